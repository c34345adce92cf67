/*
 * Lists orientation options as tags and keeps a multi-select list of the tapped options, matched
 * by numeric code. A tap toggles the option and restyles that row directly, and convert repaints
 * every bound row from the list so reused rows match it. Each getSelectedCode method scans the
 * list for one fixed code and returns it as text. clearSelection and setSelectedOrientations
 * change only the list.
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
 * 朝向筛选适配器 (OrientationFilterAdapter.java)
 * 用于筛选页面中显示多选的朝向列表
 */
public class OrientationFilterAdapter extends BaseQuickAdapter<HouseMoreOrientationVO, BaseViewHolder> implements OnItemClickListener {

    /**
     * This field is never reassigned, and the getter returns this same list, so changes made
     * outside the adapter change the selection.
     */
    private List<HouseMoreOrientationVO> selectedOrientations = new ArrayList<>();

    /**
     * 构造函数
     * @param layoutResId 布局资源ID
     */
    public OrientationFilterAdapter(int layoutResId) {
        super(layoutResId);
        setOnItemClickListener(this);
    }

    /**
     * 处理条目点击事件
     * 实现多选功能，可以选择多个朝向
     */
    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Example: with [3007, 3012] selected, tapping 3012 matches at index 1, greys the row and
        // removes it. Tapping 3009 finds no match, appends it and turns the row green.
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

    /** 清空已选择的朝向 */
    public void clearSelection() {
        selectedOrientations.clear();
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, HouseMoreOrientationVO item) {
        // Rows whose code is selected get the green style. Other rows get the grey style.
        helper.setText(R.id.tv_content, item.getName());
        // Grey is set first because a reused holder may still show the green of an earlier
        // selected item.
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

    /** 已选中编码 3008 时返回该编码，否则返回空字符串 */
    public String getSelectedCode3008() {
        // The matched code is appended to the starting string, so a match gives "3008". The scan
        // stops at the first match, so duplicate entries still give the code only once.
        String codes = "";
        if (selectedOrientations != null && selectedOrientations.size() > 0) {
            for (int i = 0; i < selectedOrientations.size(); i++) {
                if (3008 == selectedOrientations.get(i).getCode()) {
                    codes = codes + selectedOrientations.get(i).getCode();
                    return codes;
                }
            }
        }
        return codes;
    }

    /** 已选中编码 3084 时返回该编码，否则返回空字符串 */
    public String getSelectedCode3084() {
        // Same scan for 3084: with [3007, 3084] selected it matches at index 1 and returns "3084".
        String codes = "";
        if (selectedOrientations != null && selectedOrientations.size() > 0) {
            for (int i = 0; i < selectedOrientations.size(); i++) {
                if (3084 == selectedOrientations.get(i).getCode()) {
                    codes = codes + selectedOrientations.get(i).getCode();
                    return codes;
                }
            }
        }
        return codes;
    }

    /** 已选中编码 3009 时返回该编码，否则返回空字符串 */
    public String getSelectedCode3009() {
        // Same scan for 3009. An empty selection skips the loop and returns the starting value.
        String codes = "";
        if (selectedOrientations != null && selectedOrientations.size() > 0) {
            for (int i = 0; i < selectedOrientations.size(); i++) {
                if (3009 == selectedOrientations.get(i).getCode()) {
                    codes = codes + selectedOrientations.get(i).getCode();
                    return codes;
                }
            }
        }
        return codes;
    }

    /** 已选中编码 3007 时返回该编码，否则返回空字符串 */
    public String getSelectedCode3007() {
        // Same scan for 3007; only the first entry with that code is read.
        String codes = "";
        if (selectedOrientations != null && selectedOrientations.size() > 0) {
            for (int i = 0; i < selectedOrientations.size(); i++) {
                if (3007 == selectedOrientations.get(i).getCode()) {
                    codes = codes + selectedOrientations.get(i).getCode();
                    return codes;
                }
            }
        }
        return codes;
    }

    /** 已选中编码 3011 时返回该编码，否则返回空字符串 */
    public String getSelectedCode3011() {
        // Same scan for 3011. The order of the list does not affect the result, only whether the
        // code appears in it.
        String codes = "";
        if (selectedOrientations != null && selectedOrientations.size() > 0) {
            for (int i = 0; i < selectedOrientations.size(); i++) {
                if (3011 == selectedOrientations.get(i).getCode()) {
                    codes = codes + selectedOrientations.get(i).getCode();
                    return codes;
                }
            }
        }
        return codes;
    }

    /** 已选中编码 3010 时返回该编码，否则返回空字符串 */
    public String getSelectedCode3010() {
        // Same scan for 3010. The call only reads, so it leaves the selection and the views
        // untouched.
        String codes = "";
        if (selectedOrientations != null && selectedOrientations.size() > 0) {
            for (int i = 0; i < selectedOrientations.size(); i++) {
                if (3010 == selectedOrientations.get(i).getCode()) {
                    codes = codes + selectedOrientations.get(i).getCode();
                    return codes;
                }
            }
        }
        return codes;
    }

    /** 已选中编码 3012 时返回该编码，否则返回空字符串 */
    public String getSelectedCode3012() {
        // Same scan for 3012: with [3012] selected it returns "3012", and after clearSelection the
        // loop is skipped.
        String codes = "";
        if (selectedOrientations != null && selectedOrientations.size() > 0) {
            for (int i = 0; i < selectedOrientations.size(); i++) {
                if (3012 == selectedOrientations.get(i).getCode()) {
                    codes = codes + selectedOrientations.get(i).getCode();
                    return codes;
                }
            }
        }
        return codes;
    }

    /** 设置选中的朝向列表 */
    public void setSelectedOrientations(List<HouseMoreOrientationVO> selectedOrientations) {
        this.selectedOrientations.clear();
        // The list is cleared before copying, so passing the list from getSelectedOrientations
        // empties the selection. A null argument makes addAll throw NullPointerException. No rows
        // are redrawn.
        this.selectedOrientations.addAll(selectedOrientations);
    }
}
