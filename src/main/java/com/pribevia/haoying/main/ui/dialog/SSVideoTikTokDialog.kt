/*
 * Declares an empty class with no members or behaviour.
 */
package com.pribevia.haoying.main.ui.dialog

class SSVideoTikTokDialog
