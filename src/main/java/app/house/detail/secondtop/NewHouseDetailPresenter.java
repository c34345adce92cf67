/*
 * Fills the new-house detail screen's two info grids from the view model's LiveData: one for the
 * top summary and one for the property details. The constructor stores the house detail and agent
 * stats, then subscribes both streams with the activity as lifecycle owner. Each emission clears
 * the matching GridLayout and rebuilds it as label-value TextViews, so repeated emissions replace
 * cells instead of stacking them. The property-details pass also wires the "more info" button,
 * which tags the details object with identifiers from the stored house detail and opens
 * NewHouseDetailFragment on the back stack.
 */
package app.house.detail.secondtop;

import android.graphics.Color;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.util.TypedValue;
import android.view.View;
import android.widget.GridLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.dalmevio.tangshan.R;
import com.dalmevio.tangshan.databinding.ActivityHouseDetailNewBinding;
import com.dalmevio.tangshan.model.bo.data.HouseDetailNew;
import com.tencent.qcloud.tim.uikit.modules.message.AgentStatDTO;
import com.dalmevio.tangshan.model.vo.house_detail.NewHousePropertyDetailsResultVO;
import com.dalmevio.tangshan.model.vo.house_detail.NewHouseTopInformationResultVO;

import app.base.ui.BaseComponent;
import app.basic.device.DensityUtils;
import app.basic.device.ScreenUtils;
import app.basic.device.StringUtils;
import app.house.detail.component.NewHouseDetailFragment;
import app.house.detail.viewmodel.NewHouseDetailViewModel;

import java.util.LinkedHashMap;
import java.util.Map;

public class NewHouseDetailPresenter extends BaseComponent<ActivityHouseDetailNewBinding, NewHouseDetailViewModel> {

    /**
     * Supplies the agent phone, agent id, title and house id that openPhotoFragment copies into
     * the property-details object before passing it on.
     */
    private HouseDetailNew houseDetail;
    /**
     * Passed unchanged to the opened fragment under the "AgentStatDTO" key.
     */
    private AgentStatDTO agentStat;

    public NewHouseDetailPresenter(FragmentActivity activity, ActivityHouseDetailNewBinding binding, NewHouseDetailViewModel viewModel, HouseDetailNew houseDetail,AgentStatDTO agentStat) {
        super(activity, binding, viewModel);
        this.houseDetail = houseDetail;
        this.agentStat = agentStat;
        // Subscribing only after both fields are set matters, because a LiveData value can be
        // delivered while the owner is active and the click handler it wires reads these fields.
        observeViewModel();
    }

