/*
 * Bottom popup for changing a loan's pledge rate, either by typing a collateral quantity to add
 * (positive) or withdraw (negative), or by dragging a slider to a target rate. Typing runs
 * updateLeverage, which computes the resulting rate and moves the slider. Dragging runs
 * updateRatioDisplay, which computes a quantity; writing that quantity fires the text watcher,
 * which runs updateLeverage again. Confirm passes through the click checks, then submitCheck, then
 * submitAdjust, which calls borrowAppend and waits on the view model's result LiveData before
 * notifying the listener and dismissing.
 */
package com.app.xt.we

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.view.Gravity
import android.view.View
import android.view.animation.Animation
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.lifecycle.Observer
import animation.AnimationBuilder
import animation.AnimationType
import com.app.xt.R
import com.app.xt.data.resp.LoanBorrowListResp
import com.app.xt.data.resp.LoanConfigBalanceResp
import com.app.xt.databinding.PopupAdjustPledgeRateBinding
import com.app.xt.uikit.popup.BaseDBPopupWindow
import com.app.xt.vm.LoanViewModel
import com.app.xt.wallets.data.enumerate.WalletAccountTypeEnum
import com.app.xt.wallets.transfer.ui.WalletTransferActivity
import com.app.xtlib.base.RxBusData
import com.app.xtlib.base.act.BaseActivity
import com.app.xtlib.util.RxBus
import com.warkiz.widget.IndicatorSeekBar
import java.math.BigDecimal
import java.math.RoundingMode
import com.warkiz.widget.OnSeekChangeListener
import com.warkiz.widget.SeekParams
import app.util.goForResult
import app.util.scaleToPlainString
import app.util.setClickListenerWithDelay
import app.util.showToast

/**
 * The init block calls bindData, which writes to the lateinit views, so onViewCreated must already
 * have bound them by the time this class's init block runs.
 */
