/*
 * Declares typed references to the five views of the part_notification layout. It gives static
 * ways to get a binding, either by inflating that layout or by attaching to a view already
 * inflated from it. Overloads without a component argument forward to the ones that take one,
 * passing DataBindingUtil's default component. Every path ends in the data binding library with
 * the fixed layout id.
 */
package com.fenlavo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenlavo.R;

public abstract class PartNotificationBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgPhoto;

  @NonNull
  public final ImageView imgPhoto2;

  @NonNull
  public final TextView lblNotification;

  @NonNull
  public final TextView lblPhoto;

  @NonNull
  public final TextView lblPhoto2;

  /**
   * Receives views the subclass has already looked up in the hierarchy; the fields are final, so
   * they stay fixed for the binding's lifetime.
   */
  protected PartNotificationBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, ImageView imgPhoto, ImageView imgPhoto2, TextView lblNotification,
      TextView lblPhoto, TextView lblPhoto2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgPhoto = imgPhoto;
    this.imgPhoto2 = imgPhoto2;
    this.lblNotification = lblNotification;
    this.lblPhoto = lblPhoto;
    this.lblPhoto2 = lblPhoto2;
  }

  @NonNull
  public static PartNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PartNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    // attachToRoot only has an effect when root is non-null; with a null root the inflated view
    // comes back unattached.
    return DataBindingUtil.<PartNotificationBinding>inflate(inflater, R.layout.part_notification, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static PartNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PartNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // Inflates with no parent, so the caller must add the root view to a container itself.
    return DataBindingUtil.<PartNotificationBinding>inflate(inflater, R.layout.part_notification, null, false, bindingComponent);
  }

  public static PartNotificationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static PartNotificationBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // The cast relies on the library producing a binding for part_notification, so the view should
    // come from that layout.
    return (PartNotificationBinding)bind(bindingComponent, view, R.layout.part_notification);
  }
}
