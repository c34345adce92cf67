/*
 * Bottom popup with two RecyclerViews and two buttons, which turns the way it closes into exactly
 * one FilterListener call. Both buttons go through onClick, which reports confirm or clear, sets
 * closedByButton and dismisses. onDismiss reports onDismiss only when no button caused the close,
 * then resets the flag for the next showing.
 */
package com.dalmevio.tangshan.controller.home.house_card;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.dalmevio.tangshan.R;

import com.lxj.xpopup.core.BottomPopupView;

/**
 * <行政区/片区选择弹窗>
 * The district list (left) and its regions (right); the caller attaches the adapters once the popup
 * is created. "清空" clears the choice, "确定" confirms it; closing it any other way reports
 * {@link FilterListener#onDismiss()}.
 */
public class HouseDistrictView extends BottomPopupView implements View.OnClickListener {
    private RecyclerView rvHouseDistrict, rvHouseRegion;
    /**
     * Must not be null, since every button tap and every plain close calls it.
     */
    private final FilterListener listener;
    /**
     * Set by the buttons, so that their own dismiss does not count as closing without confirming.
     */
    private boolean closedByButton;

    public HouseDistrictView(@NonNull Context context, FilterListener listener) {
        super(context);
        this.listener = listener;
    }

    /**
     * Null until onCreate() has run, since the view is looked up there.
     */
    public RecyclerView getRVHouseDistrict() {
        return rvHouseDistrict;
    }

    public RecyclerView getRVHouseRegion() {
        return rvHouseRegion;
    }

    @Override
    public void onClick(View v) {
        // Set before dismiss(), so the onDismiss that follows sees it and stays silent.
        closedByButton = true;
        if (v.getId() == R.id.tvDistrictConfirm) {
            listener.onConfirm();
        } else {
            listener.onClear();
        }
        dismiss();
    }

    @Override
    protected void onCreate() {
        rvHouseDistrict = findViewById(R.id.rvHouseDistrict);
        rvHouseRegion = findViewById(R.id.rvHouseRegion);
        findViewById(R.id.tvDistrictConfirm).setOnClickListener(this);
        findViewById(R.id.tvDistrictClear).setOnClickListener(this);
    }

    @Override
    protected void onDismiss() {
        if (!closedByButton) {
            listener.onDismiss();
        }
        // Reset on every close, so the next showing starts unmarked.
        closedByButton = false;
        super.onDismiss();
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.view_house_district;
    }

    public interface FilterListener {
        /**
         * 未确认关闭
         */
        void onDismiss();

        /**
         * 确定
         */
        void onConfirm();

        /**
         * 清空
         */
        void onClear();
    }
}
