/*
 * Renders the rent-house detail header from a single head-info LiveData stream. Each emission
 * first rebuilds the tag chips in a flexbox and then fills the price, four value-over-label spec
 * blocks, a label-value grid, the visit-way and community lines, and the verification-code row. It
 * then refills a three-column list of disclosure entries. Views built on each emission are cleared
 * first, and the single adapter created in the constructor has its whole list replaced on each
 * pass.
 */
package app.house.detail.secondtop;

import android.text.SpannableString;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.GridLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.GridLayoutManager;

import com.dalmevio.tangshan.R;
import com.dalmevio.tangshan.databinding.ActivityHouseDetailRentBinding;
import com.dalmevio.tangshan.model.bo.PubliclyBO;
import com.dalmevio.tangshan.model.vo.house_detail.HeadInfoResultVO;
import com.dalmevio.tangshan.model.vo.house_detail.PubliclyVO;
import com.google.android.flexbox.FlexboxLayout;

import app.base.ui.BaseComponent;
import app.android.util.NumberUtils;
import app.android.util.PrefsUtils;
import app.android.util.TextSpanUtils;
import app.android.util.CommonUtilKt;
import app.basic.device.CollectionUtils;
import app.basic.device.DensityUtils;
import app.basic.device.ScreenUtils;
import app.basic.device.StringUtils;
import app.house.detail.adapter.HousePubliclyAdapter;
import app.house.detail.viewmodel.HouseInfoViewModel;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class RentHouseDetailPresenter extends BaseComponent<ActivityHouseDetailRentBinding, HouseInfoViewModel> {
    /**
     * A single instance lives for the life of the presenter; each head-info emission swaps its
     * list through setNewInstance.
     */
    private HousePubliclyAdapter publiclyAdapter;

    public RentHouseDetailPresenter(FragmentActivity activity, ActivityHouseDetailRentBinding binding, HouseInfoViewModel viewModel) {
        super(activity, binding, viewModel);
        publiclyAdapter = new HousePubliclyAdapter(activity);
        observeViewModel();
    }

    public void observeViewModel() {
        viewModel.getHeadInfo().observe(activity, this::onHeadInfo);
    }

    private void onHeadInfo(HeadInfoResultVO headInfoVO) {
        renderTopTags(headInfoVO);
        renderHeadInfo(headInfoVO);
    }

    /**
     * Chips are added in a fixed order (new listing, visit way, the exact fine-decoration literal,
     * elevator), and each is added only when its condition holds.
     */
    private void renderTopTags(HeadInfoResultVO result) {
        List<String> info = new ArrayList<>();
        if (result.isnew) {
            info.add(activity.getString(R.string.house_seven));
        }
        // A visit way is skipped when it is empty or equals the no_information text.
        if (!StringUtils.isEmpty(result.getVisitWay()) && !activity.getString(R.string.no_information).equals(result.getVisitWay())) {
            info.add(result.getVisitWay());
        }
        if (!StringUtils.isEmpty(result.getDecoration()) && "精装修".equals(result.getDecoration())) {
            info.add("精装修");
        }
        if (result.isElevator) {
            info.add(activity.getString(R.string.have_elevator));
        }
        binding.house.houseTopLayout.removeAllViews();
        for (String str : info) {

            TextView textView = new TextView(activity);

            // Each chip has a fixed 21dp height, wraps its width and keeps a 5dp gap on its right.
            FlexboxLayout.LayoutParams layoutParams = new FlexboxLayout.LayoutParams(FlexboxLayout.LayoutParams.WRAP_CONTENT, DensityUtils.dp(21));
            layoutParams.setMargins(0, 0, DensityUtils.dp(5), 0);

            textView.setText(str);
            textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 11);
            textView.setGravity(Gravity.CENTER);
            // The style is chosen by comparing the text to the house_seven string, so any chip
            // whose text equals that string gets the highlighted colour and background.
            if (str.equals(activity.getString(R.string.house_seven))) {
                textView.setTextColor(activity.getResources().getColor(com.galveren.tim.R.color.color_cm));
                textView.setBackgroundResource(R.drawable.shape_house_green_eb2);
            } else {
                textView.setTextColor(activity.getResources().getColor(R.color.colorLightBlack));
                textView.setBackgroundResource(R.drawable.shape_shadow_grey);
            }
            textView.setPadding(DensityUtils.dp(5), DensityUtils.dp(2), DensityUtils.dp(5), DensityUtils.dp(2));
            textView.setLayoutParams(layoutParams);

            binding.house.houseTopLayout.addView(textView);
        }
    }

    private void renderHeadInfo(HeadInfoResultVO headInfoVO) {

        int width = ScreenUtils.getScreenWidth(activity);
        int columnWidth = (width - DensityUtils.dp(30)) / 3;
        int padding = DensityUtils.dp(5);


        String payWay = "";
        // The payment way is appended in parentheses only when it is present and is not the
        // literal no-information marker. For example, unit "U" with payment "P" gives "U(P)".
        if (!StringUtils.isEmpty(headInfoVO.getPaymentWay()) && !headInfoVO.getPaymentWay().equals("暂无信息")) {
            payWay = "(" + headInfoVO.getPaymentWay() + ")";
        }
        String unit = StringUtils.nullToDefault(headInfoVO.getRentUnit()) + payWay;
        binding.house.tvPrice.setText(StringUtils.nullToDefault(headInfoVO.rentPrice));
        binding.house.tvUnit.setText(StringUtils.nullToDefault(unit));

        String houseType = "-";
        if (!StringUtils.isEmpty(headInfoVO.getHouseType()) && !headInfoVO.getHouseType().equals("暂无信息")) {
            // The last two characters of the house type are dropped, e.g. "3室2厅1卫" becomes "3室2厅";
            // a value of two characters or fewer is shown as it is.
            String rawType = headInfoVO.getHouseType();
            houseType = rawType.length() > 2 ? rawType.substring(0, rawType.length() - 2) : rawType;
        }
        // Each spec block is the value, a newline, then the label; the helper is given the label's
        // length, which is the trailing part of the text.
        SpannableString houseTypeSpan = new SpannableString(houseType + "\n" + activity.getString(R.string.house_detail_type));
        TextSpanUtils.applyTextSpan(activity, houseTypeSpan, activity.getString(R.string.house_detail_type).length());
        binding.house.houseType.setText(houseTypeSpan);

        String area = "-";
        // An area of exactly 0.0 counts as missing and shows "-"; any other value is formatted to
        // two decimals with a square-metre suffix.
        if (0.0 != headInfoVO.getArea()) {
            area = NumberUtils.formatDoubleDecimals(headInfoVO.getArea(), 2) + "㎡";
        }
        SpannableString areaSpan = new SpannableString(area + "\n" + activity.getString(R.string.house_detail_area));
        TextSpanUtils.applyTextSpan(activity, areaSpan, activity.getString(R.string.house_detail_area).length());
        binding.house.houseArea.setText(areaSpan);


        String direction = "-";
        if (!StringUtils.isEmpty(headInfoVO.getDirection()) && !headInfoVO.getDirection().equals("暂无信息")) {
            direction = headInfoVO.getDirection();
        }
        SpannableString directionSpan = new SpannableString(direction + "\n" + activity.getString(R.string.house_house_orientation));
        TextSpanUtils.applyTextSpan(activity, directionSpan, activity.getString(R.string.house_house_orientation).length());
        binding.house.houseDirection.setText(directionSpan);

        String floor = "-";
        if (!StringUtils.isEmpty(headInfoVO.getFloorLayer()) && !headInfoVO.getFloorLayer().equals("暂无信息")) {
            // The floor literal is stripped from the floor layer, and the result is joined to the
            // top floor plus a storey suffix with "/" as separator.
            String floorLayer = headInfoVO.getFloorLayer().replace("楼层", "");
            String topFloor = headInfoVO.getTopFloor() + "层";
            floor = CommonUtilKt.addSeparator(new String[]{floorLayer, topFloor}, "/");
        }
        SpannableString floorSpan = new SpannableString(floor + "\n" + activity.getString(R.string.house_floor_layer));
        TextSpanUtils.applyTextSpan(activity, floorSpan, activity.getString(R.string.house_floor_layer).length());
        binding.house.houseFloor.setText(floorSpan);


        // Keys come from string resources and rows keep insertion order. The house-code row
        // appears only when the "rent_house_code_config" preference is true, which shifts every
        // later cell one place in the grid.
        final Map<String, String> mapInfo = new LinkedHashMap<String, String>() {
            {
                put(activity.getString(R.string.house_purpose), StringUtils.nullToDefault(headInfoVO.getPurpose()));
                put(activity.getString(R.string.house_decoration), StringUtils.nullToDefault(headInfoVO.getDecoration()));
                put(activity.getString(R.string.house_building_age), StringUtils.intToString(headInfoVO.getBuildingAge()));
                // Only the exact literal elevatorType value yields the "yes" text; any other
                // value, including null, yields "no".
                put(activity.getString(R.string.elevator), "电梯".equals(headInfoVO.elevatorType) ? "有" : "无");
                if (PrefsUtils.getBoolean2("rent_house_code_config")) {
                    put(activity.getString(R.string.house_code), StringUtils.nullToDefault(headInfoVO.getHouseCode()));
                }
                put(activity.getString(R.string.house_elevator), StringUtils.nullToDefault(headInfoVO.getElevator()));
            }
        };

        GridLayout grid = binding.house.houseDetailInfoLayout;
        int count = grid.getColumnCount();
        grid.removeAllViews();
        for (String key : mapInfo.keySet()) {
            TextView tv = new TextView(activity);
            GridLayout.LayoutParams param = new GridLayout.LayoutParams();
            // Each cell has a 10dp right margin and an 11dp bottom margin, and the width below
            // subtracts that right margin.
            param.setMargins(0, 0, DensityUtils.dp(10), DensityUtils.dp(11));
            tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
            tv.setLayoutParams(param);
            // Each column gets an equal share of the padded width, less the cell's right margin.
            tv.setWidth((width - DensityUtils.dp(30)) / count - DensityUtils.dp(10));
            String content = key + "  " + mapInfo.get(key);
            // The key's length marks the prefix that the helper highlights; the value follows
            // after two spaces.
            SpannableString spannableString = TextSpanUtils.highlightPrefix(content, key.length());
            tv.setText(spannableString);
            grid.addView(tv);
        }

        //看房方式
        binding.house.lookHouse.setText(TextSpanUtils.highlightPrefix(activity.getString(R.string.house_visit_way) + "  " + StringUtils.nullToDefault(headInfoVO.getVisitWay()), activity.getString(R.string.house_visit_way).length()));
        //小区
        binding.house.communityText.setText(TextSpanUtils.highlightPrefix(activity.getString(R.string.house_community) + "  " + StringUtils.nullToDefault(headInfoVO.getCommunity()), activity.getString(R.string.house_community).length()));
        //房源验证码
        if (StringUtils.isEmpty(headInfoVO.getVerifyCode())||activity.getString(R.string.no_information).equals(headInfoVO.getVerifyCode())) {
            // The verification-code row is hidden when the code is empty or equals the
            // no_information text, so a stale code from an earlier emission never stays visible.
            binding.house.llHouseVerifyCode.setVisibility(View.GONE);
        } else {
            binding.house.llHouseVerifyCode.setVisibility(View.VISIBLE);
            binding.house.tvHouseVerifyCode.setText(headInfoVO.getVerifyCode());
        }

        //房源标签

        binding.house.rvPubliclyLabel.setLayoutManager(new GridLayoutManager(activity, 3));
        // A three-column layout manager and the same adapter are set again on every emission.
        binding.house.rvPubliclyLabel.setAdapter(publiclyAdapter);
        // Disclosure entries come from publiclyVO only when it is non-null, and each one only when
        // its image list or document is non-empty. The risk-statement entry with its fixed link is
        // always appended last, so the list holds one to five items.
        publiclyAdapter.setNewInstance(new ArrayList<PubliclyBO>() {
            {
                PubliclyVO publiclyVO = headInfoVO.publiclyVO;
                if (publiclyVO != null) {
                    if (CollectionUtils.isNotEmpty(publiclyVO.getHouseUserImg())) {
                        add(new PubliclyBO(activity.getString(R.string.property_manager), R.drawable.ic_property_manager, headInfoVO.publiclyVO.getHouseUserImg()));
                    }
                    if (CollectionUtils.isNotEmpty(headInfoVO.publiclyVO.getHouseOrgImg())) {
                        add(new PubliclyBO(activity.getString(R.string.property_publishing_agency), R.drawable.ic_property_publishing_agency, headInfoVO.publiclyVO.getHouseOrgImg()));
                    }
                    if (!StringUtils.isEmpty(headInfoVO.publiclyVO.getContractTemplatePdf())) {
                        add(new PubliclyBO(activity.getString(R.string.model_contract_text), R.drawable.ic_model_contract_text, headInfoVO.publiclyVO.getContractTemplatePdf()));
                    }
                    if (!StringUtils.isEmpty(headInfoVO.publiclyVO.getServiceStandardPdf())) {
                        add(new PubliclyBO(activity.getString(R.string.service_standards), R.drawable.ic_service_standards, headInfoVO.publiclyVO.getServiceStandardPdf()));
                    }
                }
                add(new PubliclyBO(activity.getString(R.string.risk_statement), R.drawable.ic_risk_statement, "https://risk.example/home.html#/RiskWarn"));
            }
        });

    }

}
