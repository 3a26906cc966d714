/*
 * Keeps a developer-mode flag in MMKV-backed storage and mirrors it in a companion cache, which
 * isAppDevelopOpen and logIfOpen read.
 */
package app.devtools

import app.util.MmkvProperty
import app.util.showToast

class AppDevelopSwitch {
  private val openPreference = MmkvProperty("xt-appDevelopIsOpen", false)

  private var appDevelopIsOpen: Boolean by openPreference

  /**
   * The shared cache stays false until some instance is constructed and loads the stored value.
   */
  init { cachedOpen = loadOpenFlag() }

  fun updateAppDevelopIsOpen(isOpen: Boolean) {
      storeOpenFlag(isOpen)
      cachedOpen = isOpen
  }

  fun logIfOpen(string: String) {
    if (cachedOpen) showToast(string)
  }

  fun loadOpenFlag(): Boolean { return appDevelopIsOpen }

  fun storeOpenFlag(isOpen: Boolean) { appDevelopIsOpen = isOpen }

  companion object {
        private var cachedOpen = false

        fun isAppDevelopOpen() = cachedOpen
    }

}
