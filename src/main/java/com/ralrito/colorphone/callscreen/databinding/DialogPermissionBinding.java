/*
 * Inflates the dialog_permission layout and binds its cancel image plus five included rows, each
 * wrapped in its own ItemsPermissionBinding, so dialog code reaches every row's views through one
 * object. bind looks the children up in a fixed order and stops at the first one missing,
 * reporting its resource name in a NullPointerException. Nothing is constructed until all six are
 * found.
 */
package com.ralrito.colorphone.callscreen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralrito.colorphone.callscreen.R;

public final class DialogPermissionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgCancel;

  /**
   * A nested binding for an included row; its own bind runs inside this class's bind, so a view
   * missing inside the row fails there rather than here.
   */
  @NonNull
  public final ItemsPermissionBinding itemsCallDefault;

  @NonNull
  public final ItemsPermissionBinding itemsChangeSetting;

  @NonNull
  public final ItemsPermissionBinding itemsPhoneContact;

  @NonNull
  public final ItemsPermissionBinding itemsRecord;

  @NonNull
  public final ItemsPermissionBinding itemsStorage;

  private DialogPermissionBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgCancel,
      @NonNull ItemsPermissionBinding itemsCallDefault,
      @NonNull ItemsPermissionBinding itemsChangeSetting,
      @NonNull ItemsPermissionBinding itemsPhoneContact,
      @NonNull ItemsPermissionBinding itemsRecord,
      @NonNull ItemsPermissionBinding itemsStorage) {
    this.rootView = rootView;
    this.imgCancel = imgCancel;
    this.itemsCallDefault = itemsCallDefault;
    this.itemsChangeSetting = itemsChangeSetting;
    this.itemsPhoneContact = itemsPhoneContact;
    this.itemsRecord = itemsRecord;
    this.itemsStorage = itemsStorage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPermissionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPermissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached and then added by hand when attachToParent is true; a null parent in that
    // case fails at addView.
    View root = inflater.inflate(R.layout.dialog_permission, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPermissionBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the resource to report.
    int id;
    // Labeled block: every check does break missingId with id already set to the resource just
    // looked up, so the code after the block knows which view was absent. When several are
    // missing, the order of checks decides which id is reported.
    missingId: {
      id = R.id.img_cancel;
      ImageView imgCancel = ViewBindings.findChildViewById(rootView, id);
      if (imgCancel == null) {
        break missingId;
      }

      id = R.id.items_call_default;
      View itemsCallDefault = ViewBindings.findChildViewById(rootView, id);
      if (itemsCallDefault == null) {
        break missingId;
      }
      // Each row is bound as soon as its root is found, so an exception from the nested bind can
      // come before later rows of this layout are even checked.
      ItemsPermissionBinding binditemsCallDefault = ItemsPermissionBinding.bind(itemsCallDefault);

      id = R.id.items_change_setting;
      View itemsChangeSetting = ViewBindings.findChildViewById(rootView, id);
      if (itemsChangeSetting == null) {
        break missingId;
      }
      ItemsPermissionBinding binditemsChangeSetting = ItemsPermissionBinding.bind(itemsChangeSetting);

      id = R.id.items_phone_contact;
      View itemsPhoneContact = ViewBindings.findChildViewById(rootView, id);
      if (itemsPhoneContact == null) {
        break missingId;
      }
      ItemsPermissionBinding binditemsPhoneContact = ItemsPermissionBinding.bind(itemsPhoneContact);

      id = R.id.items_record;
      View itemsRecord = ViewBindings.findChildViewById(rootView, id);
      if (itemsRecord == null) {
        break missingId;
      }
      ItemsPermissionBinding binditemsRecord = ItemsPermissionBinding.bind(itemsRecord);

      id = R.id.items_storage;
      View itemsStorage = ViewBindings.findChildViewById(rootView, id);
      if (itemsStorage == null) {
        break missingId;
      }
      ItemsPermissionBinding binditemsStorage = ItemsPermissionBinding.bind(itemsStorage);

      // The root is cast to LinearLayout, so the layout must keep that root type.
      return new DialogPermissionBinding((LinearLayout) rootView, imgCancel, binditemsCallDefault,
          binditemsChangeSetting, binditemsPhoneContact, binditemsRecord, binditemsStorage);
    }
    // getResourceName turns the int id into its readable resource name for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
