/*
 * Shows area items as toggleable chips and keeps the list of areas the user has picked. A tap
 * flips that area in or out of selectedAreas, matching by name, and recolours the tapped chip at
 * once. convert repaints every bound row from the same list, so both paths must use the same grey
 * look for unselected and green look for selected. Callers read, replace, count or clear the
 * selection through the public methods.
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

public class AreaFilterAdapter extends BaseQuickAdapter<HouseMoreAreaVO, BaseViewHolder> implements OnItemClickListener {

    /**
     * Selection state shared by onItemClick and convert; an area counts as selected when any entry
     * has an equal name, whatever the object.
     */
    private List<HouseMoreAreaVO> selectedAreas = new ArrayList<>();

    /**
     * id is the item layout given to the base adapter; the adapter registers itself, so its own
     * onItemClick handles every tap.
     */
    public AreaFilterAdapter(int id) {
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
        // A match means the area was selected: grey it and drop it. Otherwise it falls through to
        // be added. For example, with {East} selected, tapping East leaves {} and tapping West
        // gives {East, West}.
        for (int i = 0; i < selectedAreas.size(); i++) {
            if (area.getName().equals(selectedAreas.get(i).getName())) {
                tvArea.setTextColor(getContext().getResources().getColor(R.color.colorTextGray_3));
                tvArea.setBackgroundResource(R.drawable.shape_house_grey);
                selectedAreas.remove(area);
                return;
            }
        }
        // Only the tapped view is recoloured here; other rows keep their colours until they are
        // bound again.
        selectedAreas.add(area);
        tvArea.setTextColor(getContext().getResources().getColor(R.color.colorGreen));
        tvArea.setBackgroundResource(R.drawable.shape_house_green_eb);
    }

    /**
     * Rows are not rebound, so chips stay green on screen until convert runs for them.
     */
    public void clearSelected() {
        selectedAreas.clear();
    }

    public int getSelectedCount() {
        return selectedAreas.size();
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, HouseMoreAreaVO item) {
        // Each bind starts from the unselected grey look, and selection then paints green, so a
        // recycled view does not keep its earlier colour.
        helper.setText(R.id.tv_content, item.getName());
        helper.setTextColor(R.id.tv_content, getContext().getResources().getColor(R.color.colorTextGray_3));
        helper.setBackgroundResource(R.id.tv_content, R.drawable.shape_house_grey);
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
     * Returns the adapter's own list, not a copy, so the caller's edits change what convert paints
     * on the next bind.
     */
    public List<HouseMoreAreaVO> getSelectedAreas() {
        return selectedAreas;
    }

    /**
     * Copies the entries into the existing list, so a list the caller handed over is never kept.
     * Colours follow only when the rows are bound again.
     */
    public void setSelectedAreas(List<HouseMoreAreaVO> selectedAreas) {
        this.selectedAreas.clear();
        this.selectedAreas.addAll(selectedAreas);
    }
}
