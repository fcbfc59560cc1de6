/*
 * Binds the language screen's layout. inflate builds the tree, and bind looks up the ad frame, the
 * Done image and the language list in that order, building the holder only when all three exist.
 * The first missing id ends the search and is reported by its resource name in a
 * NullPointerException.
 */
package com.ralrito.colorphone.callscreen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralrito.colorphone.callscreen.R;

/**
 * Holds the views of R.layout.activity_screen_language: the Done button, the language list and
 * the native ad frame.
 */
public final class ActivityScreenLanguageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout frAds;

  @NonNull
  public final ImageView ivDone;

  @NonNull
  public final RecyclerView rclLanguage;

  private ActivityScreenLanguageBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout frAds, @NonNull ImageView ivDone, @NonNull RecyclerView rclLanguage) {
    this.rootView = rootView;
    this.frAds = frAds;
    this.ivDone = ivDone;
    this.rclLanguage = rclLanguage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityScreenLanguageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityScreenLanguageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so that the parent's layout params apply; the view is added only when
    // attachToParent is true, and parent must then not be null.
    View root = inflater.inflate(R.layout.activity_screen_language, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityScreenLanguageBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup searches below rootView; a null result breaks out with id naming the missing
    // view, so ids after it are not checked.
    missingId: {
      id = R.id.fr_ads;
      FrameLayout frAds = ViewBindings.findChildViewById(rootView, id);
      if (frAds == null) {
        break missingId;
      }

      id = R.id.iv_done;
      ImageView ivDone = ViewBindings.findChildViewById(rootView, id);
      if (ivDone == null) {
        break missingId;
      }

      id = R.id.rcl_language;
      RecyclerView rclLanguage = ViewBindings.findChildViewById(rootView, id);
      if (rclLanguage == null) {
        break missingId;
      }

      // The root itself must be a LinearLayout, or the cast fails.
      return new ActivityScreenLanguageBinding((LinearLayout) rootView, frAds, ivDone, rclLanguage);
    }
    // getResourceName turns the numeric id into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
