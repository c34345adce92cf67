/*
 * Lists orientation options as tags and keeps a multi-select list matched by numeric code. Taps
 * toggle an entry and restyle the tapped row, and convert repaints bound rows from the list. The
 * payload overload binds a row fully only on a plain refresh. addSelected and
 * setSelectedOrientations fill the list without touching the rows on screen.
 */
package app.house.more;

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

public class OrientationListAdapter extends BaseQuickAdapter<HouseMoreOrientationVO, BaseViewHolder> implements OnItemClickListener{

    private List<HouseMoreOrientationVO> selectedOrientations = new ArrayList<>();

    public OrientationListAdapter(int layoutResId) {
        super(layoutResId);
        setOnItemClickListener(this);
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Example: with [3007] selected, tapping 3007 greys the row and removes index 0 to leave
        // an empty list. Tapping it again appends it and turns the row green.
        HouseMoreOrientationVO houseMoreOrientationVO = (HouseMoreOrientationVO) adapter.getData().get(position);
        TextView tv = view.findViewById(R.id.tv_content);
        if (selectedOrientations != null) {
            for (int i = 0; i < selectedOrientations.size(); i++) {
                if (houseMoreOrientationVO.getCode() == selectedOrientations.get(i).getCode()) {
                    tv.setTextColor(getContext().getResources().getColor(R.color.colorTextGray_3));
                    tv.setBackgroundResource(R.drawable.shape_house_grey);
                    selectedOrientations.remove(i);
                    return;
                }
            }
            selectedOrientations.add(houseMoreOrientationVO);
            tv.setTextColor(getContext().getResources().getColor(R.color.colorGreen));
            tv.setBackgroundResource(R.drawable.shape_house_green_eb);
        }
    }

    public void clearSelection() {
        selectedOrientations.clear();
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, HouseMoreOrientationVO item) {
        // Selected codes get the green style, and unselected rows get the grey style.
        helper.setText(R.id.tv_content, item.getName());
        // Grey is set first because the holder may still show green from an item it bound earlier.
        helper.setTextColor(R.id.tv_content, getContext().getResources().getColor(R.color.colorTextGray_3));
        helper.setBackgroundResource(R.id.tv_content, R.drawable.shape_house_grey);
        if (selectedOrientations != null) {
            for (int i = 0; i < selectedOrientations.size(); i++) {
                if (item.getCode() == selectedOrientations.get(i).getCode()) {
                    helper.setTextColor(R.id.tv_content, getContext().getResources().getColor(R.color.colorGreen));
                    helper.setBackgroundResource(R.id.tv_content, R.drawable.shape_house_green_eb);
                }
            }
        }
    }

    // 仅在没有局部刷新数据时完整绑定条目
    @Override
    public void convert(@NonNull BaseViewHolder helper, HouseMoreOrientationVO item, @NonNull List<?> payloads) {
        // A refresh that carries a payload leaves the row's text and colours exactly as they were.
        if (payloads.isEmpty()) {
            convert(helper, item);
        }
    }

    public int getSelectedCount() {
        return selectedOrientations.size();
    }

    public List<HouseMoreOrientationVO> getSelectedOrientations() {
        return selectedOrientations;
    }

    public void addSelected(HouseMoreOrientationVO houseMoreOrientationVO) {
        // There is no duplicate check here: adding a code that is already selected stores it
        // twice, and getSelectedCount counts both entries. Nothing is redrawn.
        selectedOrientations.add(houseMoreOrientationVO);
    }

    public void setSelectedOrientations(List<HouseMoreOrientationVO> selectedOrientations) {
        this.selectedOrientations.clear();
        // The list is cleared before copying, so passing the list from getSelectedOrientations
        // empties it. A null argument makes addAll throw NullPointerException.
        this.selectedOrientations.addAll(selectedOrientations);
    }
}
