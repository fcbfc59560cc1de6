/*
 * Binds the views of the fragment_diy layout to typed, final fields: three RecyclerViews, six text
 * views, three RelativeLayout containers, a circular image view and a NestedScrollableHost.
 * Instances come from bind, called directly or through inflate, which checks every id before
 * construction, so no field is ever null. The root must be a NestedScrollView, and a missing child
 * makes bind throw an exception naming the first absent id.
 */
package com.ralrito.colorphone.callscreen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralrito.colorphone.callscreen.R;
import com.ralrito.colorphone.callscreen.ui.activity.main.NestedScrollableHost;
import com.mikhaellopez.circularimageview.CircularImageView;

public final class FragmentDiyBinding implements ViewBinding {
  /** The rootView of this ViewBinding. */
  @NonNull
  private final NestedScrollView rootView;
  /**
   * bind checks only that a view with this id exists. If that view is of another type, the
   * assignment in bind fails with ClassCastException.
   */
  @NonNull
  public final CircularImageView imvAddAvatar;

  /**
   * This field is not the root. It is a NestedScrollableHost found by id below the
   * NestedScrollView root, so it and getRoot return different objects.
   */
  @NonNull
  public final NestedScrollableHost nestScrollView;

  @NonNull
  public final RecyclerView recyclerViewAvatar;

  @NonNull
  public final RecyclerView recyclerViewBgr;

  @NonNull
  public final RecyclerView recyclerViewCallIcon;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView title2;

  @NonNull
  public final TextView title3;

  @NonNull
  public final TextView tvSeeMoreAvatar;

  @NonNull
  public final TextView tvSeeMoreBackground;

  @NonNull
  public final TextView tvSeeMoreIconCall;

  /**
   * viewAvarta is looked up by R.id.viewAvarta, so the id must keep that exact spelling in the
   * layout.
   */
  @NonNull
  public final RelativeLayout viewAvarta;

  @NonNull
  public final RelativeLayout viewBackground;

  @NonNull
  public final RelativeLayout viewCallIcon;

  /**
   * The constructor is private, and bind calls it only after all 14 lookups succeed.
   */
  private FragmentDiyBinding(@NonNull NestedScrollView rootView,
      @NonNull CircularImageView imvAddAvatar, @NonNull NestedScrollableHost nestScrollView,
      @NonNull RecyclerView recyclerViewAvatar, @NonNull RecyclerView recyclerViewBgr,
      @NonNull RecyclerView recyclerViewCallIcon, @NonNull TextView title,
      @NonNull TextView title2, @NonNull TextView title3, @NonNull TextView tvSeeMoreAvatar,
      @NonNull TextView tvSeeMoreBackground, @NonNull TextView tvSeeMoreIconCall,
      @NonNull RelativeLayout viewAvarta, @NonNull RelativeLayout viewBackground,
      @NonNull RelativeLayout viewCallIcon) {
    this.rootView = rootView;
    this.imvAddAvatar = imvAddAvatar;
    this.nestScrollView = nestScrollView;
    this.recyclerViewAvatar = recyclerViewAvatar;
    this.recyclerViewBgr = recyclerViewBgr;
    this.recyclerViewCallIcon = recyclerViewCallIcon;
    this.title = title;
    this.title2 = title2;
    this.title3 = title3;
    this.tvSeeMoreAvatar = tvSeeMoreAvatar;
    this.tvSeeMoreBackground = tvSeeMoreBackground;
    this.tvSeeMoreIconCall = tvSeeMoreIconCall;
    this.viewAvarta = viewAvarta;
    this.viewBackground = viewBackground;
    this.viewCallIcon = viewCallIcon;
  }

  /**
   * Returns the root typed as NestedScrollView, so callers need no cast.
   */
  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDiyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent supplies only layout params at inflation. Attaching happens through addView when
   * attachToParent is true, and then parent must be non-null.
   */
  @NonNull
  public static FragmentDiyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_diy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root is cast to NestedScrollView only at the final return, so a wrong root type is
   * detected only after all 14 child lookups pass.
   */
  @NonNull
  public static FragmentDiyBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be named in the exception.
    int id;
    // If, say, tvSeeMoreBackground is missing, the block exits with id equal to
    // R.id.tvSeeMoreBackground after nine successful lookups, and the later ids are never checked.
    missingId: {
      id = R.id.imvAddAvatar;
      CircularImageView imvAddAvatar = ViewBindings.findChildViewById(rootView, id);
      if (imvAddAvatar == null) {
        break missingId;
      }

      id = R.id.nestScrollView;
      NestedScrollableHost nestScrollView = ViewBindings.findChildViewById(rootView, id);
      if (nestScrollView == null) {
        break missingId;
      }

      id = R.id.recyclerViewAvatar;
      RecyclerView recyclerViewAvatar = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewAvatar == null) {
        break missingId;
      }

      id = R.id.recyclerViewBgr;
      RecyclerView recyclerViewBgr = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewBgr == null) {
        break missingId;
      }

      id = R.id.recyclerViewCallIcon;
      RecyclerView recyclerViewCallIcon = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewCallIcon == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.title2;
      TextView title2 = ViewBindings.findChildViewById(rootView, id);
      if (title2 == null) {
        break missingId;
      }

      id = R.id.title3;
      TextView title3 = ViewBindings.findChildViewById(rootView, id);
      if (title3 == null) {
        break missingId;
      }

      id = R.id.tvSeeMoreAvatar;
      TextView tvSeeMoreAvatar = ViewBindings.findChildViewById(rootView, id);
      if (tvSeeMoreAvatar == null) {
        break missingId;
      }

      id = R.id.tvSeeMoreBackground;
      TextView tvSeeMoreBackground = ViewBindings.findChildViewById(rootView, id);
      if (tvSeeMoreBackground == null) {
        break missingId;
      }

      id = R.id.tvSeeMoreIconCall;
      TextView tvSeeMoreIconCall = ViewBindings.findChildViewById(rootView, id);
      if (tvSeeMoreIconCall == null) {
        break missingId;
      }

      id = R.id.viewAvarta;
      RelativeLayout viewAvarta = ViewBindings.findChildViewById(rootView, id);
      if (viewAvarta == null) {
        break missingId;
      }

      id = R.id.viewBackground;
      RelativeLayout viewBackground = ViewBindings.findChildViewById(rootView, id);
      if (viewBackground == null) {
        break missingId;
      }

      id = R.id.viewCallIcon;
      RelativeLayout viewCallIcon = ViewBindings.findChildViewById(rootView, id);
      if (viewCallIcon == null) {
        break missingId;
      }

      // The argument order must follow the constructor. Several RecyclerView and TextView
      // parameters share a type, so a swap would compile but bind the wrong views.
      return new FragmentDiyBinding((NestedScrollView) rootView, imvAddAvatar, nestScrollView,
          recyclerViewAvatar, recyclerViewBgr, recyclerViewCallIcon, title, title2, title3,
          tvSeeMoreAvatar, tvSeeMoreBackground, tvSeeMoreIconCall, viewAvarta, viewBackground,
          viewCallIcon);
    }
    // This line is reached only through a break, so id names the first lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
