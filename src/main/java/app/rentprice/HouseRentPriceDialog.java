/*
 * Drop-down popup for picking a rent range from a list exposed through getRVPrice. The confirm and
 * no-conditions buttons notify the listener and then dismiss the popup, and onDismiss passes the
 * close on to the listener as well; a null listener is tolerated throughout.
 */
package app.rentprice;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.galveren.tim.R;

import androidx.annotation.NonNull;

import com.lxj.xpopup.impl.PartShadowPopupView;

/**
 * HouseRentPriceDialog 租金筛选弹窗
 */
public class HouseRentPriceDialog extends PartShadowPopupView implements View.OnClickListener {

    private RecyclerView rvPrice;
    private RentPriceDialogListener listener;

    /**
     * 构造函数
     */
    public HouseRentPriceDialog(@NonNull Context context, RentPriceDialogListener listener) {
        super(context);
        this.listener = listener;
    }

    /**
     * Returns null until onCreate has looked the view up.
     */
    public RecyclerView getRVPrice() {
        return rvPrice;
    }

    @Override
    public void onClick(View v) {
        // Each button notifies first and dismisses after; clicks on any other view are ignored.
        if (v.getId() == R.id.tv_confirm) {
            if (listener != null) {
                listener.onConfirm();
            }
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
        // The listener is called before the superclass dismissal handling.
        if (listener != null) {
            listener.onDismiss();
        }
        super.onDismiss();
    }

    @Override
    public void onCreate() {
        rvPrice = (RecyclerView) findViewById(com.dalmevio.tangshan.R.id.rv_price);
        findViewById(R.id.tv_confirm).setOnClickListener(this);
        findViewById(com.dalmevio.tangshan.R.id.no_conditions).setOnClickListener(this);
    }

    @Override
    public int getImplLayoutId() {
        return com.dalmevio.tangshan.R.layout.view_house_rent_price;
    }

    //定义RentPriceDialogListener，租金弹窗的回调
    public interface RentPriceDialogListener {
        void onDismiss();

        void onConfirm();

        void onNoConditions();
    }

}
