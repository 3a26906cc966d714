/*
 * Shows the about screen: it sets a title and a fixed version label, and wires tap targets to
 * external links, in-app web pages, a device-info upload, a hidden test-center entry and the
 * update check. Tapping the first row asks MainViewModel for the app version. The reply arrives
 * through appInfoLiveData, observed in initData, and checkVersion then shows either a no-update
 * toast or the update popup. checkVersion stores the download URL in apkUrl before showing the
 * popup, and the popup's listener reads that field only when the user taps update. The listener
 * then opens a store page, starts UpdateApkService, or falls back to a forced-download popup.
 */
package com.app.xt.ui.act.mine

import android.content.Intent
import android.net.Uri
import android.os.CountDownTimer
import android.provider.Settings
import android.view.View
import com.app.xt.BR
import com.app.xt.R
import com.app.xt.data.resp.AppInfoResp
import com.app.xt.databinding.ActivityRegardXtBinding
import com.app.xt.debug.TestCenterActivity
import com.app.xt.sdks.ProductLogger
import com.app.xt.service.UpdateApkService
import com.app.xt.ui.act.H5WebViewActivity
import com.app.xt.uikit.popup.CenterPopupCustom
import com.app.xt.util.compareVersions
import com.app.xt.util.isNotificationEnabled
import com.app.xt.vm.MainViewModel
import com.app.xt.weight.popup.PopupForceDownload
import com.app.xt.weight.popup.PopupUpdateApk
import com.app.xtlib.base.act.BaseVMActivity
import org.koin.androidx.viewmodel.ext.android.getViewModel
import app.endpoints.HostUrls
import app.format.AppMarketOpener
import app.util.setClickListenerWithDelay
import app.util.showToast

/**
 * @description Regard Activity
 */
class RegardXTActivity : BaseVMActivity<ActivityRegardXtBinding>() {

    override fun getLayoutId(): Int {
        return R.layout.activity_regard_xt
    }

    /**
     * Download URL from the last server reply. It stays null until checkVersion finds an update,
     * and it is read at tap time by the popup listener and the forced-download fallback.
     */
    private var apkUrl: String? = null
    private var serviceIntent: Intent? = null

    /**
     * Built on first use, which happens only when notifications are off and the user picks the
     * dialog's cancel action. It receives viewModel, so the lazy view model is created first if
     * needed.
     */
    private val downProcessPopup: PopupForceDownload by lazy {
        PopupForceDownload(this,viewModel, this)
    }

    /**
     * Logo taps counted since the current three-second window began; exitTimer.onFinish resets it
     * to zero.
     */
    private var clickCount = 0

    private val popup: PopupUpdateApk by lazy {
        PopupUpdateApk(this)
            .setListener(object : PopupUpdateApk.UpdateListener {
                override fun onUpdate(isConstraint: Boolean, isGoogle: Boolean) {
                    if (isGoogle) {
                        // Store route: it asks for this package's market page and, if some app can
                        // handle that, pins the intent to the store package.
                        var intent = Intent(Intent.ACTION_VIEW)
                        intent.setData(Uri.parse("market://details?id=com.app.xt"))
                        if (intent.resolveActivity(this@RegardXTActivity.packageManager) != null) { // 如果Google商店的应用可以被访问
                            intent.setPackage("com.android.vending")
                            this@RegardXTActivity.startActivity(intent)
                        } else { // 如果Google商店的应用不可以被访问则用浏览器
                            // Reuses the same ACTION_VIEW intent with the server URL so another
                            // handler, such as a browser, can open the download link. If nothing
                            // resolves it, the tap does nothing.
                            intent.setData(Uri.parse(apkUrl))

                            if (intent.resolveActivity(this@RegardXTActivity.packageManager) != null) {//可以接收处理这个url的应用程序
                                this@RegardXTActivity.startActivity(intent)
                            }
                        }
                    } else {
                        // Direct route: with notifications allowed, UpdateApkService runs the
                        // download with the URL passed as the apkUrl extra, and the update popup
                        // closes.
                        if (isNotificationEnabled(this@RegardXTActivity)) {
                            serviceIntent = Intent(this@RegardXTActivity, UpdateApkService::class.java)
                            serviceIntent?.putExtra("apkUrl", apkUrl)
                            this@RegardXTActivity.startService(serviceIntent)
                            popup.dismiss()
                        } else {
                            // Without notifications, a dialog that outside touch and back cannot
                            // dismiss offers two choices: download inside the app through the
                            // forced-download popup, or open this app's system details screen.
                            CenterPopupCustom(this@RegardXTActivity)
                                .apply {
                                    setOutSideTouchable(false)
                                    setOutSideDismiss(false)
                                    setBackPressEnable(false)
                                    updateContent(
                                        content = this@RegardXTActivity.getString(R.string.tips_exit_fingerprint_not_turned_on_2)
                                    )
                                    setCancelListener {
                                        downProcessPopup.startDownload(apkUrl, true)
                                            .showPopupWindow()
                                    }
                                    setFinishListener {
                                        val intent = Intent()
                                        intent.action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS
                                        val uri =
                                            Uri.fromParts("package", this@RegardXTActivity.packageName, null)
                                        intent.data = uri
                                        this@RegardXTActivity.startActivity(intent)
                                    }
                                }.showPopupWindow()
                        }
                    }
                }

            })
    }

