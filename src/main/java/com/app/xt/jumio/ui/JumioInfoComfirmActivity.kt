/*
 * Shows the identity details carried in a JumioComfirmBean for the user to check, then hands the
 * same bean on to JumioStepActivity. The bean travels between screens as a JSON string under the
 * "ObjectBean" extra: start writes it, and beanInfo parses it back on first use in initData.
 * Confirming logs an analytics event, opens the step screen and finishes this one, so going back
 * from the step screen does not return here.
 */
package com.app.xt.jumio.ui

import android.content.Context
import android.content.Intent
import analytics.AnalyticsTracker
import tracking.EventParams
import app.util.loadUrl
import app.util.setClickListenerWithDelay
import app.util.toJsonWithNulls
import com.alibaba.fastjson.JSON
import com.app.xt.R
import com.app.xt.data.JumioComfirmBean
import com.app.xt.databinding.ActivityJumioInfoComfirmBinding
import com.app.xt.jumio.JumioViewModel
import com.app.xtlib.base.act.BaseVMActivity
import org.koin.androidx.viewmodel.ext.android.viewModel

class JumioInfoComfirmActivity : BaseVMActivity<ActivityJumioInfoComfirmBinding>() {
    companion object InfoConfirmLauncher {
        fun start(context: Context, bean: JumioComfirmBean) {
            val intent = Intent(context, JumioInfoComfirmActivity::class.java)
            intent.putExtra("ObjectBean", bean.toJsonWithNulls())
            context.startActivity(intent)
        }
    }

    /**
     * Parsed only on first access, from the string that start stored; the extra key here must stay
     * identical to the one start writes.
     */
    private val beanInfo: JumioComfirmBean by lazy {
        JSON.parseObject(
            intent.getStringExtra("ObjectBean"),
            JumioComfirmBean::class.java
        )
    }

    override fun getLayoutId2() = R.layout.activity_jumio_info_comfirm
    override fun initView2() {
        // data binding variable 4
        binding.setVariable(4, getString(R.string.html_title_confirm))
    }

    /**
     * Each label is its localized string with a colon appended, so a label string "Name" shows as
     * "Name:".
     */
    override fun initData() {
        binding.backLayout.setClickListenerWithDelay { finish() }
        binding.countryLabel.text = "${getString(R.string.country)}:"
        binding.typeLabel.text = "${getString(R.string.type)}:"
        binding.birthDateLabel.text = "${getString(R.string.date_of_birth_label)}:"
        binding.nameLabel.text = "${getString(R.string.name)}:"

        val mButton = binding.confirmBtn
        mButton.setBackgroundResource(R.drawable.app_layer_corner_btn_btm_bg)
        mButton.setClickListenerWithDelay {
            AnalyticsTracker.logFirebaseEvent(
                "KYC_ButtonClick",
                EventParams().apply {
                    put("kyc_type", "\u521d\u7ea7\u8ba4\u8bc1")
                    put("verify_step", "\u5f00\u59cb\u62cd\u7167")
                    put("button_name", "\u786e\u8ba4\u4fe1\u606f")
                }
            )
            // The step screen receives the same bean, and finishing right after drops this screen
            // from the back stack.
            JumioStepActivity.start(this, beanInfo)
            finish()
        }

        val imgv = binding.countryIv
        // The bean's countryIv value is passed to loadUrl as the image source for this view.
        imgv.loadUrl(this, beanInfo.countryIv)
        binding.countryNameTv.text = beanInfo.countryName
        binding.inputNameTv.text = beanInfo.inputName
        binding.birthDateTv.text = beanInfo.brtDate
        binding.typeTv.text = beanInfo.type
    }

    /**
     * Both the title bar back icon and backLayout in initData close the screen the same way.
     */
    override fun initEvents() {
        binding.titleBar.backIv.setClickListenerWithDelay {
            this@JumioInfoComfirmActivity.finish()
        }
    }

    override fun getViewModel(): JumioViewModel {
        return jumioViewModel
    }

    /**
     * Resolved through Koin on first access, and getViewModel hands this instance to the base
     * class.
     */
    private val jumioViewModel: JumioViewModel by viewModel()
}
