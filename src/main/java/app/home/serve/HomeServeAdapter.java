/*
 * Binds each service icon item to a grid cell, setting the name and loading an icon into the large
 * image view. The house_more entry gets a bundled drawable in place of its site icon.
 */
package app.home.serve;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dalmevio.tangshan.R;
import com.dalmevio.tangshan.model.common.IconListButtonItemVO;

import com.chad.library.adapter.base.BaseQuickAdapter;

public class HomeServeAdapter extends BaseQuickAdapter<IconListButtonItemVO.IconsBean, BaseViewHolder> {


    public HomeServeAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    public void convert(BaseViewHolder baseViewHolder, IconListButtonItemVO.IconsBean item) {
        // The name is compared with the localized house_more string, so the local icon is picked
        // whatever language the app is shown in.
        baseViewHolder.setText(R.id.item_name, item.getName());
        Glide.with(getContext()).load(item.getName().equals(getContext().getString(R.string.house_more))?R.drawable.ic_home_more:item.getSiteIcon()).into((ImageView) baseViewHolder.getView(R.id.item_icon_big));
    }
}