class PopupAdjustPledgeRate(context: Context, invesmentRecordDetailActivity: BaseActivity, loanViewModel: LoanViewModel,
                            borrowPledgeInforResp: LoanBorrowListResp.DataBean
) : BaseDBPopupWindow<PopupAdjustPledgeRateBinding>(context) {
    private val activity: BaseActivity
    private val borrowBean: LoanBorrowListResp.DataBean
    private val model: LoanViewModel

    private lateinit var interestValueView: TextView //当前抵押率
    private lateinit var principalReValueView: TextView //抵押数量+币种
    private lateinit var transferView: TextView //划转
    private lateinit var stakingHighView: TextView

    private lateinit var pledgeCoinTypeView //抵押币币种
            : TextView
    private lateinit var btcNameView: TextView //账户余额+币种
    private lateinit var pledgeNumEdit //调整数量
            : EditText
    private lateinit var editLeverMoreView //调整后的抵押率
            : TextView
    private lateinit var reduceMoreView: ImageView //减
    private lateinit var addMoreView: ImageView //加
    private lateinit var seekBar: IndicatorSeekBar //滑动条
    private lateinit var seekBarMaxView: TextView //seekBar右滑行最大值
    private lateinit var confirmView: TextView
    private lateinit var closeView: ImageView
    private val ratioFactor = 0.01
    /**
     * Last slider rate as a fraction, for example a progress of 50 becomes 0.50; only
     * updateRatioDisplay writes and reads it.
     */
    private var pledgeRate: BigDecimal? = null //抵押率
    /**
     * Converts between a percentage and a fraction in both directions, multiplying in
     * updateLeverage and dividing in updateRatioDisplay.
     */
    private val ratioScale = 100
    private var coinBalance: LoanConfigBalanceResp? = null
    /**
     * Caches the latest balance response, which submitCheck compares against and the transfer
     * screen uses for its currency, and shows the amount to two places.
     */
    private val balanceObserver = Observer<LoanConfigBalanceResp> { resp ->
        coinBalance = resp
        btcNameView.setText(resp.coinAmount?.scaleToPlainString(2) + ' ' + resp.coinType)
    }
    // The result LiveData belongs to the activity's view model, so it may still hold an earlier
    // adjustment's result; a non-null value left from before the request is skipped.
    private var appendBefore: Any? = null
    private val appendObserver = Observer<Any?> { if (appendBefore == null || it !== appendBefore) onPaymentSuccess(it) }
    /**
     * Not checked before use: onPaymentSuccess reads it directly, so setClickListener must be
     * called before any append result can arrive.
     */
    private lateinit var clickListener: PaymentSuccessListener
    /**
     * True only while the quantity text is non-empty and is neither "-" nor "0"; confirm does
     * nothing while it is false.
     */
    private var inputValid = false
    fun getActivity(): BaseActivity {
        return activity
    }


    /**
     * 调整成功监听
     */
    interface PaymentSuccessListener {
        /**
         * 提交成功后的回调
         */
        fun onSuccess()
    }

    override fun getLayoutRes(): Int {
        return R.layout.popup_adjust_pledge_rate
    }

    override fun onCreateShowAnimation(width: Int, height: Int): Animation? {
        return AnimationBuilder.create().withType(AnimationType.FROM_BOTTOM).toShow()
    }

    override fun onCreateDismissAnimation(width: Int, height: Int): Animation? {
        return AnimationBuilder.create().withType(AnimationType.TO_BOTTOM).toDismiss()
    }

    override fun onShowing() {
        super.onShowing()
        // LiveData ignores an observer that is already registered for the same owner, so this is
        // harmless after loadBalance and observes again after an earlier dismissal removed it.
        model.getCoinBalance().observe(activity, balanceObserver)
    }

    override fun onDismiss() {
        super.onDismiss()
        // Both observers are bound to the activity's lifecycle, so without these removals they
        // would keep firing on a dismissed popup until the activity is destroyed.
        model.getCoinBalance().removeObserver(balanceObserver)
        model.getBorrowAppendResult().removeObserver(appendObserver)
    }

    override fun onViewCreated(contentView: View) {
        interestValueView = findViewById(R.id.interest_value)
        principalReValueView = findViewById(R.id.rincipal_re_value)
        transferView = findViewById(R.id.tv_papr_transfer)
        pledgeCoinTypeView = findViewById(R.id.tv_pledge_cointype)
        btcNameView = findViewById(R.id.btc_name)
        pledgeNumEdit = findViewById(R.id.et_pledge_num)
        editLeverMoreView = findViewById(R.id.edit_lever_more)
        reduceMoreView = findViewById(R.id.reduce_more)
        stakingHighView = findViewById(R.id.tv_papr_staking_high)
        addMoreView = findViewById(R.id.add_more)
        seekBar = findViewById(R.id.seek_bar)
        seekBarMaxView = findViewById(R.id.tv_seebar_max)
        confirmView = findViewById(R.id.confirm)
        closeView = findViewById(R.id.iv_close)
        bindListeners()
    }

    init {
        activity = invesmentRecordDetailActivity
        model = loanViewModel
        borrowBean = borrowPledgeInforResp
        // bindData runs from here, so the balance request is sent when the popup is built, before
        // it is shown.
        this.popupGravity = Gravity.BOTTOM
        bindData()
    }

    fun setClickListener(clickListener: PaymentSuccessListener): PopupAdjustPledgeRate {
        this.clickListener = clickListener
        return this
    }

    private fun onPaymentSuccess(o: Any?) {
        // The listener runs first, then the bus event is posted, and the popup is dismissed last;
        // the result value itself is not inspected.
        clickListener.onSuccess()
        //追加成功通知
        RxBus.instance.post(RxBusData.Action.LOAN_PAYMENT_SUCCESS.createRxBusData())
        dismiss()
    }
    private fun bindData() {
        interestValueView.setText(borrowBean.pledgeRate?.scaleToPlainString(2) + '%')
        principalReValueView.setText(borrowBean.pledgeAmount?.scaleToPlainString(8) + ' ' + borrowBean.pledgeCoinType)
        pledgeCoinTypeView.setText(borrowBean.pledgeCoinType)
        borrowBean.initPledgeRate?.let {
            // The slider ranges from 30 up to the loan's initial pledge rate; if there is no
            // initial rate, the bar keeps its layout range.
            seekBar.setMax(it.scaleToPlainString(2).toFloat())
            seekBar.setMin("30".scaleToPlainString(2).toFloat())
        }

        seekBarMaxView.setText(borrowBean.initPledgeRate?.scaleToPlainString(2) + '%')

        // Only starts the request; the balance text fills in later through balanceObserver.
        borrowBean.pledgeCoinType?.let { loadBalance(it) }
    }

    fun trimDecimalInput(edt: Editable, editText: EditText) {
        val s = edt.toString()
        val index = s.indexOf(".")
        val le = s.length
        val action = editText.selectionStart
        // For example ".5" is cleared whole; "-.5" has its dot at index 1 and is kept.
        if (index == 0) {
            //以小数点开头则清空
            edt.delete(0, s.length)
            return
        } else if (index < 0) {
            //没有输入小数点
            if (s.length <= 10000000) { //default not consider the symbol
                return
            }
            edt.delete(action - 1, action) //删除光标前的一个字符
            return
        }
        //小数位最多8位
        val decimalLength = le - index - 1
        if (decimalLength > 8) { //default not consider the symbol
            edt.delete(action - 1, action)
        }
    }

    private fun loadBalance(coinType: String) {
        model.coinBalance(coinType)
        model.getCoinBalance().observe(activity, balanceObserver)
    }

    private fun bindListeners() {
        //点击划转
        transferView.setClickListenerWithDelay {
            dismiss()
            // The popup is dismissed first, then the transfer screen opens with request code 20 to
            // move the pledge coin from the spot account to the finance account.
            goForResult(activity, WalletTransferActivity::class, 20) {
                putExtra("currencyName", coinBalance?.coinType)
                putExtra("fromAccount", WalletAccountTypeEnum.SPOT.name)
                putExtra("toAccount", WalletAccountTypeEnum.FINANCE.name)
                putExtra("fromPage", "2")
            }
        }
        seekBar.setOnSeekChangeListener(object : OnSeekChangeListener {
            override fun onSeeking(seekParams: SeekParams) {
                // Only user drags are handled here; the setProgress call in updateLeverage is not
                // a drag.
                if (seekParams.fromUser) {
                    editLeverMoreView.setText(seekParams.progress.toString().scaleToPlainString(2) + '%')
                    updateRatioDisplay(BigDecimal.valueOf(seekParams.progress.toLong()))
                }
            }

            override fun onStartTrackingTouch(seekBar: IndicatorSeekBar) {
            }

            override fun onStopTrackingTouch(seekBar: IndicatorSeekBar) {
            }
        })
        pledgeNumEdit.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                binding.confirm.setBackgroundResource(R.drawable.confer_btn_background)
                // An empty field, a lone "-" or a lone "0" counts as incomplete: the button is
                // greyed and no rate is computed.
                if (s.toString().isNotEmpty() && s.toString() != "-" && s.toString() != "0") {
                    inputValid = true
                } else {
                    inputValid = false
                    binding.confirm.setBackgroundResource(R.drawable.confer_btn_background_inactive)
                    return
                }
                binding.confirm.setBackgroundResource(R.drawable.confer_btn_background)
                // Trimming may delete a character, which runs this watcher again before
                // updateLeverage reads the trimmed text.
                trimDecimalInput(s!!, pledgeNumEdit)
                updateLeverage(s.toString())
            }
        })
        confirmView.setClickListenerWithDelay {
            if (inputValid) {
                // Reached only when the typed value is not empty, "-" or "0".
                if (editLeverMoreView.getText().toString().replace("%", "").length == 0) { ///如果没有调界面,杠杆率为空，不能点击
                    return@setClickListenerWithDelay
                }
                if (pledgeNumEdit.getText().toString().isEmpty()) { //未输入数量
                    val tipAdjustAmount = context.getString(R.string.otc_input_quantity)
                    showToast(tipAdjustAmount)
                    return@setClickListenerWithDelay
                }
                // A value such as "0.00" passes inputValid but compares equal to zero here. A
                // resulting rate whose text matches the current rate text is also refused.
                if ((BigDecimal(pledgeNumEdit.getText().toString())
                                .multiply(BigDecimal("1")).compareTo(BigDecimal.ZERO) != 0)
                        && editLeverMoreView.getText().toString() != interestValueView.getText().toString()) {
                    // BigDecimal.compareTo returns exactly -1, 0 or 1. This branch is for loans
                    // whose initial rate is above the current rate.
                    if (borrowBean.initPledgeRate?.let { BigDecimal(it) }?.compareTo(
                                    borrowBean.pledgeRate?.let {
                                        BigDecimal(it)
                                    }) == 1) {
                        //调整后的抵押率不能高于初始抵押率
                        if (BigDecimal(editLeverMoreView.getText().toString().replace("%", ""))
                                        .compareTo(BigDecimal(borrowBean.initPledgeRate!!)) != -1
                                && BigDecimal(editLeverMoreView.getText().toString().replace("%", ""))
                                        .compareTo(BigDecimal(borrowBean.initPledgeRate!!)) != 0) {
                            // The two checks above together mean the new rate is strictly above
                            // the initial rate; a new rate equal to the initial rate goes on to
                            // submitCheck.
                            showToast(context.getString(R.string.loan_not_less_initial_pledgerate))
                        } else {
                            submitCheck()
                        }
                    } else if (borrowBean.initPledgeRate?.let { BigDecimal(it) }?.compareTo(
                                    borrowBean.pledgeRate?.let {
                                        BigDecimal(it)
                                    }) == 0
                            || borrowBean.initPledgeRate?.let { BigDecimal(it) }?.compareTo(
                                    borrowBean.pledgeRate?.let {
                                        BigDecimal(it)
                                    }) == -1) {
                        // The current rate is at or above the initial rate, so only a strictly
                        // lower rate is accepted, which means more collateral. For example, with a
                        // current rate of 80, a new rate of 79.99 passes and 80 is refused.
                        if (BigDecimal(editLeverMoreView.getText().toString().replace("%", ""))
                                        .compareTo(BigDecimal(borrowBean.pledgeRate!!)) == -1) {
                            submitCheck()
                        } else {
                            val tipAdjustFailed = context.getString(R.string.loan_not_less_current_pledgerate)
                            showToast(tipAdjustFailed)
                        }
                    }
                } else {
                    // The quantity is zero or the rate is unchanged.
                    showToast(context.getString(R.string.loan_adjust_failed_please_readjust))
                }
            }
        }
        closeView.setClickListenerWithDelay { dismiss() } //关闭
    }

    fun getBorrowBean(): LoanBorrowListResp.DataBean {
        return borrowBean
    }

    /**
     * 校验输入数量：减少时须小于已抵押数量，追加时须小于账户余额
     */
    fun submitCheck() {
        if (pledgeNumEdit.getText().toString().toBigDecimal().compareTo(BigDecimal.ZERO) < 0) { //如果是输入负数 和抵押币种数量比较
            // The minus sign is stripped and the size must stay strictly below the pledged amount;
            // with 0.1 pledged, -0.1 is refused and -0.09 is allowed.
            if (BigDecimal(pledgeNumEdit.getText().toString().replace("-", ""))
                            .compareTo(borrowBean.pledgeAmount
                                    ?.let { BigDecimal(it) }) >= 0) {
                val tipAdjustFailed = context.getString(R.string.loan_insufficient_pledge_amount)
                showToast(tipAdjustFailed)
            } else {
                submitAdjust()
            }
        } else if (pledgeNumEdit.getText().toString().toBigDecimal().compareTo(BigDecimal.ZERO) > 0) { //填写抵押币种数量
            // Positive input adds collateral and must be strictly less than the available balance,
            // taken as zero until the balance has arrived. Zero passes neither branch and submits
            // nothing.
            if ((BigDecimal(pledgeNumEdit.getText().toString())
                            .compareTo(coinBalance?.coinAmount?.let { BigDecimal(it) } ?: BigDecimal.ZERO)) >= 0) {
                val tipAdjustFailed = context.getString(R.string.loan_insufficient_account_balance)
                showToast(tipAdjustFailed)
            } else {
                submitAdjust()
            }
        }
    }

    fun submitAdjust() {
        var realAchievement = editLeverMoreView.getText().toString().replace("%", "")
        // Compares the new rate with the initial rate. Together with the next line, only rates
        // from 30 up to the initial rate, inclusive at both ends, are submitted.
        var compareResult = if (realAchievement != null) BigDecimal(realAchievement).compareTo(borrowBean.initPledgeRate?.let { BigDecimal(it) }) else null
        if (compareResult!! <= 0 && BigDecimal(realAchievement).compareTo(BigDecimal("30")) >= 0) { //抵押率不高于初始抵押率且不低于30
            val adjustAmount = pledgeNumEdit.getText().toString()
            borrowBean.borrowId?.let {
                appendBefore = model.getBorrowAppendResult().value
                model.borrowAppend(it, adjustAmount)
                // Observing with the same observer and owner again is ignored by LiveData, so
                // repeated confirms do not stack observers.
                model.getBorrowAppendResult().observe(activity, appendObserver)
            }
        } else {
            showToast(context.getString(R.string.loan_adjust_failed_please_readjust))
        }
    }

    /**
     * 输入抵押币种数量，引起的抵押率变化
     *
     * @param edt 输入的数量
     */
    fun updateLeverage(edt: String) {
        val coinPrice = borrowBean.coinPrice?.let { BigDecimal(it) } //币种单价
        val pleePrice = borrowBean.pledgeCoinPrice?.let { BigDecimal(it) } //抵押币币种单价
        val pricipal = borrowBean.amount?.let { BigDecimal(it) } //借款金额
        val pledgeCount = borrowBean.pledgeAmount?.let { BigDecimal(it) } //抵押币种数量
        // Truncated to three places here, while updateRatioDisplay divides by 1000 without a
        // scale.
        val dayRate = borrowBean.dayInterestRate?.let { BigDecimal(it).divide(BigDecimal("1000"), 3, RoundingMode.DOWN) } //日息率，显示为x/1000
        var useDays = borrowBean.day?.let { BigDecimal.valueOf( it.toLong()) }  /// 使用天数 日
        val batch1 = BigDecimal(edt)
        // A negative entry that exactly cancels the pledged amount leaves no collateral and no
        // rate, so the rate text is emptied, which confirm refuses.
        val rate = batch1.add(pledgeCount!!)
        if (rate.signum() == 0) { editLeverMoreView.setText(""); return }
        // Rate % = amount × (1 + dayRate × days) × coinPrice ÷ pledgeCoinPrice ÷ (pledged + typed)
        // × 100. For example, amount 1000, dayRate 0.001, 10 days, coinPrice 1 and pledge price
        // 20000 give 1010 ÷ 20000 = 0.0505. With 0.1 pledged plus 0.01 typed, 0.0505 ÷ 0.11
        // truncates to 0.45909090, shown as about 45.91%.
        val realAchievement = pricipal?.multiply(dayRate)?.multiply(useDays)?.add(pricipal)?.multiply(coinPrice)?.divide(pleePrice, 8, RoundingMode.DOWN)?.divide(rate, 8, RoundingMode.DOWN)?.multiply(BigDecimal.valueOf(ratioScale.toLong()))
        editLeverMoreView.setText(realAchievement?.scaleToPlainString(2, RoundingMode.HALF_UP, true) + '%')
        // The slider position is parsed back from the text just shown, so it uses the rounded
        // value.
        seekBar.setProgress(editLeverMoreView.getText().toString().replace("%", "").toFloat()) ///同时更改seekBar
    }

    /**
     * 滑动选择抵押率，引起的抵押币种数量变化
     */
    private fun updateRatioDisplay(leverage: BigDecimal?) {
        val orderPrice = borrowBean.coinPrice?.let { BigDecimal(it) } //币种单价
        val pleePrice = borrowBean.pledgeCoinPrice?.let { BigDecimal(it) } //抵押币种单价

        val unit = BigDecimal.valueOf(ratioScale.toLong())
        // Progress is a whole number, so dividing by 100 at two places is exact; 50 becomes 0.50.
        pledgeRate = leverage?.divide(unit, 2, RoundingMode.DOWN) //百分比转为小数
        val amount = borrowBean.amount?.let { BigDecimal(it) } //借款金额
        val pledgeCount = borrowBean.pledgeAmount?.let { BigDecimal(it) } //抵押币种数量
        val dayRate = borrowBean.dayInterestRate?.let { BigDecimal(it).divide(BigDecimal("1000")) } //日息率，显示为x/1000
        var useDays = borrowBean.day?.let { BigDecimal.valueOf( it.toLong()) }   /// 使用天数 日
        // This inverts updateLeverage: quantity = debt value ÷ pledge price ÷ rate − pledged,
        // rounded up. With the numbers above and a rate of 50%, 0.0505 ÷ 0.50 = 0.101, and 0.101 −
        // 0.1 = 0.001 to add. A rate above the current one gives a negative quantity, which is a
        // withdrawal.
        val realAchievement = amount?.multiply(dayRate)?.multiply(useDays)?.add(amount)?.multiply(orderPrice)?.divide(pleePrice, 8, RoundingMode.UP)?.divide(pledgeRate, 8, RoundingMode.UP)?.subtract(pledgeCount)
        // setText fires the quantity watcher, so updateLeverage then recomputes the rate label and
        // slider from this rounded quantity.
        pledgeNumEdit.setText(realAchievement?.scaleToPlainString(8, RoundingMode.HALF_UP, true))
    }
}
