/*
 * The compile progress that the shared loading dialog (com.calvirix.ui.LoadingDialog) shows.
 */
package com.calvirix.video_commentary.vm

typealias LoadingViewModel = com.calvirix.ui.vm.LoadingViewModel
