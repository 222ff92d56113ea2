/*
 * Holds the preview video address as LiveData, starting from a fixed URL.
 */
package com.pribevia.haoying.main.vm

import androidx.lifecycle.MutableLiveData
import com.pribevia.haoying.common.ui.BaseViewModel

class PreviewViewModel : BaseViewModel() {

    val videoPath = MutableLiveData("http://media.example/NZJC_%E8%A1%A3%E8%A3%99.mp4")

}
