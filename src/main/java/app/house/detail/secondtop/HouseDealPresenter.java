/*
 * Fills the deal detail screen from two view-model streams. The constructor calls bindViewModel,
 * which subscribes with the activity as owner, first to the deal head and then to the base info.
 * showDealHead renders the head into the title and two price texts. fillDealInfo renders the base
 * info into a grid with one label/value cell per map entry, plus a separate community row. Each
 * renderer reads only its argument and the binding, so the two streams can arrive in either order.
 */
package app.house.detail.secondtop;

import android.graphics.Color;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.util.TypedValue;
import android.widget.GridLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.dalmevio.tangshan.R;
import com.dalmevio.tangshan.databinding.ActivityHouseDetailDealBinding;
import com.dalmevio.tangshan.model.vo.house_detail.DealBaseInfoResultVO;
import com.dalmevio.tangshan.model.vo.house_detail.DealHeadResultVO;

import app.base.ui.BaseComponent;
import app.android.util.TextSpanUtils;
import app.basic.device.DensityUtils;
import app.basic.device.ScreenUtils;
import app.basic.device.StringUtils;
import app.house.detail.viewmodel.DealDetailViewModel;

import java.util.LinkedHashMap;
import java.util.Map;

public class HouseDealPresenter extends BaseComponent<ActivityHouseDetailDealBinding, DealDetailViewModel> {

    public HouseDealPresenter(FragmentActivity activity, ActivityHouseDetailDealBinding binding, DealDetailViewModel viewModel) {
        super(activity, binding, viewModel);
        bindViewModel();
    }

    private void observeBaseInfo() {
        viewModel.getDealBaseInfo().observe(activity, this::fillDealInfo);
    }

    /**
     * Expects a non-null value: every getter is called without a check, so a null emission would
     * throw inside the map initializer.
     */
    private void fillDealInfo(final DealBaseInfoResultVO dealBaseInfoResultVO) {
        // Labels come from string resources and insertion order sets cell order. If two labels
        // resolved to the same text, the later value would replace the earlier one in the first
        // one's position, giving one fewer cell.
        Map<String, String> infoMap = new LinkedHashMap<String, String>() {{
            put(activity.getString(R.string.house_deal_date), StringUtils.nullToDefault(dealBaseInfoResultVO.getDealTime()));
            put(activity.getString(R.string.house_direction), StringUtils.nullToDefault(dealBaseInfoResultVO.getDirection()));
            put(activity.getString(R.string.house_floor_layer), StringUtils.nullToDefault(dealBaseInfoResultVO.getFloor()));
            put(activity.getString(R.string.house_building_structure), StringUtils.nullToDefault(dealBaseInfoResultVO.getBuildType()));
            put(activity.getString(R.string.house_decoration), StringUtils.nullToDefault(dealBaseInfoResultVO.getDecoration()));
            put(activity.getString(R.string.house_building_age), StringUtils.intToString(dealBaseInfoResultVO.getBuildingAge()));
            put(activity.getString(R.string.house_property), StringUtils.nullToDefault(dealBaseInfoResultVO.getProperty()));
            put(activity.getString(R.string.house_purpose), StringUtils.nullToDefault(dealBaseInfoResultVO.getPurpose()));
        }};
        GridLayout houseLayout = binding.house.houseDetailInfoLayout;
        int columnCount = houseLayout.getColumnCount();
        // Column count is read before clearing; it comes from the layout's declared columns, and
        // every cell gets an equal share of the padded width, less its right margin.
        houseLayout.removeAllViews();
        for (String key : infoMap.keySet()) {
            System.out.println("key= " + key + " and value= " + infoMap.get(key));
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
            // Example: a 1080 px screen at density 3 with two declared columns gives (1080 − 90) /
            // 2 − 30 = 465 px per cell.
            detailItem.setWidth((ScreenUtils.getScreenWidth(activity) - DensityUtils.dpToPx(30)) / columnCount - DensityUtils.dpToPx(10));
            detailItem.setText(styledText);
            houseLayout.addView(detailItem);
        }
        // The community is rendered outside the grid in its own view, styled the same way. Grey
        // covers the label; the darker colour runs from the label's end to the string's end, which
        // includes the two separator spaces.
        String key = activity.getString(R.string.house_community);
        SpannableString communityLabel = new SpannableString(key + "  " + StringUtils.nullToDefault(dealBaseInfoResultVO.getCommunity()));
        communityLabel.setSpan(new ForegroundColorSpan(Color.parseColor("#999999")), 0,
                key.length(),
                Spanned.SPAN_INCLUSIVE_EXCLUSIVE);                //颜色
        communityLabel.setSpan(new ForegroundColorSpan(Color.parseColor("#333333")), key.length(),
                communityLabel.length(),
                Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        binding.house.communityText.setText(communityLabel);
    }

    private void showDealHead(DealHeadResultVO dealHeadResultVO) {
        // The title joins community, room count, living-room count and area: for example "X", 3, 2
        // and 89 give "X 3室2厅 89㎡". Values are concatenated directly, so a null object appears as
        // the text null.
        binding.house.houseDetailTitle.setText(dealHeadResultVO.getCommunity() + " " + dealHeadResultVO.getRoom()
                + "室" + dealHeadResultVO.getLivngRoom() + "厅 " + dealHeadResultVO.getArea() + "㎡");
        // Each price is two lines, the figure with its unit and then a resource label.
        // TextSpanUtils applies the two colours and the sizes 20 and 11 to these strings.
        SpannableString owner = new SpannableString(dealHeadResultVO.getDealPricie() + "万" + "\n" + activity.getString(R.string.house_deal_price));
        SpannableString unitPrice = new SpannableString(dealHeadResultVO.getUnitPrice() +
                "元/㎡\n" + activity.getString(R.string.house_unit_price));
        TextSpanUtils.applyColorSizeSpan(activity, owner, 4, Color.parseColor("#FF3640"), Color.parseColor("#999999"), 20, 11);
        TextSpanUtils.applyColorSizeSpan(activity, unitPrice, 2, Color.parseColor("#FF3640"), Color.parseColor("#999999"), 20, 11);
        binding.house.houseSale.setText(owner);
        binding.house.houseType.setText(unitPrice);
    }


    private void observeDealHead() {
        viewModel.getDealHead().observe(activity, this::showDealHead);
    }

    /**
     * Public, and already called once by the constructor; the head subscription is registered
     * before the base-info one.
     */
    public void bindViewModel() {
        observeDealHead();
        observeBaseInfo();
    }
}
