/*
 * Reads and writes the myTheme table; the two queries return Flows that Room emits again whenever
 * the table changes.
 */
package com.ralrito.colorphone.callscreen.data.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.ralrito.colorphone.callscreen.data.dto.MyThemeEntity
import kotlinx.coroutines.flow.Flow

/**
 * The user's own themes; MyThemeDAO_Impl is its Room code.
 */
@Dao
interface MyThemeDAO {
    /**
     * REPLACE means an entity whose id already exists overwrites that row instead of failing.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertAndUpdateMyTheme(themeData: MyThemeEntity)

    @Query("delete  from myTheme where id =:id")
    fun deleteMyTheme(id: Int)

    @Query("select * from myTheme")
    fun getAllTheme(): Flow<List<MyThemeEntity>>

    @Query("select * from myTheme where id =:id")
    fun getMyThemeWithId(id: Int): Flow<MyThemeEntity?>
}
