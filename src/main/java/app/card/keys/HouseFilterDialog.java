/*
 * Shows a popup filter panel with two tabs: an area tab, which shows the district and region
 * lists, and a school tab, which shows the school layout and the region view. onCreate binds every
 * view and registers this object as the click handler, so onClick and the two list getters only
 * work once the popup has been created. The confirm and no-conditions buttons each notify the
 * FilterListener and then close the popup. Every dismissal, whatever its cause, is passed on to
 * the same listener through onDismiss.
 */
package app.card.keys;

import android.app.Activity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dalmevio.tangshan.R;
import com.tencent.qcloud.tim.uikit.utils.ScreenUtil;

import androidx.annotation.NonNull;

import com.lxj.xpopup.core.BasePopupView;

public class HouseFilterDialog extends BasePopupView implements View.OnClickListener {

    /**
     * Host activity, used to read colour resources and to check for a navigation bar.
     */
    private Activity activity;
    /**
     * Callback for clear, confirm and dismiss events; the clear and confirm branches check it for
     * null before use.
     */
    private FilterListener listener;
    private TextView areaTab;
    private TextView schoolTab;
    private RecyclerView districtRecyclerView;
    private RecyclerView regionRecyclerView;
    private LinearLayout schoolLayout;
    private View regionView;

    public HouseFilterDialog(@NonNull Activity activity, FilterListener listener) {
        super(activity);
        this.activity = activity;
        this.listener = listener;
    }


    /**
     * Returns null until onCreate has run, so callers must fill this list only after the popup has
     * been created.
     */
    public RecyclerView getRVHouseDistrict() {
        return districtRecyclerView;
    }

    public RecyclerView getRVHouseRegion() {
        return regionRecyclerView;
    }

    @Override
    public void onClick(View v) {
        // The confirm button's id comes from a different R class than the other ids, so both
        // resource sets must contain the matching views.
        switch (v.getId()) {
            // Sends onClear before dismiss() starts, so the listener sees the clear before the
            // onDismiss that the dismissal fires.
            case R.id.no_conditions:
                if (listener != null) {
                    listener.onClear();
                }
                dismiss();
                break;
            case com.galveren.tim.R.id.tv_confirm:
                if (listener != null) {
                    listener.onConfirm();
                }
                dismiss();
                break;
            // Each tab branch sets all six view states, so the result never depends on which tab
            // was shown before: here the area tab turns green on a light background, the school
            // tab turns grey, and only the district and region lists stay visible.
            case R.id.house_area:
                areaTab.setTextColor(activity.getResources().getColor(R.color.colorGreen));
                schoolTab.setTextColor(activity.getResources().getColor(R.color.colorTextGray_3));
                areaTab.setBackgroundColor(activity.getResources().getColor(R.color.colorWhiteF8));
                schoolTab.setBackgroundColor(activity.getResources().getColor(R.color.colorGreyF0));
                schoolLayout.setVisibility(View.GONE);
                districtRecyclerView.setVisibility(View.VISIBLE);
                regionRecyclerView.setVisibility(View.VISIBLE);
                
                regionView.setVisibility(View.GONE);
                break;
            // Mirror of the area branch: the school tab is highlighted, the school layout and
            // region view are shown, and both lists are hidden.
            case R.id.house_school:
                areaTab.setTextColor(activity.getResources().getColor(R.color.colorTextGray_3));
                schoolTab.setTextColor(activity.getResources().getColor(R.color.colorGreen));
                areaTab.setBackgroundColor(activity.getResources().getColor(R.color.colorGreyF0));
                schoolTab.setBackgroundColor(activity.getResources().getColor(R.color.colorWhiteF8));
                schoolLayout.setVisibility(View.VISIBLE);
                districtRecyclerView.setVisibility(View.GONE);
                regionRecyclerView.setVisibility(View.GONE);
                regionView.setVisibility(View.VISIBLE);
                break;
            default:
                break;
        }
    }

    @Override
    public void onDismiss() {
        listener.onDismiss();
        super.onDismiss();
    }

    /**
     * 初始化界面效果
     */
    @Override
    public void onCreate() {
        // Binds every field used by onClick and the getters, and routes both tabs and both buttons
        // to this class's onClick.
        areaTab = findViewById(R.id.house_area);
        areaTab.setOnClickListener(this);
        schoolTab = findViewById(R.id.house_school);
        schoolTab.setOnClickListener(this);
        districtRecyclerView = findViewById(R.id.rv_district);
        regionRecyclerView = findViewById(R.id.rv_region);
        schoolLayout = findViewById(R.id.v_school);
        regionView = findViewById(R.id.v_region);
        findViewById(com.galveren.tim.R.id.tv_confirm).setOnClickListener(this);
        findViewById(R.id.no_conditions).setOnClickListener(this);
        // When a navigation bar is showing, adds bottom padding equal to its height so the panel's
        // content sits above the bar.
        if (ScreenUtil.isNavigationBarShow(activity)) {
            findViewById(R.id.cl).setPadding(0, 0, 0, ScreenUtil.getNavHeight(activity));
        }
    }

    /**
     * 指定布局
     */
    @Override
    public int getImplLayoutId() {
        return R.layout.view_house_area;
    }

    /**
     * Receives the popup's outcome: onClear for the no-conditions button, onConfirm for the
     * confirm button, and onDismiss whenever the popup closes.
     */
    public interface FilterListener {
        void onDismiss();

        void onConfirm();

        void onClear();
    }
}
