/*
 * Edits the photo set of one house, grouped into seven room categories that each have their own
 * list and grid. init reads the house extras and loads the existing images through MineViewModel,
 * then sorts them into the category lists, and renderGrid draws each list with a trailing add
 * button. New photos go from the picker through file resolution, a byte read and an object-storage
 * upload, then a UI-thread post that appends the bean to both allImages and its category list.
 * allImages is the shared record sent on save; pictureSave sends it only when the count, a
 * deletion flag or the cover URL differs from what was loaded.
 */
package com.dalmevio.tangshan.controller.mine.mine_assets;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;

import com.galveren.basic_lib.base.BaseActivity;
import com.dalmevio.tangshan.R;
import com.dalmevio.tangshan.databinding.ActivityAddPictureBinding;
import com.dalmevio.tangshan.model.dto.ModifyImagesDTO;
import com.ypx.imagepicker.bean.ImageItem;

import app.android.util.ImageLoader;
import app.android.util.Router;
import app.android.util.SpUtil;
import app.android.util.ToastUtils;
import app.extra.android.device.DeviceHelper;
import app.basic.device.ScreenUtils;
import app.mine.MineViewModel;
import app.mine2.PreviewPictureFragment;
import app.util.MediaPickerHelper;
import app.util.OssStorage;

import com.ypx.imagepicker.ImagePicker;
import com.ypx.imagepicker.bean.MimeType;
import com.ypx.imagepicker.bean.PickerError;
import com.ypx.imagepicker.data.OnImagePickCompleteListener2;

import org.jetbrains.annotations.NotNull;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.Serializable;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.UUID;

public class AddPictureActivity extends BaseActivity<ActivityAddPictureBinding> {
    private String houseId, houseCode, houseUType;
    /**
     * Per-category lists that drive the grids; each bean in them is also held in allImages, so
     * removing from one of these alone does not drop an image from the save.
     */
    private ArrayList<ModifyImagesDTO.OwnerImageDTOListBean> parlorImages, bedroomImages, kitchenImages, toiletImages, restaurantImages, balconyImages, otherImages;

    private MineViewModel viewModel;
    /**
     * Every image that will be sent on save: loaded ones stay here and carry a delete flag when
     * removed, while uploads without an id are removed outright.
     */
    private List<ModifyImagesDTO.OwnerImageDTOListBean> allImages;
    /**
     * Limit shared by all seven categories together, not per grid.
     */
    private int maxCount = 15;
    /**
     * URL of the cover as loaded; stays empty when no loaded image is flagged as cover.
     * pictureSave compares against it to detect a cover change.
     */
    private String coverUrl = "";
    /**
     * Size of the loaded list, so pictureSave can tell whether images were added or unsaved ones
     * taken out.
     */
    private int initialCount = 0;
    private PreviewPictureFragment previewFragment;

    /**
     * The three extras are stored under the same keys that init reads back; note the argument
     * order is code, id, then type.
     */
    public static void startAddPictureActivity(String houseCode, String houseId, String houseUType){
        Router.getInstance().start(AddPictureActivity.class, new Intent().putExtra("house_code", houseCode)
                .putExtra("house_id", houseId).putExtra("house_u_type", houseUType));
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_add_picture;
    }

    public void backClick(View view) {
        finish();
    }

    /**
     * Empties every category on screen but keeps each bean in allImages with its delete flag set,
     * so a later save sends them all as deletions rather than an empty list.
     */
    public void emptyClick(View view) {
        parlorImages.clear();
        bedroomImages.clear();
        kitchenImages.clear();
        toiletImages.clear();
        restaurantImages.clear();
        balconyImages.clear();
        otherImages.clear();

        refreshAllGrids();

        for (int i = allImages.size() - 1; i >= 0; i--) {
            allImages.get(i).setDelete(true);
            allImages.get(i).getId();
        }

    }

