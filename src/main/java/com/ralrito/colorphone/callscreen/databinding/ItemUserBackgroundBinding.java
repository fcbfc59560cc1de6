/*
 * Binds the item_user_background layout, exposing its preview image, delete icon, inner layout,
 * progress bar and a text view named typeVideo, all under a RelativeLayout root. inflate builds
 * the tree and calls bind; bind can also take an already inflated root. bind checks four children
 * by id in order and throws on the first one absent, so every returned binding is complete.
 */
package com.ralrito.colorphone.callscreen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralrito.colorphone.callscreen.R;

public final class ItemUserBackgroundBinding implements ViewBinding {
  /**
   * The RelativeLayout root returned by getRoot; itemsView refers to the same object.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgPreview;

  @NonNull
  public final ImageView imvDelete;

  @NonNull
  public final RelativeLayout itemsView;

  @NonNull
  public final LinearLayout layoutView;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * Despite the name, this is an AppCompatTextView, so the layout must declare a text view with
   * that id.
   */
  @NonNull
  public final AppCompatTextView typeVideo;

  private ItemUserBackgroundBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imgPreview, @NonNull ImageView imvDelete,
      @NonNull RelativeLayout itemsView, @NonNull LinearLayout layoutView,
      @NonNull ProgressBar progressBar, @NonNull AppCompatTextView typeVideo) {
    this.rootView = rootView;
    this.imgPreview = imgPreview;
    this.imvDelete = imvDelete;
    this.itemsView = itemsView;
    this.layoutView = layoutView;
    this.progressBar = progressBar;
    this.typeVideo = typeVideo;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemUserBackgroundBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent or attaching, leaving placement to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemUserBackgroundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is kept false so inflate returns the layout root that bind expects; the parent, if
    // given, only shapes its layout params.
    View root = inflater.inflate(R.layout.item_user_background, parent, false);
    // addView is called directly on parent, so parent must be non-null when this flag is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemUserBackgroundBinding bind(@NonNull View rootView) {
    // Updated before every lookup so the failure path names the view that could not be found.
    int id;
    missingId: {
      id = R.id.img_preview;
      ImageView imgPreview = ViewBindings.findChildViewById(rootView, id);
      if (imgPreview == null) {
        break missingId;
      }

      id = R.id.imv_delete;
      ImageView imvDelete = ViewBindings.findChildViewById(rootView, id);
      if (imvDelete == null) {
        break missingId;
      }

      // The root doubles as itemsView, so no lookup runs and id is not changed; a root of another
      // type throws ClassCastException rather than the missing-view error.
      RelativeLayout itemsView = (RelativeLayout) rootView;

      id = R.id.layoutView;
      LinearLayout layoutView = ViewBindings.findChildViewById(rootView, id);
      if (layoutView == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.typeVideo;
      AppCompatTextView typeVideo = ViewBindings.findChildViewById(rootView, id);
      if (typeVideo == null) {
        break missingId;
      }

      // Reached only after all four lookups succeeded.
      return new ItemUserBackgroundBinding((RelativeLayout) rootView, imgPreview, imvDelete,
          itemsView, layoutView, progressBar, typeVideo);
    }
    // getResourceName yields the qualified form, e.g. ending in id/imv_delete, for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
