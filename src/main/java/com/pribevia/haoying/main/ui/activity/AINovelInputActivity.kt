/*
 * Screen where the user enters story text, picks a generation model and can attach roles before
 * submitting a novel generation task. initView wires the input listeners and starts loading the
 * model list through viewModel.getAllConfig. When a task argument is passed, it pre-fills the form
 * from that task. Several fields (curModelId, curRoleList, curStyle, curBindRole) are set by the
 * model list, the role dialog or setDefaultInfo, and createNovel reads them all. Tapping create
 * either opens the role dialog, whose confirm then calls createNovel, or calls createNovel
 * directly.
 */
package com.pribevia.haoying.main.ui.activity

import android.graphics.Color
import android.os.Bundle
import android.text.Editable
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextWatcher
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.view.View
import androidx.activity.viewModels
import com.pribevia.haoying.common.CommonKVOwner
import com.pribevia.haoying.common.provider.webview.WebProvider
import com.pribevia.haoying.common.ui.BaseActivity
import com.pribevia.haoying.common.ui.widget.TitleBarInfo
import com.pribevia.haoying.main.R
import com.pribevia.haoying.main.adapter.AINovelModelTypeAdapter
import com.pribevia.haoying.main.bean.AiNovelRole
import com.pribevia.haoying.main.bean.AiNovelSceneSubmit
import com.pribevia.haoying.main.bean.AiNovelSubmit
import com.pribevia.haoying.main.bean.AiTaskDetail
import com.pribevia.haoying.main.databinding.MainActivityAiNovelInputBinding
import com.pribevia.haoying.main.ui.dialog.AINovelBindRoleDlg
import com.pribevia.haoying.main.ui.dialog.AIWaitDlg
import com.pribevia.haoying.main.ui.dialog.AiNovelBindRoleTipDlg
import com.pribevia.haoying.main.ui.widget.SpaceItemDecoration
import com.pribevia.haoying.main.vm.AINovelModel
import com.blankj.utilcode.util.SizeUtils
import com.blankj.utilcode.util.ToastUtils
import com.calvirix.ani_stats.stats_inter.EditStats
import com.calvirix.architecture.extens.onClick
import com.calvirix.architecture.extens.serializableArg
import com.calvirix.architecture.extens.toActivity
import com.calvirix.architecture.provider.ModuleProviderLazy
import com.calvirix.stats.Stats
import java.io.Serializable

class AINovelInputActivity : BaseActivity<MainActivityAiNovelInputBinding>() {
    override fun getLayoutId() = R.layout.main_activity_ai_novel_input

    /**
     * Stays null until the role dialog confirms or setDefaultInfo copies a task's roles;
     * createNovel and the dialog both read it.
     */
    private var curRoleList : ArrayList<AiNovelRole>? = null
    private var curStyle : String? = ""
    /**
     * Mirrors switchRole and decides whether tapping create opens the role dialog first or submits
     * right away.
     */
    var curBindRole = true

    private val webProvider: WebProvider by ModuleProviderLazy(WebProvider::class.java)
   /**
    * Optional screen argument; initView treats it as an AiTaskDetail and pre-fills the form from
    * it.
    */
   val TaskInfo  by serializableArg<Serializable>()


    /**
     * The dialog starts from the current roles; on confirm its list replaces curRoleList and the
     * task is submitted at once, so cancelling the dialog submits nothing.
     */
    private fun showBindRoleDlg(){
        AINovelBindRoleDlg(
            curRoleList,
            confirmCallback = {
                curRoleList = it
                createNovel()
            }
        ).show(supportFragmentManager, "AINovelBindRoleDlg")
    }

    /**
     * Builds the submit request from the current field values and opens the wait dialog with the
     * returned task id on success; failures are ignored here.
     */
    fun createNovel(){

        val text = binding.etDesc.text.toString()
        val realSelList = curRoleList?.toList()
        // Null or empty role lists give false: null falls to ?:true, which is then negated. For
        // example, null gives false, an empty list gives false, and one role gives true.
        val needRoleStyle = !(curRoleList?.isNullOrEmpty()?:true)
        val curRoleStyle = curStyle?:""
        val userId = CommonKVOwner.userLoginId!!
        viewModel.submitTask(
            AiNovelSubmit(
                curModelId,
                text,
                realSelList,
                needRoleStyle,
                curRoleStyle,
                userId,
                "684",
                "512"),success = {
                showWaitDlg(it)
            },
            {}
        )
    }
    /**
     * When the dialog's my-work callback fires, it opens the task list with selectedTypeIndex 1
     * and closes this screen.
     */
    private fun showWaitDlg(taskId:Int){
        AIWaitDlg(
            taskId = taskId,
            false,
            {},
            myWorkCallback = {
                toActivity(AIMyTaskListActivity::class.java, Bundle().apply {
                    putInt("selectedTypeIndex", 1)
                })
                finish()
            }
        )
            .show(supportFragmentManager, "wait")

    }

