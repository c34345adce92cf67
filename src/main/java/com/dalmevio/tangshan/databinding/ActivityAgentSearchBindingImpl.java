/*
 * Keeps the agent search views in step with an AgentSearchViewModel through a bitmask of dirty
 * flags. A new model, or a change to one of its three observable fields, sets bits in mDirtyFlags
 * and requests a rebind. executeBindings then takes and clears the mask, re-reads only the values
 * whose bits are set, and pushes them to the views. Text typed into etAgentSearch flows back to
 * the model's text field through an inverse listener, and taps on the two clear icons go through
 * PositionClickListener to _internalCallbackOnClick, which calls the model.
 */
package com.dalmevio.tangshan.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import ui.binding.EditTextBindings;
import ui.binding.ViewBindings;
import app.ui.listener.PositionClickListener;
import app.agentsearch.AgentSearchViewModel;

import com.dalmevio.tangshan.R;
import com.dalmevio.tangshan.views.FlowLayout;

public class ActivityAgentSearchBindingImpl extends ActivityAgentSearchBinding implements PositionClickListener.ClickCallback {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    // Maps layout ids to slots 5 to 10 of the bindings array; slots 0 to 4 hold the views whose
    // tags the constructor clears.
    sViewsWithIds.put(R.id.ll_search, 5);
    sViewsWithIds.put(R.id.iv_search_img, 6);
    sViewsWithIds.put(R.id.searchCancel, 7);
    sViewsWithIds.put(R.id.rvSearch, 8);
    sViewsWithIds.put(R.id.tvHistory, 9);
    sViewsWithIds.put(R.id.LvHistory, 10);
  }
  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView3;
  // variables
  @Nullable
  private final android.view.View.OnClickListener mCallback32;
  @Nullable
  private final android.view.View.OnClickListener mCallback31;
  // listeners
  private InverseBindingListener etAgentSearchandroidTextAttrChanged = new InverseBindingListener() {
    @Override
    public void onChange() {
      // Inverse of viewModel.getText().get()
      //         is viewModel.getText().set((java.lang.String) callbackArg_0)
      java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(etAgentSearch);
      // localize variables for thread safety
      // viewModel.getText()
      ObservableField<String> viewModelText = null;
      // viewModel
      AgentSearchViewModel viewModel = mViewModel;
      // viewModel != null
      boolean viewModelJavaLangObjectNull = false;
      // viewModel.getText() != null
      boolean viewModelTextJavaLangObjectNull = false;



      viewModelJavaLangObjectNull = (viewModel) != (null);
      if (viewModelJavaLangObjectNull) {




        viewModelText = viewModel.getText();

        viewModelTextJavaLangObjectNull = (viewModelText) != (null);
        if (viewModelTextJavaLangObjectNull) {




          // Setting the field notifies its observers, which sets flag 0x2 through
          // onChangeViewModelText and schedules a rebind. TextViewBindingAdapter.setText then
          // leaves the view alone because the text already matches, and this ends the loop.
          viewModelText.set(((java.lang.String) (callbackArg_0)));
        }
      }
    }
  };

  public ActivityAgentSearchBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // Allocates 11 slots, covering indices 0 to 4 for the tagged views and 5 to 10 for the ids in
    // sViewsWithIds.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
  }
  private ActivityAgentSearchBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // 3 is the number of observable fields this binding can watch, matching localFieldId 0 to 2 in
    // onFieldChange.
    super(bindingComponent, root, 3
        , (FlowLayout) bindings[10]
        , (android.widget.EditText) bindings[1]
        , (android.widget.ImageView) bindings[2]
        , (android.widget.ImageView) bindings[4]
        , (android.widget.ImageView) bindings[6]
        , (android.widget.LinearLayout) bindings[5]
        , (androidx.recyclerview.widget.RecyclerView) bindings[8]
        , (android.widget.TextView) bindings[7]
        , (android.widget.TextView) bindings[9]
        );
    // Clears the binding tags on the tagged views now that each one is held in a field.
    this.etAgentSearch.setTag(null);
    this.ivClear.setTag(null);
    this.ivClearHistory.setTag(null);
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView3 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[3];
    this.mboundView3.setTag(null);
    // Stores this binding on the root view so that a later bind on the same root can find it.
    setRootTag(root);
    // listeners
    mCallback32 = new PositionClickListener(this, 2);
    mCallback31 = new PositionClickListener(this, 1);
    // Schedules the first full pass; without it the listeners and initial values would never be
    // applied.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Replaces the mask with 0x10 rather than ORing into it, and every mask tested in
        // executeBindings includes 0x10. The next pass therefore refreshes all views and installs
        // the listeners; for example, 0x10 & 0x19 = 0x10, so the clear icon's visibility is
        // recomputed.
        mDirtyFlags = 0x10L;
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
    // 27 is also the id that setViewModel passes to notifyPropertyChanged. Any other id returns
    // false and is ignored.
    if (27 == variableId) {
      setViewModel((AgentSearchViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable AgentSearchViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      // Bit 0x8 marks the model itself as changed. The masks 0x19, 0x1a, 0x18 and 0x1c all contain
      // it, so a new model causes every field and textWatch to be re-read and re-registered.
      mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(27);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // localFieldId is the slot given to updateRegistration in executeBindings: 0 for isClearShow,
    // 1 for text and 2 for isHistoryShow. Returning true makes the caller request a rebind.
    switch (localFieldId) {
      case 0 :
        return onChangeViewModelIsClearShow((ObservableField<java.lang.Boolean>) object, fieldId);
      case 1 :
        return onChangeViewModelText((ObservableField<java.lang.String>) object, fieldId);
      case 2 :
        return onChangeViewModelIsHistoryShow((ObservableField<java.lang.Boolean>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewModelIsClearShow(ObservableField<java.lang.Boolean> ViewModelIsClearShow, int fieldId) {
    // fieldId 0 is the id reported for a change to the whole value, which is what
    // ObservableField.set sends; other ids are ignored.
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelText(ObservableField<java.lang.String> ViewModelText, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelIsHistoryShow(ObservableField<java.lang.Boolean> ViewModelIsHistoryShow, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }

  @Override
  public void executeBindings() {
    // Takes and zeroes the mask in one locked step, so changes that arrive during this pass set
    // fresh bits for the next pass instead of being lost.
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String viewModelTextGetValue = null;
    boolean viewModelIsHistoryShowGetValueViewModelIsHistoryShowBooleanFalse = false;
    boolean viewModelIsClearShowGetValueViewModelIsClearShowBooleanFalse = false;
    ObservableField<java.lang.Boolean> viewModelIsHistoryShow = null;
    ObservableField<java.lang.String> viewModelText = null;
    kotlin.jvm.functions.Function1 viewModelTextWatch = null;
    java.lang.Boolean viewModelIsHistoryShowGetValue = null;
    java.lang.Boolean viewModelIsClearShowGetValue = null;
    ObservableField<java.lang.Boolean> viewModelIsClearShow = null;
    AgentSearchViewModel viewModel = mViewModel;

    // 0x1f covers bits 0 to 4; no model value is read unless one of them is set.
    if ((dirtyFlags & 0x1fL) != 0) {


        // 0x19 combines isClearShow, the model and the first-pass bit. For example, after
        // setViewModel the mask is 0x8, and 0x8 & 0x19 = 0x8, so this block runs.
        if ((dirtyFlags & 0x19L) != 0) {
                if (viewModel != null) {
                    // read viewModel.isClearShow()
                    viewModelIsClearShow = viewModel.isClearShow();
                }
                // Re-registers slot 0 on the current field, which detaches it from the previous
                // model's field; a null field leaves nothing watched in that slot.
                updateRegistration(0, viewModelIsClearShow);


                if (viewModelIsClearShow != null) {
                    // read viewModel.isClearShow().get()
                    viewModelIsClearShowGetValue = viewModelIsClearShow.get();
                }
                // read safeUnbox(viewModel.isClearShow().get())
                viewModelIsClearShowGetValueViewModelIsClearShowBooleanFalse = ViewDataBinding.safeUnbox(viewModelIsClearShowGetValue);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
                if (viewModel != null) {
                    // read viewModel.getText()
                    viewModelText = viewModel.getText();
                }
                updateRegistration(1, viewModelText);


                if (viewModelText != null) {
                    // read viewModel.getText().get()
                    viewModelTextGetValue = viewModelText.get();
                }
        }
        // textWatch is not observable, so it is re-read only when the model changes or on the
        // first pass.
        if ((dirtyFlags & 0x18L) != 0) {



                if (viewModel != null) {
                    // read viewModel.getTextWatch()
                    viewModelTextWatch = viewModel.getTextWatch();
                }
        }
        if ((dirtyFlags & 0x1cL) != 0) {
                if (viewModel != null) {
                    // read viewModel.isHistoryShow()
                    viewModelIsHistoryShow = viewModel.isHistoryShow();
                }
                updateRegistration(2, viewModelIsHistoryShow);


                if (viewModelIsHistoryShow != null) {
                    // read viewModel.isHistoryShow().get()
                    viewModelIsHistoryShowGetValue = viewModelIsHistoryShow.get();
                }
                // read safeUnbox(viewModel.isHistoryShow().get())
                viewModelIsHistoryShowGetValueViewModelIsHistoryShowBooleanFalse = ViewDataBinding.safeUnbox(viewModelIsHistoryShowGetValue);
        }
    }
    // batch finished
    if ((dirtyFlags & 0x18L) != 0) {

        EditTextBindings.bindAfterTextChanged(this.etAgentSearch, viewModelTextWatch);
    }
    if ((dirtyFlags & 0x1aL) != 0) {

        TextViewBindingAdapter.setText(this.etAgentSearch, viewModelTextGetValue);
    }
    // The listeners are attached only on the first pass. They read mViewModel when they fire, so
    // they need no reset when the model changes.
    if ((dirtyFlags & 0x10L) != 0) {

        TextViewBindingAdapter.setTextWatcher(this.etAgentSearch, null, null, null, etAgentSearchandroidTextAttrChanged);
        this.ivClear.setOnClickListener(mCallback31);
        this.ivClearHistory.setOnClickListener(mCallback32);
    }
    if ((dirtyFlags & 0x19L) != 0) {

        // ivClear follows the unboxed isClearShow value, and mboundView3 follows isHistoryShow in
        // the same way.
        ViewBindings.setVisibleUnless(this.ivClear, viewModelIsClearShowGetValueViewModelIsClearShowBooleanFalse);
    }
    if ((dirtyFlags & 0x1cL) != 0) {

        ViewBindings.setVisibleUnless(this.mboundView3, viewModelIsHistoryShowGetValueViewModelIsHistoryShowBooleanFalse);
    }
  }
  // callback impls
  @Override
  public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
    // localize variables for thread safety
    // viewModel
    AgentSearchViewModel viewModel = mViewModel;
    // viewModel != null
    boolean viewModelJavaLangObjectNull = false;



    // Ids other than 1 and 2 do nothing, and so does either case when no model is set.
    switch(sourceId) {
      case 2: {
        // viewModel != null
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


          viewModel.clearHistory();
        }
        break;
      }
      case 1: {
        // viewModel != null
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


          viewModel.clearText();
        }
        break;
      }
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
        flag 0 (0x1L): viewModel.isClearShow
        flag 1 (0x2L): viewModel.text
        flag 2 (0x4L): viewModel.isHistoryShow
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
