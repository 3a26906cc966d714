/*
 * Runs a fixed start-up sequence for its subclass screens: locale wrapping in attachBaseContext
 * and onCreate, an optional enter animation, registration in ActivityStack and status-bar styling.
 * Then come the subclass hooks (bindContentView, the initView, initListeners, initEvents and
 * initData calls), and only after those the screenshot view model and its observers. When
 * isLanguageEnabled is true, both the layout inflater factory and getResources are swapped for
 * localized versions. It also holds a shared loading dialog and a LoadSir service for subclasses,
 * and sizes layouts for AndroidAutoSize against a 375dp-wide design.
 */
package com.app.xtlib.base.act

import activityhook.FinishHook
import app.format.ActivityStack
import android.content.Context
import android.content.res.Configuration
import android.content.res.Resources
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import com.afollestad.assent.Permission
import com.app.xtlib.R
import com.app.xtlib.XTLib
import com.app.xtlib.base.RxBusData
import com.app.xtlib.ext.runWithPermissions
import com.app.xtlib.i18n.LanguageLayoutInflaterFactory
import com.app.xtlib.screenshot.ScreenShotDialog
import com.app.xtlib.screenshot.ScreenShotViewModel
import com.app.xtlib.util.RxBus
import com.gyf.immersionbar.ImmersionBar
import com.kingja.loadsir.callback.Callback
import app.lang.AppSettings
import app.lang.bind
import com.kingja.loadsir.core.LoadService
import com.kingja.loadsir.core.LoadSir
import dialog.LoadingDialog
import app.locale.LocaleHelper
import app.locale.LocalizationManager
import me.jessyan.autosize.internal.CustomAdapt

abstract class BaseActivity : AppCompatActivity(), CustomAdapt {
    /**
     * Null until setLoadSuccessView registers a view; each later call replaces it.
     */
    var loadService: LoadService<*>? = null

    /**
     * Filled by the first getResources call when isLanguageEnabled is true and reused after that;
     * nothing in this class clears it, so a new locale reaches this screen only through a new
     * instance, such as the recreate in onCreate.
     */
    private var cachedResources: Resources? = null
    // Subclasses give the layout under either name.
    open fun getLayoutId(): Int = getLayoutId2()
    open fun getLayoutId2(): Int = 0
    /**
     * Set in onCreate only after the init hooks and initData2 have run, so those hooks must not
     * read it or an UninitializedPropertyAccessException is thrown.
     */
    lateinit var screenViewModel: ScreenShotViewModel

    enum class TransitionMode {
        NONE, LEFT, RIGHT, TOP, BOTTOM, SCALE, FADE
    }

    abstract val transitionMode: TransitionMode
    abstract val isTransitionEnabled: Boolean
    /**
     * Gates initStatusBar in onCreate; overrides Activity.isImmersive and answers true unless a
     * subclass changes it.
     */
    override fun isImmersive(): Boolean {
        return true
    }

    /**
     * When true, onCreate installs LanguageLayoutInflaterFactory and getResources returns a
     * localized wrapper.
     */
    open val isLanguageEnabled: Boolean
        get() {
            return false
        }

    internal val screenShotDialog by lazy {
        ScreenShotDialog(this)
    }

    override fun attachBaseContext(newBase: Context) {
        //绑定语言
        super.attachBaseContext(LocaleHelper.wrapContext(newBase))
    }

    val loadingPop by lazy {
        LoadingDialog(this)
    }


    abstract fun bindContentView()

    /**
     * Stays true until the last step of onCreate, so the RxBus handler ignores any event delivered
     * while the screen is still being built.
     */
    var firstLoad = true


    /**
     * Night mode picks the night color with light icons, day mode white with dark icons; the
     * two-argument calls pass 0.2f as the alpha ImmersionBar uses on devices without dark
     * status-bar icons.
     */
    fun initStatusBar() {
        ImmersionBar.with(this, false)
            .apply {
                if (AppSettings.defaultNightMode) {
                    statusBarColor(R.color.white_night)
                    if (ImmersionBar.isSupportStatusBarDarkFont()) {
                        statusBarDarkFont(false)
                    } else {
                        statusBarDarkFont(false, 0.2f)
                    }
                } else {
                    statusBarColor(R.color.white)
                    if (ImmersionBar.isSupportStatusBarDarkFont()) {
                        statusBarDarkFont(true)
                    } else {
                        statusBarDarkFont(true, 0.2f)
                    }
                }
            }.init()
    }

    // Subclasses override one name of each pair; both are called.
    open fun initView() {}
    open fun initView2() {}
    open fun initData() {}
    open fun initData2() {}
    open fun initListeners() {}
    open fun initEvents() {}

