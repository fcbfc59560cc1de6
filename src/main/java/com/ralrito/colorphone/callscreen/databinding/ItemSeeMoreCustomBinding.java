/*
 * Binds the item_see_more_custom layout to typed fields for its card, allow and deny icons, avatar
 * image and container, progress bar, and name and number texts. inflate builds the view tree
 * without attaching it unless asked, then delegates to bind. bind resolves eight children by id,
 * in a fixed order, under a ConstraintLayout root. Any absent child aborts binding with an
 * exception, so a returned object never holds a null view.
 */
package com.ralrito.colorphone.callscreen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralrito.colorphone.callscreen.R;

public final class ItemSeeMoreCustomBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final ImageView iconAllow;

  @NonNull
  public final ImageView iconDeny;

  @NonNull
  public final ImageView imgAvatar;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNumber;

  @NonNull
  public final RelativeLayout viewAvatar;

  private ItemSeeMoreCustomBinding(@NonNull ConstraintLayout rootView, @NonNull CardView cardView,
      @NonNull ImageView iconAllow, @NonNull ImageView iconDeny, @NonNull ImageView imgAvatar,
      @NonNull ProgressBar progressBar, @NonNull TextView tvName, @NonNull TextView tvNumber,
      @NonNull RelativeLayout viewAvatar) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.iconAllow = iconAllow;
    this.iconDeny = iconDeny;
    this.imgAvatar = imgAvatar;
    this.progressBar = progressBar;
    this.tvName = tvName;
    this.tvNumber = tvNumber;
    this.viewAvatar = viewAvatar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSeeMoreCustomBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form that neither sets a parent nor attaches; the returned root must be placed
    // in a hierarchy by the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSeeMoreCustomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is forced to false so inflate returns the new root, which bind needs; the parent
    // still supplies layout params.
    View root = inflater.inflate(R.layout.item_see_more_custom, parent, false);
    // Attaching by hand means parent must not be null whenever this flag is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSeeMoreCustomBinding bind(@NonNull View rootView) {
    // Each lookup first stores its id here so that the failure path after the labeled block can
    // name the view that was not found.
    int id;
    missingId: {
      id = R.id.cardView;
      // findChildViewById searches the tree under rootView and yields null when no view has the
      // id; each null breaks out at once, so the lookups after it are skipped.
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.icon_allow;
      ImageView iconAllow = ViewBindings.findChildViewById(rootView, id);
      if (iconAllow == null) {
        break missingId;
      }

      id = R.id.icon_deny;
      ImageView iconDeny = ViewBindings.findChildViewById(rootView, id);
      if (iconDeny == null) {
        break missingId;
      }

      id = R.id.img_avatar;
      ImageView imgAvatar = ViewBindings.findChildViewById(rootView, id);
      if (imgAvatar == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_number;
      TextView tvNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvNumber == null) {
        break missingId;
      }

      id = R.id.view_avatar;
      RelativeLayout viewAvatar = ViewBindings.findChildViewById(rootView, id);
      if (viewAvatar == null) {
        break missingId;
      }

      // Only reached after all eight views were found; the cast assumes the root type named above.
      return new ItemSeeMoreCustomBinding((ConstraintLayout) rootView, cardView, iconAllow,
          iconDeny, imgAvatar, progressBar, tvName, tvNumber, viewAvatar);
    }
    // Converts the failing id to its package-qualified resource name for the message, e.g. ending
    // in id/tv_number when that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
