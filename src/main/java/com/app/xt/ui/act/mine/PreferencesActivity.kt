/*
 * Shows the user's preferences and lets the user change them. The labels, language name, currency
 * unit and theme text are filled from AppSettings, while the rows open the language and currency
 * screens or toggle night mode. An RxBus subscription refreshes the labels on C_LAN events, but
 * only after initEvents has cleared the active flag. A new currency comes back through
 * onActivityResult with request code 1. A theme change is stored in AppSettings, applied through
 * AppCompatDelegate and posted as a C_NIGHT_CHANGE event.
 */
package com.app.xt.ui.act.mine

import android.content.Context
import android.content.Intent
import androidx.appcompat.app.AppCompatDelegate
import app.lang.AppSettings
import app.lang.bindLifecycle
import app.util.setClickListenerWithDelay
import app.util.startActivityFromActivity
import app.util.startActivityForResultFromActivity
import com.app.xt.BR
import com.app.xt.R
import com.app.xt.databinding.ActivityPreferencesBinding
import com.app.xt.uikit.popup.CenterPopupCustom
import com.app.xtlib.base.RxBusData
import com.app.xtlib.base.act.BaseDBActivity
import com.app.xtlib.util.RxBus

/**
 * @name 偏好设置Activity
 */
class PreferencesActivity : BaseDBActivity<ActivityPreferencesBinding>() {
    /**
     * Gate for the subscription set up in initData; it is cleared only in initEvents.
     */
    private var active=true


    /**
     * Entry point for opening this screen from any Context; no extras are passed.
     */
    companion object Launcher {
        fun start(context: Context) {
            context.startActivity(Intent(context, PreferencesActivity::class.java))
        }
    }

    override fun getLayoutId2(): Int {
        return R.layout.activity_preferences
    }

    override fun initView2() {
        updateNightMode()
    }

    override fun initData() {
        // Filters the bus down to RxBusData items; every action other than C_LAN is dropped.
        val disposable = RxBus.rxBus.ofType(RxBusData::class.java).subscribe {
            // language changes are ignored while the flag is still set
            if (active) return@subscribe
            when (it.action) {
                RxBusData.Action.C_LAN -> {
                    updateLanguage()
                }
                else -> {}
            }
        }
        disposable.bindLifecycle(this)
        // Fills the labels once directly, because the subscription reacts only to later events.
        updateLanguage()
    }

    override fun initEvents() {
        active=false
        binding.commonAppBar.backIcon.setClickListenerWithDelay {
            finish()
        }
        //语言设置
        binding.clLanguage.setClickListenerWithDelay {
            startActivityFromActivity(LanguageSetActivity::class)
        }
        //货币单位
        binding.clCurrency.setClickListenerWithDelay {
            // Request code 1 must match the branch in onActivityResult that rereads
            // AppSettings.assist.
            startActivityForResultFromActivity(AssistCurrencySetActivity::class, 1)
        }
        //切换主题模式
        binding.clThemeMode.setClickListenerWithDelay {
            val popup = CenterPopupCustom(this)
            popup.updateContent(
                content = "是否切换主题模式",
                confirmText = getString(R.string.text_confirm)
            )
            // Runs only on confirm, and each confirm flips the stored flag, so two confirms return
            // to the starting mode.
            popup.setFinishListener {
                AppSettings.isDefaultNightMode = !AppSettings.isDefaultNightMode
                if (AppSettings.isDefaultNightMode) {
                    binding.tvThemeMode.text = resources.getString(R.string.text_night_yes)
                    AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_YES);

                    // Listeners receive the new state as the boolean payload, true here for night
                    // mode.
                    RxBus.post(RxBusData.Action.C_NIGHT_CHANGE.createRxBusData(true))
                } else {
                    binding.tvThemeMode.text = resources.getString(R.string.text_night_follow_system)
                    AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO);

                    RxBus.post(RxBusData.Action.C_NIGHT_CHANGE.createRxBusData(false))
                }
            }
            popup.showPopupWindow()
        }
    }

    private fun updateNightMode() {
        // Also sets the app bar title through the headTitle binding variable, so every call
        // refreshes the title too.
        binding.setVariable(BR.headTitle, getString(R.string.t8739))
        if (AppSettings.isDefaultNightMode) {
            binding.tvThemeMode.text = resources.getString(R.string.text_night_yes)
        } else {
            binding.tvThemeMode.text = resources.getString(R.string.text_night_follow_system)
        }
    }

    private fun updateLanguage() {
        binding.tvLanguageLabel.text = resources.getString(R.string.t384)
        // Maps the stored code to its native name; any code not listed, such as "fr", falls
        // through to 简体中文.
        val v = when (AppSettings.language) {
            "hi" -> "हिन्दी"
            "ru" -> "русский"
            "ja" -> "日本語"
            "tr" -> "Türkçe"
            "hk" -> "繁體中文"
            "es" -> "Español"
            "ko" -> "한국어"
            "vi" -> "Tiếng Việt"
            "in" -> "Bahasa Indonesia"
            "th" -> "ภาษาไทย"
            "en" -> "English"
            else -> "简体中文"
        }
        binding.tvLanguage.text =  v
        binding.tvCurrencyLabel.text = resources.getString(R.string.t8020)
        binding.tvCurrency.text = AppSettings.assist
        binding.tvThemeModeLabel.text = resources.getString(R.string.t8926)
        // Reapplies the title and theme text so they follow the resources of the newly chosen
        // language.
        updateNightMode()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A cancelled currency screen leaves the shown unit unchanged.
        if (resultCode == RESULT_OK) {
            when (requestCode) {
                1 -> {
                    //更新货币单位
                    binding.tvCurrency.text = AppSettings.assist
                }
                else -> {}
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        RxBus.dispose(this)
    }
}
