package com.calvirix.digital_human.bean

/**
 * A digital-human task: the finished video of the human speaking.
 */
data class DigitalHumanTask(val id: String? = null, val status: Int = 0, val videoUrl: String? = null)

/**
 * A speech-to-text task of the human's audio; at status 4 oriRoleCaption holds the lines as a JSON list of Subtitle.
 */
data class Audio2TextTask(val id: String = "", val status: Int = 0, val oriRoleCaption: String? = null)
