/*
 * Drives an endlessly looping photo pager: with more than one photo the adapter reports
 * Integer.MAX_VALUE items and maps every adapter position to a photo by taking it modulo the real
 * list size. Once attached, a data observer scrolls the RecyclerView to a position near the middle
 * whose remainder is zero, so the user can swipe both ways from the first photo. Tapping the first
 * photo opens a VR web page when a VR link is set. Any other tap opens a full-screen photo
 * fragment, whose show and dismiss events reach an optional listener.
 */
package app.house.adapter;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.galveren.tim.model.dto.WebViewData;
import app.basic.device.CollectionUtils;
import app.basic.device.StringUtils;
import com.dalmevio.tangshan.R;
import com.dalmevio.tangshan.controller.webview.WebViewActivity;
import com.dalmevio.tangshan.model.bo.PhotoItem;

import app.android.util.ImageLoader;
import app.photo.pager.PhotoPagerFragment;

import java.io.Serializable;
import java.util.List;
import java.util.Objects;

public class PhotoPagerAdapter extends ListAdapter<PhotoItem, PhotoPagerAdapter.PhotoViewHolder> {
    private int position;
    private RecyclerView recyclerView;
    /**
     * Recentres on each full data change; the range callbacks only defer to the default behaviour.
     */
    private RecyclerView.AdapterDataObserver scrollObserver = new RecyclerView.AdapterDataObserver() {
        @Override
        public void onChanged() {
            if (getRealCount() == 0) return;

            // Subtracting the remainder lands on a multiple of the count: with 4 photos, MAX_VALUE
            // / 2 is 1073741823 and its remainder is 3, so the pager starts at 1073741820, which
            // maps back to photo 0.
            position = Integer.MAX_VALUE / 2 - Integer.MAX_VALUE / 2 % getRealCount();
            recyclerView.scrollToPosition(position);
        }

        @Override
        public void onItemRangeChanged(int positionStart, int itemCount) {
            super.onItemRangeChanged(positionStart, itemCount);
        }

        @Override
        public void onItemRangeMoved(int fromPosition, int toPosition, int itemCount) {
            super.onItemRangeMoved(fromPosition, toPosition, itemCount);
        }
    };
    /**
     * Kept apart from the adapter's current list; when non-empty it is handed to the full-screen
     * viewer instead of the displayed items.
     */
    private List<PhotoItem> photoList;
    private String shareTitle;
    private String vrUrl;
    private String vrSource;
    private PhotoPagerListener listener;
    private FragmentActivity activity;

    public void setPhotoList(List<PhotoItem> photoList) {
        this.photoList = photoList;
    }

    public void setShareTitle(String shareTitle) {
        this.shareTitle = shareTitle;
    }

    public void setVrUrl(String vrUrl) {
        this.vrUrl = vrUrl;
    }

    public PhotoPagerAdapter(FragmentActivity mContent) {
        super(new DiffUtil.ItemCallback<PhotoItem>() {
            @Override
            public boolean areContentsTheSame(@NonNull PhotoItem oldItem, @NonNull PhotoItem newItem) {
                // Items match by id and count as unchanged when their URLs are equal; DiffUtil
                // uses this to decide which rows to rebind.
                return Objects.equals(oldItem.getUrl(), newItem.getUrl());
            }

            @Override
            public boolean areItemsTheSame(@NonNull PhotoItem oldItem, @NonNull PhotoItem newItem) {
                return oldItem.getId() == newItem.getId();
            }
        });
        activity = mContent;
    }

    @Override
    public int getItemCount() {
        // A single photo reports one item so it does not loop; an empty list reports none.
        if (getCurrentList().size() > 1) {
            return Integer.MAX_VALUE;
        } else if (getCurrentList().size() == 1) {
            return 1;
        }
        return 0;
    }

    @Override
    public long getItemId(int position) {
        return super.getItemId(toRealPosition(position));
    }

    @Override
    public int getItemViewType(int position) {
        return super.getItemViewType(toRealPosition(position));
    }

    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        this.recyclerView = recyclerView;
        // The observer is registered on attach and run once right away, because the list may
        // already hold photos before any change event arrives.
        registerAdapterDataObserver(scrollObserver);

