package com.calvirix.common.ui

import com.calvirix.architecture.base.LibViewModel

/**
 * Base of the view models of this stack; like the app's BaseViewModel it adds nothing to LibViewModel.
 */
open class BaseViewModel : LibViewModel()
