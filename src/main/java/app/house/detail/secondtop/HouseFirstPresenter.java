/*
 * Renders the top section of a house listing detail page. The constructor subscribes to the view
 * model's head info with the activity as owner. Each value goes to onHeadInfoChanged, which first
 * rebuilds the tag chips with renderTags. renderHouseInfo then fills three headline cells, a
 * label/value grid, the house code, the community row and the optional verify-code row. Both
 * renderers clear their containers before adding views, so repeated emissions replace content
 * rather than accumulate it.
 */
package app.house.detail.secondtop;

import android.graphics.Color;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.GridLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.dalmevio.tangshan.R;
import com.dalmevio.tangshan.databinding.ActivityHouseDetailFirstBinding;
import com.dalmevio.tangshan.model.vo.house_detail.HeadInfoResultVO;
import com.google.android.flexbox.FlexboxLayout;

import app.base.ui.BaseComponent;
import app.android.util.NumberUtils;
import app.android.util.TextSpanUtils;
import app.basic.device.DensityUtils;
import app.basic.device.ScreenUtils;
import app.basic.device.StringUtils;
import app.house.detail.viewmodel.HouseDetailViewModel;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class HouseFirstPresenter extends BaseComponent<ActivityHouseDetailFirstBinding, HouseDetailViewModel> {

    public HouseFirstPresenter(FragmentActivity activity, ActivityHouseDetailFirstBinding binding, HouseDetailViewModel viewModel) {
        super(activity, binding, viewModel);
        observeHeadInfo();
    }

    private void renderHouseInfo(HeadInfoResultVO headInfoResultVO) {
        int screenWidth = ScreenUtils.getScreenWidth(activity);
        // Each headline cell gets a third of the screen width less 30 dp of padding, minus a 5 dp
        // gap. At 1080 px and density 3 that is (1080 − 90) / 3 − 15 = 315 px.
        int itemWidth = (screenWidth - DensityUtils.dpToPx(30)) / 3 - DensityUtils.dpToPx(5);
        // Each headline cell holds the value with its unit on the first line and the resource
        // label on the second. The length handed to applyLineSpan counts only that second line.
        SpannableString salePrice = new SpannableString(headInfoResultVO.getSalePrice() + "万" + "\n" + activity.getString(R.string.house_sale_price));
        TextSpanUtils.applyLineSpan(activity, salePrice, activity.getString(R.string.house_sale_price).length());
        binding.house.houseSale.setText(salePrice);
        binding.house.houseSale.setWidth(itemWidth);
        // Drops the last two characters of the house type; a value of two characters or fewer is
        // shown as it is, and null throws NullPointerException.
        String rawType = headInfoResultVO.getHouseType();
        SpannableString houseType = new SpannableString((rawType.length() > 2 ? rawType.substring(0, rawType.length() - 2) : rawType) +
                "\n" + activity.getString(R.string.house_detail_type));
        TextSpanUtils.applyLineSpan(activity, houseType, activity.getString(R.string.house_detail_type).length());
        binding.house.houseType.setText(houseType);
        binding.house.houseType.setWidth(itemWidth);
        // Area is formatted to two decimal places by NumberUtils before the ㎡ unit is appended.
        SpannableString houseArea = new SpannableString(NumberUtils.formatDoubleDecimals(headInfoResultVO.getArea(), 2) +
                "㎡" + "\n" + activity.getString(R.string.house_detail_area));
        TextSpanUtils.applyLineSpan(activity, houseArea, activity.getString(R.string.house_detail_area).length());
        binding.house.houseArea.setText(houseArea);
        binding.house.houseArea.setWidth(itemWidth);
        Map<String, String> infoMap = new LinkedHashMap<String, String>() {{
            // Unit price is multiplied by 10,000 and cast to int, which truncates toward zero:
            // 1.23456 becomes 12345.6 and is shown as 12345元/㎡. Results beyond int range saturate
            // at Integer.MAX_VALUE.
            put(activity.getString(R.string.house_unit_price), (int) (headInfoResultVO.getUnitPrice() * 10000.0) + "元/㎡");
            // An empty listing time shows the no_information text. Otherwise each hyphen becomes a
            // dot, so yyyy-MM-dd reads yyyy.MM.dd.
            put(activity.getString(R.string.house_listing_time), StringUtils.isEmpty(headInfoResultVO.getListingTime()) ?
                    activity.getString(R.string.no_information) : headInfoResultVO.getListingTime().replaceAll("-", "."));
            put(activity.getString(R.string.house_direction), StringUtils.nullToDefault(headInfoResultVO.getDirection()));
            put(activity.getString(R.string.house_building_structure), StringUtils.nullToDefault(headInfoResultVO.getBuildingStructure()));
            put(activity.getString(R.string.house_floor_layer), StringUtils.nullToDefault(headInfoResultVO.getFloorLayer()));
            // Calling equals on the literal means a null elevatorType yields 无 rather than an
            // exception.
            String content = "电梯".equals(headInfoResultVO.elevatorType) ? "有" : "无";
            put(activity.getString(R.string.elevator), content);
            // A building age of 0 is treated as unknown and shows the no_information text instead
            // of 0.
            if (headInfoResultVO.getBuildingAge() == 0) {
                put(activity.getString(R.string.house_building_age), StringUtils.nullToDefault(activity.getString(R.string.no_information)));
            } else {
                put(activity.getString(R.string.house_building_age), StringUtils.intToString(headInfoResultVO.getBuildingAge(), ""));
            }
            put(activity.getString(R.string.house_decoration), StringUtils.nullToDefault(headInfoResultVO.getDecoration()));
            // This second elevator entry uses a different resource key. Should the two resources
            // resolve to the same text, the map would keep the first position with this later
            // value, leaving a single cell.
            put(activity.getString(R.string.house_elevator), StringUtils.nullToDefault(headInfoResultVO.getElevator()));
            put(activity.getString(R.string.house_purpose), StringUtils.nullToDefault(headInfoResultVO.getHousingUse()));
            put(activity.getString(R.string.house_property), StringUtils.nullToDefault(headInfoResultVO.getProperty()));
        }};
        GridLayout houseLayout = binding.house.houseDetailInfoLayout;
        int columnCount = houseLayout.getColumnCount();
        houseLayout.removeAllViews();
        for (String key : infoMap.keySet()) {
            TextView detailItem = new TextView(activity);
            GridLayout.LayoutParams gridInfoTime = new GridLayout.LayoutParams();
            gridInfoTime.setMargins(0, 0,
                    DensityUtils.dpToPx(10),
                    DensityUtils.dpToPx(11));
            detailItem.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
            detailItem.setLayoutParams(gridInfoTime);
            SpannableString styledText = new SpannableString(key +
                    "  " + infoMap.get(key));
            styledText.setSpan(new ForegroundColorSpan(Color.parseColor("#999999")), 0, key.length(),
                    Spanned.SPAN_INCLUSIVE_EXCLUSIVE);                //颜色
            styledText.setSpan(new ForegroundColorSpan(Color.parseColor("#333333")), key.length(), styledText.length(),
                    Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            // Every cell takes an equal share of the padded width, less its right margin, based on
            // the grid's declared column count; a count of 0 would divide by zero.
            detailItem.setWidth((screenWidth - DensityUtils.dpToPx(30)) / columnCount - DensityUtils.dpToPx(10));
            detailItem.setText(styledText);
            houseLayout.addView(detailItem);
        }
        // The house code sits outside the grid: grey covers the label only, and the darker colour
        // starts at the label's end, including the two separator spaces.
        String code = activity.getString(R.string.house_code);
        SpannableString houseCode = new SpannableString(code + "  " + StringUtils.nullToDefault(headInfoResultVO.getHouseCode()));
        houseCode.setSpan(new ForegroundColorSpan(Color.parseColor("#999999")),
                0, code.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        houseCode.setSpan(new ForegroundColorSpan(Color.parseColor("#333333")),
                code.length(), houseCode.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        binding.house.tvHouseCode.setText(houseCode);

        String termNewHouse = activity.getString(R.string.term_new_house);
        SpannableString communityLabel;
        // The label is term_new_house in both branches. A null new-house id shows the community
        // name; any other id shows the new-house name.
        if (headInfoResultVO.getNewHouseId() == null) {
            communityLabel = new SpannableString(termNewHouse + "  " + StringUtils.nullToDefault(headInfoResultVO.getCommunity()));
        } else {
            communityLabel = new SpannableString(termNewHouse + "  " + StringUtils.nullToDefault(headInfoResultVO.getNewHouseName()));
        }

        communityLabel.setSpan(new ForegroundColorSpan(Color.parseColor("#999999")), 0,
                termNewHouse.length(),
                Spanned.SPAN_INCLUSIVE_EXCLUSIVE);                //颜色
        communityLabel.setSpan(new ForegroundColorSpan(Color.parseColor("#333333")), termNewHouse.length(),
                communityLabel.length(),
                Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        binding.house.communityText.setText(communityLabel);

        // The verify-code row is shown only when the code is non-empty and not the no_information
        // placeholder. Any other value hides it with GONE, so it takes no space.
        if (!StringUtils.isEmpty(headInfoResultVO.getVerifyCode()) && !activity.getString(R.string.no_information).equals(headInfoResultVO.getVerifyCode())) {
            binding.house.llHouseVerifyCode.setVisibility(View.VISIBLE);
            binding.house.tvHouseVerifyCode.setText(headInfoResultVO.getVerifyCode());
        } else {
            binding.house.llHouseVerifyCode.setVisibility(View.GONE);
        }


    }

    private void observeHeadInfo() {
        viewModel.getHeadInfo().observe(activity, this::onHeadInfoChanged);
    }

    private void onHeadInfoChanged(HeadInfoResultVO vo) {
        // Tags are rebuilt before the main info and both read the same value. An exception in
        // renderTags stops renderHouseInfo from running for that emission.
        this.renderTags(vo);
        this.renderHouseInfo(vo);
    }

    private void renderTags(HeadInfoResultVO headInfoResultVO) {
        // Tags are collected in a fixed order: property nature, verification, the house_seven tag,
        // owner recommendation, visit way, elevator. This is also the display order.
        List<String> tags = new ArrayList<>();

        // Text-valued tags (property nature, visit way) are skipped when empty or equal to the
        // no_information placeholder. Flag tags are added only when their boolean field is true.
        if (!StringUtils.isEmpty(headInfoResultVO.getPropertyNature()) && !activity.getString(R.string.no_information).equals(headInfoResultVO.getPropertyNature())) {
            tags.add(headInfoResultVO.getPropertyNature());
        }
        if (headInfoResultVO.istrue) {
            tags.add("验真房源");
        }
        if (headInfoResultVO.isnew) {
            tags.add(activity.getString(R.string.house_seven));
        }
        if (headInfoResultVO.ownerIntroduction) {
            tags.add(activity.getString(R.string.house_owner_recommend));
        }
        if (!StringUtils.isEmpty(headInfoResultVO.getVisitWay()) && !activity.getString(R.string.no_information).equals(headInfoResultVO.getVisitWay())) {
            tags.add(headInfoResultVO.getVisitWay());
        }
        if (headInfoResultVO.isElevator) {
            tags.add(activity.getString(R.string.have_elevator));
        }
        // Cleared first, so a new emission replaces the previous chips instead of adding to them.
        binding.house.houseTopLayout.removeAllViews();
        for (String tag : tags) {
            TextView houseItem = new TextView(activity);
            // Each chip is as wide as its text at a fixed 21 dp height, with a 5 dp gap to its
            // right neighbour. Padding is 5 dp horizontally and 2 dp vertically.
            FlexboxLayout.LayoutParams houseLayoutParam = new FlexboxLayout.LayoutParams(FlexboxLayout.LayoutParams.WRAP_CONTENT, DensityUtils.dpToPx(21));
            houseLayoutParam.setMargins(0, 0, DensityUtils.dpToPx(5),
                    0);
            houseItem.setText(tag);
            houseItem.setTextSize(TypedValue.COMPLEX_UNIT_SP, 11);
            houseItem.setGravity(Gravity.CENTER);

            // Style is chosen by text. The chip equal to the house_seven string gets color_cm text
            // and the shape_house_green_eb2 background; every other chip gets the grey shape. A
            // property nature or visit way with the same text would be styled the same way.
            if (tag.equals(activity.getString(R.string.house_seven))) {
                houseItem.setTextColor(activity.getResources().getColor(com.galveren.tim.R.color.color_cm));
                houseItem.setBackgroundResource(R.drawable.shape_house_green_eb2);
            } else {
                houseItem.setTextColor(activity.getResources().getColor(R.color.colorLightBlack));
                houseItem.setBackgroundResource(R.drawable.shape_shadow_grey);
            }
            houseItem.setPadding(DensityUtils.dpToPx(5),
                    DensityUtils.dpToPx(2),
                    DensityUtils.dpToPx(5),
                    DensityUtils.dpToPx(2));
            houseItem.setLayoutParams(houseLayoutParam);
            binding.house.houseTopLayout.addView(houseItem);
        }
    }
}
