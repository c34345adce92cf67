/*
 * A partial-shadow dropdown that switches between area, school, business and nearby panels and
 * reports the user's actions to a FilterListener. onCreate, which the popup runs after inflating
 * the layout named by getImplLayoutId, looks up every tab and list and makes this view their click
 * handler. onClick highlights the tapped tab, shows its panel, greys and hides the others, then
 * calls the matching callback. The getters hand out the RecyclerViews so outside code can attach
 * adapters, and they return null until onCreate has run.
 */
package app.house.filter2;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.dalmevio.tangshan.R;

import com.lxj.xpopup.impl.PartShadowPopupView;

public class HouseFilterView extends PartShadowPopupView implements View.OnClickListener {

    private TextView areaTab;
    private RecyclerView districtList;
    private RecyclerView regionList;
    private LinearLayout schoolLayout;
    private TextView    schoolTab;
    private Context context;
    private View regionView;
    private TextView businessTab;
    private RecyclerView businessList;
    private TextView nearbyTab;
    private RecyclerView nearbyList;
    /**
     * Optional; each callback below first checks it for null.
     */
    private FilterListener listener;

    public HouseFilterView(@NonNull Context context, FilterListener listener) {
        super(context);
        this.context = context;
        this.listener = listener;
    }

    /**
     * Like the other list getters, this returns null when the popup has not yet created its
     * content.
     */
    public RecyclerView getRVBusiness() {
        return businessList;
    }

    public RecyclerView getRVHouseDistrict() {
        return districtList;
    }

    public RecyclerView getRVHouseRegion() {
        return regionList;
    }

    public RecyclerView getRVNearby() {
        return nearbyList;
    }


