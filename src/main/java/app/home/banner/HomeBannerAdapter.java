/*
 * Feeds a banner carousel from a list of page configuration items, with one full-size,
 * centre-cropped image per page. onCreateHolder builds a bare ImageView for each page and
 * onBindView loads that item's image URL into it through the shared ImageLoader.
 */
package app.home.banner;

import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.dalmevio.tangshan.model.common.PageFunctionConfigList;
import com.youth.banner.adapter.BannerAdapter;

import androidx.annotation.NonNull;

import app.android.util.ImageLoader;

import java.util.List;

public class HomeBannerAdapter extends BannerAdapter<PageFunctionConfigList, HomeBannerAdapter.BannerViewHolder> {

    /**
     * 构建Banner适配器
     */
    public HomeBannerAdapter(List<PageFunctionConfigList> mDatas) {
        super(mDatas);
    }

    /**
     * Loads the item's image URL using the item view's own context; position and size are not
     * used.
     */
    @Override
    public void onBindView(BannerViewHolder holder, PageFunctionConfigList data, int position, int size) {
        ImageLoader.load(holder.itemView.getContext(), data.getImgUrl(), holder.imageView);
    }

    @Override
    public BannerViewHolder onCreateHolder(ViewGroup parent, int viewType) {
        // The ImageView itself is the whole page view: it fills the parent and is centre-cropped,
        // so images with other aspect ratios are trimmed rather than letterboxed.
        ImageView imageView = new ImageView(parent.getContext());
        imageView.setLayoutParams(new ViewGroup.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT, RecyclerView.LayoutParams.MATCH_PARENT));
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        return new BannerViewHolder(imageView);
    }

    /**
     * Holds the ImageView that is the holder's root view, so onBindView can reach it without a
     * lookup.
     */
    public static class BannerViewHolder extends RecyclerView.ViewHolder {
        public ImageView imageView;

        public BannerViewHolder(@NonNull ImageView view) {
            super(view);
            imageView = view;

        }
    }
}
