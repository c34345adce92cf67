/*
 * A part-shadow XPopup panel that inflates a layout holding an area RecyclerView, an age
 * RecyclerView, a confirm button and a clear button, and reports taps through AreaDialogListener.
 * The recyclers are looked up in onCreate, so both getters return null until the popup has been
 * created. Confirm calls onConfirm and then dismisses. Clear calls onClearAll and dismisses only
 * when a listener is set. Every dismissal reports onDismissed before the base class finishes.
 */
package app.house.filter.area;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.galveren.tim.R;

public class HouseAreaDialog extends com.lxj.xpopup.impl.PartShadowPopupView implements View.OnClickListener {
    private RecyclerView areaRecycler;
    private RecyclerView ageRecycler;
    private AreaDialogListener listener;

    public HouseAreaDialog(@NonNull Context context, AreaDialogListener listener) {
        super(context);
        this.listener = listener;
    }

    public RecyclerView getRVHouseAge() {
        return ageRecycler;
    }

    public RecyclerView getRVHouseArea() {
        return areaRecycler;
    }

    @Override
    public void onClick(View v) {
        // The listener runs before dismiss(), so onConfirm always reaches the caller before
        // onDismissed does.
        if (v.getId() == R.id.tv_confirm) {
            if (null != listener) listener.onConfirm();
            dismiss();
        } else if (v.getId() == com.dalmevio.tangshan.R.id.no_conditions) {
            // Here dismiss() sits inside the null check, so with no listener the clear button
            // leaves the popup open.
            if (null != listener) {
                listener.onClearAll();
                dismiss();
            }
        }
    }

    @Override
    public void onDismiss() {
        // The listener is notified first, and then the base class completes its dismissal.
        if (null != listener) listener.onDismissed();
        super.onDismiss();
    }

    public interface AreaDialogListener {
        void onDismissed();

        void onConfirm();

        void onClearAll();
    }

    @Override
    public int getImplLayoutId() {
        return com.dalmevio.tangshan.R.layout.view_house_new_more;
    }

    /**
     * This runs after the layout from getImplLayoutId has been inflated, which is why the
     * findViewById lookups work here.
     */
    @Override
    public void onCreate() {
        areaRecycler = findViewById(com.dalmevio.tangshan.R.id.rv_area);
        ageRecycler = findViewById(com.dalmevio.tangshan.R.id.rv_age);
        findViewById(R.id.tv_confirm).setOnClickListener(this);
        findViewById(com.dalmevio.tangshan.R.id.no_conditions).setOnClickListener(this);
    }
}
