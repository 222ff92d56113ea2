/*
 * Shows the export screen for a finished video. initView reads the preview URL from the launching
 * intent into ExportViewModel, sets the watermark state from VIP status, and wires the save, share
 * and watermark buttons to the view model. When CommonKVOwner.canDownload() is false, the window
 * is marked secure and every save or share tap goes to the VIP page through toVip instead. Once
 * the player view has been laid out, it is resized to the video's aspect ratio from getVideoInfo,
 * and the watermark image is scaled to the player width.
 */
package com.pribevia.haoying.main.ui.activity

import android.util.Log
import android.view.WindowManager
import androidx.activity.viewModels
import com.pribevia.haoying.common.CommonKVOwner
import com.pribevia.haoying.common.UserKVOwner
import com.pribevia.haoying.common.provider.account.AccountProvider
import com.pribevia.haoying.common.tools.MyToast
import com.pribevia.haoying.common.tools.Utils
import com.pribevia.haoying.common.ui.BaseActivity
import com.pribevia.haoying.common.ui.widget.TitleBarInfo
import com.pribevia.haoying.main.R
import com.pribevia.haoying.main.databinding.MainActivityExportBinding
import com.pribevia.haoying.main.vm.ExportViewModel
import com.google.android.exoplayer2.Player
import com.calvirix.ani_stats.stats_inter.EditStats
import com.calvirix.ani_stats.stats_inter.HomeStats
import com.calvirix.architecture.extens.onClick
import com.calvirix.architecture.provider.ModuleProviderLazy
import com.calvirix.architecture.provider.ProviderManager
import com.calvirix.stats.Stats

class ExportActivity : BaseActivity<MainActivityExportBinding>() {

    /**
     * Passed to the data-binding layout through binding.model; initView fills preUrl and
     * hasWaterMark before the layout reads them.
     */
    internal val viewModel: ExportViewModel by viewModels()

    private val accountProvider: AccountProvider by ModuleProviderLazy(AccountProvider::class.java)

    override fun getLayoutId() = R.layout.main_activity_export

