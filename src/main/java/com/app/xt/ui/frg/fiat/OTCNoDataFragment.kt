/*
 * Shows the fiat OTC empty state and decides whether its title line is visible. Tapping the
 * message opens the recharge coin picker, and tapping the title posts a NOTICE_TOP action on
 * RxBus. For a logged-in user, visibility comes from the view model's ifShowThirdParty flag.
 * Otherwise it depends on the app language. The observer registered in initView applies the flag
 * each time it changes.
 */
package com.app.xt.ui.frg.fiat

import android.view.View
import app.lang.AppSettings
import app.util.isNotEmptyObject
import app.util.setClickListenerWithDelay
import com.app.xt.App
import com.app.xt.R
import com.app.xt.apiservices.wallet.WalletsRouters
import com.app.xt.databinding.FragmentOtcNoDataBinding
import com.app.xt.vm.FiatCoinViewModel
import com.app.xtlib.base.RxBusData
import com.app.xtlib.base.frg.BaseFragment
import com.app.xtlib.util.RxBus
import org.koin.androidx.viewmodel.ext.android.viewModel

class OTCNoDataFragment :
    BaseFragment<FragmentOtcNoDataBinding>() {
    private val viewModel: FiatCoinViewModel by viewModel()

    override fun getLayoutId(): Int = R.layout.fragment_otc_no_data

    override fun provideViewModel(): FiatCoinViewModel = viewModel

    override fun initData() {}

    override fun initListener() {
        mBinding.messageText.setClickListenerWithDelay {
            WalletsRouters.openRechargeSelectCoin(1, requireActivity())
        }
        mBinding.titleText.setClickListenerWithDelay {
            RxBus.post(RxBusData.Action.NOTICE_TOP.createRxBusData())
        }
    }

    override fun initView() {
        // A logged-in user's title is not set here. It keeps its layout visibility until the
        // observer below receives a flag.
        if (App.userInfo.isLogin) {
            viewModel.loadIfShowThirdParty()
        } else if (AppSettings.language == "ko") {
            // 韩语环境下隐藏
            mBinding.titleText.visibility = View.GONE
        } else {
            mBinding.titleText.visibility = View.VISIBLE
        }

        // Bound to the fragment's lifecycle. When it fires, it overrides the language rule above.
        // A true value hides the title.
        viewModel.ifShowThirdParty.observe(this) {
            if (isNotEmptyObject(viewModel.ifShowThirdParty)) {
                // A false or null value is not true, so both show the title.
                if (viewModel.ifShowThirdParty.value == true) {
                    mBinding.titleText.visibility = View.GONE
                } else {
                    mBinding.titleText.visibility = View.VISIBLE
                }
            }
        }

    }

}
