/*
 * Binds the items_sound layout, exposing a check image, a play image and an audio name text, and
 * the RelativeLayout root again as rItemsAudio. inflate builds the tree and calls bind, which
 * looks up the three child views by id and throws as soon as one is absent.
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

public final class ItemsSoundBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imageCheck;

  @NonNull
  public final ImageView imgPlay;

  /**
   * The same object as rootView, obtained by casting the root in bind rather than by id.
   */
  @NonNull
  public final RelativeLayout rItemsAudio;

  @NonNull
  public final TextView tvAudioName;

  private ItemsSoundBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imageCheck,
      @NonNull ImageView imgPlay, @NonNull RelativeLayout rItemsAudio,
      @NonNull TextView tvAudioName) {
    this.rootView = rootView;
    this.imageCheck = imageCheck;
    this.imgPlay = imgPlay;
    this.rItemsAudio = rItemsAudio;
    this.tvAudioName = tvAudioName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemsSoundBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching; the returned root still has to be added to a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemsSoundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is kept false so inflate returns this layout's root; the parent only supplies layout
    // params, and must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.items_sound, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemsSoundBinding bind(@NonNull View rootView) {
    // Holds the id of the current lookup so the error can name the missing view.
    int id;
    missingId: {
      id = R.id.image_check;
      ImageView imageCheck = ViewBindings.findChildViewById(rootView, id);
      if (imageCheck == null) {
        break missingId;
      }

      id = R.id.img_play;
      ImageView imgPlay = ViewBindings.findChildViewById(rootView, id);
      if (imgPlay == null) {
        break missingId;
      }

      // No lookup runs here, so id is unchanged; a root that is not a RelativeLayout throws
      // ClassCastException instead of the missing-view error.
      RelativeLayout rItemsAudio = (RelativeLayout) rootView;

      id = R.id.tv_audio_name;
      TextView tvAudioName = ViewBindings.findChildViewById(rootView, id);
      if (tvAudioName == null) {
        break missingId;
      }

      // Reached only after all three lookups have returned a view.
      return new ItemsSoundBinding((RelativeLayout) rootView, imageCheck, imgPlay, rItemsAudio,
          tvAudioName);
    }
    // Turns the numeric id into a qualified name, e.g. ending in id/tv_audio_name, for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
