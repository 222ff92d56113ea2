/*
 * Exposes a course's resource, media URL, title and description as LiveData. getData fills the
 * last three and leaves resource unset.
 */
package com.pribevia.haoying.main.vm

import androidx.lifecycle.MutableLiveData
import com.pribevia.haoying.common.ui.BaseViewModel
import com.pribevia.haoying.main.bean.SchoolListBean

class CourseDetailViewModel : BaseViewModel() {

    val resource = MutableLiveData<SchoolListBean>()
    val resourceUrl = MutableLiveData<String>()
    val courseTitle = MutableLiveData<String>()
    val courseContent = MutableLiveData<String>()

    /**
     * Uses setValue, so it must run on the main thread. Observers see the three values in the
     * order they are set.
     */
    fun getData(courseId: String) {
        resourceUrl.value = "http://media.example/NZJC_%E8%A1%A3%E8%A3%99.mp4"
        courseTitle.value = "人物如何走路"
        courseContent.value =
            "关键帧动画的简单运用，教程描述，关键帧动画的简单运用，教程描述，关键帧动画的简单运用，教程描述。"
    }
}
