/*
 * bindData picks the card flag that matches houseType and switches between the create row and the
 * update row. It fills whichever row is visible from the head info and sets that row's click
 * handler; showCard makes the same call. Both target screens are started by class name with
 * houseType as an extra. The create path also passes both client flags and then runs onRefresh.
 */
package app.house.detail.card;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dalmevio.tangshan.model.vo.house_detail.HeadInfoResultVO;


/**
 * Demand-card block of a detail page. Without a card of this house type the "create card" row is
 * shown and opens the card form; with one, the "update card" row opens the card details.
 * houseType is the card's client type (1001 sale, 1002 rent).
 */
public class HouseCardView {
    private final Activity activity;
    private final View createLayout;
    private final TextView tvData;
    private final TextView tvCreateCard;
    private final View updateLayout;
    private final TextView tvDistrict;
    private final TextView tvRoom;
    private final TextView tvPrice;
    private final RecyclerView rvCondition;
    private final int houseType;
    private final Runnable onRefresh;

    public HouseCardView(Activity activity, View createLayout, TextView tvData, TextView tvCreateCard,
                         View updateLayout, TextView tvDistrict, TextView tvRoom, TextView tvPrice,
                         RecyclerView rvCondition, int houseType, Runnable onRefresh) {
        this.activity = activity;
        this.createLayout = createLayout;
        this.tvData = tvData;
        this.tvCreateCard = tvCreateCard;
        this.updateLayout = updateLayout;
        this.tvDistrict = tvDistrict;
        this.tvRoom = tvRoom;
        this.tvPrice = tvPrice;
        this.rvCondition = rvCondition;
        this.houseType = houseType;
        this.onRefresh = onRefresh;
    }

    public void bindData(HeadInfoResultVO vo) {
        // Only 1002 reads the rent flag and the rent price; any other houseType, not just 1001,
        // uses the sale ones.
        boolean hasCard = houseType == 1002 ? vo.isRentClient : vo.isSaleClient;
        if (hasCard) {
            // Visibility is set both ways on every call, so bindData can run again after the head
            // info reloads and the block switches rows.
            createLayout.setVisibility(View.GONE);
            updateLayout.setVisibility(View.VISIBLE);
            tvDistrict.setText(vo.getDistrict());
            tvRoom.setText(vo.roomName);
            tvPrice.setText(houseType == 1002 ? vo.rentPrice : vo.salePrice);
            // the card screens are opened by name, as app/chat/custom/HouseCardHelper opens screens
            updateLayout.setOnClickListener(v -> activity.startActivity(new Intent().setClassName(activity,
                    "com.dalmevio.tangshan.controller.home.house_card.details_card.CardDetailsActivity")
                    .putExtra("houseType", houseType)));
        } else {
            updateLayout.setVisibility(View.GONE);
            createLayout.setVisibility(View.VISIBLE);
            tvData.setText(vo.getDistrict());
            // The lambda captures this vo, so the flags sent to the form come from the latest
            // bindData; a later call replaces the listener.
            tvCreateCard.setOnClickListener(v -> {
                activity.startActivity(new Intent().setClassName(activity,
                                "com.dalmevio.tangshan.controller.home.house_card.HouseCardActivity")
                        .putExtra("houseType", houseType)
                        .putExtra("isSaleClient", vo.isSaleClient)
                        .putExtra("isRentClient", vo.isRentClient));
                // onRefresh runs right after the form is launched, not when it closes, because
                // startActivity returns at once; onRefresh may be null.
                if (onRefresh != null) {
                    onRefresh.run();
                }
            });
        }
    }

    public void showCard(HeadInfoResultVO vo) {
        bindData(vo);
    }
}
