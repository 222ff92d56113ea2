package com.pribevia.haoying.common.bean

import java.io.IOException

/**
 * An answer whose code isn't success; its message is the server's.
 */
class HttpException(val baseBean: BaseBean<*>) : IOException(baseBean.message)
