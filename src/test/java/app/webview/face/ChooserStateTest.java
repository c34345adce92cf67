/*
 * Drives ChooserState as a WebView's file-chooser handler inside a Robolectric activity and checks
 * how it answers the page's ValueCallback. An image input opens a choice dialog whose cancel must
 * answer once with null, which releases the page's input. A video input, with the media
 * permissions granted, starts the video-capture activity and answers with the URI delivered
 * through ActivityResultDispatcher. The answers list collects every value passed to the callback,
 * in order.
 */
package app.webview.face;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

import com.dalmevio.tangshan.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

/** Web pages: a page's file input offers camera / album, and a cancel frees the input. */
@RunWith(RobolectricTestRunner.class)
public class ChooserStateTest {

    /**
     * Builds chooser parameters that accept one MIME type in single-file open mode with capture
     * off; title, filename hint and intent are all null.
     */
    private static WebChromeClient.FileChooserParams accepting(String type) {
        return new WebChromeClient.FileChooserParams() {
            @Override public int getMode() { return MODE_OPEN; }
            @Override public String[] getAcceptTypes() { return new String[]{type}; }
            @Override public boolean isCaptureEnabled() { return false; }
            @Override public CharSequence getTitle() { return null; }
            @Override public String getFilenameHint() { return null; }
            @Override public Intent createIntent() { return null; }
        };
    }

    @Test
    public void pictureInputShowsTheChoiceAndCancelAnswersNull() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        ChooserState chooser = new ChooserState(activity);
        List<Uri[]> answers = new ArrayList<>();
        // Returning true means the chooser took over the request, which obliges it to call the
        // callback later, once.
        boolean claimed = chooser.onShowFileChooser(new WebView(activity), answers::add, accepting("image/*"));
        assertTrue(claimed);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        dialog.findViewById(R.id.tv_cancel).performClick();
        // Runs work posted to the main looper so the cancel's answer and the dialog's dismissal
        // happen before the checks.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, answers.size());
        // A null array is the answer for nothing chosen; it still counts as one call.
        assertEquals(null, answers.get(0));
        assertTrue(!dialog.isShowing());
    }

    @Test
    public void faceVideoInputOpensTheRecorderOnceStorageIsAllowed() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // Grants the permissions MediaPermissionsProvider lists for images before the chooser
        // runs, so the recorder starts without a permission prompt.
        shadowOf(activity.getApplication()).grantPermissions(
                app.result.MediaPermissionsProvider.getPermissions(app.result.MediaType.IMAGES).toArray(new String[0]));
        ChooserState chooser = new ChooserState(activity);
        List<Uri[]> answers = new ArrayList<>();
        chooser.onShowFileChooser(new WebView(activity), answers::add, accepting("video/*"));
        Intent recorder = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(android.provider.MediaStore.ACTION_VIDEO_CAPTURE, recorder.getAction());
        Uri video = Uri.parse("content://media/video/1");
        // Delivers a successful result with request code 17 through the dispatcher singleton; the
        // chooser's handler answers with the intent's data as a one-element array.
        ActivityResultDispatcher.getInstance().dispatch(17, Activity.RESULT_OK, new Intent().setData(video));
        assertEquals(video, answers.get(0)[0]);
    }
}
