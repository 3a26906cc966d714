/*
 * Runs a coin loan form backed by LoanViewModel. On start it requests the borrowable coins, picks
 * the first, loads that coin's config detail (amount range, per-mille daily rate range, pledge
 * rates, pledge coins) and, when logged in, the pledge coin balance. Amount typing, the rate seek
 * bar, the +/- buttons and the period popup all end in updateEstimates, which writes the
 * annualized rate, interest, total repayment, estimated pledge amount and liquidation price into
 * the binding. Coin pickers return through onActivityResult by request code. Confirmation reads
 * those computed texts back out of the views, so the estimates must be current before
 * checkAndShowConfirm builds the order bean.
 */
package com.app.xt.ui.act.loan

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.EditText
import app.lang.registerInBus
import app.util.goForResult
import app.util.loadImageWithDefault
import app.util.scaleToPlainString
import app.util.setOnClickListenerCoroutine
import app.util.showToast
import app.util.startActivityFromContext
import app.util.toJsonWithNulls
import com.alibaba.fastjson.JSON
import com.app.xt.App
import com.app.xt.BR
import com.app.xt.R
import com.app.xt.data.resp.BorrowCoinListResp
import com.app.xt.data.resp.LoanBorrowMoneyConfirmBean
import com.app.xt.data.resp.LoanConfigBalanceResp
import com.app.xt.data.resp.LoanConfigDetailResp
import com.app.xt.databinding.ActivityLoanBinding
import com.app.xt.ui.act.login.LoginActivity
import com.app.xt.uikit.popup.CenterPopupCustom
import com.app.xt.vm.LoanViewModel
import com.app.xt.vm.MainViewModel
import com.app.xt.wallets.data.enumerate.WalletAccountTypeEnum
import com.app.xt.wallets.transfer.ui.WalletTransferActivity
import com.app.xt.weight.popup.PopupLoanConfirmOrder
import com.app.xt.weight.popup.PopupLoanProtocol
import com.app.xt.weight.popup.PopupLoanperiod
import com.app.xtlib.base.RxBusData
import com.app.xtlib.base.act.BaseVMActivity
import com.app.xtlib.util.RxBus
import com.warkiz.widget.IndicatorSeekBar
import com.warkiz.widget.OnSeekChangeListener
import com.warkiz.widget.SeekParams
import org.koin.androidx.viewmodel.ext.android.viewModel
import razerdp.basepopup.compat.BasePopupWindow
import java.math.BigDecimal
import java.math.RoundingMode
import java.util.Locale

class LoanActivity : BaseVMActivity<ActivityLoanBinding>() {
    /**
     * Gates the confirm button. Dismissing the protocol popup sets it to true, and the check row
     * toggles it. The confirm button's background drawable is switched together with it.
     */
    private var protocolAccepted = false

    // 借币详情
    private var loanDetail: LoanConfigDetailResp? = null

    // 当前借币币种
    private var selectedBorrowCoin: BorrowCoinListResp? = null

    // 质押币种余额数据
    private var balance: LoanConfigBalanceResp? = null

    // 借币二次确认数据
    private var confirmBean: LoanBorrowMoneyConfirmBean? = null

    /**
     * borrowCoin receives the result of request 35 and is copied into selectedBorrowCoin.
     * pledgeCoin receives the result of request 36; while it is null, estimates use the price of
     * the first entry in loanDetail.pledgeCoinList. loadLoanDetail resets pledgeCoin to null
     * whenever the new detail has pledge coins.
     */
    private var borrowCoin: BorrowCoinListResp? = null
    private var pledgeCoin: BorrowCoinListResp? = null

    companion object Launcher {
        /**
         * Opens the screen with no extras, since all data is fetched after launch.
         */
        fun start(context: Context) {
            context.startActivity(Intent(context, LoanActivity::class.java))
        }
    }

    override fun getLayoutId(): Int = R.layout.activity_loan

    /**
     * Used to annualize the daily rate: a 0.5‰ daily rate becomes 0.0005 × 365 × 100 = 18.25%.
     */
    private val daysPerYear: Int = 365
    /**
     * Turns percentage fields such as initPledgeRate and forcePledgeRate into fractions, so 50
     * becomes 0.5.
     */
    private val ratioBase: Int = 100
    /**
     * The rate is shown and entered in per mille, so dividing by this gives the daily fraction
     * used in every formula.
     */
    private val permilleBase: Int = 1000
    /**
     * The step in per mille applied by the +/- rate buttons, converted through its string form so
     * BigDecimal gets exactly 0.01.
     */
    private val minStep: Double = 0.01


