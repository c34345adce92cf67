/*
 * Lists the past deals of a house, one row per DealHistoryVO, each with a unit price and date line
 * and a total price.
 */
package app.house.detail.component;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dalmevio.tangshan.R;
import com.dalmevio.tangshan.model.vo.house_detail.DealHistoryVO;

public class DealHistoryPanel extends RecyclerPanel {
    public DealHistoryPanel(Context context, RecyclerView recyclerView) {
        super(context, recyclerView);
        setupList();
    }

    private void setupList() {
        recyclerView.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false));
        adapter = new BaseQuickAdapter<DealHistoryVO, BaseViewHolder>(R.layout.house_detail_item_deal_history) {
            @Override
            public void convert(@NonNull BaseViewHolder helper, DealHistoryVO item) {
                // For a unit price of 12000 and a deal price of 150, the rows read 单价12000元/㎡
                // followed by the date and 成交, and 150万. Null values print as null.
                helper.setText(R.id.dealHistoryInfo,
                        "单价" + item.getUnitPrice() + "元/㎡ " + item.getDealDate() + "成交");
                helper.setText(R.id.dealHistoryPrice, item.getDealPrice() + "万");
            }
        };
        recyclerView.setAdapter(adapter);
    }

}
