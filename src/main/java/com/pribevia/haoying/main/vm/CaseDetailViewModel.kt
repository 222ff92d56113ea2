package com.pribevia.haoying.main.vm

import androidx.lifecycle.MutableLiveData
import com.pribevia.haoying.common.ui.BaseViewModel
import com.pribevia.haoying.main.bean.CaseListBean

/**
 * Holds the shown case and a flag for whether it is a template as LiveData.
 */
class CaseDetailViewModel : BaseViewModel() {

    val caseDetail = MutableLiveData<CaseListBean>()

    val isTemplate = MutableLiveData<Boolean>()

    fun toReport() {

    }
}
