/*
 * Fills the top section of a second-hand house detail screen from the head-info value that the
 * view model publishes. The constructor creates the adapter for the public-information grid and
 * then subscribes to that value. Each emission runs bindTags and then bindHouseInfo. bindTags
 * rebuilds the label chips in a flexbox. bindHouseInfo fills the price, type and area cells, the
 * detail grid, the code, community and payment texts, and the adapter list, and it clears and
 * rebuilds the dynamic views each time so repeated emissions do not pile up.
 */
package app.house.detail.secondtop;

import android.text.SpannableString;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.GridLayoutManager;

import com.dalmevio.tangshan.R;
import com.dalmevio.tangshan.databinding.IncludeHouseSecondTopBinding;
import com.dalmevio.tangshan.model.bo.PubliclyBO;
import com.dalmevio.tangshan.model.vo.house_detail.HeadInfoResultVO;
import com.google.android.flexbox.FlexboxLayout;

import app.android.util.NumberUtils;
import app.android.util.PrefsUtils;
import app.android.util.TextSpanUtils;
import app.base.ui.BaseComponent;
import app.basic.device.CollectionUtils;
import app.basic.device.DensityUtils;
import app.basic.device.ScreenUtils;
import app.basic.device.StringUtils;
import app.house.detail.adapter.HousePubliclyAdapter;
import app.house.detail.viewmodel.HouseDetailViewModel2;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class SecondHouseTopHolder extends BaseComponent<IncludeHouseSecondTopBinding, HouseDetailViewModel2> {

    /**
     * Created once in the constructor and reused on every emission; bindHouseInfo only swaps its
     * data through setNewInstance.
     */
    private HousePubliclyAdapter publiclyAdapter;


    public SecondHouseTopHolder(FragmentActivity activity, IncludeHouseSecondTopBinding binding, HouseDetailViewModel2 houseDetailViewModel) {
        super(activity, binding, houseDetailViewModel);
        // The adapter must exist before observeHeadInfo runs, because an emission reaches
        // bindHouseInfo, which attaches and fills this adapter.
        publiclyAdapter = new HousePubliclyAdapter(activity);
        // Subscribing here depends on super having stored activity and viewModel. The observer is
        // tied to the activity's lifecycle.
        observeHeadInfo();
    }

    private void bindHouseInfo(HeadInfoResultVO headInfoResultVO) {
        int screenWidth = ScreenUtils.getScreenWidth(activity);
        // Splits the screen width less 30dp into three equal cells, then takes 5dp off each. For
        // example, if the screen is 1080px and dpToPx(30) is 90 and dpToPx(5) is 15, then (1080 -
        // 90) / 3 - 15 = 315px.
        int width = (screenWidth - DensityUtils.dpToPx(30)) / 3 - DensityUtils.dpToPx(5);
        SpannableString houseSalePrice = new SpannableString(headInfoResultVO.getSalePrice() + "万\n" + activity.getString(R.string.house_sale_price));
        // The label is the trailing part of the text, after the newline, and its length is passed
        // so the helper can tell it apart from the value.
        TextSpanUtils.setSpan(activity, houseSalePrice, activity.getString(R.string.house_sale_price).length());
        binding.houseSale.setText(houseSalePrice);
        binding.houseSale.setWidth(width);

        // Cuts the last two characters off the house type before showing it; a value of two
        // characters or fewer is shown as it is. A null value throws here.
        String rawType = headInfoResultVO.getHouseType();
        SpannableString houseType = new SpannableString((rawType.length() > 2 ? rawType.substring(0, rawType.length() - 2) : rawType) + "\n" + activity.getString(R.string.house_detail_type));
        TextSpanUtils.setSpan(activity, houseType, activity.getString(R.string.house_detail_type).length());
        binding.houseType.setText(houseType);
        binding.houseType.setWidth(width);

        // The area is formatted to two decimals before the square-metre unit is appended.
        SpannableString houseArea = new SpannableString(NumberUtils.formatDoubleDecimals(headInfoResultVO.getArea(), 2) + "㎡\n" + activity.getString(R.string.house_detail_construct_area));
        TextSpanUtils.setSpan(activity, houseArea, activity.getString(R.string.house_detail_construct_area).length());
        binding.houseArea.setText(houseArea);
        binding.houseArea.setWidth(width);

        // The unit price is multiplied by 10000 and cast to int, so the fraction is truncated
        // rather than rounded. For example, 1.23456 becomes 12345.
        binding.priceText.setText(TextSpanUtils.buildSpan(activity.getString(R.string.house_unit_price) + "  " + ((int) (headInfoResultVO.getUnitPrice() * 10000.0)) + "元/㎡", activity.getString(R.string.house_unit_price).length()));
        binding.floorLayerText.setText(TextSpanUtils.buildSpan(activity.getString(R.string.house_floor_layer) + "  " + StringUtils.nullToDefault(headInfoResultVO.getFloorLayer()), activity.getString(R.string.house_floor_layer).length()));
        // A usable area of exactly zero counts as missing and shows the placeholder text instead
        // of "0㎡".
        if (headInfoResultVO.getUsableArea() == 0) {
            binding.usableAreaText.setText(TextSpanUtils.buildSpan(activity.getString(R.string.house_Inner_sleeve) + "  " + "暂无信息", activity.getString(R.string.house_Inner_sleeve).length()));
        } else {
            binding.usableAreaText.setText(TextSpanUtils.buildSpan(activity.getString(R.string.house_Inner_sleeve) + "  " +
                    StringUtils.concatIfValid(NumberUtils.formatDoubleDecimals(headInfoResultVO.getUsableArea(), 2), "㎡"), activity.getString(R.string.house_Inner_sleeve).length()));
        }
        //房源详情更多内容
        Map<String, String> houseDetailInfo = new LinkedHashMap<String, String>() {{
            // An empty listing time shows the no-information string. Otherwise every dash is
            // replaced with a dot, so "1-2-3" becomes "1.2.3".
            put(activity.getString(R.string.house_listing_time), StringUtils.isEmpty(headInfoResultVO.getListingTime()) ? activity.getString(R.string.no_information) : headInfoResultVO.getListingTime().replaceAll("-", "."));
            put(activity.getString(R.string.house_building_age), StringUtils.intToString(headInfoResultVO.getBuildingAge()));
            put(activity.getString(R.string.house_direction), StringUtils.nullToDefault(headInfoResultVO.getDirection()));
            put(activity.getString(R.string.house_decoration), StringUtils.nullToDefault(headInfoResultVO.getDecoration()));

            String elevator = "";
            // The literal is on the left, so a null elevatorType simply takes the "无" branch
            // without throwing.
            if ("电梯".equals(headInfoResultVO.elevatorType)) {
                elevator = "有";
            } else {
                elevator = "无";
            }

            put(activity.getString(R.string.elevator), elevator);
            // This entry reads a different field (getElevator) from the yes/no entry above, so
            // both appear in the grid.
            put(activity.getString(R.string.house_elevator), StringUtils.nullToDefault(headInfoResultVO.getElevator()));
            put(activity.getString(R.string.house_purpose), StringUtils.nullToDefault(headInfoResultVO.getHousingUse()));
            put(activity.getString(R.string.house_property), StringUtils.nullToDefault(headInfoResultVO.getProperty()));
            put(activity.getString(R.string.house_building_structure), StringUtils.nullToDefault(headInfoResultVO.getBuildingStructure()));
        }};

        GridLayout gridLayout = binding.houseDetailInfoLayout;
        // Each cell's width is derived from the grid's configured column count, so changing
        // columns in the layout resizes the cells automatically.
        int row = gridLayout.getColumnCount();
        // Clears the cells from the previous emission; without this, every update would append a
        // duplicate set.
        gridLayout.removeAllViews();
        // LinkedHashMap keeps insertion order, so cells appear in the order of the put calls. Keys
        // come from string resources, so two resources with the same text would collapse into one
        // cell.
        for (String key : houseDetailInfo.keySet()) {
            TextView textView = new TextView(activity);
            GridLayout.LayoutParams params = new GridLayout.LayoutParams();
            params.setMargins(0, 0, 0, DensityUtils.dpToPx(11));
            // The screen width minus 20dp on each side is divided by the column count. For
            // example, with 1080px, a 60px margin and 2 columns, the width is (1080 - 120) / 2 =
            // 480px.
            params.width = (screenWidth - DensityUtils.dpToPx(20) * 2) / row;
            textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
            textView.setLayoutParams(params);
            // The key is the leading part of the text, and its length is passed so the helper can
            // style it apart from the value.
            textView.setText(TextSpanUtils.buildSpan(key + "  " + houseDetailInfo.get(key), key.length()));
            gridLayout.addView(textView);
        }

        String houseCode = activity.getString(R.string.house_detail_code);
        // Only visibility depends on the stored flag; the code text below is still set when the
        // view is hidden.
        if (PrefsUtils.getBoolean2("second_house_code_config")) {
            binding.tvHouseCode.setVisibility(View.VISIBLE);
        } else {
            binding.tvHouseCode.setVisibility(View.GONE);
        }
        binding.tvHouseCode.setText(TextSpanUtils.buildSpan(houseCode + "  " + StringUtils.nullToDefault(headInfoResultVO.getHouseCode()), houseCode.length()));

        String community = activity.getString(R.string.house_community);
        binding.communityText.setText(TextSpanUtils.buildSpan(community + "  " + StringUtils.nullToDefault(headInfoResultVO.getCommunity()), community.length()));
        binding.tvFirstPayments.setText("净首付" + headInfoResultVO.getDownPayment() + "万(不含税)，月供" + headInfoResultVO.getMonthPay() + "元");

        // The verify-code row is hidden both when the code is empty and when it equals the
        // no-information string.
        if (StringUtils.isEmpty(headInfoResultVO.getVerifyCode()) || activity.getString(R.string.no_information).equals(headInfoResultVO.getVerifyCode())) {
            binding.llHouseVerifyCode.setVisibility(View.GONE);
        } else {
            binding.llHouseVerifyCode.setVisibility(View.VISIBLE);
            binding.tvHouseVerifyCode.setText(headInfoResultVO.getVerifyCode());
        }

        // A new three-column layout manager is set on every emission, and the same adapter is
        // attached again.
        binding.rvPubliclyLabel.setLayoutManager(new GridLayoutManager(activity, 3));
        binding.rvPubliclyLabel.setAdapter(publiclyAdapter);

        // The list is rebuilt from scratch on each emission. The four optional entries are added
        // only when publiclyVO is non-null and the field is non-empty. The risk-statement entry is
        // always appended last, so the list holds between one and five items.
        publiclyAdapter.setNewInstance(new ArrayList<PubliclyBO>() {
            {
                if (headInfoResultVO.publiclyVO != null) {
                    if (CollectionUtils.isNotEmpty(headInfoResultVO.publiclyVO.getHouseUserImg())) {
                        add(new PubliclyBO(activity.getString(R.string.property_manager), R.drawable.ic_property_manager, headInfoResultVO.publiclyVO.getHouseUserImg()));
                    }
                    if (CollectionUtils.isNotEmpty(headInfoResultVO.publiclyVO.getHouseOrgImg())) {
                        add(new PubliclyBO(activity.getString(R.string.property_publishing_agency), R.drawable.ic_property_publishing_agency, headInfoResultVO.publiclyVO.getHouseOrgImg()));
                    }
                    if (!StringUtils.isEmpty(headInfoResultVO.publiclyVO.getContractTemplatePdf())) {
                        add(new PubliclyBO(activity.getString(R.string.model_contract_text), R.drawable.ic_model_contract_text, headInfoResultVO.publiclyVO.getContractTemplatePdf()));                    }
                    if (!StringUtils.isEmpty(headInfoResultVO.publiclyVO.getServiceStandardPdf())) {
                        add(new PubliclyBO(activity.getString(R.string.service_standards), R.drawable.ic_service_standards, headInfoResultVO.publiclyVO.getServiceStandardPdf()));
                    }
                }
                add(new PubliclyBO(activity.getString(R.string.risk_statement), R.drawable.ic_risk_statement, "https://h5.example/home.html#/RiskWarn"));
            }
        });
    }

    private void observeHeadInfo() {
        viewModel.getHeadInfo().observe(activity, headInfoResultVO -> {
            onHeadInfoChanged(headInfoResultVO);
        });
    }

    /**
     * Tags are bound before the rest of the head info. The two methods touch separate views, so
     * neither depends on the other's result.
     */
    private void onHeadInfoChanged(HeadInfoResultVO headInfoResultVO) {
        bindTags(headInfoResultVO);
        bindHouseInfo(headInfoResultVO);
    }

    private void bindTags(HeadInfoResultVO headInfoResultVO) {
        // Labels are collected in display order, so the if blocks below decide both which chips
        // appear and their left-to-right order.
        List<String> houseLabels = new ArrayList<>();
        //数据渲染
        //优品房源
        if (headInfoResultVO.isexclusive) {
            houseLabels.add(activity.getString(R.string.house_exclusive_boutique));
        }
        //房源产权性质
        if (!StringUtils.isEmpty(headInfoResultVO.getPropertyNature()) && !activity.getString(R.string.no_information).equals(headInfoResultVO.getPropertyNature())) {
            houseLabels.add(headInfoResultVO.getPropertyNature());
        }
        //验真房源
        if (headInfoResultVO.istrue) {
            houseLabels.add("验真房源");
        }
        if (headInfoResultVO.isnew) {
            houseLabels.add(activity.getString(R.string.house_seven));
        }

        if (headInfoResultVO.ownerIntroduction) {
            houseLabels.add(activity.getString(R.string.house_owner_recommend));
        }

        if (!StringUtils.isEmpty(headInfoResultVO.getVisitWay()) && !activity.getString(R.string.no_information).equals(headInfoResultVO.getVisitWay())) {
            houseLabels.add(headInfoResultVO.getVisitWay());
        }
        if (headInfoResultVO.isElevator) {
            houseLabels.add(activity.getString(R.string.have_elevator));
        }

        // Old chips are removed first so that a new emission replaces the labels instead of adding
        // to them.
        binding.houseTopLayout.removeAllViews();
        for (String houseLabel : houseLabels) {
            TextView textView = new TextView(activity);
            // Each chip wraps its text width at a fixed 21dp height, with a 5dp gap on its right.
            FlexboxLayout.LayoutParams params = new FlexboxLayout.LayoutParams(ViewGroup.LayoutParams
                    .WRAP_CONTENT, DensityUtils.dpToPx(21));
            params.setMargins(0, 0, DensityUtils.dpToPx(5), 0);
            textView.setText(houseLabel);
            textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
            textView.setGravity(Gravity.CENTER);
            // Highlighting is chosen by comparing the chip text with two resource strings. Any
            // label whose text matches either one gets the green style, and all other labels get
            // the grey one.
            if (houseLabel.equals(activity.getString(R.string.house_seven)) || houseLabel.equals(activity.getString(R.string.exclusive_boutique))) {
                textView.setTextColor(activity.getResources().getColor(com.galveren.tim.R.color.color_cm));
                textView.setBackgroundResource(R.drawable.shape_house_green_eb2);
            } else {
                textView.setTextColor(activity.getResources().getColor(R.color.colorLightBlack));
                textView.setBackgroundResource(R.drawable.shape_shadow_grey);
            }
            textView.setPadding(DensityUtils.dpToPx(5), DensityUtils.dpToPx(2), DensityUtils.dpToPx(5), DensityUtils.dpToPx(2));
            textView.setLayoutParams(params);
            binding.houseTopLayout.addView(textView);
        }
    }
}
