/*
 * Runs the identity capture step. When the next button is tapped, it checks device support and
 * camera permission, asks JumioViewModel for an SDK session, launches the Jumio default UI with
 * that session and handles the result. The bean from JumioInfoComfirmActivity arrives as JSON
 * under "ObjectBean" and supplies the request fields. A successful capture updates the status
 * through the view model, posts a finish-page event on RxBus, opens JumioAuditResultsActivity and
 * closes this screen. A failed capture only shows the SDK's error message.
 */
package com.app.xt.jumio.ui

import android.content.Context
import android.content.Intent
import analytics.AnalyticsTracker
import tracking.EventParams
import app.format.DateUtils
import app.lang.AppSettings
import app.util.setClickListenerWithDelay
import app.util.showToast
import app.util.toJsonWithNulls
import androidx.activity.result.contract.ActivityResultContracts
import com.afollestad.assent.Permission
import com.alibaba.fastjson.JSON
import com.app.xt.R
import com.app.xt.data.JumioComfirmBean
import com.app.xt.data.req.JumioRealAuthReq
import com.app.xt.databinding.ActivityJumioStepBinding
import com.app.xt.jumio.JumioViewModel
import com.app.xtlib.base.RxBusData
import com.app.xtlib.base.act.BaseVMActivity
import com.app.xtlib.ext.runWithPermissions
import com.app.xtlib.util.RxBus
import com.jumio.defaultui.JumioActivity
import com.jumio.sdk.JumioSDK
import com.jumio.sdk.result.JumioResult
import org.koin.androidx.viewmodel.ext.android.viewModel

class JumioStepActivity : BaseVMActivity<ActivityJumioStepBinding>() {
    companion object StepLauncher {
        fun start(context: Context, bean: JumioComfirmBean) {
            val intent = Intent(context, JumioStepActivity::class.java)
            intent.putExtra("ObjectBean", bean.toJsonWithNulls())
            context.startActivity(intent)
        }
    }

    private val beanInfo: JumioComfirmBean by lazy {
        JSON.parseObject(
            intent.getStringExtra("ObjectBean"),
            JumioComfirmBean::class.java
        )
    }

    override fun getLayoutId2() = R.layout.activity_jumio_step
    override fun initView2() {
    }

    override fun initEvents() {
        binding.titleBar.backIv.setClickListenerWithDelay { finish() }
        binding.nextBtn.setClickListenerWithDelay {
            //判断设备是否支持jumio
            if (JumioSDK.isSupportedPlatform(this).not()) {
                return@setClickListenerWithDelay
            }
            // The request is sent only once the camera permission is granted. If it is denied, a
            // toast appears and nothing is sent.
            runWithPermissions(
                Permission.CAMERA,
                onDenied = {
                    showToast(getString(R.string.jumio_error_case_no_camera_connection))
                },
                onGranted = {
                    jumioViewModel.jumioRealAuth(
                        JumioRealAuthReq(
                            DateUtils.parseMillis(beanInfo.brtDate + " 00:00:00").toString(),
                            beanInfo.cardId,
                            beanInfo.countryCode,
                            beanInfo.countryId,
                            beanInfo.inputName
                        )
                    ).observe(this@JumioStepActivity) { realauthResp ->
                        AnalyticsTracker.logFirebaseEvent(
                            "KYC_ButtonClick",
                            EventParams().apply {
                                put("kyc_type", "\u521d\u7ea7\u8ba4\u8bc1")
                                put("verify_step", "\u62cd\u7167")
                                put("button_name", "\u4e0b\u4e00\u6b65")
                            }
                        )
                        // The token and data center from the response configure the SDK session.
                        // The extra keys are the default UI's constants, written out as literal
                        // strings.
                        val intent = Intent(this@JumioStepActivity, JumioActivity::class.java)
                        intent.putExtra(
                            "com.jumio.defaultui.JumioActivity.EXTRA_TOKEN",
                            realauthResp.jumioSdkToken
                        )
                        intent.putExtra(
                            "com.jumio.defaultui.JumioActivity.EXTRA_DATACENTER",
                            realauthResp.dataCenter
                        )
                        // The theme follows the app's night-mode setting, so the SDK screens match
                        // the rest of the app.
                        val jumioTheme = if (AppSettings.defaultNightMode) R.style.JumioThemeV3Dark else R.style.JumioThemeV3Light
                        intent.putExtra("com.jumio.defaultui.JumioActivity.EXTRA_CUSTOM_THEME", jumioTheme)
                        resultLauncher.launch(intent)
                    }
                }
            )
        }
    }

    override fun getViewModel(): JumioViewModel {
        return jumioViewModel
    }

    override fun initData() {
        // data binding variable 4
        binding.setVariable(4, getString(R.string.html_title_upload_idoc))
    }

    /**
     * This is registered as a property initializer, so registration happens before the activity
     * starts, as the Activity Result API requires.
     */
    private val resultLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        val data: Intent? = result.data
        // When the SDK returns no data, or no result extra, this is null, and only the page-view
        // event below is logged.
        val jumioResult =
            data?.getSerializableExtra("com.jumio.defaultui.JumioActivity.EXTRA_RESULT") as JumioResult?
        AnalyticsTracker.logFirebaseEvent(
            "KYC_PageView",
            EventParams().apply {
                put("kyc_type", "\u521d\u7ea7\u8ba4\u8bc1")
                put("verify_step", "\u5ba1\u6838")
            }
        )
        if (jumioResult != null) {
            if (jumioResult.isSuccess) {
                // FINISH_PAGE is posted to RxBus subscribers only after the status update emits,
                // and then the results screen opens and this one finishes.
                jumioViewModel.updateJumioAutStatus().observe(this@JumioStepActivity) {
                    RxBus.post(RxBusData.Action.FINISH_PAGE.createRxBusData())
                    JumioAuditResultsActivity.start(this@JumioStepActivity)
                    finish()
                }
            } else {
                // A failed result that carries no error object shows nothing at all.
                jumioResult.error?.let { error ->
                    showToast(error.message)
                }
            }
        }
    }

    /**
     * Resolved through Koin on first access; the click handler and the result callback share this
     * one instance.
     */
    private val jumioViewModel: JumioViewModel by viewModel()
}
