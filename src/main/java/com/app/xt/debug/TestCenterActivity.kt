/*
 * Builds a debug screen with one tappable row per network environment; tapping a row stores that
 * environment through TestEnvViewModel and restarts the app. The env observer registered in
 * initListeners marks the row for the current environment. The remaining buttons open a web page,
 * write a manual log entry, turn on development logging and upload device info. When the user is
 * logged in, the token is shown as a prefixed QR code, and updateTokenFromQr removes that prefix
 * again before using the token.
 */
package com.app.xt.debug

import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import app.devtools.AppDevelopSwitch
import qrcode.QrCodeUtils
import app.util.ifTrue
import app.util.setClickListenerWithDelay
import app.util.showToast
import app.util.toShortDateTime
import com.app.xt.App
import com.app.xt.R
import com.app.xt.account.UserInfoUseCase
import com.app.xt.databinding.ActivityTestCenterBinding
import com.app.xt.sdks.ProductLogger
import com.app.xt.ui.act.H5WebViewActivity
import app.format.ActivityStack
import com.app.xtlib.base.act.BaseDBActivity
import com.app.xtlib.util.NetEnvEnum
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch

class TestCenterActivity : BaseDBActivity<ActivityTestCenterBinding>() {
    private val viewModel by lazy { ViewModelProvider(this)[TestEnvViewModel::class.java] }

    override fun getLayoutId2() = R.layout.activity_test_center

    override fun initView2() {
        binding.setVariable(4, "测试中心")

        binding.appBar.backIcon.setClickListenerWithDelay {
            finish()
        }
        // Clears old rows first, so running initView2 again does not add a duplicate row for each
        // environment.
        binding.buttonRow.removeAllViews()

        for (env in viewModel.envs) {
            val rowLayout = LayoutInflater.from(this).inflate(R.layout.test_env_row, null)
            val tv = rowLayout.findViewById<TextView>(R.id.envText)
            tv.text = env.name
            // The selected panel stays hidden; selection is shown only through selectedMarkImg in
            // the env observer.
            rowLayout.findViewById<RelativeLayout>(R.id.envSelectedPanel).visibility = View.GONE
            rowLayout.setOnClickListener {
                // The new environment is persisted before the restart, so the restarted app starts
                // with it.
                viewModel.setEnv(env)
                ActivityStack.restartApp(this)
            }
            rowLayout.tag = env.toString()
            binding.buttonRow.addView(rowLayout)
        }

        binding.firstButton.setOnClickListener {
            H5WebViewActivity.start(this, "http://192.168.111.186:8082")
        }
        binding.secondButton.setOnClickListener {
            ProductLogger.log("手动插入一条 日志 ${System.currentTimeMillis().toShortDateTime()}")
        }
        binding.fourthButton.setOnClickListener {
            AppDevelopSwitch().updateAppDevelopIsOpen(true)
            showToast("开启开发日志")
        }
        binding.thirdButton.setOnClickListener {
            ProductLogger.uploadDeviceInfo(this)
        }

        // The QR payload is "&&tokenLogin:" followed by the token, which is the format
        // updateTokenFromQr expects.
        App.userInfo.isLogin.ifTrue {
            QrCodeUtils.showQrCode(
                "&&tokenLogin:" + App.userInfo.token,
                width = 500,
                height = 500,
                findViewById(R.id.tokenImage))
        }
    }

    override fun initData2() {

    }

    override fun initListeners() {

        // Compares each row's envText, which holds env.name, with the environment's toString(), so
        // a row is only marked when the two strings are equal.
        viewModel.env.observe(this) {
            for (i in 0 until binding.buttonRow.childCount) {
                val child = binding.buttonRow.getChildAt(i)
                val text = child?.findViewById<TextView>(R.id.envText)?.text
                val checkedImg = child.findViewById<ImageView>(R.id.selectedMarkImg)
                if (text == it.toString()) {
                    checkedImg?.setImageResource(R.drawable.radio_2)
                } else {
                    checkedImg?.setImageResource(R.drawable.radio_1)
                }
            }
        }
    }

    companion object {
        /**
         * Clears the stored user info first, then fetches it again with the token. On success the
         * process exits; on any exception only a failure toast is shown and the cleared info is
         * not restored.
         */
        fun updateTokenFromQr(tokenQr: String) {
            val uiuc = UserInfoUseCase()
            uiuc.clearUserInfo()
            MainScope().launch {
                try {
                    uiuc.fetchUserInfo(tokenQr.replace("&&tokenLogin:", ""))
                    showToast("设置成功,重启一下 app ")
                    System.exit(0)
                } catch (e: Exception) {
                    showToast("登录失败")
                }
            }
        }
    }


}
