/*
 * Drop-down price picker built on XPopup's PartShadowPopupView: it inflates the price layout,
 * exposes its RecyclerView for the caller to fill, and turns the confirm and no-conditions buttons
 * into listener calls before closing itself. The listener may be null; every call to it is
 * guarded.
 */
package app.home.newhouse.filter;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.galveren.tim.R;

import androidx.annotation.NonNull;

import com.lxj.xpopup.impl.PartShadowPopupView;

public class PricePopupDialog extends PartShadowPopupView implements View.OnClickListener {
    private RecyclerView priceRecycler;
    private PricePopupDialog.PricePopupListener listener;

    public PricePopupDialog(@NonNull Context context, PricePopupDialog.PricePopupListener listener) {
        super(context);
        this.listener = listener;
    }

    /**
     * Returns null until onCreate has found the view.
     */
    public RecyclerView getRVPrice() {
        return priceRecycler;
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.tv_confirm) {
            if (listener != null) {
                listener.onConfirm();
            }
            // Dismissing also leads to onDismiss below, so the listener sees onConfirm and then
            // onDismiss.
            dismiss();
        } else if (v.getId() == com.dalmevio.tangshan.R.id.no_conditions) {
            if (listener != null) {
                listener.onNoConditions();
            }
            dismiss();
        }
    }


    @Override
    public void onDismiss() {
        if (listener != null) {
            listener.onDismiss();
        }
        super.onDismiss();
    }

    @Override
    public void onCreate() {
        // The confirm id comes from the imported R, while the other ids and the layout use the
        // app's fully qualified R.
        priceRecycler = findViewById(com.dalmevio.tangshan.R.id.rv_price);
        findViewById(R.id.tv_confirm).setOnClickListener(this);
        findViewById(com.dalmevio.tangshan.R.id.no_conditions).setOnClickListener(this);
    }

    @Override
    public int getImplLayoutId() {
        return com.dalmevio.tangshan.R.layout.view_house_rent_price;
    }

    public interface PricePopupListener {
        void onDismiss();

        void onConfirm();

        void onNoConditions();
    }
}
