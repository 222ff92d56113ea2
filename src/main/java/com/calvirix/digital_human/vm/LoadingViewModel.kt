package com.calvirix.digital_human.vm

/**
 * The compile progress that com.calvirix.ui.LoadingDialog shows: the shared LoadingViewModel.
 */
typealias LoadingViewModel = com.calvirix.ui.vm.LoadingViewModel
