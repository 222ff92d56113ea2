/*
 * Tests the VIP purchase, code redemption, retention offer and coin recharge screens against the
 * PayStand server under Robolectric. Each test logs in, opens the page and waits for its goods
 * before clicking. A payment either ends in the expected Alipay failure or succeeds through
 * PayStand.weChatPays, which marks the last order paid and delivers WeChat's answer. Tests that
 * reach WeChat's SDK shadow its signature checks and register a WeChat package first. Assertions
 * read both the views and the server's order records.
 */
package com.pribevia.haoying.pay

import android.view.View
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import com.pribevia.haoying.account.ui.VipActivity
import com.pribevia.haoying.account.ui.dialog.PayResultDialog
import com.pribevia.haoying.account.ui.dialog.VipExitDialog
import com.pribevia.haoying.account.ui.dialog.VipKeyDialog
import com.pribevia.haoying.common.UserKVOwner
import com.pribevia.haoying.common.ui.CommonTipDialog
import com.pribevia.haoying.pay.PayStand.login
import com.pribevia.haoying.pay.PayStand.server
import com.pribevia.haoying.pay.PayStand.toast
import com.pribevia.haoying.pay.PayStand.waitFor
import com.pribevia.haoying.pay.ui.BillActivity
import com.pribevia.haoying.pay.ui.CoinRechargeDialog
import com.pribevia.haoying.pay.ui.PaymentDialog
import com.pribevia.haoying.pay.ui.VipPaymentDialog
import com.pribevia.haoying.pay.ui.WalletActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
class PayTest {

    /**
     * Returns the first attached dialog of type D, or null; reified D lets filterIsInstance check
     * the runtime class.
     */
    private inline fun <reified D : DialogFragment> FragmentActivity.dialog(): D? =
        supportFragmentManager.fragments.filterIsInstance<D>().firstOrNull()

    /**
     * Waiting for the adapter's data makes sure the goods have arrived from the server before a
     * test clicks a row or the pay button.
     */
    private fun vipPage(): VipActivity = Robolectric.buildActivity(VipActivity::class.java).setup().get().also { page ->
        waitFor { page.vipAdapter!!.data.isNotEmpty() }
    }

    @Test
    fun vipPageListsTheGoodsAndOrdersTheChosenOneWhichStaysUnpaid() {
        login()
        val page = vipPage()
        assertEquals(listOf("连续包月超级会员", "年度超级会员"), page.vipAdapter!!.data.map { it.name })
        // The pay label reflects the goods selected when the page opens, expected at 25.0.
        assertEquals("确认并支付￥25.0", page.binding.tvPay.text.toString())
        page.binding.autoRenewTip.performClick()
        waitFor { page.dialog<CommonTipDialog>() != null }
        // Row 1 is the second of the goods; choosing it hides the auto-renew tip's parent, as the
        // next wait checks.
        page.binding.rvVip.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        waitFor { (page.binding.autoRenewTip.parent as View).visibility == View.GONE }
        page.binding.tvPay.performClick()
        waitFor { page.dialog<VipPaymentDialog>() != null }
        page.dialog<VipPaymentDialog>()!!.binding.run {
            clAliPay.performClick()
            btnPay.performClick()
        }
        waitFor { toast()?.startsWith("支付失败") == true }
        val order = server.orders().last()
        // The order for item 21 was created with alipay and is still unpaid, and the user is not
        // VIP.
        assertEquals(listOf("vip", "21", "alipay", false), listOf(order["kind"], order["item"], order["payType"], order["paid"]))
        assertFalse(UserKVOwner.isVip())
        assertNull(page.dialog<PayResultDialog>())
    }

    @Test
    @Config(shadows = [PayStand.WeChatSignature::class], instrumentedPackages = ["com.tencent.mm.opensdk.openapi"])
    fun aPaidOrderShowsTheResultAndTheUserBecomesVip() {
        login()
        PayStand.installWeChat()
        val page = vipPage()
        page.binding.tvPay.performClick()
        waitFor { page.dialog<VipPaymentDialog>() != null }
        page.dialog<VipPaymentDialog>()!!.binding.btnPay.performClick()
        PayStand.weChatPays()
        // The result dialog and the VIP state are updated separately, so the wait needs both.
        waitFor { page.dialog<PayResultDialog>() != null && UserKVOwner.isVip() }
        assertEquals("支付成功", toast())
        assertEquals(true, server.orders().last()["paid"])
        assertEquals(2, UserKVOwner.userInfo!!.vipLevel)
        waitFor { page.binding.tvVipTime.text.endsWith("到期") }
    }

    /** WeChat without the pay entry in its metadata. A sandbox of its own stands for a fresh app process: WeChat's SDK keeps a pay entry it once read in a static. */
    @Test
    @Config(shadows = [PayStand.WeChatSignature::class], instrumentedPackages = ["com.tencent.mm.opensdk"])
    fun aWeChatThatCannotStartThePaymentEndsItWithAFailure() {
        login()
        PayStand.installWeChat()
        // Clearing the metadata removes the pay entry class name that installWeChat set, so WeChat
        // cannot start the payment.
        shadowOf(RuntimeEnvironment.getApplication().packageManager).getInternalMutablePackageInfo("com.tencent.mm").applicationInfo!!.metaData.clear()
        val page = vipPage()
        page.binding.tvPay.performClick()
        waitFor { page.dialog<VipPaymentDialog>() != null }
        page.dialog<VipPaymentDialog>()!!.binding.btnPay.performClick()
        waitFor { toast() == "支付失败 发起微信支付失败" }
        assertFalse(UserKVOwner.isVip())
    }

