package com.calvirix.architecture.widget.paging

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.PagingConfig

/**
 * A [PagingOwner] living in the ViewModel's scope, made on first use:
 *
 * val dataOwner: PagingOwner<Item> by pagerDataOwner { page, size -> api.list(page, size) }
 */
fun <T : Any> ViewModel.pagerDataOwner(
    config: PagingConfig = PagingConfigEx().config,
    block: suspend (page: Int, size: Int) -> List<T>,
): Lazy<PagingOwner<T>> = lazy { PagingOwner(viewModelScope, PagingConfigEx(config), block) }
