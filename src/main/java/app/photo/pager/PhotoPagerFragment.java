/*
 * Shows a full-screen photo pager. init reads a serialized PhotoItem list and a start position
 * from the fragment arguments, shows them through PhotoPagerAdapter in a ViewPager2, and keeps a
 * "page/total" label in step with the selected page. The back arrow goes through the activity's
 * back handling. An optional PhotoPagerCallback is told when init starts and when the fragment is
 * destroyed, so it must be set before init runs to receive onInitialized.
 */
package app.photo.pager;

import android.view.View;

import androidx.viewpager2.widget.ViewPager2;

import app.base.ui.BaseFragment2;

import com.dalmevio.tangshan.R;
import com.dalmevio.tangshan.databinding.FragmentPagerPhotoBinding;
import com.dalmevio.tangshan.model.bo.PhotoItem;

import java.util.List;

public class PhotoPagerFragment extends BaseFragment2<FragmentPagerPhotoBinding> {
    public static final String KEY_PHOTO_LIST = "PHOTO_LIST";
    public static final String KEY_PHOTO_POSITION = "PHOTO_POSITION";
    public static final String KEY_ALL_PHOTO_LIST = "ALL_PHOTO_LIST";
    private PhotoPagerCallback listener;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_pager_photo;
    }

    public void setCallback(PhotoPagerCallback listener) {
        this.listener = listener;
    }

    @Override
    public void init() {
        if (listener != null) {
            listener.onInitialized();
        }
        getBinding().leftArrows.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                requireActivity().onBackPressed();
            }
        });
        // The arguments must carry this key, since photoList is later used for the page count.
        List<PhotoItem> photoList = (List<PhotoItem>) getArguments().getSerializable(KEY_PHOTO_LIST);
        ViewPager2 pager = getBinding().photoViewPager;
        PhotoPagerAdapter adapter = new PhotoPagerAdapter();
        adapter.submitList(photoList);
        pager.setAdapter(adapter);
        // Uses the default offscreen behaviour so only a few nearby photos stay loaded while swiping.
        pager.setOffscreenPageLimit(ViewPager2.OFFSCREEN_PAGE_LIMIT_DEFAULT);
        pager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                // The expression evaluates left to right, so position + 1 is added before the
                // string join: page 0 of 5 shows "1/5".
                getBinding().photoTag.setText(position + 1 + "/" + photoList.size());
            }
        });
        // Jumps without animation; a missing position key gives 0, the first page.
        pager.setCurrentItem(getArguments().getInt(KEY_PHOTO_POSITION), false);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (listener != null) {
            listener.onDestroyed();
        }
    }

    public interface PhotoPagerCallback {
        void onInitialized();

        void onDestroyed();
    }
}
