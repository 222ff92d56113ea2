/*
 * Exposes the user info held by UserKVOwner as LiveData for observers.
 */
package com.pribevia.haoying.main.vm

import androidx.lifecycle.MutableLiveData
import com.pribevia.haoying.common.UserKVOwner
import com.pribevia.haoying.common.ui.BaseViewModel

class UserInfoViewModel : BaseViewModel() {

    val userInfo = MutableLiveData(UserKVOwner.userInfo)

}
