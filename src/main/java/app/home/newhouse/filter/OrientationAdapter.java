/*
 * Shows orientation options as a multi-select list whose state lives in selectedItems. A tap adds
 * or removes the item and recolors its label at once, and convert repaints rows green or gray from
 * the same list when they are bound. Items count as the same when their names are equal, not by
 * identity, so a list passed to setSelectedItems restores selections even if it holds different
 * objects.
 */
package app.home.newhouse.filter;

import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dalmevio.tangshan.R;
import com.dalmevio.tangshan.model.vo.HouseMoreOrientationVO;

import androidx.annotation.NonNull;

import java.util.ArrayList;
import java.util.List;

public class OrientationAdapter extends BaseQuickAdapter<HouseMoreOrientationVO, BaseViewHolder> implements OnItemClickListener {


    /**
     * Never reassigned; clearSelection and setSelectedItems work on this same list.
     */
    private List<HouseMoreOrientationVO> selectedItems = new ArrayList<>();

    public OrientationAdapter(int layoutResId) {
        super(layoutResId);
        // The adapter is its own click listener, so toggling works without the screen wiring
        // anything.
        setOnItemClickListener(this);
    }

    // Toggles the tapped orientation in the selection and recolors its label.
    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        HouseMoreOrientationVO data = (HouseMoreOrientationVO) adapter.getData().get(position);
        TextView textView = view.findViewById(R.id.tv_content);
        if (selectedItems != null) {
            for (int i = 0; i < selectedItems.size(); i++) {
                if (data.getName().equals(selectedItems.get(i).getName())) {
                    textView.setTextColor(getContext().getResources().getColor(R.color.colorTextGray_3));
                    selectedItems.remove(i);
                    return;
                }
            }
            selectedItems.add(data);
            textView.setTextColor(getContext().getResources().getColor(R.color.colorGreen));
        }
    }

    public void clearSelection() {
        // Only empties the list; rows already shown keep their green color until they are rebound.
        selectedItems.clear();
    }

    @Override
    public void convert(@NonNull BaseViewHolder holder, HouseMoreOrientationVO item) {
        holder.setText(R.id.tv_content, item.getName());
        // With an empty selection every row is grayed; otherwise only matching rows are set green
        // and the rest are grayed.
        if (selectedItems != null && selectedItems.size() > 0) {
            holder.setTextColor(R.id.tv_content, getContext().getResources().getColor(R.color.colorTextGray_3));
            for (int i = 0; i < selectedItems.size(); i++) {
                if (item.getName().equals(selectedItems.get(i).getName())) {
                    holder.setTextColor(R.id.tv_content, getContext().getResources().getColor(R.color.colorGreen));
                }
            }
        } else {
            holder.setTextColor(R.id.tv_content, getContext().getResources().getColor(R.color.colorTextGray_3));
        }
    }

    public List<HouseMoreOrientationVO> getSelectedItems() {
        // Returns the live list, so changes made by the caller alter the adapter's selection.
        return selectedItems;
    }

    public void setSelectedItems(List<HouseMoreOrientationVO> selectedItems) {
        // Copies into the existing list instead of adopting the argument, so later changes to the
        // caller's list don't reach the adapter; no rows are redrawn here.
        this.selectedItems.clear();
        this.selectedItems.addAll(selectedItems);
    }
}