    private void renderPropertyDetails(NewHousePropertyDetailsResultVO vo) {

        // Usable row width is the screen width less 40dp of horizontal padding; the cell widths
        // below are fractions of this value.
        int width = ScreenUtils.getScreenWidth(activity) - DensityUtils.dp(40);

        // The LinkedHashMap, filled by an anonymous-subclass initializer, keeps insertion order,
        // so the cells appear in exactly the order of these puts. Each three-character label
        // carries a trailing full-width space so that it has the same length as the four-character
        // labels.
        final Map<String, String> mapInfo = new LinkedHashMap<String, String>() {
            {
                // Dashes in the delivery value become dots, so a dash-separated value such as
                // "a-b" is shown as "a.b".
                put("交房时间", StringUtils.nullToDefault(vo.outDate).replace("-", "."));
                put("产权年限", StringUtils.concatIfValid(vo.getPropertyAge(), "年"));
                put("装修情况", StringUtils.nullToDefault(vo.getDecoration()));
                put("容积率　", StringUtils.concatIfValid(vo.volumeRate, ""));
                put("规划户数", StringUtils.intToString(vo.houseNum, "户"));
                put("规划栋数", StringUtils.concatIfValid(vo.totalBuildingNum, "栋"));
                put("占地面积", StringUtils.concatIfValid(vo.getFloorArea(), ""));
                put("绿化率　", StringUtils.concatIfValid(vo.greeningRate, ""));
                put("物业费用", StringUtils.concatIfValid(vo.propertyFee, ""));
                put("物业类型", StringUtils.nullToDefault(vo.getHouseType()));
            }
        };
        GridLayout grid = binding.house.houseDetailLayout;
        int count = grid.getColumnCount();
        grid.removeAllViews();
        int i = 0;
        for (String key : mapInfo.keySet()) {
            TextView tv = new TextView(activity);
            GridLayout.LayoutParams param = new GridLayout.LayoutParams();
            param.setMargins(0, 0, 0, DensityUtils.dp(12));
            tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
            tv.setLayoutParams(param);
            tv.setWidth(width / count);
            String content = key + "  " + mapInfo.get(key);
            SpannableString spannableString = new SpannableString(content);
            ForegroundColorSpan keyColor = new ForegroundColorSpan(Color.parseColor("#999999"));
            ForegroundColorSpan valueColor = new ForegroundColorSpan(Color.parseColor("#333333"));

            // The key span covers [0, key.length()) and the value span covers the rest, including
            // the two-space separator.
            spannableString.setSpan(keyColor, 0, key.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            spannableString.setSpan(valueColor, key.length(), spannableString.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            // Alternating cells share the row as 11/20 and 9/20 of the width. The division happens
            // first, so with a width of 1010 the step is 50, the cells get 550 and 450, and 10px
            // stay unused.
            if (i % 2 == 0) {
                tv.setWidth(width / 20 * 11);
            } else {
                tv.setWidth(width / 20 * 9);
            }
            tv.setText(spannableString);
            grid.addView(tv);
            i++;
        }
        // The listener is replaced on every emission, so it always captures the latest details
        // object.
        binding.house.lookMoreInfo.setOnClickListener(view ->
                openPhotoFragment(vo, view)
        );
    }

    private void renderTopInformation(NewHouseTopInformationResultVO vo) {
        int width = ScreenUtils.getScreenWidth(activity) - DensityUtils.dp(40);
        final Map<String, String> mapInfo = new LinkedHashMap<String, String>() {
            {
                // The average price is shown as an integer with a per-square-metre price suffix.
                put("均价", StringUtils.intToString(vo.getUnitPay(), "元/㎡"));
                put("总价", StringUtils.nullToDefault(vo.getReferenceTotalPrice()));
                // An empty opening date shows the no_information string; otherwise every dash
                // becomes a dot (replaceAll takes a regex, and "-" matches literally).
                put("开盘", StringUtils.isEmpty(vo.getOpenDate()) ? activity.getString(R.string.no_information) : vo.getOpenDate().replaceAll("-", "."));
                put("建面", StringUtils.nullToDefault(vo.getConstructionArea()));
                put("户型", StringUtils.nullToDefault(vo.getMainHouseType()));
            }
        };
        GridLayout grid = binding.house.houseDetailInfoLayout;
        grid.removeAllViews();

        int i = 0;
        for (String key : mapInfo.keySet()) {
            TextView tv = new TextView(activity);
            GridLayout.LayoutParams param = new GridLayout.LayoutParams();
            param.setMargins(0, 0, 0, DensityUtils.dp(12));
            tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
            tv.setLayoutParams(param);
            // The widths alternate between 11/21 and 10/21 of the width. For example, a width of
            // 1050 gives a step of 50, so the cells get 550 and 500, leaving one twenty-first as
            // slack.
            if (i % 2 == 0) {
                tv.setWidth(width / 21 * 11);
            } else {
                tv.setWidth(width / 21 * 10);
            }
            String content = key + "  " + mapInfo.get(key);
            SpannableString spannableString = new SpannableString(content);
            ForegroundColorSpan keyColor = new ForegroundColorSpan(Color.parseColor("#999999"));
            ForegroundColorSpan valueColor = new ForegroundColorSpan(Color.parseColor("#333333"));
            ForegroundColorSpan priceColor = new ForegroundColorSpan(Color.parseColor("#ff3640"));
            spannableString.setSpan(keyColor, 0, key.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            // Indices 0 and 1 get the price colour, and by insertion order these are the
            // average-price and total-price entries; reordering the puts changes which values are
            // highlighted.
            if (i == 0 || i == 1) {
                spannableString.setSpan(priceColor, key.length(), spannableString.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            } else {
                spannableString.setSpan(valueColor, key.length(), spannableString.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            }
            tv.setText(spannableString);
            i++;
            grid.addView(tv);
        }

        binding.house.addressText.setText(StringUtils.nullToDefault(vo.getAddress()));
    }

    private void observeViewModel() {
        // Both observers are bound to the activity's lifecycle, so callbacks stop once it is
        // destroyed.
        viewModel.getTopInformation().observe(activity, this::onTopInformation);
        viewModel.getPropertyDetails().observe(activity, this::onPropertyDetails);
    }

    /**
     * The details object is modified in place with the house identifiers and then serialized into
     * the bundle. The same instance is captured by the click listener, so the fields are
     * overwritten on each click.
     */
    private void openPhotoFragment(NewHousePropertyDetailsResultVO vo, View view) {
        Bundle bundle = new Bundle();
        vo.agentPhone = houseDetail.getAgentPhone();
        vo.agentId = houseDetail.agentId;
        vo.title = houseDetail.title;
        vo.houseId = houseDetail.houseId;
        bundle.putSerializable("DATA_INFO", vo);
        bundle.putSerializable("AgentStatDTO", agentStat);
        Fragment fragment = new NewHouseDetailFragment();
        fragment.setArguments(bundle);
        // The fragment replaces whatever is in the photo container, and adding it to the back
        // stack lets back navigation return to the detail view.
        activity.getSupportFragmentManager().beginTransaction()
                .replace(R.id.houseDetailPhotoFragment, fragment)
                .addToBackStack(null)
                .commit();
    }

    private void onTopInformation(NewHouseTopInformationResultVO topInformationNew) {
        renderTopInformation(topInformationNew);
    }

    private void onPropertyDetails(NewHousePropertyDetailsResultVO propertyDetailsNew) {
        renderPropertyDetails(propertyDetailsNew);
    }
}
