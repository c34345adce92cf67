/*
 * Wraps a PopupMenu anchored on the title bar's right group and tracks whether it is open.
 * Choosing an entry starts the matching contact screen from the given activity. show, hide and the
 * menu's own dismiss keep the showing flag in step.
 */
package app.im.core.presenter;

import android.app.Activity;
import android.content.Intent;
import android.widget.PopupMenu;

import com.galveren.tim.contact.BlackListActivity;
import com.galveren.tim.contact.NewFriendActivity;
import com.tencent.qcloud.tim.uikit.component.TitleBarLayout;

/**
 * The menu behind the contact screen's title bar button: new contacts and the blacklist.
 * type 1 = contact list.
 */
public class ContactPresenter {
    private final PopupMenu menu;
    private boolean showing;

    public ContactPresenter(Activity activity, TitleBarLayout titleBar, int type) {
        menu = new PopupMenu(activity, titleBar.getRightGroup());
        // Item ids 1 and 2 are what the click listener tests; any id other than 1 opens the
        // blacklist.
        menu.getMenu().add(0, 1, 0, "新的联系人");
        menu.getMenu().add(0, 2, 1, "黑名单");
        menu.setOnMenuItemClickListener(item -> {
            Class<?> target = item.getItemId() == 1 ? NewFriendActivity.class : BlackListActivity.class;
            activity.startActivity(new Intent(activity, target));
            return true;
        });
        // Dismissals the menu makes itself, such as a tap outside or after an item is chosen, also
        // clear the flag.
        menu.setOnDismissListener(m -> showing = false);
    }

    public boolean isShowing() {
        return showing;
    }

    public void show() {
        menu.show();
        showing = true;
    }

    public void hide() {
        menu.dismiss();
        showing = false;
    }
}
