/*
 * Lets the user enter a verification code and rebind the authenticator with the secret and result
 * id passed from GoogleNewAuthActivity. initView places RequiredFragment in the container with
 * type "google", then wires the button to SecurityViewModel.bindGoogle. An emitted result shows a
 * tip and closes the screen.
 */
package com.app.xt.account.ui.googleAuth

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentTransaction
import com.app.xt.R
import com.app.xt.account.SecurityViewModel
import com.app.xt.account.ui.safetys.RequiredFragment
import com.app.xt.data.req.GoogleBindReq
import com.app.xt.databinding.ActivityRebindGoogleBinding
import com.app.xtlib.base.act.BaseVMActivity
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.util.setClickListenerWithDelay
import app.util.showToast

class GoogleReBindActivity : BaseVMActivity<ActivityRebindGoogleBinding>() {

    /**
     * Null when the screen is launched without the extra, and the bind request then sends an empty
     * string.
     */
    private val googleSecret: String?  by lazy {
        intent.getStringExtra("googleSecret")
    }

    private val resultId: String?  by lazy {
        intent.getStringExtra("result_id")
    }

    /**
     * Lazy, so the same instance is given its arguments and then added in initView.
     */
    private val requiredFragment: RequiredFragment by lazy { RequiredFragment() }

    var fragment: Fragment? = null

    lateinit var transaction: FragmentTransaction

    private val securityViewModel:SecurityViewModel by viewModel()

    override fun getLayoutId2()= R.layout.activity_rebind_google

    override fun getViewModel() = securityViewModel
    override fun initView() {
        binding.setVariable(4, getString(R.string.enter_verification_code))
        binding.xtButton.setBg(true)
        // The arguments are set before add, so the fragment already holds type google when the
        // committed transaction creates it.
        transaction = supportFragmentManager.beginTransaction()
        val bundle = Bundle()
        bundle.putString("type","google")
        requiredFragment.arguments = bundle
        fragment = requiredFragment
        fragment?.run {
            transaction.add(R.id.container, this)
        }
        transaction.commit()
        binding.xtButton.setClickListenerWithDelay {
            // A null result id, email code or secret is sent as an empty string, and the toast and
            // finish run only when bindGoogle emits.
            securityViewModel.bindGoogle(GoogleBindReq(resultId ?:"",securityViewModel.emailCode ?:"",googleSecret ?:"")).observe(this) {
                showToast(getString(R.string.tfa_update_google_tip))
                finish()
            }
        }
    }

    /**
     * Nothing is observed up front, because the only observation starts on a button click.
     */
    override fun initListeners() {
    }

    override fun initEvents() {
        binding.commonAppBar.backIcon.setClickListenerWithDelay { finish() }
    }

}
