/*
 * A named, titled group of AIChildren options; the children list may be null.
 */
package com.pribevia.haoying.main.bean

import java.util.ArrayList

data class AIConfig(val children: ArrayList<AIChildren>?, val name: String, val title: String)
