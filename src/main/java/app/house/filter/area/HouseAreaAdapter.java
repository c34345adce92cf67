/*
 * Shows a list of HouseMoreAreaVO names as tappable chips and keeps a multi-selection of them,
 * matched by name rather than by object. convert paints each row grey with a grey background
 * first, then green if any selected entry has the same name. onItemClick toggles the tapped entry
 * in or out of the selection and recolours the tapped view directly, without rebinding. The
 * adapter owns the selection list: setSelected copies entries into it, and getSelected returns the
 * live list itself.
 */
package app.house.filter.area;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dalmevio.tangshan.R;
import com.dalmevio.tangshan.model.vo.HouseMoreAreaVO;

import java.util.ArrayList;
import java.util.List;

/**
 * 某区域下更多的片区
 */
public class HouseAreaAdapter extends BaseQuickAdapter<HouseMoreAreaVO, BaseViewHolder> implements OnItemClickListener {
    /**
     * Matching is by getName(), so an entry from a freshly loaded list counts as selected if an
     * earlier entry had the same name.
     */
    private List<HouseMoreAreaVO> selected = new ArrayList<>();

    /**
     * The adapter registers itself as its own item click listener, so toggling works without any
     * outside wiring.
     */
    public HouseAreaAdapter(int layoutId) {
        super(layoutId);
        setOnItemClickListener(this);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, final HouseMoreAreaVO item) {
        helper.setText(R.id.tv_content, item.getName());
        helper.setTextColor(R.id.tv_content,getContext().getResources().getColor(R.color.colorTextGray_3));
        helper.setBackgroundResource(R.id.tv_content,R.drawable.shape_house_grey);
        if (null == selected) return;
        for (int i = 0; i < selected.size(); i++) {
            HouseMoreAreaVO selectedItem = selected.get(i);
            if (item.getName().equals(selectedItem.getName())) {
                helper.setTextColor(R.id.tv_content,getContext().getResources().getColor(R.color.colorGreen));
                helper.setBackgroundResource(R.id.tv_content,R.drawable.shape_house_green_eb);
            }
        }
    }

    @Override
    public void onItemClick(@org.jetbrains.annotations.NotNull BaseQuickAdapter adapter, @org.jetbrains.annotations.NotNull View view, int position) {
        // The item is read from the adapter passed in, at the tapped position, and then matched by
        // name against the selection.
        HouseMoreAreaVO item = (HouseMoreAreaVO) adapter.getData().get(position);
        TextView textView = (TextView) view.findViewById(R.id.tv_content);
        if (null == selected) return;
        // isClicked records whether the tap removed an existing entry. For example, with selected
        // = [A], tapping A removes it and turns it grey, while tapping B finds no match and adds B
        // in green.
        boolean isClicked = false;
        for (int i = 0; i < selected.size(); i++) {
            HouseMoreAreaVO selectedItem = selected.get(i);
            if (item.getName().equals(selectedItem.getName())) {
                isClicked = true;
                textView.setTextColor(getContext().getResources().getColor(R.color.colorTextGray_3));
                textView.setBackgroundResource(R.drawable.shape_house_grey);
                // Removing by index is followed at once by break, so the loop never reads past the
                // shortened list.
                selected.remove(i);
                break;
            }
        }
        if (!isClicked) {
            selected.add(item);
            textView.setTextColor(getContext().getResources().getColor(R.color.colorGreen));
            textView.setBackgroundResource(R.drawable.shape_house_green_eb);
        }
    }

    public List<HouseMoreAreaVO> getSelected() {
        return selected;
    }

    public void setSelected(List<HouseMoreAreaVO> selected) {
        // Clearing and then copying keeps this adapter's own list, so later changes to the
        // caller's list do not reach it. The argument must not be null, because addAll throws on
        // null.
        this.selected.clear();
        this.selected.addAll(selected);
    }

    /**
     * Only the list is emptied; rows already on screen keep their green colours until they are
     * rebound.
     */
    public void clearSelected() {
        this.selected.clear();
    }

    public int getSelectedCount() {
        return selected.size();
    }
}
