/*
 * Derives a layout resource id from the view-binding type argument of a page class's direct
 * generic superclass.
 */
package com.calvirix.common.tools

import android.annotation.SuppressLint
import android.content.res.Resources
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type

object ResourceUtils {

    @SuppressLint("DiscouragedApi")
    fun guessLayout(resources: Resources, packageName: String, cla: Class<*>): Int {
        val pageType = cla.genericSuperclass
        // The class must directly extend a parameterized base whose first type argument is a
        // concrete binding class, otherwise these casts throw.
        val viewBindingType: Type = (pageType as ParameterizedType).actualTypeArguments[0]
        val viewBindingName = (viewBindingType as Class<*>).simpleName
        val layoutName: String = viewBindingName.substring(0, viewBindingName.length - "Binding".length)

        // e.g. ActivityMainBinding -> activity_main
        val resourceName = StringBuilder()
        for ((index, letter) in layoutName.withIndex()) {
            if (index != 0 && letter in 'A'..'Z') {
                resourceName.append("_")
            }
            resourceName.append(letter.toString().lowercase())
        }

        // Returns 0 when no layout with the derived name exists in the package.
        return resources.getIdentifier(resourceName.toString(), "layout", packageName)
    }
}
