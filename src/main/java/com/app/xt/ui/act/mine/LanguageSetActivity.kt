/*
 * Lets the user pick the app language from a radio group and applies the choice. Every new
 * selection is stored through LocaleHelper right away and then runs saveLanguage. saveLanguage
 * reapplies the locale and stops if the language still matches the one the screen opened with.
 * Otherwise it picks a currency for the language, asks the view model to change the currency,
 * posts a C_LAN event on RxBus, and saves the language to the server. After that it shows loading
 * for one second and closes the screen.
 */
package com.app.xt.ui.act.mine

import android.content.Context
import androidx.lifecycle.lifecycleScope
import app.lang.AppSettings
import app.lang.AppTextUtil
import app.locale.LocaleHelper
import app.util.HttpResult
import app.util.setClickListenerWithDelay
import com.app.xt.BR
import com.app.xt.R
import com.app.xt.databinding.ActivityLanguageSetBinding
import com.app.xt.vm.CommonViewModel
import com.app.xtlib.base.act.BaseVMActivity
import com.app.xtlib.util.RxBus
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel

class LanguageSetActivity : BaseVMActivity<ActivityLanguageSetBinding>() {
    /**
     * The value is read once, on first use in initView2, so it keeps the language the screen
     * opened with even after the user picks another one.
     */
    private val currentLanguage by lazy {
        LocaleHelper.getLanguage()
    }

    override fun getLayoutId2(): Int {
        return R.layout.activity_language_set
    }

    private val mViewModel: CommonViewModel by viewModel()

    override fun getViewModel(): CommonViewModel {
        return mViewModel;
    }

    override fun initListeners() {
        mBinding.setVariable(BR.title, getString(R.string.language2))
    }

    /**
     * 初始化视图
     */
    override fun initView2() {
        // The group is checked before the listener below is set, so this first check does not save
        // anything. A code with no matching button, such as "ko", shows English as selected.
        mBinding.rbGroup.check(
            when (currentLanguage) {
                "cn" -> R.id.rb_cn
                "hk" -> R.id.rb_hk
                "en" -> R.id.rb_en
                "th" -> R.id.rb_th
                "ja" -> R.id.rb_ja
                "vi" -> R.id.rb_vi
                "ru" -> R.id.rb_ru
                "es" -> R.id.rb_es
                "in" -> R.id.rb_in
                "tr" -> R.id.rb_tr
                "hi" -> R.id.rb_hi
                else -> R.id.rb_en
            }
        )

        // A tap stores the new code at once, so the language changes without pressing the save
        // button.
        mBinding.rbGroup.setOnCheckedChangeListener { _, checkedId ->
            when (checkedId) {
                R.id.rb_cn -> {
                    LocaleHelper.saveLanguage("cn")
                }

                R.id.rb_hk -> {
                    LocaleHelper.saveLanguage("hk")
                }

                R.id.rb_en -> {
                    LocaleHelper.saveLanguage("en")
                }

                R.id.rb_th -> {
                    LocaleHelper.saveLanguage("th")
                }

                R.id.rb_ru -> {
                    LocaleHelper.saveLanguage("ru")
                }

                R.id.rb_es -> {
                    LocaleHelper.saveLanguage("es")
                }

                R.id.rb_in -> {
                    LocaleHelper.saveLanguage("in")
                }

                R.id.rb_tr -> {
                    LocaleHelper.saveLanguage("tr")
                }

                R.id.rb_ja -> {
                    LocaleHelper.saveLanguage("ja")
                }

                R.id.rb_vi -> {
                    LocaleHelper.saveLanguage("vi")
                }

                R.id.rb_hi -> {
                    LocaleHelper.saveLanguage("hi")
                }
            }
            if (!AppSettings.isUserSettingLanguage) {
                AppSettings.isUserSettingLanguage = true
            }

            saveLanguage()
        }

    }

    override fun initData2() {
        // If the language did not change, saveLanguage returns early and only this finish closes
        // the screen.
        setClickListenerWithDelay(mBinding.include.saveBtn) {
            saveLanguage()
            finish()
        }
    }

    override fun handleError(
        code: String?,
        message: HttpResult?,
        url: String?,
        context: Context?
    ) {
        super.handleError(code, message, url, context)
        // Only failures of the language request close the screen; other errors are handled by the
        // base class.
        if (url?.contains("app-client/language") == true) {
            finish()
        }
    }

    fun saveLanguage() {
        // 保存语言设置
        LocaleHelper.applyLocaleContext(this);
        // Returns when the language now in effect equals the one captured on open, so reselecting
        // the same language sends no request.
        if (LocaleHelper.getCurrentLanguage(this) == currentLanguage) {
            return
        }
        // Maps the stored code to a currency. For example, "hi" gives INR, "in" gives IDR, and
        // "th" falls through to USD.
        if (LocaleHelper.getLanguage() == "cn") {
            AppTextUtil.setCurrency("CNY")
        } else if (LocaleHelper.getLanguage() == "ko") {
            AppTextUtil.setCurrency("KRW")
        } else if (LocaleHelper.getLanguage() == "hi") {
            AppTextUtil.setCurrency("INR")
        } else if (LocaleHelper.getLanguage() == "in") {
            AppTextUtil.setCurrency("IDR")
        } else {
            AppTextUtil.setCurrency("USD")
        }
        mViewModel.changeCurrency()
        // Posts the language change on RxBus for any listener of C_LAN.
        RxBus.instance.post(com.app.xtlib.base.RxBusData.Action.C_LAN.createRxBusData())
        saveLanguageToService()
    }

    override fun onBackPressed() {
        super.onBackPressed()

        finish()
    }

    /**
     * 保存语言设置
     */
    fun saveLanguageToService() {
        lifecycleScope.launch {
            showLoading()
            // Waits one second before sending the language to the server; the screen closes after
            // that call returns.
            delay(1000)
            mViewModel.saveUserLanguage(false)
            hideLoading()
            finish();
        }
    }
}
