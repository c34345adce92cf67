/*
 * Click listener that holds four text views, an adapter, a recycler view and three more values,
 * all passed in at construction, and hands every one of them plus the clicked view to the static
 * FocusHouseAdapter.bindSaleTabClick. It keeps no other state, so one instance can serve every
 * click on the view it is set on.
 */
package app.community.house;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import i.d0;
import i.d3.x.k1;

public final class HouseItemClickListener implements View.OnClickListener {
    public final TextView priceView;
    public final TextView areaView;
    public final FocusHouseAdapter filterHolder;
    public final TextView roomView;
    public final TextView tagView;
    public final RecyclerView recyclerView;
    /**
     * These three values are passed through unchanged on each click, so bindSaleTabClick gets the
     * same objects every time, and any change it makes to them carries over to the next click.
     */
    public final k1.h_2 categoryValue;
    public final k1.f_2 sortValue;
    public final d0 rangeValue;

    public HouseItemClickListener(TextView priceView, TextView areaView, FocusHouseAdapter filterHolder, TextView roomView, TextView tagView, RecyclerView recyclerView, k1.h_2 categoryValue, k1.f_2 sortValue, d0 rangeValue) {
        this.priceView = priceView;
        this.areaView = areaView;
        this.filterHolder = filterHolder;
        this.roomView = roomView;
        this.tagView = tagView;
        this.recyclerView = recyclerView;
        this.categoryValue = categoryValue;
        this.sortValue = sortValue;
        this.rangeValue = rangeValue;
    }

    @Override
    public final void onClick(View view) {
        TextView priceView = this.priceView;
        TextView areaView = this.areaView;
        FocusHouseAdapter filterHolder = this.filterHolder;
        TextView roomView = this.roomView;
        TextView tagView = this.tagView;
        RecyclerView recyclerView = this.recyclerView;

        // Arguments are positional and must follow bindSaleTabClick's parameter order exactly,
        // with the clicked view last.
        FocusHouseAdapter.bindSaleTabClick(priceView, areaView, filterHolder, roomView, tagView, recyclerView, this.categoryValue, this.sortValue, this.rangeValue, view);

    }
}
