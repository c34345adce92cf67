/*
 * A multi-select chip list for orientation items that matches entries by code and tracks whether
 * code 3019 is in the selection. Taps, addOrientation and removeOrientation all update
 * selectedOrientations and specialSelected, then pass the flag to the OrientationSelectListener.
 * clearSelected and setSelectedOrientations change the same state without calling the listener.
 * convert repaints rows from the list, so an item is green when any selected entry shares its
 * code.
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

public class OrientationMultiSelectAdapter extends BaseQuickAdapter<HouseMoreOrientationVO, BaseViewHolder> implements OnItemClickListener {

    /**
     * Entries are compared by getCode; an entry added twice through addOrientation stays in the
     * list twice.
     */
    private List<HouseMoreOrientationVO> selectedOrientations = new ArrayList<>();
    /**
     * Called without a null check on every tap, add and remove, so the constructor must receive a
     * non-null listener.
     */
    private OrientationSelectListener callback;

    /**
     * Set true when code 3019 is selected and false when it is removed; selecting or removing any
     * other code leaves it as it is.
     */
    private boolean specialSelected;

    public OrientationMultiSelectAdapter(int id, OrientationSelectListener callback) {
        super(id);
        this.callback = callback;
        setOnItemClickListener(this);
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        HouseMoreOrientationVO orientation = (HouseMoreOrientationVO) adapter.getData().get(position);
        TextView tvOrientation = view.findViewById(R.id.tv_content);
        if (selectedOrientations == null) {
            return;
        }
        // On a code match the chip turns grey, and the flag clears only if this item is code 3019.
        for (int i = 0; i < selectedOrientations.size(); i++) {
            if (orientation.getCode() == selectedOrientations.get(i).getCode()) {
                tvOrientation.setTextColor(getContext().getResources().getColor(R.color.colorTextGray_3));
                tvOrientation.setBackgroundResource(R.drawable.shape_house_grey);
                // only the item with code 3019 toggles the flag reported to the listener
                if (3019 == orientation.getCode()) {
                    specialSelected = false;
                }
                // The listener runs before the entry is removed, so while it runs,
                // getSelectedOrientations still holds the tapped item.
                callback.onSelectionChanged(specialSelected);
                // Removes by index, so the matched entry goes even if it is a different object
                // from the tapped item.
                selectedOrientations.remove(i);
                return;
            }
        }
        // Example: from empty, tapping 3019 adds it and reports true. Tapping code 5 then adds it
        // and still reports true, and tapping 3019 again removes it and reports false.
        selectedOrientations.add(orientation);
        tvOrientation.setTextColor(getContext().getResources().getColor(R.color.colorGreen));
        tvOrientation.setBackgroundResource(R.drawable.shape_house_green_eb);
        if (3019 == orientation.getCode()) {
            specialSelected = true;
        }
        callback.onSelectionChanged(specialSelected);
    }

    /**
     * Resets both list and flag, but neither rebinds rows nor calls the listener.
     */
    public void clearSelected() {
        selectedOrientations.clear();
        specialSelected = false;
    }

    /**
     * Counts list entries, so duplicates added through addOrientation are counted each time.
     */
    public int getSelectedCount() {
        return selectedOrientations.size();
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, HouseMoreOrientationVO item) {
        // Each bind starts grey so a reused row drops an earlier green before the selection check.
        helper.setText(R.id.tv_content, item.getName());
        helper.setTextColor(R.id.tv_content, getContext().getResources().getColor(R.color.colorTextGray_3));
        helper.setBackgroundResource(R.id.tv_content, R.drawable.shape_house_grey);
        if (selectedOrientations == null) {
            return;
        }
        // Same code test as the tap handler, so taps and binds agree on which rows are green.
        for (int i = 0; i < selectedOrientations.size(); i++) {
            if (item.getCode() == selectedOrientations.get(i).getCode()) {
                helper.setTextColor(R.id.tv_content, getContext().getResources().getColor(R.color.colorGreen));
                helper.setBackgroundResource(R.id.tv_content, R.drawable.shape_house_green_eb);
            }
        }
    }

    /**
     * Returns the live list; outside edits bypass the flag and the listener.
     */
    public List<HouseMoreOrientationVO> getSelectedOrientations() {
        return selectedOrientations;
    }

    /**
     * Walks backward so removing at i does not skip the next element; every entry with the code is
     * removed and the listener fires once per removal with the current flag.
     */
    public void removeOrientation(HouseMoreOrientationVO orientation) {
        for (int i = selectedOrientations.size() - 1; i >= 0; i--) {
            if (orientation.getCode() == selectedOrientations.get(i).getCode()) {
                selectedOrientations.remove(i);
                if (3019 == orientation.getCode()) {
                    specialSelected = false;
                }
                callback.onSelectionChanged(specialSelected);
            }
        }
    }

    /**
     * No duplicate check; sets the flag to true only for code 3019, and the chip colour is
     * not updated here.
     */
    public void addOrientation(HouseMoreOrientationVO orientation) {
        selectedOrientations.add(orientation);
        if (3019 == orientation.getCode()) {
            specialSelected = true;
        }
        callback.onSelectionChanged(specialSelected);
    }

    /**
     * Recomputes specialSelected from whether the new list holds code 3019.
     */
    public void setSelectedOrientations(List<HouseMoreOrientationVO> selectedOrientations) {
        // Replaces contents in place; neither the listener nor a rebind is triggered.
        this.selectedOrientations.clear();
        this.selectedOrientations.addAll(selectedOrientations);
        specialSelected = false;
        for (HouseMoreOrientationVO o : this.selectedOrientations) {
            if (3019 == o.getCode()) {
                specialSelected = true;
            }
        }
    }

    /**
     * Receives the current specialSelected value after each tap, add or remove.
     */
    public interface OrientationSelectListener {
        void onSelectionChanged(boolean specialSelected);
    }
}