    /**
     * Decides whether anything changed before saving; otherwise only a hint toast is shown.
     */
    public void pictureSave(View view) {
        // A size difference means an upload was added or an unsaved upload was removed, e.g. 3
        // loaded plus 1 upload gives 4 against 3.
        if (allImages.size() != initialCount) {
            submitImages();
            return;
        } else {
            boolean isDeleted = false;
            for (int i = 0; i < allImages.size(); i++) {
                if (allImages.get(i).isDelete){
                    isDeleted = true;
                    break;
                }
            }
            if (isDeleted) {
                submitImages();
                return;
            }
            // Catches a cover moved without any add or delete: with 3 loaded images and cover A,
            // moving the cover to B keeps size 3 and no flags, but B is marked cover and its URL
            // differs from coverUrl, so the save goes through.
            boolean isNewCover = false;
            for (int i = 0; i < allImages.size(); i++) {
                 if (allImages.get(i).isSetCover() && !coverUrl.equals(allImages.get(i).getUrl())){
                     isNewCover = true;
                     break;
                 }
            }
            if (isNewCover) {
                submitImages();
                return;
            }
            ToastUtils.show(R.string.picture_modification_hint);
        }
    }

    @Override
    public void init() {
        DeviceHelper.initStatusBar(this);
        binding.setAddPictureActivity(this);
        binding.titleText.ivBaseTitleBack.setOnClickListener(this::backClick);
        // The title's right-hand view acts as the clear-all button, and its text is set below.
        binding.titleText.ivBaseTitleRight.setOnClickListener(this::emptyClick);
        binding.titleText.tvBaseTitle.setText(R.string.mine_add_picture);
        binding.titleText.ivBaseTitleRight.setText(R.string.mine_empty);
        Intent params = getIntent();
        houseCode = params.getStringExtra("house_code");
        houseId = params.getStringExtra("house_id");
        houseUType = params.getStringExtra("house_u_type");
        viewModel = new ViewModelProvider(this).get(MineViewModel.class);
        allImages = new ArrayList<>();
        parlorImages = new ArrayList<>();
        bedroomImages = new ArrayList<>();
        kitchenImages = new ArrayList<>();
        toiletImages = new ArrayList<>();
        restaurantImages = new ArrayList<>();
        balconyImages = new ArrayList<>();
        otherImages = new ArrayList<>();
        loadImageList();
    }


    /**
     * Sends the whole allImages list, deleted flags included, along with the house identifiers;
     * the returned LiveData result closes the screen.
     */
    private void submitImages() {
        viewModel.saveImages(new ModifyImagesDTO(houseCode, houseId, houseUType, allImages))
                .observe(this, result -> onSaveSucceeded(result));
    }

    /**
     * Used after an upload lands: appends to the given category list and redraws only that grid.
     * The caller adds the same bean to allImages first.
     */
    public void addImage(GridLayout grid, TextView nameTv, TextView countTv,
                  ArrayList<ModifyImagesDTO.OwnerImageDTOListBean> images,
                  ModifyImagesDTO.OwnerImageDTOListBean bean) {
        images.add(bean);
        renderGrid(grid, nameTv, countTv, images);
    }

    /**
     * Sums the category lists, so beans that are only flagged deleted in allImages do not count
     * toward the limit.
     */
    private int countImages() {
        return parlorImages.size() + bedroomImages.size() + kitchenImages.size()
                + toiletImages.size() + restaurantImages.size() + balconyImages.size()
                + otherImages.size();
    }

