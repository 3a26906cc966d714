/*
 * Drives an OTC deal form for one entrust order held in the arguments. The text of i is read as a
 * coin amount for types 0 and 2 and as a money total for other types; it is checked against the
 * order's limits, its converted value goes to tvPayAll, and c is recoloured to match. Decimal
 * places come from the OTC market config observed in initData and are kept in the view model,
 * where formatPrice, the text watcher and both fill helpers read them back. initView sets minTotal
 * and maxTotal, and the asset observer stores the available balance that fillAvailableAmount
 * depends on. Submitting validates the text, runs a pay-method check for types 2 and 3, then calls
 * placeOrder with the public key and opens the order's detail.
 */
package com.app.xt.otc.p2p.ui

import android.graphics.Paint
import android.os.Bundle
import android.text.Editable
import android.text.InputFilter
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import androidx.core.content.ContextCompat
import com.app.xt.R
import com.app.xt.apiservices.wallet.WalletsRouters
import com.app.xt.data.resp.OtcEntrustResp
import com.app.xt.data.resp.UserFundResp
import com.app.xt.databinding.FragmentOtcDealCoinBinding
import com.app.xt.otc.p2p.viewmodel.OtcDealCoinViewModel
import com.app.xt.uikit.popup.CenterPopupCustom
import com.app.xt.wallets.data.enumerate.WalletAccountTypeEnum
import com.app.xt.weight.popup.PopupOtcChoosePayWay
import com.app.xt.ui.act.fiat.OtcBuyOrderDetailActivity
import app.util.startActivityFromFragment
import com.app.xtlib.base.frg.BaseFragment
import com.blankj.utilcode.util.ToastUtils
import app.contract.format.DecimalFormatter
import app.contract.format.DecimalInputFilter
import java.math.BigDecimal
import java.math.RoundingMode
import java.util.Locale
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.util.setClickListenerWithDelay
import app.util.divideDouble
import app.util.formatDecimal
import app.util.isEmptyString
import app.util.isNotEmptyObject
import app.util.loadUrl
import app.util.multiplyDouble

/**
 * initView, initData and initEvents are BaseFragment hooks; the fields below are shared between
 * the text watcher, the fill helpers and the click handlers.
 */
class OtcDealCoinFragment : BaseFragment<FragmentOtcDealCoinBinding>() {

    /**
     * upper bound of the order total (max trade amount * price)
     */
    private var maxTotal = 0.0

    /**
     * lower bound of the order total (min trade amount * price)
     */
    private var minTotal = 0.0

    /**
     * decimal places allowed in the amount input
     */
    private var amountDecimals = 0

    /**
     * Id of the selected pay method sent with placeOrder; it stays 0 when the preselected or
     * chosen entry has no payId.
     */
    private var payId = 0
    /**
     * Name of the selected pay method; for types 2 and 3 the submit check matches it by name, not
     * by id, against the view model's pay methods.
     */
    private var payName = ""
    /**
     * Formatted copies of the order's min and max coin amount, set in initView only for types 0
     * and 2 and shown in tvLimitRemind.
     */
    private var minAmountText = ""
    private var maxAmountText = ""

    /**
     * amount that can be traded, limited by the balance and the order size
     */
    private var selectedAmount = 0.0
    /**
     * Alias for binding; the two are used interchangeably below.
     */
    private val mDataBinding by lazy { binding }
    /**
     * Bundle.getInt gives 0 when the key is absent, so type is null only when there are no
     * arguments at all; a null type takes the else branch of every check in this class.
     */
    private val type: Int? by lazy { arguments?.getInt("type") }
    private val symbol: String? by lazy { arguments?.getString("symbol") }
    private val market: String? by lazy { arguments?.getString("market") }
    /**
     * Read with as?, so a missing or differently typed value gives null and the ?: 0.0 fallbacks
     * take over; the !! reads in the watcher and initView require it to be non-null.
     */
    private val entrustBean: OtcEntrustResp? by lazy { arguments?.getSerializable("entrustBean") as? OtcEntrustResp }
    /**
     * Built on first access, so the popup and its listener exist only after clChoosePayWay is
     * first tapped.
     */
    private val popupPayWay: PopupOtcChoosePayWay by lazy {
        PopupOtcChoosePayWay(requireContext(), type).apply {
            setOnItemSelectListener(object : PopupOtcChoosePayWay.OnPayWaySelectListener {
              // pos indexes entrustBean.pays, the list the popup is shown with.
              override fun onPaySelect(pos: Int) {
                val pay = entrustBean?.pays?.get(pos) ?: return
                payName = pay.payName.toString()
                // A pay entry without a payId resets payId to 0.
                payId = pay.payId ?: 0
                mDataBinding.tvPayWayName.text = pay.payName
                mDataBinding.imgPayWayIcon.loadUrl(requireContext(), pay.icon)
                dismiss()
              }
            })
        }
    }
    /**
     * Provided by Koin's viewModel() delegate for this fragment; getViewModel hands the same
     * instance to BaseFragment.
     */
    private val mViewModel: OtcDealCoinViewModel by viewModel()

