/*
 * Shows the call screen with a theme and lets the user change its accept and decline icons, then
 * apply the theme or set its background as wallpaper. The shown theme starts as the applied theme
 * from preferences, with any pictures passed in the intent laid over it. If the intent carries a
 * theme id, the stored theme read in a coroutine then replaces it. Every change replaces the
 * `theme` field with a copy and shows it again in `preview`, and both Apply choices act on that
 * field. Each picture path is either the downloaded file or the server image URL, depending on the
 * stored downloaded flag.
 */
package com.ralrito.colorphone.callscreen.ui.activity.edit_theme

import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.Toast
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.ralrito.colorphone.callscreen.BuildConfig
import com.ralrito.colorphone.callscreen.Constants
import com.ralrito.colorphone.callscreen.R
import com.ralrito.colorphone.callscreen.data.dao.allThemes
import com.ralrito.colorphone.callscreen.data.dao.iconCallsOf
import com.ralrito.colorphone.callscreen.data.database.AppDatabase
import com.ralrito.colorphone.callscreen.data.dto.IconCallEntity
import com.ralrito.colorphone.callscreen.data.dto.MyThemeEntity
import com.ralrito.colorphone.callscreen.data.dto.ThemeApplyEntity
import com.ralrito.colorphone.callscreen.data.dto.ThemeEntity
import com.ralrito.colorphone.callscreen.data.local.getThemeDefault
import com.ralrito.colorphone.callscreen.databinding.DialogSetWallpaperBinding
import com.ralrito.colorphone.callscreen.ui.activity.call_screen.CallPreview
import com.ralrito.colorphone.callscreen.ui.activity.choose_iconcall.ChooseIconCallAdapter
import com.ralrito.colorphone.callscreen.ui.base.BaseActivity
import com.ralrito.colorphone.callscreen.util.Util
import com.ralrito.colorphone.callscreen.util.setWallpaperMod
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

/**
 * The theme editor: the call screen previewed with a theme of the store (ID_THEME_ENTITY) or with
 * the pictures handed in over the applied theme; the icon row swaps the accept/decline pair, and
 * Apply makes it the call screen or sets its background as the phone's wallpaper.
 */
class EditThemeActivity : BaseActivity() {
    /**
     * Created first in prepareView, before any show call, and holds the views that draw the theme.
     */
    lateinit var preview: CallPreview
    val iconCallAdapter = ChooseIconCallAdapter()
    /**
     * The one theme being edited. Icon taps, the stored theme and both Apply actions all read or
     * replace this value.
     */
    var theme: ThemeApplyEntity = getThemeDefault()
    /**
     * Keeps the most recently shown dialog; each tap on Apply builds a new one.
     */
    var dialogSetWallpaper: Dialog? = null

    override fun getLayoutId(): View = layoutInflater.inflate(R.layout.activity_edit_theme, null)

    override fun prepareView(savedInstanceState: Bundle?) {
        preview = CallPreview(this)
        findViewById<ImageView>(R.id.img_back).setOnClickListener { finish() }
        findViewById<View>(R.id.btn_apply).setOnClickListener { showDialogSetWallpaper() }
        val recyclerView = findViewById<RecyclerView>(R.id.rcv_icon_call)
        recyclerView.layoutManager = LinearLayoutManager(this, RecyclerView.HORIZONTAL, false)
        recyclerView.adapter = iconCallAdapter
        // A tap changes only the two icon paths; the background, avatar, video flag and id stay as
        // they were.
        iconCallAdapter.itemOnclick = { item, _ ->
            theme = theme.copy(pathIconAccept = acceptPath(item), pathIconDeni = denyPath(item))
            preview.show(theme)
        }

        // Runs before the coroutine starts, so something is on screen while the stored theme
        // loads. It also serves as the fallback for icons the stored theme lacks.
        theme = withHandedInPaths(Util.sharePreUtil.themeApply ?: getThemeDefault())
        preview.show(theme)
        val themeDAO = AppDatabase.getInstance(this).themeDAO()
        // -1 means no stored theme was asked for, as when the screen is opened through start, so
        // the handed-in version stays.
        val id = intent.getIntExtra(Constants.ID_THEME_ENTITY, -1)
        lifecycleScope.launch {
            if (id != -1) {
                // Takes only the flow's current value. A null result leaves the theme as it is; a
                // stored theme replaces it whole, which drops the handed-in pictures.
                themeDAO.getThemeWithId(id).first()?.let { stored ->
                    val icons = themeDAO.getIconCall(stored.iconCallId).first()
                    theme = fromStore(stored, icons)
                    preview.show(theme)
                }
            }
            // Runs whether or not a stored theme was found, so the icon row is filled in both
            // cases.
            iconCallAdapter.setList(themeDAO.iconCallsOf(themeDAO.allThemes()))
        }
    }