    override fun initView() {
        attachBaseVMEvent(viewModel)
        // Read once here; the click handlers below capture this value, so a change made while the
        // screen is open is not seen.
        val canDownload = CommonKVOwner.canDownload()
        if (!canDownload) {
            // FLAG_SECURE keeps the window content out of screenshots and screen recordings when
            // downloading is not allowed.
            window.setFlags(
                WindowManager.LayoutParams.FLAG_SECURE,
                WindowManager.LayoutParams.FLAG_SECURE
            )
        }
        val titleBarInfo = TitleBarInfo(
            midTitle = "导出视频"
        )
        val videoType = ""
        // A missing preUrl extra falls back to the empty videoType, so the non-null assertion
        // below does not fail on a missing extra.
        viewModel.preUrl.value = intent.getStringExtra("preUrl") ?: videoType
        if (UserKVOwner.isVip()) // Vip用户没有水印
            viewModel.hasWaterMark.value = false
        else
            viewModel.hasWaterMark.value = true
        val videoInfo = viewModel.getVideoInfo(viewModel.preUrl.value!!)
        binding.model = viewModel
        binding.titlebar.info = titleBarInfo
        binding.titlebar.headerButtonLeft.onClick { finish() }
        binding.tvSaveVideo.onClick {
            if (!canDownload) {
                toVip()
                return@onClick
            }
            viewModel.saveToAlbum(this)
            Stats.create(EditStats::class.java).ssSaveLocal(
                if ("animation_role" == videoType)
                    "diy角色"
                else "创建画布"
            )

        }
        binding.llShareWechat.onClick {
            if (!canDownload) {
                toVip()
                return@onClick
            }
            Stats.create(HomeStats::class.java).videoShareClick("微信")
            viewModel.shareToWechatFriend(this)
        }
        binding.llShareTiktok.onClick {
            if (!canDownload) {
                toVip()
                return@onClick
            }
            Stats.create(HomeStats::class.java).videoShareClick("抖音")
            viewModel.shareToDouyin(this)
        }
        binding.imCloseWaterMark.onClick {
            Stats.create(HomeStats::class.java).videoDeleteWaterMarkClick()
            if (UserKVOwner.isVip())
                viewModel.hasWaterMark.value = false
            else
                accountProvider.toVipPage(null)
        }
        binding.playerView.apply {
            // post defers the sizing until the player view has been measured, so its width and
            // height below are laid-out pixel sizes rather than zero.
            post {
                val params = layoutParams
                val videoWidth = videoInfo["width"]?.toInt()
                val videoHeight = videoInfo["height"]?.toInt()
                Log.i("ExportActivity", "videoWidth:$videoWidth,videoHeight:$videoHeight")
                if (videoWidth != null && videoHeight != null) {
                    val videoScale = videoWidth * 1.0f / videoHeight
                    val viewScale = binding.playerView.width * 1.0f / binding.playerView.height
                    Log.i("ExportActivity", "playerWidth:${binding.playerView.width},playerHeight:${binding.playerView.height}")
                    // Example: a 1920x1080 video in a 1080x1920 view gives 1.78 > 0.56, so the
                    // height becomes 1080*1080/1920 = 607 and the width is kept. Equal ratios
                    // leave the params unchanged.
                    if (videoScale > viewScale) {
                        // 视频比较宽，按宽度拉伸
                        params.height =
                            (videoHeight * 1.0f * binding.playerView.width / videoWidth).toInt()
                    } else if (videoScale < viewScale) {
                        // 视频比较窄，按高拉伸
                        params.width =
                            (videoWidth * 1.0f * binding.playerView.height / videoHeight).toInt()
                    }
                    layoutParams = params

                    if (viewModel.hasWaterMark.value == true) {
                        val waterParams = binding.imLogoWaterMark.layoutParams
                        // The watermark is 1/waterPrintScale of the player width, and its height
                        // is scaled by the same factor to keep the image's own aspect ratio.
                        waterParams.width = binding.playerView.width / Utils.waterPrintScale
                        waterParams.height =
                            binding.imLogoWaterMark.height * binding.playerView.width / Utils.waterPrintScale / binding.imLogoWaterMark.width
                        binding.imLogoWaterMark.layoutParams = waterParams
                    }
                } else {
                    // Reached when either dimension is absent; the player keeps its laid-out size
                    // and the watermark is not resized.
                    MyToast.showToast("videoInfo不完整")
                }
            }
        }
    }

    /**
     * Resolves AccountProvider under a lock on ProviderManager. It reuses a registered instance;
     * otherwise it creates one from providerClassMap, registers it and initializes it with the
     * application context. An exception during creation is printed and treated as not found, which
     * ends in a NullPointerException instead of opening the VIP page.
     */
    internal fun toVip() {
        // Look up the AccountProvider implementation, creating and registering it on first use
        var provider: AccountProvider?
        synchronized(ProviderManager) {
            provider = ProviderManager.providers[AccountProvider::class.java] as? AccountProvider
            if (provider == null) {
                val clazz = ProviderManager.providerClassMap[AccountProvider::class.java]
                if (clazz != null) {
                    provider = try {
                        val instance = clazz.newInstance() as AccountProvider
                        ProviderManager.providers[AccountProvider::class.java] = instance
                        instance.init(ProviderManager.getSafeApplication().applicationContext)
                        instance
                    } catch (e: InstantiationException) {
                        e.printStackTrace()
                        null
                    } catch (e: IllegalAccessException) {
                        e.printStackTrace()
                        null
                    } catch (e: Exception) {
                        e.printStackTrace()
                        null
                    }
                }
            }
        }
        val found = provider
            ?: throw NullPointerException("not found provider impl : ${AccountProvider::class.java.simpleName} , please check @Provider")
        found.toVipPage(null)
    }

    override fun initData() {
    }

    override fun onPause() {
        // Stops playback while the screen is hidden; the safe call skips this when no player is
        // attached.
        binding.playerView.player?.pause()
        super.onPause()
    }

    override fun onDestroy() {
        // Releasing frees the player's resources; the player cannot be used again after this.
        binding.playerView.player?.release()
        super.onDestroy()
    }
}
