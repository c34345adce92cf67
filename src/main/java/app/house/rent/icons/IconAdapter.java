/*
 * Binds each icon item's name and site icon into the item layout given to the constructor; that
 * layout must contain item_name and item_icon_big, and Glide loads the image.
 */
package app.house.rent.icons;

import android.widget.ImageView;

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
        helper.setText(R.id.item_name,item.getName());
        com.bumptech.glide.Glide.with(getContext()).load(item.getSiteIcon()).into((ImageView) helper.getView(R.id.item_icon_big));

    }
}
