/*
 * Concrete binding for fragment_pager_photo that finds five views by id and passes them to the
 * abstract parent, whose parameter order differs from the slot order. It accepts one variable, a
 * TitleBar, through setVariable or setTitleBar, and only stores it. executeBindings binds no
 * expressions and just clears the dirty flag. Construction maps the views, tags the root and
 * queues a first pass.
 */
package com.dalmevio.tangshan.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.dalmevio.tangshan.R;

import app.ui.titlebar.TitleBar;

public class FragmentPagerPhotoBindingImpl extends FragmentPagerPhotoBinding  {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // The private constructor casts slots 1 to 5 from this map; for example house_detail_title is
    // slot 3 but is passed first, as houseDetailTitle.
    sViewsWithIds.put(R.id.photoViewPager, 1);
    sViewsWithIds.put(R.id.photoTag, 2);
    sViewsWithIds.put(R.id.house_detail_title, 3);
    sViewsWithIds.put(R.id.house_detail_title_icon, 4);
    sViewsWithIds.put(R.id.left_arrows, 5);
  }
  @NonNull
  private final FrameLayout rootLayout;

  public FragmentPagerPhotoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 6 slots: the FrameLayout root in slot 0 plus the five mapped ids.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
  private FragmentPagerPhotoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (ConstraintLayout) bindings[3]
        , (ConstraintLayout) bindings[4]
        , (ImageView) bindings[5]
        , (TextView) bindings[2]
        , (ViewPager2) bindings[1]
        );
    this.rootLayout = (FrameLayout) bindings[0];
    this.rootLayout.setTag(null);

    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Replaces the all-ones start value with flag 0x2, so hasPendingBindings reports true until
      // executeBindings runs.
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
    // Only id 25 is accepted and routed to setTitleBar; any other id leaves the binding unchanged
    // and returns false, telling the caller the variable was not set.
    if (25 == variableId) {
      setTitleBar((TitleBar) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setTitleBar(@Nullable TitleBar TitleBar) {
    // Only stores the value; no dirty flag is set and no rebind is requested here.
    this.mTitleBar = TitleBar;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
    }
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
