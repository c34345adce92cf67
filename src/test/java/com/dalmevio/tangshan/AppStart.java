/*
 * Starts the app as a launcher tap would and saves a picture of the first real screen. It starts
 * the backend stub, finds the launcher activity through the package manager, builds it with
 * Robolectric and lets the main looper run. If that activity finished itself after starting
 * another, the started one is built instead. The decor view is then drawn at a fixed 1080×1920
 * into a bitmap, any showing dialog is drawn dimmed and centred on top, and the bitmap is written
 * as PNG.
 */
package com.dalmevio.tangshan;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;

import backend.BackendStub;

/**
 * The program's start, as the host does it: the backend stand-in, then the manifest's launcher
 * activity; the screen (with any dialog on top) is saved as target/screen.png.
 * Run: mvn -B test -Dtest=AppStart -Dsurefire.failIfNoSpecifiedTests=false
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStart {

    @Test
    public void start() throws Exception {
        BackendStub.start();
        Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage("com.dalmevio.tangshan");
        // Takes the first activity matching MAIN/LAUNCHER in this package; get(0) throws if the
        // manifest declares none.
        String launcher = org.robolectric.RuntimeEnvironment.getApplication().getPackageManager()
                .queryIntentActivities(launch, 0).get(0).activityInfo.name;
        @SuppressWarnings("unchecked")
        Class<? extends Activity> cls = (Class<? extends Activity>) Class.forName(launcher);
        Activity activity = Robolectric.buildActivity(cls, launch).setup().get();
        // Runs work posted to the main looper, so activity starts and dialogs posted during
        // creation have happened before the checks below.
        shadowOf(Looper.getMainLooper()).idle();
        Intent next = shadowOf(activity).getNextStartedActivity();
        // Only one hop is followed: a launcher that finished after starting the next screen is
        // replaced by that screen.
        if (activity.isFinishing() && next != null) {
            @SuppressWarnings("unchecked")
            Class<? extends Activity> nextCls = (Class<? extends Activity>) Class.forName(next.getComponent().getClassName());
            activity = Robolectric.buildActivity(nextCls, next).setup().get();
            shadowOf(Looper.getMainLooper()).idle();
        }
        View root = activity.getWindow().getDecorView();
        int w = 1080, h = 1920;
        Bitmap bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        draw(root, canvas, w, h);
        android.app.Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog != null && dialog.isShowing()) {
            // Dims the whole screen with black at alpha 120 of 255 before the dialog is drawn over
            // it.
            canvas.drawARGB(120, 0, 0, 0);
            View decor = dialog.getWindow().getDecorView();
            // The dialog keeps its own size when it has one; otherwise it gets 85% of the width
            // and half the height, for example 918×960 on 1080×1920, and never more than the
            // screen.
            int dw = Math.min(w, decor.getWidth() > 0 ? decor.getWidth() : w * 85 / 100);
            int dh = Math.min(h, decor.getHeight() > 0 ? decor.getHeight() : h / 2);
            canvas.save();
            // Centres the dialog: for 918×960 the origin moves to (81, 480).
            canvas.translate((w - dw) / 2f, (h - dh) / 2f);
            draw(decor, canvas, dw, dh);
            canvas.restore();
        }
        File out = new File("target/screen.png");
        // Creates target/ under the working directory if it is missing.
        out.getParentFile().mkdirs();
        try (FileOutputStream stream = new FileOutputStream(out)) {
            // PNG is lossless, so the quality value 100 has no effect.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream);
        }
        System.out.println("Started " + activity.getClass().getName() + "; screen saved to " + out.getAbsolutePath());
    }

    /**
     * Forces an exact measure and a layout at the origin before drawing, so the view draws at
     * exactly w×h whatever its window's own size.
     */
    private static void draw(View view, Canvas canvas, int w, int h) {
        view.measure(View.MeasureSpec.makeMeasureSpec(w, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(h, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, w, h);
        view.draw(canvas);
    }
}
