/*
 * Shows the authenticator secret key fetched through SafetyViewModel and lets the user copy it or
 * continue binding. initListeners requests the secret and observes it, which fills the tip text
 * and the googleSecret field, and the continue action is ignored until that happens. The "type"
 * extra picks the flow: 0 forwards the secret and result id to GoogleReBindActivity, while any
 * other value fetches the BIND_GOOGLE check item and hands it to SecurityAuthActivity. Both paths
 * finish this screen.
 */
package com.app.xt.account.ui.googleAuth

import app.format.ClipboardUtil
import com.app.xt.R
import com.app.xt.account.ui.safetys.SecurityAuthActivity
import com.app.xt.data.resp.FaBizType
import com.app.xt.data.resp.ProductResp
import com.app.xt.databinding.ActivityGoogleauthNewBinding
import com.app.xt.vm.LoginOrRegisterViewModel
import com.app.xt.vm.SafetyViewModel
import com.app.xtlib.base.act.BaseVMActivity
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.util.goAndFinish
import app.util.setClickListenerWithDelay
import app.util.showToast

class GoogleNewAuthActivity : BaseVMActivity<ActivityGoogleauthNewBinding>() {
    /**
     * Defaults to -1 when the extra is absent, which takes the non-zero branch both here and in
     * the title click.
     */
    private val type: Int by lazy {
        intent.getIntExtra("type", -1)
    }

    private val resultId: String?  by lazy {
        intent.getStringExtra("result_id")
    }
    private val safetyViewModel: SafetyViewModel by viewModel()
    private val loginViewModel: LoginOrRegisterViewModel by viewModel()

    override fun getViewModel() = safetyViewModel
    override fun getLayoutId2() = R.layout.activity_googleauth_new

    override fun initView() {
        if (type == 0) {
            binding.setVariable(4, getString(R.string.google_path_one))
            binding.titleView.text = getString(R.string.google_path_two)
        } else {
            binding.setVariable(4, getString(R.string.google_auth))
        }
    }

    override fun initListeners() {
        // Observing right after the request still receives the value, since a LiveData observer
        // gets the latest value once it is active.
        safetyViewModel.getGoogleSecret()
        safetyViewModel.googleSecretData.observe(this) {
            binding.tipView.text = it.googleSecretKey
            // Caching the key here is what lets the title click guard below pass.
            googleSecret = it.googleSecretKey
        }
    }

    /**
     * This stays empty until the secret arrives, so an early title click does nothing.
     */
    private var googleSecret = ""

    override fun initEvents() {
        binding.commonAppBar.backIcon.setClickListenerWithDelay { finish() }

        binding.titleView.setClickListenerWithDelay {
            if (googleSecret.isEmpty()) return@setClickListenerWithDelay
            if (type == 0) {
                goAndFinish(GoogleReBindActivity::class) {
                    putExtra("googleSecret", googleSecret)
                    putExtra("result_id", resultId)
                }
            } else {

                // When the BIND_GOOGLE check item arrives, its fields and the BIND_GOOGLE code are
                // packed into a ProductResp, and SecurityAuthActivity starts with it, the login
                // certificate and the secret.
                safetyViewModel.getCheckItem(FaBizType.BIND_GOOGLE.value).observe(this) {

                    SecurityAuthActivity.startWithParams(
                        this,
                        FaBizType.BIND_GOOGLE,
                        ProductResp(
                            it.email,
                            it.mobile,
                            it.faCheckId,
                            it.productType,
                            it.validateItem,
                            FaBizType.BIND_GOOGLE.value,
                        ),
                        loginViewModel.certificate,
                        googleSecret = googleSecret
                    )
                    finish()
                }
            }
        }

        // Copies the loaded secret key to the clipboard
        binding.footerView.setClickListenerWithDelay {
            // Reads the key from the LiveData, not the cached field, so it is empty until the
            // secret loads.
            val realKey = safetyViewModel.googleSecretData.value?.googleSecretKey
            if (realKey.isNullOrEmpty()) return@setClickListenerWithDelay
            ClipboardUtil.copy(this, realKey)
            showToast(getString(R.string.copy_ok))
        }
    }

}
