/*
 * Binds the items_permission layout, exposing a SwitchCompat toggle and two text views under a
 * RelativeLayout root. inflate builds the tree and hands its root to bind. bind resolves the three
 * children by id in a fixed order and throws at the first absent one, so every field of a returned
 * binding is set.
 */
package com.ralrito.colorphone.callscreen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralrito.colorphone.callscreen.R;

public final class ItemsPermissionBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Typed as SwitchCompat, so the view with this id must be that class or a subclass for the typed
   * lookup to hold.
   */
  @NonNull
  public final SwitchCompat sw;

  @NonNull
  public final TextView tvDe;

  @NonNull
  public final TextView tvTile;

  private ItemsPermissionBinding(@NonNull RelativeLayout rootView, @NonNull SwitchCompat sw,
      @NonNull TextView tvDe, @NonNull TextView tvTile) {
    this.rootView = rootView;
    this.sw = sw;
    this.tvDe = tvDe;
    this.tvTile = tvTile;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemsPermissionBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent or attaching; the caller must add getRoot() to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemsPermissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is fixed at false so the layout root is returned; addView below attaches it and needs
    // a non-null parent when asked to.
    View root = inflater.inflate(R.layout.items_permission, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemsPermissionBinding bind(@NonNull View rootView) {
    // Updated before each lookup so the exception can name the view that failed, not a later one.
    int id;
    missingId: {
      id = R.id.sw;
      SwitchCompat sw = ViewBindings.findChildViewById(rootView, id);
      if (sw == null) {
        break missingId;
      }

      id = R.id.tvDe;
      TextView tvDe = ViewBindings.findChildViewById(rootView, id);
      if (tvDe == null) {
        break missingId;
      }

      id = R.id.tvTile;
      TextView tvTile = ViewBindings.findChildViewById(rootView, id);
      if (tvTile == null) {
        break missingId;
      }

      // Reached only when sw, tvDe and tvTile were all found; the cast assumes a RelativeLayout
      // root.
      return new ItemsPermissionBinding((RelativeLayout) rootView, sw, tvDe, tvTile);
    }
    // Produces the qualified resource name, e.g. ending in id/tvDe, so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
