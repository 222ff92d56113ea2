/*
 * Subclasses FileProvider with no overrides, so all its behaviour comes from the library class.
 */
package com.pribevia.haoying.share

import androidx.core.content.FileProvider

class MyProvider : FileProvider() {

}
