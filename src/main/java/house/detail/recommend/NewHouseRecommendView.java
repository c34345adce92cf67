/*
 * Shows a horizontal strip of recommended new-house projects and records an exposure stat for each
 * project whose card gets bound. It reuses the community card layout, showing the project name,
 * unitPay and a rounded cover image. Each stat uses page type 4 and source "76" and is keyed by
 * community id. Entries with a duplicate id are skipped. Tapping a card opens the new-house detail
 * page with the item's id, community id and name, also under source "76".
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
import com.tencent.qcloud.tim.uikit.modules.message.HouseStatDTO;
import com.dalmevio.tangshan.model.vo.house_detail.HomeNewHouseVO;

import app.android.util.ImageLoader;

import java.util.ArrayList;
import java.util.Objects;

public class NewHouseRecommendView extends app.house.detail.component.RecyclerPanel {
    /**
     * Exposure records in first-bound order, one per distinct community id. Nothing in this class
     * clears them.
     */
    private ArrayList<HouseStatDTO> recommendArrayList;

    public NewHouseRecommendView(Context context, RecyclerView rvRecommend) {
        super(context, rvRecommend);
        recommendArrayList = new ArrayList<>();
        setupList();
    }

    private void setupList() {
        recyclerView.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
        // Uses the house_detail_community layout, so the view ids match the community strip.
        adapter = new BaseQuickAdapter<HomeNewHouseVO, BaseViewHolder>(R.layout.house_detail_community) {
            @Override
            public void convert(@NonNull BaseViewHolder helper, HomeNewHouseVO item) {
                // The card title is the item's community name.
                helper.setText(R.id.houseTitle, item.getCommunity());
                if (item.getUnitPay() != null) {
                    // unitPay is appended as is, without the scaling the community strip applies
                    // to its average price; when null the text is cleared.
                    helper.setText(R.id.housePrice, item.getUnitPay() + "元/㎡");
                } else {
                    helper.setText(R.id.housePrice, "");
                }
                ImageView imageView1 = helper.getView(R.id.houseImg);
                ImageLoader.loadRoundImage(imageView1.getContext(), item.getCoverImageUrl(), imageView1, 8, R.drawable.ic_pic_holder_raw,
                        R.drawable.ic_is_shooting_medium);
                HouseStatDTO recommendHouseStat = new HouseStatDTO();
                // The stat is keyed by community id, not by the item id used on click. Two
                // projects that share a community id therefore produce one entry.
                recommendHouseStat.setResourceId(item.getCommunityId());
                recommendHouseStat.setPageType(4);
                recommendHouseStat.setPageSource("76");
                // Linear scan with Objects.equals on resource ids. For example, binding
                // communities 7, 9 and 7 leaves two entries.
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
                // The position indexes the adapter data directly.
                HomeNewHouseVO vo = (HomeNewHouseVO) itemAdapter.getData().get(position);
                com.dalmevio.tangshan.controller.house.house_detail.HouseNewDetailActivity.startToHouseDetail(new com.dalmevio.tangshan.model.bo.data.HouseDetailNew(vo.getId(), vo.getCommunityId(), vo.getCommunity()), "76");
            }
        });
        recyclerView.setAdapter(adapter);

    }

    public ArrayList<HouseStatDTO> getRecommendStats() {
        // Returns the live list, so callers also see entries added by later binds.
        return recommendArrayList;
    }
}
