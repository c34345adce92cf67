/*
 * Binds icon items in a grid, showing the small icon view and hiding the large one. Each cell's
 * width is set so that five cells fill the screen width minus 24dp of side spacing.
 */
package app.home.serve;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.GridLayoutManager;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dalmevio.tangshan.R;
import com.dalmevio.tangshan.model.common.IconListButtonItemVO;

import app.android.util.SpUtil;
import com.chad.library.adapter.base.BaseQuickAdapter;

public class IconGridAdapter extends BaseQuickAdapter<IconListButtonItemVO.IconsBean, BaseViewHolder> {

    private Context context;
    /**
     * Must match the span count of the GridLayoutManager holding this adapter, or the computed
     * widths will not fill the row.
     */
    private int spanCount = 5;

    public IconGridAdapter(Context context, int layoutResId) {
        super(layoutResId);
        this.context = context;
    }

    @Override
    public void convert(BaseViewHolder helper, IconListButtonItemVO.IconsBean item) {
        helper.setText(R.id.item_name, item.getName());
        helper.getView(R.id.item_icon_small).setVisibility(View.VISIBLE);
        helper.getView(R.id.item_icon_big).setVisibility(View.GONE);
        Glide.with(getContext()).load(item.getSiteIcon()).into((ImageView) helper.getView(R.id.item_icon_small));
        ViewGroup.LayoutParams layoutParams = helper.itemView.getLayoutParams();
        // This cast assumes the RecyclerView uses a GridLayoutManager; any other layout manager's
        // params would throw here.
        GridLayoutManager.LayoutParams params = (GridLayoutManager.LayoutParams) layoutParams;
        // item宽度等于 （屏幕宽度 - 两侧的间距）/ span
        int size = ((context.getResources().getDisplayMetrics().widthPixels - SpUtil.dpToPx(24f)) / spanCount);
        params.width  = size;
        helper.itemView.setLayoutParams(params);
    }
}
