/*
 * Renders HouseMoreAreaVO names as toggleable chips and tracks a multi-selection whose entries are
 * matched by name. convert resets every row to grey text and a grey background, then turns it
 * green when a selected entry has the same name. onItemClick either deselects a matching entry and
 * greys the tapped view, or adds the item and turns the view green, acting on the view directly
 * rather than through a rebind. The selection list belongs to the adapter and is filled by copying
 * in setSelected.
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

public class HouseAreaListAdapter extends BaseQuickAdapter<HouseMoreAreaVO, BaseViewHolder> implements OnItemClickListener {
    /**
     * This list is the only selection state; getSelected returns it directly, so callers that
     * change it change the adapter's selection.
     */
    private List<HouseMoreAreaVO> selected = new ArrayList<>();

    public HouseAreaListAdapter(int layoutId) {
        super(layoutId);
        setOnItemClickListener(this);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, final HouseMoreAreaVO item) {
        // Colours are reset before matching so that recycled holders cannot carry a previous row's
        // green state.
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
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        HouseMoreAreaVO item = (HouseMoreAreaVO) adapter.getData().get(position);
        TextView textView = (TextView) view.findViewById(R.id.tv_content);
        if (null == selected) return;
        // A match by name ends the method early with a return, so the add branch below runs only
        // when no selected entry shares the tapped item's name.
        for (int i = 0; i < selected.size(); i++) {
            HouseMoreAreaVO selectedItem = selected.get(i);
            if (item.getName().equals(selectedItem.getName())) {
                textView.setTextColor(getContext().getResources().getColor(R.color.colorTextGray_3));
                textView.setBackgroundResource(R.drawable.shape_house_grey);
                selected.remove(item);
                return;
            }
        }
        // Reached only when no match was found; for example, with selected = [A], tapping B
        // appends B and paints it green.
        selected.add(item);
        textView.setTextColor(getContext().getResources().getColor(R.color.colorGreen));
        textView.setBackgroundResource(R.drawable.shape_house_green_eb);
    }

    public List<HouseMoreAreaVO> getSelected() {
        return selected;
    }

    /**
     * Entries are copied into the existing list instead of replacing the reference, so the field
     * never changes identity.
     */
    public void setSelected(List<HouseMoreAreaVO> selected) {
        this.selected.clear();
        this.selected.addAll(selected);

    }

    public void clearSelected() {
        this.selected.clear();
    }

    public int getSelectedCount() {
        return selected.size();
    }

    /**
     * A single no-argument callback for reporting that the selection has changed.
     */
    public interface SelectionChangeListener {
        void onChanged();
    }
}