    private fun createScene(){
        val text = binding.etDesc.text.toString()
        viewModel.createScene(AiNovelSceneSubmit(text, curRoleList?.toList()), success = {
            toActivity(AINovelSceneActivity::class.java, Bundle().apply {
                putParcelableArrayList("sceneList", it)
                putParcelableArrayList("roleList", curRoleList)
                putInt("modelId", curModelId)
                putString("originContent", text)
            })
            finish()
        },{
        })
    }

    private val viewModel by viewModels<AINovelModel>()

    /**
     * Created on first use in initView, before any model data arrives.
     */
    private val mModelTypeAdapter by lazy {
        AINovelModelTypeAdapter()
    }

    override fun initView() {
        attachBaseVMEvent(viewModel)
        val titleBarInfo = TitleBarInfo("动漫推文")
        binding.titlebar.info = titleBarInfo

        binding.titlebar.headerButtonLeft.onClick {
            finish()
        }
        binding.etDesc.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            // Runs on every edit, so the clear icon, character count and create controls track the
            // text. For example, "" hides the icon, shows 0 and disables create, while one
            // character enables it.
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                binding.ivDescClear.visibility = if(s.toString().isNotEmpty()) View.VISIBLE else View.GONE
                binding.tvDescNum.text = s.toString().length.toString()
                binding.tvCreate.isEnabled = s.toString().length >= 1
                binding.tvPrice.isEnabled = s.toString().length >= 1
                binding.llCreate.isSelected = s.toString().length >= 1
           }

