package com.app.xt.ui.frg.contract

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import com.app.xt.App
import com.app.xt.R
import com.app.xt.apiservices.contract.data.SymbolListResp
import com.app.xt.databinding.FragmentContractLayoutBinding
import com.app.xt.ui.act.login.LoginActivity
import com.app.xt.vm.ContractMiniKlineVM
import com.app.xt.vm.ContractViewModel
import com.app.xtlib.base.frg.BaseMultipleVMFragment
import app.contract.format.ContractSettings
import kotlinx.coroutines.CoroutineScope
import util.gone
import util.startActivityFromFragment
import java.math.BigDecimal

class ContractCoinDemoFragment : BaseMultipleVMFragment<FragmentContractLayoutBinding>(),
    CoroutineScope {

    val contractViewModel: ContractViewModel by viewModels()

    val miniKlineViewModel: ContractMiniKlineVM by viewModels()


    fun updateForSymbol(symbol: SymbolListResp) {
        val contractType = symbol.contractType

        // Any contract type other than "PERPETUAL", including null, is treated as expiring. The
        // type switch is locked and a delivery countdown starts.
        if (contractType != "PERPETUAL") {
            mBinding.tvContractType.isEnabled = false
            mBinding.contractTypeSwitch.isEnabled = false
            mBinding.tvContractType.text = getString(R.string.contract_expires)

            contractViewModel.totalCount.value = ContractSettings.bUnitContract2
            startDeliveryCountdown(symbol)
        } else {
            mBinding.tvContractType.isEnabled = true
            mBinding.contractTypeSwitch.isEnabled = true
            mBinding.tvContractType.text = getString(R.string.contract_perpetual) + "/" + getString(R.string.contract_swap_forever)
            // The funding rate is requested only for perpetual contracts.
            contractViewModel.fetchFundRate(symbol.symbol)
            contractViewModel.totalCount.value = ContractSettings.bUnitContract2
        }
    }


    /**
     * A false result means the login screen has already been launched, so the caller should stop.
     */
    fun ensureLoggedIn(): Boolean {
        if (!App.getInstance().isLogin()) {
            startActivityFromFragment(LoginActivity::class)
            return false
        }
        return true
    }

    fun resetOrderForm() {
        // The price field is reset to the view model's default, not emptied like the other inputs.
        mBinding.priceInput.setValue(contractViewModel.getDefaultAmount())
        contractViewModel.setActive(false)
        mBinding.amountInput.setValue("")
        mBinding.amountSlider.setProgress(0f)
        mBinding.cbTpsl.isChecked = false
        mBinding.triggerPriceInput.setValue("")
        mBinding.takeProfitInput.setValue("")
        mBinding.stopLossInput.setValue("")
    }


    fun clearInputs() {
        // Leverage settings are refreshed only when long positions were present to clear.
        if (contractViewModel.longPositions.value != null) {
            contractViewModel.longPositions.value = null
            contractViewModel.positions.value = null
            contractViewModel.refreshLeverageSettings()
        }
        if (contractViewModel.entrustProfit.value != null) {
            contractViewModel.entrustProfit.value = null
        }
        if (contractViewModel.triggerOrders.value != null) {
            contractViewModel.triggerOrders.value = null
        }
        if (contractViewModel.entrustOrders.value != null) {
            contractViewModel.entrustOrders.value = null
        }
        if (contractViewModel.userFunds.value != null) {
            contractViewModel.userFunds.value = null
        }
        if (contractViewModel.marginText.value != null) {
            contractViewModel.marginText.value = null
        }

        if (contractViewModel.marginCoin.value != null) {
            contractViewModel.marginCoin.value = null
        }
        // The cost and max labels are always blanked, even when no model value was set.
        mBinding.tvBuyCost.text = ""
        mBinding.tvSellCost.text = ""
        mBinding.tvBuyMax.text = ""
        mBinding.tvSellMax.text = ""
    }


    /**
     * The slider percentage scales the pair values. For example, progress 25 becomes 0.25, so a
     * first value of 400 gives a buy amount of 100. The double is passed through toString so
     * BigDecimal gets its short decimal form rather than its exact binary value.
     */
    fun refreshAmounts(computePiece: Boolean) {
        // A null or non-zero tpslOrderCount uses priceRangePair. Only zero takes the fee-based
        // path below.
        if (contractViewModel.tpslOrderCount.value == null || contractViewModel.tpslOrderCount.value != 0) {
            contractViewModel.updateEstimatedValues(mBinding.priceInput.value, requireContext())
            contractViewModel.updatePositionMargins(mBinding.priceInput.value, requireContext())
            if (mBinding.amountSlider.progress != 0) {
                val buyAmount =
                    contractViewModel.priceRangePair.value?.first?.let {
                        BigDecimal(
                            it
                        ).multiply(BigDecimal((mBinding.amountSlider.progress * 0.01).toString()))
                    }
                val sellValue =
                    contractViewModel.priceRangePair.value?.second?.let {
                        BigDecimal(
                            it
                        ).multiply(BigDecimal((mBinding.amountSlider.progress * 0.01).toString()))
                    }
                // A side missing from the pair is sent as zero rather than skipped.
                contractViewModel.postBuySellAmounts(
                    mBinding.priceInput.value,
                    buyAmount ?: BigDecimal.ZERO,
                    sellValue ?: BigDecimal.ZERO
                )
                mBinding.tvCoinNum.gone()
            } else {
                contractViewModel.calcCloseLimits(
                    mBinding.priceInput.editText.text.toString(),
                    mBinding.amountInput.value,
                    contractViewModel.tpslOrderCount.value == 0
                )
                contractViewModel.postBuySellAmounts(
                    mBinding.priceInput.value,
                    mBinding.amountInput.value,
                    mBinding.amountInput.value
                )
            }

        } else {
            // Nothing is computed on this path until the symbol, funds, brackets and positions
            // have all loaded.
            if (contractViewModel.symbolList2.value != null &&
                (contractViewModel.userFunds.value != null)
                && (contractViewModel.brackets.value != null) &&
                (contractViewModel.positions.value != null)
            ) {
                if (computePiece) {
                    contractViewModel.computeOpenValue(
                        mBinding.priceInput.editText.text.toString(),
                        requireContext()
                    )
                }
                if (mBinding.amountSlider.progress != 0) {
                    val buyAmount =
                        contractViewModel.feePair.value?.first?.let {
                            BigDecimal(
                                it
                            ).multiply(BigDecimal((mBinding.amountSlider.progress * 0.01).toString()))
                        }
                    val sellValue =
                        contractViewModel.feePair.value?.second?.let {
                            BigDecimal(
                                it
                            ).multiply(BigDecimal((mBinding.amountSlider.progress * 0.01).toString()))
                        }
                    contractViewModel.computeMargin(
                        mBinding.priceInput.editText.text.toString(),
                        buyAmount ?: BigDecimal.ZERO,
                        sellValue ?: BigDecimal.ZERO
                    )
                    contractViewModel.postBuySellAmounts(
                        mBinding.priceInput.value,
                        buyAmount ?: BigDecimal.ZERO,
                        sellValue ?: BigDecimal.ZERO
                    )
                    mBinding.tvCoinNum.gone()
                } else {
                    contractViewModel.calcCloseLimits(
                        mBinding.priceInput.editText.text.toString(),
                        mBinding.amountInput.value,
                        contractViewModel.tpslOrderCount.value == 0
                    )
                    contractViewModel.computeMargin(
                        mBinding.priceInput.editText.text.toString(),
                        mBinding.amountInput.value,
                        mBinding.amountInput.value
                    )
                    contractViewModel.postBuySellAmounts(
                        mBinding.priceInput.value,
                        mBinding.amountInput.value,
                        mBinding.amountInput.value
                    )
                }
            }
        }

        // This runs on every path, including when the guard above skips the calculation.
        contractViewModel.checkInputPrice(mBinding.priceInput.editValue)
    }


    override fun onDestroy() {
        super.onDestroy()
        contractViewModel.removeSocketListeners()
        contractViewModel.stopPush()
    }

    override fun onPause() {
        super.onPause()
        dismissLoading()
        // 取消订阅
        contractViewModel.setMarketSubscription(
            contractViewModel.symbolList2.value?.symbol,
            false
        )
        contractViewModel.setSubAccountMode(false)
        contractViewModel.syncPositionSymbols(false)
        // 清除定时刷新功能
        contractViewModel.setPushEnabled(false)
        contractViewModel.subscribe(
            contractViewModel.symbolList2.value?.symbol,
            miniKlineViewModel.defaultInterval(),
            false
        )
        // Socket listeners are removed here as well as in onDestroy.
        contractViewModel.removeSocketListeners()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Push is stopped as soon as the view exists, so nothing is pushed until it is enabled
        // elsewhere.
        contractViewModel.stopPush()
    }


    fun reloadIfNeeded() {
        // These loads run only with trade permission.
        if (contractViewModel.hasTradePermission()) {
            contractViewModel.loadLeverageBracketList()
            contractViewModel.loadUserStepRate()
            contractViewModel.loadUserCollectionList()
            contractViewModel.refreshOrders()

            contractViewModel.fetchBalanceBills()
        }
    }

    /**
     * Nothing happens for logged-out users. If the demo account is not yet open, reward checks and
     * reloads wait for it.
     */
    fun observeReceive() {
        if (App.getInstance().isLogin()) {
            if (!ContractSettings.demoFutureOpened) {
                contractViewModel.observeAccountOpen().observe(this) {
                    // A null result opens the futures account, and any other value calls noConfig.
                    if (it == null) {
                        contractViewModel.futureAccountOpen()
                    } else {
                        contractViewModel.noConfig()
                    }
                }
            } else {
                observeCheckReceive()
                reloadIfNeeded()
            }
        }
    }

    fun observeCheckReceive() {
        if (contractViewModel.symbolList2.value != null) {
            contractViewModel.checkReceive(contractViewModel.symbolList2.value?.baseCoin)
                .observe(this) { hasFund ->
                    if (!hasFund) {
                        // The reward text is "3000" directly followed by the base coin name.
                        showScoreExchangeReward("3000${contractViewModel.symbolList2.value?.baseCoin}", true)
                    }
                }
        }


    }

}
