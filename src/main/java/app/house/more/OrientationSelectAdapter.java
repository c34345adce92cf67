/*
 * Lists orientation options as tags and keeps a multi-select list of the tapped options, matched
 * by name rather than by code. onItemClick toggles an entry and restyles the tapped row, and
 * convert repaints every bound row from the list. getSelectedOrientations returns that live list.
 * clearSelection and setSelectedOrientations change only the list, so rows show the change on
 * their next bind.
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

public class OrientationSelectAdapter extends BaseQuickAdapter<HouseMoreOrientationVO, BaseViewHolder> implements OnItemClickListener{

    private List<HouseMoreOrientationVO> selectedOrientations = new ArrayList<>();

    public OrientationSelectAdapter(int layoutResId) {
        super(layoutResId);
        setOnItemClickListener(this);
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Two options that share a name count as one here, because both this toggle and convert
        // compare names. For example, with [A] selected, tapping A deselects it and tapping B
        // appends B.
        HouseMoreOrientationVO houseMoreOrientationVO = (HouseMoreOrientationVO) adapter.getData().get(position);
        TextView tv = view.findViewById(R.id.tv_content);
        if (selectedOrientations != null) {
            for (int i = 0; i < selectedOrientations.size(); i++) {
                if (houseMoreOrientationVO.getName().equals(selectedOrientations.get(i).getName())) {
                    tv.setTextColor(getContext().getResources().getColor(R.color.colorTextGray_3));
                    tv.setBackgroundResource(R.drawable.shape_house_grey);
                    // remove(Object) drops the first entry equal to the tapped object by equals,
                    // whereas the loop matched by name.
                    selectedOrientations.remove(houseMoreOrientationVO);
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
        helper.setText(R.id.tv_content,item.getName());
        // Grey is set first because the holder may have shown a selected item before it was
        // reused.
        helper.setTextColor(R.id.tv_content, getContext().getResources().getColor(R.color.colorTextGray_3));
        helper.setBackgroundResource(R.id.tv_content, R.drawable.shape_house_grey);
        if (selectedOrientations != null) {
            for (int i = 0; i < selectedOrientations.size(); i++) {
                if (item.getName().equals(selectedOrientations.get(i).getName())) {
                    helper.setTextColor(R.id.tv_content, getContext().getResources().getColor(R.color.colorGreen));
                    helper.setBackgroundResource(R.id.tv_content, R.drawable.shape_house_green_eb);
                }
            }
        }
    }

    public List<HouseMoreOrientationVO> getSelectedOrientations() {
        return selectedOrientations;
    }

    public void setSelectedOrientations(List<HouseMoreOrientationVO> selectedOrientations) {
        this.selectedOrientations.clear();
        // The list is cleared first, so passing this adapter's own list empties it. A null
        // argument makes addAll throw NullPointerException.
        this.selectedOrientations.addAll(selectedOrientations);
    }
}
