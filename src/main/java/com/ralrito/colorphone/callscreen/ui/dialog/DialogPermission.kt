/*
 * A dialog with one row per permission the call screen needs: phone, default call app, audio
 * recording, storage and system settings. The rows and their switches are public, so the activity
 * attaches its own click handling. The dialog itself only fills in the texts and the switch
 * states. The states are read again from the permission checks each time the dialog is shown.
 */
package com.ralrito.colorphone.callscreen.ui.dialog

import android.app.Activity
import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.SwitchCompat
import com.ralrito.colorphone.callscreen.R
import com.ralrito.colorphone.callscreen.databinding.DialogPermissionBinding
import com.ralrito.colorphone.callscreen.databinding.ItemsPermissionBinding
import com.ralrito.colorphone.callscreen.extensions.checkPermissionAppIsDefault
import com.ralrito.colorphone.callscreen.extensions.checkPermissionCallPhone
import com.ralrito.colorphone.callscreen.extensions.checkPermissionRecordAudio
import com.ralrito.colorphone.callscreen.extensions.checkPermissionStorage
import com.ralrito.colorphone.callscreen.extensions.checkPermissionWriteSetting

/**
 * Lists the permissions the call screen needs, one row with a switch each. The switches show the
 * real permission state; the activity decides what turning one on asks for.
 */
class DialogPermission(private val activity: Activity) : Dialog(activity) {
    /**
     * Inflated with the activity's inflater when the dialog is built; every row and switch field
     * below reads from it.
     */
    private val binding = DialogPermissionBinding.inflate(activity.layoutInflater)

    /**
     * Whole rows are exposed so the activity can make a tap anywhere on a row ask for that
     * permission.
     */
    val itemPermissionPhoneContact: View = binding.itemsPhoneContact.root
    val itemsCallScreenDefault: View = binding.itemsCallDefault.root
    val itemsRecordAudio: View = binding.itemsRecord.root
    val itemsStorage: View = binding.itemsStorage.root
    val itemChangeSystemsSetting: View = binding.itemsChangeSetting.root

    /**
     * The switch reflects the state only; turning it on does not grant anything by itself.
     */
    val swItemPermissionPhoneContact: SwitchCompat = binding.itemsPhoneContact.sw
    val swItemsCallScreenDefault: SwitchCompat = binding.itemsCallDefault.sw
    val swItemAudioRecord: SwitchCompat = binding.itemsRecord.sw
    val swItemsStorage: SwitchCompat = binding.itemsStorage.sw
    val swItemChangeSystemsSetting: SwitchCompat = binding.itemsChangeSetting.sw

    init {
        setContentView(binding.root)
        // A transparent window background lets the layout's own shape show. The width is set to
        // the full screen, and the height follows the content.
        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        setText(binding.itemsPhoneContact, R.string.permission_phone_title, R.string.permission_phone_description)
        setText(binding.itemsCallDefault, R.string.permission_default_title, R.string.permission_default_description)
        setText(binding.itemsRecord, R.string.permission_record_title, R.string.permission_record_description)
        setText(binding.itemsStorage, R.string.permission_storage_title, R.string.permission_storage_description)
        setText(binding.itemsChangeSetting, R.string.permission_setting_title, R.string.permission_setting_description)
        binding.imgCancel.setOnClickListener { dismiss() }
    }

    private fun setText(row: ItemsPermissionBinding, title: Int, description: Int) {
        row.tvTile.setText(title)
        row.tvDe.setText(description)
    }

    /**
     * Every show first brings the switches up to date, so a dialog shown again after a settings
     * screen shows the current state.
     */
    override fun show() {
        onUpdateUI()
        super.show()
    }

    /** Sets every switch from the permission it stands for. */
    fun onUpdateUI() {
        swItemPermissionPhoneContact.isChecked = checkPermissionCallPhone(activity)
        swItemsCallScreenDefault.isChecked = checkPermissionAppIsDefault(activity)
        swItemAudioRecord.isChecked = checkPermissionRecordAudio(activity)
        swItemsStorage.isChecked = checkPermissionStorage(activity)
        swItemChangeSystemsSetting.isChecked = checkPermissionWriteSetting(activity)
    }
}
