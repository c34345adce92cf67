/*
 * Part-shadow popup with an area tab, a school tab and a district list. onCreate looks up the
 * views and wires the clicks. The area tab shows the list and the school tab hides it, and each
 * tab swaps the tab colors. Confirm and no-conditions call the matching listener method, then
 * dismiss. onDismiss calls onReset, so a caller gets onConfirm or onNoConditions followed by
 * onReset. The list is given to the caller through getRVHouseDistrict and is null until onCreate
 * runs.
 */
package app.house.filter.district;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.dalmevio.tangshan.R;

import com.lxj.xpopup.impl.PartShadowPopupView;

/**
 * <区域dialog>
 */
public class DistrictDialog extends PartShadowPopupView implements View.OnClickListener {
    private TextView areaTab, schoolTab;
    private RecyclerView rvDistrict;
    private Context context;
    /**
     * Despite its name, this holds the DistrictListener callbacks. It may be null, so every call
     * is guarded.
     */
    private DistrictListener adapter;

    public DistrictDialog(@NonNull Context context, DistrictListener listener) {
        super(context);
        this.context = context;
        this.adapter = listener;

    }

    public RecyclerView getRVHouseDistrict() {
        return rvDistrict;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.house_area:
                areaTab.setTextColor(context.getResources().getColor(R.color.colorGreen));
                schoolTab.setTextColor(context.getResources().getColor(R.color.colorTextGray_3));
                areaTab.setBackgroundColor(context.getResources().getColor(R.color.colorWhiteF8));
                schoolTab.setBackgroundColor(context.getResources().getColor(R.color.colorGreyF0));
                rvDistrict.setVisibility(View.VISIBLE);
                break;
            case R.id.house_school:
                areaTab.setTextColor(context.getResources().getColor(R.color.colorTextGray_3));
                schoolTab.setTextColor(context.getResources().getColor(R.color.colorGreen));
                areaTab.setBackgroundColor(context.getResources().getColor(R.color.colorGreyF0));
                schoolTab.setBackgroundColor(context.getResources().getColor(R.color.colorWhiteF8));
                rvDistrict.setVisibility(View.GONE);
                break;
            case com.galveren.tim.R.id.tv_confirm:
                if (adapter != null) {
                    adapter.onConfirm();
                }
                dismiss();
                break;
            case R.id.no_conditions:
                if (adapter != null) {
                    adapter.onNoConditions();
                }
                dismiss();
                break;
        }
    }

    @Override
    public void onDismiss() {
        // This also runs after onConfirm and onNoConditions, because those paths call dismiss.
        if (adapter != null) {
            adapter.onReset();
        }
        super.onDismiss();
    }

    @Override
    public void onCreate() {
        // The views are looked up here, after the popup layout is created, rather than in the
        // constructor.
        areaTab = findViewById(R.id.house_area);
        areaTab.setOnClickListener(this);
        schoolTab = findViewById(R.id.house_school);
        schoolTab.setOnClickListener(this);
        rvDistrict = findViewById(R.id.rv_district);
        findViewById(com.galveren.tim.R.id.tv_confirm).setOnClickListener(this);
        findViewById(R.id.no_conditions).setOnClickListener(this);

    }

    @Override
    public int getImplLayoutId() {
        return R.layout.view_map_area;
    }

    public interface DistrictListener {
        /**
         * 重置
         */
        void onReset();

        /**
         * 不限
         */
        void onNoConditions();

        /**
         * 确定按钮
         */
        void onConfirm();
    }

}
