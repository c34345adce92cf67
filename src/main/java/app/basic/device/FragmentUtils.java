package app.basic.device;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import java.util.List;

public final class FragmentUtils {

    private FragmentUtils() {
    }

    /** The last added fragment that is still visible, or null. */
    public static Fragment getTopFragment(FragmentManager manager) {
        if (manager == null) return null;
        List<Fragment> fragments = manager.getFragments();
        for (int i = fragments.size() - 1; i >= 0; i--) {
            Fragment fragment = fragments.get(i);
            if (fragment != null && fragment.isAdded() && !fragment.isHidden()) return fragment;
        }
        return null;
    }
}
