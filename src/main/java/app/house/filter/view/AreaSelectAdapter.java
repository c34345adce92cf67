/*
 * Presents area items as chips that the user can switch on and off, holding the chosen areas in
 * selectedAreas. Taps toggle membership by name and recolour only the tapped view. convert
 * rebuilds each row's look from the list, grey by default and green when selected. The getters,
 * setter, count and clear methods let a caller load or read the choice, and AreaSelectListener
 * gives a no-argument callback type.
 */
package app.house.filter.view;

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

public class AreaSelectAdapter extends BaseQuickAdapter<HouseMoreAreaVO, BaseViewHolder> implements OnItemClickListener {

    /**
     * Shared by the tap handler and convert; equal names mean selected, so two objects with one
     * name act as one area.
     */
    private List<HouseMoreAreaVO> selectedAreas = new ArrayList<>();

    /**
     * The layout id goes to the base adapter, and registering this as the listener routes row taps
     * to onItemClick below.
     */
    public AreaSelectAdapter(int id) {
        super(id);
        setOnItemClickListener(this);
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        HouseMoreAreaVO area = (HouseMoreAreaVO) adapter.getData().get(position);
        TextView tvArea = view.findViewById(R.id.tv_content);
        if (selectedAreas == null) {
            return;
        }
        // Walks the selection for an equal name. On a hit the chip turns grey and the area leaves
        // the list, and the early return skips the add. For example, {North} plus a tap on North
        // gives {}.
        for (int i = 0; i < selectedAreas.size(); i++) {
            if (area.getName().equals(selectedAreas.get(i).getName())) {
                tvArea.setTextColor(getContext().getResources().getColor(R.color.colorTextGray_3));
                tvArea.setBackgroundResource(R.drawable.shape_house_grey);
                selectedAreas.remove(area);
                return;
            }
        }
        // No match was found, so the area joins the list and the tapped chip turns green straight
        // away, without a rebind.
        selectedAreas.add(area);
        tvArea.setTextColor(getContext().getResources().getColor(R.color.colorGreen));
        tvArea.setBackgroundResource(R.drawable.shape_house_green_eb);
    }

    /**
     * Empties the list only; visible chips keep their colour until they are rebound.
     */
    public void clearSelected() {
        selectedAreas.clear();
    }

    public int getSelectedCount() {
        return selectedAreas.size();
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, HouseMoreAreaVO item) {
        // Every item is first painted unselected, then selected items are painted green.
        helper.setText(R.id.tv_content, item.getName());
        helper.setTextColor(R.id.tv_content, getContext().getResources().getColor(R.color.colorTextGray_3));
        helper.setBackgroundResource(R.id.tv_content, R.drawable.shape_house_grey);
        // Runs after the grey reset, so an empty selection leaves every row grey.
        if (selectedAreas == null) {
            return;
        }
        for (int i = 0; i < selectedAreas.size(); i++) {
            if (item.getName().equals(selectedAreas.get(i).getName())) {
                helper.setTextColor(R.id.tv_content, getContext().getResources().getColor(R.color.colorGreen));
                helper.setBackgroundResource(R.id.tv_content, R.drawable.shape_house_green_eb);
            }
        }
    }


    /**
     * Hands out the live list; changing it changes the selection itself.
     */
    public List<HouseMoreAreaVO> getSelectedAreas() {
        return selectedAreas;
    }

    /**
     * Replaces the contents in place, so the same list object lives on; no rebind happens here.
     */
    public void setSelectedAreas(List<HouseMoreAreaVO> selectedAreas) {
        this.selectedAreas.clear();
        this.selectedAreas.addAll(selectedAreas);
    }

    /**
     * Callback type with a single no-argument onSelect.
     */
    public interface AreaSelectListener {
        void onSelect();
    }
}
