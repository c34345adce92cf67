/*
 * Lists the recent deals of a community as rows with a layout line, a deal time line and a price.
 */
package app.house.detail.component;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dalmevio.tangshan.R;
import com.dalmevio.tangshan.model.vo.HomeDealVO;

import app.basic.device.StringUtils;

/**
 * Builds its list in the constructor, so getAdapter is non-null once construction returns.
 */
public class CommunityDealPanel extends RecyclerPanel {
    public CommunityDealPanel(Context context, RecyclerView recyclerView) {
        super(context, recyclerView);
        setupList();
    }

    private void setupList() {
        recyclerView.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false));
        adapter = new BaseQuickAdapter<HomeDealVO, BaseViewHolder>(R.layout.house_detail_community_item) {
            @Override
            public void convert(@NonNull BaseViewHolder helper, HomeDealVO item) {
                StringBuilder sb = new StringBuilder();
                // For 3 rooms, 2 living rooms and 89 ㎡ this gives 3室2厅 / 89㎡, with the direction
                // appended only when it is non-empty. A null room, living room or area is appended
                // as the text null.
                sb.append(item.getRoom()).append("室").append(item.getLivingRoom()).append("厅")
                        .append(" / ").append(item.getArea()).append("㎡");
                if (!StringUtils.isEmpty(item.getDirection())) {
                    sb.append(" / ").append(item.getDirection());
                }
                String baseInfo = sb.toString();
                // A null deal time likewise shows as null成交.
                String time = item.getDealTime() + "成交";
                helper.setText(R.id.communityLine1, baseInfo);
                helper.setText(R.id.communityLine2, time);
                // A null price shows an empty price text.
                if (item.fuzzyDealPrice != null) {
                    helper.setText(R.id.communityDealPrice, item.fuzzyDealPrice);
                } else {
                    helper.setText(R.id.communityDealPrice, "");
                }
            }
        };
        recyclerView.setAdapter(adapter);
    }

}
