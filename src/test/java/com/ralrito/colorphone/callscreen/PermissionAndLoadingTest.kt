/*
 * Checks the permission dialog that MainActivity opens from its permission button, and the two
 * loading dialogs. Permission results are passed straight to onRequestPermissionsResult with
 * chosen request codes and grant arrays. The test then reads back the latest toast and the
 * dialog's switches. Turning a switch on is judged by the permission request or the settings
 * intent it produces. One test calls BaseActivity's non-public checkAllPermission by reflection,
 * to show that the grants alone are not enough until the app is the default dialer.
 */
package com.ralrito.colorphone.callscreen

import android.Manifest
import android.content.pm.PackageManager
import android.os.Looper
import android.provider.Settings
import android.telecom.TelecomManager
import android.view.View
import com.ralrito.colorphone.callscreen.ui.activity.main.MainActivity
import com.ralrito.colorphone.callscreen.ui.base.BaseActivity
import com.ralrito.colorphone.callscreen.ui.dialog.Loading
import com.ralrito.colorphone.callscreen.ui.dialog.LoaderDialog
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowSettings
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class PermissionAndLoadingTest {
    private fun main(): MainActivity = Robolectric.buildActivity(MainActivity::class.java).setup().get()

    /**
     * Runs the tasks queued on the main looper without moving the clock forward.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    @Test
    fun permissionResultsToastAndRefreshTheDialog() {
        val activity = main()
        // The dialog object already exists after setup, and the button only shows it.
        val dialog = activity.dialogPermission!!
        activity.findViewById<View>(R.id.img_permission).performClick()
        // Starts unchecked because CALL_PHONE has not been granted yet.
        assertFalse(dialog.swItemPermissionPhoneContact.isChecked)

        // The grant is made in the shadow as well as passed in the result, so the refreshed dialog
        // can read CALL_PHONE as held and tick its switch.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CALL_PHONE)
        activity.onRequestPermissionsResult(113, arrayOf(Manifest.permission.CALL_PHONE), intArrayOf(PackageManager.PERMISSION_GRANTED))
        assertEquals(activity.getString(R.string.permission_grantes), ShadowToast.getTextOfLatestToast())
        assertTrue(dialog.swItemPermissionPhoneContact.isChecked)

        activity.onRequestPermissionsResult(114, arrayOf(Manifest.permission.RECORD_AUDIO), intArrayOf(PackageManager.PERMISSION_DENIED))
        assertEquals(activity.getString(R.string.permission_deny), ShadowToast.getTextOfLatestToast())
        // A result with empty arrays toasts the deny text, just as the explicit denial does.
        // Together with the grant, that makes three toasts.
        activity.onRequestPermissionsResult(112, arrayOf(), intArrayOf())
        assertEquals(3, ShadowToast.shownToastCount())
        assertEquals(activity.getString(R.string.permission_deny), ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun turningTheCallSwitchOnAsksForCallPhone() {
        val activity = main()
        activity.findViewById<View>(R.id.img_permission).performClick()
        // Setting isChecked fires the switch's listener, which asks for CALL_PHONE under code 113,
        // the same code the grant test feeds back.
        activity.dialogPermission!!.swItemPermissionPhoneContact.isChecked = true
        val request = shadowOf(activity).lastRequestedPermission
        assertEquals(113, request.requestCode)
        assertEquals(listOf(Manifest.permission.CALL_PHONE), request.requestedPermissions.toList())
    }

    @Test
    fun afterADenialTheSwitchOpensTheAppDetails() {
        val activity = main()
        // Once the system would show a rationale for a permission, turning its switch on opens the
        // app's details page in Settings instead of asking again.
        shadowOf(activity.packageManager).setShouldShowRequestPermissionRationale(Manifest.permission.RECORD_AUDIO, true)
        activity.findViewById<View>(R.id.img_permission).performClick()
        activity.dialogPermission!!.swItemAudioRecord.isChecked = true
        val started = shadowOf(activity).nextStartedActivity
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, started.action)
        // The data URI is package: followed by the app's own package name.
        assertEquals("package:" + activity.packageName, started.data.toString())

        // The storage switch follows the same rationale rule, keyed here on READ_MEDIA_IMAGES.
        shadowOf(activity.packageManager).setShouldShowRequestPermissionRationale(Manifest.permission.READ_MEDIA_IMAGES, true)
        activity.dialogPermission!!.swItemsStorage.isChecked = true
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, shadowOf(activity).nextStartedActivity.action)
    }

    @Test
    fun allPermissionsHoldOnlyWhenTheAppIsTheDefaultDialer() {
        val activity = main()
        ShadowSettings.setCanDrawOverlays(true)
        // Overlay drawing, CALL_PHONE and WRITE_SETTINGS are all granted, yet the check stays
        // false until the telecom shadow names this package as the default dialer.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CALL_PHONE, Manifest.permission.WRITE_SETTINGS)
        // checkAllPermission is not public, so it is reached through reflection with access forced
        // on.
        val checkAll = BaseActivity::class.java.getDeclaredMethod("checkAllPermission").apply { isAccessible = true }
        assertFalse(checkAll.invoke(activity) as Boolean)
        shadowOf(activity.getSystemService(TelecomManager::class.java)).setDefaultDialerPackage(activity.packageName)
        assertTrue(checkAll.invoke(activity) as Boolean)
    }

    @Test
    fun eachShowVariantShowsItsRows() {
        val activity = main()
        val dialog = activity.dialogPermission!!
        activity.findViewById<View>(R.id.img_permission).performClick()
        assertTrue(dialog.isShowing)
        // A plain show displays the four runtime-permission rows and hides the system-settings
        // row. showDialogPermissionWriteSetting reuses the same dialog with the opposite set.
        for (row in listOf(dialog.itemPermissionPhoneContact, dialog.itemsCallScreenDefault, dialog.itemsRecordAudio, dialog.itemsStorage)) {
            assertEquals(View.VISIBLE, row.visibility)
        }
        assertEquals(View.GONE, dialog.itemChangeSystemsSetting.visibility)

        activity.showDialogPermissionWriteSetting()
        for (row in listOf(dialog.itemPermissionPhoneContact, dialog.itemsCallScreenDefault, dialog.itemsRecordAudio, dialog.itemsStorage)) {
            assertEquals(View.GONE, row.visibility)
        }
        assertEquals(View.VISIBLE, dialog.itemChangeSystemsSetting.visibility)
        // The cancel icon dismisses the dialog.
        dialog.findViewById<View>(R.id.img_cancel).performClick()
        assertFalse(dialog.isShowing)
    }

    @Test
    fun loadingShowsAndHides() {
        val activity = main()
        // getLatestDialog returns the most recently shown dialog, which must be the Loading
        // instance that showLoading opened.
        activity.showLoading()
        val loading = ShadowDialog.getLatestDialog()
        assertTrue(loading is Loading)
        assertTrue(loading.isShowing)
        activity.hideLoading()
        assertFalse(loading.isShowing)

        // LoaderDialog is driven through static calls: the dialog is created for the activity
        // before show, and dismiss takes the activity.
        LoaderDialog.createDialog(activity)
        LoaderDialog.show()
        val loader = ShadowDialog.getLatestDialog()
        assertTrue(loader.isShowing)
        assertTrue(loader.findViewById<View>(R.id.progressCircularLoading) != null)
        LoaderDialog.dismiss(activity)
        assertFalse(loader.isShowing)
        // Drains whatever work the dismiss left on the main looper before the test ends.
        idle()
    }
}
