/*
 * Abstract base for the app's activities. It hides the system bars, sets the locale and records
 * screen tracking, then lets the subclass supply its root view and finish setup. onCreate fixes
 * the order: the content view is set from getLayoutId, the permission and loading dialogs are
 * created, and only then does prepareView run. The permission dialog's switches share one listener
 * that calls the matching request method. Answers return through onRequestPermissionsResult or
 * through the activity-result launcher used for settings screens, and both paths refresh the
 * dialog with onUpdateUI.
 */
package com.ralrito.colorphone.callscreen.ui.base

import android.Manifest
import android.app.role.RoleManager
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import android.telecom.TelecomManager
import android.util.Log
import android.view.View
import android.widget.CompoundButton
import android.widget.Toast
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityCompat
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.WindowInsetsControllerCompat
import com.blankj.utilcode.util.LogUtils
import com.ralrito.colorphone.callscreen.Constants
import com.ralrito.colorphone.callscreen.R
import com.ralrito.colorphone.callscreen.extensions.beGone
import com.ralrito.colorphone.callscreen.extensions.beVisible
import com.ralrito.colorphone.callscreen.extensions.checkPermissionAppIsDefault
import com.ralrito.colorphone.callscreen.extensions.checkPermissionCallPhone
import com.ralrito.colorphone.callscreen.extensions.checkPermissionOverlay
import com.ralrito.colorphone.callscreen.extensions.checkPermissionWriteSetting
import com.ralrito.colorphone.callscreen.ui.activity.language.SystemUtil
import com.ralrito.colorphone.callscreen.ui.dialog.DialogPermission
import com.ralrito.colorphone.callscreen.ui.dialog.Loading
import com.ralrito.colorphone.callscreen.util.ITGTrackingHelper
import com.ralrito.colorphone.callscreen.util.Routes
import com.ralrito.colorphone.callscreen.util.Util

abstract class BaseActivity : AppCompatActivity() {
    /**
     * Built in onCreate, so it is null before then; every use below goes through a null check.
     */
    var dialogPermission: DialogPermission? = null
    /**
     * Created in onCreate. A call to showLoading or hideLoading before that throws inside their
     * try block, and the exception is only printed.
     */
    private lateinit var mLoading: Loading
    /**
     * Registered in the init block because registerForActivityResult must be called before the
     * activity reaches STARTED. It launches the settings, app-details and dialer-role screens, and
     * on return it refreshes the dialog whatever the result code.
     */
    private val activityResultLauncher: ActivityResultLauncher<Intent>
    /**
     * Only a switch turned on triggers a request; turning one off does nothing. The switch is
     * matched by identity against the current dialog's fields, so a switch from any other view
     * matches none of them.
     */
    private val onCheckListener: CompoundButton.OnCheckedChangeListener =
        CompoundButton.OnCheckedChangeListener { buttonView, isChecked ->
            if (isChecked) {
                if (buttonView == dialogPermission?.swItemChangeSystemsSetting) {
                    requestPermissionWriteSetting()
                } else if (buttonView == dialogPermission?.swItemPermissionPhoneContact) {
                    requestPermissionCall()
                } else if (buttonView == dialogPermission?.swItemsCallScreenDefault) {
                    requestSetAppDefault()
                } else if (buttonView == dialogPermission?.swItemAudioRecord) {
                    requestPermissionRecordAudio()
                } else if (buttonView == dialogPermission?.swItemsStorage) {
                    requestPermissionWriteStorage()
                }
            }
        }

    /**
     * Called once from onCreate, and the returned view becomes the content view, so a subclass can
     * inflate its view binding here and use it from prepareView.
     */
    abstract fun getLayoutId(): View
    /**
     * Runs last in onCreate, after the content view, dialogPermission and the loading dialog all
     * exist.
     */
    abstract fun prepareView(savedInstanceState: Bundle?)


