/*
 * Declares a module provider that opens a web page from a URL and a title.
 */
package com.pribevia.haoying.common.provider.webview

import com.calvirix.architecture.provider.ModuleProvider

interface WebProvider:ModuleProvider {
  fun toWebPage(url:String,title:String);
}
