/*
 * Keeps the app's settings in one private SharedPreferences file. Single values go through typed
 * readers and a writeSharedPrefs overload for each value type. The border item, the colour lists
 * and the applied theme are turned into JSON text on save and parsed back key by key on read.
 * Every write uses apply(), so the new value is visible in memory at once and reaches disk later.
 * A fresh instance may be built for each call, because every instance opens the same named file.
 */
package com.ralrito.colorphone.callscreen.util

import android.content.Context
import com.ralrito.colorphone.callscreen.Constants
import com.ralrito.colorphone.callscreen.data.dto.ThemeApplyEntity
import com.ralrito.colorphone.callscreen.data.model.MyItem
import org.json.JSONArray
import org.json.JSONObject

/**
 * The app's preferences: plain flags and strings, and the edge-lighting and applied-theme values
 * kept as JSON text.
 */
class SharepreUtil(context: Context) {
    /**
     * The file name comes from PREFS_NAME, so separate instances share one store, and MODE_PRIVATE
     * keeps it to this app.
     */
    private val prefs = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE)

    /**
     * A key must be read with the type it was written with; getBoolean throws ClassCastException
     * if the key holds, say, a String.
     */
    fun readSharedPrefsBoolean(key: String, defaultValue: Boolean): Boolean =
        prefs.getBoolean(key, defaultValue)

    fun writeSharedPrefs(key: String, value: Boolean) {
        prefs.edit().putBoolean(key, value).apply()
    }

    /**
     * The elvis operator gives Kotlin callers a non-null String even though getString's platform
     * type allows null.
     */
    fun readSharedPrefsString(key: String, defaultValue: String): String =
        prefs.getString(key, defaultValue) ?: defaultValue

    fun writeSharedPrefs(key: String, value: String) {
        prefs.edit().putString(key, value).apply()
    }

    fun readSharedPrefsInt(key: String, defaultValue: Int): Int = prefs.getInt(key, defaultValue)

    fun writeSharedPrefs(key: String, value: Int) {
        prefs.edit().putInt(key, value).apply()
    }

    /** The saved border, or the defaults of MyItem when none was saved. */
    val myItems: MyItem
        get() {
            // A fresh MyItem is built on every read, so edits to the returned object are not kept
            // until they are passed to saveItems.
            val item = MyItem()
            // With nothing saved, the caller gets MyItem's own defaults.
            val json = prefs.getString(KEY_MY_ITEM, null) ?: return item
            // Each getDouble and getInt throws JSONException if its key is missing, so the text
            // must hold all twelve keys that saveItems writes.
            val o = JSONObject(json)
            // Floats are stored as doubles and narrowed back; a float such as 3.5f widens to 3.5
            // and returns as 3.5f unchanged.
            item.setrTop(o.getDouble("rTop").toFloat())
            item.setrBot(o.getDouble("rBot").toFloat())
            item.stroke = o.getDouble("stroke").toFloat()
            item.speed = o.getInt("speed")
            item.setwInf(o.getDouble("wInf").toFloat())
            item.sethInf(o.getDouble("hInf").toFloat())
            item.setrTopInf(o.getDouble("rTopInf").toFloat())
            item.raTop = o.getDouble("raTop").toFloat()
            item.raBot = o.getDouble("raBot").toFloat()
            item.setxTop(o.getDouble("xTop").toFloat())
            item.setxBot(o.getDouble("xBot").toFloat())
            item.height = o.getDouble("height").toFloat()
            return item
        }

    fun saveItems(item: MyItem?) {
        // A null item is ignored and the previously saved border stays.
        if (item == null) return
        // These key names must match the ones the myItems getter reads.
        val o = JSONObject()
            .put("rTop", item.getrTop().toDouble())
            .put("rBot", item.getrBot().toDouble())
            .put("stroke", item.stroke.toDouble())
            .put("speed", item.speed)
            .put("wInf", item.getwInf().toDouble())
            .put("hInf", item.gethInf().toDouble())
            .put("rTopInf", item.getrTopInf().toDouble())
            .put("raTop", item.raTop.toDouble())
            .put("raBot", item.raBot.toDouble())
            .put("xTop", item.getxTop().toDouble())
            .put("xBot", item.getxBot().toDouble())
            .put("height", item.height.toDouble())
        // The whole object is replaced, so fields absent from this write would be lost.
        prefs.edit().putString(KEY_MY_ITEM, o.toString()).apply()
    }

    /** The colours being edited in the edge-lighting editor; empty until saved. */
    val listColor: ArrayList<String>
        get() = toStrings(JSONArray(prefs.getString(KEY_LIST_COLOR, "[]")))

    /**
     * The list is stored as a JSON array of strings, for example ["#04FB49","#FFC700"]; the
     * listColor getter falls back to "[]", which gives an empty list.
     */
    fun saveListColor(list: ArrayList<String>) {
        prefs.edit().putString(KEY_LIST_COLOR, JSONArray(list).toString()).apply()
    }

    /** The saved colour sets that the edge-lighting page lists. */
    val listColorEdge: ArrayList<ArrayList<String>>
        get() {
            // The "[]" default makes the getter return an empty list before any set is saved.
            val sets = JSONArray(prefs.getString(Constants.LIST_COLOR_EDGE, "[]"))
            // Each inner array becomes one list of strings, keeping the saved order of both sets
            // and colours.
            return ArrayList((0 until sets.length()).map { toStrings(sets.getJSONArray(it)) })
        }

    /**
     * The stored value is replaced by the given sets, so a caller that wants to append reads the
     * list, adds to it and saves it back.
     */
    fun saveListColorEdge(list: ArrayList<ArrayList<String>>) {
        val sets = JSONArray()
        list.forEach { sets.put(JSONArray(it)) }
        prefs.edit().putString(Constants.LIST_COLOR_EDGE, sets.toString()).apply()
    }

    /** The theme the call screen shows, or null before one is applied. */
    val themeApply: ThemeApplyEntity?
        get() {
            // Null means no theme has been applied yet.
            val json = prefs.getString(Constants.THEME_APPLY, null) ?: return null
            val o = JSONObject(json)
            // idTheme and the four paths may be absent or JSON null, and both cases come back as
            // Kotlin null.
            return ThemeApplyEntity(
                o.getInt("id"),
                if (o.isNull("idTheme")) null else o.getInt("idTheme"),
                o.getBoolean("isVideo"),
                o.stringOrNull("pathAvatar"),
                o.stringOrNull("pathBackground"),
                o.stringOrNull("pathIconAccept"),
                o.stringOrNull("pathIconDeni")
            )
        }

    fun saveThemeApply(theme: ThemeApplyEntity) {
        val o = JSONObject()
            .put("id", theme.id)
            .put("idTheme", theme.idTheme ?: JSONObject.NULL)
            .put("isVideo", theme.isVideo)
            .put("pathAvatar", theme.pathAvatar ?: JSONObject.NULL)
            .put("pathBackground", theme.pathBackground ?: JSONObject.NULL)
            .put("pathIconAccept", theme.pathIconAccept ?: JSONObject.NULL)
            .put("pathIconDeni", theme.pathIconDeni ?: JSONObject.NULL)
        prefs.edit().putString(Constants.THEME_APPLY, o.toString()).apply()
    }

    /**
     * isNull is true both for a missing key and for JSONObject.NULL, so getString only runs when a
     * value is present.
     */
    private fun JSONObject.stringOrNull(key: String): String? = if (isNull(key)) null else getString(key)

    /**
     * Index-based copy, because JSONArray offers no Kotlin iterator; getString turns non-string
     * items into text.
     */
    private fun toStrings(array: JSONArray): ArrayList<String> =
        ArrayList((0 until array.length()).map { array.getString(it) })

    /**
     * Only these keys are private; the edge-set and applied-theme keys come from Constants.
     */
    companion object {
        private const val PREFS_NAME = "color_call_prefs"
        private const val KEY_MY_ITEM = "MY_ITEM"
        private const val KEY_LIST_COLOR = "LIST_COLOR"
    }
}
