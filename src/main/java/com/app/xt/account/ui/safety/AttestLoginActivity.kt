/*
 * Lets the user choose which of four verification methods is required at login. Each row tap goes
 * through showAttestDialog. Picking the current method does nothing. Picking 2 or 4 before Google
 * is bound opens GoogleAuthActivity with request code 257. Otherwise a PopupLoginAuth collects the
 * codes and doSetLoginAuth applies the change. After a successful bind, onActivityResult requests
 * fresh user info, and the observer set in initListeners saves it to AppSettings.xtUserInfo and
 * App.userInfo.
 */
package com.app.xt.account.ui.safety

import android.app.Activity
import android.content.Intent
import androidx.core.content.ContextCompat
import com.app.xt.App
import com.app.xt.R
import com.app.xt.account.ui.googleAuth.GoogleAuthActivity
import com.app.xt.apiservices.account.data.LoginResp
import com.app.xt.databinding.ActivityAttestLoginBinding
import com.app.xt.vm.SafetyViewModel
import com.app.xt.weight.popup.PopupLoginAuth
import com.app.xtlib.base.act.BaseVMActivity
import app.lang.AppSettings
import app.util.goForResult
import app.util.setClickListenerWithDelay
import app.util.showToast
import app.util.toJsonWithNulls
import app.util.visible
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * 登录验证方式设置界面
 */
class AttestLoginActivity:BaseVMActivity<ActivityAttestLoginBinding>() {
    /**
     * Obtained through Koin and also handed to the base class by provideViewModel, so both share
     * one instance.
     */
    private val viewModel:SafetyViewModel by viewModel()

    override fun initEvents() {
        mBinding.commonAppBar.backIcon.setClickListenerWithDelay { finish() }
        mBinding.llClickLogin1.setClickListenerWithDelay { showAttestDialog(1) }
        mBinding.llClickLogin2.setClickListenerWithDelay { showAttestDialog(2) }
        mBinding.llClickLogin3.setClickListenerWithDelay { showAttestDialog(3) }
        mBinding.llClickLogin4.setClickListenerWithDelay { showAttestDialog(4) }
    }

    override fun initView2() {
        mBinding.headTitle = getString(R.string.xt_account_safety_4)
        mBinding.ivSelect1.setColorFilter(ContextCompat.getColor(this,R.color.xtMainColor))
        mBinding.ivSelect2.setColorFilter(ContextCompat.getColor(this,R.color.xtMainColor))
        mBinding.ivSelect3.setColorFilter(ContextCompat.getColor(this,R.color.xtMainColor))
        mBinding.ivSelect4.setColorFilter(ContextCompat.getColor(this,R.color.xtMainColor))
        // The stored loginAuth decides which check icon becomes visible and which label fills the
        // cancel tip. A value outside 1..4 shows no icon and uses the same label as method 1.
        mBinding.tvCancelTip.text = getString(R.string.xt_cancel_to_rev, when(App.userInfo.loginAuth){
            1->{
                mBinding.ivSelect1.visible()
                getString(R.string.xt_23)
            }
            2->{
                mBinding.ivSelect2.visible()
                getString(R.string.xt_account_19)
            }
            3->{
                mBinding.ivSelect3.visible()
                getString(R.string.xt_account_20)
            }
            4->{
                mBinding.ivSelect4.visible()
                getString(R.string.xt_account_22)
            }
            else->getString(R.string.xt_23)
        })
    }

    override fun getLayoutId2(): Int {
        return R.layout.activity_attest_login
    }

    override fun provideViewModel(): SafetyViewModel {
        return viewModel
    }

    override fun initListeners() {
        viewModel.getLoginResp().observe(this, {
            // Carries the stored lastTime and token over onto the response before saving.
            // App.userInfo is then rebuilt from the same JSON string written to settings, so the
            // in-memory and saved copies match.
            it.lastTime = App.userInfo.lastTime
            it.token = App.userInfo.token
            val json = it.toJsonWithNulls()
            AppSettings.xtUserInfo = json
            App.userInfo = LoginResp.setUserInfo(json)
        })
    }

    /**
     * 打开验证器dialog
     */
    private fun showAttestDialog(type:Int){
        val loginAttestType= App.userInfo

        //已是当前验证方式，不处理
        if(type == loginAttestType.loginAuth){
            return
        }

        //要使用google验证必须先绑定google，跳去绑定
        if( (type==2 || type==4) && loginAttestType.googleAuth == 0){
            // 257: 绑定google的请求码
            goForResult(GoogleAuthActivity::class,257){
                putExtra("type", if(loginAttestType.googleAuth == 0) 1 else 2)
            }
            return
        }

        //验证弹窗
        PopupLoginAuth(this,this,viewModel)
            .setGoogleMode(type==2 || type==4 || ((type==1 || type==3) && loginAttestType.googleAuth==1))
            .setClickListener(object : PopupLoginAuth.OnAuthConfirmListener {
                override fun confirm(code: String, googleCode: String) {

                    // Each emission from doSetLoginAuth shows a toast, returns RESULT_OK to the
                    // caller and closes this screen.
                    viewModel.doSetLoginAuth(type,code,googleCode).observe(this@AttestLoginActivity,{
                        showToast(getString(R.string.oper_ok))
                        setResult(Activity.RESULT_OK)
                        finish()
                    })

                }
            })
            .showPopupWindow()

    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only a RESULT_OK from the bind screen triggers a user-info reload. The observer
        // registered in initListeners then stores the result, so this screen sees the new
        // googleAuth on the next tap.
        if(requestCode == 257){
            when(resultCode){
                Activity.RESULT_OK->{
                    viewModel.getUserInfo()
                }
            }

        }

    }

}
