/*
 * Function form of the application property; calling it before LibApplication.attachBaseContext
 * throws, as libApplication is lateinit.
 */
package com.calvirix.architecture.base

import android.app.Application

fun getApplication(): Application = application
