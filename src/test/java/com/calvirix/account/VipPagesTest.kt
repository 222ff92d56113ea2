/*
 * Drives two VIP pages as a signed-in user would, then checks the server's order record and the
 * user's VIP flag.
 */
package com.calvirix.account

import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.calvirix.account.ui.Vip202409Activity
import com.calvirix.account.ui.Vip3Activity
import com.pribevia.haoying.Stand
import com.pribevia.haoying.account.vm.VipViewModel
import com.pribevia.haoying.common.UserKVOwner
import com.pribevia.haoying.pay.ui.VipPaymentDialog
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** The other version's VIP pages, opened by intent by a signed-in user. */
@RunWith(RobolectricTestRunner::class)
class VipPagesTest : Stand() {

    @Test
    fun vip3PaysTheChosenComboWhichStaysUnpaid() {
        login()
        val page = Robolectric.buildActivity(Vip3Activity::class.java).setup().get()
        // Taken from the page's own ViewModelProvider, so it is the instance whose list the page
        // shows; it supplies the chosen combo's id.
        val combos = ViewModelProvider(page)[VipViewModel::class.java].vipBeans
        waitFor { page.binding.rvVip.findViewHolderForAdapterPosition(1) != null }
        // Item 1 is tapped, so combos[1] is the combo the order must name.
        page.binding.rvVip.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        page.binding.tvPay.performClick()
        lateinit var pay: VipPaymentDialog
        // The dialog is captured inside the wait, as soon as the page's fragment manager holds
        // one.
        waitFor { page.supportFragmentManager.fragments.filterIsInstance<VipPaymentDialog>().firstOrNull()?.also { pay = it } != null }
        pay.binding.clAliPay.performClick()
        pay.binding.btnPay.performClick()
        // The payment is expected to fail, leaving the order unpaid and the user without VIP.
        waitFor { toast()?.startsWith("支付失败") == true }
        val order = server.orders().last()
        assertEquals(listOf("vip", "${combos[1].id}", "alipay", false), listOf(order["kind"], order["item"], order["payType"], order["paid"]))
        assertFalse(UserKVOwner.isVip())
    }

    @Test
    fun vip202409AdvancesItsMessages() {
        login()
        val page = Robolectric.buildActivity(Vip202409Activity::class.java).setup().get()
        val list = page.binding.openVipMessageList.layoutManager as LinearLayoutManager
        // The list must move from its start to item 1 with no input.
        waitFor { list.findFirstVisibleItemPosition() == 1 }
    }
}
