package app.home.serve;

import android.widget.ImageView;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dalmevio.tangshan.R;
import com.dalmevio.tangshan.model.common.IconListButtonItemVO;

import g.h.a.c.a.f_2;

/**
 * Binds one icon cell; the entry whose name matches the "more" string shows a local drawable
 * instead of the remote site icon.
 */
public class HomeServeAdapter extends f_2<IconListButtonItemVO.IconsBean, BaseViewHolder> {


    public HomeServeAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    public void convert(BaseViewHolder baseViewHolder, IconListButtonItemVO.IconsBean item) {
        baseViewHolder.setText(R.id.item_name, item.getName());
        // Matching is by display name, so renaming the house_more string or an icon with that same
        // name changes which cell gets the local drawable.
        g.f.a.b.F(getContext()).k(item.getName().equals(getContext().getString(R.string.house_more))?R.drawable.ic_home_more:item.getSiteIcon()).k1((ImageView) baseViewHolder.getView(R.id.item_icon_big));
    }
}
