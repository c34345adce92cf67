/*
 * Binds each icon entry to a cell by setting its name text and loading its siteIcon image into the
 * big icon view with Glide.
 */
package app.house.query.icon;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dalmevio.tangshan.R;
import com.dalmevio.tangshan.model.common.IconListButtonItemVO;

public class HouseIconAdapter extends BaseQuickAdapter<IconListButtonItemVO.IconsBean, BaseViewHolder> {

    public HouseIconAdapter(int layoutResId) {
        super(layoutResId);
    }


    @Override
    public void convert(BaseViewHolder holder, IconListButtonItemVO.IconsBean item) {
        holder.setText(R.id.item_name, item.getName());
        // Glide loads asynchronously through the adapter's context, so the image can appear after
        // the row has been bound.
        Glide.with(getContext()).load(item.getSiteIcon()).into((ImageView) holder.getView(R.id.item_icon_big));
    }
}
