/*
 * Shows price options as toggle chips in a list and keeps the chosen ones in selectedItems,
 * matched by name rather than by object identity. A tap flips the tapped row between green and
 * grey directly on its view and updates the list, while convert repaints rows from that same list
 * whenever they are bound. The owner reads or replaces the choice through getSelectedItems and
 * setSelectedItems, and hears about additions through SelectionChangeListener.
 */
package app.houseprice;

import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dalmevio.tangshan.R;
import com.dalmevio.tangshan.model.vo.HouseMorePriceVO;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * HouseMorePriceAdapter 类用于价格选项的多选显示
 *
 */

public class HouseMorePriceAdapter extends BaseQuickAdapter<HouseMorePriceVO, BaseViewHolder> implements OnItemClickListener {

    private  SelectionChangeListener listener;//定义接口对象
    /**
     * Live list of chosen options; getSelectedItems hands out this same list, so edits made
     * through it change what convert paints.
     */
    private List<HouseMorePriceVO> selectedItems;

    public HouseMorePriceAdapter(int layoutResId, SelectionChangeListener listener) {
        super(layoutResId);
        this.listener = listener;
        selectedItems = new ArrayList<HouseMorePriceVO>();
        this.setOnItemClickListener(this);
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        HouseMorePriceVO item = (HouseMorePriceVO) adapter.getData().get(position);

        TextView tv = (TextView) view.findViewById(R.id.tv_content);
        //多选
        if (selectedItems != null) {
            // Only the first entry with the tapped name is removed, and the method returns before
            // the listener runs, so onSelectionChanged fires only when an item is added, not when
            // a chosen item is tapped again and greyed.
            for (int i = 0; i < selectedItems.size(); i++) {
                if (item.getName().equals(selectedItems.get(i).getName())) {
                    tv.setTextColor(getContext().getResources().getColor(R.color.colorTextGray_3));
                    tv.setBackgroundResource(R.drawable.shape_house_grey);
                    selectedItems.remove(i);
                    return;
                }
            }

            selectedItems.add(item);
            tv.setTextColor(getContext().getResources().getColor(R.color.colorGreen));
            tv.setBackgroundResource(R.drawable.shape_house_green_eb);
        }
        listener.onSelectionChanged();
    }

    //重置选中状态
    public void clearSelection() {
        // Empties the list without notifying, so visible rows keep their colours until they are
        // rebound.
        selectedItems.clear();
    }

    @Override
    public void convert(@NonNull BaseViewHolder holder, HouseMorePriceVO item) {
        holder.setText(R.id.tv_content, item.getName());
        //多选
        if (selectedItems != null && selectedItems.size() > 0) {
            holder.setTextColor(R.id.tv_content, getContext().getResources().getColor(R.color.colorTextGray_3));
            holder.setBackgroundResource(R.id.tv_content, R.drawable.shape_house_grey);
            for (int i = 0; i < selectedItems.size(); i++) {
                if (item.getName().equals(selectedItems.get(i).getName())) {
                    holder.setTextColor(R.id.tv_content, getContext().getResources().getColor(R.color.colorGreen));
                    holder.setBackgroundResource(R.id.tv_content, R.drawable.shape_house_green_eb);
                }
            }
        } else {
            holder.setTextColor(R.id.tv_content, getContext().getResources().getColor(R.color.colorTextGray_3));
            holder.setBackgroundResource(R.id.tv_content, R.drawable.shape_house_grey);
        }
    }


    @Override
    public void convert(@NonNull BaseViewHolder helper, HouseMorePriceVO item, @NonNull List<?> payloads) {
        // A partial update that carries a payload rebinds nothing, so the row keeps its current
        // colours.
        if (payloads.isEmpty()) {
            convert(helper, item);
        }
    }

    public List<HouseMorePriceVO> getSelectedItems() {
        return selectedItems;
    }

    public void setSelectedItems(List<HouseMorePriceVO> list) {
        // Copies entries into the existing list rather than keeping the argument; passing this
        // adapter's own list leaves it empty, because it is cleared first.
        selectedItems.clear();
        selectedItems.addAll(list);
    }

    //定义SelectionChangeListener，新选中item时调用
    public interface SelectionChangeListener {
        void onSelectionChanged();
    }

}
