/*
 * Shows a user's housing needs as BannerAdapter2 pages, each card holding type, preferred region,
 * a joined room/area/floor line and price. A tap opens MyNeedsActivity with the bound item passed
 * as the "data" extra. As in the house list, a touch listener pauses auto-play on press, restarts
 * it on move and turns a release into a click.
 */
package app.mine.preview.adapter;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.dalmevio.tangshan.R;
import com.dalmevio.tangshan.controller.mine.mine_assets.MyNeedsActivity;
import com.dalmevio.tangshan.model.vo.UserNeedResultVO;

import app.basic.device.StringUtils;
import app.ui.banner.BannerAdapter2;

public class MineNeedsAdapter extends BannerAdapter2<UserNeedResultVO, MineNeedsAdapter.MineNeedsViewHolder> {
    public MineNeedsAdapter(FragmentActivity activity) {
        super(activity);
    }

    public MineNeedsAdapter(FragmentActivity activity, ViewPager2 viewPager) {
        super(activity, viewPager);
    }

    @NonNull
    @Override
    public MineNeedsViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_mine_needs, parent, false);
        MineNeedsViewHolder holder = new MineNeedsViewHolder(itemView);
        // Returning true consumes every event, so the click listener set in onBindViewHolder runs
        // only through callOnClick on ACTION_UP.
        holder.itemView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        stopAutoPlay();
                        break;
                    case MotionEvent.ACTION_MOVE:
                        startAutoPlay();
                        break;
                    case MotionEvent.ACTION_UP:
                        v.callOnClick();
                }

                return true;
            }
        });
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull MineNeedsViewHolder holder, int position) {

        UserNeedResultVO data = getItem(position);

        holder.titleView.setText(data.getType());
        holder.regionView.setText(data.getPreferRegion());
        // Room, area and floor are merged into one line by StringUtils.join.
        holder.roomView.setText(StringUtils.join(data.getRoom(), data.getArea(), data.getFloor()));
        holder.priceView.setText(data.getPrice());

        // The click listener is replaced on every bind so that it captures the item now shown. It
        // starts MyNeedsActivity from the adapter's activity with that item under the key "data".
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(activity, MyNeedsActivity.class);
                intent.putExtra("data", data);
                activity.startActivity(intent);
            }
        });
    }

    /**
     * Field names and layout ids do not line up: the region goes to tv_community, the room line to
     * houseLine2 and the price to houseSalePrice.
     */
    public static class MineNeedsViewHolder extends RecyclerView.ViewHolder {
        public TextView titleView;
        public TextView regionView;
        public TextView roomView;
        public TextView priceView;

        public MineNeedsViewHolder(@NonNull View itemView) {
            super(itemView);
            titleView = itemView.findViewById(R.id.tvTitle);
            regionView = itemView.findViewById(R.id.tv_community);
            roomView = itemView.findViewById(R.id.houseLine2);
            priceView = itemView.findViewById(R.id.houseSalePrice);
        }
    }
}