    /**
     * Each extra replaces one field only when it is present. For example, if only an avatar path
     * is passed, the base theme's background, video flag and icons stay.
     */
    private fun withHandedInPaths(base: ThemeApplyEntity): ThemeApplyEntity {
        var result = base
        intent.getStringExtra(Constants.INTENT_DATA_PATH_BGR)?.let {
            // The video flag is read only when a background comes along, and it defaults to false.
            result = result.copy(pathBackground = it, isVideo = intent.getBooleanExtra(Constants.INTENT_IS_VIDEO, false))
        }
        intent.getStringExtra(Constants.INTENT_PATH_AVATAR)?.let { result = result.copy(pathAvatar = it) }
        intent.getStringExtra(Constants.SOURCE_ICON_CALL_ACP)?.let { result = result.copy(pathIconAccept = it) }
        intent.getStringExtra(Constants.SOURCE_ICON_CALL_DENY)?.let { result = result.copy(pathIconDeni = it) }
        return result
    }

    /**
     * Builds a new theme from the stored record. For example, a video theme whose video is not yet
     * downloaded gets its background from server(urlThemeVideo).
     */
    private fun fromStore(stored: ThemeEntity, icons: IconCallEntity?): ThemeApplyEntity = ThemeApplyEntity(
        idTheme = stored.id,
        isVideo = stored.isTypeVideo,
        pathAvatar = if (stored.isThemeAvatarDownloaded) stored.pathThemeAvatar else server(stored.urlThemeAvatar),
        pathBackground = if (stored.isTypeVideo) {
            // For a video theme the background is the video, whatever the photo fields hold.
            if (stored.isThemeVideoDownloaded) stored.pathThemeVideo else server(stored.urlThemeVideo)
        } else {
            if (stored.isThemePhotoDownLoaded) stored.pathThemePhoto else server(stored.urlThemePhoto)
        },
        pathIconAccept = icons?.let { acceptPath(it) } ?: theme.pathIconAccept,
        pathIconDeni = icons?.let { denyPath(it) } ?: theme.pathIconDeni
    )

    private fun acceptPath(icon: IconCallEntity) =
        if (icon.isIconAcceptDownloaded) icon.pathIconAccept else server(icon.urlIconAccept)

    private fun denyPath(icon: IconCallEntity) =
        if (icon.isIconDeniDownloaded) icon.pathIconDeni else server(icon.urlIconDeni)

    /**
     * Joins the preview base URL from the build configuration and the stored relative path.
     */
    private fun server(path: String?) = BuildConfig.BASE_URL_IMAGE_PREVIEW + path

    fun showDialogSetWallpaper() {
        val dialog = Dialog(this)
        val binding = DialogSetWallpaperBinding.inflate(layoutInflater)
        dialog.setContentView(binding.root)
        // Each button runs its action first and then closes the dialog.
        binding.btnSetCallWallpaper.setOnClickListener {
            setCallWallpaper()
            dialog.dismiss()
        }
        binding.btnSetPhoneWallpaper.setOnClickListener {
            setPhoneWallpaper()
            dialog.dismiss()
        }
        dialog.show()
        dialogSetWallpaper = dialog
    }

    /** Makes the shown theme the call screen's and keeps it among the user's own themes. */
    private fun setCallWallpaper() {
        // Saved to preferences first, so the call screen uses this theme; the copy in the user's
        // own themes comes second.
        Util.sharePreUtil.saveThemeApply(theme)
        AppDatabase.getInstance(this).myThemeDAO().insertAndUpdateMyTheme(
            MyThemeEntity(
                idTheme = theme.idTheme,
                isVideo = theme.isVideo,
                pathAvatar = theme.pathAvatar,
                pathBackground = theme.pathBackground,
                pathIconAccept = theme.pathIconAccept,
                pathIconDeni = theme.pathIconDeni
            )
        )
        Toast.makeText(this, R.string.theme_applied, Toast.LENGTH_SHORT).show()
    }

    /** Sets the shown background as the home screen's wallpaper. */
    private fun setPhoneWallpaper() {
        // Both the success callback and the failure callback hide the spinner again.
        showLoading()
        Glide.with(this).asBitmap().load(theme.pathBackground).into(object : CustomTarget<Bitmap>() {
            override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                // setWallpaperMod reports whether it set the wallpaper. Only a true result shows
                // the message, so a failure ends silently.
                val set = setWallpaperMod(resource, this@EditThemeActivity)
                hideLoading()
                if (set) Toast.makeText(this@EditThemeActivity, R.string.wallpaper_set, Toast.LENGTH_SHORT).show()
            }

            override fun onLoadFailed(errorDrawable: Drawable?) {
                hideLoading()
            }

            // Nothing holds the bitmap after onResourceReady, so there is nothing to release here.
            override fun onLoadCleared(placeholder: Drawable?) {}
        })
    }

    companion object {
        /** Opens the editor over the applied theme with the pictures in these extras. */
        fun start(from: Activity, extras: Bundle) {
            // Carries no theme id, so the editor keeps the preferences theme with these extras
            // laid over it. The caller's class name is added under the tracking key.
            from.startActivity(Intent(from, EditThemeActivity::class.java)
                .putExtras(extras)
                .putExtra(Constants.KEY_TRACKING_SCREEN_FROM, from.javaClass.simpleName))
        }
    }
}
