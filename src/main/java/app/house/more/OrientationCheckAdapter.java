/*
 * Lists orientation options as tags and keeps a multi-select list of the tapped options, matched
 * by numeric code. It also mirrors five specific codes in boolean flags. Each tap toggles the
 * option in the list, restyles the tapped row, updates the flag for its code if the code is one of
 * the five, and passes all five flags to the SelectionListener. selectOrientation adds an option
 * without touching any view. setSelectedOrientations and clearSelection rebuild the list and the
 * flags without calling the listener. Because convert repaints rows from the list, a refresh after
 * those calls brings the screen in line.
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

/**
 * 方向选择适配器 (OrientationCheckAdapter.java)
 * 用于更多筛选页面中显示和选择房屋朝向
 * 支持多选
 */
public class OrientationCheckAdapter extends BaseQuickAdapter<HouseMoreOrientationVO, BaseViewHolder> implements OnItemClickListener {

    /**
     * After setSelectedOrientations this may be the caller's own list, or null, which is why the
     * click and bind code check for null.
     */
    private List<HouseMoreOrientationVO> selectedOrientations = new ArrayList<>();

    // 各个编码的选中状态
    private boolean selected3012;
    /**
     * Each flag is true while an option with that code is in the list. Codes outside these five
     * stay in the list but have no flag.
     */
    private boolean selected3007;
    private boolean selected3009;
    private boolean selected3084;
    private boolean selected3085;

    /**
     * Receives the five flags after every tap and after every selectOrientation call.
     */
    private SelectionListener listener;

    /**
     * 构造函数
     * @param layoutResId 布局资源ID
     * @param listener 选择监听器
     */
    public OrientationCheckAdapter(int layoutResId, SelectionListener listener) {
        super(layoutResId);
        this.listener = listener;
        setOnItemClickListener(this);
    }

    /**
     * 处理条目点击事件
     * 支持多选，更新对应朝向的选中状态
     */
    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Example: with [3007] selected, tapping 3085 appends it, sets selected3085 and sends
        // (false, true, false, false, true). Tapping 3007 then removes it and sends (false, false,
        // false, false, true).
        HouseMoreOrientationVO houseMoreOrientationVO = (HouseMoreOrientationVO) adapter.getData().get(position);
        TextView tv = view.findViewById(R.id.tv_content);
        if (selectedOrientations != null) {
            for (int i = 0; i < selectedOrientations.size(); i++) {
                if (houseMoreOrientationVO.getCode() == selectedOrientations.get(i).getCode()) {
                    // 取消选择
                    tv.setTextColor(getContext().getResources().getColor(R.color.colorTextGray_3));
                    tv.setBackgroundResource(R.drawable.shape_house_grey);
                    selectedOrientations.remove(i);

                    // 更新对应朝向的选中状态
                    if (houseMoreOrientationVO.getCode() == 3012) selected3012 = false;
                    else if (houseMoreOrientationVO.getCode() == 3007) selected3007 = false;
                    else if (houseMoreOrientationVO.getCode() == 3084) selected3084 = false;
                    else if (houseMoreOrientationVO.getCode() == 3085) selected3085 = false;
                    else if (houseMoreOrientationVO.getCode() == 3009) selected3009 = false;

                    // The listener hears every toggle, including taps on codes that have no flag;
                    // in that case it gets the flags unchanged.
                    listener.onSelectionChanged(selected3012, selected3007, selected3009, selected3084, selected3085);
                    return;
                }
            }
            // 添加选择
            selectedOrientations.add(houseMoreOrientationVO);
            tv.setTextColor(getContext().getResources().getColor(R.color.colorGreen));
            tv.setBackgroundResource(R.drawable.shape_house_green_eb);

            // 更新对应朝向的选中状态
            if (houseMoreOrientationVO.getCode() == 3012) selected3012 = true;
            else if (houseMoreOrientationVO.getCode() == 3007) selected3007 = true;
            else if (houseMoreOrientationVO.getCode() == 3084) selected3084 = true;
            else if (houseMoreOrientationVO.getCode() == 3085) selected3085 = true;
            else if (houseMoreOrientationVO.getCode() == 3009) selected3009 = true;

            listener.onSelectionChanged(selected3012, selected3007, selected3009, selected3084, selected3085);
        }
    }

    /** 清空已选择的方向 */
    public void clearSelection() {
        // The listener is not called and no rows are redrawn; both are left to the caller.
        selectedOrientations.clear();
        selected3009 = false;
        selected3007 = false;
        selected3084 = false;
        selected3085 = false;
        selected3012 = false;
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, HouseMoreOrientationVO item) {
        // Selected codes get the green style, and unselected rows get the grey style.
        helper.setText(R.id.tv_content, item.getName());
        // Grey is set first because the holder may have shown a selected item before it was
        // reused.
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

    /** 获取已选择的朝向数量 */
    public int getSelectedCount() {
        return selectedOrientations.size();
    }

    /** 获取已选择的朝向列表 */
    public List<HouseMoreOrientationVO> getSelectedOrientations() {
        return selectedOrientations;
    }

    /**
     * 选择指定的朝向
     * @param orientation 方向VO
     */
    public void selectOrientation(HouseMoreOrientationVO orientation) {
        // Unlike a tap, this never deselects and never restyles a row, so the row keeps its old
        // style until it is bound again.
        if (orientation.getCode() == 3012) selected3012 = true;
        else if (orientation.getCode() == 3007) selected3007 = true;
        else if (orientation.getCode() == 3084) selected3084 = true;
        else if (orientation.getCode() == 3085) selected3085 = true;
        else if (orientation.getCode() == 3009) selected3009 = true;

        // contains relies on equals, whereas taps match by code, so an object with the same code
        // that is not equal is added as a second entry.
        if (!selectedOrientations.contains(orientation)) {
            selectedOrientations.add(orientation);
        }

        listener.onSelectionChanged(selected3012, selected3007, selected3009, selected3084, selected3085);
    }

    /** 设置选中的朝向列表 */
    public void setSelectedOrientations(List<HouseMoreOrientationVO> selectedOrientations) {
        // This stores the caller's list itself, not a copy, and sets the five flags from it.
        this.selectedOrientations = selectedOrientations;
        // The flags are reset before the scan so that codes absent from the new list end up false;
        // for example, a list holding 3012 and 3009 sets just those two flags. If null is passed,
        // all flags stay false and onItemClick then ignores taps because of its null check.
        selected3012 = false;
        selected3007 = false;
        selected3009 = false;
        selected3084 = false;
        selected3085 = false;
        if (selectedOrientations != null) {
            for (HouseMoreOrientationVO orientation : selectedOrientations) {
                if (orientation.getCode() == 3012) selected3012 = true;
                else if (orientation.getCode() == 3007) selected3007 = true;
                else if (orientation.getCode() == 3084) selected3084 = true;
                else if (orientation.getCode() == 3085) selected3085 = true;
                else if (orientation.getCode() == 3009) selected3009 = true;
            }
        }
    }

    /** 选择监听器接口 */
    public interface SelectionListener {
        /**
         * The flags arrive in the fixed order 3012, 3007, 3009, 3084, 3085, so implementations
         * must read them by position.
         */
        void onSelectionChanged(boolean selected3012, boolean selected3007, boolean selected3009,
                              boolean selected3084, boolean selected3085);
    }
}
