/*
 * Concrete binding for the web screens' toolbar layout. mapBindings fills six slots; the id views
 * in slots 1 to 5 go to the base class, while the root in slot 0 only has its tag cleared and is
 * not passed on. A single dirty flag is set by invalidateAll, which also schedules a pass, and is
 * cleared by executeBindings.
 */
package com.dalmevio.tangshan.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dalmevio.tangshan.R;

/**
 * Binding of include_webview_tool_bar (the web screens' toolbar): no bound variables, only the
 * views found by id.
 */
public class IncludeWebviewToolBarBindingImpl extends IncludeWebviewToolBarBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Slot 0 is the root.
        sViewsWithIds.put(R.id.app_toolbar, 1);
        sViewsWithIds.put(R.id.close, 2);
        sViewsWithIds.put(R.id.go_back, 3);
        sViewsWithIds.put(R.id.ll_app_toolbar, 4);
        sViewsWithIds.put(R.id.toolbar_title, 5);
    }

    /**
     * -1L sets every bit, so the binding reads as pending until the constructor's invalidateAll
     * narrows it to flag 0.
     */
    private long mDirtyFlags = -1L;

    public IncludeWebviewToolBarBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private IncludeWebviewToolBarBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Example: close maps to slot 2 and go_back to slot 3, so the second and third arguments
        // are the ImageButtons with those ids, in that order.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.Toolbar) bindings[1]
            , (android.widget.ImageButton) bindings[2]
            , (android.widget.ImageButton) bindings[3]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.TextView) bindings[5]
            );
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variable ids exist; true is returned for any id, and the value is ignored.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Resetting to 0 is the entire pass; no view is written.
            mDirtyFlags = 0;
        }
    }
}
