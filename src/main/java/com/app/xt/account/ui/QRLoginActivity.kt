/*
 * Shows the details of a pending QR-code login (client IP, IP location and device name) taken from
 * the launching intent, and lets the user confirm or cancel it. Both buttons send the same request
 * through MainViewModel, which differs only in scan status and is signed with a private key that
 * also arrives in the intent. A confirmed response opens QRLoginResultActivity and closes this
 * screen.
 */
package com.app.xt.account.ui

import android.content.Intent
import app.format.DateUtils
import app.util.setClickListenerWithDelay
import app.util.showToast
import com.app.xt.R
import com.app.xt.data.resp.QrLoginPrivateKeyResp
import com.app.xt.data.resp.QrLoginResultResp
import com.app.xt.databinding.ActivityQrLoginBinding
import com.app.xt.util.parsePrivateKey
import com.app.xt.util.signWithPrivateKey
import com.app.xt.vm.MainViewModel
import com.app.xtlib.base.act.BaseVMActivity
import org.koin.androidx.viewmodel.ext.android.getViewModel

/**
 * 扫码确认登录
 */
class QRLoginActivity : BaseVMActivity<ActivityQrLoginBinding>() {

    /**
     * This is read once, on first access, and the launching intent must carry a QrLoginResultResp
     * under this key, or the cast throws.
     */
    private val loginResult by lazy {
        intent.getSerializableExtra("ObjectBean") as QrLoginResultResp
    }

    /**
     * Supplies the qrKey and the private key used to sign each request sent from this screen.
     */
    private val privateKeyResp by lazy {
        intent.getSerializableExtra("Obj") as QrLoginPrivateKeyResp
    }

    private val viewModel by lazy { getViewModel(MainViewModel::class, null, null) }

    override fun initListeners() {
        loginResult?.also {
            binding.tvClientIp.text = it.clientIp
            // Shows a placeholder when the IP location is missing.
            binding.tvClientIpAddr.text = it.clientIpAddr ?: "- -"
            binding.tvDeviceName.text = it.clientDeviceName
        }
    }

    override fun initData() {
        binding.appBar.backIcon.setClickListenerWithDelay {
            finish()
        }
    }

    override fun initView() {
        binding.run {
            setVariable(4, getString(2132021172))
            btnLogin.setBg(true)
            // 登录
            btnLogin.setClickListenerWithDelay {
                requestQrLogin(time = DateUtils.currentMillis().toString(), type = 3)
            }
            // 取消
            tvCancel.setClickListenerWithDelay {
                requestQrLogin(time = DateUtils.currentMillis().toString(), type = 2)
                // Closes right after sending, without waiting for the cancel response.
                finish()
            }
        }
    }

    /**
     * 扫描二维码登录确认/取消
     * @param type 2 取消  3 确认登录
     */
    private fun requestQrLogin(time: String, type: Int) {
        // The signed text is "timestamp=<time>&qrKey=<qrKey>", and the same time string is also
        // passed as timestamp, so the signature and the timestamp sent with it always match.
        viewModel.qrLogin(
            qrKey = privateKeyResp?.qrKey,
            scanStatus = type,
            sign = signWithPrivateKey("timestamp=$time&qrKey=${privateKeyResp?.qrKey}", parsePrivateKey(privateKeyResp?.privateKey)),
            timestamp = time
        ).observe(this) {
            // Only a confirmation shows a toast and the result screen; a cancel gives no feedback.
            if (type == 3) {
                getString(R.string.tfa_qr_login_success).showToast()
                startActivity(Intent(this@QRLoginActivity, QRLoginResultActivity::class.java))
                finish()
            }
        }
    }

    override fun provideViewModel(): MainViewModel = viewModel

    override fun getLayoutId(): Int = R.layout.activity_qr_login

}
