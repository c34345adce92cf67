/*
 * Shows a horizontal strip of recommended houses and records an exposure stat for each house whose
 * card gets bound. Each card shows the house type, getPrice with a ㎡ suffix, the unit price and a
 * rounded cover image. Each stat uses page type 4 and source "45" and is keyed by the parsed house
 * id. Duplicates by id are skipped, so the list has at most one entry per house. Tapping a card
 * builds a HouseDetail from the item and opens the house detail page with the same source "45".
 */
package house.detail.recommend;

import android.app.Activity;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dalmevio.tangshan.R;
import com.dalmevio.tangshan.controller.house.house_detail.HouseFirstDetailActivity;
import com.tencent.qcloud.tim.uikit.modules.message.HouseStatDTO;
import com.dalmevio.tangshan.model.vo.house_detail.HousingStockResultVO;

import app.android.util.ImageLoader;

import java.util.ArrayList;
import java.util.Objects;

public class HouseRecommendView extends app.house.detail.component.RecyclerPanel {
    /**
     * Exposure records in first-bound order, one per distinct parsed house id. Nothing in this
     * class clears them.
     */
    private ArrayList<HouseStatDTO> recommendArrayList;

    /**
     * Takes an Activity, which is passed both to the superclass and to setupList for the layout
     * manager.
     */
    public HouseRecommendView(Activity context, RecyclerView recyclerView) {
        super(context, recyclerView);
        recommendArrayList = new ArrayList<>();
        setupList(context);
    }

    private void setupList(Activity context) {
        // Horizontal scrolling, not reversed.
        LinearLayoutManager linearLayoutManager1 = new LinearLayoutManager(context,
                LinearLayoutManager.HORIZONTAL, false);
        recyclerView.setLayoutManager(linearLayoutManager1);

        // Assigned to the inherited adapter field. convert runs on each bind, including rebinding
        // a recycled holder.
        adapter = new BaseQuickAdapter<HousingStockResultVO, BaseViewHolder>(R.layout.house_detail_house_recommend_item) {
            @Override
            public void convert(@NonNull BaseViewHolder helper, HousingStockResultVO item) {
                helper.setText(R.id.houseTitle, item.getHouseType());
                if (item.getPrice() != null) {
                    // getPrice is shown with a ㎡ suffix and the unit price with 元/㎡; both are
                    // truncated to int, e.g. 89.7 shows as 89. A null field clears that view's
                    // text on recycled cards.
                    helper.setText(R.id.housePrice, item.getPrice().intValue() + "㎡");
                } else {
                    helper.setText(R.id.housePrice, "");
                }
                if (item.getUnitPrice() != null) {
                    helper.setText(R.id.housePriceUnit, item.getUnitPrice().intValue() + "元/㎡");
                } else {
                    helper.setText(R.id.housePriceUnit, "");
                }
                ImageView imageView1 = helper.getView(R.id.houseImg);
                ImageLoader.loadRoundImage(imageView1.getContext(), item.getCoverImageUrl(), imageView1, 8, R.drawable.ic_pic_holder_raw,
                        R.drawable.ic_is_shooting_medium);
                HouseStatDTO recommendHouseStat = new HouseStatDTO();
                // getId is a string parsed to an int. A non-numeric id throws
                // NumberFormatException during binding, before any stat is added.
                recommendHouseStat.setResourceId(Integer.parseInt(item.getId()));
                recommendHouseStat.setPageType(4);
                recommendHouseStat.setPageSource("45");
                // Linear scan for an existing entry with the same resource id, compared with
                // Objects.equals. For example, binding houses 101, 205 and then 101 again leaves
                // two entries.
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
                HousingStockResultVO vo = (HousingStockResultVO) itemAdapter.getData().get(position);
                // The detail target carries id, house code, house type code, community id and
                // community name. Source "45" matches the exposure stat.
                HouseFirstDetailActivity.startToHouseDetail(new com.dalmevio.tangshan.model.bo.data.HouseDetail(vo.getId(), vo.getHouseCode(), vo.getHouseTypeCode(), vo.getCommunityId(), vo.getCommunityAll()), "45");
            }
        });

        recyclerView.setAdapter(adapter);

    }

    public ArrayList<HouseStatDTO> getRecommendStats() {
        // Returns the live list, so callers also see entries added by later binds.
        return recommendArrayList;
    }
}