    /**
     * Opens a fresh VIP page, opens the code dialog and submits the code; callers wait for the
     * toast themselves.
     */
    private fun redeem(code: String) {
        val page = vipPage()
        page.binding.tvPreferential.performClick()
        waitFor { page.dialog<VipKeyDialog>() != null }
        page.dialog<VipKeyDialog>()!!.binding.run {
            etCode.setText(code)
            tvPost.performClick()
        }
    }

    @Test
    fun aKnownCodeGrantsWhatItSays() {
        login()
        // HY7 is registered on the server with the arguments 1 and 7, and after redeeming,
        // vipLevel 1 is read back from the server's user info.
        server.addRedemptionCode("HY7", 1, 7)
        redeem("HY7")
        waitFor { toast() == "7天会员-兑换成功" }
        assertEquals(1, PayStand.user().vipLevel)
    }

    @Test
    fun anUnknownCodeGetsTheServersMessageAndNoGrant() {
        login()
        redeem("NOPE")
        waitFor { toast() == "兑换码无效" }
        // The vipLevel read from the server stays 0.
        assertEquals(0, PayStand.user().vipLevel)
    }

    @Test
    fun theCodeDialogClosesWhenTheScreenIsRecreated() {
        login()
        val controller = Robolectric.buildActivity(VipActivity::class.java).setup()
        controller.get().binding.tvPreferential.performClick()
        waitFor { controller.get().dialog<VipKeyDialog>() != null }
        // After recreate, the dialog must not be restored with the rebuilt activity.
        controller.recreate()
        waitFor { controller.get().dialog<VipKeyDialog>() == null }
    }

    @Test
    fun backOffersTheRetentionGoodsOnce() {
        login()
        val page = vipPage()
        // The first back press shows VipExitDialog instead of finishing the page.
        page.onBackPressed()
        waitFor { page.dialog<VipExitDialog>() != null }
        val exit = page.dialog<VipExitDialog>()!!
        assertEquals("年度超级会员", exit.binding.tvVipName.text.toString())
        // Accepting selects goods id 21 in the page's model and keeps the page open; the next back
        // press finishes it, because the offer is made only once.
        exit.binding.ivPost.performClick()
        assertEquals("21", page.binding.model!!.selectItem.value!!.id.toString())
        assertFalse(page.isFinishing)
        page.onBackPressed()
        assertTrue(page.isFinishing)
    }

    @Test
    fun theRetentionOfferClosesWhenTheScreenIsRecreated() {
        login()
        val controller = Robolectric.buildActivity(VipActivity::class.java).setup()
        waitFor { controller.get().vipAdapter!!.data.isNotEmpty() }
        controller.get().onBackPressed()
        waitFor { controller.get().dialog<VipExitDialog>() != null }
        controller.recreate()
        waitFor { controller.get().dialog<VipExitDialog>() == null }
    }

    @Test
    @Config(shadows = [PayStand.WeChatSignature::class], instrumentedPackages = ["com.tencent.mm.opensdk.openapi"])
    fun theWalletShowsTheBalanceAndBillsOfARecharge() {
        login()
        PayStand.installWeChat()
        val wallet = Robolectric.buildActivity(WalletActivity::class.java).setup().get()
        // A free count of 10 shows the wallet has loaded, and the paid balance starts at 0.
        waitFor { wallet.binding.tvFreeCount.text.toString() == "10" }
        assertEquals("0", wallet.binding.tvCount.text.toString())
        wallet.binding.btnPay.performClick()
        // Waits until both coin products are listed, so the dialog's pay button acts on loaded
        // products.
        waitFor { wallet.dialog<CoinRechargeDialog>()?.binding?.rvCoinProduct?.adapter?.itemCount == 2 }
        wallet.dialog<CoinRechargeDialog>()!!.binding.btnPay.performClick()
        waitFor { wallet.dialog<PaymentDialog>() != null }
        wallet.dialog<PaymentDialog>()!!.binding.btnPay.performClick()
        PayStand.weChatPays()
        // After payment the balance goes from 0 to 60, which matches the single bill of +60
        // checked below.
        waitFor { wallet.binding.tvCount.text.toString() == "60" }
        val bills = Robolectric.buildActivity(BillActivity::class.java).setup().get()
        // Exactly one bill row is expected: the recharge just made.
        waitFor { bills.binding.rv.childCount == 1 }
        val item = bills.binding.rv.getChildAt(0)
        assertEquals("充值60点", item.findViewById<TextView>(R.id.tvTypeName).text.toString())
        assertEquals("+60", item.findViewById<TextView>(R.id.tvCount).text.toString())
    }
}