    init {
        activityResultLauncher = registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) { result ->
            if (dialogPermission != null) {
                dialogPermission!!.onUpdateUI()
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        LogUtils.d("$this onCreate: ")
        // Any exception while changing the system bars is swallowed so that the rest of onCreate
        // still runs.
        try {
            // On API 30 and above the insets controller hides the bars, which come back briefly on
            // a swipe.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                supportActionBar?.hide()
                WindowCompat.setDecorFitsSystemWindows(window, false)
                val controller =
                    WindowCompat.getInsetsController(window, window.decorView) ?: return
                controller.systemBarsBehavior =
                    WindowInsetsControllerCompat.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE
                controller.hide(WindowInsetsCompat.Type.systemBars())

            } else {
                val mDecorView = this.window.decorView
                // Older versions OR the legacy immersive flags into the current visibility, which
                // keeps any flags already set.
                mDecorView.systemUiVisibility =
                    View.SYSTEM_UI_FLAG_LOW_PROFILE or mDecorView.systemUiVisibility or View.SYSTEM_UI_FLAG_HIDE_NAVIGATION or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_IMMERSIVE or View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
            }
        } catch (e : Exception){
        }
        // Runs before super.onCreate and before the layout from getLayoutId is set.
        SystemUtil.setLocale(this)
        super.onCreate(savedInstanceState)
        Log.d("BaseActivity", "onCreate: name Class: " + javaClass.simpleName)
        // The tracked name is the runtime subclass, for example SplashActivity, not BaseActivity.
        ITGTrackingHelper.addScreenTrack(javaClass.simpleName)
        // A move from the previous screen to this one is recorded only when the starting intent
        // carries the previous screen's name.
        if (intent.getStringExtra(Constants.KEY_TRACKING_SCREEN_FROM) != null) {
            val screenFrom =
                intent.getStringExtra(Constants.KEY_TRACKING_SCREEN_FROM).toString()
            val screenTo = javaClass.simpleName
            Routes.addTrackingMoveScreen(screenFrom, screenTo)
        }


        // The content view must be set before prepareView so that subclass code can reach the
        // inflated views.
        setContentView(getLayoutId())
        // Each activity gets its own dialog, built with this activity as context. Switch listeners
        // are attached only when one of the show methods runs.
        dialogPermission = DialogPermission(this)
        mLoading = Loading(this)
        prepareView(savedInstanceState)
    }

