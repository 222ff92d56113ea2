/*
 * Lists log severities from VERBOSE to ASSERT.
 */
package com.pribevia.haoying.common.tools

enum class LogLevel {
  VERBOSE, DEBUG, INFO, WARN, ERROR, ASSERT
}
