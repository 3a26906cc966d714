package com.app.xt.account.ui.googleAuth

import android.app.Activity
import android.content.Intent
import android.net.Uri
import app.contract.format.RouteContext
import app.contract.format.UrlRouter
import app.format.AppMarketOpener
import app.util.setClickListenerWithDelay
import app.util.startActivityFromActivity
import com.app.xt.R
import com.app.xt.databinding.ActivityGoogleApproveBinding
import com.app.xt.vm.CommonViewModel
import com.app.xtlib.base.act.BaseVMActivity
import org.koin.androidx.viewmodel.ext.android.viewModel

class GoogleApproveActivity : BaseVMActivity<ActivityGoogleApproveBinding>() {

    private val viewModel: CommonViewModel by viewModel()

    override fun getLayoutId2(): Int {
        return R.layout.activity_google_approve
    }

    override fun initListeners() {
    }

    override fun initData2() {
        // One market intent is built per tap and shared by both branches below, so the package pin
        // and the resolve check act on the same link.
        mBinding.tvDownloadGoogleAuth.setClickListenerWithDelay {
            val intent = Intent(Intent.ACTION_VIEW)
            intent.data = Uri.parse("market://details?id=com.google.android.apps.authenticator2")
            // When this package check passes, the intent is pinned to the store package and
            // started directly, with no resolveActivity check on this branch.
            if (AppMarketOpener.isAppInstalled(this, "com.google.market")) {

                intent.setPackage("com.android.vending")
                startActivity(intent)
            } else {
                // If no installed app can handle the market link, the web page opens instead.
                if (intent.resolveActivity(packageManager) == null) {
                    val webIntent = Intent(
                        Intent.ACTION_VIEW,
                        Uri.parse("https://play.google.com/store/apps/details?id=com.google.android.apps.authenticator2")
                    )
                    startActivity(webIntent)
                } else {
                    startActivity(intent)
                }
            }
        }
        mBinding.ivBack.setClickListenerWithDelay {
            finish()
        }
        mBinding.ivHelp.setClickListenerWithDelay {
            UrlRouter.openUrl(
                RouteContext(this),
                "https://xtsupport.zendesk.com/hc/zh-cn/articles/900000468766-%E5%A6%82%E4%BD%95%E8%A8%AD%E7%BD%AE%E8%B0%B7%E6%AD%8C%E9%A9%97%E8%AD%89%E7%A2%BC"
            )


        }
        mBinding.tvGrantAccess.text = getString(R.string.grant_access_google)

        mBinding.tvNext.setClickListenerWithDelay {
            startActivityFromActivity(GoogleAuthTipsActivity::class)
        }
    }

    override fun provideViewModel(): CommonViewModel {
        return viewModel
    }

    override fun initView2() {

    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only request code 257 together with RESULT_OK is acted on; any other code, or a
        // cancelled result, leaves this screen open.
        if (requestCode == 257) {
            if (resultCode == Activity.RESULT_OK) {
                setResult(Activity.RESULT_OK)
                finish()
            }
        }
    }

}
