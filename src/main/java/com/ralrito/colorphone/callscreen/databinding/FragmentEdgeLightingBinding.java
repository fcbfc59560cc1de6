/*
 * Binds the fragment_edge_lighting layout, whose root must be a LinearLayout, to a RecyclerView
 * field and a SwitchView field from a switch library. Both inflate methods end in bind, which
 * looks up recycler_view and then sw_edge and throws, naming the missing id, if either view is
 * absent.
 */
package com.ralrito.colorphone.callscreen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.iielse.switchbutton.SwitchView;
import com.ralrito.colorphone.callscreen.R;

public final class FragmentEdgeLightingBinding implements ViewBinding {
  /** The rootView of this ViewBinding. */
  @NonNull
  private final LinearLayout rootView;
  @NonNull
  public final RecyclerView recyclerView;

  /**
   * bind checks sw_edge only by id. If that view is not a SwitchView, the assignment in bind
   * throws ClassCastException.
   */
  @NonNull
  public final SwitchView swEdge;

  private FragmentEdgeLightingBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView recyclerView, @NonNull SwitchView swEdge) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.swEdge = swEdge;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEdgeLightingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEdgeLightingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_edge_lighting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEdgeLightingBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be named in the exception.
    int id;
    // If both views are missing, only R.id.recycler_view is reported, because the block exits at
    // the first null.
    missingId: {
      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.sw_edge;
      SwitchView swEdge = ViewBindings.findChildViewById(rootView, id);
      if (swEdge == null) {
        break missingId;
      }

      // The LinearLayout cast happens only here, after both lookups, so a wrong root type surfaces
      // as ClassCastException rather than as the missing-view message.
      return new FragmentEdgeLightingBinding((LinearLayout) rootView, recyclerView, swEdge);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
