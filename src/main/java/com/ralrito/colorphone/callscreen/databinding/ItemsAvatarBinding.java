/*
 * Binds the items_avatar layout, holding a circular avatar image from the circularimageview
 * library, a delete icon and a progress bar inside a RelativeLayout root. inflate creates the tree
 * and hands it to bind. bind resolves the three children by id in order and throws as soon as one
 * is missing. As a result, getRoot and every field are always set on a returned binding.
 */
package com.ralrito.colorphone.callscreen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralrito.colorphone.callscreen.R;
import com.mikhaellopez.circularimageview.CircularImageView;

public final class ItemsAvatarBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Typed as the library's CircularImageView, so the img_avatar view in the layout must be that
   * class for the typed lookup to hold.
   */
  @NonNull
  public final CircularImageView imgAvatar;

  @NonNull
  public final ImageView imvDelete;

  @NonNull
  public final ProgressBar progressBar;

  private ItemsAvatarBinding(@NonNull RelativeLayout rootView,
      @NonNull CircularImageView imgAvatar, @NonNull ImageView imvDelete,
      @NonNull ProgressBar progressBar) {
    this.rootView = rootView;
    this.imgAvatar = imgAvatar;
    this.imvDelete = imvDelete;
    this.progressBar = progressBar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemsAvatarBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is supplied, so the root is neither given container layout params nor attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemsAvatarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach stays false so the root itself is returned to bind; attaching happens below only on
    // request, and requires a non-null parent.
    View root = inflater.inflate(R.layout.items_avatar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemsAvatarBinding bind(@NonNull View rootView) {
    // Holds the id of the current lookup so the error after the block can name the view that
    // failed.
    int id;
    missingId: {
      id = R.id.img_avatar;
      CircularImageView imgAvatar = ViewBindings.findChildViewById(rootView, id);
      if (imgAvatar == null) {
        break missingId;
      }

      id = R.id.imv_delete;
      ImageView imvDelete = ViewBindings.findChildViewById(rootView, id);
      if (imvDelete == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      // Reached only when all three views were found; the root must be a RelativeLayout for the
      // cast.
      return new ItemsAvatarBinding((RelativeLayout) rootView, imgAvatar, imvDelete, progressBar);
    }
    // Turns the failing id into a readable qualified name, e.g. ending in id/progressBar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
