/*
 * Binds each icon entry to a list cell by setting its name text and loading its siteIcon image
 * with Glide into the large icon view. Glide.with(getContext()) ties each load to that context's
 * lifecycle.
 */
package app.home.newhouse.icon;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dalmevio.tangshan.R;
import com.dalmevio.tangshan.model.common.IconListButtonItemVO;

public class IconAdapter extends BaseQuickAdapter<IconListButtonItemVO.IconsBean, BaseViewHolder> {
    public IconAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    public void convert(BaseViewHolder helper, IconListButtonItemVO.IconsBean item) {
        helper.setText(R.id.item_name, item.getName());
        Glide.with(getContext())
                .load(item.getSiteIcon())
                .into((ImageView) helper.getView(R.id.item_icon_big));
    }
}
