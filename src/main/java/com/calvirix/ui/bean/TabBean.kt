package com.calvirix.ui.bean

import androidx.fragment.app.Fragment

/**
 * One page of a CommonPageAdapter: its title and the function that makes its fragment.
 */
data class TabBean(val title: String, val creator: () -> Fragment)
