/*
 * Turns a suspend block that takes a page number and a page size into a Paging 3 Pager. Whenever
 * the Pager asks for a new source, createPagerSource builds one and stores it in pagerSource. That
 * source loads by calling the block, starting at page 1, and gets neighbouring keys from
 * getPagePrevKey and getPageNextKey. The results are exposed as LiveData and as a Flow cached in
 * scope.
 */
package com.calvirix.architecture.widget.paging

import androidx.lifecycle.LiveData
import androidx.paging.Pager
import androidx.paging.PagingData
import androidx.paging.PagingSource
import androidx.paging.PagingState
import androidx.paging.cachedIn
import androidx.paging.liveData
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow

/**
 * 此Paging在[Pager]的基础上新增了第一页页码处理，和状态刷新处理
 *
 * 注意：
 * 1.此Paging与回调的页面生命周期相同
 * 2.一个页面对应一个Paging，一般在[androidx.lifecycle.ViewModel]中使用，不要在UI中使用
 *
 * PagingOwner<String>(scope, configEx) {
 *      page, size ->
 *      listOf("$page  $size")
 * }
 */
class PagingOwner<V : Any>(
    private val scope: CoroutineScope,
    private val configEx: PagingConfigEx,
    private val block: suspend (Int, Int) -> List<V>,
) {

    val pager: Pager<Int, V> by lazy {
        Pager(
            config = configEx.config,
            pagingSourceFactory = { createPagerSource() })
    }

    /**
     * Holds the most recent source from the factory, and is replaced each time the Pager requests
     * a new one, for example after a refresh.
     */
    var pagerSource: PagingSource<Int, V>? = null
        private set
    val liveData: LiveData<PagingData<V>> = pager.liveData
    val flow: Flow<PagingData<V>> = pager.flow.cachedIn(scope)

    private fun createPagerSource(): PagingSource<Int, V> {
        pagerSource = object : PagingSource<Int, V>() {
            override fun getRefreshKey(state: PagingState<Int, V>): Int? {
                val anchorPosition = state.anchorPosition ?: return null
                val closestPageToPosition = state.closestPageToPosition(anchorPosition)
                        ?: return null
                // Recovers the anchor page's own number: a prevKey of 2 gives 3, and with no
                // prevKey a nextKey of 4 gives 3.
                return closestPageToPosition.prevKey?.plus(1)
                    ?: state.closestPageToPosition(anchorPosition)?.nextKey?.minus(1)
            }

            override suspend fun load(params: LoadParams<Int>): LoadResult<Int, V> {
                return try {
                    // A null key marks the initial load, which requests page 1; on that load
                    // params.loadSize can follow the config's initial load size.
                    val page = (params.key ?: 1)
                    val data = block(page, params.loadSize)
                    LoadResult.Page(
                        data = data,
                        prevKey = getPagePrevKey(page),
                        nextKey = getPageNextKey(
                            page,
                            data.size,
                            params.loadSize,
                            configEx
                        )
                    )
                } catch (e: Exception) {
                    e.printStackTrace()
                    LoadResult.Error(e)
                }
            }
        }
        return pagerSource!!
    }
}
