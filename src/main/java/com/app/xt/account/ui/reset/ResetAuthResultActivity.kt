/*
 * Shows the result screen for an auth reset, displaying the text passed in the launching intent's
 * "str" extra as the title and closing when either the button or the back icon is tapped.
 */
package com.app.xt.account.ui.reset

import com.app.xt.R
import com.app.xt.databinding.ActivityResetKeyResultBinding
import com.app.xt.vm.SafetyViewModel
import com.app.xtlib.base.act.BaseVMActivity
import org.koin.androidx.viewmodel.ext.android.getViewModel
import app.util.setClickListenerWithDelay

class ResetAuthResultActivity : BaseVMActivity<ActivityResetKeyResultBinding>() {


    /**
     * Read lazily on first use in initView; stays null when the intent carries no "str" extra.
     */
    private val content by lazy {
        intent.getStringExtra("str")
    }

    // Resolved for this activity through the dependency injection container
    private val safetyViewModel by lazy<SafetyViewModel> {
        this.getViewModel(SafetyViewModel::class, null, null)
    }

    override fun getViewModel(): SafetyViewModel = safetyViewModel
    override fun getLayoutId2(): Int = R.layout.activity_reset_key_result
    override fun initView() {

        binding.setVariable(4, getString(R.string.authPassword))
        binding.button.setBg(true)
        binding.button.setClickListenerWithDelay {
            finish()
        }
        binding.title.text= content
    }

    override fun initListeners() {

    }

    override fun initEvents() {
        // Back icon and main button both just finish the activity.
        binding.appBar.backIcon.setClickListenerWithDelay {
            finish()
        }
    }
}
