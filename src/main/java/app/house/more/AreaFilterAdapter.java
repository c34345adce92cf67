/*
 * Shows area names as tappable tags and keeps a multi-select list of the tapped areas, matched by
 * name. A tap toggles the area in that list and restyles the tapped row's text view at once: green
 * when added, grey when removed. convert repaints every bound row from the same list, so reused
 * rows agree with it. Other code reads the selection through getSelectedAreas or getSelectedCount
 * and resets it with clearSelection or setSelectedAreas; those two change only the list, not the
 * rows on screen.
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

/**
 * 区域筛选适配器 (AreaFilterAdapter.java)
 * 用于筛选页面中显示多选的区域列表
 */
public class AreaFilterAdapter extends BaseQuickAdapter<HouseMoreAreaVO, BaseViewHolder> implements OnItemClickListener {

    /**
     * Holds the selected areas in tap order. getSelectedAreas returns this same list, so changes
     * made to it outside the adapter change the selection.
     */
    private List<HouseMoreAreaVO> selectedAreas = new ArrayList<>();

    /**
     * 构造函数
     * @param layoutResId 布局资源ID
     */
    public AreaFilterAdapter(int layoutResId) {
        super(layoutResId);
        setOnItemClickListener(this);
    }

    /**
     * 处理条目点击事件
     * 实现多选功能，可以选择多个区域
     */
    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Toggle example: with [A] selected, tapping A greys the row, removes A and returns.
        // Tapping B finds no match, appends B to give [A, B] and turns that row green.
        HouseMoreAreaVO houseMoreAreaVO = (HouseMoreAreaVO) adapter.getData().get(position);
        TextView tv = view.findViewById(R.id.tv_content);
        if (selectedAreas != null) {
            for (int i = 0; i < selectedAreas.size(); i++) {
                if (houseMoreAreaVO.getName().equals(selectedAreas.get(i).getName())) {
                    tv.setTextColor(getContext().getResources().getColor(R.color.colorTextGray_3));
                    tv.setBackgroundResource(R.drawable.shape_house_grey);
                    // remove(Object) drops the first entry equal to the clicked object by equals,
                    // whereas the loop above matched by name.
                    selectedAreas.remove(houseMoreAreaVO);
                    return;
                }
            }
            selectedAreas.add(houseMoreAreaVO);
            tv.setTextColor(getContext().getResources().getColor(R.color.colorGreen));
            tv.setBackgroundResource(R.drawable.shape_house_green_eb);
        }
    }

    /** 清空已选择的区域 */
    public void clearSelection() {
        selectedAreas.clear();
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, HouseMoreAreaVO item) {
        // Only rows whose name is in the selection get the green style. Other rows are reset to
        // the grey style.
        helper.setText(R.id.tv_content, item.getName());
        // The grey reset comes before the check because holders are reused; without it, a row
        // rebound from a selected item would stay green.
        helper.setTextColor(R.id.tv_content, getContext().getResources().getColor(R.color.colorTextGray_3));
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

    /** 获取已选择的区域数量 */
    public int getSelectedCount() {
        return selectedAreas.size();
    }

    /** 获取已选择的区域列表 */
    public List<HouseMoreAreaVO> getSelectedAreas() {
        return selectedAreas;
    }

    /** 设置选中的区域列表 */
    public void setSelectedAreas(List<HouseMoreAreaVO> selectedAreas) {
        this.selectedAreas.clear();
        // The list is cleared before copying, so passing the list from getSelectedAreas leaves the
        // selection empty. A null argument makes addAll throw NullPointerException.
        this.selectedAreas.addAll(selectedAreas);
    }
}