    fun initScreenShot() {
        screenViewModel.registerContentObserver()
        // Both observers are tied to this lifecycle: a content change starts a scan, and each
        // screenShotImgAll value shows its path in the dialog.
        screenViewModel.screenShotImgAll.observe(this) { info ->
            "显示图片${info.path}"
            screenShotDialog.showImage(info.path)

        }

        screenViewModel.contentChanged.observe(this) {
            screenViewModel.startScan(null)
        }
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        // The factory must be set before super.onCreate, because AppCompat installs its own
        // factory there and a LayoutInflater accepts only one.
        if (isLanguageEnabled) layoutInflater.factory2 =
            LanguageLayoutInflaterFactory(this)
        super.onCreate(savedInstanceState)

        //绑定语言
        if (LocaleHelper.getCurrentLanguage(this) != LocaleHelper.language) {
            "${LocaleHelper.getCurrentLanguage(this)} != ${LocaleHelper.language}"
            LocaleHelper.applyLocaleContext(this)
        }

        if (isTransitionEnabled) {
            applyTransitionAnimation()
        }
        // Paired with the removal in finish() and onDestroy().
        ActivityStack.push(this)
        if (isImmersive()) {
            initStatusBar()
        }
        // bindContentView sets the layout first so initView and the later hooks can find views;
        // data loading comes after listeners and events.
        bindContentView()
        initView()
        initView2()
        initListeners()
        initEvents()

        initData()
        initData2()


        screenViewModel =
            ViewModelProvider(this, ViewModelProvider.AndroidViewModelFactory.getInstance(application)).get(
                ScreenShotViewModel::class.java
            )

        requestStoragePermissions()
        initScreenShot()

        // Only when XTLib.debug is true does a TEXT_LAN event on RxBus rebuild the screen through
        // recreate(); other actions are ignored.
        if (XTLib.debug) {
            RxBus.rxBus.ofType(RxBusData::class.java)
                .subscribe {
                    if (firstLoad) return@subscribe
                    when (it.action) {
                        RxBusData.Action.TEXT_LAN -> {
                            recreate()
                        }
                        else -> {}
                    }
                }
                .bind(this)
        }
        firstLoad = false
    }

    /**
     * True once the screen is finishing or destroyed, so late events are ignored.
     */
    fun isInactive(): Boolean = isFinishing || isDestroyed

    fun requestStoragePermissions() {
        runWithPermissions(
            Permission.READ_EXTERNAL_STORAGE,
            Permission.WRITE_EXTERNAL_STORAGE,
            onGranted = {},
            onDenied = {},
        )
    }


    /**
     * Maps transitionMode to an enter/exit animation pair; any mode without its own branch, NONE
     * included, uses the LEFT pair.
     */
    fun applyTransitionAnimation() {
        val mode = transitionMode
        when (mode) {
            TransitionMode.LEFT -> {
                overridePendingTransition(R.anim.left_in, R.anim.left_out)
            }
            TransitionMode.RIGHT -> {
                overridePendingTransition(R.anim.right_in, R.anim.right_out)
            }
            TransitionMode.TOP -> {
                overridePendingTransition(R.anim.top_in, R.anim.top_out)
            }
            TransitionMode.BOTTOM -> {
                overridePendingTransition(R.anim.bottom_in, R.anim.bottom_out)
            }
            TransitionMode.SCALE -> {
                overridePendingTransition(R.anim.scale_in, R.anim.scale_out)
            }
            TransitionMode.FADE -> {
                overridePendingTransition(R.anim.fade_in, R.anim.fade_out)
            }
            else -> {
                overridePendingTransition(R.anim.left_in, R.anim.left_out)
            }
        }
    }

    /**
     * Replaces every field of the incoming override with the base context's configuration except
     * uiMode, so the override differs from the base only in night mode: a French base locale stays
     * French while a night uiMode passed in is kept. A null override passes through unchanged.
     */
    override fun applyOverrideConfiguration(overrideConfiguration: Configuration?) {
        if (overrideConfiguration != null) {
            val uiMode = overrideConfiguration.uiMode
            overrideConfiguration.setTo(baseContext.resources.configuration)
            overrideConfiguration.uiMode = uiMode
        }
        super.applyOverrideConfiguration(overrideConfiguration)
    }

    override fun onDestroy() {
        ActivityStack.remove(this)
        super.onDestroy()
    }

    override fun finish() {
        // The pending transition is set after super.finish so it serves as this screen's exit
        // animation.
        super.finish()

        ActivityStack.remove(this)
        FinishHook.onFinish(this)

        if (isTransitionEnabled) {
            applyTransitionAnimation()
        }
    }

    /**
     * With isLanguageEnabled false the platform resources are returned as they are; otherwise the
     * first call builds the localized wrapper, falling back to the platform resources when
     * wrapResources returns null, and every later call returns the cached object.
     */
    override fun getResources(): Resources {
        if (!isLanguageEnabled) {
            return super.getResources()
        } else {
            if (cachedResources == null) {
                cachedResources = LocalizationManager.wrapResources(
                    this,
                    super.getResources()
                ) ?: super.getResources()
            }
            return cachedResources!!
        }
    }
    /***
     *
     * loading
     */
    open fun showLoading() {
        // The isShowing checks make a second show or hide call do nothing; the dialog itself is
        // created by the first showLoading.
        if (!loadingPop.isShowing) {
            loadingPop.show()
        }
    }

    open fun hideLoading() {
        if (loadingPop.isShowing) {
            loadingPop.dismiss()
        }
    }


    /**
      * 设置需要替换的布局
      * @param view 需要替换的view
     */
    fun setLoadSuccessView(view: View, callback: Callback.OnReloadListener? = null) {
        // LoadSir wraps the given view and the returned service is kept for subclasses to switch
        // states; callback is handed to LoadSir as its reload listener.
        loadService = LoadSir.getDefault().register(view, callback)
    }

    /**
     * With isBaseOnWidth true, AndroidAutoSize scales so the screen width equals 375dp: a
     * 1080px-wide screen gets a density of 1080 / 375 = 2.88.
     */
    override fun getSizeInDp(): Float = 375f

    override fun isBaseOnWidth(): Boolean = true

    companion object
}
