/*
 * Keeps a fixed list of fragments in one container and shows one at a time by hiding and showing
 * them, not replacing them, so each fragment stays added. The constructor adds every fragment
 * hidden and then shows index 0. switchTo shows the chosen fragment and hides the rest, and
 * currentIndex records the last index requested.
 */
package app.tab.core;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import androidx.fragment.app.FragmentTransaction;

import java.util.ArrayList;

public class FragmentSwitcher {

    private int containerId;
    private FragmentManager fragmentManager;
    private ArrayList<Fragment> fragments;
    private int currentIndex;

    public FragmentSwitcher(FragmentManager fragmentManager,
                            int containerId,
                            ArrayList<Fragment> fragments) {
        this.fragmentManager = fragmentManager;
        this.containerId = containerId;
        this.fragments = fragments;
        // Commits transactions straight away, so the switcher must be built before the host's
        // state is saved, or commit() throws.
        initFragments();
    }

    private void initFragments() {
        for (Fragment fragment : fragments) {
            //设置fragment的初始状态，先隐藏
            fragmentManager.beginTransaction().add(containerId, fragment).hide(fragment).commit();
        }
        //默认显示第一个
        switchTo(0);
    }


    /**
     * @return the currently displayed fragment
     */
    public Fragment getCurrentFragment() {
        // Throws if fragments is empty, because construction still sets currentIndex to 0.
        return fragments.get(currentIndex);
    }

    /**
     * @return the index of the currently displayed fragment
     */
    public int getCurrentIndex() {
        return currentIndex;
    }

    /**
     * Displays the Fragment at the specified index, hiding any currently-displayed Fragment.
     */
    public void switchTo(int index) {
        // Each fragment gets its own transaction. commit() is asynchronous, so the change appears
        // when the manager runs its pending transactions.
        for (int i = 0; i < fragments.size(); i++) {
            FragmentTransaction ft = fragmentManager.beginTransaction();
            Fragment frag = fragments.get(i);
            if (i == index) {
                ft.show(frag);
            } else {
                ft.hide(frag);
            }
            ft.commit();
        }
        // index is not range-checked. A value outside the list hides every fragment, and
        // getCurrentFragment then throws.
        currentIndex = index;
    }
}
