/*
 * A part-shadow XPopup panel that inflates a price layout with one RecyclerView and a confirm
 * button and a clear button, and reports them through PriceDialogListener. The recycler is looked
 * up in onCreate, so getRVPrice returns null before the popup has been created. Both buttons
 * notify the listener when one is set and then always dismiss. Each dismissal calls onDismissed
 * before the base class finishes.
 */
package app.house.filter.price;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.galveren.tim.R;

public class HousePriceDialog extends com.lxj.xpopup.impl.PartShadowPopupView implements View.OnClickListener {
    private RecyclerView priceRecycler;
    private PriceDialogListener listener;

    public HousePriceDialog(@NonNull Context context, PriceDialogListener listener) {
        super(context);
        this.listener = listener;
    }

    public RecyclerView getRVPrice() {
        return priceRecycler;
    }

    @Override
    public void onClick(View v) {
        // Notification comes before dismiss(), so onConfirm or onClearAll always precedes
        // onDismissed.
        if (v.getId() == R.id.tv_confirm) {
            if (null != listener) listener.onConfirm();
            dismiss();
        } else if (v.getId() == com.dalmevio.tangshan.R.id.no_conditions) {
            // Unlike the confirm check above, dismiss() here runs whether or not a listener is
            // set.
            if (null != listener) listener.onClearAll();
            dismiss();
        }
    }

    @Override
    public void onDismiss() {
        if (null != listener) listener.onDismissed();
        super.onDismiss();
    }

    public interface PriceDialogListener {
        void onDismissed();

        void onConfirm();

        void onClearAll();
    }

    @Override
    public int getImplLayoutId() {
        return com.dalmevio.tangshan.R.layout.view_house_rent_price;
    }

    @Override
    public void onCreate() {
        // This runs after the layout from getImplLayoutId has been inflated, which is why these
        // lookups find the views.
        priceRecycler = findViewById(com.dalmevio.tangshan.R.id.rv_price);
        findViewById(R.id.tv_confirm).setOnClickListener(this);
        findViewById(com.dalmevio.tangshan.R.id.no_conditions).setOnClickListener(this);
    }
}
