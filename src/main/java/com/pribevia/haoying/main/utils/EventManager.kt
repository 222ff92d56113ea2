/*
 * Holds one shared string constant whose value equals its name.
 */
package com.pribevia.haoying.main.utils

object EventManager {
    const val KEY_MY_MAKE_PAGE = "KEY_MY_MAKE_PAGE"
}
