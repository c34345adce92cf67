/*
 * Shows orientation items as toggleable chips but stores only each picked item's value string, not
 * the item itself. A tap compares the item's value with the stored strings, removing a match and
 * greying the chip, or adding the value and greening it. convert paints rows from the same
 * strings, so two items with one value light up together. Callers exchange the selection as a list
 * of strings through the getter and setter.
 */
package app.house.filter.view;

import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dalmevio.tangshan.R;
import com.dalmevio.tangshan.model.vo.HouseMoreOrientationVO;

import androidx.annotation.NonNull;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.ArrayList;
import java.util.List;

public class OrientationValueAdapter extends BaseQuickAdapter<HouseMoreOrientationVO, BaseViewHolder> implements OnItemClickListener {

    /**
     * Holds value strings taken from the tapped items; membership is decided by string equality.
     */
    private List<String> selectedValues = new ArrayList<>();

    /**
     * Hands the layout id to the base adapter and routes row clicks to onItemClick here.
     */
    public OrientationValueAdapter(int id) {
        super(id);
        setOnItemClickListener(this);
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        HouseMoreOrientationVO orientation = (HouseMoreOrientationVO) adapter.getData().get(position);
        TextView tvOrientation = view.findViewById(R.id.tv_content);
        if (selectedValues == null) {
            return;
        }
        // Example: with ["N"] stored, tapping an item whose value is "N" removes it and greys the
        // chip, while a value of "S" gives ["N", "S"].
        for (int i = 0; i < selectedValues.size(); i++) {
            if (orientation.getValue().equals(selectedValues.get(i))) {
                tvOrientation.setTextColor(getContext().getResources().getColor(R.color.colorTextGray_3));
                tvOrientation.setBackgroundResource(R.drawable.shape_house_grey);
                // Removal is by index, so the exact matched string goes.
                selectedValues.remove(i);
                return;
            }
        }
        // The value is read from the field here while the comparisons use getValue; the stored
        // string is what later matches.
        selectedValues.add(orientation.value);
        tvOrientation.setTextColor(getContext().getResources().getColor(R.color.colorGreen));
        tvOrientation.setBackgroundResource(R.drawable.shape_house_green_eb);
    }

    /**
     * Clears the stored values; chips keep their colour until rebound.
     */
    public void clearSelected() {
        selectedValues.clear();
    }

    public int getSelectedCount() {
        return selectedValues.size();
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, HouseMoreOrientationVO item) {
        helper.setText(R.id.tv_content, item.getName());
        helper.setTextColor(R.id.tv_content, getContext().getResources().getColor(R.color.colorTextGray_3));
        helper.setBackgroundResource(R.id.tv_content, R.drawable.shape_house_grey);
        if (selectedValues == null) {
            return;
        }
        for (int i = 0; i < selectedValues.size(); i++) {
            // Matches by value, not name, so every row sharing a selected value is painted green.
            if (item.getValue().equals(selectedValues.get(i))) {
                helper.setTextColor(R.id.tv_content, getContext().getResources().getColor(R.color.colorGreen));
                helper.setBackgroundResource(R.id.tv_content, R.drawable.shape_house_green_eb);
            }
        }
    }


    /**
     * The live list of value strings.
     */
    public List<String> getSelectedValues() {
        return selectedValues;
    }

    /**
     * Expects value strings like those onItemClick stores, despite the parameter name, and copies
     * them into the existing list.
     */
    public void setSelectedValues(List<String> selectedOrientations) {
        this.selectedValues.clear();
        this.selectedValues.addAll(selectedOrientations);
    }
}