    companion object {
        // Writes the four argument keys that the lazy fields above read back; entrust must be
        // Serializable for putSerializable.
        fun newInstance(
            type: Int,
            symbol: String?,
            market: String?,
            entrust: OtcEntrustResp?,
        ) = OtcDealCoinFragment().apply {
            arguments = Bundle().apply {
                putInt("type", type)
                putString("symbol", symbol)
                putString("market", market)
                putSerializable("entrustBean", entrust)
            }
        }
    }

    /**
     * Rounds price to tabIndex places with BigDecimal.setScale, UP for types 0 and 3 and DOWN
     * otherwise, then applies formatDecimal to the plain string. Example: "12.345" at 2 places
     * gives 12.35 for type 0 and 12.34 for type 1. tabIndex is only a scale here: callers pass
     * money decimals or coin decimals. A non-numeric price makes the BigDecimal constructor throw
     * NumberFormatException.
     */
    private fun formatPrice(price: String, tabIndex: Int): String {
        val decimal = BigDecimal(price)
        val roundingeMode = if (type == 0 || type == 3) RoundingMode.UP else RoundingMode.DOWN
        return decimal.setScale(tabIndex, roundingeMode).toPlainString().formatDecimal()
    }

    /**
     * fill the largest amount the order allows
     */
    private fun fillMaxAmount() {
        // The cap is the smaller of the order's remaining amount and maxTradeAmount. When the two
        // are equal, the else branch uses maxTradeAmount, which is the same value. Missing values
        // count as 0.0.
        if (entrustBean?.amount ?: 0.0 < entrustBean?.maxTradeAmount ?: 0.0) {
            // Type 0 puts the coin amount in i and its money value in tvPayAll; type 1 swaps them,
            // so i holds the unit the watcher expects for that type. Example: amount 5,
            // maxTradeAmount 10, price 2 gives i "5" and tvPayAll formatPrice("10") for type 0.
            if (type == 0) {
                // roundDownString receives the coin decimals from getPageSize. Wrapping the result
                // in BigDecimal and calling toPlainString keeps the text out of exponent form.
                binding.i.setText(BigDecimal(DecimalFormatter.roundDownString(entrustBean?.amount.toString(), mViewModel.getPageSize())).toPlainString())
                // tvPayAll is set after i because setText on i runs the text watcher
                // synchronously, and the watcher may write tvPayAll itself; writing it last makes
                // this value the one shown.
                binding.tvPayAll.setText(
                    formatPrice(
                        BigDecimal(multiplyDouble(entrustBean?.amount ?: 0.0, entrustBean?.price?.toDouble() ?: 0.0)).toPlainString(),
                        mViewModel.getTabIndex()
                    )
                )
            } else {
                // Example: amount 3 at price 2.5 passes "7.5" to formatPrice with the money
                // decimals, rounding DOWN for type 1.
                binding.i.setText(
                    formatPrice(
                        BigDecimal(multiplyDouble(entrustBean?.amount ?: 0.0, entrustBean?.price?.toDouble() ?: 0.0)).toPlainString(),
                        mViewModel.getTabIndex()
                    )
                )
                binding.tvPayAll.setText(BigDecimal(DecimalFormatter.roundDownString(entrustBean?.amount.toString(), mViewModel.getPageSize())).toPlainString())
            }
        } else {
            if (type == 0) {
                binding.i.setText(BigDecimal(DecimalFormatter.roundDownString(entrustBean?.maxTradeAmount.toString(), mViewModel.getPageSize())).toPlainString())
                binding.tvPayAll.setText(
                    formatPrice(
                        BigDecimal(multiplyDouble(entrustBean?.maxTradeAmount ?: 0.0, entrustBean?.price?.toDouble() ?: 0.0)).toPlainString(),
                        mViewModel.getTabIndex()
                    )
                )
            } else {
                binding.i.setText(
                    formatPrice(
                        BigDecimal(multiplyDouble(entrustBean?.maxTradeAmount ?: 0.0, entrustBean?.price?.toDouble() ?: 0.0)).toPlainString(),
                        mViewModel.getTabIndex()
                    )
                )
                binding.tvPayAll.setText(BigDecimal(DecimalFormatter.roundDownString(entrustBean?.maxTradeAmount.toString(), mViewModel.getPageSize())).toPlainString())
            }
        }
    }

