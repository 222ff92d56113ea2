/*
 * A view model that declares nothing beyond BaseViewModel.
 */
package com.pribevia.haoying.main.vm

import com.pribevia.haoying.common.ui.BaseViewModel

class MediaAccountViewModel : BaseViewModel()
