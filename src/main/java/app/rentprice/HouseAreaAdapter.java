/*
 * Lists area options that the user toggles on and off, tracking the chosen ones in selectedItems
 * by name. A tap recolours the tapped text directly and updates the list, while convert repaints
 * rows from that list when they are bound. Unlike HouseMorePriceAdapter it changes text colour
 * only and reports no selection events, so the owner must read getSelectedItems to learn the
 * choice.
 */
package app.rentprice;

import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dalmevio.tangshan.R;
import com.dalmevio.tangshan.model.vo.HouseMoreAreaVO;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * HouseAreaAdapter 类用于房屋面积的显示
 */

public class HouseAreaAdapter extends BaseQuickAdapter<HouseMoreAreaVO, BaseViewHolder>
        implements OnItemClickListener {

    /**
     * Live selection list handed out by getSelectedItems; edits through that reference change what
     * convert paints.
     */
    private List<HouseMoreAreaVO> selectedItems;

    public HouseAreaAdapter(int layoutResId) {
        super(layoutResId);
        selectedItems = new ArrayList<>();
        this.setOnItemClickListener(this);
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        //多选
        HouseMoreAreaVO item = (HouseMoreAreaVO) adapter.getData().get(position);
        TextView tv = (TextView) view.findViewById(R.id.tv_content);
        if (selectedItems != null) {
            // Removes the first entry with the tapped name and returns; a name not yet present is
            // appended and its text turned green.
            for (int i = 0; i < selectedItems.size(); i++) {
                if (item.getName().equals(selectedItems.get(i).getName())) {
                    tv.setTextColor(getContext().getResources().getColor(R.color.colorTextGray_3));
                    selectedItems.remove(i);
                    return;
                }
            }
            selectedItems.add(item);
            tv.setTextColor(getContext().getResources().getColor(R.color.colorGreen));
        }
    }

    //重置选中状态
    public void clearSelection() {
        // Does not notify, so visible rows stay green until they are rebound.
        selectedItems.clear();
    }

    @Override
    public void convert(@NonNull BaseViewHolder holder, HouseMoreAreaVO item) {
        holder.setText(R.id.tv_content, item.getName());

        // Each row is first set to grey; if any item is selected, matching rows are then set
        // to green.
        holder.setTextColor(R.id.tv_content, getContext().getResources().getColor(R.color.colorTextGray_3));
        if (selectedItems != null && selectedItems.size() > 0) {
            for (int i = 0; i < selectedItems.size(); i++) {
                if (item.getName().equals(selectedItems.get(i).getName())) {
                    holder.setTextColor(R.id.tv_content, getContext().getResources().getColor(R.color.colorGreen));
                }
            }
        } else {
            holder.setTextColor(R.id.tv_content, getContext().getResources().getColor(R.color.colorTextGray_3));
        }
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, HouseMoreAreaVO item, @NonNull List<?> payloads) {
        // With a payload nothing is rebound, so the row keeps its current colour.
        if (payloads.isEmpty()) {
            convert(helper, item);
        }
    }

    public List<HouseMoreAreaVO> getSelectedItems() {
        return selectedItems;
    }

    public void setSelectedItems(List<HouseMoreAreaVO> list) {
        // Fills the existing list in place; passing this adapter's own list leaves it empty,
        // because it is cleared first.
        selectedItems.clear();
        selectedItems.addAll(list);
    }

}
