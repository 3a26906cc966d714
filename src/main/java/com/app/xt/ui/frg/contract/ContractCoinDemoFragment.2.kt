package com.app.xt.ui.frg.contract

import android.os.CountDownTimer
import androidx.fragment.app.Fragment
import com.app.xt.R
import com.app.xt.apiservices.account.UserInfoManager
import com.app.xt.apiservices.contract.data.SymbolListResp
import com.app.xt.databinding.FragmentContractLayoutBinding
import com.app.xt.ui.act.contract.ContractKLineActivity
import com.app.xt.uikit.popup.CenterPopupCustom
import com.app.xt.vm.ContractMiniKlineVM
import com.app.xt.vm.ContractViewModel
import com.app.xtlib.base.frg.BaseMultipleVMFragment
import app.contract.format.ContractSettings
import java.util.Locale
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.MainScope
import util.showToast
import util.startActivityFromFragment
import util.truncateToScale
import util.visible

class ContractCoinDemoFragment : BaseMultipleVMFragment<FragmentContractLayoutBinding>(),
    CoroutineScope by MainScope() {
    private val accountViewModel by itemVM<ContractViewModel>()

    private val miniKlineViewModel by itemVM<ContractMiniKlineVM>()


    fun getContractViewModel() = accountViewModel

    fun getPositionFragment(): ContractPositionFragment {
        // The cast throws if fragmentPosition is not a ContractPositionFragment.
        return fragmentPosition as ContractPositionFragment
    }

    private fun refreshIfLoggedIn() {
        // All four conditions must hold. The cast and shouldRefresh() run only after the login,
        // setting and symbol checks pass.
        val positionVisible =
            UserInfoManager.isLoggedIn() && ContractSettings.isUFutureOpened3() == true && getContractViewModel().getSymbolList2().value != null && getPositionFragment().shouldRefresh()
        if (positionVisible) getContractViewModel().loadPositionList()
    }

    private var countDownTimer: CountDownTimer? = null
    /**
     * The entrust fragment is created on first access only.
     */
    private val mEntrustFragment: Lazy<Fragment> = lazy {
        createEntrustFragment()
    }

    /**
     * Only one countdown runs at a time: the previous timer is cancelled before a new one is made.
     * Each timer lasts until the shown unit changes and then recomputes. For example, 2 days 3
     * hours left shows "2" plus the day text and re-runs after 3 hours.
     */
    private fun startDeliveryCountdown(resp: SymbolListResp) {
        countDownTimer?.cancel()
        countDownTimer = null
        // A missing delivery date counts as 0, so the difference is negative and the contract is
        // treated as ended.
        val delivery = resp.deliveryDate ?: 0L
        val nowTime = System.currentTimeMillis()
        val diff = delivery - nowTime
        // Under 10 minutes left, this shows alongside whichever branch below runs.
        if (diff < 10 * 60 * 1000) mBinding.tvNoOpening.visible()
        when {
            diff < 0 -> {
                // 合约已经结束
                mBinding.llSettlement.visible()
                mBinding.tvRemainTime.text = "--"
                // Once ended, the symbol list is reloaded after 60 seconds.
                countDownTimer = object : CountDownTimer(60000, 60000) {
                    override fun onTick(millisUntilFinished: Long) {}
                    override fun onFinish() {
                        getContractViewModel().loadAllSymbolList()
                    }
                }
                countDownTimer?.start()
            }

            diff / (24 * 60 * 60 * 1000) > 0 -> {
                //大于1天
                mBinding.tvRemainTime.text =
                    (diff / (24 * 60 * 60 * 1000))
                        .toString() + getString(R.string.x1teammain41)
                // The timer lasts for the leftover below one day, then the count drops to hours or
                // stays in days.
                countDownTimer = object : CountDownTimer(diff % (24 * 60 * 60 * 1000), 1000) {
                    override fun onTick(millisUntilFinished: Long) {}
                    override fun onFinish() {
                        startDeliveryCountdown(resp)
                    }
                }
                countDownTimer?.start()

            }

            diff / (60 * 60 * 1000) > 0 -> {
                //大于1小时
                mBinding.tvRemainTime.text =
                    (diff / (60 * 60 * 1000))
                        .toString() + getString(R.string.x1teammain58)
                countDownTimer = object : CountDownTimer(diff % (60 * 60 * 1000), 1000) {
                    override fun onTick(millisUntilFinished: Long) {}
                    override fun onFinish() {
                        startDeliveryCountdown(resp)
                    }
                }
                countDownTimer?.start()
            }

            diff / (60 * 1000) > 0 -> {
                //大于1分钟
                mBinding.tvRemainTime.text =
                    (diff / (60 * 1000))
                        .toString() + getString(R.string.x1teammain19)
                countDownTimer = object : CountDownTimer(diff % (60 * 1000), 1000) {
                    override fun onTick(millisUntilFinished: Long) {}
                    override fun onFinish() {
                        startDeliveryCountdown(resp)
                    }
                }
                countDownTimer?.start()
            }

            else -> {
                // 小于1分钟
                mBinding.tvRemainTime.text = "<1" + getString(R.string.x1teammain19)
                // Here the difference is 0 up to 59999 ms, so this fires when delivery is due and
                // reloads the symbol list.
                countDownTimer = object : CountDownTimer(diff % (60 * 1000), 1000) {
                    override fun onTick(millisUntilFinished: Long) {}
                    override fun onFinish() {
                        getContractViewModel().loadAllSymbolList()
                    }
                }
                countDownTimer?.start()
            }
        }
    }


    fun showReceiveBonus(numCoin: String?, isFirst: Boolean) {
        // On the first bonus the toast shows at once. Otherwise it shows after the OK-only popup
        // closes.
        if (isFirst) {
            getContractViewModel().loadBalance(getContractViewModel().getSymbolList2().value?.baseCoin)
                .observe(this) {
                    val message = getString(
                        2132019081,
                        it.truncateToScale(accountViewModel.getSymbolList2().value?.baseCoinDisplayPrecision ?: 2),
                        accountViewModel.getSymbolList2().value?.baseCoin?.uppercase(Locale.ROOT)
                    )
                    showToast(message)
                    accountViewModel.onBonusReceived()
                }
        } else {
            CenterPopupCustom(requireContext()).apply {
                this.builder(
                    content = getString(R.string.x1team12),
                    okBtnText = getString(R.string.x186),
                )
                setFinishListener {
                    getContractViewModel().loadBalance(getContractViewModel().getSymbolList2().value?.baseCoin)
                        .observe(this@ContractCoinDemoFragment) {
                            val message = getString(
                                2132019081,
                                it.truncateToScale(accountViewModel.getSymbolList2().value?.baseCoinDisplayPrecision ?: 2),
                                accountViewModel.getSymbolList2().value?.baseCoin?.uppercase(Locale.ROOT)
                            )
                            showToast(message)
                            accountViewModel.onBonusReceived()
                        }
                }
                hideCancelButton()
                showPopupWindow()
            }
        }
    }

    private val orderTypePopup by lazy {
        CenterPopupCustom(requireContext())
    }

    private val coinSelectPopup by lazy {
        CenterPopupCustom(requireContext())
    }

    override fun onVisible() {
        super.onVisible()
        getContractViewModel().apply {
            // Socket listeners are registered before the loads, so pushes that arrive during
            // loading are handled.
            registerSocketListeners()
            loadAllSymbolList()
            loadPlateList()
            refreshAll()
        }
        reloadIfNeeded()
    }

    fun goKline() {
        // Nothing opens until the symbol list has a value.
        val resp = getContractViewModel().getSymbolList2().value ?: return
        startActivityFromFragment(
            this, ContractKLineActivity::class, createGoKlineAction(resp, this)
        )
    }

    private fun postLayoutUpdates() {
        val fragment = this
        // Posting waits until the view's queue runs, so the counts update after layout.
        mBinding.btnPositionCount.post { updateTabCount(fragment) }
        mBinding.btnEntrustCount.post { refreshOrderBookCount(fragment) }
    }


}
