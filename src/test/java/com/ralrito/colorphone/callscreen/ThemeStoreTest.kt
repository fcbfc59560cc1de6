/*
 * Checks the theme database and the data classes around it. This covers the bundled rows present
 * on first start, queries of the theme, my-theme and mapping tables, flows emitting again after a
 * write, Moshi parsing of the theme service's JSON, and Parcel round trips of four entities. DAO
 * reads return flows, and most tests take the first emission as the current rows. Raw SQL through
 * the open helper fills the mapping table directly.
 */
package com.ralrito.colorphone.callscreen

import android.os.Parcel
import android.os.Parcelable
import com.ralrito.colorphone.callscreen.data.apiEntity.ModelApp
import com.ralrito.colorphone.callscreen.data.database.AppDatabase
import com.ralrito.colorphone.callscreen.data.dto.IconCallEntity
import com.ralrito.colorphone.callscreen.data.dto.MyThemeEntity
import com.ralrito.colorphone.callscreen.data.dto.ThemeApplyEntity
import com.ralrito.colorphone.callscreen.data.dto.ThemeEntity
import com.ralrito.colorphone.callscreen.util.Util
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.take
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.async
import kotlinx.coroutines.delay
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class ThemeStoreTest {
    /**
     * Lazy, so the database is opened only once the running test's Robolectric application exists.
     */
    private val db by lazy { AppDatabase.getInstance(RuntimeEnvironment.getApplication()) }
    private val asset = "file:///android_asset/ThemeLocal/"

    /**
     * A minimal theme row where only the id, sort and photo url vary. Every row built here uses
     * icon pair 9.
     */
    private fun theme(id: Int, sort: Int?) = ThemeEntity(
        id = id, isTypePhoto = true, isTypeVideo = false, iconCallId = 9, sort = sort,
        urlThemePhoto = "/uploads/$id.png"
    )

    @Test
    fun firstStartHoldsTheBundledThemes() = runBlocking {
        // A limit of 10 is above the five bundled rows, so all of them come back.
        val themes = db.themeDAO().getAllTheme(10).first()
        assertEquals(listOf(1, 2, 3, 4, 5), themes.map { it.id })
        // Icon pairs are shared between themes, so themes 1 and 3 both point at pair 6.
        assertEquals(listOf(6, 9, 6, 3, 2), themes.map { it.iconCallId })
        val second = themes[1]
        // Bundled rows hold a local asset path alongside the server's relative upload path for the
        // same image.
        assertEquals(asset + "background/background_img_2.png", second.pathThemePhoto)
        assertEquals("/uploads/Spidermen_50d32227f3.png", second.urlThemePhoto)
        assertEquals(asset + "avatar/avatar_image_2.png", second.pathThemeAvatar)
        assertEquals("/uploads/Clip_path_group_8_58f11e4f7a.png", second.urlThemeAvatar)
        assertEquals(asset + "preview/image_preview_2.webp", second.pathThemeImagePreview)
        // The theme DAO's getMyTheme also sees five rows on first start.
        assertEquals(5, db.themeDAO().getMyTheme().first().size)

        val icons = db.themeDAO().getIconCall(9).first()!!
        assertEquals(9, icons.id)
        assertEquals(asset + "iconCall/icon_call_acp_9.png", icons.pathIconAccept)
        assertEquals(asset + "iconCall/icon_call_deny_9.png", icons.pathIconDeni)
        assertEquals("/uploads/Group_200_b13c6e36fc.png", icons.urlIconAccept)
        assertEquals("/uploads/Group_201_240a966734.png", icons.urlIconDeni)

        val mine = db.myThemeDAO().getMyThemeWithId(2).first()!!
        assertEquals(2, mine.idTheme)
        // The bundled my-theme for theme 2 has an empty video path and copies the local icon paths
        // of its pair 9.
        assertEquals("", mine.pathVideo)
        assertEquals(asset + "iconCall/icon_call_acp_9.png", mine.pathIconAccept)
        assertEquals(asset + "iconCall/icon_call_deny_9.png", mine.pathIconDeni)

        // The applied theme on first start, read from shared preferences, is theme 1, carrying the
        // accept icon of its pair 6.
        val applied = Util.sharePreUtil.themeApply!!
        assertEquals(1, applied.idTheme)
        assertEquals(asset + "iconCall/icon_call_acp_6.png", applied.pathIconAccept)
    }

    @Test
    fun insertReplacesByIdAndSortPutsNullsLastWithinTheLimit() = runBlocking {
        val dao = db.themeDAO()
        // Inserting id 1 replaces the bundled row. Id 0 is treated as unset and given the next id,
        // 6, so the count goes from five to six.
        dao.insertAndUpdateTheme(theme(1, 7))
        dao.insertAndUpdateTheme(theme(0, 2))
        // A limit of -1 returns every row, because SQLite treats a negative LIMIT as no limit.
        val all = dao.getAllTheme(-1).first()
        assertEquals(6, all.size)
        assertEquals("/uploads/1.png", dao.getThemeWithId(1).first()!!.urlThemePhoto)
        // Worked order for limit 3: sort 2 (id 6), then sort 7 (id 1), then a row with a null
        // sort. Set sorts come first in ascending order, and nulls come after them.
        assertEquals(listOf(2, 7, null), dao.getAllTheme(3).first().map { it.sort })
        assertEquals(6, dao.getAllTheme(1).first().single().id)
        // A limit of 0 gives an empty list, and an unknown id gives null rather than an error.
        assertEquals(0, dao.getAllTheme(0).first().size)
        assertNull(dao.getThemeWithId(99).first())
        // Looks up by icon call id, not by theme id. Theme 3 uses pair 6, while the row found here
        // has pair 3, which is theme 4.
        assertEquals(3, dao.getThemeWithIdCall(3).first()!!.iconCallId)
    }

    @Test
    fun myThemesAreDeletedById() = runBlocking {
        val dao = db.myThemeDAO()
        // Deleting by theme id 2 leaves the other rows in id order, and a later lookup of 2 gives
        // null.
        dao.deleteMyTheme(2)
        assertEquals(listOf(1, 3, 4, 5), dao.getAllTheme().first().map { it.id })
        assertNull(dao.getMyThemeWithId(2).first())
        // A null idTheme lets the database assign the next id, 6.
        dao.insertAndUpdateMyTheme(MyThemeEntity(idTheme = null, pathAvatar = "a"))
        assertEquals(6, dao.getAllTheme().first().last().id)
    }

    @Test
    fun themeMappingGivesTheThemesOfACategory() = runBlocking {
        val sql = db.openHelper.writableDatabase
        // Three mapping rows across two categories. The query for category 7 returns only its
        // theme ids, 3 and 5.
        sql.execSQL("INSERT INTO themeMapping (idTheme, idThemeCategory) VALUES (?, ?)", arrayOf<Any>(3, 7))
        sql.execSQL("INSERT INTO themeMapping (idTheme, idThemeCategory) VALUES (?, ?)", arrayOf<Any>(5, 7))
        sql.execSQL("INSERT INTO themeMapping (idTheme, idThemeCategory) VALUES (?, ?)", arrayOf<Any>(4, 8))
        assertEquals(listOf(3, 5), db.themeDAO().getIdThemeFromIdCategory(7).first())
    }

    @Test
    fun aFlowEmitsAgainAfterAChange() = runBlocking {
        val dao = db.myThemeDAO()
        // The timeout turns a flow that never emits again into a failure instead of a hang.
        withTimeout(10_000) {
            // take(2) ends collection after the first list and the one emitted after the insert.
            val emissions = async { dao.getAllTheme().take(2).toList() }
            // The delay gives the collector time to get its first emission before the insert, so
            // that list still has five rows.
            delay(500)
            dao.insertAndUpdateMyTheme(MyThemeEntity(pathAvatar = "new"))
            val lists = emissions.await()
            assertEquals(5, lists[0].size)
            assertEquals(6, lists[1].size)
        }
    }

    /**
     * KotlinJsonAdapterFactory builds adapters from Kotlin reflection, so non-null constructor
     * parameters without defaults must appear in the JSON.
     */
    private val moshi = Moshi.Builder().add(KotlinJsonAdapterFactory()).build()

    /**
     * One image object is reused for every image field. Its thumbnail format has a null path and a
     * fractional size.
     */
    private val image = """{"id":1,"name":"a.png","url":"/uploads/a.png","formats":{"thumbnail":
        {"ext":".png","hash":"h","height":156,"mime":"image/png","name":"t","path":null,"size":4.2,"url":"/uploads/t.png","width":88}}}"""

    /**
     * A response with a single theme. withAvatar only toggles the avatarImage field, and the rest
     * of the JSON stays the same.
     */
    private fun sample(withAvatar: Boolean) = """{"pagination":{"page":1,"pageCount":3,"pageSize":2,"total":5},
        "results":[{"id":7,"sort":null,"isTypePhoto":true,"isTypeVideo":false,
        "icon_call":{"id":2,"name":"green","IconAccept":$image,"IconDecline":$image},
        "theme_categories":[{"CategoryName":"Love","id":3,"locale":"en"}],
        "themePhoto":$image,"imagePreview":$image""" + (if (withAvatar) ""","avatarImage":$image""" else "") + "}]}"

    @Test
    fun themeServiceJsonParsesAndAMissingRequiredFieldFails() {
        val adapter = moshi.adapter(ModelApp::class.java)
        val model = adapter.fromJson(sample(withAvatar = true))!!
        assertEquals(5, model.pagination.total)
        val theme = model.resultThemeApis.single()
        assertEquals(7, theme.id)
        // A JSON null sort parses to null, and snake_case and capitalised keys reach the model's
        // own property names.
        assertNull(theme.sort)
        assertEquals("/uploads/a.png", theme.iconCall.iconAccept.url)
        assertEquals("Love", theme.themeCategories!!.single().categoryName)
        assertEquals(156, theme.themePhoto!!.formats!!.thumbnail!!.height)
        assertEquals("/uploads/a.png", theme.avatarImage.url)
        // Without avatarImage, parsing throws JsonDataException naming the field, so the model
        // requires that property.
        try {
            adapter.fromJson(sample(withAvatar = false))
            fail("a theme without avatarImage must not parse")
        } catch (expected: JsonDataException) {
            assertTrue(expected.message!!.contains("avatarImage"))
        }
    }

    /**
     * Writes the value, rewinds to position 0 so reading starts from the beginning, reads it back
     * through the creator, then recycles the parcel.
     */
    private inline fun <reified T : Parcelable> roundTrip(value: T, creator: Parcelable.Creator<T>): T {
        val parcel = Parcel.obtain()
        value.writeToParcel(parcel, 0)
        parcel.setDataPosition(0)
        return creator.createFromParcel(parcel).also { parcel.recycle() }
    }

    @Test
    fun eachEntityComesBackEqualFromAParcel() {
        // Mixing nulls and values across fields checks that writing and reading keep the same
        // field order and keep null apart from a value. Data class equality compares every
        // property.
        val theme = theme(4, null).copy(themeCategoryId = null, pathThemeAvatar = null, isThemeVideoDownloaded = true)
        assertEquals(theme, roundTrip(theme, ThemeEntity.CREATOR))
        val mine = MyThemeEntity(3, null, true, "a", null, "v", "acp", "deny")
        assertEquals(mine, roundTrip(mine, MyThemeEntity.CREATOR))
        val applied = ThemeApplyEntity(8, 2, false, null, "b", "acp", "deny")
        assertEquals(applied, roundTrip(applied, ThemeApplyEntity.CREATOR))
        // The icon entity mixes a null local path with a set one, and true with false flags, so
        // swapped fields would break equality.
        val icons = IconCallEntity(6, null, "/u/a.png", "a", true, "/u/d.png", null, false, 0)
        assertEquals(icons, roundTrip(icons, IconCallEntity.CREATOR))
    }
}
