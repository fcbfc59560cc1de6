/*
 * Binds the items_edge layout, exposing a check image, an image named imv, and the RelativeLayout
 * root again as rAll. inflate creates the tree and calls bind, which looks up the two images by id
 * and throws if either is missing.
 */
package com.ralrito.colorphone.callscreen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralrito.colorphone.callscreen.R;

public final class ItemsEdgeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imageCheck;

  @NonNull
  public final ImageView imv;

  /**
   * The same object as rootView, taken from the root in bind rather than by id.
   */
  @NonNull
  public final RelativeLayout rAll;

  private ItemsEdgeBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imageCheck,
      @NonNull ImageView imv, @NonNull RelativeLayout rAll) {
    this.rootView = rootView;
    this.imageCheck = imageCheck;
    this.imv = imv;
    this.rAll = rAll;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemsEdgeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching; the caller adds the root to a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemsEdgeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is forced to false so inflate returns this root; a non-null parent is required only
    // if attachToParent is true.
    View root = inflater.inflate(R.layout.items_edge, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemsEdgeBinding bind(@NonNull View rootView) {
    // Set before each lookup so the failure path can report which view was absent.
    int id;
    missingId: {
      id = R.id.image_check;
      ImageView imageCheck = ViewBindings.findChildViewById(rootView, id);
      if (imageCheck == null) {
        break missingId;
      }

      id = R.id.imv;
      ImageView imv = ViewBindings.findChildViewById(rootView, id);
      if (imv == null) {
        break missingId;
      }

      // No lookup is needed for the root, so id still holds R.id.imv; a non-RelativeLayout root
      // throws ClassCastException instead.
      RelativeLayout rAll = (RelativeLayout) rootView;

      return new ItemsEdgeBinding((RelativeLayout) rootView, imageCheck, imv, rAll);
    }
    // Converts the missing id into its qualified name, e.g. ending in id/image_check, for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