    /**
     * Rebuilds the grid from scratch on each call, so every cell's listeners are recreated with
     * indexes that match the list as it stands.
     */
    private void renderGrid(GridLayout grid, TextView nameTv, TextView countTv,
                            ArrayList<ModifyImagesDTO.OwnerImageDTOListBean> images) {
        grid.setVisibility(View.VISIBLE);
        grid.removeAllViews();
        int imageCount = images.size();
        grid.getMeasuredWidth();
        // four cells per row across the screen width minus the margins
        int cellSize = (ScreenUtils.getScreenWidth(this) - SpUtil.dp2px(10.0F) -
                SpUtil.dp2px(20.0F)) / 4;
        // On a 1080-pixel-wide screen where 1dp is 3px, the cell side is (1080 - 30 - 60) / 4 =
        // 247 pixels, and cells are square.
        ViewGroup.LayoutParams cellParams = new ViewGroup.LayoutParams(cellSize, cellSize);

        grid.setVisibility(View.VISIBLE);
        ImageView addBtn = new ImageView(this);
        addBtn.setLayoutParams(cellParams);
        addBtn.setImageDrawable(getResources().getDrawable(R.drawable.ic_add_pic));
        addBtn.setScaleType(ImageView.ScaleType.FIT_XY);
        addBtn.setPadding(SpUtil.dp2px(5.0F), SpUtil.dp2px(5.0F), SpUtil.dp2px(5.0F), SpUtil.dp2px(5.0F));
        addBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Remaining room is computed at click time across all categories: with 12 images
                // shown, the picker allows at most 3 more.
                if (AddPictureActivity.this.maxCount - AddPictureActivity.this.countImages() > 0) {
                    pickImages(AddPictureActivity.this.maxCount - AddPictureActivity.this.countImages(), grid, nameTv, countTv, images);
                } else {
                    ToastUtils.show(R.string.mine_position_limit);
                }
            }
        });

        // Each cell shows the cover badge only for the image flagged as cover.
        for (int i = 0; i < imageCount; i++) {
            RelativeLayout itemView = (RelativeLayout) LayoutInflater.from(this).inflate(R.layout.view_pic_select, null);
            itemView.setLayoutParams(cellParams);
            itemView.findViewById(R.id.tv_cover).setVisibility(images.get(i).isSetCover() ? View.VISIBLE : View.GONE);
            itemView.setPadding(SpUtil.dp2px(5.0F), SpUtil.dp2px(5.0F), SpUtil.dp2px(5.0F), SpUtil.dp2px(5.0F));
            bindImageItem(itemView, nameTv, countTv, i, grid, images);
            grid.addView(itemView);
        }

        // The add button is always the last cell, after every image.
        grid.addView(addBtn);
        countTv.setText("(" + images.size() + ")");
        // The hint shows the total count and the remaining room, e.g. 12 and 3 when the limit is
        // 15.
        binding.tvHint.setText(String.format(getString(R.string.mine_limit_hint), countImages(), maxCount - countImages()));

    }

    private void loadImageList() {
        viewModel.loadOwnerImages(houseCode).observe(this, list -> onImageListLoaded(list));
    }

    /**
     * Keeps the loaded beans in allImages and routes each one to a category list by its name; a
     * name matching no case stays in allImages but appears in no grid.
     */
    private void onImageListLoaded(List<ModifyImagesDTO.OwnerImageDTOListBean> images) {
        allImages.addAll(images);
        initialCount = images.size();
        for (int i = 0; i < initialCount; i++) {

            // If several loaded beans are flagged as cover, the last one's URL wins.
            if (images.get(i).isSetCover()) {
                coverUrl = images.get(i).getUrl();
            }

            switch (images.get(i).getUrlName()) {
                case "客厅":
                    parlorImages.add(images.get(i));
                    break;
                case "卧室":
                    bedroomImages.add(images.get(i));
                    break;
                case "厨房":
                    kitchenImages.add(images.get(i));
                    break;
                case "餐厅":
                    restaurantImages.add(images.get(i));
                    break;
                case "卫生间":
                    toiletImages.add(images.get(i));
                    break;
                case "阳台":
                    balconyImages.add(images.get(i));
                    break;
                case "其他":
                    otherImages.add(images.get(i));
                    break;

            }

        }
        refreshAllGrids();
    }

    /**
     * Parlor and bedroom share one cover, so a removal in either must redraw both to move the
     * badge.
     */
    private void refreshParlorAndBedroom() {
        renderGrid(binding.glParlor, binding.tvParlor, binding.tvParlorCount, parlorImages);
        renderGrid(binding.glBedroom, binding.tvBedroom, binding.tvBedroomCount, bedroomImages);
    }

    /**
     * Redraws all seven grids; also refreshes the hint, since every renderGrid call rewrites it.
     */
    private void refreshAllGrids() {
        renderGrid(binding.glParlor, binding.tvParlor, binding.tvParlorCount, parlorImages);
        renderGrid(binding.glBedroom, binding.tvBedroom, binding.tvBedroomCount, bedroomImages);
        renderGrid(binding.glKitchen, binding.tvKitchen, binding.tvKitchenCount, kitchenImages);
        renderGrid(binding.glToilet, binding.tvToilet, binding.tvToiletCount, toiletImages);
        renderGrid(binding.glRestaurant, binding.tvRestaurant, binding.tvRestaurantCount, restaurantImages);
        renderGrid(binding.glBalcony, binding.tvBalcony, binding.tvBalconyCount, balconyImages);
        renderGrid(binding.glElse, binding.tvElse, binding.tvElseCount, otherImages);
    }

    /**
     * Runs after the save call reports back; it drops the local list and closes the screen
     * whatever the result holds.
     */
    private void onSaveSucceeded(Object result) {
        for (int i = 0; i < allImages.size(); i++) {
            allImages.get(i).isDelete();
        }
        allImages.clear();
        ToastUtils.show(R.string.mine_save_succeed);
        finish();
    }

    /**
     * The view_pic_select layout must have the image as child 0 and the delete button as child 1,
     * because the casts depend on that order.
     */
    private void bindImageItem(RelativeLayout itemView, TextView nameTv, TextView countTv,
                               int index, GridLayout grid, ArrayList<ModifyImagesDTO.OwnerImageDTOListBean> images) {
        ImageView imageView = (ImageView) itemView.getChildAt(0);
        ImageView deleteBtn = (ImageView) itemView.getChildAt(1);


        // The thumbnail is loaded from the bean's URL, which for uploads is the storage URL
        // returned after upload.
        loadThumbnail(images.get(index).getUrl(), imageView);
        deleteBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                removeImage(grid, nameTv, countTv, images, index);
            }
        });
        // Tapping the image opens the preview for this category, starting at this index.
        imageView.setOnClickListener(new PhotoClickListener(this, grid, nameTv, countTv, images, index));
    }

    /**
     * Shared by the cell's delete button and the preview's delete action, and the index must refer
     * to the list as last rendered.
     */
    private void removeImage(GridLayout grid, TextView nameTv, TextView countTv,
                             ArrayList<ModifyImagesDTO.OwnerImageDTOListBean> images, int index) {
        ModifyImagesDTO.OwnerImageDTOListBean currentBean = images.get(index);
        // parlor and bedroom share one cover; removing it moves the cover to the next image
        switch (currentBean.getUrlName()) {
            case "客厅":
                // A bean with no id was never saved, so it is taken out of allImages by matching
                // URL, scanning from the end; a saved bean stays and is flagged for deletion.
                if (currentBean.getId() == null) {
                    for (int i = allImages.size() - 1; i >= 0; i--) {
                        if (allImages.get(i).getUrl().equals(currentBean.getUrl())) {
                            allImages.remove(i);
                            break;
                        }
                    }
                } else {
                    currentBean.setDelete(true);
                }

                // Removing the parlor cover hands it to the first remaining parlor image, else to
                // the first bedroom image; if both lists are empty, no cover remains.
                if (currentBean.isSetCover()) {
                    images.remove(index);
                    if (images.size() > 0) {
                        images.get(0).setSetCover(true);
                    } else if (bedroomImages.size() > 0) {
                        bedroomImages.get(0).setSetCover(true);
                    }
                } else {
                    images.remove(index);
                }

                refreshParlorAndBedroom();
                break;
            case "卧室":

                if (currentBean.getId() == null) {
                    for (int i = allImages.size() - 1; i >= 0; i--) {
                        if (allImages.get(i).getUrl().equals(currentBean.getUrl())) {
                            allImages.remove(i);
                            break;
                        }
                    }
                } else {
                    currentBean.setDelete(true);
                }

                // The bedroom order is reversed: the cover goes to the first parlor image first,
                // and only then to the first remaining bedroom image.
                if (currentBean.isSetCover()) {
                    images.remove(index);
                    if (parlorImages.size() > 0) {
                        parlorImages.get(0).setSetCover(true);
                    } else if (images.size() > 0) {
                        images.get(0).setSetCover(true);
                    }
                } else {
                    images.remove(index);
                }

                refreshParlorAndBedroom();
                break;
            // Other categories have no cover, so only their own grid is redrawn.
            default:

                if (currentBean.getId() == null) {
                    for (int i = allImages.size() - 1; i >= 0; i--) {
                        if (allImages.get(i).getUrl().equals(currentBean.getUrl())) {
                            allImages.remove(i);
                            break;
                        }
                    }
                } else {
                    currentBean.setDelete(true);
                }

                images.remove(index);
                renderGrid(grid, nameTv, countTv, images);
                break;
        }

    }

    /**
     * A null URL leaves the image view as inflated, with no load started.
     */
    private void loadThumbnail(String url, ImageView target) {
        if (url != null) {
            ImageLoader.load(this, url, target, 8, 0, R.drawable.ic_is_shooting_medium);
        }
    }

    /**
     * Opens a multi-select image picker limited to the remaining room, with a 4-column grid,
     * preview and camera; the callback is bound to this category's grid, title and list.
     */
    private void pickImages(int selectable, GridLayout grid, TextView nameTv, TextView countTv,
                            ArrayList<ModifyImagesDTO.OwnerImageDTOListBean> images) {
        ImagePicker.withMulti(new com.dalmevio.tangshan.ui.picker.PickerImageLoader())
                .setMaxCount(selectable).setColumnCount(4)
                .mimeTypes(MimeType.ofImage())
                .setSelectMode(1)
                .setPreview(true).showCamera(true)
                .setLastImageList(null).setShieldList(null)
                .pick(this, new ImagePickCallback(this, nameTv, countTv, grid, images));
    }

    /**
     * Reads the whole file into memory in 1024-byte chunks; any exception yields null, which
     * onFileReady treats as "skip this image".
     */
    private byte[] readFileBytes(File file) {
        try {
            FileInputStream stream = new FileInputStream(file);
            ByteArrayOutputStream output = new ByteArrayOutputStream(1024);
            byte[] buffer = new byte[1024];
            int bytesRead;
            while ((bytesRead = stream.read(buffer)) != -1) {
                output.write(buffer, 0, bytesRead);
            }
            stream.close();
            byte[] result = output.toByteArray();
            output.close();
            return result;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * The object key is a fixed prefix, a yyyy/MM/dd folder for the current date, and 32 hex
     * characters from a random UUID with its dashes removed, so two uploads on the same day still
     * get distinct keys.
     */
    private String buildObjectKey() {
        String date = new SimpleDateFormat("yyyy/MM/dd").format(new Date());
        String uuid = UUID.randomUUID().toString().replace("-", "").toLowerCase();
        return "QJwebsite_front_Android/" + date + "/" + uuid + ".png";
    }

    /**
     * Carries the category's activity, views and list through the asynchronous upload chain, so
     * each finished upload lands in the grid it was picked from.
     */
    static class ImagePickCallback implements OnImagePickCompleteListener2 {
        private final AddPictureActivity activity;
        private final TextView nameView;
        private final TextView countView;
        private final GridLayout grid;
        private final ArrayList images;

        ImagePickCallback(AddPictureActivity activity, TextView nameView, TextView countView,
                           GridLayout grid, ArrayList images) {
             this.activity = activity;
             this.nameView = nameView;
             this.countView = countView;
             this.grid = grid;
             this.images = images;
        }

        @Override
        public void onPickFailed(PickerError selector) {

        }

        /**
         * Each picked item is resolved and uploaded on its own, so the images can arrive in any
         * order.
         */
        @Override
        public void onImagePickComplete(ArrayList<ImageItem> items) {
            for (int i = 0; i < items.size(); i++) {
                ImageItem item = items.get(i);
                MediaPickerHelper.instance.resolveFile(activity, item.path, new UploadCallback(this, item));
            }
        }
    }

    /**
     * Second step of the chain: turns the resolved file into bytes and starts the upload.
     */
    static class UploadCallback extends MediaPickerHelper.FileResultCallback {
        private final ImagePickCallback pickCallback;
        private final ImageItem item;

        UploadCallback(ImagePickCallback pickCallback, ImageItem item) {
            this.pickCallback = pickCallback;
            this.item = item;
        }

        @Override
        public void onFileReady(@NotNull File file) {
            byte[] fileData = pickCallback.activity.readFileBytes(file);
            if (fileData == null) {
                return;
            } else {
                // A fresh key is built for each file, so uploads never share an object name.
                String objectKey = pickCallback.activity.buildObjectKey();
                OssStorage.uploadWebsiteImage(pickCallback.activity, objectKey, fileData,
                        new UploadResultListener(this));
            }
        }

        @Override
        public void onError(@NotNull Throwable error) {

        }
    }

    static class UploadResultListener implements OssStorage.UploadCallback {
        private final UploadCallback uploadCallback;

        UploadResultListener(UploadCallback uploadCallback) {
            this.uploadCallback = uploadCallback;
        }

        /**
         * The bean's category name is read from the grid's title text, so that text must equal the
         * names that onImageListLoaded and removeImage switch on.
         */
        @Override
        public void onUploaded(String url) {
            ModifyImagesDTO.OwnerImageDTOListBean bean;
            // the first parlor or bedroom image becomes the cover
            if ("客厅".equals(uploadCallback.pickCallback.nameView.getText().toString()) || "卧室".equals(uploadCallback.pickCallback.nameView.getText().toString())) {
                // Only when neither parlor nor bedroom holds an image does the upload become the
                // cover. The mark is checked again on the UI thread when the image is added.
                if (uploadCallback.pickCallback.activity.parlorImages.size() == 0 && uploadCallback.pickCallback.activity.bedroomImages.size() == 0) {
                    bean = new ModifyImagesDTO.OwnerImageDTOListBean(null, false, true, url, uploadCallback.pickCallback.nameView.getText().toString());
                } else {
                    bean = new ModifyImagesDTO.OwnerImageDTOListBean(null, false, false, url, uploadCallback.pickCallback.nameView.getText().toString());
                }

            } else {
                bean = new ModifyImagesDTO.OwnerImageDTOListBean(null, false, false, url, uploadCallback.pickCallback.nameView.getText().toString());
            }

            // allImages and the grid are updated on the UI thread, posted through the count view.
            uploadCallback.item.setPath(url);
            uploadCallback.pickCallback.countView.post(new AddImageRunnable(this, bean));
        }
    }

    /**
     * Final step, run on the UI thread, where the category lists are read and changed.
     */
    static class AddImageRunnable implements Runnable {
        private final UploadResultListener resultListener;
        private final ModifyImagesDTO.OwnerImageDTOListBean bean;

        AddImageRunnable(UploadResultListener resultListener,
                         ModifyImagesDTO.OwnerImageDTOListBean bean) {
            this.resultListener = resultListener;
            this.bean = bean;
        }

        @Override
        public void run() {
            AddPictureActivity activity = resultListener.uploadCallback.pickCallback.activity;
            // Several images picked into empty parlor and bedroom lists may all arrive marked as
            // cover; for two of them, the first sees both lists empty and keeps the mark, and the
            // second sees a parlor size of 1 and drops it.
            if (bean.isSetCover() && (activity.parlorImages.size() > 0 || activity.bedroomImages.size() > 0)) {
                bean.setSetCover(false);
            }
            // Added to allImages here, and to the category list by addImage, so both stay in step.
            activity.allImages.add(bean);
            resultListener.uploadCallback.pickCallback.activity.addImage(
                    resultListener.uploadCallback.pickCallback.grid,
                    resultListener.uploadCallback.pickCallback.nameView,
                    resultListener.uploadCallback.pickCallback.countView,
                    resultListener.uploadCallback.pickCallback.images, bean);
        }
    }

    /**
     * The captured position is the index from the render that created this cell.
     */
    static class PhotoClickListener implements View.OnClickListener {
        private final AddPictureActivity activity;
        private final GridLayout grid;
        private final TextView nameView;
        private final TextView countView;
        private final ArrayList images;
        private final int position;

        PhotoClickListener(AddPictureActivity activity, GridLayout grid, TextView nameView,
                           TextView countView, ArrayList images, int position) {
            this.activity = activity;
            this.grid = grid;
            this.nameView = nameView;
            this.countView = countView;
            this.images = images;
            this.position = position;
        }

        /**
         * The preview receives the starting index, this category's list and the full allImages
         * list, and is placed in fl_preview on the back stack so that Back returns to the grids.
         */
        @Override
        public void onClick(View view) {
            activity.previewFragment = new PreviewPictureFragment(new PreviewCallback(this));
            Bundle args = new Bundle();
            args.putInt("PHOTO_POSITION", position);
            args.putSerializable("PHOTO_LIST", images);
            args.putSerializable("ALL_PHOTO_LIST", (Serializable) activity.allImages);
            activity.previewFragment.setArguments(args);
            activity.getSupportFragmentManager().beginTransaction().replace(R.id.fl_preview, activity.previewFragment).addToBackStack(null).commit();
        }
    }

    /**
     * Relays actions in the preview back to the activity, using the category that was tapped.
     */
    static class PreviewCallback implements PreviewPictureFragment.PhotoActionListener {
        private final PhotoClickListener photoClickListener;

        PreviewCallback(PhotoClickListener photoClickListener) {
            this.photoClickListener = photoClickListener;
        }



        /**
         * A deletion in the preview follows the same path as the cell's delete button, including
         * the cover handover.
         */
        @Override
        public void onPhotoDeleted(int index) {
            photoClickListener.activity.removeImage(photoClickListener.grid,
                    photoClickListener.nameView, photoClickListener.countView,
                    photoClickListener.images, index);
        }

        /**
         * A cover change can move the badge between any categories, so every grid is redrawn.
         */
        @Override
        public void onCoverChanged() {
            photoClickListener.activity.refreshAllGrids();
        }
    }

}
