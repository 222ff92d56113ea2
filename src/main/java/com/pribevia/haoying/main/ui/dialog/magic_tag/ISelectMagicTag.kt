/*
 * Lets a category page report each tapped tag to the dialog.
 */
package com.pribevia.haoying.main.ui.dialog.magic_tag

import com.pribevia.haoying.main.bean.AiPicMagicTag

interface ISelectMagicTag {
    fun selectTag(item: AiPicMagicTag)
}