    /**
     * fill available amount
     */
    private fun fillAvailableAmount() {
        // Uses the same cap as fillMaxAmount, then limits it by the available balance from
        // getUserFund, so the value used is min(cap, available). Example: amount 8, maxTradeAmount
        // 5, available 3 takes the outer else branch, and 3 < 5, so 3 is used. Its only caller
        // returns early when getUserFund() is null.
        if (entrustBean?.amount ?: 0.0 < entrustBean?.maxTradeAmount ?: 0.0) {
            // The comparison is made between BigDecimals built from the available string, so a
            // balance exactly equal to the cap takes the cap branch.
            if (BigDecimal(mViewModel.getUserFund()?.available) >= BigDecimal(entrustBean?.amount ?: 0.0)) {
                // Type 2 puts the coin amount in i and its money value in tvPayAll. Any other type
                // here (3 or null) puts the money value in i and the coin amount in tvPayAll,
                // which matches the watcher's split.
                if (type == 2) {
                    binding.i.setText(BigDecimal(DecimalFormatter.roundDownString(entrustBean?.amount.toString(), mViewModel.getPageSize())).toPlainString())
                    binding.tvPayAll.setText(
                        formatPrice(
                            BigDecimal(multiplyDouble(entrustBean?.amount ?: 0.0, entrustBean?.price?.toDouble() ?: 0.0)).toPlainString(),
                            mViewModel.getTabIndex()
                        )
                    )
                } else {
                    binding.i.setText(
                        formatPrice(
                            BigDecimal(multiplyDouble(entrustBean?.amount ?: 0.0, entrustBean?.price?.toDouble() ?: 0.0)).toPlainString(),
                            mViewModel.getTabIndex()
                        )
                    )
                    binding.tvPayAll.setText(BigDecimal(DecimalFormatter.roundDownString(entrustBean?.amount.toString(), mViewModel.getPageSize())).toPlainString())
                }
            } else {
                if (type == 2) {
                    binding.i.setText(BigDecimal(DecimalFormatter.roundDownString(mViewModel.getUserFund()?.available.toString(), mViewModel.getPageSize())).toPlainString())
                    binding.tvPayAll.setText(
                        formatPrice(
                            BigDecimal(multiplyDouble(mViewModel.getUserFund()?.available?.toDouble() ?: 0.0, entrustBean?.price?.toDouble() ?: 0.0)).toPlainString(),
                            mViewModel.getTabIndex()
                        )
                    )
                } else {
                    binding.i.setText(
                        formatPrice(
                            BigDecimal(multiplyDouble(mViewModel.getUserFund()?.available?.toDouble() ?: 0.0, entrustBean?.price?.toDouble() ?: 0.0)).toPlainString(),
                            mViewModel.getTabIndex()
                        )
                    )
                    binding.tvPayAll.setText(BigDecimal(DecimalFormatter.roundDownString(mViewModel.getUserFund()?.available.toString(), mViewModel.getPageSize())).toPlainString())
                }
            }
        } else {
            if (BigDecimal(mViewModel.getUserFund()?.available) >= BigDecimal(entrustBean?.maxTradeAmount ?: 0.0)) {
                if (type == 2) {
                    binding.i.setText(DecimalFormatter.roundDownString(entrustBean?.maxTradeAmount.toString(), mViewModel.getPageSize()))
                    binding.tvPayAll.setText(
                        formatPrice(
                            BigDecimal(multiplyDouble(entrustBean?.maxTradeAmount ?: 0.0, entrustBean?.price?.toDouble() ?: 0.0)).toPlainString(),
                            mViewModel.getTabIndex()
                        )
                    )
                } else {
                    binding.i.setText(
                        formatPrice(
                            BigDecimal(multiplyDouble(entrustBean?.maxTradeAmount ?: 0.0, entrustBean?.price?.toDouble() ?: 0.0)).toPlainString(),
                            mViewModel.getTabIndex()
                        )
                    )
                    binding.tvPayAll.setText(BigDecimal(DecimalFormatter.roundDownString(entrustBean?.maxTradeAmount.toString(), mViewModel.getPageSize())).toPlainString())
                }
            } else {
                if (type == 2) {
                    binding.i.setText(BigDecimal(DecimalFormatter.roundDownString(mViewModel.getUserFund()?.available.toString(), mViewModel.getPageSize())).toPlainString())
                    binding.tvPayAll.setText(
                        formatPrice(
                            BigDecimal(multiplyDouble(mViewModel.getUserFund()?.available?.toDouble() ?: 0.0, entrustBean?.price?.toDouble() ?: 0.0)).toPlainString(),
                            mViewModel.getTabIndex()
                        )
                    )
                } else {
                    binding.i.setText(
                        formatPrice(
                            BigDecimal(multiplyDouble(mViewModel.getUserFund()?.available?.toDouble() ?: 0.0, entrustBean?.price
                                ?.toDouble() ?: 0.0
                            )).toPlainString(),
                            mViewModel.getTabIndex()
                        )
                    )
                    binding.tvPayAll.setText(BigDecimal(DecimalFormatter.roundDownString(mViewModel.getUserFund()?.available.toString(), mViewModel.getPageSize())).toPlainString())
                }
            }
        }
    }


