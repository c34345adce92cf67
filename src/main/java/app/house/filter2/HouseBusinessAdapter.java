/*
 * Backs a multi-select list of business areas whose picks live in `selected`, which the
 * constructor and restoreFromCache may load from the PrefsUtils entry under cacheKey. Each tap
 * goes through onItemClick, which edits `selected`, repaints the tapped row and then tells the
 * SelectionListener. convert reads the same list to paint recycled rows, and getCommunityIds2
 * gathers the community ids of every pick. Tapping the first row replaces the whole selection with
 * one placeholder whose id is "-1".
 */
package app.house.filter2;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dalmevio.tangshan.R;
import com.dalmevio.tangshan.model.vo.HouseBusinessVO;

import app.android.util.PrefsUtils;
import app.android.util.ImageLoader;
import app.basic.device.CollectionUtils;

import java.util.ArrayList;

public class HouseBusinessAdapter extends BaseQuickAdapter<HouseBusinessVO, BaseViewHolder> implements OnItemClickListener {

    /**
     * Picks are matched against rows by name, not by id, both on tap and in convert.
     */
    private ArrayList<HouseBusinessVO> selected = new ArrayList<>();
    private ArrayList<Integer> communityIds;
    private SelectionListener listener;
    private String cacheKey;

    public HouseBusinessAdapter(int layoutResId, String cacheKey, SelectionListener listener) {
        super(layoutResId);
        // The cached object replaces the default empty list only when it is non-null; the
        // unchecked cast needs the cache under this key to hold an ArrayList of HouseBusinessVO.
        if (PrefsUtils.getObject(cacheKey) != null)
            selected = (ArrayList<HouseBusinessVO>) PrefsUtils.getObject(cacheKey);
        communityIds = new ArrayList<>();
        this.cacheKey = cacheKey;
        this.listener = listener;
        // Registering itself routes every row tap to onItemClick below.
        setOnItemClickListener(this);
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Row 0 acts as the "no limit" choice: the selection becomes a single placeholder with id
        // "-1" and an empty community list, and a full refresh lets convert untick every other
        // row.
        if (position == 0) {
            selected.clear();
            selected.add(new HouseBusinessVO(new ArrayList<Integer>(), "-1", 0.d, 0.d, getContext().getString(R.string.house_unlimited)));
            notifyDataSetChanged();
        } else {
            HouseBusinessVO mHouseBusinessVO = (HouseBusinessVO) adapter.getData().get(position);
            // The tapped row's views are recoloured in place; convert applies the same green or
            // grey look whenever the row is rebound later.
            TextView textView = (TextView) view.findViewById(R.id.tv_content);
            ImageView imageView = (ImageView) view.findViewById(R.id.iv_region);
            if (selected != null) {
                for (int i = 0; i < selected.size(); i++) {
                    // For example, with picks "A" and "B", tapping "B" matches index 1, reverts
                    // that row to grey and removes it, so a second tap toggles a pick off.
                    if (mHouseBusinessVO.getName().equals(selected.get(i).getName())) {
                        textView.setTextColor(getContext().getResources().getColor(R.color.colorTextGray_3));
                        ImageLoader.load(getContext(), R.drawable.ic_house_confirm_frame, imageView);
                        // Deselecting returns early, after the listener is told about the removal.
                        selected.remove(i);
                        listener.onSelectionChanged();
                        return;
                    }
                }
                selected.add(mHouseBusinessVO);
                textView.setTextColor(getContext().getResources().getColor(R.color.colorGreen));
                ImageLoader.load(getContext(), R.drawable.ic_house_confirm, imageView);
            }
            // Walking backwards keeps indices valid while removing; a new real pick thereby drops
            // any "不限" placeholder and row 0 is redrawn unticked.
            if (selected != null && selected.size() > 0) {
                for (int i = selected.size() - 1; i >= 0; i--) {
                    if ("不限".equals(selected.get(i).getName())) {
                        selected.remove(i);
                        notifyItemChanged(0);
                    }
                }
            }
        }
        // Reached after a row-0 tap or an addition; the removal path has already notified and
        // returned.
        listener.onSelectionChanged();
    }

    public interface SelectionListener {
        void onSelectionChanged();
    }

    /**
     * Writing null under cacheKey makes a later restoreFromCache fall back to an empty list.
     */
    public void clearSelection() {
        selected.clear();
        PrefsUtils.putObject(cacheKey, null);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, HouseBusinessVO item) {
        helper.setText(R.id.tv_content, item.getName());
        // The tick icon is hidden for the placeholder row whose id is "-1".
        helper.setVisible(R.id.iv_region, !"-1".equals(item.getId()));
        // Every row is first reset to the unselected look because view holders are recycled and
        // may carry a previous row's green state.
        helper.setTextColor(R.id.tv_content, getContext().getResources().getColor(R.color.colorTextGray_3));
        ImageLoader.load(helper.itemView.getContext(), R.drawable.ic_house_confirm_frame, (ImageView) helper.getView(R.id.iv_region));
        if (selected == null || selected.size() <= 0)
            return;
        for (int i = 0; i < selected.size(); i++) {
            if (item.getName().equals(selected.get(i).getName())) {
                helper.setTextColor(R.id.tv_content, getContext().getResources().getColor(R.color.colorGreen));
                ImageLoader.load(helper.itemView.getContext(), R.drawable.ic_house_confirm, (ImageView) helper.getView(R.id.iv_region));
            }
        }
    }

    /**
     * The live list is returned, so callers' changes alter this adapter's selection.
     */
    public ArrayList<HouseBusinessVO> getSelected() {
        return selected;
    }

    /**
     * The same communityIds list is cleared and refilled on each call, so a list returned earlier
     * changes too; picks with no ids are skipped, duplicates across picks are kept, and the
     * placeholder adds nothing.
     */
    public ArrayList<Integer> getCommunityIds2() {
        communityIds.clear();
        if (selected != null && selected.size() > 0) {
            for (int i = 0; i < selected.size(); i++) {
                if (CollectionUtils.isNotEmpty(selected.get(i).getCommunityIds()))
                    communityIds.addAll(selected.get(i).getCommunityIds());
            }
        }
        return communityIds;
    }

    /**
     * Only the reference is swapped with no notify, so the caller must refresh the list to show
     * the restored ticks.
     */
    public void restoreFromCache() {
        if (PrefsUtils.getObject(cacheKey) != null)
            selected = (ArrayList<HouseBusinessVO>) PrefsUtils.getObject(cacheKey);
        else
            selected = new ArrayList<>();
    }


}
