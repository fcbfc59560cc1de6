/*
 * View binding for the item_icon_calll layout. inflate builds the view tree, bind looks up each
 * required child by id, and the private constructor stores them in final fields. bind leaves its
 * labelled block as soon as a lookup returns null, so the id being tried at that moment names the
 * missing view in the exception. The root view is the RelativeLayout itself, reached through both
 * getRoot and relativeLayout.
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

/**
 * Holds the views of R.layout.item_icon_calll: one accept/deny icon pair with its progress bar.
 */
public final class ItemIconCalllBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgAccept;

  @NonNull
  public final ImageView imgDeny;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RelativeLayout relativeLayout;

  private ItemIconCalllBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imgAccept, @NonNull ImageView imgDeny, @NonNull ProgressBar progressBar, @NonNull RelativeLayout relativeLayout) {
    this.rootView = rootView;
    this.imgAccept = imgAccept;
    this.imgDeny = imgDeny;
    this.progressBar = progressBar;
    this.relativeLayout = relativeLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemIconCalllBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemIconCalllBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false so the parent only supplies layout params; the view is
    // added by hand just below when asked.
    View root = inflater.inflate(R.layout.item_icon_calll, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemIconCalllBinding bind(@NonNull View rootView) {
    // id is set before each lookup, so after a break it still holds the id that failed.
    int id;
    missingId: {
      id = R.id.imgAccept;
      ImageView imgAccept = ViewBindings.findChildViewById(rootView, id);
      if (imgAccept == null) {
        break missingId;
      }

      id = R.id.imgDeny;
      ImageView imgDeny = ViewBindings.findChildViewById(rootView, id);
      if (imgDeny == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      // The root doubles as relativeLayout, so a view that is not a RelativeLayout fails here with
      // a ClassCastException.
      RelativeLayout relativeLayout = (RelativeLayout) rootView;

      return new ItemIconCalllBinding((RelativeLayout) rootView, imgAccept, imgDeny, progressBar, relativeLayout);
    }
    // getResourceName gives the id in package:type/name form for the message, e.g. a missing
    // imgDeny is named by its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
