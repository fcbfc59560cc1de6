/*
 * Reads the store's theme, iconCall and themeMapping tables for the screens and writes themes;
 * every read is a Flow that emits again when the tables it reads change.
 */
package com.ralrito.colorphone.callscreen.data.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.ralrito.colorphone.callscreen.data.dto.IconCallEntity
import com.ralrito.colorphone.callscreen.data.dto.ThemeEntity
import kotlinx.coroutines.flow.Flow

/**
 * The themes of the store; ThemeDAO_Impl is its Room code.
 */
@Dao
interface ThemeDAO {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertAndUpdateTheme(themeData: ThemeEntity)

    /**
     * Because sort is null gives 0 or 1, themes with a sort value come first in ascending sort and
     * unsorted ones come last; a negative loadLimit returns every row.
     */
    @Query("select * from theme order by sort is null , sort limit :loadLimit ")
    fun getAllTheme(loadLimit: Int): Flow<List<ThemeEntity>>

    @Query("select themeMapping.idTheme from themeMapping where idThemeCategory =:id")
    fun getIdThemeFromIdCategory(id: Int): Flow<List<Int?>>

    @Query("select * from iconCall inner join theme on iconCall.id = theme.iconCallId where theme.iconCallId =:id")
    fun getIconCall(id: Int): Flow<IconCallEntity?>

    @Query("select * from theme where id =:id")
    fun getThemeWithId(id: Int): Flow<ThemeEntity?>

    /**
     * Only themes whose four files are all marked as downloaded.
     */
    @Query("select * from theme where isThemePhotoDownLoaded = 1 and isThemeImagePreviewDownLoaded = 1 and isThemeAvatarDownloaded = 1 and isThemeVideoDownloaded = 1 ")
    fun getMyTheme(): Flow<List<ThemeEntity>>

    @Query("select * from theme where iconCallId =:id")
    fun getThemeWithIdCall(id: Int): Flow<ThemeEntity?>
}