    /**
     * The listener is told before the popup's own dismiss handling runs.
     */
    @Override
    public void onDismiss() {
        if (listener != null) {
            listener.onDismiss();
        }
        super.onDismiss();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // The "no conditions" action reports first and then closes the popup.
            case R.id.no_conditions:
                if (listener != null) {
                    listener.onNoConditions();
                }
                dismiss();
                break;
            //学校
            case R.id.house_school:
                schoolTab.setTextColor(context.getResources().getColor(R.color.colorGreen));
                schoolTab.setBackgroundColor(context.getResources().getColor(R.color.colorWhiteF8));
                schoolLayout.setVisibility(View.VISIBLE);

                businessTab.setTextColor(context.getResources().getColor(R.color.colorTextGray_3));
                businessTab.setBackgroundColor(context.getResources().getColor(R.color.colorGreyF0));
                businessList.setVisibility(View.GONE);

                nearbyTab.setTextColor(context.getResources().getColor(R.color.colorTextGray_3));
                nearbyTab.setBackgroundColor(context.getResources().getColor(R.color.colorGreyF0));
                nearbyList.setVisibility(View.GONE);

                areaTab.setTextColor(context.getResources().getColor(R.color.colorTextGray_3));
                areaTab.setBackgroundColor(context.getResources().getColor(R.color.colorGreyF0));
                districtList.setVisibility(View.GONE);
                regionList.setVisibility(View.GONE);
                regionView.setVisibility(View.VISIBLE);

                break;

            // The area tab is the only one that shows two lists at once, district and region side
            // by side, while regionView is hidden.
            case R.id.house_area:         //行政区域
                areaTab.setTextColor(context.getResources().getColor(R.color.colorGreen));
                areaTab.setBackgroundColor(context.getResources().getColor(R.color.colorWhiteF8));
                districtList.setVisibility(View.VISIBLE);
                regionList.setVisibility(View.VISIBLE);
                regionView.setVisibility(View.GONE);

                schoolTab.setTextColor(context.getResources().getColor(R.color.colorTextGray_3));
                schoolTab.setBackgroundColor(context.getResources().getColor(R.color.colorGreyF0));
                schoolLayout.setVisibility(View.GONE);

                businessTab.setTextColor(context.getResources().getColor(R.color.colorTextGray_3));
                businessTab.setBackgroundColor(context.getResources().getColor(R.color.colorGreyF0));
                businessList.setVisibility(View.GONE);

                nearbyTab.setTextColor(context.getResources().getColor(R.color.colorTextGray_3));
                nearbyTab.setBackgroundColor(context.getResources().getColor(R.color.colorGreyF0));
                nearbyList.setVisibility(View.GONE);

                if (listener != null) {
                    listener.onAreaSelected();
                }
                break;
            // The business tab shows only its list; both area lists and regionView are hidden.
            case R.id.house_business:
                businessTab.setTextColor(context.getResources().getColor(R.color.colorGreen));
                businessTab.setBackgroundColor(context.getResources().getColor(R.color.colorWhiteF8));
                businessList.setVisibility(View.VISIBLE);

                schoolTab.setTextColor(context.getResources().getColor(R.color.colorTextGray_3));
                schoolTab.setBackgroundColor(context.getResources().getColor(R.color.colorGreyF0));
                schoolLayout.setVisibility(View.GONE);

                nearbyTab.setTextColor(context.getResources().getColor(R.color.colorTextGray_3));
                nearbyTab.setBackgroundColor(context.getResources().getColor(R.color.colorGreyF0));
                nearbyList.setVisibility(View.GONE);

                areaTab.setTextColor(context.getResources().getColor(R.color.colorTextGray_3));
                areaTab.setBackgroundColor(context.getResources().getColor(R.color.colorGreyF0));
                districtList.setVisibility(View.GONE);
                regionList.setVisibility(View.GONE);
                regionView.setVisibility(View.GONE);

                if (listener != null) {
                    listener.onBusinessSelected();
                }
                break;
            // The nearby tab mirrors the business tab, showing only the nearby list.
            case R.id.house_nearby:
                nearbyTab.setTextColor(context.getResources().getColor(R.color.colorGreen));
                nearbyTab.setBackgroundColor(context.getResources().getColor(R.color.colorWhiteF8));
                nearbyList.setVisibility(View.VISIBLE);

                schoolTab.setTextColor(context.getResources().getColor(R.color.colorTextGray_3));
                schoolTab.setBackgroundColor(context.getResources().getColor(R.color.colorGreyF0));
                schoolLayout.setVisibility(View.GONE);

                areaTab.setTextColor(context.getResources().getColor(R.color.colorTextGray_3));
                areaTab.setBackgroundColor(context.getResources().getColor(R.color.colorGreyF0));
                districtList.setVisibility(View.GONE);
                regionList.setVisibility(View.GONE);
                regionView.setVisibility(View.GONE);

                businessTab.setTextColor(context.getResources().getColor(R.color.colorTextGray_3));
                businessTab.setBackgroundColor(context.getResources().getColor(R.color.colorGreyF0));
                businessList.setVisibility(View.GONE);

                if (listener != null) {
                    listener.onNearbySelected();
                }
                break;
            // The confirm button's id comes from a separate R class, and confirming always closes
            // the popup after the callback.
            case com.galveren.tim.R.id.tv_confirm:
                if (listener != null) {
                    listener.onConfirm();
                }
                dismiss();
                break;
        }
    }


    /**
     * Only the tab is toggled, not its list; nearbyTab is set in onCreate, so calling this earlier
     * throws NullPointerException.
     */
    public void setNearByShow(boolean isShow) {
        if (isShow)
            nearbyTab.setVisibility(View.VISIBLE);
        else
            nearbyTab.setVisibility(View.GONE);
    }

    /**
     * No tab is chosen here, so which panel shows first depends on the layout's own visibility
     * settings.
     */
    @Override
    public void onCreate() {
        areaTab = (TextView) findViewById(R.id.house_area);
        areaTab.setOnClickListener(this);
        schoolTab = (TextView) findViewById(R.id.house_school);
        schoolTab.setOnClickListener(this);
        businessTab = (TextView) findViewById(R.id.house_business);
        businessTab.setOnClickListener(this);
        businessList = (RecyclerView) findViewById(R.id.rv_business);
        nearbyTab = (TextView) findViewById(R.id.house_nearby);
        nearbyTab.setOnClickListener(this);
        nearbyList = (RecyclerView) findViewById(R.id.rv_nearby);
        districtList = (RecyclerView) findViewById(R.id.rv_district);
        regionList = (RecyclerView) findViewById(R.id.rv_region);
        schoolLayout = (LinearLayout) findViewById(R.id.v_school);
        regionView = (View) findViewById(R.id.v_region);

        // The confirm button is wired but not kept in a field, since onClick needs only its id.
        findViewById(com.galveren.tim.R.id.tv_confirm).setOnClickListener(this);
        findViewById(R.id.no_conditions).setOnClickListener(this);

    }

    @Override
    public int getImplLayoutId() {
        return R.layout.view_house_area;
    }

    /**
     * One callback per action; the school tab has none.
     */
    public interface FilterListener {
        void onAreaSelected();

        void onBusinessSelected();

        void onNearbySelected();

        void onConfirm();

        void onNoConditions();

        void onDismiss();
    }
}