    /**
     * Runs on every resume, so the fund and user info are requested again each time, on top of the
     * loads started in initData.
     */
    override fun onResume() {
        super.onResume()
        reloadData()
        mViewModel.loadUserInfo(false)
    }

    /**
     * Registers observers with the fragment as lifecycle owner and starts loads. Results arrive
     * later, so amountDecimals stays 0 and the fund may be null until the matching observer fires.
     */
    override fun initData() {
        // Types 2 and 3 also request the fund here, in addition to the request onResume makes each
        // time.
        if (type == 2 || type == 3) {
            reloadData()
        }
        // Every config entry whose market equals the entrust's market applies its decimals, so if
        // several match the last one wins. moneyDecimal goes to setTabIndex, priceDecimal to
        // setSideIndex and coinDecimal to setPageSize.
        mViewModel.getOtcMarketConfig().observe(this, { data ->
            data.forEach {
                if (it.market == entrustBean?.market) {
                    mViewModel.setTabIndex(it.moneyDecimal)
                    mViewModel.setSideIndex(it.priceDecimal)
                    mViewModel.setPageSize(it.coinDecimal)
                    // amountDecimals follows the unit i holds: coin decimals for types 0 and 2,
                    // money decimals otherwise. Before this runs it is 0, so the watcher cuts
                    // "1.5" to "1.".
                    amountDecimals = if (type == 0 || type == 2) {
                        mViewModel.getPageSize()
                    } else {
                        mViewModel.getTabIndex()
                    }
                }
            }
        })
        // Only types 2 and 3 call loadBankCardList, and only those types run the pay-method check
        // on submit.
        if (type == 2 || type == 3) {
            mViewModel.loadBankCardList()
        }
        // The first listed pay method is preselected. payId stays 0 unless that entry's payId passes
        // isNotEmptyObject.
        if (entrustBean?.pays != null && entrustBean?.pays?.size!! > 0) {
            mDataBinding.tvPayWayName.text = entrustBean?.pays?.get(0)?.payName
            mDataBinding.imgPayWayIcon.visibility = View.VISIBLE
            mDataBinding.imgPayWayIcon.loadUrl(requireContext(), entrustBean?.pays?.get(0)?.icon)
            payName = entrustBean?.pays?.get(0)?.payName.toString()
            if (entrustBean?.pays?.get(0)?.payId.isNotEmptyObject()) {
                payId = entrustBean?.pays?.get(0)?.payId!!
            }
        }
        // Picks the first asset whose currency equals symbol, ignoring case, and stores it as the
        // user fund with available kept as a string; the trailing fields are empty strings. With a
        // null symbol, only an asset with a null currency matches. If nothing matches, setUserFund
        // is not called and any earlier fund remains.
        mViewModel.getAssets().observe(this, { data ->
            for (asset in data) {
                if (symbol?.lowercase().equals(asset.currency, true)) {
                    mViewModel.setUserFund(UserFundResp(
                        asset.currency.toString(), asset.totalAmount.toString(),
                        asset.availableAmount.toString(), asset.frozenAmount, "",
                        "", "", "", "", "", "", ""
                    ))
                    break
                }
            }
            if (mViewModel.getUserFund() != null) {
                // n's text becomes the available balance, a space and the symbol.
                binding.n.text = StringBuilder().append(BigDecimal(mViewModel.getUserFund()?.available)).append(' ')
                    .append(symbol).toString()
                // When the order's remaining amount is below minTradeAmount, selectedAmount keeps
                // its previous value. Otherwise it becomes the smaller of the available balance
                // and the order cap. Example: amount 8, maxTradeAmount 5, available 7 gives 5;
                // with available 3 it gives 3.
                if (entrustBean?.amount ?: 0.0 < entrustBean?.minTradeAmount ?: 0.0) {
                } else {
                    selectedAmount = if (entrustBean?.amount ?: 0.0 > entrustBean?.maxTradeAmount ?: 0.0) {
                        if (BigDecimal(mViewModel.getUserFund()?.available) >= BigDecimal(entrustBean?.maxTradeAmount ?: 0.0)) {
                            entrustBean?.maxTradeAmount ?: 0.0
                        } else {
                            BigDecimal((mViewModel.getUserFund()?.available ?: "0.0")).toPlainString().toDouble()
                        }
                    } else {
                        if (BigDecimal(mViewModel.getUserFund()?.available) >= BigDecimal(entrustBean?.amount ?: 0.0)) {
                            entrustBean?.amount ?: 0.0
                        } else {
                            BigDecimal((mViewModel.getUserFund()?.available ?: "0.0")).toPlainString().toDouble()
                        }
                    }
                }
            }
        })
    }

