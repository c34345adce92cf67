/*
 * Backs a multi-select list of districts whose picks are kept in selectedDistricts and matched to
 * rows by name. onItemClick toggles picks, can cap them at five when limited is set, and treats
 * row 0 as a "不限" placeholder that excludes all others. convert paints rows from the same list.
 * The getters turn the picks into names, parsed name–code pairs or code parameters, and the two
 * setters rebuild the picks from such lists without refreshing the view.
 */
package app.house.filter2;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dalmevio.tangshan.R;
import com.dalmevio.tangshan.model.common.HouseQueryBean;
import com.dalmevio.tangshan.model.vo.HouseDistrictVO;

import app.android.util.ToastUtils;
import app.android.util.ImageLoader;

import java.util.ArrayList;
import java.util.List;

public class HouseDistrictMultiAdapter extends BaseQuickAdapter<HouseDistrictVO, BaseViewHolder> implements OnItemClickListener {

    /**
     * Holds real picks, or only the placeholder with a null id after row 0 is tapped.
     */
    private List<HouseDistrictVO> selectedDistricts = new ArrayList<>();
    private List<String> selectedNames = new ArrayList<>();
    /**
     * When true, additions stop at five picks; off by default.
     */
    private boolean limited = false;
    /**
     * Reused buffer that getSelectedParameters clears and refills on each call.
     */
    private ArrayList<HouseQueryBean.DictionaryNameParameter> selectedCodes = new ArrayList<>();

    public HouseDistrictMultiAdapter(int layoutResId) {
        super(layoutResId);
        setOnItemClickListener(this);
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Row 0 replaces every pick with a placeholder named "不限" and a null id, then refreshes
        // all rows so other ticks disappear.
        if (position == 0) {
            selectedDistricts.clear();
            selectedDistricts.add(new HouseDistrictVO(null, "不限"));
            notifyDataSetChanged();
        } else {
            HouseDistrictVO mHouseRegionVO = (HouseDistrictVO) adapter.getData().get(position);
            TextView textView = (TextView) view.findViewById(R.id.tv_content);
            ImageView imageView = (ImageView) view.findViewById(R.id.iv_region);
            if (selectedDistricts != null) {
                for (int i = 0; i < selectedDistricts.size(); i++) {
                    // Removing a pick returns right away, skipping the "不限" cleanup, and this
                    // adapter has no listener to notify.
                    if (mHouseRegionVO.getName().equals(selectedDistricts.get(i).getName())) {
                        textView.setTextColor(getContext().getResources().getColor(R.color.colorTextGray_3));
                        ImageLoader.load(getContext(), R.drawable.ic_house_confirm_frame, imageView);
                        selectedDistricts.remove(i);
                        return;
                    }
                }
                //限制选择5个的
                if (limited && selectedDistricts.size() >= 5) {
                    ToastUtils.show("最多选择5个区域哦");
                    return;
                }
                selectedDistricts.add(mHouseRegionVO);
                textView.setTextColor(getContext().getResources().getColor(R.color.colorGreen));
                ImageLoader.load(getContext(), R.drawable.ic_house_confirm, imageView);
            }
            // Backward iteration keeps indices valid while any "不限" placeholder is dropped after a
            // real pick is added; row 0 is redrawn unticked.
            if (selectedDistricts != null && selectedDistricts.size() > 0) {
                for (int i = selectedDistricts.size() - 1; i >= 0; i--) {
                    if ("不限".equals(selectedDistricts.get(i).getName())) {
                        selectedDistricts.remove(i);
                        notifyItemChanged(0);
                    }
                }
            }
        }
    }

    public void clearSelection() {
        selectedDistricts.clear();
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, HouseDistrictVO item) {
        helper.setText(R.id.tv_content, item.getName());
        // Rows whose id is "-1" get no tick icon.
        helper.setVisible(R.id.iv_region, !"-1".equals(item.getId()));
        // Rows start grey with an empty frame because holders are recycled.
        helper.setTextColor(R.id.tv_content, getContext().getResources().getColor(R.color.colorTextGray_3));
        ImageLoader.load(helper.itemView.getContext(), R.drawable.ic_house_confirm_frame, (ImageView) helper.getView(R.id.iv_region));
        if (selectedDistricts == null || selectedDistricts.size() <= 0)
            return;
        for (int i = 0; i < selectedDistricts.size(); i++) {
            if (item.getName().equals(selectedDistricts.get(i).getName())) {
                helper.setTextColor(R.id.tv_content, getContext().getResources().getColor(R.color.colorGreen));
                ImageLoader.load(helper.itemView.getContext(), R.drawable.ic_house_confirm, (ImageView) helper.getView(R.id.iv_region));
            }
        }
    }

    /**
     * Names include "不限" while the placeholder is selected; the same list object is cleared and
     * returned each time.
     */
    public List<String> getSelectedNames() {
        selectedNames.clear();
        if (selectedDistricts != null && selectedDistricts.size() > 0) {
            for (int i = 0; i < selectedDistricts.size(); i++) {
                selectedNames.add(selectedDistricts.get(i).getName());
            }
        }
        return selectedNames;
    }

    /**
     * A new list is built on each call; the placeholder is skipped by name, and every other id
     * must parse as an integer or Integer.parseInt throws NumberFormatException.
     */
    public List<HouseQueryBean.DictionaryNameCodeParameter1> getSelectedNameCodes() {
        List<HouseQueryBean.DictionaryNameCodeParameter1> codes = new ArrayList<>();
        if (selectedDistricts != null && selectedDistricts.size() > 0) {
            for (int i = 0; i < selectedDistricts.size(); i++) {
                if (!selectedDistricts.get(i).getName().equals("不限"))
                    codes.add(new HouseQueryBean.DictionaryNameCodeParameter1((selectedDistricts.get(i).getName()), Integer.parseInt(selectedDistricts.get(i).getId())));
            }
        }
        return codes;
    }

    /**
     * Unlike getSelectedNameCodes, the placeholder is not filtered, so its null id can appear
     * here.
     */
    public ArrayList<HouseQueryBean.DictionaryNameParameter> getSelectedParameters() {
        selectedCodes.clear();
        if (selectedDistricts != null && selectedDistricts.size() > 0) {
            for (int i = 0; i < selectedDistricts.size(); i++) {
                selectedCodes.add(new HouseQueryBean.DictionaryNameParameter(selectedDistricts.get(i).getId()));
            }
        }
        return selectedCodes;
    }

    /**
     * The count includes the placeholder when it is selected.
     */
    public int getSelectedCount() {
        return selectedDistricts.size();
    }

    public void setLimited(boolean limited) {
        this.limited = limited;
    }

    /**
     * Each code becomes the id text and each uname the name; no refresh is made, so the caller
     * must redraw.
     */
    public void setSelectedFromCodes(List<HouseQueryBean.DictionaryNameCodeParameter1> codes) {
        selectedDistricts.clear();
        for (int i = 0; i < codes.size(); i++) {
            selectedDistricts.add(new HouseDistrictVO(codes.get(i).getCode().toString(), codes.get(i).getUname()));
        }
    }

    /**
     * Names and codes are paired by index, so codes needs at least as many entries as names or get
     * throws IndexOutOfBoundsException.
     */
    public void setSelectedFromNames(List<String> names, List<HouseQueryBean.DictionaryNameParameter> codes) {
        selectedDistricts.clear();
        for (int i = 0; i < names.size(); i++) {
            selectedDistricts.add(new HouseDistrictVO(codes.get(i).getCode(), names.get(i)));
        }
    }

}
