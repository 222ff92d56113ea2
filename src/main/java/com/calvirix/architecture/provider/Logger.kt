/*
 * Sends annotation-processing diagnostics through a Messager, prefixing each message with the
 * module and processor names.
 */
package com.calvirix.architecture.provider

import javax.annotation.processing.Messager
import javax.tools.Diagnostic

internal class Logger(private val moduleName: String, private val processorName: String,
                       private val msg: Messager) {

    fun e(error: String) {
        // Reporting a diagnostic of kind ERROR makes compilation fail. The X and ! padding only
        // sets errors and warnings apart in build output.
        msg.printMessage(Diagnostic.Kind.ERROR, "$moduleName::$processorName >>> XXXXXXXXXX $error XXXXXXXXXX")
    }

    fun i(info: String) {
        msg.printMessage(Diagnostic.Kind.NOTE, "$moduleName::$processorName >>> $info")
    }

    fun w(warning: String) {
        msg.printMessage(Diagnostic.Kind.WARNING, "$moduleName::$processorName >>> !!!!!!!!!! $warning !!!!!!!!!!")
    }
}
