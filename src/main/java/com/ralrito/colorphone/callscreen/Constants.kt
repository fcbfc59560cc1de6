/*
 * Gathers the app's shared compile-time constants: string keys and tags, integer codes for
 * screens, actions and permission requests, and alpha levels for views. Because they are const
 * val, each value is copied into every place that uses it at compile time. A change therefore
 * takes effect only where code is recompiled, and a renamed key no longer matches anything saved
 * or sent under the old text.
 */
package com.ralrito.colorphone.callscreen

/**
 * Most string values repeat their constant's own name, which keeps them distinct from one another;
 * KEY_TRACKING_SCREEN_FROM, DECLINE_CALL, ACCEPT_CALL and URL_POLICY are the exceptions.
 */
object Constants {
    const val ROOT_FOLDER_PATH = "storage/emulated/0"
    const val PATH = "CallColorTheme"
    const val PATH_RINGTONE = "PATH_RINGTONE"
    const val PATH_IMAGE_PICKED_AVATAR = "PATH_IMAGE_PICKED_AVATAR"
    const val PATH_IMAGE_PICKED_BGR = "PATH_IMAGE_PICKED_BGR"
    const val TYPE_SCREEN = "TYPE_SCREEN"


    const val IS_TYPE_BACKGROUND = "IS_TYPE_BACKGROUND"
    const val LIST_COLOR_EDGE = "LIST_COLOR_EDGE"
    const val POSITION_COLOR_EDGE = "POSITION_COLOR_EDGE"
    const val ON_OFF_EDGE_LIGHTING = "ON_OFF_EDGE_LIGHTING"
    const val ON_OFF_FLASH = "ON_OFF_FLASH"
    const val ON_OFF_VIBRATION = "ON_OFF_VIBRATION"
    const val ICON_CALL = "ICON_CALL"
    const val PICK_IMAGE = "PICK_IMAGE"
    const val PATH_IMAGE_BACKGROUND = "PATH_IMAGE_BACKGROUND"


    const val KEY_TRACKING_SCREEN_FROM = "key_tracking_screen_from"

    const val SOURCE_IMAGE_BACKGROUND = "SOURCE_IMAGE_BACKGROUND"
    const val SOURCE_VIDEO_BACKGROUND = "SOURCE_VIDEO_BACKGROUND"
    const val SOURCE_ICON_CALL_DENY = "SOURCE_ICON_CALL_DENY"
    const val SOURCE_ICON_CALL_ACP = "SOURCE_ICON_CALL_ACP"
    const val SOURCE_IMAGE = "SOURCE_IMAGE"
    const val SOURCE_IMAGE_PREVIEW = "SOURCE_IMAGE_PREVIEW"

    const val ID_DOWN_LOAD = 0
    const val ID_PICK_IMAGE = 1
    const val ID_APPLIED = 2
    const val ID_APPLY = 1

    /**
     * Both action strings begin with the same text as PATH followed by their own suffix, so the
     * two differ only in that suffix.
     */
    const val DECLINE_CALL = "CallColorThemedecline_call"
    const val ACCEPT_CALL = "CallColorThemeaccept_call"

    /**
     * Distinct codes 1, 2 and 3, compared as Ints, so a check for one screen never matches
     * another.
     */
    const val SCREEN_AVATAR = 1
    const val SCREEN_BGR = 2
    const val SCREEN_IC_CALL = 3

    /**
     * Alpha factors on a 0 to 1 scale: 1f draws fully opaque, 0.5f at half opacity, and
     * LOWER_ALPHA at 0.6f sits between them.
     */
    const val NO_ALPHA = 1f
    const val ALPHA = 0.5f

    const val LOWER_ALPHA = 0.6f

    const val NO_STATUS_INFO = "NO_STATUS_INFO"
    const val STATUS_RUNNING = "STATUS_RUNNING"
    const val STATUS_SUCCESSFUL = "STATUS_SUCCESSFUL"

    const val THEME_APPLY = "THEME_APPLY"


    const val TYPE_LOAD_ALL = "TYPE_LOAD_ALL"
    const val TYPE_LOAD_BACKGROUND = "TYPE_LOAD_BACKGROUND"
    const val TYPE_LOAD_AVATAR = "TYPE_LOAD_AVATAR"
    const val TYPE_LOAD_IC_CALL = "TYPE_LOAD_IC_CALL"
    const val TITLE_SEE_MORE_ACTIVITY = "TITLE_SEE_MORE_ACTIVITY"
    const val TYPE_LOAD_THEME_ENTITY = "TYPE_LOAD_THEME_ENTITY"
    const val TYPE_ALLLIED = "TYPE_ALLLIED"

    const val IS_OPEN_ON_BOARDING = "IS_OPEN_ON_BOARDING"
    const val TIME_ADS_INTER_APPLY_THEME = "TIME_ADS_INTER_APPLY_THEME"

    const val KEY_FIRST_IN_APP = "KEY_FIRST_IN_APP"

    const val THEME_ENTITY = "THEME_ENTITY"
    const val ID_THEME_ENTITY = "ID_THEME_ENTITY"
    const val ID_BACKGROUND_ENTITY = "ID_BACKGROUND_ENTITY"
    const val ID_AVATAR_ENTITY = "ID_AVATAR_ENTITY"
    const val ID_ICON_CALL_ENTITY = "ID_ICON_CALL_ENTITY"
    const val INTENT_DATA_PATH_BGR = "INTENT_DATA_PATH_BGR"     // intent path bgr
    const val INTENT_PATH_AVATAR = "INTENT_PATH_AVATAR"     // intent path avatar
    const val INTENT_IS_VIDEO = "INTENT_IS_VIDEO"         //intent video or image
    const val INTENT_IS_EDIT = "INTENT_IS_EDIT"        //intent edit background or not
    const val INTENT_RESULT_KEY = "INTENT_RESULT_KEY"       // intent result key
    const val URL_POLICY = ""
    const val INTENT_THEME_APPLY_MARK = "INTENT_THEME_APPLY_MARK"
    /**
     * Request codes 112, 113 and 114 are distinct, so a result callback can tell which request
     * answered by comparing its requestCode.
     */
    const val REQUEST_CODE_WRITE_STORAGE = 112
    const val REQUEST_CODE_CALL = 113
    const val REQUEST_CODE_RECORD_AUDIO = 114



    const val NOTIFICATION_ACTION_DENY = "NOTIFICATION_ACTION_DENY"



}