            override fun afterTextChanged(s: Editable?) {
            }

        })
        binding.ivDescClear.onClick {
            binding.etDesc.setText("")
        }
        // The loading dialog is hidden inside the callback. A null result shows a toast and
        // returns before setDefaultInfo, leaving the form unchanged.
        binding.tvCreateRandomNovel.onClick {
            setLoadingDialog(true)
            viewModel.getRandomNovel {
                setLoadingDialog( false)
                if(it==null){
                    ToastUtils.showShort("暂无参考文案")
                }
                setDefaultInfo(it?:return@getRandomNovel)
            }
        }
        binding.rvNovelModelType.adapter = mModelTypeAdapter
        binding.rvNovelModelType.addItemDecoration(SpaceItemDecoration(
            SizeUtils.dp2px(0f), SizeUtils.dp2px(0f), SizeUtils.dp2px(16f)
        ))
        // A tap is handled only when it picks a different row. The model id and stats event are
        // updated, and both the old and the new rows are redrawn so only one shows as selected.
        mModelTypeAdapter.setOnItemClickListener { adapter, view, position ->
            val oldSelIndex = mModelTypeAdapter.selIndex
            mModelTypeAdapter.mSelIndex = position
            if (oldSelIndex != mModelTypeAdapter.mSelIndex) {
                val data = mModelTypeAdapter.data[mModelTypeAdapter.mSelIndex]
                curModelId = data.id
                Stats.create(EditStats::class.java).clickAiStyleNE(data.modelNick)
                adapter.notifyItemChanged(oldSelIndex)
                adapter.notifyItemChanged(mModelTypeAdapter.mSelIndex)
            }
        }
        binding.switchRole.isChecked = curBindRole
        binding.switchRole.setOnCheckedChangeListener { buttonView, isChecked ->
            curBindRole = isChecked
        }
        binding.ivTip.onClick {
            AiNovelBindRoleTipDlg(){
            }.show(supportFragmentManager, "AiNovelBindRoleTipDlg")
        }
        // The price label is shown only when a novel price is stored, e.g. 10 becomes "(10积分/次)";
        // otherwise it is left empty.
        binding.tvPrice.text = CommonKVOwner.aiTaskPrice?.novelTaskPrice?.let { "(${it}积分/次)" } ?: ""
        binding.llCreate.onClick {

          // Blocks submitting when the input is empty, before the role choice is considered.
          if( binding.etDesc.text.isNullOrEmpty()){
              ToastUtils.showShort("请输入小说内容")
              return@onClick
          }
            if(curBindRole){
                showBindRoleDlg()
            }else{
                createNovel()
            }
        }
        // The list arrives asynchronously, so curModelId may already have been set by
        // setDefaultInfo below. In that case the matching row is selected; otherwise the first row
        // is selected and its id is used, or -1 if it has none.
        viewModel.getAllConfig { list->

            mModelTypeAdapter.setNewInstance(list)
            if(list?.size?:0>0){
                if(curModelId!=-1){
                    mModelTypeAdapter.data.forEachIndexed { index, item ->
                        if(curModelId==item.id){
                            mModelTypeAdapter.mSelIndex = index
                            mModelTypeAdapter.notifyItemChanged(index)
                        }
                    }
                }else{
                    mModelTypeAdapter.mSelIndex= 0
                    mModelTypeAdapter.notifyItemChanged(0)
                    curModelId = list?.get(0)?.id?:-1
                }
            }
        }
        // Runs right after the config request starts, so the adapter may still be empty here; the
        // config callback then applies the restored curModelId.
        TaskInfo?.let {
            setDefaultInfo(it as AiTaskDetail)
        }
        initAIService()
    }

    /**
     * Builds the agreement line with a tappable, coloured title that opens the agreement page.
     */
    private  fun initAIService() {
        // 要显示的文本内容
        val builder = SpannableStringBuilder()

        builder.append("使用好映AI创作服务表示您已同意")
        builder.append("《AI创作服务协议》")
        val ss = object : ClickableSpan() {
            override fun onClick(widget: View) {
                webProvider.toWebPage("https://www.service-site.example/ai_service_protocol.html", "AI创作服务协议")
            }
        }

// 设置文本点击事件
        builder.setSpan(ss, 16, 26, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        // Offsets 16 to 26 cover exactly the bracketed title: the first appended string is 16
        // characters long and the title adds 10 more.
        builder.setSpan(NoUnderlineSpan(), 16, 26, Spanned.SPAN_INCLUSIVE_EXCLUSIVE) // 去掉下划线
        builder.setSpan(ForegroundColorSpan(Color.parseColor("#9243FD")), 16, 26, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE) // 设置点击文本颜色
        // 设置TextView可点击
        binding.tvAiService.setMovementMethod(LinkMovementMethod.getInstance())

        // 设置TextView的文本内容
        binding.tvAiService.text = builder
        // A transparent highlight stops the tapped link from staying tinted after the click.
        binding.tvAiService.setHighlightColor(resources.getColor(android.R.color.transparent, null))

    }

    /**
     * Restores a task's role lock, text, model, roles and style into the form and fields.
     */
    fun setDefaultInfo(item: AiTaskDetail) {
        curBindRole = item.roleLock
        binding.switchRole.isChecked = curBindRole
        if(item?.originContent.isNullOrEmpty()){
            binding.etDesc.setText("")
        }else{
            binding.etDesc.setText(item?.originContent)
        }
        curModelId = item.modelId
        // Only moves the selection when the model list is already loaded; an empty list leaves
        // that to the getAllConfig callback through curModelId.
        mModelTypeAdapter.data.forEachIndexed { index, model ->
            if (curModelId == model.id && index != mModelTypeAdapter.mSelIndex) {
                val oldSelIndex = mModelTypeAdapter.mSelIndex
                mModelTypeAdapter.mSelIndex = index
                // Skips redrawing the old row when nothing was selected yet (a negative index).
                if (oldSelIndex >= 0) mModelTypeAdapter.notifyItemChanged(oldSelIndex)
                mModelTypeAdapter.notifyItemChanged(index)
            }
        }
        curRoleList = item.roleList
        curStyle = item.style
    }

    /**
     * A value of -1 means no model has been chosen; getAllConfig then falls back to the first
     * model in the list.
     */
    private var curModelId  =-1
    override fun initData() {
    }

    override fun enableLoading(): Boolean {
        return true
    }

}
