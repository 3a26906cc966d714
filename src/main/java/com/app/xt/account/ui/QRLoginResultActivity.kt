/*
 * Shows the screen reached after a confirmed QR login. It only sets a title string on the binding
 * and closes when the back icon is tapped.
 */
package com.app.xt.account.ui

import app.util.setClickListenerWithDelay
import com.app.xt.R
import com.app.xt.databinding.ActivityQrLoginResultBinding
import com.app.xt.vm.SafetyViewModel
import com.app.xtlib.base.act.BaseVMActivity
import org.koin.androidx.viewmodel.ext.android.getViewModel

class QRLoginResultActivity : BaseVMActivity<ActivityQrLoginResultBinding>() {

    /**
     * Created lazily and handed to the base class through provideViewModel; nothing in this screen
     * calls it directly.
     */
    private val viewModel by lazy { getViewModel(SafetyViewModel::class, null, null) }

    override fun initListeners() {

    }

    override fun initData() {
        binding.appBar.backIcon.setClickListenerWithDelay {
            finish()
        }
    }

    override fun initView() {
        binding.setVariable(4, getString(2132021175))
    }

    override fun provideViewModel(): SafetyViewModel = viewModel

    override fun getLayoutId(): Int = R.layout.activity_qr_login_result

}