    private val loanViewModel: LoanViewModel by viewModel()

    private val mainViewModel: MainViewModel by viewModel()

    /**
     * The base activity receives loanViewModel as this screen's view model.
     */
    override fun getViewModel(): LoanViewModel = loanViewModel
    /**
     * After a repayment succeeds elsewhere, the coin list is requested again. The observer set in
     * initListeners then reruns onCoinListLoaded, which resets the selection to the first coin and
     * reloads its detail.
     */
    override fun initEvents() {

        // 还币成功后刷新数据
        RxBus.rxBus.ofType(RxBusData::class.java)
            .subscribe {
                when (it.action) {
                    RxBusData.Action.LOAN_PAYMENT_SUCCESS -> {
                        loanViewModel.borrowCoinList()
                    }
                    else -> {}
                }
            }.registerInBus(this)

    }

    override fun initView() {
        mBinding.setVariable(BR.title, getString(R.string.xt_loan))
        mBinding.titleBar.ivBack.setOnClickListenerCoroutine {
            finish()
        }
        // 绑定点击事件
        bindClicks()
    }

    override fun initListeners() {
        // The request is fired before the observer is attached. The observer still receives the
        // value, because LiveData delivers the latest value when observation starts.
        loanViewModel.borrowCoinList()
        loanViewModel.getBorrowCoinList().observe(this) { list ->
            onCoinListLoaded(list)

        }

    }

    /**
     * A null or empty list leaves the screen unchanged. Otherwise the first coin always becomes
     * the selection, replacing any coin picked earlier, and its detail is loaded.
     */
    private fun onCoinListLoaded(list: List<BorrowCoinListResp>?) {
        if (!list.isNullOrEmpty()) {
            selectedBorrowCoin = list[0]
            selectedBorrowCoin?.let { borrowCoin ->
                mBinding.tvBorrowCoin.text = borrowCoin.coinType
                borrowCoin.img?.let { mBinding.ivCurrencyOne.loadImageWithDefault(it, isCircle = true) }
                loadLoanDetail(borrowCoin)
            }
        }
    }

    /**
     * Defaults to 7 days until the period popup reports a choice. It feeds the interest and total
     * formulas and is passed into the confirm bean.
     */
    private var loanDays = 7
    private fun setLoanDays(days: Int) {
        loanDays = days
    }

