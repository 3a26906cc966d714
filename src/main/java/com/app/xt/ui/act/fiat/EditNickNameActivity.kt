/*
 * Lets the user change their OTC nickname: the current name is fetched and prefilled, and on
 * confirm the trimmed input is sent through FiatCoinViewModel.updateNickName. When that call's
 * LiveData emits, the screen returns RESULT_OK with a "type" extra of 36 to whoever launched it
 * through Launcher.start.
 */
package com.app.xt.ui.act.fiat

import android.content.Context
import android.content.Intent
import androidx.activity.result.ActivityResultLauncher
import com.app.xt.BR
import com.app.xt.R
import com.app.xt.databinding.ActivityEditNicknameBinding
import com.app.xt.vm.FiatCoinViewModel
import com.app.xtlib.base.act.BaseVMActivity
import com.app.xtlib.base.vm.BaseViewModel
import com.gyf.immersionbar.ImmersionBar
import app.util.isEmptyString
import app.util.isNotEmptyString
import app.util.setClickListenerWithDelay
import app.util.showToast
import org.koin.androidx.viewmodel.ext.android.viewModel

class EditNickNameActivity : BaseVMActivity<ActivityEditNicknameBinding>() {

    private val fiatCoinViewModel: FiatCoinViewModel by viewModel()

    override fun getLayoutId(): Int = R.layout.activity_edit_nickname

    override fun initView() {
        ImmersionBar.with(this@EditNickNameActivity, false).apply {
            statusBarColor(R.color.white)
            titleBar(R.id.statusBar)
            init()
        }
        binding.setVariable(BR.headTitle, getString(R.string.select_name))
        binding.appBar.backIcon.setClickListenerWithDelay { finish() }
    }

    override fun initData() {
        // The observer is registered before loadOtcUserInfo is called, and an empty nickname
        // leaves the field as it is.
        fiatCoinViewModel.userInfo.observe(this@EditNickNameActivity) {
            if(it.simple.nickName.isNotEmptyString()) {
                binding.nicknameInput.setText(it.simple.nickName)
            }
        }
        fiatCoinViewModel.loadOtcUserInfo()
    }

    override fun initEvents() {
        binding.confirmButton.setClickListenerWithDelay {
            submitNickName()
        }
    }

    private fun EditNickNameActivity.submitNickName() {
        // Surrounding whitespace is dropped, so an input of only spaces counts as empty and is
        // rejected with a toast.
        val nickName = binding.nicknameInput.getText().trim()
        if(nickName.isEmptyString()) {
            showToast(getString(R.string.otc_nickname_not_empty))
            return
        }
        // Any emitted value, whatever its content, finishes the screen with a result.
        fiatCoinViewModel.updateNickName(nickName).observe(this@EditNickNameActivity) {
            finishWithResult(it)
        }
    }

    private fun EditNickNameActivity.finishWithResult(it: Any?) {
        // The result carries the same type value, 36, that start puts on the launching intent.
        setResult(RESULT_OK, Intent().putExtra("type", 36))
        finish()
    }

    override fun getViewModel(): BaseViewModel = fiatCoinViewModel

    companion object Launcher {
        /**
         * Launching through an ActivityResultLauncher lets the caller receive the RESULT_OK set by
         * finishWithResult.
         */
        fun start(launcher: ActivityResultLauncher<Intent>, context: Context) {
            val intent = Intent(context, EditNickNameActivity::class.java)
            intent.putExtra("type", 36)
            launcher.launch(intent)
        }
    }

}
