/*
 * Constructing a ShareHelper opens the share chooser immediately; getSharePath returns the built
 * path afterwards.
 */
package app.house.filter;

import android.app.Activity;
import android.content.Intent;

import java.util.Map;

/**
 * Shares a house page: builds the mini-program page path from the page prefix and the
 * parameters (in map order) and hands title and link to the system share sheet.
 */
public class ShareHelper {

    private final String sharePath;

    public ShareHelper(Activity activity, String pagePath, Map<String, String> params, String title, String coverUrl) {
        StringBuilder path = new StringBuilder(pagePath);
        boolean first = true;
        // The prefix is used as given and must already end with any separator: "pages/d?" with
        // id=5 and type=1 gives "pages/d?id=5&type=1". A null value gives "id=".
        for (Map.Entry<String, String> entry : params.entrySet()) {
            if (!first) {
                path.append('&');
            }
            path.append(entry.getKey()).append('=').append(entry.getValue() == null ? "" : entry.getValue());
            first = false;
        }
        sharePath = path.toString();
        Intent send = new Intent(Intent.ACTION_SEND);
        send.setType("text/plain");
        send.putExtra(Intent.EXTRA_SUBJECT, title);
        // A null title leaves only the path in the text.
        send.putExtra(Intent.EXTRA_TEXT, (title == null ? "" : title + "\n") + sharePath);
        if (coverUrl != null) {
            send.putExtra("coverUrl", coverUrl);
        }
        activity.startActivity(Intent.createChooser(send, title));
    }

    public String getSharePath() {
        return sharePath;
    }
}
