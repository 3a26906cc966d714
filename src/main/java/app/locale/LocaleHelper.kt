/*
 * Keeps the app's language code in AppSettings and turns it into a Locale, a web locale, a BCP-47
 * tag or a currency. It applies that locale to Android Context resources. On API 25 and above,
 * wrapContext builds a new configuration context and wraps it in LocaleContextWrapper. Below that,
 * applyConfiguration changes the existing resources in place. Every conversion reads
 * AppSettings.language, so saveLanguage must run before wrapContext, applyConfiguration or locale
 * can reflect a new choice.
 */
package app.locale

import android.annotation.TargetApi
import android.app.Activity
import android.content.Context
import android.content.res.Configuration
import android.content.res.Resources
import android.os.Build
import android.os.LocaleList
import android.view.ContextThemeWrapper
import androidx.core.content.res.ResourcesCompat
import app.lang.AppSettings
import com.app.xtlib.R
import java.util.Locale

/**
 * 語言
 */
object LocaleHelper {



    /**
     * The returned context must be the one used as the activity's base context. On older APIs the
     * same context instance comes back, with its resources changed.
     */
    fun wrapContext(context: Context): Context {
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N_MR1) {
            val newContext = createConfigurationContext(context)
            val configuration = newContext.resources.configuration
            LocaleContextWrapper(
                newContext,
                configuration,
                R.style.Theme_AppCompat_Empty
            )
        } else {
            applyConfiguration(context)
        }
    }

    /**
     * 설정 언어가 한국어인 경우 시스템 언어 기준으로 언어/통화를 다시 설정
     */
    fun applyKoreanSetup() {
        // mapLocaleToCode maps a Korean device to "ko": the stored language stays "ko" and the
        // currency becomes KRW.
        if (language == "ko") {
            // The system code is stored after being normalized, but the currency uses the raw
            // code. For example, a Japanese device stores "ja", and because "ja" has no entry in
            // setCurrencyForLanguage, the currency becomes "USD".
            val systemLang = systemLanguage
            saveLanguage(systemLang)
            setCurrencyForLanguage(systemLang)
        }
    }

    @TargetApi(Build.VERSION_CODES.N)
    fun createConfigurationContext(context: Context): Context {
        val resources = context.resources
        val configuration = resources.configuration
        // This is the object's own locale property, built from AppSettings.language, not the
        // context's current locale.
        val locale = locale

        val localeList = LocaleList(locale)
        // This sets the process-wide default locale list, so later calls to Locale.getDefault()
        // also return the app language.
        LocaleList.setDefault(localeList)
        configuration.setLocales(localeList)

        // The base resources are updated in place before the derived context is created, so code
        // that still holds the original context also sees the new locale.
        resources.updateConfiguration(configuration, resources.displayMetrics)

        return context.createConfigurationContext(configuration)
    }


    /**
     * Stored codes without an entry fall back to "USD". For example, "hk" and "en" both give
     * "USD".
     */
    fun setCurrencyForLanguage(language: String) {
        when (language) {
            "ko" -> AppSettings.assist = "KRW"  // 대한민국: KRW
            "cn" -> AppSettings.assist = "CNY"
            "hi" -> AppSettings.assist = "INR"  // 인도: INR
            "in" -> AppSettings.assist = "IDR"  // 인도네시아: IDR
            else -> AppSettings.assist = "USD"  // 기본값: USD
        }
    }

    /**
     * LocalizationManager is told first, and that call does nothing while it is disabled. Then the
     * resources of both the given context and the application are updated.
     */
    fun applyConfiguration(context: Context): Context {
        val settingsLocale = locale
        LocalizationManager.setLocale(context, settingsLocale)

        val res = context.resources
        val config = res.configuration
        val app = context.applicationContext.resources
        val configApp = context.applicationContext.resources.configuration
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            config.setLocale(settingsLocale)
            configApp.setLocale(settingsLocale)
        } else {
            config.locale = settingsLocale
            configApp.locale = settingsLocale
        }
        res.updateConfiguration(config, res.displayMetrics)
        app.updateConfiguration(config, res.displayMetrics)
        return context
    }

    val language: String
        /**
         * JvmName stops this getter from compiling to getLanguage(), which would clash with the
         * explicit function below.
         */
        @JvmName("languageValue") get() =AppSettings.language

    // Read both as a property and as a function.
    fun getLanguage(): String = language

    val isChineseRegion: Boolean
        get() = language == "cn" || language == "hk"

    val isMainlandChina: Boolean
        get() = language == "cn"

    /**
     * Any code not listed, including "cn" and unknown values, gives a Chinese code. For example,
     * "cn" with isMoney=true returns "zh", and "de" returns "cn".
     */
    fun getLanguageCode(isMoney:Boolean = false): String {

             return when (language) {
                 "hk" ->"hk"
                 "en" ->"en"
                 "in" ->"in"

                "hi" ->"hi"
                "vi" ->"vi"
                "ru" ->"ru"


                 "tr" ->"tr"
                 "es" ->"es"
                 "ja" ->"ja"
                 "ko" ->"ko"
                 "th" ->"th"
                 else -> if (isMoney) "zh" else "cn"
             }


    }
    fun getWebLocale(): String {
        // Only six codes have a web locale of their own. "in", "th", "vi", "hi", "es" and "en" all
        // give "en-us".
        return when (AppSettings.language) {
            "cn" -> "zh-cn"
            "hk" -> "zh-TW"
            "ja" -> "jp"
            "ko" -> "ko-kr"  // 한국어
            "ru" -> "ru"
            "tr" -> "tr"

            else -> "en-us"
        }
    }

    val systemLanguage: String
        get() {
            // On API 24 and above this reads Resources.getSystem(), so it returns the device
            // language and ignores any per-app override.
            val locale: Locale? = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                Resources.getSystem().configuration.locales[0]
            } else {
                Locale.getDefault()
            }
            // A null locale throws a NullPointerException here instead of falling back to English.
            return mapLocaleToCode(locale!!)
        }

    fun mapLocaleToCode(locale: Locale): String {
        // For Chinese, only the regions TW and HK map to "hk". Any other region, such as zh-SG,
        // maps to "cn". Languages not listed, such as "de", map to "en".
        return when (locale.language) {
            "zh" -> if ("TW" == locale.country || "HK" == locale.country) "hk" else "cn"
            "en" -> "en"
            "es" -> "es"
            "ja" -> "ja"
            "ko" -> "ko"
            "th" -> "th"
            "tr" -> "tr"
            "in" -> "in"
            "vi" -> "vi"
            "ru" -> "ru"
            "hi" -> "hi"
            else -> "en"
        }
    }

    fun applyLocale(context: Context) {
        val settings = AppSettings
        var lang: String
        // A stored language is kept only if the user chose it. Otherwise every call replaces it
        // with the device language, so the app follows system changes until the user makes a
        // choice.
        if (settings.language.isNotEmpty() && settings.isUserSettingLanguage) {
            lang = language
        } else {
            lang = systemLanguage
            saveLanguage(lang)
        }
        applyLocaleContext(context)
    }

    fun applyLocaleContext(context: Context) : Context {
       return applyConfiguration(context)
    }

    fun getCurrentLanguage(context: Activity): String {
        // This reads the activity's current configuration, so after applyConfiguration it reports
        // the app locale rather than the device locale.
        val local: Locale? = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            context.resources.configuration.locales[0]
        } else {
            context.resources.configuration.locale
        }
        return mapLocaleToCode(local!!)
    }

    /**
     * Mostly the same as the stored code, except that "cn" and "hk" gain regions and "in" becomes
     * the tag "id".
     */
    val localeTag: String
        get() = when (language) {
            "cn" -> "zh-CN"
            "hk" -> "zh-HK"
            "ja" -> "ja"
            "ko" -> "ko"
            "th" -> "th"
            "tr" -> "tr"
            "in" -> "id"
            "vi" -> "vi"
            "ru" -> "ru"
            "hi" -> "hi"
            "es" -> "es"
            else -> "en"
        }


    /**
     * "hk" maps to Locale.TRADITIONAL_CHINESE, which is zh_TW. Unknown codes give English.
     */
    val locale: Locale
        get() = when (AppSettings.language) {
            "cn" -> Locale.SIMPLIFIED_CHINESE
            "hk" -> Locale.TRADITIONAL_CHINESE
            "en" -> Locale.ENGLISH
            "in" -> Locale("in")
            "ja" -> Locale.JAPANESE
            "ko" -> Locale.KOREAN
            "ru" -> Locale("ru") // 러시아어
            "th" -> Locale("th")
            "tr" -> Locale("tr")
            "vi" -> Locale("vi")
            "hi" -> Locale("hi")
            "es" -> Locale("es")
            else -> Locale.ENGLISH
        }

    fun saveLanguage(lang: String) {
        val settings = AppSettings
        // Input is normalized, so any unlisted code is stored as "en". For example, "de" becomes
        // "en", while "zh" also becomes "en" because it is not mapped to "cn" here.
        settings.language = (when (lang) {
            "cn" -> "cn"
            "hk" -> "hk"
            "in" -> "in"
            "ja" -> "ja"
            "ko" -> "ko"
            "th" -> "th"
            "tr" -> "tr"
            "vi" -> "vi"
            "ru" -> "ru"
            "hi" -> "hi"
            "es" -> "es"
            else -> "en"
        })
    }

    /**
     * The configuration captured at construction is forced onto whatever override the theme
     * wrapper receives.
     */
    internal class LocaleContextWrapper(
        base: Context,
            private val configuration: Configuration,
            style:Int
    ): ContextThemeWrapper(base, style){

        override fun applyOverrideConfiguration(overrideConfiguration: Configuration?) {
                if (overrideConfiguration != null) {
                    // The caller's override is overwritten in place, so any locale it carried is
                    // replaced by the captured one.
                    overrideConfiguration.setTo(configuration)
                }
                var hasNpe =false

                // The flag is set only when baseContext.theme returns non-null without throwing. A
                // NullPointerException leaves it false, and the rebase below is skipped.
                try {
                    if(baseContext.theme != null){
                        hasNpe = true
                    }
                }catch (e:NullPointerException){

                }
               super.applyOverrideConfiguration(overrideConfiguration)
                if (hasNpe){
                    // The theme is rebased after super has applied the override, so it resolves
                    // attributes against the updated resources.
                    ResourcesCompat.ThemeCompat.rebase(theme)
                }
            }
        }
}
