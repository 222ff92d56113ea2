/*
 * A caption colour of a draft: the colour int with an alpha of its own, as Meishe's NvsColor. The same as
 * com.calvirix.meishe.MeisheColor, which it names.
 */
package com.calvirix.digital_human.bean

typealias ColorBean = com.calvirix.meishe.MeisheColor
