/*
 * Opens the app's single Room store, one per application context. The first time the database file
 * is created, it seeds the store with the bundled themes, user themes and icon pairs in one
 * transaction, then records the applied theme in preferences. Seeding happens after Room's open
 * has finished, driven by a flag that the onCreate callback sets.
 */
package com.ralrito.colorphone.callscreen.data.database

import android.content.Context
import androidx.room.Room
import androidx.room.RoomDatabase
import androidx.sqlite.db.SupportSQLiteDatabase
import com.ralrito.colorphone.callscreen.data.dao.MyThemeDAO
import com.ralrito.colorphone.callscreen.data.dao.ThemeDAO
import com.ralrito.colorphone.callscreen.data.local.insertIconCallLocal
import com.ralrito.colorphone.callscreen.data.local.insertMyThemeLocal
import com.ralrito.colorphone.callscreen.data.local.insertThemeApply
import com.ralrito.colorphone.callscreen.data.local.insertThemeLocal
import com.ralrito.colorphone.callscreen.util.SharepreUtil
import java.util.WeakHashMap

/**
 * The theme store: tables theme, myTheme, iconCall and themeMapping. AppDatabase_Impl is its Room
 * code. When the database file is first created (the app's first start), it is filled with the
 * themes bundled in the app, and local theme 1 becomes the applied call-screen theme.
 */
abstract class AppDatabase : RoomDatabase() {
    abstract fun themeDAO(): ThemeDAO
    abstract fun myThemeDAO(): MyThemeDAO

    /**
     * Runs in one transaction, so a failure leaves none of the seed rows behind. Neither DAO has
     * an iconCall insert, so those rows go in through raw SQL whose nine placeholders follow the
     * column list, with the two download flags written as 1 or 0.
     */
    private fun insertLocalThemes() {
        runInTransaction {
            insertThemeLocal().forEach { themeDAO().insertAndUpdateTheme(it) }
            insertMyThemeLocal().forEach { myThemeDAO().insertAndUpdateMyTheme(it) }
            val db = openHelper.writableDatabase
            insertIconCallLocal().forEach {
                db.execSQL(
                    "INSERT OR REPLACE INTO `iconCall` (`id`,`name`,`urlIconAccept`,`pathIconAccept`,`isIconAcceptDownloaded`,`urlIconDeni`,`pathIconDeni`,`isIconDeniDownloaded`,`isAppData`) VALUES (?,?,?,?,?,?,?,?,?)",
                    arrayOf(
                        it.id, it.name, it.urlIconAccept, it.pathIconAccept, if (it.isIconAcceptDownloaded) 1 else 0,
                        it.urlIconDeni, it.pathIconDeni, if (it.isIconDeniDownloaded) 1 else 0, it.isAppData
                    )
                )
            }
        }
    }

    companion object {
        private const val NAME = "color_call_theme.db"
        private val instances = WeakHashMap<Context, AppDatabase>()

        /** The one store of the running app. */
        fun getInstance(context: Context): AppDatabase = synchronized(instances) {
            // Keyed by the application context, so every Activity or Service context maps to the
            // same instance.
            instances.getOrPut(context.applicationContext) { open(context.applicationContext) }
        }

        private fun open(context: Context): AppDatabase {
            var created = false
            val database = Room.databaseBuilder(context, AppDatabase::class.java, NAME)
                .allowMainThreadQueries()
                .addCallback(object : Callback() {
                    override fun onCreate(db: SupportSQLiteDatabase) {
                        created = true
                    }
                })
                .build()
            // Forces the file open now, so that onCreate, if the file is new, has already run
            // before created is read.
            database.openHelper.writableDatabase
            if (created) {
                database.insertLocalThemes()
                SharepreUtil(context).saveThemeApply(insertThemeApply())
            }
            return database
        }
    }
}