    private val viewModel: MainViewModel by lazy {
        this.getViewModel(MainViewModel::class, null, null)
    }

    override fun provideViewModel(): MainViewModel = viewModel

    /**
     * Three-second window with one-second ticks. Only onFinish does anything, and it clears the
     * tap count.
     */
    private val exitTimer: CountDownTimer = object : CountDownTimer(3000, 1000) {
        override fun onTick(millisUntilFinished: Long) {
        }

        override fun onFinish() {
            clickCount = 0
        }
    }

    // 3秒内连续点击10次进入测试中心
    private fun onLogoClick(view: View) {
        // Example: the first tap at 0s starts the timer, and if the tenth tap comes before 3s it
        // lifts clickCount to 10 and opens the test center. If 3s pass first, onFinish resets the
        // count, and the next tap starts a fresh window.
        if (clickCount == 0) {
            exitTimer.start()
        }
        clickCount++
        if (clickCount >= 10) {
            startActivity(Intent(this, TestCenterActivity::class.java))
        }
    }


    override fun initEvents() {
        mBinding.imageTop.setOnClickListener { view ->
            onLogoClick(view)
        }

        mBinding.commonAppBar.backIcon.setClickListenerWithDelay { finish() }
        // Only starts the version request; the appInfoLiveData observer set up in initData handles
        // the result.
        mBinding.layoutFirst.setClickListenerWithDelay {
            viewModel.getAppVersion(true)
        }

        mBinding.imageLeft.setClickListenerWithDelay {
            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("https://t.me/samplehelpdesk")))
        }

        mBinding.imageRight.setClickListenerWithDelay {
            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("https://twitter.com/samplecompany")))
        }

        mBinding.layoutFifth.setClickListenerWithDelay {
            H5WebViewActivity.start(this, HostUrls.userAgreementUrl)
        }
        mBinding.layoutFourth.setClickListenerWithDelay {
            H5WebViewActivity.start(this, HostUrls.helpArticleThreeUrl)
        }
        // The success toast follows the upload call directly and uses no value returned from it.
        mBinding.layoutThird.setClickListenerWithDelay {
            ProductLogger.uploadDeviceInfo(this)
            showToast(getString(R.string.common_upload_succeed_tips))
        }


    }

    override fun initView() {
        mBinding.setVariable(BR.headTitle, getString(R.string.auth_mine_title))
        // The label is a fixed string, not read from the package. checkVersion reads the installed
        // version name separately.
        mBinding.titleText.text = "Version 4.19.0 "
    }

    override fun initData() {
        viewModel.appInfoLiveData.observe(this, { resp ->
            checkVersion(resp)
        })
    }

    override fun onDestroy() {
        super.onDestroy()
        // Cancels a pending window so onFinish does not run after the activity is gone.
        exitTimer.cancel()
    }


    private fun checkVersion(resp: AppInfoResp) {
        try {
            // When compareVersions returns true for the installed name against resp.version, the
            // popup is configured and shown. A null description becomes empty text, and the store
            // route is chosen only when client equals the exact value checked here.
            if (compareVersions(AppMarketOpener.getVersionName(this), resp.version)) {
                apkUrl = resp.url
                popup.setContent(resp.description ?: "")
                    .setGoogle(resp.client == "android-google-play")
                    .setConstraint(false)
                    .showPopupWindow()
            } else {
                showToast(getString(R.string.version_toast))
            }
        } catch (e: Exception) {
            showToast(getString(R.string.version_toast))
        }
    }

}
