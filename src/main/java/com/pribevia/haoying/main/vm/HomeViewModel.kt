package com.pribevia.haoying.main.vm

import androidx.lifecycle.MutableLiveData
import com.pribevia.haoying.common.ui.BaseViewModel

/**
 * @Description 主页ViewModel
 */

class HomeViewModel : BaseViewModel() {

    /**
     * 当前tab
     */
    val curTab = MutableLiveData(HomeTab.MAKE)

}
