/*
 * Declares the main module contract: a two-button confirm dialog, navigation to screens by id, and
 * a privacy dialog.
 */
package com.calvirix.common.provider.main

import com.calvirix.architecture.provider.ModuleProvider
import kotlinx.coroutines.Job

interface MainProvider : ModuleProvider {

  /**
   * Exposed as a coroutine Job, so callers can join or cancel it.
   */
  val appConfig: Job

  /**
   * 弹窗
   */
  fun showConfirmDialog(
    title:String,
    content:String,
    leftStr:String,
    leftClick:()->Unit = {},
    rightStr:String,
    rightClick:()->Unit = {},
    cancelable:Boolean? = true
  )


  fun toTaskCenter(typeIndex:Int)

  fun toAINovelDetail(id:Int)

  fun toAIPic(id:Int, isMj:Boolean)

  fun toAINovelPrompt(id: Int)

  fun showPrivacyDialogIfNeed(
    agreeClick:()->Unit = {},
    disagreeClick:()->Unit = {}
  )
}
