/*
 * Helpers for the legacy android.hardware.Camera API: choosing a size from a camera's supported
 * list, checking aspect ratio, setting the preview orientation from the sensor and display
 * rotation, rotating captured bitmaps, switching the flash to torch mode, and opening
 * CameraActivity for a result. One lazily created instance holds the width comparator that the
 * width pickers sort with. The size pickers sort the list they receive in place and then scan it,
 * so the caller's list is reordered. The orientation methods read Camera.CameraInfo for the given
 * id on every call and keep no state.
 */
package app.camera;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.hardware.Camera;

import com.dalmevio.tangshan.controller.mine.property.camera.CameraActivity;

import java.util.Collections;
import java.util.Comparator;
import java.util.Iterator;
import java.util.List;

public class CameraHelper {
    private static CameraHelper INSTANCE;
    private CameraHelper.WidthDescendingComparator widthDescendingComparator;
    private CameraHelper.WidthAscendingComparator widthAscendingComparator;

    private CameraHelper() {
        this.widthDescendingComparator = new CameraHelper.WidthDescendingComparator();
        this.widthAscendingComparator = new CameraHelper.WidthAscendingComparator();
    }

    /**
     * Creates the shared instance on the first call and returns that same instance on later calls.
     */
    public static CameraHelper getInstance() {
        CameraHelper head = INSTANCE;
        if (INSTANCE == null) {
            INSTANCE = new CameraHelper();
            head = INSTANCE;
        }

        return head;
    }

    /**
     * Compares width divided by height against the target with a tolerance of 0.03, so 1920x1080
     * (about 1.778) matches 16/9 while 1440x1080 (1.333) does not.
     */
    public boolean matchesAspectRatio(Camera.Size size, float aspectRatio) {
        return Math.abs((float)size.width / (float) size.height - aspectRatio) <= 0.03;
    }

    // 按宽度升序排序后取第一个宽度不小于目标的尺寸，没有则取第一个
    public Camera.Size chooseSizeByWidth(List<Camera.Size> sizeList, int targetWidth) {
        List<Camera.Size> sizes = sizeList;
        // The returned Size is an element of the caller's list, which this sort reorders; the list
        // must not be empty, since the final get would then throw IndexOutOfBoundsException.
        Collections.sort(sizeList, this.widthAscendingComparator);
        int index = 0;
        Iterator<Camera.Size> iterator = sizes.iterator();

        while(iterator.hasNext()) {
            Camera.Size item = iterator.next();
            if (item.width >= targetWidth) {
                break;
            }

            ++index;
        }

        // An index equal to the size means no width reached the target. For widths 640, 1280 and
        // 1920 with a target of 1000, the loop stops at index 1 (1280); with a target of 2000 it
        // runs to 3 and falls back to 640.
        if (index == sizes.size()) {
            index = 0;
        }

        return sizes.get(index);
    }

    /**
     * Performs the same ascending-width search, fallback and in-place sort as chooseSizeByWidth.
     */
    public Camera.Size chooseSizeByWidthAlt(List<Camera.Size> sizeList, int targetWidth) {
        List<Camera.Size> sizes = sizeList;
        Collections.sort(sizeList, this.widthAscendingComparator);
        int index = 0;
        Iterator<Camera.Size> iterator = sizes.iterator();

        while(iterator.hasNext()) {
            Camera.Size item = iterator.next();
            if (item.width >= targetWidth) {
                break;
            }

            ++index;
        }

        if (index == sizes.size()) {
            index = 0;
        }

        return sizes.get(index);
    }

    // 按高度升序排序后取第一个高度不小于目标的尺寸，没有则取第一个
    public Camera.Size chooseSizeByHeight(List<Camera.Size> sizeList, int targetHeight) {
        List<Camera.Size> sizes = sizeList;
        // Builds a fresh height comparator on each call, then returns the shortest size at least
        // as tall as the target, or the shortest size overall when none is.
        Collections.sort(sizeList, new CameraHelper.HeightAscendingComparator());
        int index = 0;
        Iterator<Camera.Size> iterator = sizes.iterator();

        while(iterator.hasNext()) {
            Camera.Size item = iterator.next();
            if (item.height >= targetHeight) {
                break;
            }

            ++index;
        }

        if (index == sizes.size()) {
            index = 0;
        }

        return sizes.get(index);
    }

    /**
     * postScale is applied after postRotate, so the left-to-right mirror for camera id 1 acts on
     * the already rotated image; filtering is on to smooth the resampled pixels.
     */
    public Bitmap rotateBitmap(int cameraId, int rotate, Bitmap original) {
        Matrix matrix = new Matrix();
        matrix.postRotate((float)rotate);
        if (cameraId == 1) {
            matrix.postScale(-1.0F, 1.0F);
        }

        return Bitmap.createBitmap(original, 0, 0, original.getWidth(), original.getHeight(), matrix, true);
    }

