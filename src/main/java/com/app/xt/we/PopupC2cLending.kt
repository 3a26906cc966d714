/*
 * Shows a bottom popup for subscribing to one C2C lending product described by bean, where the
 * user picks an amount, accepts the service agreement and places the order through LoanViewModel.
 * Construction fills the labels from bean and requests the balance of its coin. balanceObserver
 * caches each balance it receives and shows it, and confirm checks the entered amount against that
 * cached value. Both observers are bound to the host activity's lifecycle and are removed in
 * onDismiss. An order result closes the host activity and this popup, then opens the investment
 * record screen.
 */
package com.app.xt.we

import android.content.Context
import android.view.Gravity
import android.view.View
import android.view.animation.Animation
import android.widget.ImageView
import android.widget.TextView
import animation.AnimationBuilder
import animation.AnimationType
import app.util.scaleToPlainString
import app.util.goForResult
import app.util.setClickListenerWithDelay
import app.util.showToast
import com.app.xt.R
import com.app.xt.data.resp.LoanC2cListResp
import com.app.xt.data.resp.LoanConfigBalanceResp
import com.app.xt.databinding.PopupC2cLendingBinding
import com.app.xt.ui.act.fiat.FiatCoinActivity
import com.app.xt.ui.act.loan.FinancialManagementActivity
import com.app.xt.ui.act.loan.InvestmentRecordActivity
import com.app.xt.uikit.popup.BaseDBPopupWindow
import com.app.xt.vm.LoanViewModel
import com.app.xt.wallets.data.enumerate.WalletAccountTypeEnum
import com.app.xt.wallets.transfer.ui.WalletTransferActivity
import com.app.xt.weight.popup.PopupLoanProtocol
import androidx.lifecycle.Observer
import java.math.BigDecimal
import razerdp.basepopup.BasePopupWindow

/**
 * activity is both the lifecycle owner for the observers and the screen that is finished once an
 * order result arrives. bean supplies the coin, the purchase limits and the borrowId.
 */