    fun showLoading() {
        try {
            // Skips showing when the dialog is already visible or the activity is finishing; any
            // exception is printed rather than thrown.
            if (!mLoading.isShowing && !isFinishing) {
                mLoading.show()
            }
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
    }

    fun hideLoading() {
        try {
            // Dismisses only when shown, so a second call does nothing.
            if (mLoading.isShowing) {
                mLoading.dismiss()
            }
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
    }

    /**
     * These lifecycle overrides add only a log line with the instance's toString around the
     * framework call.
     */
    override fun onStart() {
        super.onStart()
        LogUtils.d("$this onStart")
    }

    override fun onResume() {
        super.onResume()
        LogUtils.d("$this onResume")
    }

    override fun onPause() {
        super.onPause()
        LogUtils.d("$this onPause")
    }

    override fun onStop() {
        super.onStop()
        LogUtils.d("$this onStop")
    }

    override fun onDestroy() {
        super.onDestroy()
        LogUtils.d("$this onDestroy")
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Each request here asks for one permission, so only the first result is read; an empty
        // array, as when the request is cancelled, counts as denied.
        when (requestCode) {
            // The storage, call and audio cases work the same way: toast the outcome, then refresh
            // the dialog. Other request codes go only to super.
            Constants.REQUEST_CODE_WRITE_STORAGE -> run {
                if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    Toast.makeText(
                        this.applicationContext,
                        getString(R.string.permission_grantes),
                        Toast.LENGTH_SHORT
                    ).show()
                } else {
                    Toast.makeText(
                        this.applicationContext,
                        getString(R.string.permission_deny),
                        Toast.LENGTH_SHORT
                    ).show()
                }
                // The refresh runs after a grant or a denial alike, so the dialog is updated after
                // either outcome.
                if(dialogPermission!=null) {
                    dialogPermission!!.onUpdateUI()
                }
            }
            Constants.REQUEST_CODE_CALL -> run {
                if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    Toast.makeText(
                        this.applicationContext,
                        getString(R.string.permission_grantes),
                        Toast.LENGTH_SHORT
                    ).show()
                } else {
                    Toast.makeText(
                        this.applicationContext,
                        getString(R.string.permission_deny),
                        Toast.LENGTH_SHORT
                    ).show()
                }
                if(dialogPermission!=null) {
                    dialogPermission!!.onUpdateUI()
                }
            }
            Constants.REQUEST_CODE_RECORD_AUDIO -> run {
                if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    Toast.makeText(
                        this.applicationContext,
                        getString(R.string.permission_grantes),
                        Toast.LENGTH_SHORT
                    ).show()
                } else {
                    Toast.makeText(
                        this.applicationContext,
                        getString(R.string.permission_deny),
                        Toast.LENGTH_SHORT
                    ).show()
                }
                if(dialogPermission!=null){
                    dialogPermission!!.onUpdateUI()
                }
            }
        }
    }

    /**
     * Shows four permission rows and hides the write-settings row. setOnCheckedChangeListener
     * replaces any earlier listener, so calling this again does not stack listeners.
     */
    protected fun showDialogPermission() {
        dialogPermission?.show()
        dialogPermission?.let {
            it.itemPermissionPhoneContact.beVisible()
            it.itemsCallScreenDefault.beVisible()
            it.itemsRecordAudio.beVisible()
            it.itemsStorage.beVisible()
            it.itemChangeSystemsSetting.beGone()
        }
        dialogPermission?.swItemChangeSystemsSetting
            ?.setOnCheckedChangeListener(onCheckListener)
        dialogPermission?.swItemPermissionPhoneContact
            ?.setOnCheckedChangeListener(onCheckListener)
        dialogPermission?.swItemsCallScreenDefault
            ?.setOnCheckedChangeListener(onCheckListener)
        dialogPermission?.swItemsStorage?.setOnCheckedChangeListener(onCheckListener)
        dialogPermission?.swItemAudioRecord?.setOnCheckedChangeListener(onCheckListener)
    }

    /**
     * Shows only the write-settings row and attaches the shared listener to its switch alone.
     */
    fun showDialogPermissionWriteSetting() {
        dialogPermission?.show()
        dialogPermission?.let {
            it.itemPermissionPhoneContact.beGone()
            it.itemsCallScreenDefault.beGone()
            it.itemsRecordAudio.beGone()
            it.itemsStorage.beGone()
            it.itemChangeSystemsSetting.beVisible()
        }
        dialogPermission?.swItemChangeSystemsSetting
            ?.setOnCheckedChangeListener(onCheckListener)
    }

    /**
     * On API 23 and above, a true rationale check, which follows an earlier denial, opens the
     * app-details screen through the launcher, and returning from it refreshes the dialog.
     * Otherwise the runtime prompt answers in onRequestPermissionsResult under REQUEST_CODE_CALL.
     */
    protected fun requestPermissionCall() {
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                if (shouldShowRequestPermissionRationale(Manifest.permission.CALL_PHONE)) {
                    Util.showInstalledAppDetails(
                        this,
                        this.packageName,
                        activityResultLauncher
                    )
                } else {
                    ActivityCompat.requestPermissions(
                        this,
                        arrayOf(Manifest.permission.CALL_PHONE),
                        Constants.REQUEST_CODE_CALL
                    )
                }
            } else {
                ActivityCompat.requestPermissions(
                    this,
                    arrayOf(Manifest.permission.CALL_PHONE),
                    Constants.REQUEST_CODE_CALL
                )
            }
        } catch (e: Exception) {
            // Any failure while asking falls back to a toast that points to settings.
            Toast.makeText(this, getString(R.string.go_to_setting), Toast.LENGTH_SHORT).show()
        }
    }

    protected fun requestPermissionWriteStorage() {
        try {
            // The permission depends on the version: API 34 gets READ_MEDIA_IMAGES, and API 28
            // gets WRITE_EXTERNAL_STORAGE.
            val permissions = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
               arrayOf(
                    Manifest.permission.READ_MEDIA_IMAGES
                )
            } else {
                arrayOf(
                    Manifest.permission.WRITE_EXTERNAL_STORAGE
                )
            }
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                // The rationale check uses the first entry, which is the only one in the array.
                if (shouldShowRequestPermissionRationale(permissions[0])) {
                    Util.showInstalledAppDetails(
                        this,
                        this.packageName,
                        activityResultLauncher
                    )
                } else {
                    ActivityCompat.requestPermissions(
                        this,
                        permissions,
                        Constants.REQUEST_CODE_WRITE_STORAGE
                    )
                }
            } else {
                // Below API 23 the version is also below 33, so this is the same permission the
                // array already holds.
                ActivityCompat.requestPermissions(
                    this,
                    arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE),
                    Constants.REQUEST_CODE_WRITE_STORAGE
                )
            }
        } catch (e: Exception) {
            Toast.makeText(this, getString(R.string.go_to_setting), Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * Same flow as the call request, using RECORD_AUDIO and REQUEST_CODE_RECORD_AUDIO, with the
     * answer handled in onRequestPermissionsResult.
     */
    protected fun requestPermissionRecordAudio() {
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                if (shouldShowRequestPermissionRationale(Manifest.permission.RECORD_AUDIO)) {
                    Util.showInstalledAppDetails(
                        this,
                        this.packageName,
                        activityResultLauncher
                    )
                } else {
                    ActivityCompat.requestPermissions(
                        this,
                        arrayOf(Manifest.permission.RECORD_AUDIO),
                        Constants.REQUEST_CODE_RECORD_AUDIO
                    )
                }
            } else {
                ActivityCompat.requestPermissions(
                    this,
                    arrayOf(Manifest.permission.RECORD_AUDIO),
                    Constants.REQUEST_CODE_RECORD_AUDIO
                )
            }
        } catch (e: Exception) {
            Toast.makeText(this, getString(R.string.go_to_setting), Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * True only when the overlay, call, write-settings and default-app checks all pass; evaluation
     * stops at the first false. The storage and audio permissions are not part of it.
     */
    protected fun checkAllPermission(): Boolean {
        return checkPermissionOverlay(this) && checkPermissionCallPhone(this) && checkPermissionWriteSetting(
            this
        ) && checkPermissionAppIsDefault(this)
    }

    /**
     * Opens the overlay settings page for this package. Leaving it returns through the launcher,
     * which refreshes the dialog.
     */
    protected fun requestPermissionOverLay() {
        val intent = Intent(
            Settings.ACTION_MANAGE_OVERLAY_PERMISSION,
            Uri.parse("package:$packageName")
        )
        activityResultLauncher.launch(intent)
    }

    protected fun requestPermissionWriteSetting() {
        val intent = Intent(
            Settings.ACTION_MANAGE_WRITE_SETTINGS,
            Uri.parse("package:$packageName")
        )
        // If launching fails, for example when no activity handles the intent, a toast says the
        // device is unsupported instead of the app crashing.
        try {
            activityResultLauncher.launch(intent)
        } catch (ignored: Exception) {
            Toast.makeText(this, getString(R.string.unsupport_device), Toast.LENGTH_SHORT).show()
        }
    }

    protected fun requestSetAppDefault() {
        offerReplacingDefaultDialer()
    }

    /**
     * Asks only when this app is not already the default dialer. If it already is, nothing is
     * launched and the dialog is not refreshed from here.
     */
    protected fun offerReplacingDefaultDialer() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (getSystemService(TelecomManager::class.java).defaultDialerPackage != packageName) {
                val intent: Intent
                // API 29 and above request the dialer role through RoleManager; API 23 to 28 use
                // the change-default-dialer action.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    val roleManager =
                        getSystemService(Context.ROLE_SERVICE) as RoleManager
                    intent = roleManager.createRequestRoleIntent(RoleManager.ROLE_DIALER)
                } else {
                    intent = Intent(TelecomManager.ACTION_CHANGE_DEFAULT_DIALER)
                }
                // The package extra is added to whichever intent was built.
                intent.putExtra(
                    TelecomManager.EXTRA_CHANGE_DEFAULT_DIALER_PACKAGE_NAME,
                    packageName)
                try {
                    // The launcher's return refreshes the dialog whether the user accepted or
                    // declined.
                    activityResultLauncher.launch(intent)
                } catch (anfe: Exception) {
                    Toast.makeText(this, getString(R.string.unsupport_device), Toast.LENGTH_SHORT)
                        .show()
                }
            }
        } else {
            // Below API 23 no request is attempted at all.
            Toast.makeText(this, getString(R.string.unsupport_device), Toast.LENGTH_SHORT).show()
        }
    }

}
