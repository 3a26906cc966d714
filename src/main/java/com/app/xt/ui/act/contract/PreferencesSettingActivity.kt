/*
 * Lets the user toggle two contract confirmations and pick two display units, with separate unit
 * settings for contract types 0 and 2 versus all others. The stored units are copied into
 * selectedUnit and selectedQuoteUnit when the screen opens, and the radio groups write each change
 * straight into ContractSettings. On back, the copies are compared with the stored values; if
 * either unit changed, the active contract unit is recomputed and an RxBus event is posted before
 * the screen closes.
 */
package com.app.xt.ui.act.contract

import app.contract.format.ContractSettings
import app.util.setClickListenerWithDelay
import com.app.xt.R
import com.app.xt.databinding.ActivityPreferencesSettingBinding
import com.app.xt.uikit.switchview.SwitchView
import com.app.xtlib.base.act.BaseDBActivity
import com.app.xtlib.util.RxBus

class PreferencesSettingActivity : BaseDBActivity<ActivityPreferencesSettingBinding>() {

    /**
     * Defaults to 0, which selects the U settings, when the intent carries no type.
     */
    val contractType by lazy { intent.getIntExtra("contract_type", 0) }

    val symbolName by lazy { intent.getStringExtra("market_name") }

    /**
     * Snapshots of the stored units taken in initListeners; onBackPressed compares against them to
     * detect a change.
     */
    var selectedUnit = 2
    var selectedQuoteUnit = 0
    override fun getLayoutId2(): Int {
        return R.layout.activity_preferences_setting
    }

    override fun initView2() {
        mBinding.commonAppBar.setHeadTitle(getString(R.string.sys_setting))
        mBinding.commonAppBar.backIcon.setClickListenerWithDelay { onBackPressed() }
    }

    override fun initData2() {
        mBinding.reverseBtn.setOpened(ContractSettings.secondConfirm)
        // Each callback updates both the switch and the setting, so the two stay in step.
        mBinding.reverseBtn.setOnStateChangedListener(object : SwitchView.OnStateChangedListener {
            override fun toggleToOn(view: SwitchView) {
                mBinding.reverseBtn.setOpened(true)
                ContractSettings.secondConfirm = true
            }

            override fun toggleToOff(view: SwitchView) {
                mBinding.reverseBtn.setOpened(false)
                ContractSettings.secondConfirm = false
            }
        })

        mBinding.playOneSound.setOpened(ContractSettings.reveresConfirm)
        mBinding.playOneSound.setOnStateChangedListener(object : SwitchView.OnStateChangedListener {
            override fun toggleToOn(view: SwitchView) {
                mBinding.playOneSound.setOpened(true)
                ContractSettings.reveresConfirm = true
            }

            override fun toggleToOff(view: SwitchView) {
                mBinding.playOneSound.setOpened(false)
                ContractSettings.reveresConfirm = false
            }
        })

        // Contract types 0 and 2 keep their units in the U settings, all others in the B settings.
        mBinding.vtNotice.setOnCheckedChangeListener { _, checkedId ->
            if (checkedId == R.id.kline_vibration) {
                // The kline_vibration button means first unit 3; any other checked button in
                // vtNotice means 2.
                if (contractType == 0 || contractType == 2) {
                    ContractSettings.uFirstUnit = 3
                } else {
                    ContractSettings.bFirstUnit = 3
                }
            } else {
                if (contractType == 0 || contractType == 2) {
                    ContractSettings.uFirstUnit = 2
                } else {
                    ContractSettings.bFirstUnit = 2
                }
            }
        }

        // Second unit: tv_itv_reverse stores 1, any other checked button stores 0.
        mBinding.klineVibrationGroup.setOnCheckedChangeListener { _, checkedId ->
            if (checkedId == R.id.tv_itv_reverse) {
                if (contractType == 0 || contractType == 2) {
                    ContractSettings.uSecondUnit = 1
                } else {
                    ContractSettings.bSecondUnit = 1
                }
            } else {
                if (contractType == 0 || contractType == 2) {
                    ContractSettings.uSecondUnit = 0
                } else {
                    ContractSettings.bSecondUnit = 0
                }
            }
        }
    }

    override fun initListeners() {
        selectedUnit = if (contractType == 0 || contractType == 2) {
            ContractSettings.uFirstUnit
        } else {
            ContractSettings.bFirstUnit
        }

        selectedQuoteUnit = if (contractType == 0 || contractType == 2) {
            ContractSettings.uSecondUnit
        } else {
            ContractSettings.bSecondUnit
        }

        // A name such as btc_usdt gives BTC for tvRaise and USDT for tvDownward; a null name
        // leaves both labels null, and a non-null name must contain an underscore.
        var mMaringNameList = symbolName?.split("_")

        mBinding.tvDownward.text = mMaringNameList?.get(1)?.uppercase()
        mBinding.tvRaise.text = mMaringNameList?.get(0)?.uppercase()


        // Only a stored 2 checks kline_vibration_view and only 0 checks btn_green; any other value
        // checks the alternate button, which through a registered listener stores 3 or 1.
        mBinding.vtNotice.check(if (selectedUnit == 2) R.id.kline_vibration_view else R.id.kline_vibration)
        mBinding.klineVibrationGroup.check(if (selectedQuoteUnit == 0) R.id.btn_green else R.id.tv_itv_reverse)
    }

    override fun onBackPressed() {
        if (contractType == 0 || contractType == 2) {
            // First units are 2 or 3 and second units 0 or 1, so a value above 1 marks the first
            // unit as active and the active choice is refreshed from its own group: with
            // unitContract 2 and the first unit changed to 3, unitContract becomes 3.
            if (ContractSettings.uFirstUnit != selectedUnit || ContractSettings.uSecondUnit != selectedQuoteUnit) {
                ContractSettings.unitContract = 
                    if (ContractSettings.unitContract > 1) ContractSettings.uFirstUnit else ContractSettings.uSecondUnit
                
                RxBus.post(
                    com.app.xtlib.base.RxBusData.Action.CONTRACT_U_UNIT.createRxBusData()
                )
            }
        } else {
            // Same rule for the B settings, posting CONTRACT_B_UNIT instead.
            if (ContractSettings.bFirstUnit != selectedUnit || ContractSettings.bSecondUnit != selectedQuoteUnit) {
                ContractSettings.bUnitContract = 
                    if (ContractSettings.bUnitContract > 1) ContractSettings.bFirstUnit else ContractSettings.bSecondUnit
                
                RxBus.post(
                    com.app.xtlib.base.RxBusData.Action.CONTRACT_B_UNIT.createRxBusData()
                )
            }
        }
        // The screen closes whether or not anything changed.
        finish()
    }
}
