/*
 * Shows the review result of an identity verification and refreshes it by polling. initData starts
 * a timer that calls loadRealAuthInfo every 5 seconds. It also observes realAuthInfo, so each
 * loaded RealAuthInfoResp redraws the icon, the texts and which views are visible according to
 * userAuthInfoVo.status. The timer is cancelled on close or destroy so polling stops with the
 * page. Tapping the hint text opens advanced verification and passes the current verifyCode.
 */
package com.app.xt.jumio.ui

import android.content.Context
import android.content.Intent
import com.app.xt.App
import com.app.xt.R
import com.app.xt.account.ui.kyc.AdvancedNameAuthActivity
import com.app.xt.apiservices.account.data.RealAuthInfoResp
import com.app.xt.databinding.ActivityJumioAuditResultsBinding
import com.app.xt.vm.FiatCoinViewModel
import com.app.xtlib.base.act.BaseVMActivity
import com.app.xtlib.util.RxTimerUtil
import app.ui.extensions.setVisibleOrGone
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.util.go
import app.util.loadResource
import app.util.setClickListenerWithDelay

class JumioAuditResultsActivity : BaseVMActivity<ActivityJumioAuditResultsBinding>() {

    private val fiatCoinViewModel: FiatCoinViewModel by viewModel()

    override fun getLayoutId(): Int = R.layout.activity_jumio_audit_results

    override fun getViewModel(): FiatCoinViewModel = fiatCoinViewModel

    override fun initView() {
        // binding variable 4 holds the page title
        mBinding.setVariable(4, getString(R.string.page_title_identity_verify))
    }

    override fun initEvents() {
        mBinding.btnBack.setClickListenerWithDelay {
            closeScreen()
        }
        mBinding.noteText.setClickListenerWithDelay {
            closeScreen()
        }
        mBinding.hintText.setClickListenerWithDelay {
            //跳转到高级验证页
            go(AdvancedNameAuthActivity::class) {
                // verifyCode is null if no auth info has been loaded yet, and the extra is then
                // stored as null.
                putExtra("authNumber", fiatCoinViewModel.realAuthInfo.value?.userAuthInfoVo?.verifyCode)
            }
        }
        mBinding.appBar.backIcon.setClickListenerWithDelay {
            closeScreen()
        }
    }

    /**
     * 关闭页面
     */
    private fun closeScreen() {
        finish()
        // Cancelling here stops polling right after finish, rather than waiting for onDestroy.
        timer.cancel()
    }

    override fun onDestroy() {
        timer.cancel()
        super.onDestroy()
    }

    override fun initData() {
        startResultPolling()
        // LiveData delivers each result of the polling loads here while the activity is at least
        // started.
        fiatCoinViewModel.realAuthInfo.observe(this, ::invokeCallback)
    }



    private fun invokeCallback(it: RealAuthInfoResp) {

        // The tip shows only for status 0 or 1, the back button for 0, 1 or 3, and the content
        // only for 2. For status 3, the tip and content are hidden and the button shows the
        // warning text.
        mBinding.tip.setVisibleOrGone(it.userAuthInfoVo.status == 1 || it.userAuthInfoVo.status == 0)
        mBinding.btnBack.setVisibleOrGone(
            it.userAuthInfoVo.status == 1
                    || it.userAuthInfoVo.status == 3
                    || it.userAuthInfoVo.status == 0
        )
        mBinding.contentLayout.setVisibleOrGone(it.userAuthInfoVo.status == 2)

        //状态 1：审核中、2:审核通过、3：审核不通过
        when(it.userAuthInfoVo.status){
            // There is no else branch. An unlisted status leaves the icon and texts unchanged,
            // while the checks above hide the tip, button and content. Status 0 is drawn the same
            // as 1.
            0,1 -> {
                mBinding.iconView.loadResource(this, R.drawable.ic_audit_reviewing)
                mBinding.amountText.text = getString(R.string.text_under_review)
                mBinding.btnBack.text = getString(R.string.text_identity_verify_reviewing)
            }

            2->{
                // The button text is not set here because status 2 hides the button.
                mBinding.iconView.loadResource(this, R.drawable.ic_audit_passed)
                mBinding.amountText.text = getString(R.string.identity_verify_passed)
            }

            3->{
                mBinding.iconView.loadResource(this, R.drawable.ic_audit_failed)
                mBinding.amountText.text = getString(R.string.identity_verify_failed)
                mBinding.btnBack.text = getString(R.string.warning)
            }
        }

    }



    private fun startResultPolling() {
        //每5秒调用一次实名认证结果查询接口
        timer.start({
            // The response is not used here; it reaches the screen through the realAuthInfo
            // observer.
            fiatCoinViewModel.loadRealAuthInfo()
        }, 5, App.userInfo.isLogin)
    }

    private val timer: RxTimerUtil by lazy {
        RxTimerUtil()
    }

    companion object {
        /**
         * No extras are passed, so the screen gets its data only from polling.
         */
        fun start(context: Context) {
            context.startActivity(Intent(context, JumioAuditResultsActivity::class.java))
        }
    }
}
