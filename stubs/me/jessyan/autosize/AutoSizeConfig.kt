// Stand-in for AndroidAutoSize (me.jessyan.autosize.AutoSizeConfig), which no registry serves: keeps its settings;
// screens are not rescaled.
package me.jessyan.autosize

class AutoSizeConfig private constructor() {
    var isExcludeFontScale = false
        private set

    fun setExcludeFontScale(exclude: Boolean): AutoSizeConfig {
        isExcludeFontScale = exclude
        return this
    }

    companion object {
        private val instance = AutoSizeConfig()

        @JvmStatic
        fun getInstance(): AutoSizeConfig = instance
    }
}
