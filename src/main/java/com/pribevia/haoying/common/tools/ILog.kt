/*
 * Declares a logging sink taking a level, a tag and the message text.
 */
package com.pribevia.haoying.common.tools

interface ILog {
  fun log(level: LogLevel, tag: String, content: String)
}
