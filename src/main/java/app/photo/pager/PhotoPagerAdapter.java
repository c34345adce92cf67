/*
 * Feeds a full-screen ViewPager2 photo viewer from a list of PhotoItem. DiffUtil matches items by
 * id and treats them as unchanged while their URL is equal. Each page inflates pager_photo_view,
 * and Glide loads the URL as a full-size bitmap into its PhotoView through PhotoTarget.
 * PhotoTarget shows the placeholder or error drawable and raises the zoom limit for very wide
 * images, and a tap outside the drawn image triggers the activity's back handling.
 */
package app.photo.pager;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import app.basic.device.ScreenUtils;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.CustomViewTarget;
import com.bumptech.glide.request.target.Target;
import com.bumptech.glide.request.transition.Transition;
import com.dalmevio.tangshan.R;
import com.dalmevio.tangshan.model.bo.PhotoItem;

import java.util.Objects;

import uk.co.senab.photoview.PhotoView;

public class PhotoPagerAdapter extends ListAdapter<PhotoItem, PhotoPagerAdapter.PhotoViewHolder> {

    private static final String TAG = "PagerPhotoListAdapter";

    public PhotoPagerAdapter() {
        super(new DiffUtil.ItemCallback<PhotoItem>() {
            @Override
            public boolean areContentsTheSame(@NonNull PhotoItem oldItem, @NonNull PhotoItem newItem) {
                return Objects.equals(oldItem.getUrl(), newItem.getUrl());
            }

            @Override
            public boolean areItemsTheSame(@NonNull PhotoItem oldItem, @NonNull PhotoItem newItem) {
                return oldItem.getId() == newItem.getId();
            }
        });
    }

    @Override
    public void onBindViewHolder(@NonNull PhotoViewHolder holder, int position) {
        Object modifiedUrl = getItem(position).getUrl();
        // SIZE_ORIGINAL decodes at the image's own pixel size rather than the view's, so zooming
        // stays sharp; skipMemoryCache(true) keeps these large bitmaps out of Glide's memory
        // cache, and one drawable serves as both placeholder and error image.
        Glide.with(holder.itemView.getContext()).asBitmap().load(modifiedUrl).skipMemoryCache(true)
                .apply(RequestOptions.placeholderOf(R.drawable.ic_is_shooting_large).error(R.drawable.ic_is_shooting_large).override(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL)).into(new PhotoTarget(holder.photoView));
    }

    @NonNull
    @Override
    public PhotoViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.pager_photo_view, parent, false);
        return new PhotoViewHolder(view);
    }

    public static class PhotoTarget extends CustomViewTarget<PhotoView, Bitmap> {
        public PhotoTarget(@NonNull PhotoView view) {
            super(view);
        }

        @Override
        public void onResourceCleared(@Nullable Drawable placeholder) {
            Log.i(TAG, "onResourceCleared: ");
            view.setImageDrawable(placeholder);
        }

        @Override
        public void onLoadFailed(@Nullable Drawable errorDrawable) {
            Log.i(TAG, "onLoadFailed: ");
            view.setImageDrawable(errorDrawable);

        }

        @Override
        public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
            int imgWidth = resource.getWidth();
            view.setImageBitmap(resource);
            Log.i(TAG, "onResourceReady: imgWidth:" + imgWidth);
            int screenWidth = ScreenUtils.getScreenWidth(view.getContext());
            // The factor is image width over screen width, and the zoom limit is raised only when
            // it exceeds 3. For example, a 4320-pixel image on a 1080-pixel screen gives 4.0 and a
            // maximum scale of 4, while a 2160-pixel image gives 2.0 and the limit is left as it
            // was.
            float factor = (float) (imgWidth * 1.0 / (screenWidth * 1.0));
            if (imgWidth > screenWidth) {
                if (factor > 3f)
                    view.setMaximumScale(factor);
            }
            Log.i(TAG, "onResourceReady: ,scale:" + factor + "getMaximumScale" + view.getMaximumScale());
        }
    }

    public static class PhotoViewHolder extends RecyclerView.ViewHolder {

        public PhotoView photoView;

        public PhotoViewHolder(@NonNull View itemView) {
            super(itemView);
            photoView = itemView.findViewById(R.id.photo_view);
            // The listener is set once per holder; handleTap reads the holder's current PhotoView,
            // so it keeps working after rebinding.
            photoView.setOnViewTapListener((view, x, y) -> handleTap(view, x, y));
        }

        // 点击图片显示区域以外时返回上一页
        private void handleTap(View view, float x, float y) {
            // getDisplayRect is the area the image currently covers, so taps on the empty margins
            // count as outside; the cast requires the view's context to be an Activity.
            if (!photoView.getDisplayRect().contains(x, y)) {
                ((Activity) view.getContext()).onBackPressed();
            }
        }
    }

}
