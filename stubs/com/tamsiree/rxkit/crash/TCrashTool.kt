// Stand-in for RxTool's crash screen switch (com.tamsiree.rxkit.crash.TCrashTool), which no registry serves: keeps
// whether the crash screen is enabled.
package com.tamsiree.rxkit.crash

object TCrashTool {
    private val config = Config()

    @JvmStatic
    fun getConfig(): Config = config

    class Config {
        var isEnabled = true
            private set

        fun setEnabled(enabled: Boolean): Config {
            isEnabled = enabled
            return this
        }
    }
}
