/*
 * Part-shadow popup that hosts a list of options with a confirm button and a no-conditions button.
 * Each button reports to an AreaSelectionListener and then dismisses the popup. onDismiss calls
 * onReset before handing over to the base class, so the listener also hears about closes that came
 * from neither button.
 */
package app.house.query.area;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.galveren.tim.R;

public class AreaFilterDialog extends com.lxj.xpopup.impl.PartShadowPopupView implements View.OnClickListener {
    private AreaSelectionListener listener;

    private RecyclerView priceRecycler;
    /**
     * Null until onCreate has looked the view up, so callers must wait until the popup is created
     * before attaching an adapter.
     */
    public RecyclerView getRVPrice(){
        return priceRecycler;
    }

    public AreaFilterDialog(@NonNull Context context, AreaSelectionListener listener) {
        super(context);
        this.listener =listener;
    }

    @Override
    public void onClick(View v) {
        // The null check lets the dialog work without a listener; it still dismisses.
        if (v.getId() == R.id.tv_confirm) {// 确定按钮
            if (listener != null)
                listener.onConfirm();
            dismiss();
        } else if (v.getId() == com.dalmevio.tangshan.R.id.no_conditions) {
            if (listener != null)
                listener.onNoConditions();
            dismiss();
        }
    }


    @Override
    public void onDismiss() {
        // onReset is sent before the base class's dismissal handling runs.
        if (listener != null)
            listener.onReset();
        super.onDismiss();
    }

    @Override
    public void onCreate() {
        // tv_confirm comes from a different R class than the other two ids; if either button id is
        // missing from the inflated layout, setOnClickListener throws NullPointerException.
        priceRecycler = findViewById(com.dalmevio.tangshan.R.id.rv_price);
        findViewById(R.id.tv_confirm).setOnClickListener(this);
        findViewById(com.dalmevio.tangshan.R.id.no_conditions).setOnClickListener(this);
    }

    @Override
    public int getImplLayoutId() {
        // Uses the same layout as PriceFilterDialog, so rv_price, tv_confirm and no_conditions
        // must all resolve in it.
        return com.dalmevio.tangshan.R.layout.view_house_rent_price;
    }

    public interface AreaSelectionListener {
        void onReset();

        void onConfirm();

        void onNoConditions();

    }

}