        scrollObserver.onChanged();
    }

    @Override
    public void onDetachedFromRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onDetachedFromRecyclerView(recyclerView);
        this.recyclerView = null;
        // Unregistering on detach and clearing the reference stop the observer from scrolling a
        // detached RecyclerView.
        unregisterAdapterDataObserver(scrollObserver);
    }


    /**
     * 判断真实的位置
     *
     * @param position 当前position
     * @return 返回当前的Item真实的position
     */
    public int toRealPosition(int position) {
        // Requires a non-empty list, because a count of zero makes the modulo throw an
        // ArithmeticException; with 3 photos, position 7 maps to photo 1.
        return position % getRealCount();
    }

    // 供外部取出当前的索引
    public int getCurrentIndex() {
        // Returns the start position set by the observer; scrolling does not update it in this
        // class.
        return position;
    }

    @Override
    public PhotoItem getItem(int position) {
        return super.getItem(toRealPosition(position));
    }

    /**
     * 获取真正的列表长度
     *
     * @return 返回列表的长度
     */
    public int getRealCount() {
        return getCurrentList().size();
    }


    @Override
    public void onBindViewHolder(@NonNull PhotoViewHolder holder, int position) {
        // A photo without a URL shows the same drawable that serves as the placeholder for remote
        // images.
        if (getItem(position).getUrl() == null) {
            ImageLoader.loadSized(holder.imageView.getContext(), R.drawable.ic_is_shooting_large, holder.imageView, 300, R.drawable.ic_is_shooting_large, 0);
        } else {
            ImageLoader.loadSized(holder.imageView.getContext(), getItem(position).getUrl(), holder.imageView, 300, R.drawable.ic_is_shooting_large, 0);
        }
    }

    @Override
    @NonNull
    public PhotoViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int position) {

        final View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.house_detail_pic, parent, false);
        final PhotoViewHolder holder = new PhotoViewHolder(view);

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The position is read when the tap happens, not when the holder is created,
                // because holders are reused across positions.
                int innerPosition = toRealPosition(holder.getAdapterPosition());
                // Only the first real photo opens the VR page, and only when a VR URL is set;
                // otherwise it opens the viewer like any other photo.
                if (0 == innerPosition && !StringUtils.isEmpty(vrUrl)) {
                    WebViewActivity.startToWebView(
                            parent.getContext(),
                            new WebViewData(vrUrl, "VR看房"),
                            vrSource, shareTitle);
                } else {
                    PhotoPagerFragment photoPagerFragment = new PhotoPagerFragment();
                    // 添加回调
                    photoPagerFragment.setCallback(new PhotoPagerFragment.PhotoPagerCallback() {

                        @Override
                        public void onDestroyed() {
                            if (listener != null) {
                                listener.onPhotoDialogDismiss();
                            }
                        }

                        @Override
                        public void onInitialized() {
                            if (listener != null) {
                                listener.onPhotoDialogShow();
                            }
                        }
                    });

                    Bundle data = new Bundle();
                    data.putInt("PHOTO_POSITION", innerPosition);
                    // The cast assumes the list implementation is Serializable, because the bundle
                    // stores it that way.
                    if (!CollectionUtils.isEmpty(photoList)) {
                        data.putSerializable("PHOTO_LIST", (Serializable) photoList);
                    } else {
                        data.putSerializable("PHOTO_LIST", (Serializable) getCurrentList());
                    }

                    photoPagerFragment.setArguments(data);
                    // The viewer replaces the fragment in the photo container with slide
                    // animations and joins the back stack, so Back returns to the pager.
                    activity.getSupportFragmentManager()
                            .beginTransaction()
                            .setCustomAnimations(
                                    com.galveren.tim.R.anim.fragment_right_in,
                                    com.galveren.tim.R.anim.fragment_right_out,
                                    com.galveren.tim.R.anim.fragment_right_in,
                                    com.galveren.tim.R.anim.fragment_right_out)
                            .replace(R.id.houseDetailPhotoFragment, photoPagerFragment)
                            .addToBackStack(null)
                            .commit();
                }
            }
        });

        return holder;
    }


    public static class PhotoViewHolder extends RecyclerView.ViewHolder {
        public ImageView imageView;

        public PhotoViewHolder(@NonNull View itemView) {
            super(itemView);

            imageView = itemView.findViewById(R.id.housePicIV);
        }
    }

    public void setVrSource(String vrSource) {
        this.vrSource = vrSource;
    }

    public void setListener(PhotoPagerListener listener) {
        this.listener = listener;
    }

    public interface PhotoPagerListener {
        public void onPhotoDialogShow();

        public void onPhotoDialogDismiss();
    }
}