    /**
     * Wires the text watcher on i and the click handlers on m, clChoosePayWay, c and o.
     */
    override fun initEvents() {
        // DecimalInputFilter applies before the watcher runs; the watcher then trims decimal
        // places itself using amountDecimals.
        binding.i.filters = arrayOf<InputFilter>(DecimalInputFilter())
        binding.i.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            // Normalises the text, then checks it against the range for the type: coin amount
            // against minTradeAmount..maxTradeAmount for types 0 and 2, money total against
            // minTotal..maxTotal otherwise. In range, tvLimitRemind is hidden, c gets one colour
            // and tvPayAll shows the converted value. Out of range, c gets another colour.
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                if (TextUtils.isEmpty(s.toString().trim())) {
                    binding.tvPayAll.text = "0.00"
                    binding.tvPayAll.setTextColor(ContextCompat.getColor(requireContext(), 2131099909))
                    if (type != null && (type == 0 || type == 1)) {
                        binding.c.setButtonSolidColor(ContextCompat.getColor(requireContext(), 2131100794))
                        binding.c.updateDrawable()
                    } else {
                        binding.c.setButtonSolidColor(ContextCompat.getColor(requireContext(), 2131100795))
                        binding.c.updateDrawable()
                    }
                    return
                }
                // cut the input down to the allowed number of decimals
                if (s.toString().trim().contains(".")) {
                    // interceptNum counts the characters after the first '.'. Example: "1.23456"
                    // with amountDecimals 4 gives 7 - 1 - 1 = 5, so the text is cut to
                    // substring(0, 1 + 4 + 1) = "1.2345".
                    val interceptNum = s.length - 1 - s.toString().indexOf(".")
                    if (interceptNum > amountDecimals) {
                        val dots = s.toString().indexOf(".")
                        val str = s.toString().trim().subSequence(0, dots + amountDecimals + 1).toString()
                        // setText re-enters this watcher with the shortened text before this call
                        // goes on, so the steps below read binding.i.text rather than s.
                        binding.i.setText(str)
                        binding.i.setSelection(binding.i.text.toString().trim().length)
                    }
                }
                // substring(0) is the whole trimmed text, so only a lone "." is replaced, becoming
                // "0." with the cursor after it.
                val index = s.toString().trim().substring(0)
                if (index == ".") {
                    binding.i.setText("0.")
                    binding.i.setSelection(2)
                }
                // A leading zero that is not followed by '.' collapses the text to just "0": "05"
                // becomes "0", while "0.5" is kept.
                if (s.toString().trim().startsWith("0") && s.toString().trim().length > 1) {
                    val itemAt = s.toString().trim().substring(1, 2)
                    if (itemAt != ".") {
                        binding.i.setText(s.subSequence(0, 1))
                        binding.i.setSelection(binding.i.text.toString().trim().length)
                    }
                }
                // inputAmount is read from i's current text after the rewrites above, with commas
                // removed; it stays 0.0 when that text is blank.
                var inputAmount = 0.0
                if (!binding.i.text.isNullOrBlank()) {
                    inputAmount = binding.i.text.toString().trim().replace(",", "").toDouble()
                }
                // Types 0 and 2 hold a coin amount, so the bounds come straight from the entrust
                // bean and tvPayAll shows amount * price at money decimals. Example: 2 coins at
                // price 6.5 with 2 money decimals gives setScale result 13.00, which then goes
                // through formatDecimal.
                if (type == 0 || type == 2) {
                    if (binding.i.text!!.isNotEmpty() && (inputAmount >= (entrustBean?.minTradeAmount!!) && inputAmount <= (entrustBean?.maxTradeAmount!!))) {
                        binding.tvLimitRemind.visibility = View.GONE
                        // Type 0 and type 2 give c different colours here.
                        when (type) {
                            0 -> {
                                binding.c.setButtonSolidColor(ContextCompat.getColor(requireContext(), 2131099693))
                                binding.c.updateDrawable()
                            }
                            1 -> {
                                binding.c.setButtonSolidColor(ContextCompat.getColor(requireContext(), 2131099693))
                                binding.c.updateDrawable()
                            }
                            else -> {
                                binding.c.setButtonSolidColor(ContextCompat.getColor(requireContext(), 2131100553))
                                binding.c.updateDrawable()
                            }
                        }
                        binding.tvPayAll.text = formatPrice(
                            BigDecimal(multiplyDouble(inputAmount, entrustBean?.price?.toDouble() ?: 0.0)).toPlainString(),
                            mViewModel.getTabIndex()
                        )
                    } else {
                        // Non-empty out-of-range text shows tvLimitRemind. tvPayAll is not written
                        // in this branch and keeps its last value.
                        if (binding.i.text!!.isEmpty()) {
                            binding.tvLimitRemind.visibility = View.GONE
                        } else {
                            binding.tvLimitRemind.visibility = View.VISIBLE
                        }
                        when (type) {
                            0 -> {
                                binding.c.setButtonSolidColor(ContextCompat.getColor(requireContext(), 2131100794))
                                binding.c.updateDrawable()
                            }
                            1 -> {
                                binding.c.setButtonSolidColor(ContextCompat.getColor(requireContext(), 2131100794))
                                binding.c.updateDrawable()
                            }
                            else -> {
                                binding.c.setButtonSolidColor(ContextCompat.getColor(requireContext(), 2131100795))
                                binding.c.updateDrawable()
                            }
                        }
                    }
                } else {
                    // Types 1 and 3 hold a money total, checked against minTotal and maxTotal from
                    // initView; tvPayAll shows total / price at coin decimals. divideDouble is
                    // given pageSize + 1, and formatPrice then rounds to pageSize places with its
                    // UP or DOWN mode. Example: a quotient of 33.33333 with 4 coin decimals shows
                    // 33.3334 for type 3 and 33.3333 for type 1.
                    if (binding.i.text!!.isNotEmpty() && (inputAmount >= minTotal && inputAmount <= maxTotal)) {
                        binding.tvLimitRemind.visibility = View.GONE
                        when (type) {
                            0 -> {
                                binding.c.setButtonSolidColor(ContextCompat.getColor(requireContext(), 2131099693))
                                binding.c.updateDrawable()
                            }
                            1 -> {
                                binding.c.setButtonSolidColor(ContextCompat.getColor(requireContext(), 2131099693))
                                binding.c.updateDrawable()
                            }
                            else -> {
                                binding.c.setButtonSolidColor(ContextCompat.getColor(requireContext(), 2131100553))
                                binding.c.updateDrawable()
                            }
                        }
                        binding.tvPayAll.text = formatPrice(
                            BigDecimal(divideDouble(inputAmount, entrustBean?.price?.toDouble() ?: 0.0, mViewModel.getPageSize() + 1))
                                .toPlainString(), mViewModel.getPageSize()
                        )
                    } else {
                        if (binding.i.text!!.isEmpty()) {
                            binding.tvLimitRemind.visibility = View.GONE
                        } else {
                            binding.tvLimitRemind.visibility = View.VISIBLE
                        }
                        when (type) {
                            0 -> {
                                binding.c.setButtonSolidColor(ContextCompat.getColor(requireContext(), 2131100794))
                                binding.c.updateDrawable()
                            }
                            1 -> {
                                binding.c.setButtonSolidColor(ContextCompat.getColor(requireContext(), 2131100794))
                                binding.c.updateDrawable()
                            }
                            else -> {
                                binding.c.setButtonSolidColor(ContextCompat.getColor(requireContext(), 2131100795))
                                binding.c.updateDrawable()
                            }
                        }
                    }
                }
                // Any text other than the literal "0.00" gets this colour. The colour changes back
                // only on the empty-text path at the top.
                if (binding.tvPayAll.text.toString() != "0.00") {
                    binding.tvPayAll.setTextColor(ContextCompat.getColor(requireContext(), 2131100682))
                }
            }

