/*
 * Gives typed access to the views of the item_screen_home layout, so callers can reach its apply
 * card, two preview images, progress bar, label and type icon without looking them up again. Both
 * inflate overloads build the view tree and hand its root to bind. bind can also be called on its
 * own with a tree inflated elsewhere. bind finds each required view by id and throws as soon as
 * one is absent, so any instance it returns holds every view.
 */
package com.ralrito.colorphone.callscreen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralrito.colorphone.callscreen.R;

public final class ItemScreenHomeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView cardApply;

  @NonNull
  public final ImageView imgPreview;

  @NonNull
  public final ImageView imgPreviewAdd;

  @NonNull
  public final LinearLayout itemsView;

  @NonNull
  public final LinearLayout layoutView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView tvApply;

  @NonNull
  public final ImageView typeVideo;

  private ItemScreenHomeBinding(@NonNull LinearLayout rootView, @NonNull CardView cardApply,
      @NonNull ImageView imgPreview, @NonNull ImageView imgPreviewAdd,
      @NonNull LinearLayout itemsView, @NonNull LinearLayout layoutView,
      @NonNull ProgressBar progressBar, @NonNull TextView tvApply, @NonNull ImageView typeVideo) {
    this.rootView = rootView;
    this.cardApply = cardApply;
    this.imgPreview = imgPreview;
    this.imgPreviewAdd = imgPreviewAdd;
    this.itemsView = itemsView;
    this.layoutView = layoutView;
    this.progressBar = progressBar;
    this.tvApply = tvApply;
    this.typeVideo = typeVideo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemScreenHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached; the caller must add getRoot() to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemScreenHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root's layout params are resolved against it; attach is
    // always false, so inflate returns the layout's root rather than the parent, and attaching is
    // left to the step below.
    View root = inflater.inflate(R.layout.item_screen_home, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemScreenHomeBinding bind(@NonNull View rootView) {
    // id always holds the id of the view being looked up, so a failed lookup that breaks out of
    // the block reports exactly that view; the lookup order decides which id is named when several
    // are missing.
    int id;
    missingId: {
      id = R.id.card_apply;
      CardView cardApply = ViewBindings.findChildViewById(rootView, id);
      if (cardApply == null) {
        break missingId;
      }

      id = R.id.img_preview;
      ImageView imgPreview = ViewBindings.findChildViewById(rootView, id);
      if (imgPreview == null) {
        break missingId;
      }

      id = R.id.img_preview_add;
      ImageView imgPreviewAdd = ViewBindings.findChildViewById(rootView, id);
      if (imgPreviewAdd == null) {
        break missingId;
      }

      // itemsView is the root itself, so no lookup happens and id keeps its previous value; a root
      // that is not a LinearLayout throws ClassCastException here rather than the
      // NullPointerException below.
      LinearLayout itemsView = (LinearLayout) rootView;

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

      id = R.id.tvApply;
      TextView tvApply = ViewBindings.findChildViewById(rootView, id);
      if (tvApply == null) {
        break missingId;
      }

      id = R.id.typeVideo;
      ImageView typeVideo = ViewBindings.findChildViewById(rootView, id);
      if (typeVideo == null) {
        break missingId;
      }

      // Reached only when all six id lookups have returned a view.
      return new ItemScreenHomeBinding((LinearLayout) rootView, cardApply, imgPreview, imgPreviewAdd,
          itemsView, layoutView, progressBar, tvApply, typeVideo);
    }
    // getResourceName turns the numeric id into its qualified name in the form package:id/entry,
    // e.g. ending in id/tvApply when that view is absent, so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws rather than returning null, keeping the @NonNull contract of bind.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
