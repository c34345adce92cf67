/*
 * Fills one deal row from a HomeDealVO. Consult taps reach the adapter's item-child click listener
 * because of the id registered in the constructor.
 */
package app.house.detail.adapter;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dalmevio.tangshan.R;
import com.dalmevio.tangshan.model.vo.HomeDealVO;

import app.basic.device.StringUtils;

/**
 * Deal rows of the community section: title, layout / area / deal time and the (fuzzy) deal
 * price; the consult button is a child-click view.
 */
public class HouseDealAdapter extends BaseQuickAdapter<HomeDealVO, BaseViewHolder> {

    public HouseDealAdapter(int layoutResId) {
        super(layoutResId);
        addChildClickViewIds(R.id.tvConsultDeal);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, HomeDealVO item) {
        holder.setText(R.id.tvDealTitle, item.getTitle());
        StringBuilder sb = new StringBuilder();
        // Example: room 3, livingRoom 2 and area 89 give "3室2厅 / 89㎡"; a non-empty deal time
        // appends " / ", the time and "成交".
        sb.append(item.getRoom()).append("室").append(item.getLivingRoom()).append("厅")
                .append(" / ").append(item.getArea()).append("㎡");
        if (!StringUtils.isEmpty(item.getDealTime())) {
            sb.append(" / ").append(item.getDealTime()).append("成交");
        }
        holder.setText(R.id.tvDealInfo, sb.toString());
        // The fuzzy price is used whenever it is non-null, even when empty; otherwise the exact
        // deal price is shown.
        holder.setText(R.id.tvDealPrice, item.getFuzzyDealPrice() != null ? item.getFuzzyDealPrice() : item.getDealPrice());
    }
}
