/*
 * Shows a horizontal strip of recommended communities and records an exposure stat for each
 * community whose card gets bound. Each card shows the community name, a scaled average price and
 * a rounded cover image. Tapping a card opens the community detail page with source "75", the same
 * source written into its stat. The stats gather in a list owned by this view, with at most one
 * entry per community id, and getRecommendStats hands that list to callers. A card is only bound
 * once the RecyclerView lays it out, so the list holds only communities whose cards have been
 * bound.
 */
package house.detail.recommend;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dalmevio.tangshan.R;
import com.dalmevio.tangshan.model.bo.data.HouseDetailCommunity;
import com.tencent.qcloud.tim.uikit.modules.message.HouseStatDTO;
import com.dalmevio.tangshan.model.vo.house_detail.HomeCommunityVO;

import app.android.util.ImageLoader;

import java.util.ArrayList;
import java.util.Objects;

public class CommunityRecommendView extends app.house.detail.component.RecyclerPanel {
    /**
     * Exposure records in first-bound order, one per distinct community id. Nothing in this class
     * clears it, so entries remain after the adapter gets new data.
     */
    private ArrayList<HouseStatDTO> recommendArrayList;

    public CommunityRecommendView(Context context, RecyclerView recyclerView) {
        super(context, recyclerView);
        // Created before setupList so the adapter's convert always has a list to add to.
        recommendArrayList = new ArrayList<>();
        setupList();
    }

    private void setupList() {
        recyclerView.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
        // Assigned to the inherited adapter field. convert runs on every bind, including rebinding
        // a recycled holder when the user scrolls back.
        adapter = new BaseQuickAdapter<HomeCommunityVO, BaseViewHolder>(R.layout.house_detail_community) {
            @Override
            public void convert(@NonNull BaseViewHolder helper, HomeCommunityVO item) {
                helper.setText(R.id.houseTitle, item.getCommunity());
                if (item.getAvgPrice() != null) {
                    // The average price is multiplied by 10000 and truncated to a whole yuan per
                    // square metre, e.g. 1.23456 becomes 12345元/㎡. When it is null the text is
                    // cleared, so a recycled card does not keep an earlier price.
                    helper.setText(R.id.housePrice, (int) (item.getAvgPrice().doubleValue() * 10000.0) + "元/㎡");
                } else {
                    helper.setText(R.id.housePrice, "");
                }
                ImageView imageView1 = helper.getView(R.id.houseImg);
                ImageLoader.loadRoundImage(imageView1.getContext(), item.getCoverImageUrl(), imageView1, 8, R.drawable.ic_pic_holder_raw,
                        R.drawable.ic_is_shooting_medium);
                // Each bind builds a new stat with page type 5 and source "75". The community id
                // is the resource id.
                HouseStatDTO recommendHouseStat = new HouseStatDTO();
                recommendHouseStat.setResourceId(item.getCommunityId());
                recommendHouseStat.setPageType(5);
                recommendHouseStat.setPageSource("75");
                // Linear scan for an existing entry with the same resource id. Objects.equals
                // compares boxed ids by value and tolerates null. For example, binding community
                // 12, then 30, then 12 again leaves two entries.
                int flag = 0;
                for (int i = 0; i < recommendArrayList.size(); i++) {
                    if (Objects.equals(recommendArrayList.get(i).getResourceId(), recommendHouseStat.getResourceId())) {
                        flag = 1;
                        break;
                    }
                }
                if (flag == 0) {
                    recommendArrayList.add(recommendHouseStat);
                }
            }
        };
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> itemAdapter, View v, int position) {
                // The position indexes the adapter's data list directly.
                HomeCommunityVO vo = (HomeCommunityVO) itemAdapter.getData().get(position);
                com.dalmevio.tangshan.controller.house.house_detail.HouseCommunityDetailActivity.startToHouseDetail(new HouseDetailCommunity(vo.getCommunityId(), vo.getCommunity()), "75");
            }
        });
        recyclerView.setAdapter(adapter);

    }

    public ArrayList<HouseStatDTO> getRecommendStats() {
        // Returns the live list rather than a copy, so callers also see entries added by later
        // binds.
        return recommendArrayList;
    }
}