    /**
     * Display rotation constants 0 to 3 become 0, 90, 180 and 270 degrees and are combined with
     * the sensor orientation to get the preview angle.
     */
    public void setCameraDisplayOrientation(Activity activity, int cameraId, Camera camera) {
        Camera.CameraInfo info = new Camera.CameraInfo();
        Camera.getCameraInfo(cameraId, info);
        int rotation = activity.getWindowManager().getDefaultDisplay().getRotation();
        int degrees = 0;
        int rotationDegrees;
        switch(rotation) {
            case 0:
                rotationDegrees = 0;
                break;
            case 1:
                rotationDegrees = 90;
                break;
            case 2:
                rotationDegrees = 180;
                break;
            case 3:
                rotationDegrees = 270;
                break;
            default:
                rotationDegrees = degrees;
        }

        degrees = rotationDegrees;
        int result;
        // Facing 1 is the front camera, whose preview is mirrored, so the summed angle is negated.
        // For example, orientation 270 with a display at 90 gives (270+90)%360 = 0, then
        // (360-0)%360 = 0.
        if (info.facing == 1) {
            result = (info.orientation + degrees) % 360;
            result = (360 - result) % 360;
        } else {
            // Adding 360 keeps the value non-negative, so orientation 90 with a display at 180
            // gives (90-180+360)%360 = 270.
            result = (info.orientation - degrees + 360) % 360;
        }

        camera.setDisplayOrientation(result);
    }

    /**
     * Rotates by the sensor orientation alone, ignoring display rotation, and passes the id on so
     * that camera 1 is also mirrored.
     */
    public Bitmap rotateBitmapForCamera(int cameraId, Bitmap original) {
        Camera.CameraInfo info = new Camera.CameraInfo();
        Camera.getCameraInfo(cameraId, info);
        return this.rotateBitmap(cameraId, info.orientation, original);
    }

    public void startCameraActivity(Activity activity, int requestCode) {
        Intent intent = new Intent(activity, CameraActivity.class);
        // The request code travels both as the "code" extra and as the request code, so
        // CameraActivity and the caller's onActivityResult see the same value.
        intent.putExtra("code", requestCode);
        activity.startActivityForResult(intent, requestCode);
    }

    /**
     * Switches to torch only when the current flash mode is not "auto" and torch is supported; a
     * null supported-modes list (no flash) leaves the camera untouched, and the change takes
     * effect only through setParameters.
     */
    public void enableTorch(Camera camera) {
        if (camera != null) {
            Camera.Parameters params = camera.getParameters();
            if (params != null) {
                List<String> modes = params.getSupportedFlashModes();
                if (modes != null) {
                    String flashMode = params.getFlashMode();
                    if (!"auto".equals(flashMode)) {
                        if (modes.contains("torch")) {
                            params.setFlashMode("torch");
                            camera.setParameters(params);
                        }
                    }
                }
            }
        }
    }

    /**
     * Uses the same guards, but "off" is the mode that blocks the switch.
     */
    public void enableTorchUnlessOff(Camera camera) {
        if (camera != null) {
            Camera.Parameters params = camera.getParameters();
            if (params != null) {
                List<String> modes = params.getSupportedFlashModes();
                String flashMode = params.getFlashMode();
                if (modes != null) {
                    if (!"off".equals(flashMode)) {
                        if (modes.contains("torch")) {
                            params.setFlashMode("torch");
                            camera.setParameters(params);
                        }
                    }
                }
            }
        }
    }

    /**
     * Uses the same guards, with "on" as the one mode that blocks the switch.
     */
    public void enableTorchUnlessOn(Camera camera) {
        if (camera != null) {
            Camera.Parameters params = camera.getParameters();
            if (params != null) {
                List<String> modes = params.getSupportedFlashModes();
                String flashMode = params.getFlashMode();
                if (modes != null) {
                    if (!"on".equals(flashMode)) {
                        if (modes.contains("torch")) {
                            params.setFlashMode("torch");
                            camera.setParameters(params);
                        }
                    }
                }
            }
        }
    }

    public class HeightAscendingComparator implements Comparator<Camera.Size> {
        @Override
        public int compare(Camera.Size lhs, Camera.Size rhs) {
            if (lhs.height == rhs.height) {
                return 0;
            } else {
                return lhs.height > rhs.height ? 1 : -1;
            }
        }
    }

    public class WidthAscendingComparator implements Comparator<Camera.Size> {
        @Override
        public int compare(Camera.Size object1, Camera.Size object2) {
            if (object1.width == object2.width) {
                return 0;
            } else {
                return object1.width > object2.width ? 1 : -1;
            }
        }
    }

    /**
     * Returns 1 when the first width is smaller, so wider sizes sort first.
     */
    public class WidthDescendingComparator implements Comparator<Camera.Size> {
        @Override
        public int compare(Camera.Size object1, Camera.Size object2) {
            if (object1.width == object2.width) {
                return 0;
            } else {
                return object1.width < object2.width ? 1 : -1;
            }
        }
    }
}
