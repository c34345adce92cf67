/*
 * Adapter for a single-choice district list. It tracks the chosen row by position, name and id,
 * and highlights that row in convert. When a different row is tapped it reports the parsed id and
 * the name to the listener given at construction. Position 0 is the selection at start and after
 * clearSelection. findPositionById also falls back to 0 when no id matches.
 */
package app.house.filter.district;

import android.view.View;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dalmevio.tangshan.R;
import com.dalmevio.tangshan.model.vo.HouseDistrictVO;

import java.util.List;

/**
 * <行政区Adapter>
 */
public class DistrictAdapter extends BaseQuickAdapter<HouseDistrictVO, BaseViewHolder> implements OnItemClickListener {
    private static final String TAG = "HouseDistrictAdapter";
    private int selectedPosition = 0;
    private String selectedName = "";
    private String selectedId = "";
    private OnDistrictSelectedListener listener;

    public DistrictAdapter(int layoutResId,OnDistrictSelectedListener listener) {
        super(layoutResId);
        this.listener=listener;
        setOnItemClickListener(this);
    }
    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
       // Tapping the row that is already selected does nothing, so the listener is not called
       // twice for the same choice.
       if(position==selectedPosition){
           return;
        }
        selectedPosition=position;
        HouseDistrictVO districtVO= (HouseDistrictVO) adapter.getData().get(position);
        // The id must parse as an int. A non-numeric id throws here, after selectedPosition has
        // changed but before the name, the id and the redraw are updated.
        listener.onDistrictSelected(Integer.parseInt(districtVO.getId()),districtVO.getName());

        selectedName = districtVO.getName();
        selectedId = districtVO.getId();
        // A full redraw is needed so that the old row and the new row both recolor.
        notifyDataSetChanged();
    }
    /**
     * Resets the fields without notifying the list, so row colors change only on the next redraw.
     */
    public void clearSelection() {
        selectedId = "";
        selectedName = "";
        selectedPosition = 0;
    }
    @Override
    public void convert(BaseViewHolder baseViewHolder, HouseDistrictVO houseDistrictVO) {
        baseViewHolder.setText(R.id.tv_content, houseDistrictVO.getName());
        // The selected row gets green text on white; other rows get gray text on the F8
        // background.
        baseViewHolder.setTextColor(R.id.tv_content, getContext().getResources().getColor(baseViewHolder.getLayoutPosition() == selectedPosition ? R.color.colorGreen : R.color.colorTextGray_3));
        baseViewHolder.setBackgroundColor(R.id.tv_content, getContext().getResources().getColor(baseViewHolder.getLayoutPosition() == selectedPosition ? com.galveren.tim.R.color.colorWhite : R.color.colorWhiteF8));

    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, HouseDistrictVO houseDistrictVO, @NonNull List<?> payloads) {
        // Updates that carry payloads leave the row unchanged; only a full bind recolors it.
        if (payloads.isEmpty()) {
            convert(helper, houseDistrictVO);
        }

    }

    public String getSelectedName() {
        // The "不限" entry is turned into an empty name, and the stored value is overwritten.
        if(selectedName.equals("不限")){
            selectedName="";
        }
        return selectedName;
    }

    public String getSelectedId() {
        // An id of "-1" is likewise turned into an empty string and stored.
        if(selectedId.equals("-1")){
            selectedId="";
        }
        return selectedId;
    }

    public int getSelectedPosition() {
        return selectedPosition;
    }

    public int findPositionById(String id) {
        for (int i = 0; i < getData().size(); i++) {
            if (getData().get(i).getId().equals(id)) {
                return i;
            }
        }
        // An unknown id maps to position 0, the same as the default selection.
        return 0;
    }

    public void setSelectedPosition(int selectedPosition) {
        this.selectedPosition = selectedPosition;
    }

    public interface OnDistrictSelectedListener {
        /**
         * 行政区选中
         *
         * @param districtId   行政区Id
         * @param districtName 行政区Name
         */
        void onDistrictSelected(int districtId, String districtName);
    }
}
