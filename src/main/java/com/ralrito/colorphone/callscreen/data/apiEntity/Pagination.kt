package com.ralrito.colorphone.callscreen.data.apiEntity

/** Paging of the theme list: the same four counts as the category list's. */
typealias Pagination = PaginationCate
