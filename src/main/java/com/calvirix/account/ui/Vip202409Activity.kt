/*
 * Shows a VIP page whose message list auto-advances one row every three seconds and wraps back to
 * the first row after the last. initView fills the adapter with ten generated strings, attaches it
 * and starts the scroll loop. The loop and the shared currentIndex live in lifecycleScope, so
 * pending steps stop with the activity.
 */
package com.calvirix.account.ui

import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSmoothScroller
import com.calvirix.account.adapter.OpenVipMessageAdapter
import com.calvirix.account.databinding.AccountActVipNewBinding
import com.calvirix.architecture.extens.onClickNoAnim
import com.calvirix.common.ui.BaseActivity
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class Vip202409Activity : BaseActivity<AccountActVipNewBinding>() {

    private val messageAdapter = OpenVipMessageAdapter()

    override fun initView() {
        binding.back.onClickNoAnim {
            finish()
        }
        binding.scoreRule.onClickNoAnim { }
        messageAdapter.setList(mutableListOf<String>().apply {
            for (i in 0 until 10) {
                add("用户00${i}已开通年度会员")
            }
        })
        binding.openVipMessageList.adapter = messageAdapter
        autoScrollOpenVipMessage()
    }

    private var currentIndex = 0

    // Scrolls to the next message every 3 seconds, then schedules itself again
    private fun autoScrollOpenVipMessage() {
        lifecycleScope.launch {
            delay(3000L)
            // Wraps by item count: with ten items, index 9 becomes (9 + 1) % 10 = 0, scrolling
            // back to the top.
            currentIndex = (currentIndex + 1) % messageAdapter.itemCount
            (binding.openVipMessageList.layoutManager as? LinearLayoutManager)?.apply {
                startSmoothScroll(object : LinearSmoothScroller(this@Vip202409Activity) {}.apply {
                    targetPosition = currentIndex
                })
            }
            // Recursion launches a fresh coroutine each step rather than looping; each one is
            // cancelled with lifecycleScope when the activity is destroyed.
            autoScrollOpenVipMessage()
        }
    }
}
