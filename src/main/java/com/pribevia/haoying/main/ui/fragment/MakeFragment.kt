/*
 * Builds the creation screen. It loads AI tags through the view model it shares with the host
 * activity, turns each named tag into a tab and page pair, and feeds them to a ViewPager2 that is
 * linked to a TabLayout. Three buttons open the VIP page, the AI picture screen or the AI novel
 * screen, but each sends a user without login info to the login page first. The VIP icon animation
 * starts on resume and stops on pause.
 */
package com.pribevia.haoying.main.ui.fragment

import android.graphics.Color
import android.graphics.drawable.AnimationDrawable
import android.view.LayoutInflater
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.pribevia.haoying.common.CommonKVOwner
import com.pribevia.haoying.common.provider.account.AccountProvider
import com.pribevia.haoying.common.ui.BaseFragment
import com.pribevia.haoying.main.R
import com.pribevia.haoying.main.bean.AiTag
import com.pribevia.haoying.main.databinding.MainFragmentMakeBinding
import com.pribevia.haoying.main.ui.activity.AIMakePicActivity
import com.pribevia.haoying.main.ui.activity.AINovelInputActivity
import com.pribevia.haoying.main.vm.HomeMakeViewModel
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.calvirix.architecture.extens.toActivity
import com.calvirix.architecture.extens.onClick
import com.calvirix.architecture.provider.ModuleProviderLazy
import com.calvirix.architecture.provider.ProviderManager
import java.util.concurrent.CopyOnWriteArrayList

/** 创作界面 **/
class MakeFragment : BaseFragment<MainFragmentMakeBinding>() {

    private val accountProvider by ModuleProviderLazy(AccountProvider::class.java)
    /**
     * Scoped to the host activity, so sibling fragments get the same HomeMakeViewModel instance
     * and its tag data.
     */
    private val makeViewModel by activityViewModels<HomeMakeViewModel>()
    /**
     * Index i holds the tab label and the page fragment for position i in both the pager and the
     * tab strip.
     */
    private val tabs = CopyOnWriteArrayList<Pair<String?, Fragment>>()


    override fun getLayoutId() = R.layout.main_fragment_make


    override fun initData() {
        // The spinner stays visible until the tag callback has built the tabs.
        binding.loading.show()
        makeViewModel.getTagData {
            initTagAndPage(it)
            binding.loading.hide()
        }
    }

    override fun initView() {
        binding.makeModel = makeViewModel
        binding.llOpenVip.onClick {
            // A null userLoginInfo means the user is not logged in, and each of the three buttons
            // checks this.
            if (CommonKVOwner.userLoginInfo == null) {
                accountProvider.toLoginPage()
            } else {
                // 从 ProviderManager 取出账号模块实现，没有则创建并初始化
                val vipProvider = synchronized(ProviderManager) {
                    var impl = ProviderManager.providers[AccountProvider::class.java] as? AccountProvider
                    if (impl == null) {
                        val implClass = ProviderManager.providerClassMap[AccountProvider::class.java]
                        if (implClass != null) {
                            impl = try {
                                (implClass.newInstance() as AccountProvider).also {
                                    ProviderManager.providers[AccountProvider::class.java] = it
                                    it.init(ProviderManager.getSafeApplication().applicationContext)
                                }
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
                    impl
                } ?: throw NullPointerException("not found provider impl : ${AccountProvider::class.java.simpleName} , please check @Provider")
                vipProvider.toVipPage(null)
            }
        }
        binding.ivFuncAiPic.onClick {
            if (CommonKVOwner.userLoginInfo == null) {
                accountProvider.toLoginPage()
            } else {
                toActivity(AIMakePicActivity::class.java)
            }
        }
        binding.ivFuncAiNovel.onClick {
            if (CommonKVOwner.userLoginInfo == null) {
                accountProvider.toLoginPage()
            } else {
                toActivity(AINovelInputActivity::class.java)
            }
        }

    }

    /**
     * Tags with a null labelName are skipped. For tags [id 1 "A", id 2 "B"], position 0 is a
     * MakeAiPicTemlateFragment and position 1 is a MakeTemplateListFragment with tag 2 and the
     * novel flag set.
     */
    private fun initTagAndPage(it: ArrayList<AiTag>) {
        it.forEach { tag ->
            tag.labelName?.apply {
                val isNovel = (tag.labelId == 2)
                val fragment: Fragment = if (isNovel) {
                    (MakeTemplateListFragment()).also {
                        it.setTag(tag.labelId) // 赋值一个标签Id
                        it.setIsNovel(isNovel)  // 赋值一个小说标签标识
                    }
                } else {
                    MakeAiPicTemlateFragment()
                }
                tabs.add(Pair(tag.labelName, fragment))
            }
        }
        // Returns the instances already kept in tabs instead of building new ones. Pages therefore
        // keep whatever setup initTagAndPage gave them.
        val adapter = object : FragmentStateAdapter(childFragmentManager, lifecycle) {
            override fun getItemCount(): Int {
                return tabs.size
            }

            override fun createFragment(position: Int): Fragment {
                return tabs[position].second
            }

        }

        binding.viewpager.adapter = adapter
        // Each tab gets a custom view inflated from main_tab_item, with its label taken from the
        // same index in tabs.
        TabLayoutMediator(binding.tab, binding.viewpager) { customTab, pagePosition ->
            val view = LayoutInflater.from(context).inflate(R.layout.main_tab_item, null)
            val textview = view.findViewById<TextView>(R.id.name)
            textview.text = tabs[pagePosition].first
            customTab.customView = view
            // Only the tab at position 0 starts in the selected colour, which matches currentItem
            // being set to 0 below.
            chooseTab(customTab, pagePosition == 0)
        }.attach()
        binding.tab.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                chooseTab(tab, true)
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {
                chooseTab(tab, false)
            }

            override fun onTabReselected(tab: TabLayout.Tab) {

            }
        })
        binding.viewpager.currentItem = 0
        // Uses the count of all fetched tags, including any skipped for a null label, so every
        // page stays attached.
        binding.viewpager.offscreenPageLimit = it.size
        // Swiping is off, so pages change only when a tab is tapped.
        binding.viewpager.isUserInputEnabled = false
    }


    /**
     * Finds the label through the tab's own view. Both states use the same size, and only the
     * colour tells selected from unselected.
     */
    private fun chooseTab(tab: TabLayout.Tab?, selected: Boolean) {
        val tx = tab?.view?.findViewById<TextView>(R.id.name)
        if (selected) {
            tx?.setTextSize(15f)
            tx?.setTextColor(Color.parseColor("#4964F4"))
        } else {
            tx?.setTextSize(15f)
            tx?.setTextColor(Color.parseColor("#808080"))
        }
    }

    override fun onResume() {
        super.onResume()
        // The cast requires ivVip's drawable to be an AnimationDrawable. Setting one-shot makes
        // the animation play once on each resume.
        val drawable: AnimationDrawable = binding.ivVip.drawable as AnimationDrawable
        drawable.isOneShot = true
        drawable.start()
    }

    override fun onPause() {
        super.onPause()
        val drawable: AnimationDrawable = binding.ivVip.drawable as AnimationDrawable
        drawable.stop()
    }

}
