/*
 * Binds each shortcut icon entry to a grid cell: its name goes into item_name and Glide loads its
 * site icon URL into item_icon_big, using the adapter's context; the caller supplies the cell
 * layout.
 */
package app.mine.othertool;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dalmevio.tangshan.R;
import com.dalmevio.tangshan.model.common.IconListButtonItemVO;

public class MineOtherToolAdapter extends BaseQuickAdapter<IconListButtonItemVO.IconsBean, BaseViewHolder> {

    public MineOtherToolAdapter(int layoutResId) {
        super(layoutResId);
    }
    @Override
    public void convert(BaseViewHolder helper,  IconListButtonItemVO.IconsBean item) {
        helper.setText(R.id.item_name, item.getName());
        ImageView iconBigImgv = helper.getView(R.id.item_icon_big);
        Glide.with(getContext()).load(item.getSiteIcon()).into(iconBigImgv);
    }
}
