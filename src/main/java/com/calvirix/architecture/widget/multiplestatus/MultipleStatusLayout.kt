package com.calvirix.architecture.widget.multiplestatus

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import androidx.core.view.children
import com.calvirix.architecture.R

/**
 * Shows one of its states: the children with the ids loading, noData or error, or else the content (all other children)
 */
class MultipleStatusLayout(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs) {

    /** Called on a tap on the error view */
    var onRetry: (() -> Unit)? = null

    private val statusIds = intArrayOf(R.id.loading, R.id.noData, R.id.error)

    override fun onFinishInflate() {
        super.onFinishInflate()
        findViewById<View>(R.id.error)?.setOnClickListener { onRetry?.invoke() }
    }

    fun showContent() = show(View.NO_ID)

    fun showLoading() = show(R.id.loading)

    fun showEmpty() = show(R.id.noData)

    fun showError() = show(R.id.error)

    private fun show(id: Int) {
        children.forEach {
            it.visibility = if (if (it.id in statusIds) it.id == id else id == View.NO_ID) VISIBLE else GONE
        }
    }
}
