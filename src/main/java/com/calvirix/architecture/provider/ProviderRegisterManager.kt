package com.calvirix.architecture.provider

/**
 * Loads the generated com.calvirix.provider.generate.ProviderRegister_* registers and turns their
 * {interface name: implementation name} entries into classes. Entries whose classes are absent
 * are skipped.
 */
object ProviderRegisterManager {

    private val registerNames = listOf(
        "55364", "app", "module_account", "module_editor", "module_main", "module_pay",
        "module_share", "module_tts", "module_webview", "module_wechat_entry"
    )

    private val classMap: HashMap<Class<*>, Class<*>> = HashMap()

    /**
     * True once a register has been loaded, so the manifest meta-data isn't needed.
     */
    var isInitByPlugin: Boolean = false
        private set

    fun loadRegister() {
        val names = HashMap<String, String>()
        registerNames.forEach {
            try {
                (Class.forName("com.calvirix.provider.generate.ProviderRegister_$it").newInstance() as IProviderRegister)
                    .register(names)
                isInitByPlugin = true
            } catch (e: ClassNotFoundException) {
            }
        }
        names.forEach { (itf, impl) ->
            try {
                classMap[Class.forName(itf)] = Class.forName(impl)
            } catch (e: ClassNotFoundException) {
            }
        }
    }

    fun getClassMap(): Map<Class<*>, Class<*>> = classMap
}
