/*
 * Declares typed fields for the dialog_set_wallpaper layout, two text buttons and a LinearLayout,
 * and static methods that inflate or bind it through the data binding library. Each public
 * overload fills in DataBindingUtil.getDefaultComponent() and defers to a deprecated overload
 * taking an explicit component, which calls inflateInternal or the inherited bind with
 * R.layout.dialog_set_wallpaper. The concrete subclass the library supplies fills the fields
 * through the protected constructor.
 */
package com.ralrito.colorphone.callscreen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralrito.colorphone.callscreen.R;

public abstract class DialogSetWallpaperBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnSetCallWallpaper;

  @NonNull
  public final TextView btnSetPhoneWallpaper;

  @NonNull
  public final LinearLayout layout1;

  /**
   * Fields are final and assigned once here; a subclass passes in the views it found for this
   * layout.
   */
  protected DialogSetWallpaperBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnSetCallWallpaper, TextView btnSetPhoneWallpaper, LinearLayout layout1) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSetCallWallpaper = btnSetCallWallpaper;
    this.btnSetPhoneWallpaper = btnSetPhoneWallpaper;
    this.layout1 = layout1;
  }

  @NonNull
  public static DialogSetWallpaperBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogSetWallpaperBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot go straight to the library, which attaches the inflated views when
    // asked.
    return ViewDataBinding.<DialogSetWallpaperBinding>inflateInternal(inflater, R.layout.dialog_set_wallpaper, root, attachToRoot, component);
  }

  @NonNull
  public static DialogSetWallpaperBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogSetWallpaperBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogSetWallpaperBinding>inflateInternal(inflater, R.layout.dialog_set_wallpaper, null, false, component);
  }

  @NonNull
  public static DialogSetWallpaperBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogSetWallpaperBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast requires the view to be bound from dialog_set_wallpaper so the library returns this
    // type.
    return (DialogSetWallpaperBinding)bind(component, view, R.layout.dialog_set_wallpaper);
  }
}
