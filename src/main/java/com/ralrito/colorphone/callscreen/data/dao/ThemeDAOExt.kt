package com.ralrito.colorphone.callscreen.data.dao

import com.ralrito.colorphone.callscreen.data.dto.IconCallEntity
import com.ralrito.colorphone.callscreen.data.dto.ThemeEntity
import kotlinx.coroutines.flow.first

/**
 * Every theme of the store, once: a negative limit lifts SQLite's LIMIT.
 */
suspend fun ThemeDAO.allThemes(): List<ThemeEntity> = getAllTheme(-1).first()

/**
 * The accept/decline icon pairs of these themes, each pair once, in the order of the themes.
 */
suspend fun ThemeDAO.iconCallsOf(themes: List<ThemeEntity>): List<IconCallEntity> =
    themes.map { it.iconCallId }.distinct().mapNotNull { getIconCall(it).first() }
