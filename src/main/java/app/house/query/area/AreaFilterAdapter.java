/*
 * List adapter for a multi-select area filter. Tapping a row toggles it in or out of a selection
 * list and colours it green when selected or grey when not. Selection is matched by name, both
 * when toggling and when convert recolours rows during binding. The selection list is handed out
 * directly and can be cleared or replaced through setAreas, and none of these calls refreshes
 * visible rows by itself.
 */
package app.house.query.area;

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

public class AreaFilterAdapter extends BaseQuickAdapter<HouseMoreAreaVO, BaseViewHolder> implements OnItemClickListener {

    private List<HouseMoreAreaVO> selectedAreas;
    private TextView titleView;

    public AreaFilterAdapter(int layoutResId, TextView titleView) {
        super(layoutResId);
        this.titleView = titleView;
        selectedAreas = new ArrayList<>();
        // The adapter registers itself, so taps go to onItemClick below; a later
        // setOnItemClickListener call from outside would replace this handler.
        setOnItemClickListener(this);
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        HouseMoreAreaVO itemData = (HouseMoreAreaVO) adapter.getData().get(position);
        TextView contentView = view.findViewById(R.id.tv_content);
        if (selectedAreas != null) {
            for (int i = 0; i < selectedAreas.size(); i++) {
                // A name match means deselect: the tapped row turns grey, itemData is removed and
                // the method returns, so the add below runs only when no selected entry shares the
                // name.
                if (itemData.getName().equals(selectedAreas.get(i).getName())) {
                    contentView.setTextColor(getContext().getResources().getColor(R.color.colorTextGray_3));
                    selectedAreas.remove(itemData);
                    return;
                }
            }
            // Example: with selection [A], tapping B finds no name match, so B is appended and its
            // row turns green; tapping B again takes the branch above.
            selectedAreas.add(itemData);
            contentView.setTextColor(getContext().getResources().getColor(R.color.colorGreen));
        }

    }



    public void clearSelection() {
        selectedAreas.clear();
    }

    @Override
    public void convert(@NonNull BaseViewHolder holder, HouseMoreAreaVO item) {
        holder.setText(R.id.tv_content, item.getName());

        // Rows matching a selected name turn green; every other row is reset to grey.
        holder.setTextColor(R.id.tv_content, getContext().getResources().getColor(R.color.colorTextGray_3));
        if (selectedAreas != null && selectedAreas.size() > 0) {
            for (int i = 0; i < selectedAreas.size(); i++) {
                if (item.getName().equals(selectedAreas.get(i).getName())) {
                    holder.setTextColor(R.id.tv_content, getContext().getResources().getColor(R.color.colorGreen));
                }
            }
        } else {
            holder.setTextColor(R.id.tv_content, getContext().getResources().getColor(R.color.colorTextGray_3));
        }
    }

    /**
     * Returns the live list rather than a copy, so changes made through it alter what convert and
     * onItemClick see.
     */
    public List<HouseMoreAreaVO> getSelectedAreas() {
        return selectedAreas;
    }

    /**
     * Clears and then copies. Passing the list returned by getSelectedAreas therefore leaves the
     * selection empty, because that list is cleared before anything is copied from it.
     */
    public void setAreas(List<HouseMoreAreaVO> areas) {
        selectedAreas.clear();
        selectedAreas.addAll(areas);

    }
}
