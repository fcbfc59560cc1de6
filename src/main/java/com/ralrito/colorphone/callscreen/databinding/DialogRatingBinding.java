/*
 * Inflates dialog_rating and binds its root LinearLayout with two CardView buttons, a
 * SimpleRatingBar, a text label and an action row into one object. bind checks each child in turn
 * and throws a NullPointerException naming the first absent id, so a returned binding always has
 * all five fields set.
 */
package com.ralrito.colorphone.callscreen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralrito.colorphone.callscreen.R;
import com.ralrito.colorphone.callscreen.ui.dialog.SimpleRatingBar;

public final class DialogRatingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView btnDelete;

  @NonNull
  public final CardView btnSave;

  /**
   * The lookup's generic type decides the cast, so simple_dialog_rating in the layout must be a
   * SimpleRatingBar or binding fails with ClassCastException.
   */
  @NonNull
  public final SimpleRatingBar simpleDialogRating;

  @NonNull
  public final TextView tvLater;

  @NonNull
  public final LinearLayout viewaction;

  private DialogRatingBinding(@NonNull LinearLayout rootView, @NonNull CardView btnDelete,
      @NonNull CardView btnSave, @NonNull SimpleRatingBar simpleDialogRating,
      @NonNull TextView tvLater, @NonNull LinearLayout viewaction) {
    this.rootView = rootView;
    this.btnDelete = btnDelete;
    this.btnSave = btnSave;
    this.simpleDialogRating = simpleDialogRating;
    this.tvLater = tvLater;
    this.viewaction = viewaction;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRatingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRatingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Detached inflate followed by a manual addView serves both attach choices; attachToParent
    // true needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_rating, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRatingBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the resource to report.
    int id;
    // id is reassigned before each lookup, so after any break it names the view not found, for
    // example tv_later when the first three were present.
    missingId: {
      id = R.id.btn_delete;
      CardView btnDelete = ViewBindings.findChildViewById(rootView, id);
      if (btnDelete == null) {
        break missingId;
      }

      id = R.id.btn_save;
      CardView btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.simple_dialog_rating;
      SimpleRatingBar simpleDialogRating = ViewBindings.findChildViewById(rootView, id);
      if (simpleDialogRating == null) {
        break missingId;
      }

      id = R.id.tv_later;
      TextView tvLater = ViewBindings.findChildViewById(rootView, id);
      if (tvLater == null) {
        break missingId;
      }

      id = R.id.viewaction;
      // viewaction is a LinearLayout found beneath the root like the other children, separate from
      // the root LinearLayout itself.
      LinearLayout viewaction = ViewBindings.findChildViewById(rootView, id);
      if (viewaction == null) {
        break missingId;
      }

      return new DialogRatingBinding((LinearLayout) rootView, btnDelete, btnSave,
          simpleDialogRating, tvLater, viewaction);
    }
    // Resolves the int id to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
