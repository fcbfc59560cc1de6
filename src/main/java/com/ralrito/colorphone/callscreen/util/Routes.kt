/*
 * Launches app screens from a given Activity and returns the Intent it used, which has already
 * been started. Every route stores the caller's simple class name under KEY_TRACKING_SCREEN_FROM.
 * The main, onboarding and language routes set CLEAR_TASK and NEW_TASK, so the target replaces the
 * whole task. The edit-theme route stacks on the current task instead.
 */
package com.ralrito.colorphone.callscreen.util

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import com.ralrito.colorphone.callscreen.Constants
import com.ralrito.colorphone.callscreen.ui.activity.edit_theme.EditThemeActivity
import com.ralrito.colorphone.callscreen.ui.activity.language.LanguageScreenITGActivity
import com.ralrito.colorphone.callscreen.ui.activity.main.MainActivity
import com.ralrito.colorphone.callscreen.ui.activity.onboarding.OnBoardingActivity

object Routes {

    fun startMainActivity(fromActivity: Activity): Intent {
        val intent = Intent(fromActivity, MainActivity::class.java).apply {
            flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
            putExtra(Constants.KEY_TRACKING_SCREEN_FROM, fromActivity.javaClass.simpleName)
            // startActivity runs last inside apply, after the flags and extras are set; moving it
            // earlier would launch the screen without them.
            fromActivity.startActivity(this)
        }
        return intent
    }

    fun startOnBoardingActivity(fromActivity: Activity): Intent {
        val intent = Intent(fromActivity, OnBoardingActivity::class.java).apply {
            flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
            putExtra(Constants.KEY_TRACKING_SCREEN_FROM, fromActivity.javaClass.simpleName)
            fromActivity.startActivity(this)
        }
        return intent
    }

    fun startEditThemeActivity(fromActivity: Activity, id: Int): Intent {
        val intent = Intent(fromActivity, EditThemeActivity::class.java)
        intent.putExtra(Constants.ID_THEME_ENTITY, id)
        intent.putExtra(Constants.TYPE_LOAD_THEME_ENTITY, Constants.TYPE_LOAD_ALL)
        intent.putExtra(Constants.KEY_TRACKING_SCREEN_FROM, fromActivity.javaClass.simpleName)
        // The extra's value is the same constant as its key.
        intent.putExtra(Constants.TYPE_ALLLIED, Constants.TYPE_ALLLIED)
        fromActivity.startActivity(intent)
        return intent
    }

    fun startLanguageActivity(fromActivity: Activity, bundle: Bundle?): Intent {
        val intent = Intent(fromActivity, LanguageScreenITGActivity::class.java).apply {
            flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
            putExtra(Constants.KEY_TRACKING_SCREEN_FROM, fromActivity.javaClass.simpleName)
            // These extras are added after the tracking extra, so a bundle key equal to
            // KEY_TRACKING_SCREEN_FROM overwrites it; a null bundle adds nothing.
            bundle?.let { putExtras(it) }
            fromActivity.startActivity(this)
        }
        return intent
    }

    /**
     * Starts no screen; it only passes both names to the tracking helper.
     */
    fun addTrackingMoveScreen(fromActivity: String, toActivity: String) {
        ITGTrackingHelper.fromScreenToScreen(fromActivity, toActivity)
    }


}
