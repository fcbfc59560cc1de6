/*
 * Declares the typed view fields of the avatar-picker layout as a data-binding base class. Its
 * static inflate and bind methods do not build views themselves; they go through ViewDataBinding,
 * which looks up the mapper for R.layout.choose_avatar and returns the concrete binding. The
 * overloads without a component pass DataBindingUtil's default component, and those that take a
 * component are deprecated.
 */
package com.ralrito.colorphone.callscreen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ralrito.colorphone.callscreen.R;

/**
 * Base binding for R.layout.choose_avatar: the back button, the title and the avatar list. A
 * concrete subclass supplies the views.
 */
public abstract class ChooseAvatarBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvTitle;

  /**
   * _localFieldCount is the number of observed fields the subclass tracks; the three views arrive
   * already found by the subclass.
   */
  protected ChooseAvatarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgBack, RecyclerView recyclerView, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgBack = imgBack;
    this.recyclerView = recyclerView;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ChooseAvatarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ChooseAvatarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and binds it through the mapper; with attachToRoot
    // false, the root only supplies layout params.
    return ViewDataBinding.<ChooseAvatarBinding>inflateInternal(inflater, R.layout.choose_avatar, root, attachToRoot, component);
  }

  @NonNull
  public static ChooseAvatarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ChooseAvatarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ChooseAvatarBinding>inflateInternal(inflater, R.layout.choose_avatar, null, false, component);
  }

  @NonNull
  public static ChooseAvatarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ChooseAvatarBinding bind(@NonNull View view, @Nullable Object component) {
    // Binding by layout id goes through the mapper chain that DataBinderMapperImpl sets up.
    return (ChooseAvatarBinding)bind(component, view, R.layout.choose_avatar);
  }
}
