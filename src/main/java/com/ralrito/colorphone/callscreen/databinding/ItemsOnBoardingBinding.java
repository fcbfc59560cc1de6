/*
 * Binds the items_on_boarding layout, giving typed access to its image and content text under a
 * RelativeLayout root. inflate builds the tree and passes the root to bind, which finds both views
 * by id and throws if either is missing.
 */
package com.ralrito.colorphone.callscreen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralrito.colorphone.callscreen.R;

public final class ItemsOnBoardingBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgOnBoarding;

  @NonNull
  public final TextView tvContent;

  private ItemsOnBoardingBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imgOnBoarding, @NonNull TextView tvContent) {
    this.rootView = rootView;
    this.imgOnBoarding = imgOnBoarding;
    this.tvContent = tvContent;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemsOnBoardingBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is used and nothing is attached; placing the root is left to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemsOnBoardingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is always false so inflate returns the root that bind needs; the manual addView below
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.items_on_boarding, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemsOnBoardingBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so the exception names the view that was not found.
    int id;
    missingId: {
      id = R.id.imgOnBoarding;
      ImageView imgOnBoarding = ViewBindings.findChildViewById(rootView, id);
      if (imgOnBoarding == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      // Reached only after both lookups succeed; the cast requires a RelativeLayout root.
      return new ItemsOnBoardingBinding((RelativeLayout) rootView, imgOnBoarding, tvContent);
    }
    // getResourceName gives a readable qualified name, e.g. ending in id/tv_content.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
