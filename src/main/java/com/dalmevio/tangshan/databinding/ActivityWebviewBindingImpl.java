/*
 * Connects the web-view activity layout to its binding base class and keeps an included toolbar
 * binding in step with it. Static tables tell mapBindings where each view goes in a five-slot
 * array: slot 0 is the root, slot 1 the toolbar binding and slots 2 to 4 the views found by id.
 * The private constructor casts each slot into a base class field. The toolbar is observed as
 * local field 0. invalidateAll, hasPendingBindings and executeBindings each act on this binding
 * and then on the toolbar.
 */
package com.dalmevio.tangshan.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityWebviewBindingImpl extends ActivityWebviewBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Five slots match the count given to mapBindings; setIncludes on slot 0 says the root
        // holds the toolbar layout, whose binding goes into slot 1.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, 
            new String[] {"include_webview_tool_bar"},
            new int[] {1},
            new int[] {com.dalmevio.tangshan.R.layout.include_webview_tool_bar});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.dalmevio.tangshan.R.id.progressBar, 2);
        sViewsWithIds.put(com.dalmevio.tangshan.R.id.webView, 3);
        sViewsWithIds.put(com.dalmevio.tangshan.R.id.fragment, 4);
    }

    public ActivityWebviewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityWebviewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count, which reserves field id 0 for the toolbar binding that
        // onFieldChange handles.
        super(bindingComponent, root, 1
            , (android.widget.FrameLayout) bindings[4]
            , (android.widget.ProgressBar) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.webkit.WebView) bindings[3]
            , (com.dalmevio.tangshan.databinding.IncludeWebviewToolBarBinding) bindings[1]
            );
        this.rootLayout.setTag(null);
        // Registering the toolbar as contained is what routes its changes into onFieldChange under
        // local field 0.
        setContainedBinding(this.webViewAppBar);
        setRootTag(root);
        // Replaces the all-ones initial flags with bit 1 alone and schedules the first binding
        // pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // Without this the toolbar would keep its old values after a full rebind of this binding.
        webViewAppBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the toolbar counts as pending here, so a caller waiting on this binding
        // also waits for the toolbar.
        if (webViewAppBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
            return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        webViewAppBar.setLifecycleOwner(lifecycleOwner);
    }
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeWebViewAppBar((com.dalmevio.tangshan.databinding.IncludeWebviewToolBarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeWebViewAppBar(com.dalmevio.tangshan.databinding.IncludeWebviewToolBarBinding WebViewAppBar, int fieldId) {
        // Any other field id leaves the flags alone and returns false, so that change does not
        // lead to a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Flags are cleared under the lock before the pass, so a change that arrives during
            // the pass sets a fresh bit. This binding has no expressions of its own, so the only
            // work is running the toolbar binding.
            mDirtyFlags = 0;
        }
        executeBindingsOn(webViewAppBar);
    }

    // dirty flag
    // bit 0: webViewAppBar changed, bit 1: full rebind requested
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
