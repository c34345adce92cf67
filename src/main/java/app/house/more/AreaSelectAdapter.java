/*
 * Lists area names as tags and keeps the tapped ones in a selection list matched by name.
 * onItemClick toggles an entry and restyles the clicked row directly, and convert repaints every
 * bound row from the list so reused rows match it. getSelectedAreas hands out the live list, while
 * clearSelection and setSelectedAreas update only the list, not the rows on screen.
 */
package app.house.more;

import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dalmevio.tangshan.R;
import com.dalmevio.tangshan.model.vo.HouseMoreAreaVO;

import androidx.annotation.NonNull;

import java.util.ArrayList;
import java.util.List;

public class AreaSelectAdapter extends BaseQuickAdapter<HouseMoreAreaVO, BaseViewHolder> implements OnItemClickListener{

    private List<HouseMoreAreaVO> selectedAreas = new ArrayList<>();

    public AreaSelectAdapter(int layoutResId) {
        super(layoutResId);
        setOnItemClickListener(this);
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Example: with [A, B] selected, tapping B matches at index 1, greys the row and removes
        // index 1 to leave [A]. Tapping C finds no match and appends it.
        HouseMoreAreaVO houseMoreAreaVO = (HouseMoreAreaVO) adapter.getData().get(position);
        TextView tv = view.findViewById(R.id.tv_content);
        if (selectedAreas != null) {
            for (int i = 0; i < selectedAreas.size(); i++) {
                if (houseMoreAreaVO.getName().equals(selectedAreas.get(i).getName())) {
                    tv.setTextColor(getContext().getResources().getColor(R.color.colorTextGray_3));
                    tv.setBackgroundResource(R.drawable.shape_house_grey);
                    // Removing by index drops the stored entry that matched by name, even when it
                    // is a different object from the tapped one.
                    selectedAreas.remove(i);
                    return;
                }
            }
            selectedAreas.add(houseMoreAreaVO);
            tv.setTextColor(getContext().getResources().getColor(R.color.colorGreen));
            tv.setBackgroundResource(R.drawable.shape_house_green_eb);
        }
    }

    public void clearSelection() {
        selectedAreas.clear();
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, HouseMoreAreaVO item) {
        // This applies the green style to selected names and the grey style to all other rows.
        helper.setText(R.id.tv_content,item.getName());
        helper.setTextColor(R.id.tv_content, getContext().getResources().getColor(R.color.colorTextGray_3));
        // Grey is set before checking the selection because the holder may still carry the green
        // style from an item it showed earlier.
        helper.setBackgroundResource(R.id.tv_content, R.drawable.shape_house_grey);
        if (selectedAreas != null) {
            for (int i = 0; i < selectedAreas.size(); i++) {
                if (item.getName().equals(selectedAreas.get(i).getName())) {
                    helper.setTextColor(R.id.tv_content, getContext().getResources().getColor(R.color.colorGreen));
                    helper.setBackgroundResource(R.id.tv_content, R.drawable.shape_house_green_eb);
                }
            }
        }
    }

    public List<HouseMoreAreaVO> getSelectedAreas() {
        return selectedAreas;
    }

    public void setSelectedAreas(List<HouseMoreAreaVO> selectedAreas) {
        this.selectedAreas.clear();
        // The list is cleared before copying, so passing this adapter's own list empties it. A
        // null argument makes addAll throw NullPointerException.
        this.selectedAreas.addAll(selectedAreas);
    }
}
