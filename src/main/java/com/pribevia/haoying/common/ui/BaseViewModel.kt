/*
 * Shared view model base; it adds no members to LibViewModel.
 */
package com.pribevia.haoying.common.ui

import com.calvirix.architecture.base.LibViewModel

open class BaseViewModel : LibViewModel() {
}