    private fun bindClicks() {
        // 彈出借币天数列表
        mBinding.tvLoanPeriod.setOnClickListenerCoroutine {
            // The popup item's id is used directly as the day count, and its label text goes into
            // the period field.
            PopupLoanperiod(this).setOnItemClickListener(object : PopupLoanperiod.OnItemClickListener {
                override fun onItemClick(id: Int, context: String) {
                    mBinding.tvLoanPeriod.text = context
                    setLoanDays(id)
                    // 重新计算借币年化利率，预计消息的利息，每日利息费/日息、预计消耗的质押物数量
                    updateEstimates(mBinding.editLeverMore.text.toString().replace("‰", "").toBigDecimal(), pledgeCoin)
                }
            }).showPopupWindow()
        }
        // 选择可借币种
        mBinding.tvBorrowCoin.setOnClickListenerCoroutine {
            // Request 35 is handled in onActivityResult. The current selection is passed as JSON
            // so the picker can mark it.
            goForResult(CanBorrowedCurrencyActivity::class, 35) {
                val listJson = selectedBorrowCoin?.toJsonWithNulls()
                putExtra("boorrowCoinListResp", listJson)
            }
        }
        // 一键划转
        mBinding.tvTransfer.setOnClickListenerCoroutine {
            // Request 20 opens a spot-to-lever transfer for the pledge balance coin. On an OK
            // result the balance is reloaded.
            goForResult(WalletTransferActivity::class, 20) {
                putExtra("currencyName", "")
                putExtra("symbolName", balance?.coinType)
                putExtra("fromAccount", WalletAccountTypeEnum.SPOT.name)
                putExtra("toAccount", WalletAccountTypeEnum.LEVER.name)
                putExtra("fromPage", "2")
            }
        }
        // 选择可质押币种
        mBinding.tvPledgeCoin.setOnClickListenerCoroutine {
            // Logged-out users are sent to login. Logged-in users with no pledge coins in the
            // detail get no action.
            if (App.userInfo.isLogin) {
                if (loanDetail?.pledgeCoinList != null && loanDetail?.pledgeCoinList!!.size > 0) {
                    //准备需要传入的列表数据
                    val list = arrayListOf<BorrowCoinListResp>()
                    // Maps each pledge entry's type, image and price into BorrowCoinListResp, so
                    // the same picker activity used for borrow coins can list them under request
                    // 36.
                    loanDetail?.pledgeCoinList!!.forEach {
                        list.add(
                            BorrowCoinListResp(
                                it.pledgeCoinType, 0, it.pledgeImg, it.pledgeCoinPrice, false
                            )
                        )
                    }

                    goForResult(CanBorrowedCurrencyActivity::class, 36) {
                        putExtra("pledgeCoinType", mBinding.tvPledgeCoin.text.toString())
                        putParcelableArrayListExtra("timList", list)
                    }
                }

            } else {
                startActivityFromContext(LoginActivity::class)
            }
        }
        // 确认按钮初始背景
        mBinding.tvConfirm.setBackgroundResource(R.drawable.corner_25_f7931a)

        mBinding.tvProtocol.setOnClickListenerCoroutine {
            PopupLoanProtocol(
                this,
                getString(R.string.finance_lending_terms_agreement),
                getString(R.string.finance_product_hint)
            ).setOnDismissListener(object : BasePopupWindow.OnDismissListener() {
                // The popup's dismissal, by whatever means it closes, is treated as acceptance and
                // marks the check as selected.
                override fun onDismiss() {
                    mBinding.tvProtocolCheck.setCompoundDrawablesWithIntrinsicBounds(R.drawable.radio_select, 0, 0, 0)
                    protocolAccepted = true
                    mBinding.tvConfirm.setBackgroundResource(R.drawable.corner_25_f7931a_11)
                }
            }).showPopupWindow()
        }
        // 勾选确认协议
        mBinding.tvProtocolCheck.setOnClickListenerCoroutine {
            // Flips the check icon and button style to the opposite state, then inverts the flag
            // so the two stay in step.
            if (!protocolAccepted) {
                mBinding.tvProtocolCheck.setCompoundDrawablesWithIntrinsicBounds(R.drawable.radio_select, 0, 0, 0)
                mBinding.tvConfirm.setBackgroundResource(R.drawable.corner_25_f7931a_11)
            } else {
                mBinding.tvProtocolCheck.setCompoundDrawablesWithIntrinsicBounds(R.drawable.radio, 0, 0, 0)
                mBinding.tvConfirm.setBackgroundResource(R.drawable.corner_25_f7931a)
            }
            protocolAccepted = !protocolAccepted
        }
        // 选择日息费率
        //正常监听 SeekBar 的滑动
        mBinding.seekBarRate.setOnSeekChangeListener(object : OnSeekChangeListener {
            override fun onSeeking(seekParams: SeekParams) {
                // Zero or negative progress is ignored. The label shows the progress rounded to 4
                // decimals, but the estimate uses the float's own string, so it can differ
                // slightly from the displayed rate.
                if (mBinding.seekBarRate.progressFloat > 0) {
                    mBinding.editLeverMore.text = "${mBinding.seekBarRate.progressFloat.toString().scaleToPlainString(4)}‰"
                    updateEstimates(mBinding.seekBarRate.progressFloat.toString().toBigDecimal(), pledgeCoin)
                }

            }

            override fun onStartTrackingTouch(seekBar: IndicatorSeekBar) {
            }

            override fun onStopTrackingTouch(seekBar: IndicatorSeekBar) {

            }
        })
        // 日息费率+
        mBinding.btnRateAdd.setOnClickListener(this::onIncreaseClick)

        // 日息费率-
        mBinding.btnRateReduce.setOnClickListener(this::onDecreaseClick)

        // 借币数量
        mBinding.editLoanNum.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            // Handles the amount in stages. Empty input restores placeholders and the minimum
            // rate; partial or malformed input only greys the range hint; valid input is clamped,
            // checked against the range and then recalculated.
            override fun afterTextChanged(s: Editable?) {
                val text = s.toString()

                // 如果输入框为空，重置为初始状态
                if (text.isEmpty()) {
                    mBinding.tvAvailableRange.setTextColor(getColor(R.color.color_f7931a))
                    mBinding.tvPledgeNum.text = getString(R.string.finance_default_value)
                    mBinding.tvInterest.text = "${getString(R.string.finance_default_value)} ${selectedBorrowCoin?.coinType}"
                    mBinding.tvTotalRepay.text = "${getString(R.string.finance_default_value)} ${selectedBorrowCoin?.coinType}"
                    mBinding.tvLiquidationPrice.text =
                        "${getString(R.string.finance_default_value)} ${mBinding.tvPledgeCoin.text}/${selectedBorrowCoin?.coinType}"
                    // On empty input the seek bar returns to the detail's minimum rate.
                    loanDetail?.minInterestRate?.toFloat()?.let { mBinding.seekBarRate.setProgress(it) }
                    return
                }

                // 特殊字符不处理
                if (text == "0" || text == "." || text.endsWith(".") || text.startsWith(".") || (text.startsWith("0") && !text.contains("."))) {
                    mBinding.tvAvailableRange.setTextColor(getColor(R.color.color_999999))
                    return
                }

                // Range checks need the detail's min and max, so nothing more happens until the
                // detail has loaded.
                if (loanDetail == null) return

                // 限制输入长度与小数位数
                clampDecimalInput(s!!, mBinding.editLoanNum)

                // 获取输入框内容
                val inputText = s.toString()

                // 设置提示框颜色
                val color = if (inputText.toBigDecimal() >= loanDetail?.minAmount!!.toBigDecimal() && inputText.toBigDecimal() <= loanDetail?.maxAmount!!.toBigDecimal()) {
                    R.color.color_f7931a
                } else {
                    R.color.color_999999
                }
                mBinding.tvAvailableRange.setTextColor(getColor(color))

                // 计算预估值
                recalculateFromInput()

            }
        })
        // 确认借币
        mBinding.tvConfirm.setOnClickListenerCoroutine {
            // Without protocol acceptance the tap is silently ignored.
            if (!protocolAccepted) return@setOnClickListenerCoroutine

            val amount = mBinding.editLoanNum.text.toString().trim()
            // Empty and malformed amounts get toasts. Otherwise work continues only when an
            // estimated pledge amount is shown, and that amount must not exceed the displayed
            // balance.
            when {
                amount.isEmpty() -> showToast(getString(R.string.xt_please_input_amounts))
                amount == "0" || amount == "." || amount.endsWith(".") || amount.startsWith(".") || (amount.startsWith("0") && !amount.contains(".")) -> showToast(getString(R.string.finance_input_format_error))
                mBinding.tvPledgeNum.text.toString().isNotEmpty() -> {
                    if (BigDecimal(mBinding.tvBalance.text.toString()) < BigDecimal(mBinding.tvPledgeNum.text.toString())) {
                        showToast(getString(R.string.finance_insufficient_account_balance))
                    } else {
                        // An out-of-range amount only greys the hint, without any toast. An
                        // in-range amount proceeds to the exception check and the confirm popup.
                        if (mBinding.editLoanNum.text.toString()
                                .toBigDecimal() >= loanDetail?.minAmount!!.toBigDecimal() && mBinding.editLoanNum.text.toString()
                                .toBigDecimal() <= loanDetail?.maxAmount!!.toBigDecimal()
                        ) {
                            mBinding.tvAvailableRange.setTextColor(getColor(R.color.color_f7931a))
                            checkAndShowConfirm(true)
                        } else {
                            mBinding.tvAvailableRange.setTextColor(getColor(R.color.color_999999))
                        }
                    }
                }
            }
        }
    }

    // 存在异常订单时提示去还币，否则弹出确认订单
    private fun checkAndShowConfirm(isShow: Boolean) {
        // 检查订单异常
        val exceptionList = loanDetail?.exceptionList
        // Only the first exception entry is examined. Any non-empty list ends the method at the
        // return, so an order is blocked even when the type is neither 1 nor 2, in which case no
        // dialog appears.
        if (exceptionList != null && exceptionList.size > 0) {
            val detail = exceptionList[0]
            when {
                detail.exceptionType == 1 -> {
                    val dialog = CenterPopupCustom(this)
                    dialog.updateContent(
                        getString(R.string.finance_prompt),
                        String.format(getString(R.string.finance_cannot_be_initiated), "${detail.coinType}-${detail.pledgeCoinType}"),
                        confirmText = getString(R.string.finance_to_repay)
                    )
                    dialog.setFinishListener {
                        // Confirming the dialog opens the loan records screen so the pending order
                        // can be handled there.
                        LoanRecordActivity.start(this)
                    }
                    dialog.showPopupWindow()
                }
                detail.exceptionType == 2 -> {
                    val dialog = CenterPopupCustom(this)
                    dialog.updateContent(
                        getString(R.string.finance_prompt),
                        String.format(getString(R.string.finance_unable_initiated_unfilled_amount), "${detail.coinType}-${detail.pledgeCoinType}"),
                        confirmText = getString(R.string.finance_to_repay)
                    )
                    dialog.setFinishListener {
                        LoanRecordActivity.start(this)
                    }
                    dialog.showPopupWindow()
                }
            }
            return
        }

        // Passing false runs only the exception check and skips the order popup.
        if (isShow) {

            // The bean is built from the displayed texts. The total repayment text is split at the
            // first space to drop the coin suffix, while the interest text keeps its suffix.
            confirmBean = LoanBorrowMoneyConfirmBean(
                mBinding.editLoanNum.text.toString(),
                mBinding.tvPledgeNum.text.toString(),
                mBinding.tvLoanPeriod.text.toString(),
                loanDays,
                mBinding.editLeverMore.text.toString(),
                mBinding.tvInterest.text.toString(),
                mBinding.tvTotalRepay.text.toString().split(" ")[0],
                "2022-07-22 00:00:00",
                true,
                selectedBorrowCoin?.configId,
                mBinding.tvPledgeCoin.text.toString(),
                selectedBorrowCoin?.coinType
            )

            // The popup receives the view model so it can submit the order itself.
            PopupLoanConfirmOrder(this, this, confirmBean!!, loanViewModel).showPopupWindow()
        }
    }

    // 限制整数部分长度，小数最多8位
    private fun clampDecimalInput(edt: Editable, editText: EditText) {
        // Works on the live Editable. A leading dot clears the whole field. With no dot, the text
        // length is compared with the limit and, when over it, the character before the cursor is
        // removed. With a dot, a ninth fraction digit is removed, so "1.123456789" with the cursor
        // at the end becomes "1.12345678".
        val text = edt.toString()
        val dotIndex = text.indexOf(".")
        val selectionStart = editText.selectionStart
        if (dotIndex == 0) {
            edt.delete(0, text.length)
            return
        }
        if (dotIndex < 0) {
            if (text.length <= 10000000) {
                return
            }
            edt.delete(selectionStart - 1, selectionStart)
            return
        }
        if (text.length - dotIndex - 1 > 8) {
            edt.delete(selectionStart - 1, selectionStart)
        }
    }

    // 加载质押币种余额
    private fun loadBalance(pledgeCoinType: String) {
        // Observers are removed before one is added, so repeated calls, from pledge selection or a
        // transfer result, leave a single observer. The latest observer writes the amount and coin
        // type, and request 20 later reads that coin type back to reload.
        loanViewModel.coinBalance(pledgeCoinType)
        loanViewModel.getCoinBalance().removeObservers(this)
        loanViewModel.getCoinBalance().observe(this) {
            balance = it
            mBinding.tvBalance.text = it.coinAmount
            mBinding.tvBalanceCoin.text = it.coinType
        }
    }

    // 加载借币配置详情
    private fun loadLoanDetail(boorrowCoinListResp: BorrowCoinListResp) {
        // Nothing happens without a configId. Each call replaces the previous detail observer for
        // the same reason as in loadBalance.
        boorrowCoinListResp.configId?.let { configId ->
            loanViewModel.coinDetail(configId)
            loanViewModel.getCoinDetail().removeObservers(this)
            loanViewModel.getCoinDetail().observe(this) {
                loanDetail = it
                // 根据ID获取币种可借范围
                mBinding.tvAvailableRange.text = String.format(
                    getString(R.string.finance_available_range), "${it.minAmount} ${boorrowCoinListResp.coinType}",
                    "${it.maxAmount} ${boorrowCoinListResp.coinType}"
                )
                // 设置可调整利率范围
                mBinding.tvMinRate.text = "${it.minInterestRate}‰"
                mBinding.tvMaxRate.text = "${it.maxInterestRate}‰"
                mBinding.tvPledgeRate.text = "${it.initPledgeRate?.scaleToPlainString(2)}%"
                // The seek bar is rebuilt on every detail load: bounds come from the rate range
                // and progress resets to the minimum, so a rate chosen for the previous coin is
                // not kept.
                mBinding.seekBarRate.min = it.minInterestRate?.toFloat()!!
                mBinding.seekBarRate.max = it.maxInterestRate?.toFloat()!!
                mBinding.seekBarRate.setDecimalScale(4)
                mBinding.seekBarRate.setProgress(it.minInterestRate!!.toFloat())
                mBinding.editLeverMore.text = "${it.minInterestRate?.scaleToPlainString(4)}‰"

                // 检查是否有质押币种，并加载质押币种名称、头像、余额
                if (it.pledgeCoinList != null && it.pledgeCoinList.size > 0) {
                    mBinding.tvPledgeCoin.text = it.pledgeCoinList[0].pledgeCoinType
                    // A new detail resets the pledge choice to its first coin, so a pledge coin
                    // picked for the previous borrow coin is dropped.
                    pledgeCoin = null

                    if (App.userInfo.isLogin) {
                        loadBalance(it.pledgeCoinList[0].pledgeCoinType!!)
                    } else {
                        // Logged-out users see a zero balance instead of triggering a balance
                        // request.
                        mBinding.tvBalance.text = "0"
                    }

                    it.pledgeCoinList[0].pledgeImg?.let { mBinding.ivCurrencyTwo.loadImageWithDefault(it, isCircle = true) }
                    mBinding.tvInterest.text = "${getString(R.string.finance_default_value)} ${boorrowCoinListResp.coinType}"
                    mBinding.tvTotalRepay.text = "${getString(R.string.finance_default_value)} ${boorrowCoinListResp.coinType}"
                    mBinding.tvLiquidationPrice.text =
                        "${getString(R.string.finance_default_value)} ${mBinding.tvPledgeCoin.text}/${boorrowCoinListResp.coinType}"
                }

                // 输入框有值时，根据可借范围设置提示颜色
                if (mBinding.editLoanNum.text.toString().isNotEmpty() && mBinding.editLoanNum.text.toString() != "0") {
                    // Uses the same inclusive range rule as the amount watcher, applied to the new
                    // coin's limits.
                    val color =
                        if (mBinding.editLoanNum.text.toString().toBigDecimal() >= it.minAmount!!.toBigDecimal() && mBinding.editLoanNum.text.toString().toBigDecimal() <= it.maxAmount!!.toBigDecimal()) {
                            R.color.color_f7931a
                        } else {
                            R.color.color_999999
                        }
                    mBinding.tvAvailableRange.setTextColor(getColor(color))
                }

                // 自动计算利息，传入的都是最小值
                val dayRate = it.minInterestRate!!.toBigDecimal()
                // A null pledge coin makes updateEstimates price the pledge with the detail's
                // first pledge coin, which matches the coin just shown.
                updateEstimates(dayRate, null)
            }
        }
    }

    // 重新计算利率值 传参：(日利率)
    @SuppressLint("SetTextI18n")
    private fun updateEstimates(dayRate: BigDecimal, mCurrencyPledage: BorrowCoinListResp?) {
        // 千分比日利率换算为小数
        val dailyRate = dayRate.divide(permilleBase.toBigDecimal(), 8, BigDecimal.ROUND_DOWN)
        // 利息费 =（dayRate.toBigDecimal()/1000）*365*100
        val resultRate =
            (dailyRate * daysPerYear.toBigDecimal()).multiply(
                BigDecimal("100")
            )
        // The annualized label is always refreshed, even when there is no amount. For example,
        // 0.5‰ gives a daily rate of 0.0005, rounded down to 8 places, and a label of 18.25%.
        mBinding.tvDailyRate.text = "${getString(R.string.finance_daily_interest_rate)}(${getString(R.string.finance_annualized)}${resultRate.scaleToPlainString(2)}%)"
        // 当借币数量为空的时候，不触发任何计算
        val borrowAmount = mBinding.editLoanNum.text.toString()
        // compareTo is used instead of equals so that scaled zeros such as "0.00" also skip the
        // calculation.
        if (borrowAmount.isNotEmpty() && borrowAmount.toBigDecimal().compareTo(BigDecimal("0")) != 0) {
            // 借币数量
            val borrowAmountBig = borrowAmount.toBigDecimal()
            // 应还总额（本金+本金*日利率*借贷天数）
            val totalRepayment =
                (borrowAmountBig * dailyRate * loanDays.toBigDecimal()) + borrowAmountBig

            // 计算预计消耗的质押物数量
            if (loanDetail?.coinPrice != null) {
                // 切换到新币种的时候，使用新币种的清算币价来计算预计消耗本金，不切换币种的时候取默认币种的清算币价
                val estimatedPrincipal = "${
                    if (mCurrencyPledage != null) {
                        ((totalRepayment.multiply(loanDetail?.coinPrice!!.toBigDecimal())).divide(
                            mCurrencyPledage.pledgeCoinPrice!!.toBigDecimal(), 18, 0
                        )).divide(
                            loanDetail?.initPledgeRate!!.toBigDecimal().divide(ratioBase.toBigDecimal()),
                            18,
                            0
                        )
                    } else {
                        ((totalRepayment.multiply(loanDetail?.coinPrice!!.toBigDecimal())).divide(
                            loanDetail?.pledgeCoinList?.get(0)?.pledgeCoinPrice!!.toBigDecimal(), 18, 0
                        )).divide(
                            loanDetail?.initPledgeRate!!.toBigDecimal().divide(ratioBase.toBigDecimal()),
                            18,
                            0
                        )
                    }
                }"


                // Pledge amount = total × coinPrice ÷ pledge price ÷ (initPledgeRate / 100), with
                // the divisions at scale 18 and ROUND_UP (mode 0). For example, principal 1000 at
                // 0.5‰ over 7 days gives a total of 1003.5; with coinPrice 1, a pledge price of 2
                // and initPledgeRate 50, 1003.5 ÷ 2 ÷ 0.5 = 1003.5. Without coinPrice this field
                // keeps its previous text.
                mBinding.tvPledgeNum.text = estimatedPrincipal.toBigDecimal().scaleToPlainString(8, RoundingMode.UP)
            }

            // 利息
            val interest = ((dailyRate * loanDays.toBigDecimal()) * borrowAmountBig)
            // Interest is rounded up to 8 places. In the example above, 0.0005 × 7 × 1000 = 3.5.
            val interestText = interest.scaleToPlainString(8, RoundingMode.UP, true)
            mBinding.tvInterest.text = "$interestText ${selectedBorrowCoin?.coinType}"
            // 应还总额
            val total = interestText.toBigDecimal().add(borrowAmountBig)
            val totalText = total.scaleToPlainString(8, RoundingMode.UP, true)
            mBinding.tvTotalRepay.text = "$totalText ${selectedBorrowCoin?.coinType}"

            // 预计质押物清算价格
            if (mBinding.tvPledgeNum.text.toString().isNotEmpty()) {
                // Liquidation price = displayed total ÷ displayed pledge amount ÷ (forcePledgeRate
                // / 100, cut to 2 places). With a total of 1003.5, a pledge amount of 1003.5 and
                // forcePledgeRate 80, this gives 1 ÷ 0.80 = 1.25.
                val totalTest =
                    (totalText.toBigDecimal().divide(mBinding.tvPledgeNum.text.toString().toBigDecimal(), 18, 0)).divide(
                        loanDetail?.forcePledgeRate!!.toBigDecimal().divide(ratioBase.toBigDecimal(), 2, BigDecimal.ROUND_DOWN), 18, 0
                    )
                mBinding.tvLiquidationPrice.text =
                    "${totalTest.scaleToPlainString(8)} ${mBinding.tvPledgeCoin.text}/${selectedBorrowCoin?.coinType}"
            }
        }
    }

    private fun onIncreaseClick(view: View) {
        // With an empty rate nothing changes. Otherwise the rate rises by 0.01‰ only while it is
        // below the seek bar maximum, and is capped at it: 0.495 becomes 0.5050, or 0.5000 if the
        // maximum is 0.5.
        if (mBinding.editLeverMore.text.toString().isEmpty()) {
            mBinding.editLeverMore.text = ""
        } else if (mBinding.editLeverMore.text.toString().replace("‰","").toFloat() < mBinding.seekBarRate.max) {
            val newValue =
                (mBinding.editLeverMore.text.toString().replace("‰","").toBigDecimal() + minStep.toString().toBigDecimal()).min(mBinding.seekBarRate.max.toString().toBigDecimal()).scaleToPlainString(4)
            mBinding.editLeverMore.text = String.format("%s%s", newValue, "‰")
            // The seek bar progress and the estimates are updated from the new text, so the label,
            // the bar and the figures stay in step.
            mBinding.seekBarRate.setProgress(mBinding.editLeverMore.text.toString().replace("‰","").toFloat())
            updateEstimates(mBinding.editLeverMore.text.toString().replace("‰","").toBigDecimal(), pledgeCoin)
        }
    }


    private fun onDecreaseClick(view: View) {
        // Mirrors the increase button, lowering by 0.01‰ and flooring at the seek bar minimum.
        if (mBinding.editLeverMore.text.toString().isNotEmpty() && mBinding.editLeverMore.text.toString().replace("‰","").toFloat() > mBinding.seekBarRate.min) {
            val newValue =
                (mBinding.editLeverMore.text.toString().replace("‰","").toBigDecimal() - minStep.toString().toBigDecimal()).max(mBinding.seekBarRate.min.toString().toBigDecimal()).scaleToPlainString(4)
            mBinding.editLeverMore.text = String.format("%s%s", newValue, "‰")
            mBinding.seekBarRate.setProgress(mBinding.editLeverMore.text.toString().replace("‰","").toFloat())
            updateEstimates(mBinding.editLeverMore.text.toString().replace("‰","").toBigDecimal(), pledgeCoin)
        } else {
            // When the rate is empty or already at the minimum, only the text is reset to the
            // detail's minimum rate; the seek bar and estimates are left as they are.
            mBinding.editLeverMore.text = "${loanDetail?.minInterestRate?.scaleToPlainString(4)}‰"
        }
    }

    /**
     * Both branches pass the current rate text and pledgeCoin, since the first branch's null is
     * pledgeCoin's own value; null makes updateEstimates use the first pledge coin's price.
     */
    private fun recalculateFromInput() {
        if (pledgeCoin == null) {
            updateEstimates(mBinding.editLeverMore.text.toString().replace("‰","").toBigDecimal(), null)
        } else {
            updateEstimates(mBinding.editLeverMore.text.toString().replace("‰","").toBigDecimal(), pledgeCoin)
        }
    }

    // 检查借币数量是否在可借范围内
    private fun checkAmountRange(s: String, mCurrency: BorrowCoinListResp?) {
        // Estimates are recalculated whether or not the amount is in range, so only the hint
        // colour depends on the check. The given coin supplies the pledge price.
        val borrowAmount = s.toBigDecimal()
        val minAmount = loanDetail?.minAmount!!.toBigDecimal()

        if (borrowAmount >= minAmount && s.toBigDecimal() <= loanDetail?.maxAmount!!.toBigDecimal()) {
            mBinding.tvAvailableRange.setTextColor(getColor(R.color.color_f7931a))
            // 根据质押币种加载预计利息、应还本息总额、预计清算价格，传入的都的当前拖动条位置的值
            updateEstimates(mBinding.editLeverMore.text.toString().replace("‰","").toBigDecimal(), mCurrency)
        } else {
            mBinding.tvAvailableRange.setTextColor(getColor(R.color.color_999999))
            updateEstimates(mBinding.editLeverMore.text.toString().replace("‰","").toBigDecimal(), mCurrency)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Cancelled or failed results are ignored. Each request code matches one goForResult call
        // in bindClicks.
        if (resultCode == RESULT_OK) {
            when (requestCode) {
                20 -> {

                    // After a transfer, the balance is reloaded for the coin type already shown,
                    // and only if one is shown.
                    if (mBinding.tvBalanceCoin.text.toString().isNotEmpty()) {
                        if (App.userInfo.isLogin) {
                            loadBalance(mBinding.tvBalanceCoin.text.toString())
                        } else {
                            mBinding.tvBalance.text = "0"
                        }

                    }
                }
                36 -> {
                    // The picker returns the chosen coin as JSON. Its type is shown in upper case
                    // and its balance is loaded.
                    pledgeCoin = JSON.parseObject(
                        data?.getStringExtra("borrowCoinCurrency"), BorrowCoinListResp::class.java
                    )
                    pledgeCoin?.let {
                        mBinding.tvPledgeCoin.text = it.coinType?.uppercase(Locale.ROOT)
                        it.img?.let { mBinding.ivCurrencyTwo.loadImageWithDefault(it, isCircle = true) }
                        loadBalance(pledgeCoin?.coinType!!)
                        // 如果数量不是空的，重新计算利率值
                        if (mBinding.editLoanNum.text.toString().isNotEmpty() && mBinding.editLoanNum.text.toString() != "0") {
                            checkAmountRange(mBinding.editLoanNum.text.toString(), pledgeCoin)
                        } else {
                            mBinding.tvLiquidationPrice.text = "${getString(R.string.finance_default_value)} ${mBinding.tvPledgeCoin.text}/${mBinding.tvBorrowCoin.text}"
                        }
                    }

                }
                // A new borrow coin replaces selectedBorrowCoin and reloads its detail. That
                // reload resets the rate, the pledge coin and the estimates to the new coin's
                // defaults.
                35 -> {
                    borrowCoin = JSON.parseObject(
                        data?.getStringExtra("borrowCoinCurrency"), BorrowCoinListResp::class.java
                    )
                    borrowCoin?.let {
                        mBinding.tvBorrowCoin.text = it.coinType?.uppercase(Locale.ROOT)
                        it.img?.let { mBinding.ivCurrencyOne.loadImageWithDefault(it, isCircle = true) }
                        selectedBorrowCoin = borrowCoin
                        loadLoanDetail(selectedBorrowCoin!!)
                    }
                }
            }
        }
    }


}
