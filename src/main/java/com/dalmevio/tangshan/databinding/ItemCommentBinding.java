package com.dalmevio.tangshan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalmevio.tangshan.R;

/**
 * Data binding class for the {@code item_comment} layout.
 */
public abstract class ItemCommentBinding extends ViewDataBinding {
  
  // views with IDs
  
  @NonNull
  public final ConstraintLayout clInput;

  @NonNull
  public final EditText etInput;

  @NonNull
  public final ImageView ivBadNo;

  @NonNull
  public final ImageView ivGoodNo;

  @NonNull
  public final ImageView ivHouse;

  @NonNull
  public final ImageView ivNo;

  @NonNull
  public final LinearLayout llBadNo;

  @NonNull
  public final LinearLayout llEvaluate;

  @NonNull
  public final LinearLayout llGoodNo;

  @NonNull
  public final LinearLayout llNo;

  @NonNull
  public final TextView tvBadNo;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvGoodNo;

  @NonNull
  public final TextView tvHouse;

  @NonNull
  public final TextView tvNo;

  @NonNull
  public final TextView tvNumber;

  // constructor
  public ItemCommentBinding(Object bindingComponent, View root, int localFieldCount
      , ConstraintLayout clInput
      , EditText etInput
      , ImageView ivBadNo
      , ImageView ivGoodNo
      , ImageView ivHouse
      , ImageView ivNo
      , LinearLayout llBadNo
      , LinearLayout llEvaluate
      , LinearLayout llGoodNo
      , LinearLayout llNo
      , TextView tvBadNo
      , TextView tvContent
      , TextView tvGoodNo
      , TextView tvHouse
      , TextView tvNo
      , TextView tvNumber
      ) {
    // All sixteen views are assigned after the base constructor returns.
    super(bindingComponent, root, localFieldCount);
    this.clInput = clInput;
    this.etInput = etInput;
    this.ivBadNo = ivBadNo;
    this.ivGoodNo = ivGoodNo;
    this.ivHouse = ivHouse;
    this.ivNo = ivNo;
    this.llBadNo = llBadNo;
    this.llEvaluate = llEvaluate;
    this.llGoodNo = llGoodNo;
    this.llNo = llNo;
    this.tvBadNo = tvBadNo;
    this.tvContent = tvContent;
    this.tvGoodNo = tvGoodNo;
    this.tvHouse = tvHouse;
    this.tvNo = tvNo;
    this.tvNumber = tvNumber;
  }

  // bind and inflate methods

  
  /**
   * This method receives a {@link View} and tries to create a binding class for it.
   *
   * @param root A {@code View} obtained from an inflated {@code &lt;layout&gt;} file.
   *             This cannot be null.
   */
  public static ItemCommentBinding bind(@NonNull View root) {
    // Applies the default DataBindingUtil component.
    return bind(root, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives a {@link LayoutInflater} plus an optional {@link ViewGroup} and tries to create a binding class for it.
   *
   * @param root An {@code ViewGroup} to inflate the layout resource.<br/>
   * @param attachToRoot attach or not to the passed {@code root}.<br/>
   */
  @NonNull
  public static ItemCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true the inflated view is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives a {@link View} and tries to create a binding class for it.
   *
   * @param root A {@code View} obtained from an inflated {@code &lt;layout&gt;} file.
   *             This cannot be null.
   * @param bindingComponent the {@code DataBindingComponent} to use, or null.
   */
  @Deprecated
  public static ItemCommentBinding bind(@NonNull View root, @Nullable Object bindingComponent) {
    // Fails unless root was inflated from item_comment.
    return (ItemCommentBinding)bind(bindingComponent, root, R.layout.item_comment);
  }

  /**
   * This method receives a {@link LayoutInflater} plus an optional {@link ViewGroup} and tries to create a binding class for it.
   *
   * @param root An {@code ViewGroup} to inflate the layout resource.<br/>
   * @param bindingComponent the {@code DataBindingComponent} to use, or null.
   * @param attachToRoot attach or not to the passed {@code root}.<br/>
   */
  @Deprecated
  @NonNull
  public static ItemCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // Casts the binding that inflateInternal creates for item_comment.
    return (ItemCommentBinding)inflateInternal(inflater, R.layout.item_comment, root, attachToRoot, bindingComponent);
  }

  /**
   * This method receives a {@code LayoutInflater} and tries to create a binding class for it, <br/>
   * <b>without attaching</b> it to a parent.
   *
   * @param inflater the host {@code LayoutInflater} which is used for inflating the binding class.
   */
  @NonNull
  public static ItemCommentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and does not attach.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives a {@code LayoutInflater} and tries to create a binding class for it, <br/>
   * <b>without attaching</b> it to a parent.
   *
   * @param inflater the host {@code LayoutInflater} which is used for inflating the binding class.
   * @param bindingComponent the {@code DataBindingComponent} to use, or null.
   */
  @Deprecated
  @NonNull
  public static ItemCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // A null parent means no layout params come from a container.
    return (ItemCommentBinding)inflateInternal(inflater, R.layout.item_comment, null, false, bindingComponent);
  }

}
