package com.calvirix.architecture.widget.paging

import androidx.paging.PagingConfig

/**
 * [PagingConfig] of a [PagingOwner]; pages are numbered from 1 and sized in [PagingConfig.pageSize]
 */
class PagingConfigEx(val config: PagingConfig = PagingConfig(pageSize = 20, initialLoadSize = 20))

fun getPagePrevKey(page: Int): Int? = if (page > 1) page - 1 else null

/**
 * A page shorter than asked for is the last one. A load of several pages (initialLoadSize larger than
 * pageSize) moves the key past all of them, e.g. page 1 loaded with 60 at pageSize 20 is followed by page 4.
 */
fun getPageNextKey(page: Int, dataSize: Int, loadSize: Int, configEx: PagingConfigEx): Int? =
    if (dataSize == 0 || dataSize < loadSize) null
    else page + maxOf(1, loadSize / configEx.config.pageSize)
