/*
 * Collects an AI music request from one of two tabs and submits it as a task. Inputs are read from
 * two view models held by this activity. On submit, genCommitBody checks the selected tab's fields
 * and builds a parameter map, and commit sends it while a loading dialog is shown. Two server
 * error codes lead into the coin purchase flow, and a non-empty result opens the task center and
 * closes the screen. The label shows the coin cost and the user's balance.
 */
package com.calvirix.ai_music.ui

import androidx.activity.viewModels
import com.blankj.utilcode.util.ToastUtils
import com.calvirix.account.ui.dialog.NotEnoughCoinDialog
import com.calvirix.ai_music.InspirationMusicViewModel
import com.calvirix.ai_music.LyricMusicViewModel
import com.calvirix.ai_music.aIMusicInterface
import com.calvirix.ai_music.databinding.AiMusicActMainBinding
import com.calvirix.architecture.extens.onClickNoAnim
import com.calvirix.architecture.network.JsonBody
import com.calvirix.architecture.provider.ModuleProviderLazy
import com.pribevia.haoying.common.UserKVOwner
import com.pribevia.haoying.common.bean.HttpException
import com.calvirix.common.bean.TaskHistoryType
import com.pribevia.haoying.common.provider.account.AccountProvider
import com.pribevia.haoying.common.provider.main.MainProvider
import com.calvirix.common.ui.BaseActivity
import com.calvirix.ui.CommonPageAdapter
import com.calvirix.ui.bean.TabBean
import com.google.android.material.tabs.TabLayoutMediator
import java.util.Locale

class AIMusicActivity : BaseActivity<AiMusicActMainBinding>() {
    private val mainProvider by ModuleProviderLazy(MainProvider::class.java)
    private val accountProvider by ModuleProviderLazy(AccountProvider::class.java)
    private val inspirationVm by viewModels<InspirationMusicViewModel>()
    private val lyricVm by viewModels<LyricMusicViewModel>()
    /**
     * Cost shown in the price label; it is assigned only here and read only by refreshPriceView.
     */
    private var price: Int = 200

    private fun commit() {
        val map = genCommitBody()
        // A null map means validation failed and a toast was already shown, so no loading dialog
        // or request follows.
        if (map == null) return
        // The matching setLoadingDialog(false) call is in onComplete.
        setLoadingDialog(true)
        aIMusicInterface(onError = {
            if (this is HttpException) {
                // Server error codes that lead into the coin purchase flow
                when (baseBean.code) {
                    "10009" -> {
                        NotEnoughCoinDialog().show(supportFragmentManager, "notEnoughCoinDialog")
                    }

                    "10007" -> {
                        accountProvider.toCoinPage()
                    }
                }
            }
        }, onComplete = {
            setLoadingDialog(false)
        }) {
            val body = JsonBody().apply {
                this.param = map
            }
            val bean = commitTask(body)
            // Success is judged only by non-empty data; null or empty data leaves the screen open
            // with no toast.
            if (!bean.data.isNullOrEmpty()) {
                ToastUtils.showLong("提交成功")
                mainProvider.toTaskCenter(TaskHistoryType.AI_MUSIC.value)
                finish()
            }
        }
    }

    private fun genCommitBody(): Map<String, Any>? {
        var map: HashMap<String, Any>? = null
        // The tab layout's position chooses the mode: 0 uses the inspiration inputs, and any other
        // position uses the lyric inputs.
        if (binding.tabLayout.selectedTabPosition == 0) {
            val title = inspirationVm.title.value ?: ""
            val description = inspirationVm.description.value ?: ""
            if (title.isBlank()) {
                ToastUtils.showLong("标题不能为空")
                return null
            }

            if (description.isBlank()) {
                ToastUtils.showLong("灵感描述不能为空")
                return null
            }
            // generateType 0 marks inspiration mode; isVocal falls back to true when vocalType has
            // no value.
            map = hashMapOf(
                "generateType" to 0,
                "title" to (inspirationVm.title.value ?: ""),
                "prompt" to description,
                "isVocal" to (inspirationVm.vocalType.value ?: true)
            )
        } else {
            val title = lyricVm.title.value ?: ""
            val lyric = lyricVm.lyric.value ?: ""
            if (title.isBlank()) {
                ToastUtils.showLong("标题不能为空")
                return null
            }

            if (lyric.isBlank()) {
                ToastUtils.showLong("歌词不能为空")
                return null
            }
            // Joins the selected styles with commas, so ["pop", "rock"] becomes "pop,rock,", and
            // the trailing comma is then dropped to give "pop,rock".
            val style = StringBuilder()
            lyricVm.style.forEach {
                style.append(it).append(",")
            }
            // The check skips deleteCharAt when nothing was appended, because index -1 would
            // throw; with no styles the value sent is an empty string.
            if (!style.isBlank()) {
                style.deleteCharAt(style.length - 1)
            }
            map = hashMapOf(
                "generateType" to 1,
                "title" to title,
                "lyrics" to lyric,
                "style" to style.toString()
            )
        }
        return map
    }

    private fun refreshPriceView() {
        val price = price
        // The balance shows 0 when no user info is stored.
        val coins = UserKVOwner.userInfo?.allCoins ?: 0
        binding.price.text = String.format(Locale.getDefault(), "将消耗%d积分，剩余%d积分", price, coins)
    }

    override fun initView() {
        binding.back.onClickNoAnim {
            finish()
        }
        val tabList = arrayListOf(
            TabBean("灵感作歌", { Inspiration2SongFragment() }),
            TabBean("歌词成歌", { Lyric2SongFragment() }))
        binding.viewPager.adapter = CommonPageAdapter(supportFragmentManager, lifecycle, tabList)
        TabLayoutMediator(binding.tabLayout, binding.viewPager) { tab, position -> tab.text = tabList[position].title }.attach()
        // Swiping between pages is disabled.
        binding.viewPager.isUserInputEnabled = false

        binding.commit.onClickNoAnim {
            commit()
        }
        // The price text is set once here and is not refreshed anywhere else in this class.
        refreshPriceView()
    }
}
