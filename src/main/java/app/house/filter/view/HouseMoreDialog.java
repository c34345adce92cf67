/*
 * Shows a partial-shadow popup that holds seven lists for extra house filters and reports the
 * user's choice through a HouseMoreListener. onCreate looks up the seven RecyclerViews and wires
 * the confirm and no-conditions buttons. The getters hand those views out so a caller can fill
 * them, and they return null until onCreate has run. Either button tells the listener, then
 * dismisses, and onDismiss is forwarded to the listener before the base class handles it.
 */
package app.house.filter.view;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.galveren.tim.R;

import androidx.annotation.NonNull;
import com.lxj.xpopup.impl.PartShadowPopupView;

public class HouseMoreDialog extends PartShadowPopupView implements View.OnClickListener {

    private RecyclerView rvArea;
    private RecyclerView rvOrientation;
    private RecyclerView rvFeature;
    private RecyclerView rvFloor;
    private RecyclerView rvAge;
    private RecyclerView rvDecoration;
    private RecyclerView rvElevator;

    /**
     * May be null; every call into it checks first.
     */
    private HouseMoreListener listener;

    public HouseMoreDialog(@NonNull Context context, HouseMoreListener listener) {
        super(context);
        this.listener = listener;
    }

    @Override
    public void onCreate() {
        // Runs after the layout from getImplLayoutId has been inflated, so the ids can be found
        // here.
        rvArea = findViewById(com.dalmevio.tangshan.R.id.rv_area);
        rvOrientation = findViewById(com.dalmevio.tangshan.R.id.rv_orientation);
        rvFeature = findViewById(com.dalmevio.tangshan.R.id.rv_feature);
        rvFloor = findViewById(com.dalmevio.tangshan.R.id.rv_floor);
        rvDecoration = findViewById(com.dalmevio.tangshan.R.id.rv_decoration);
        rvElevator = findViewById(com.dalmevio.tangshan.R.id.rv_elevator);
        rvAge = findViewById(com.dalmevio.tangshan.R.id.rv_age);
        // Both buttons share onClick, which tells them apart by view id.
        findViewById(R.id.tv_confirm).setOnClickListener(this);
        findViewById(com.dalmevio.tangshan.R.id.no_conditions).setOnClickListener(this);

    }

    @Override
    public int getImplLayoutId() {
        return com.dalmevio.tangshan.R.layout.view_house_more;
    }

    public RecyclerView getRVHouseArea() {
        return rvArea;
    }

    public RecyclerView getRVHouseOrientation() {
        return rvOrientation;
    }

    public RecyclerView getRVHouseFeature() {
        return rvFeature;
    }

    public RecyclerView getRVHouseFloor() {
        return rvFloor;
    }

    public RecyclerView getRVHouseDecoration() {
        return rvDecoration;
    }

    public RecyclerView getRVHouseElevator() {
        return rvElevator;
    }

    public RecyclerView getRVHouseAge() {
        return rvAge;
    }


    @Override
    public void onClick(View v) {
        // The listener is told first, then the popup closes; taps with any other id do nothing.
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
        // The listener hears of the dismissal before the base class runs its own onDismiss.
        if (listener != null) {
            listener.onDismiss();
        }
        super.onDismiss();
    }

    /**
     * onConfirm goes with the confirm button, onNoConditions with the no-conditions button, and
     * onDismiss with each call to the popup's onDismiss.
     */
    public interface HouseMoreListener {
        void onDismiss();

        void onConfirm();

        void onNoConditions();

    }

}
