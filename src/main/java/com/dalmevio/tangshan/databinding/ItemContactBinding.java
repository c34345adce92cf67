package com.dalmevio.tangshan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalmevio.tangshan.R;
import com.dalmevio.tangshan.model.vo.ContactListVO;

/**
 * Data binding class for the {@code item_contact} layout.
 */
public abstract class ItemContactBinding extends ViewDataBinding {
  
  // views with IDs
  
  @NonNull
  public final ConstraintLayout clAgent;

  @NonNull
  public final ImageView ivAgentHead;

  @NonNull
  public final ImageView ivAgentIcon;

  @NonNull
  public final ImageView ivAllow;

  @NonNull
  public final ImageView ivContactHouse;

  @NonNull
  public final ImageView ivContactPhone;

  @NonNull
  public final ConstraintLayout rlContactHouse;

  @NonNull
  public final TextView tvAgentChat;

  @NonNull
  public final TextView tvAgentName;

  @NonNull
  public final TextView tvAgentPhone;

  @NonNull
  public final TextView tvAgentSetting;

  @NonNull
  public final TextView tvContactShop;

  /**
   * vLine is a plain View, so any view type under that id in the layout satisfies the cast.
   */
  @NonNull
  public final View vLine;

  // variables
  @Bindable
  public ContactListVO mContact;
  // constructor
  public ItemContactBinding(Object bindingComponent, View root, int localFieldCount
      , ConstraintLayout clAgent
      , ImageView ivAgentHead
      , ImageView ivAgentIcon
      , ImageView ivAllow
      , ImageView ivContactHouse
      , ImageView ivContactPhone
      , ConstraintLayout rlContactHouse
      , TextView tvAgentChat
      , TextView tvAgentName
      , TextView tvAgentPhone
      , TextView tvAgentSetting
      , TextView tvContactShop
      , View vLine
      ) {
    // The thirteen view fields are assigned after the base constructor.
    super(bindingComponent, root, localFieldCount);
    this.clAgent = clAgent;
    this.ivAgentHead = ivAgentHead;
    this.ivAgentIcon = ivAgentIcon;
    this.ivAllow = ivAllow;
    this.ivContactHouse = ivContactHouse;
    this.ivContactPhone = ivContactPhone;
    this.rlContactHouse = rlContactHouse;
    this.tvAgentChat = tvAgentChat;
    this.tvAgentName = tvAgentName;
    this.tvAgentPhone = tvAgentPhone;
    this.tvAgentSetting = tvAgentSetting;
    this.tvContactShop = tvContactShop;
    this.vLine = vLine;
  }

  // bind and inflate methods

  
  /**
   * This method receives a {@link View} and tries to create a binding class for it.
   *
   * @param root A {@code View} obtained from an inflated {@code &lt;layout&gt;} file.
   *             This cannot be null.
   */
  public static ItemContactBinding bind(@NonNull View root) {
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
  public static ItemContactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true the new layout is added to root.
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
  public static ItemContactBinding bind(@NonNull View root, @Nullable Object bindingComponent) {
    // The root must come from item_contact.
    return (ItemContactBinding)bind(bindingComponent, root, R.layout.item_contact);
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
  public static ItemContactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // Casts the binding that inflateInternal creates for item_contact.
    return (ItemContactBinding)inflateInternal(inflater, R.layout.item_contact, root, attachToRoot, bindingComponent);
  }

  /**
   * This method receives a {@code LayoutInflater} and tries to create a binding class for it, <br/>
   * <b>without attaching</b> it to a parent.
   *
   * @param inflater the host {@code LayoutInflater} which is used for inflating the binding class.
   */
  @NonNull
  public static ItemContactBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching.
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
  public static ItemContactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // With a null parent, no container layout params are applied.
    return (ItemContactBinding)inflateInternal(inflater, R.layout.item_contact, null, false, bindingComponent);
  }

  /**
   * @param contact The variable to be bound.
   */
  public abstract void setContact( @Nullable ContactListVO contact);

  /**
   * @return Contact
   */
  @Nullable
  public ContactListVO getContact() {
    // Returns the stored field as is; this is null until setContact is called.
    return mContact;
  }
}
