/*
 * Shows a residential community's detail figures. The constructor takes the grid from the binding
 * and subscribes to the view model's community detail, with the activity as owner. Each emitted
 * value goes through onCommunityChanged, which swaps null for an empty result object.
 * renderDetailGrid then clears the grid, refills it with ten label/value cells, and sets the
 * separate electricity and property-company rows. Every entry is a single styled string: a grey
 * label, two spaces, then a darker value.
 */
package app.house.detail.secondtop;

import android.annotation.SuppressLint;
import android.graphics.Color;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.util.TypedValue;
import android.widget.GridLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.dalmevio.tangshan.databinding.ActivityHouseDetailCommunityBinding;
import com.dalmevio.tangshan.model.vo.house_detail.CommunityDetailInfoResultVO;

import app.base.ui.BaseComponent;
import app.basic.device.DensityUtils;
import app.basic.device.ScreenUtils;
import app.basic.device.StringUtils;
import app.house.detail.viewmodel.CommunityViewModel;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * 小区详情
 */

public class HouseCommunityPresenter extends BaseComponent<ActivityHouseDetailCommunityBinding, CommunityViewModel> {


    /**
     * Taken from the binding in the constructor; renderDetailGrid empties and refills this grid on
     * every update.
     */
    private GridLayout communityInfoLayout;

    public HouseCommunityPresenter(FragmentActivity activity, ActivityHouseDetailCommunityBinding binding, CommunityViewModel viewModel) {
        super(activity, binding, viewModel);
        // Assigned before subscribing, so the grid exists for any render that the subscription
        // triggers.
        this.communityInfoLayout = binding.house.communityDetailInfoLayout;
        observeCommunity();
    }

    private void renderDetailGrid(CommunityDetailInfoResultVO communityDetailInfoResultVO) {
        // Clearing first means a repeated emission replaces the cells instead of appending a
        // second set after the old ones.
        communityInfoLayout.removeAllViews();
        int screenWidth = ScreenUtils.getScreenWidth(activity);

        // A LinkedHashMap keeps insertion order, so cells appear exactly in the order of these
        // puts. Labels shorter than four characters are padded with full-width spaces to four
        // characters.
        Map<String, String> infoMap = new LinkedHashMap<String, String>() {{
            put("挂牌均价", StringUtils.doubleToString(communityDetailInfoResultVO.getAvgPrice(), "万元/㎡"));
            put("容积率　", StringUtils.concatIfValid(communityDetailInfoResultVO.getVolumeRate(), ""));
            put("物业费用", StringUtils.concatIfValid(communityDetailInfoResultVO.getPropertyFee(), ""));
            put("绿化率　", StringUtils.concatIfValid(communityDetailInfoResultVO.getGreeningRate(), ""));
            put("房屋户数", StringUtils.intToString(communityDetailInfoResultVO.getTotalHouseNum(), ""));
            put("楼栋总数", StringUtils.intToString(communityDetailInfoResultVO.getTotalBuildingNum(), "栋"));
            put("供水　　", StringUtils.nullToDefault(communityDetailInfoResultVO.getWater()));
            put("产权描述", StringUtils.concatIfValid(communityDetailInfoResultVO.getPropertyRight(), "年"));
            put("燃气　　", StringUtils.nullToDefault(communityDetailInfoResultVO.getGas()));
            put("物业类型", StringUtils.nullToDefault(communityDetailInfoResultVO.getPropertyType()));
        }};
        int columnCount = communityInfoLayout.getColumnCount();
        int index = 0;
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
            // Even indexes (first, third, fifth cell) get half the screen width and odd ones a
            // third. On a 1080 px screen that is 540 px and 360 px.
            if (index % 2 == 0) {
                detailItem.setWidth(screenWidth / 2);
            } else {
                detailItem.setWidth(screenWidth / 3);
            }
            detailItem.setText(styledText);
            communityInfoLayout.addView(detailItem);
            index++;
        }
        // Electricity is shown outside the grid in its own view. Its label is four characters, so
        // the grey span ends at index 4 and the two separator spaces begin the darker span.
        SpannableString electric = new SpannableString("供电　　" + "  " + StringUtils.nullToDefault(communityDetailInfoResultVO.getElectricity()));
        electric.setSpan(new ForegroundColorSpan(Color.parseColor("#999999")), 0, 4,
                Spanned.SPAN_INCLUSIVE_EXCLUSIVE);                //颜色
        electric.setSpan(new ForegroundColorSpan(Color.parseColor("#333333")), 4, electric.length(),
                Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        binding.house.electricText.setText(electric);

        SpannableString propertyCompanyName = new SpannableString("物业公司" +
                "  " + StringUtils.nullToDefault(communityDetailInfoResultVO.getPropertyCompanyName()));
        // Here the grey span runs to index 6, covering the four-character label plus the two
        // separator spaces; the value is coloured from there to the end.
        propertyCompanyName.setSpan(new ForegroundColorSpan(Color.parseColor("#999999")), 0, 6,
                Spanned.SPAN_INCLUSIVE_EXCLUSIVE);                //颜色
        propertyCompanyName.setSpan(new ForegroundColorSpan(Color.parseColor("#333333")), 6, propertyCompanyName.length(),
                Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        binding.house.propertyText.setText(propertyCompanyName);
    }

    @SuppressLint("CheckResult")
    private void observeCommunity() {

        viewModel.getCommunityDetail().observe(activity, this::onCommunityChanged);
    }

    private void onCommunityChanged(CommunityDetailInfoResultVO e) {

        // A null emission is replaced by a fresh empty result object, so the grid is still rebuilt
        // instead of failing on a null reference.
        if (e == null) {
            e = new CommunityDetailInfoResultVO();
        }
        renderDetailGrid(e);
    }
}
