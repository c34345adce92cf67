/*
 * Binds each icon entry to a list row, showing its name in a text view and loading its site icon
 * into an image view with Glide, which ties the request to the adapter's context.
 */
package app.home.iconlist;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dalmevio.tangshan.R;
import com.dalmevio.tangshan.model.common.IconListButtonItemVO;

public class IconListAdapter extends BaseQuickAdapter<IconListButtonItemVO.IconsBean, BaseViewHolder> {
    public IconListAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    public void convert(BaseViewHolder helper, IconListButtonItemVO.IconsBean item) {
        helper.setText(R.id.item_name, item.getName());
        Glide.with(getContext()).load(item.getSiteIcon()).into((ImageView) helper.getView(R.id.item_icon_big));
    }
}