            override fun afterTextChanged(s: Editable?) {

            }
        })
        // Types 0 and 1 fill from the order limits and need the entrust bean. Other types fill
        // from the balance and need the fund, because fillAvailableAmount builds BigDecimals from
        // its available string. The cursor then moves to the end of the new text.
        binding.m.setClickListenerWithDelay {
            when (type) {
                0, 1 -> {
                    if (entrustBean == null) return@setClickListenerWithDelay
                    fillMaxAmount()
                    binding.i.setSelection(binding.i.text.toString().trim().length)
                }
                else -> {
                    if (mViewModel.getUserFund() == null) return@setClickListenerWithDelay
                    fillAvailableAmount()
                    binding.i.setSelection(binding.i.text.toString().trim().length)
                }
            }
        }
        binding.clChoosePayWay.setOnClickListener {
            // The popup receives the current label text along with the pays list; its listener,
            // set up in popupPayWay, updates payName, payId and the label.
            popupPayWay.setData(entrustBean?.pays, binding.tvPayWayName.text.toString()).showPopupWindow()
        }
        // Validates the text for the type, runs the pay-method check for types 2 and 3, then waits
        // for the public key and places the order with it.
        binding.c.setClickListenerWithDelay {
            // The when below sets only one of amount and money; the other reaches placeOrder as
            // null.
            var amount: Double? = null
            var money: Double? = null
            when (type) {
                // Types 0 and 2 treat the text as a coin amount, the others as money. Amounts are
                // checked only against minTradeAmount and money against minTotal here, after
                // commas are removed.
                0, 2 -> {
                    val text = binding.i.text.toString().replace(",", "").trim()
                    if (text.isEmptyString()) {
                        ToastUtils.showShort(2132020206)
                        return@setClickListenerWithDelay
                    }
                    amount = text.toDouble()
                    if (amount < entrustBean?.minTradeAmount ?: 0.0) {
                        ToastUtils.showShort(2132020206)
                        return@setClickListenerWithDelay
                    }
                }
                else -> {
                    val text = binding.i.text.toString().replace(",", "").trim()
                    if (text.isEmptyString()) {
                        ToastUtils.showShort(2132020206)
                        return@setClickListenerWithDelay
                    }
                    money = text.toDouble()
                    if (money < minTotal) {
                        ToastUtils.showShort(2132020205)
                        return@setClickListenerWithDelay
                    }
                }
            }

            // flag becomes true only if some pay method has the same name as payName and status 1.
            // Otherwise a popup is shown whose finish listener calls loadBankCardList again, and
            // no order is placed.
            if (type == 2 || type == 3) {
                // the chosen pay method has to be one of the user's enabled ones
                var flag = false
                mViewModel.getPayMethods().value?.forEach {
                    if (it.payName == payName) {
                        if (it.status == 1) {
                            flag = true
                        }
                    }
                }
                if (!flag) {
                    CenterPopupCustom(requireContext()).also {
                        it.updateContent(content = getString(2132020403), cancelText = getString(2132020235))
                        it.setFinishListener { mViewModel.loadBankCardList() }
                        it.showPopupWindow()
                    }
                    return@setClickListenerWithDelay
                }
            }
            // placeOrder gets the entrust's fields, amount or money, an empty string, the key's
            // passwdId and payId. Both observe calls use this fragment as lifecycle owner, so each
            // tap that gets this far registers its own observers.
            mViewModel.getPublicKey().observe(this) { publicKey ->
                // Missing entrust fields are passed as null; the new order's detail opens on
                // success.
                mViewModel.placeOrder(
                    entrustBean?.id, amount, entrustBean?.type, entrustBean?.acceptorId,
                    entrustBean?.acceptorName, entrustBean?.market, entrustBean?.types,
                    entrustBean?.price, "", publicKey.passwdId, money, payId
                ).observe(this) { data ->
                    startActivityFromFragment(OtcBuyOrderDetailActivity::class) {
                        it.putExtra("orderId", data.id)
                    }
                }
            }
        }

        // Acts only when symbol is non-null: it opens the transfer detail from FINANCE to SPOT for
        // that coin, and the last two arguments are passed as given.
        binding.o.setClickListenerWithDelay {
            symbol?.let { coin ->
                WalletsRouters.openTransferDetail(
                    WalletAccountTypeEnum.FINANCE.name,
                    WalletAccountTypeEnum.SPOT.name,
                    coin,
                    null,
                    10
                )
            }
        }
    }

    /**
     * Sets the fixed parts of the form for the type: units, hint, the text and colour of c,
     * whether clSellTransfer and m are visible, and the limit text.
     */
    override fun initView() {
        binding.tvPayAll.text = "0.00"
        binding.tvPayAll.setTextColor(ContextCompat.getColor(requireContext(), 2131099909))
        // Types 0 and 1 hide clSellTransfer. Types 2 and 3, and a null type, show it and set o's
        // paint flags to underline.
        if (type == 0 || type == 1) {
            binding.clSellTransfer.visibility = View.GONE
            binding.c.text = getString(2132020167)
            binding.c.setButtonSolidColor(ContextCompat.getColor(requireContext(), 2131100794))
            binding.c.updateDrawable()
        } else {
            binding.clSellTransfer.visibility = View.VISIBLE
            binding.o.paint.flags = Paint.UNDERLINE_TEXT_FLAG
            binding.c.text = getString(2132020404)
            binding.c.setButtonSolidColor(ContextCompat.getColor(requireContext(), 2131100795))
            binding.c.updateDrawable()
        }
        // Types 0 and 3 get one reminder string and the rest get another, the same split as
        // formatPrice's UP rounding.
        binding.tvPayRemind.text = when (type) {
            0, 3 -> getString(2132020419)
            else -> getString(2132020418)
        }
        // Types 0 and 2 show coin limits from the bean, formatted with formatDecimal. The symbol
        // is uppercased with Locale.ROOT, so the limit text does not depend on the device locale.
        if (type == 0 || type == 2) {
            binding.tvCoinUnit.setText(symbol)
            binding.tvPayUnit.setText(market)
            binding.i.hint = getString(2132020290)
            minAmountText = entrustBean?.minTradeAmount.toString().formatDecimal()
            maxAmountText = entrustBean?.maxTradeAmount.toString().formatDecimal()
            mDataBinding.tvLimitRemind.text =
                "${requireContext().getString(2132020324)}:$minAmountText~$maxAmountText ${symbol?.uppercase(Locale.ROOT)}"
            binding.m.visibility = View.VISIBLE
        } else {
            binding.tvCoinUnit.text = market
            binding.tvPayUnit.text = symbol
            binding.i.hint = getString(2132020289)
            // minTotal and maxTotal are set only here and only for types other than 0 and 2; until
            // then both are 0.0, so the watcher's range test rejects any positive total. Example:
            // limits 10..500 at price 7.2 give 72..3600. The !! reads require both trade limits to
            // be non-null.
            minTotal = multiplyDouble(
                entrustBean?.minTradeAmount!!,
                entrustBean?.price?.toDouble() ?: 0.0
            )
            maxTotal = multiplyDouble(
                entrustBean?.maxTradeAmount!!,
                entrustBean?.price?.toDouble() ?: 0.0
            )
            // The bounds are formatted with formatPrice using the money decimals that getTabIndex
            // returns at this moment.
            mDataBinding.tvLimitRemind.text =
                "${requireContext().getString(2132020322)}:${
                    formatPrice(
                        BigDecimal(minTotal).toPlainString(),
                        mViewModel.getTabIndex()
                    )
                }~${formatPrice(BigDecimal(maxTotal).toPlainString(), mViewModel.getTabIndex())}"
            // m is hidden for these types, so only types 0 and 2 show m.
            binding.m.visibility = View.GONE
        }
    }

    /**
     * The single place that requests the user fund; onResume and initData both call it.
     */
    private fun reloadData() {
        mViewModel.loadUserFund(false)
    }

    override fun getViewModel(): OtcDealCoinViewModel = mViewModel
    override fun getLayoutRes(): Int = R.layout.fragment_otc_deal_coin
}
