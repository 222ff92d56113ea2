/*
 * Sets the view VISIBLE only when show is true; false and null both make it GONE.
 */
package com.calvirix.architecture.extens

import android.view.View

fun bindVisibilityByShowOrGone(view: View, show: Boolean?) {
    view.visibility = if (show == true) View.VISIBLE else View.GONE
}
