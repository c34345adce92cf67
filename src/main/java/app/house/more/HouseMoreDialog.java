/*
 * Shows a popup of XPopup's partial-shadow type that holds seven lists, for area, orientation,
 * feature, floor, age, elevator and decoration, plus a confirm button and a clear button. onCreate
 * looks up the lists in the layout named by getImplLayoutId and wires both buttons to onClick.
 * onClick reports onConfirm or onClearAll to the listener given at construction, then closes the
 * popup. The dialog sets no adapter on any list; the lists are reached through the getters.
 */
package app.house.more;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.galveren.tim.R;

import androidx.annotation.NonNull;
import com.lxj.xpopup.impl.PartShadowPopupView;

public class HouseMoreDialog extends PartShadowPopupView implements View.OnClickListener {

    private RecyclerView areaRecycler;
    private RecyclerView orientationRecycler;
    private RecyclerView featureRecycler;
    private RecyclerView floorRecycler;
    private RecyclerView ageRecycler;
    private RecyclerView elevatorRecycler;
    private RecyclerView decorationRecycler;

    /**
     * Holds the action listener passed to the constructor. It may be null, and each of the three
     * calls below checks for that.
     */
    private DialogActionListener areaAdapter;

    public interface DialogActionListener {
        void onDismiss();
        void onConfirm();
        void onClearAll();
    }

    public HouseMoreDialog(@NonNull Context context, DialogActionListener actionListener) {
        super(context);
        areaAdapter = actionListener;
    }

    /**
     * Each getter returns null until onCreate has run, since these fields are assigned only there.
     */
    public RecyclerView getRVHouseAge() {
        return ageRecycler;
    }
    public RecyclerView getRVHouseArea() {
        return areaRecycler;
    }
    public RecyclerView getRVHouseDecoration() {
        return decorationRecycler;
    }
    public RecyclerView getRVHouseElevator() {
        return elevatorRecycler;
    }
    public RecyclerView getRVHouseFeature() {
        return featureRecycler;
    }
    public RecyclerView getRVHouseFloor() {
        return floorRecycler;
    }
    public RecyclerView getRVHouseOrientation() {
        return orientationRecycler;
    }

    @Override
    public void onClick(View v) {
        // Each button notifies the listener first and then dismisses. A click on any other view
        // does nothing.
        if (v.getId() == R.id.tv_confirm) {
            if (areaAdapter != null) {
                areaAdapter.onConfirm();
            }
            dismiss();
        } else if (v.getId() == com.dalmevio.tangshan.R.id.no_conditions) {
            if (areaAdapter != null) {
                areaAdapter.onClearAll();
            }
            dismiss();
        }
    }

    @Override
    public void onDismiss() {
        // The listener is told before the superclass handling runs.
        if (areaAdapter != null) {
            areaAdapter.onDismiss();
        }
        super.onDismiss();
    }

    @Override
    public void onCreate() {
        // These IDs must exist in the view_house_more layout; findViewById returns null for a
        // missing one, and that getter then hands back null.
        areaRecycler = findViewById(com.dalmevio.tangshan.R.id.rv_area);
        orientationRecycler = findViewById(com.dalmevio.tangshan.R.id.rv_orientation);
        featureRecycler = findViewById(com.dalmevio.tangshan.R.id.rv_feature);
        floorRecycler = findViewById(com.dalmevio.tangshan.R.id.rv_floor);
        ageRecycler = findViewById(com.dalmevio.tangshan.R.id.rv_age);
        elevatorRecycler = findViewById(com.dalmevio.tangshan.R.id.rv_elevator);
        decorationRecycler = findViewById(com.dalmevio.tangshan.R.id.rv_decoration);
        findViewById(R.id.tv_confirm).setOnClickListener(this);
        findViewById(com.dalmevio.tangshan.R.id.no_conditions).setOnClickListener(this);
    }

    @Override
    public int getImplLayoutId() {
        return com.dalmevio.tangshan.R.layout.view_house_more;
    }

}
