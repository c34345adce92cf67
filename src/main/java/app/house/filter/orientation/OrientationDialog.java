/*
 * Part-shadow popup holding an orientation list, which getRVType returns once onCreate has run,
 * plus confirm and no-conditions buttons. Each button calls its listener method and dismisses.
 * onDismiss then calls onReset, so dismissals from these buttons also end with a reset callback.
 */
package app.house.filter.orientation;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.galveren.tim.R;

import com.lxj.xpopup.impl.PartShadowPopupView;

/**
 * <朝向dialog>
 */
public class OrientationDialog extends PartShadowPopupView implements View.OnClickListener {
    /**
     * Despite its name, this holds the listener. It may be null, so every call is guarded.
     */
    private OrientationListener adapter;
    private RecyclerView rvType;

    public OrientationDialog(@NonNull Context context, OrientationListener listener) {
        super(context);
        this.adapter = listener;
    }

    public RecyclerView getRVType() {
        return rvType;
    }

    @Override
    public void onClick(View v) {
        // The confirm id comes from the imported R and the no_conditions id from the other
        // package's R, matching the lookups in onCreate.
        if (v.getId() == R.id.tv_confirm) {
            if (adapter != null) {
                adapter.onConfirm();
            }
            dismiss();
        } else if (v.getId() == com.dalmevio.tangshan.R.id.no_conditions) {
            if (adapter != null) {
                adapter.onNoConditions();
            }
            dismiss();
        }
    }

    @Override
    public void onDismiss() {
        if (adapter != null) {
            adapter.onReset();
        }
        super.onDismiss();
    }

    @Override
    public void onCreate() {
        rvType = findViewById(com.dalmevio.tangshan.R.id.rv_type);
        findViewById(R.id.tv_confirm).setOnClickListener(this);
        findViewById(com.dalmevio.tangshan.R.id.no_conditions).setOnClickListener(this);
    }

    @Override
    public int getImplLayoutId() {
        return com.dalmevio.tangshan.R.layout.view_house_type;
    }

    public interface OrientationListener {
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
