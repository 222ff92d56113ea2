/*
 * Contract for filling a map of interface class names to implementation class names.
 */
package com.calvirix.architecture.provider

import java.util.HashMap

/**
 * 用以生成Module注册表
 * 注册{接口类名:实现类名}
 */
interface IProviderRegister {

    fun register(map: HashMap<String, String>)

}
