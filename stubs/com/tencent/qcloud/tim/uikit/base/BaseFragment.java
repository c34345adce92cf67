// Stand-in for TUIKit (com.tencent.qcloud.tim.uikit, not served): only the members the app calls.
package com.tencent.qcloud.tim.uikit.base;

import androidx.fragment.app.Fragment;

/** Replacement for TUIKit's BaseFragment (TUIKit is not served). */
public class BaseFragment extends Fragment {
}
