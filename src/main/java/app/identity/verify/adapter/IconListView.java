/*
 * Fills a vertical RecyclerView with IconItem rows, each row showing the item's title and an image
 * that Glide loads from the item's icon value.
 */
package app.identity.verify.adapter;

import android.content.Context;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dalmevio.tangshan.R;
import com.dalmevio.tangshan.model.vo.IconItem;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import app.house.detail.component.RecyclerPanel;

/**
 * DESC :图标view
 */

public class IconListView extends RecyclerPanel {

    /**
     * initAdapter needs the recyclerView and context fields of RecyclerPanel, so it runs after the
     * super call and the field assignment.
     */
    public IconListView(Context context, RecyclerView recyclerView) {
        super(context,recyclerView);
        this.recyclerView = recyclerView;
        this.initAdapter();
    }

    private void initAdapter() {
        recyclerView.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false));
        // Stored in the adapter field of RecyclerPanel; rows are inflated from item_icon_list.
        adapter = new BaseQuickAdapter<IconItem, BaseViewHolder>(R.layout.item_icon_list) {

            @Override
            public void convert(@NonNull BaseViewHolder helper, IconItem item) {
                // View ids come from the com.galveren.tim R class, so item_icon_list must define
                // views with those ids.
                helper.setText(com.galveren.tim.R.id.title, item.getTitle());
                ImageView icon = helper.getView(com.galveren.tim.R.id.icon);
                // Binding Glide to the row view ties the image load to that view's lifecycle.
                Glide.with(helper.itemView).load(item.getIcon()).into(icon);
            }
        };
        recyclerView.setAdapter(adapter);
    }
}
