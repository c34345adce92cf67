/*
 * A full-screen photo pager that reads the shown photos, the full photo list and the start
 * position from its arguments. It shows a "name(n/total)" tag for the current page and lets the
 * user pick a cover or delete a photo. Both actions call the PhotoActionListener passed to the
 * constructor. Cover changes are written into the item flags here before onCoverChanged is called.
 * Deletion is left to onPhotoDeleted, and this fragment only reacts to the new size of photoList.
 * currentPosition, kept up to date by the page callback, tells delete which photo is shown.
 */
package app.mine2;

import android.view.View;
import android.widget.TextView;

import androidx.viewpager2.widget.ViewPager2;

import com.dalmevio.tangshan.R;
import com.dalmevio.tangshan.databinding.FragmentPreviewPictureBinding;
import com.dalmevio.tangshan.model.dto.ModifyImagesDTO;

import app.base.ui.BaseFragment2;
import app.mine.preview.adapter.CoverPreviewAdapter;

import java.util.List;

public class PreviewPictureFragment extends BaseFragment2<FragmentPreviewPictureBinding> implements View.OnClickListener {

    private PhotoActionListener listener;
    private List<ModifyImagesDTO.OwnerImageDTOListBean> photoList;
    private List<ModifyImagesDTO.OwnerImageDTOListBean> allPhotoList;
    private CoverPreviewAdapter adapter;
    private int currentPosition;

    public PreviewPictureFragment(PhotoActionListener listener) {
        this.listener = listener;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_preview_picture;
    }

    @Override
    public void init() {
        //添加点击事件
        getBinding().leftArrows.setOnClickListener(this);
        getBinding().ivRightDelete.setOnClickListener(this);

        // getArguments() must be non-null here, and PHOTO_LIST and ALL_PHOTO_LIST are read back as
        // serialized lists.
        photoList = (List<ModifyImagesDTO.OwnerImageDTOListBean>) getArguments()
                .getSerializable("PHOTO_LIST");
        allPhotoList = (List<ModifyImagesDTO.OwnerImageDTOListBean>) getArguments()
                .getSerializable("ALL_PHOTO_LIST");

        ViewPager2 photoViewPager = getBinding().photoViewPager;
        adapter = new CoverPreviewAdapter(new CoverPreviewAdapter.CoverSetListener() {
            @Override
            public void onCoverSet(TextView tvCover, int position) {
                //判断是否为封面
                if (!photoList.get(position).isSetCover()) {
                    for (int i = 0; i < allPhotoList.size(); i++) {
                        allPhotoList.get(i).setSetCover(false);
                    }
                    photoList.get(position).setSetCover(true);

                    adapter.notifyDataSetChanged();

                    listener.onCoverChanged();
                }
            }
        });
        adapter.submitList(photoList);
        photoViewPager.setAdapter(adapter);
        // Keeps up to nine pages on each side of the current one alive off screen.
        photoViewPager.setOffscreenPageLimit(9);
        photoViewPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {

            private void updatePhotoTag(int position) {
                getBinding().photoTag.setText(
                        photoList.get(position).getUrlName() + "("
                                + (position + 1) + "/" + photoList.size() + ")");
            }

            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);

                // Remembered so that delete knows which photo is on screen.
                currentPosition = position;

                // The tag text is set through post, so it is applied after the current page-change
                // dispatch. For example, page index 1 of 4 reads "name(2/4)".
                getBinding().photoTag.post(() -> updatePhotoTag(position));
            }
        });

        // Jumps to PHOTO_POSITION without a scroll animation. The callback is registered first, so
        // a selection change from this jump reaches it.
        photoViewPager.setCurrentItem(getArguments().getInt("PHOTO_POSITION"), false);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.left_arrows:
                getActivity().onBackPressed();
                break;
            case R.id.iv_right_delete:
                // The size is read again after onPhotoDeleted, so what follows depends on the
                // listener having removed the item from this same photoList instance.
                if (photoList.size()>0) {
                    listener.onPhotoDeleted(currentPosition);

                    // When no photo is left, the fragment leaves through back navigation.
                    if (photoList.size() == 0) {
                        getActivity().onBackPressed();
                    } else {

                        adapter.notifyDataSetChanged();
                        // Clamps the index for the tag. Deleting the last of three photos at index
                        // 2 leaves two, and min(2, 1) is 1, so the tag reads "name(2/2)".
                        int position = Math.min(currentPosition, photoList.size() - 1);
                        getBinding().photoTag.setText(
                                photoList.get(position).getUrlName() + "("
                                        + (position + 1) + "/" + photoList.size() + ")");
                    }
                }
                break;
        }
    }

    /**
     * Callbacks to the host: onPhotoDeleted gets the photoList index of the shown photo, and
     * onCoverChanged follows a cover change that has already been applied to the items.
     */
    public interface PhotoActionListener {
        void onPhotoDeleted(int position);

        void onCoverChanged();
    }

}
