/*
 * Shows and changes the quick-withdrawal setting through one switch. The switch follows the status
 * LiveData from the view model, which is reloaded on every onResume and again after each change
 * request. Turning the switch off first asks for confirmation in a popup and then sends status 0.
 * Turning it on launches a DialogBuilder flow, and a FAST_WITHDRAW bus event carrying an id then
 * sends status 1 with that id.
 */
package com.app.xt.wallets.withdrawv2.ui

import app.lang.registerInBus
import app.util.isNotEmptyObject
import app.util.setClickListenerWithDelay
import com.alibaba.android.arouter.facade.annotation.Route
import com.app.xt.uikit.popup.CenterPopupCustom
import com.app.xt.uikit.switchview.SwitchView
import com.app.xt.wallets.R
import com.app.xt.wallets.databinding.ActivityAddressBookSettingBinding
import com.app.xt.wallets.withdrawv2.vm.AddressBookSettingViewModel
import com.app.xtlib.base.RxBusData
import com.app.xtlib.base.act.BaseVMActivity
import com.app.xtlib.util.RxBus
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.dialog.DialogBuilder
import razerdp.basepopup.compat.BasePopupWindow

@Route(path = "/wallets/addressBookSetting")
class AddressBookSettingActivity :
    BaseVMActivity<ActivityAddressBookSettingBinding>() {

    private val mViewModel: AddressBookSettingViewModel by viewModel()

    override fun getLayoutId2(): Int {
        return R.layout.activity_address_book_setting
    }

    override fun getViewModel(): AddressBookSettingViewModel {
        return mViewModel
    }

    override fun initView2() {

    }

    override fun initData() {
        mViewModel.getQuickWithdrawalsStatus().observe(this) { status ->
            if (status.isNotEmptyObject()) {
                // A status of 1 opens the switch, and any other non-empty value closes it.
                mBinding.switchSetting.isOpened = status == 1
            }
        }
        // The subscription is tied to this activity through registerInBus and released in
        // onDestroy.
        RxBus.instance.rxBus.ofType(RxBusData::class.java).subscribe {
            // Events are handled only while firstLoad is false.
            if (!this@AddressBookSettingActivity.firstLoad) {
                when (it.action) {
                    RxBusData.Action.FAST_WITHDRAW -> {
                        // The event data must be a String, or the cast throws.
                        val faResultId = it.data as String
                        requestFastWithdraw(1, faResultId)
                    }
                    else -> {}
                }
            }
        }.registerInBus(this)
    }

    /**
     * Tells the dismiss listener whether to put the switch back on. It is false only after the
     * user has confirmed turning it off.
     */
    private var switchOn = true

    override fun initEvents() {
        mBinding.imgBack.setClickListenerWithDelay { finish() }
        mBinding.switchSetting.setOnStateChangedListener(object : SwitchView.OnStateChangedListener {
            override fun toggleToOff(v: SwitchView?) {
                switchOn = true
                val commitPopupView = CenterPopupCustom(this@AddressBookSettingActivity)
                commitPopupView.updateContent(
                    content = getString(R.string.wallet_quick_withdrawals_close_remind),
                    confirmText = getString(R.string.confirm),
                    cancelText = getString(R.string.cancel)
                )
                commitPopupView.setFinishListener {
                    switchOn = false
                    requestFastWithdraw(0, "")
                }
                commitPopupView.setCancelListener {
                    switchOn = true
                    mBinding.switchSetting.isOpened = true
                }
                commitPopupView.setOnDismissListener(object : BasePopupWindow.OnDismissListener() {
                    override fun onDismiss() {
                        // If the popup closes without confirmation, for example by tapping
                        // outside, the switch snaps back to on.
                        if (switchOn) mBinding.switchSetting.isOpened = true
                    }
                })
                commitPopupView.showPopupWindow()
            }

            override fun toggleToOn(v: SwitchView?) {
                // Turning on sends no request here. It waits for the FAST_WITHDRAW event that
                // carries the id.
                DialogBuilder().launch(103, this@AddressBookSettingActivity)
            }
        })
    }

    override fun onDestroy() {
        super.onDestroy()
        RxBus.instance.dispose(this)
    }

    override fun onResume() {
        super.onResume()
        mViewModel.loadQuickWithdrawalsStatus()
    }

    /**
     * Each call observes a new LiveData. Whatever it emits, the status is reloaded so the switch
     * matches the stored value.
     */
    fun requestFastWithdraw(status: Int, faResultId: String) {
        mViewModel.changeQuickWithdrawalsStatus(status, faResultId).observe(this) {
            mViewModel.loadQuickWithdrawalsStatus()
        }
    }
}
