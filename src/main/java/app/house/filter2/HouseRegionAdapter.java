/*
 * Single-choice list of regions that keeps the picked row's position, id and name. A tap on a new
 * row reports its id, parsed as an integer, and its name to the listener, stores them and
 * refreshes so convert can highlight that row. The getters turn the "不限" name and the "-1" id into
 * empty strings.
 */
package app.house.filter2;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dalmevio.tangshan.R;
import com.dalmevio.tangshan.model.vo.HouseDistrictVO;

public class HouseRegionAdapter extends BaseQuickAdapter<HouseDistrictVO, BaseViewHolder> implements OnItemClickListener {

    /**
     * Starts at 0, so the first row is highlighted before any tap.
     */
    private int   selectedPosition = 0;
    private String selectedName = "";
    private String selectedId = "";

    private RegionSelectListener listener;

    public HouseRegionAdapter(int layoutResId, RegionSelectListener listener) {
        super(layoutResId);
        this.listener = listener;
        setOnItemClickListener(this);
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Tapping the highlighted row again does nothing, including no callback.
        if (position == this.selectedPosition)
            return;
        HouseDistrictVO item = (HouseDistrictVO) adapter.getData().get(position);
        // The id must parse as an integer, and the listener runs before the fields change, so it
        // still sees the previous selection.
        listener.onRegionSelected(Integer.parseInt(item.getId()),item.getName());
        this.selectedPosition = position;
        this.selectedName = item.getName();
        this.selectedId = item.getId();
        notifyDataSetChanged();
    }

    /**
     * Nothing is redrawn, so the caller must refresh to move the highlight back to row 0.
     */
    public void reset() {
        this.selectedId = "";
        this.selectedName = "";
        this.selectedPosition = 0;
    }

    public interface RegionSelectListener{
        void onRegionSelected(int id,String s);
    }

    @Override
    public void convert(BaseViewHolder helper, HouseDistrictVO item) {
        helper.setText(R.id.tv_content, item.getName());
        // Highlight follows layout position, not id or name.
        helper.setTextColor(R.id.tv_content, getContext().getResources().getColor(helper.getLayoutPosition() == selectedPosition ? R.color.colorGreen : R.color.colorTextGray_3));
        helper.setBackgroundColor(R.id.tv_content, getContext().getResources().getColor(helper.getLayoutPosition() == selectedPosition ? com.galveren.tim.R.color.colorWhite : R.color.colorWhiteF8));
    }

    /**
     * The empty string is written back, so later calls also return "".
     */
    public String getSelectedName() {
        if (selectedName.equals("不限"))
            selectedName = "";
        return selectedName;
    }

    public String getSelectedId() {
        if (selectedId.equals("-1"))
            selectedId = "";
        return selectedId;
    }

    public int getSelectedPosition() {
        return this.selectedPosition;
    }

    /**
     * Position is untouched, so the highlight only moves via setSelectedPosition and a refresh.
     */
    public void setSelection(String id, String name) {
        this.selectedId = id;
        this.selectedName = name;
    }

    public void setSelectedPosition(int position) {
        this.selectedPosition = position;
    }


}
