package com.pribevia.haoying.common.bean

/**
 * The data of an answer that carries none.
 */
class EmptyBean
