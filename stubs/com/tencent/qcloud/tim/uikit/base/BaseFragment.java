package com.tencent.qcloud.tim.uikit.base;

import androidx.fragment.app.Fragment;

/** Replacement for TUIKit's BaseFragment (TUIKit is not served). */
public class BaseFragment extends Fragment {
}
