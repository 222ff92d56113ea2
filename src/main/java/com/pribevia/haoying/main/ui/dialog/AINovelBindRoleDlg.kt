/*
 * Edits up to two optional story roles and hands them back through a callback. initData fills the
 * two role slots from curRoleList, and the switches show or hide each slot's fields. tvCreate then
 * reads the fields back into new AiNovelRole objects, passes them to confirmCallback and
 * dismisses. Closing the dialog any other way never calls the callback.
 */
package com.pribevia.haoying.main.ui.dialog

import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import com.pribevia.haoying.common.ui.BaseDialogFragment
import com.pribevia.haoying.main.R
import com.pribevia.haoying.main.bean.AiNovelRole
import com.pribevia.haoying.main.databinding.MainDlgAiNovelBindRoleBinding
import com.blankj.utilcode.util.ScreenUtils
import com.calvirix.architecture.extens.onClick

/**
 * Both parameters have defaults: a null list opens with both slots empty, and the default callback
 * discards the result.
 */
class AINovelBindRoleDlg(
    val curRoleList: ArrayList<AiNovelRole>? = null,
    val confirmCallback: (list: ArrayList<AiNovelRole>?) -> Unit = {}
) : BaseDialogFragment<MainDlgAiNovelBindRoleBinding>() {
    override fun getLayoutId(): Int {
        return R.layout.main_dlg_ai_novel_bind_role
    }

    override fun resize(size: IntArray) {
        size[0] = WindowManager.LayoutParams.MATCH_PARENT
        // Fixed at 60% of the app screen height; for example, 2000 px gives a 1200 px tall sheet.
        size[1] = (ScreenUtils.getAppScreenHeight() * 0.6f).toInt()
        size[2] = Gravity.BOTTOM
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Re-created by the system without its roles and callback: close instead of losing the edit.
        if (savedInstanceState != null) return dismissAllowingStateLoss()
        super.onViewCreated(view, savedInstanceState)
    }

    override fun initData() {
        // Only indices 0 and 1 have a slot, so a third or later role in the list is silently not
        // shown and is lost on confirm.
        curRoleList?.forEachIndexed { index, aiNovelRole ->
            when (index) {
                0 -> {
                    binding.switchBindRole1.isChecked = true
                    binding.llRole1.visibility = View.VISIBLE
                    binding.etRole1Name.setText(aiNovelRole.name)
                    // Only sex == 1 selects the women button; 0 or any other value falls back to
                    // men.
                    binding.rgRole1Gender.check(if (aiNovelRole.sex == 1) binding.rbRole1GenderWomen.id else binding.rbRole1GenderMen.id)
                    binding.etRole1Desc.setText(aiNovelRole.charDesc)
                }

                1 -> {
                    binding.switchBindRole2.isChecked = true
                    binding.llRole2.visibility = View.VISIBLE
                    binding.etRole2Name.setText(aiNovelRole.name)
                    binding.rgRole2Gender.check(if (aiNovelRole.sex == 1) binding.rbRole2GenderWomen.id else binding.rbRole2GenderMen.id)
                    binding.etRole2Desc.setText(aiNovelRole.charDesc)
                }
            }
        }
    }

    override fun initView() {
        // initData sets visibility itself, so the prefilled slots show whether or not these
        // listeners are registered yet.
        binding.switchBindRole1.setOnCheckedChangeListener { _, isChecked ->
            binding.llRole1.visibility = if (isChecked) View.VISIBLE else View.GONE
        }
        binding.switchBindRole2.setOnCheckedChangeListener { _, isChecked ->
            binding.llRole2.visibility = if (isChecked) View.VISIBLE else View.GONE
        }
        binding.tvCreate.onClick {
            // Receives null, not an empty list, when both switches are off.
            confirmCallback(getFinalRoleList())
            dismiss()
        }
    }

    private fun getFinalRoleList(): ArrayList<AiNovelRole>? {
        var finalList: ArrayList<AiNovelRole>? = null
        // A slot counts only while its switch is on, so text typed into a slot that was later
        // switched off is dropped.
        if (binding.switchBindRole1.isChecked || binding.switchBindRole2.isChecked) {
            finalList = ArrayList()
            if (binding.switchBindRole1.isChecked) {
                // If no radio button is checked, checkedRadioButtonId is -1, so gender becomes 0,
                // the same as choosing men.
                val gender = if (binding.rgRole1Gender.checkedRadioButtonId == binding.rbRole1GenderWomen.id) 1 else 0
                val desc = if (binding.etRole1Desc.text.isNullOrEmpty()) "" else binding.etRole1Desc.text.toString()
                val name = if (binding.etRole1Name.text.isNullOrEmpty()) "" else binding.etRole1Name.text.toString()
                // Only desc, name and gender come from the form; the remaining constructor
                // arguments are always null or 0, so any other data from curRoleList is not
                // carried over.
                finalList.add(AiNovelRole(desc, null, null, 0, name, gender, 0))
            }
            if (binding.switchBindRole2.isChecked) {
                val gender = if (binding.rgRole2Gender.checkedRadioButtonId == binding.rbRole2GenderWomen.id) 1 else 0
                val desc = if (binding.etRole2Desc.text.isNullOrEmpty()) "" else binding.etRole2Desc.text.toString()
                val name = if (binding.etRole2Name.text.isNullOrEmpty()) "" else binding.etRole2Name.text.toString()
                finalList.add(AiNovelRole(desc, null, null, 0, name, gender, 0))
            }
        }
        return finalList
    }
}
