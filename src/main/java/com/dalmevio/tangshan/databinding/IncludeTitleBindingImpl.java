/*
 * Pushes a TitleBar's title text and three click handlers into the back icon, title text and right
 * icon of include_title. A set of dirty bits is the shared state: setToolbar sets 0x1,
 * invalidateAll sets 0x2, and executeBindings takes and clears them under the lock before applying
 * values. Either bit makes every view update, since all four bindings read from the same toolbar.
 * Clicks go through three small listener classes that are created once, pointed at the current
 * toolbar, and each forward a click to one TitleBar method.
 */
package com.dalmevio.tangshan.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.ui.titlebar.TitleBar;

public class IncludeTitleBindingImpl extends IncludeTitleBinding  {

    /**
     * Both are null because the layout includes no other layouts and has no views found by id, so
     * mapBindings locates the four views by their binding tags alone.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    // click listeners, created once and reused on every rebind
    private IncludeTitleBindingImpl.BackClickListener mToolbarClickBackAndroidViewViewOnClickListener;
    private IncludeTitleBindingImpl.RightClickListener mToolbarClickRightAndroidViewViewOnClickListener;
    private IncludeTitleBindingImpl.TitleClickListener mToolbarClickTitleAndroidViewViewOnClickListener;

    public IncludeTitleBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    /**
     * Slot 0 of bindings is the RelativeLayout, 1 the back icon, 2 the title text and 3 the right
     * icon. The local field count is 0 because no observable fields are watched.
     */
    private IncludeTitleBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.TextView) bindings[2]
            );
        // Clears the tags that mapBindings used to find each view.
        this.ivBaseTitleBack.setTag(null);
        this.ivBaseTitleRight.setTag(null);
        this.rlBaseTitle.setTag(null);
        this.tvBaseTitle.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first binding pass fills in the views even if no toolbar
        // is ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment rather than OR replaces the all-ones starting value with just the
                // full-invalidation bit.
                mDirtyFlags = 0x2L;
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
        boolean variableSet = true;
        // Only variable id 26 is handled; any other id returns false so the caller knows the
        // variable was not taken.
        if (26 == variableId) {
            setToolbar((TitleBar) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setToolbar(@Nullable TitleBar Toolbar) {
        this.mToolbar = Toolbar;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Observers hear of the change at once, while the views are refreshed later by the
        // scheduled rebind.
        notifyPropertyChanged(26);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the flags in one locked step means a setToolbar made during this
        // pass sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String toolbarTitle = null;
        com.dalmevio.tangshan.databinding.IncludeTitleBindingImpl.TitleClickListener toolbarClickTitleAndroidViewViewOnClickListener = null;
        com.dalmevio.tangshan.databinding.IncludeTitleBindingImpl.BackClickListener toolbarClickBackAndroidViewViewOnClickListener = null;
        com.dalmevio.tangshan.databinding.IncludeTitleBindingImpl.RightClickListener toolbarClickRightAndroidViewViewOnClickListener = null;
        com.dalmevio.tangshan.databinding.IncludeTitleBindingImpl.TitleClickListener __source_toolbarClickTitleAndroidViewViewOnClickListener = null;
        app.ui.titlebar.TitleBar toolbar = mToolbar;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null toolbar every local stays null, so the title text is cleared and all
                // three views lose their click listeners.
                if (toolbar != null) {
                    // read toolbar::clickTitle
                    __source_toolbarClickTitleAndroidViewViewOnClickListener = ((mToolbarClickTitleAndroidViewViewOnClickListener == null) ? (mToolbarClickTitleAndroidViewViewOnClickListener = new TitleClickListener()) : mToolbarClickTitleAndroidViewViewOnClickListener).setValue(toolbar);
                    // read toolbar.title
                    toolbarTitle = toolbar.title;
                    // read toolbar::clickBack
                    toolbarClickBackAndroidViewViewOnClickListener = ((mToolbarClickBackAndroidViewViewOnClickListener == null) ? (mToolbarClickBackAndroidViewViewOnClickListener = new BackClickListener()) : mToolbarClickBackAndroidViewViewOnClickListener).setValue(toolbar);
                    // read toolbar::clickRight
                    toolbarClickRightAndroidViewViewOnClickListener = ((mToolbarClickRightAndroidViewViewOnClickListener == null) ? (mToolbarClickRightAndroidViewViewOnClickListener = new RightClickListener()) : mToolbarClickRightAndroidViewViewOnClickListener).setValue(toolbar);
                }


                toolbarClickTitleAndroidViewViewOnClickListener = __source_toolbarClickTitleAndroidViewViewOnClickListener;
        }
        if ((dirtyFlags & 0x3L) != 0) {

            this.ivBaseTitleBack.setOnClickListener(toolbarClickBackAndroidViewViewOnClickListener);
            this.ivBaseTitleRight.setOnClickListener(toolbarClickRightAndroidViewViewOnClickListener);
            this.tvBaseTitle.setOnClickListener(toolbarClickTitleAndroidViewViewOnClickListener);
            TextViewBindingAdapter.setText(this.tvBaseTitle, toolbarTitle);
        }
    }
    // Listener Stub Implementations
    public static class RightClickListener implements android.view.View.OnClickListener{
        private TitleBar value;
        /**
         * Returns null for a null toolbar, so setOnClickListener would clear the handler rather
         * than receive a listener with no target.
         */
        public RightClickListener setValue(TitleBar value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // value is non-null here whenever the listener was attached by executeBindings, which
            // only calls setValue with a non-null toolbar.
            this.value.onRightClick(arg0);
        }
    }
    public static class BackClickListener implements android.view.View.OnClickListener{
        private TitleBar value;
        public BackClickListener setValue(TitleBar value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onBackClick(arg0);
        }
    }
    public static class TitleClickListener implements android.view.View.OnClickListener{
        private TitleBar value;
        public TitleClickListener setValue(TitleBar value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Clicks on the title text go to onActionClick.
            this.value.onActionClick(arg0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
