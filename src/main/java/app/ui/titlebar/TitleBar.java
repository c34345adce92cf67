/*
 * Holds what a title bar needs: a back icon, title text or a title resource, and three click
 * listeners. Click calls are forwarded to whichever listener is set.
 */
package app.ui.titlebar;

import android.app.Activity;
import android.view.View;

import com.galveren.basic_lib.R;

public class TitleBar {

    /**
     * Defaults to the library's left-arrow drawable; titleResId starts at 0 and title at null.
     */
    public int backIconResId = R.drawable.ic_left_arrows;
    public int titleResId;
    public String title;
    public OnBackClickListener backListener;
    public OnActionClickListener actionListener;
    public OnRightClickListener rightListener;

    /**
     * Back clicks call the activity's onBackPressed. The right and action listeners are empty, so
     * those clicks do nothing until the listeners are replaced.
     */
    public static TitleBar createDefault(final Activity activity) {
        TitleBar titleBar = new TitleBar();
        titleBar.backListener = new OnBackClickListener() {
            @Override
            public void onClick(View v) {
                activity.onBackPressed();
            }
        };
        titleBar.rightListener = new OnRightClickListener() {
            @Override
            public void onClick(View v) {

            }
        };
        titleBar.actionListener = new OnActionClickListener() {
            @Override
            public void onClick(View v) {

            }
        };
        return titleBar;
    }


    /**
     * Each click method drops the click when its listener is null, so clearing a listener disables
     * that button's handling.
     */
    public void onBackClick(View v) {
        if (backListener != null) {
            backListener.onClick(v);
        }
    }

    public void onActionClick(View v) {
        if (actionListener != null) {
            actionListener.onClick(v);
        }
    }

    public void onRightClick(View v) {
        if (rightListener != null) {
            rightListener.onClick(v);
        }
    }


    public void setTitle(String title) {
        this.title = title;
    }

    public interface OnBackClickListener {
        void onClick(View v);

    }

    public interface OnActionClickListener {
        void onClick(View v);

    }

    public interface OnRightClickListener {
        void onClick(View v);

    }
}
