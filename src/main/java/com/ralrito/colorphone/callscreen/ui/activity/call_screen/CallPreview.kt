/*
 * Looks up four image views in the activity when constructed, so the activity's content must
 * already be set; Kotlin checks each platform-typed result, and a view that is not found throws
 * instead of leaving a null field. show then loads the theme's four paths into those views with
 * Glide.
 */
package com.ralrito.colorphone.callscreen.ui.activity.call_screen

import android.app.Activity
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.ralrito.colorphone.callscreen.R
import com.ralrito.colorphone.callscreen.data.dto.ThemeApplyEntity

/**
 * The call screen's views (layout_call_preview): background, caller avatar, and the decline and
 * accept icons, shown for a theme.
 */
class CallPreview(activity: Activity) {
    val imgBackground: ImageView = activity.findViewById(R.id.img_background)
    val imgAvatar: ImageView = activity.findViewById(R.id.img_caller_avatar)
    val imgDeny: ImageView = activity.findViewById(R.id.img_call_deny)
    val imgAccept: ImageView = activity.findViewById(R.id.img_call_accept)

    fun show(theme: ThemeApplyEntity) {
        load(theme.pathBackground, imgBackground)
        load(theme.pathAvatar, imgAvatar)
        load(theme.pathIconDeni, imgDeny)
        load(theme.pathIconAccept, imgAccept)
    }

    private fun load(path: String?, view: ImageView) {
        // The tag records the path each view was asked to show, null included, so the path can be
        // read back from the view.
        view.tag = path
        Glide.with(view).load(path).into(view)
    }
}
