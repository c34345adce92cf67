/*
 * Multi-select adapter for orientation tags. selectedOrientations holds the chosen items and
 * matches them by name, not by identity. A tap toggles the item in that list and restyles only the
 * tapped view. convert restyles each row from the list whenever it binds. getSelectedValues turns
 * the selection into integers for the caller, and setSelectedOrientations copies in an earlier
 * selection.
 */
package app.house.filter.orientation;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dalmevio.tangshan.R;
import com.dalmevio.tangshan.model.vo.HouseMoreOrientationVO;

import org.jetbrains.annotations.NotNull;

import java.util.ArrayList;
import java.util.List;

/**
 * <朝向Adapter>
 */
public class OrientationAdapter extends BaseQuickAdapter<HouseMoreOrientationVO, BaseViewHolder> implements OnItemClickListener {
    private List<HouseMoreOrientationVO> selectedOrientations = new ArrayList<>();
    private List<Integer> selectedValues = new ArrayList<>();


    public OrientationAdapter(int layoutResId) {
        super(layoutResId);
        setOnItemClickListener(this);
    }

    @Override
   public void onItemClick(@NotNull BaseQuickAdapter adapter, @NotNull View view, int position) {
        HouseMoreOrientationVO more = (HouseMoreOrientationVO) adapter.getData().get(position);
        TextView textView = view.findViewById(R.id.tv_content);
        // Toggle: if an entry with the same name exists, it is removed and the view turns gray;
        // otherwise the item is appended and the view turns green. Nothing notifies the list, so
        // other rows keep their look.
        if (selectedOrientations != null) {
            for (int i = 0; i < selectedOrientations.size(); i++) {
                if (more.getName().equals(selectedOrientations.get(i).getName())) {
                    textView.setTextColor(ContextCompat.getColor(getContext(), R.color.colorTextGray_3));
                    textView.setBackgroundResource(R.drawable.shape_house_grey);
                    selectedOrientations.remove(i);
                    return;
                }
            }
            selectedOrientations.add(more);
            textView.setTextColor(ContextCompat.getColor(getContext(), R.color.colorGreen));
            textView.setBackgroundResource(R.drawable.shape_house_green_eb);
        }
    }

    /**
     * Clears without notifying, so visible rows stay green until they are bound again.
     */
    public void clearSelection() {
        selectedOrientations.clear();
    }
    @Override
   public void convert(@NonNull BaseViewHolder baseViewHolder, HouseMoreOrientationVO houseMoreOrientationVO) {
        baseViewHolder.setText(R.id.tv_content, houseMoreOrientationVO.getName());
        // Each row is reset to gray first because views are recycled; a row that was green before
        // would otherwise keep that look.
        baseViewHolder.setTextColor(R.id.tv_content, ContextCompat.getColor(getContext(), R.color.colorTextGray_3));
        baseViewHolder.setBackgroundResource(R.id.tv_content, R.drawable.shape_house_grey);
        if (selectedOrientations != null) {
            for (int i = 0; i < selectedOrientations.size(); i++) {
                if (houseMoreOrientationVO.getName().equals(selectedOrientations.get(i).getName())) {
                    baseViewHolder.setTextColor(R.id.tv_content, ContextCompat.getColor(getContext(), R.color.colorGreen));
                    baseViewHolder.setBackgroundResource(R.id.tv_content, R.drawable.shape_house_green_eb);
                }
            }
        }
    }

    /**
     * Refills the same list instance on each call, so a list returned earlier changes too. Every
     * value must parse as an int: values "1" and "3" give [1, 3].
     */
    public List<Integer> getSelectedValues() {
        selectedValues.clear();
        for (int i = 0; i < selectedOrientations.size(); i++) {
            selectedValues.add(Integer.parseInt(selectedOrientations.get(i).getValue()));
        }
        return selectedValues;
    }

    /**
     * Returns the live list, so edits made by the caller change the selection.
     */
    public List<HouseMoreOrientationVO> getSelectedOrientations() {
        return selectedOrientations;
    }

    /**
     * Copies the entries, so later changes to the argument do not reach the adapter. A null
     * argument throws.
     */
    public void setSelectedOrientations(List<HouseMoreOrientationVO> selectedOrientations) {
        this.selectedOrientations.clear();
        this.selectedOrientations.addAll(selectedOrientations);
    }
}