class PopupC2cLending(
    context: Context,
    val activity: FinancialManagementActivity,
    val loanViewModel: LoanViewModel,
    val bean: LoanC2cListResp.DataBean
) : BaseDBPopupWindow<PopupC2cLendingBinding>(context) {
    // 视图组件
    private lateinit var interestValue: TextView // 利息值
    private lateinit var principalReValue: TextView // 本金收益
    private lateinit var pledgeCoinType: TextView // 质押币种
    private lateinit var btcName: TextView // BTC名称
    private lateinit var ictValue: TextView // ICT值
    private lateinit var buyAmountRange: TextView // 购买数量范围
    private lateinit var leverMore: TextView // 杠杆数量
    lateinit var transferText: TextView // 转账文本
    private lateinit var addMore: ImageView // 增加按钮
    private lateinit var reduceMore: ImageView // 减少按钮
    private lateinit var serviceAgreement: TextView // 服务协议
    private lateinit var confirm: TextView // 确认按钮
    private lateinit var closeIcon: ImageView // 关闭图标

    /**
     * Runs on each balance emission. It caches the value for the confirm check and shows the coin
     * amount and coin type. coinAmount is the figure compared with the entered amount.
     */
    private val balanceObserver = Observer<LoanConfigBalanceResp> {
        this.balance = it
        btcName.text = "${it.coinAmount} ${it.coinType}"
        binding.tvUsable.text = "${context.getString(R.string.usable)} - ${it.coinType}"
    }
    // The result LiveData belongs to the activity's view model, so it may still hold an earlier
    // order's result; a non-null value left from before the request is skipped.
    private var orderBefore: Any? = null
    private val orderObserver = Observer<Any?> {
        if (orderBefore == null || it !== orderBefore) {
            // 结果返回后关闭页面并跳转到投资记录
            activity.finish()
            this.dismiss()
            InvestmentRecordActivity.start(context)
        }
    }

    /**
     * Kotlin runs initializers and init blocks in textual order, so this block runs after the
     * observers above are set but before agreed and balance below. bindData writes to the lateinit
     * views, which throw if onViewCreated has not assigned them yet.
     */
    init {
        setPopupGravity(Gravity.BOTTOM)
        bindData()
    }
    

    /**
     * Decides whether a confirm press does anything. It is set by the check toggle or by closing
     * the agreement popup, and it is initialized after the init block, which never reads it.
     */
    private var agreed = false

    override fun getLayoutRes(): Int = R.layout.popup_c2c_lending

    private fun onReduceClicked(view: View?) {

        // Steps the amount down by minBuyAmount only while it is strictly above that minimum. For
        // example, with min 100, 300 becomes 200, and at 100 a toast is shown instead. The field
        // text is parsed as a BigDecimal, so it must hold a plain number.
        if (BigDecimal(leverMore.text.toString()).compareTo(bean.minBuyAmount?.let { BigDecimal(it) }) == 1) {
            leverMore.text = BigDecimal(leverMore.text.toString()).subtract(bean.minBuyAmount?.let { BigDecimal(it) })
                .toString()
        } else {
            showToast(context.getString(R.string.finance_toast_price_min_error))
        }
    }


    private fun onAddClicked(view: View?) {
        // Increase works only while the amount is strictly below the maximum, and each step adds
        // the minimum, capped at the maximum. For example, with min 100 and max 500, 400 becomes
        // 500, and at 500 a toast is shown.
        if (BigDecimal(leverMore.text.toString()).compareTo(bean.maxBuyAmount?.let { BigDecimal(it) }) == -1) {
            leverMore.text = bean.minBuyAmount?.let { BigDecimal(it).add(BigDecimal(leverMore.text.toString())) }
                ?.let { sum -> bean.maxBuyAmount?.let { sum.min(BigDecimal(it)) } ?: sum }.toString()
        } else {
            showToast(context.getString(R.string.finance_toast_price_max_error))
        }
    }

    /**
     * Requests the balance for the product coin again and registers the same observer before the
     * base class handles the key. The base class's return value decides whether the back press is
     * consumed.
     */
    override fun onBackPressed(): Boolean {
        bean.coinType?.let { loadBalance(it) }
        return super.onBackPressed()
    }

    /**
     * Registers the balance observer each time the popup shows. LiveData keeps a single
     * registration for the same owner and observer, and it delivers any value it already holds
     * once the activity is at least started.
     */
    override fun onShowing() {
        super.onShowing()
        loanViewModel.getCoinBalance().observe(activity, balanceObserver)
    }

    /**
     * Removes both observers so that a later balance or order result no longer updates this
     * popup's views or closes the activity.
     */
    override fun onDismiss() {
        super.onDismiss()
        loanViewModel.getCoinBalance().removeObserver(balanceObserver)
        loanViewModel.getC2cOrderResult().removeObserver(orderObserver)
    }

    override fun onCreateDismissAnimation(
        width: Int,
        height: Int
    ): Animation? {
        return AnimationBuilder.create().withType(AnimationType.DISMISS).buildDismiss()
    }

    override fun onCreateShowAnimation(width: Int, height: Int): Animation? {
        return AnimationBuilder.create().withType(AnimationType.SHOW).buildShow()
    }

    /**
     * Looks up the views by id and then wires the clicks. setupClicks needs these lateinit fields
     * assigned first.
     */
    override fun onViewCreated(contentView: View) {
        // 初始化视图组件
        interestValue = findViewById(R.id.interest_value)
        principalReValue = findViewById(R.id.rincipal_re_value)
        pledgeCoinType = findViewById(R.id.tv_pledge_cointype)
        btcName = findViewById(R.id.btc_name)
        ictValue = findViewById(R.id.tv_pcl_ict_value)
        buyAmountRange = findViewById(R.id.tv_pcl_qa_value)
        leverMore = findViewById(R.id.edit_lever_more)
        reduceMore = findViewById(R.id.reduce_more)
        addMore = findViewById(R.id.add_more)
        transferText = findViewById(R.id.tv_pcl_ats)
        serviceAgreement = findViewById(R.id.tv_service_agreement)
        confirm = findViewById(R.id.confirm)
        closeIcon = findViewById(R.id.iv_close)
        setupClicks()
    }

    /**
     * 设置借贷数据
     */
    private fun bindData() {
        pledgeCoinType.text = bean.coinType
        // The amount field starts at the minimum purchase, which is the value the add and reduce
        // steps count from.
        leverMore.text = bean.minBuyAmount
        binding.tvPool.text = context.getString(R.string.pool)
        interestValue.text = "${bean.day}${context.getString(R.string.day)}"
        // The range reads min-max followed by the coin. For example, min 100, max 500 and coin BTC
        // give "100-500  BTC".
        buyAmountRange.text = "${bean.minBuyAmount}-${bean.maxBuyAmount}  ${bean.coinType}"
        principalReValue.text = "${bean.yearInterestRate?.scaleToPlainString(2)}%"
        bean.coinType?.let { loadBalance(it) }
    }

    /**
     * 加载余额
     */
    private fun loadBalance(coinName: String) {
        loanViewModel.coinBalance(coinName)
        // The observer is tied to the activity's lifecycle until dismiss, and each loadBalance call
        // registers the same one, so repeated calls add no more.
        loanViewModel.getCoinBalance().observe(activity, balanceObserver)
    }

    /**
     * Holds the latest balance emitted, starting with any value already held. While it is null,
     * confirm does nothing.
     */
    private var balance: LoanConfigBalanceResp? = loanViewModel.getCoinBalance().value

    /**
     * 设置点击事件
     */
    private fun setupClicks() {
        reduceMore.setOnClickListener(::onReduceClicked)
        addMore.setOnClickListener(::onAddClicked)
        // Dismisses first, then opens the wallet transfer screen for a result with request code
        // 20. The transfer moves the pledge coin, lowercased from its label, from the spot account
        // to the finance account.
        transferText.setClickListenerWithDelay {
            dismiss()
            activity.goForResult(WalletTransferActivity::class, 20) {
                putExtra(
                    "currencyName",
                    pledgeCoinType.text.toString().lowercase()
                )
                putExtra("fromAccount", WalletAccountTypeEnum.SPOT.name)
                putExtra("toAccount", WalletAccountTypeEnum.FINANCE.name)
                //用来区分从哪儿点击的划转
                putExtra("fromPage", "2")
            }
        }

        // Confirm starts with the unselected background, and its look then follows agreed. Only
        // agreed decides whether a press places an order.
        confirm.apply {
            setBackgroundResource(R.drawable.popup_c2c_shape_btn_un_select)
            isClickable = false
        }

        // 切换协议勾选状态
        binding.tvAgreementCheck.setClickListenerWithDelay {
            // Each tap flips the check icon, the confirm background and agreed together, so the
            // three stay in step.
            if (!agreed) {
                binding.tvAgreementCheck.setCompoundDrawablesWithIntrinsicBounds(
                    R.drawable.compliance_selected,
                    0,
                    0,
                    0
                )
                confirm.setBackgroundResource(R.drawable.popup_c2c_shape_btn_bg)
            } else {
                binding.tvAgreementCheck.setCompoundDrawablesWithIntrinsicBounds(
                    R.drawable.compliance_un_select,
                    0,
                    0,
                    0
                )
                confirm.setBackgroundResource(R.drawable.popup_c2c_shape_btn_un_select)
            }
            agreed = !agreed
        }
        binding.tvAgreement.setClickListenerWithDelay {
            PopupLoanProtocol(
                context,
                context.getString(R.string.finance_serivice_agreement),
                context.getString(R.string.finance_xt_serivice_agreement)
            ).setOnDismissListener(object : BasePopupWindow.OnDismissListener() {
                // Closing the agreement popup in any way counts as acceptance: the check and the
                // confirm button are switched on and agreed is set to true.
                override fun onDismiss() {
                    binding.tvAgreementCheck.setCompoundDrawablesWithIntrinsicBounds(
                        R.drawable.compliance_selected,
                        0,
                        0,
                        0
                    )
                    confirm.setBackgroundResource(R.drawable.popup_c2c_shape_btn_bg)
                    agreed = true
                }
            }).showPopupWindow()
        }

        confirm.setClickListenerWithDelay {
            if (agreed) {
                // The press is ignored while no balance has been cached, so it only works after a
                // balance emission.
                val coinAmount = balance?.coinAmount ?: return@setClickListenerWithDelay
                // Blocks only when the balance is strictly below the amount. A balance of 100 with
                // an amount of 100 passes, and 99.5 is refused with a toast. Both strings are
                // parsed with toBigDecimal, which throws on non-numeric text.
                if (coinAmount.toBigDecimal().compareTo(leverMore.text.toString()
                        .toBigDecimal()) < 0) {
                    showToast(context.getString(R.string.finance_insufficient_account_balance))
                    return@setClickListenerWithDelay
                }
                // No order is placed when bean has no borrowId. The current result value is
                // captured just before the request so that orderObserver can skip a leftover one.
                bean.borrowId?.let { borrowId ->
                    orderBefore = loanViewModel.getC2cOrderResult().value
                    loanViewModel.c2cOrderAdd(borrowId, leverMore.text.toString())
                    // When a result arrives, the activity is closed, this popup is dismissed and
                    // the investment record screen opens. Every confirm registers the same observer,
                    // so a result opens it once.
                    loanViewModel.getC2cOrderResult().observe(activity, orderObserver)
                }
            }
        }
        // Recharge dismisses the popup and opens the fiat coin screen.
        binding.tvRecharge.setClickListenerWithDelay {
            dismiss()
            FiatCoinActivity.start(context, 1, 0)
        }
        // Close only dismisses, and onDismiss then detaches both observers.
        closeIcon.setClickListenerWithDelay {
            this.dismiss()
        }
    }

}
