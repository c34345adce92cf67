/*
 * Stand-in for ypx ImagePicker (com.ypx.imagepicker, not served): picks up to maxCount pictures with
 * the system's document picker (ACTION_GET_CONTENT, several at once), copies each into the cache and
 * hands them over as ImageItems with a file path. The grid options only shape the real library's
 * own picker screen, which this stand-in does not have; they are kept for the callers.
 */
package com.ypx.imagepicker.builder;

import android.app.Activity;
import android.content.ClipData;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.ypx.imagepicker.bean.ImageItem;
import com.ypx.imagepicker.bean.MimeType;
import com.ypx.imagepicker.bean.PickerError;
import com.ypx.imagepicker.data.OnImagePickCompleteListener;
import com.ypx.imagepicker.data.OnImagePickCompleteListener2;
import com.ypx.imagepicker.presenter.IPickerPresenter;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;

public class MultiPickerBuilder {
    private static final int REQUEST_PICK = 0x7970;

    private final IPickerPresenter presenter;
    private int maxCount = 9;
    private int columnCount = 4;
    private int selectMode = 1;
    private boolean preview = true;
    private boolean showCamera = false;
    private Set<MimeType> mimeTypes = MimeType.ofImage();
    private ArrayList<ImageItem> lastImageList;
    private ArrayList<ImageItem> shieldList;

    public MultiPickerBuilder(IPickerPresenter presenter) {
        this.presenter = presenter;
    }

    public MultiPickerBuilder setMaxCount(int maxCount) {
        this.maxCount = maxCount;
        return this;
    }

    public MultiPickerBuilder setColumnCount(int columnCount) {
        this.columnCount = columnCount;
        return this;
    }

    public MultiPickerBuilder mimeTypes(Set<MimeType> mimeTypes) {
        this.mimeTypes = mimeTypes;
        return this;
    }

    public MultiPickerBuilder setSelectMode(int selectMode) {
        this.selectMode = selectMode;
        return this;
    }

    public MultiPickerBuilder setPreview(boolean preview) {
        this.preview = preview;
        return this;
    }

    public MultiPickerBuilder showCamera(boolean showCamera) {
        this.showCamera = showCamera;
        return this;
    }

    /**
     * Neither this list nor the shield list reaches the pick in this stub; in ypx ImagePicker the
     * last list comes preselected and shielded items cannot be chosen.
     */
    public MultiPickerBuilder setLastImageList(ArrayList<ImageItem> list) {
        this.lastImageList = list;
        return this;
    }

    public MultiPickerBuilder setShieldList(ArrayList<ImageItem> list) {
        this.shieldList = list;
        return this;
    }

    public void pick(Activity activity, OnImagePickCompleteListener listener) {
        // This stub fails with OTHER for any Activity that is not a FragmentActivity, since it
        // needs a fragment to receive the result; ypx ImagePicker opens its own picker screen from
        // any Activity.
        if (!(activity instanceof FragmentActivity)) {
            if (listener instanceof OnImagePickCompleteListener2) ((OnImagePickCompleteListener2) listener).onPickFailed(PickerError.OTHER);
            return;
        }
        PickFragment fragment = new PickFragment();
        fragment.maxCount = maxCount;
        fragment.listener = listener;
        ((FragmentActivity) activity).getSupportFragmentManager().beginTransaction().add(fragment, "ypx-pick").commitNow();
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.setType("image/*");
        intent.addCategory(Intent.CATEGORY_OPENABLE);
        intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, maxCount > 1);
        fragment.startActivityForResult(intent, REQUEST_PICK);
    }

    /** Receives the document picker's result for pick(). */
    public static class PickFragment extends Fragment {
        int maxCount;
        OnImagePickCompleteListener listener;

        @Override
        public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
            super.onActivityResult(requestCode, resultCode, data);
            if (requestCode != REQUEST_PICK) return;
            OnImagePickCompleteListener l = listener;
            getParentFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
            if (l == null) return;
            List<Uri> uris = new ArrayList<>();
            if (resultCode == Activity.RESULT_OK && data != null) {
                ClipData clip = data.getClipData();
                if (clip != null) {
                    for (int i = 0; i < clip.getItemCount(); i++) uris.add(clip.getItemAt(i).getUri());
                } else if (data.getData() != null) {
                    uris.add(data.getData());
                }
            }
            ArrayList<ImageItem> items = new ArrayList<>();
            for (Uri uri : uris) {
                // The system picker cannot cap the count, so extra picks are dropped here in
                // order. With maxCount 3 and five picked, only the first three are copied, whereas
                // ypx ImagePicker stops the selection at the maximum.
                if (items.size() >= maxCount) break;
                String path = copyToCache(uri);
                if (path != null) items.add(new ImageItem(path, requireContext().getContentResolver().getType(uri)));
            }
            if (items.isEmpty()) {
                if (l instanceof OnImagePickCompleteListener2) {
                    ((OnImagePickCompleteListener2) l).onPickFailed(resultCode == Activity.RESULT_OK ? PickerError.MEDIA_NOT_FOUND : PickerError.CANCEL);
                }
                return;
            }
            l.onImagePickComplete(items);
        }

        private String copyToCache(Uri uri) {
            if ("file".equals(uri.getScheme())) return uri.getPath();
            // Every copy gets a .jpg name whatever its real type; the type is kept only in the
            // item's mimeType.
            File out = new File(requireContext().getCacheDir(), "pick_" + System.nanoTime() + ".jpg");
            try (InputStream in = requireContext().getContentResolver().openInputStream(uri);
                 OutputStream os = new FileOutputStream(out)) {
                if (in == null) return null;
                byte[] buf = new byte[8192];
                int n;
                while ((n = in.read(buf)) > 0) os.write(buf, 0, n);
                return out.getAbsolutePath();
            } catch (Exception e) {
                return null;
            }
        }
    }
}
