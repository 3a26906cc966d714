/*
 * Runs one buy-or-sell screen whose direction comes from the "type" argument: with 0, payCoinTv
 * holds the fiat being paid and coinName the coin received, and with 1 the two sides swap.
 * initData asks CreditCardViewModel for the fiat and coin lists. Each loading emission fills both
 * sides with the first entries, rebuilds the popup rows and calls getCoinLimit, which loads the
 * payment methods and, for buying, the buy limit whose minimum and maximum feed validateAmount.
 * The popups, the amount watcher and the login and account observers all write into the same view
 * model fields and labels, and validateAmount recomputes whether costTv is enabled after each
 * change. Pressing costTv leads through getBestChannel to PaymentChannelActivity, while doAssert
 * loads the selling balance and stores the sell price as feeRate.
 */
package com.app.xt.otc.thirdparty.ui

import android.os.Bundle
import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.view.View
import androidx.core.content.ContextCompat
import com.alibaba.fastjson.JSON
import com.app.xt.App
import com.app.xt.R
import com.app.xt.account.SecurityViewModel
import com.app.xt.apiservices.wallet.WalletsRouters
import com.app.xt.data.resp.CreditMethodsResp
import com.app.xt.data.resp.CreditPopupCoinBean
import com.app.xt.databinding.FragmentNewCreditCardBinding
import com.app.xt.otc.thirdparty.viewmodel.CreditCardViewModel
import com.app.xt.ui.act.login.LoginActivity
import com.app.xt.vm.AssetsViewModel
import com.app.xt.vm.MainViewModel
import com.app.xt.wallets.data.enumerate.WalletAccountTypeEnum
import com.app.xt.weight.popup.CreditPopupCoinSelect
import com.app.xt.weight.popup.PopupCoinSelect
import com.app.xt.weight.popup.PopupBindSafe
import com.app.xtlib.base.frg.BaseFragment
import app.format.AppContext
import app.util.setClickListenerWithDelay
import app.util.gone
import app.util.loadUrl
import app.util.visible
import app.util.showToast
import app.util.startActivityFromFragment
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.contract.format.DecimalInputFilter
import app.contract.format.formatNumber
import app.ui.extensions.setVisibleOrGone
import java.math.BigDecimal

class CreditCardFragment :
    BaseFragment<FragmentNewCreditCardBinding>() {

    /**
     * Returns the Koin view model declared further down; the delegate resolves lazily, so reading
     * it here before its declaration is fine once the fragment is attached.
     */
    override fun provideViewModel(): CreditCardViewModel = creditCardViewModel

    companion object {
        /**
         * Stores the direction under the "type" key; 0 shows the Buy layout and labels, 1 the sell
         * layout.
         */
        fun newInstance(type: Int) = CreditCardFragment().apply {
            arguments = Bundle().apply {
                putInt("type", type)
            }
        }
    }

    /**
     * Null only when the fragment has no arguments; most branches test == 0 or == 1, so a null
     * type skips both, while initData falls back to 0 and applyLabels to Sell.
     */
    private val type by lazy { arguments?.getInt("type") }

    override fun getLayoutId(): Int {
        return R.layout.fragment_new_credit_card
    }
    /**
     * Rows for the fiat popup, rebuilt on every loading emission from
     * creditCardViewModel.fiatList, keeping only entries that carry a fiat_color.
     */
    val fiatList = ArrayList<CreditPopupCoinBean>()
    /**
     * Rows for the coin popup, one per bxnaCoinList entry in the same order, so a popup index maps
     * straight back into bxnaCoinList.
     */
    val coinList = ArrayList<CreditPopupCoinBean>()

    private val fiatCoinSelectPopup by lazy {
        CreditPopupCoinSelect(requireContext()).apply {
            setClickListener(object : CreditPopupCoinSelect.OnCoinSelectListener {
              override fun onSelect(position: Int) {
                // The position refers to fiatList, which skipped entries without fiat_color, so
                // the same filter is applied here to map it back; both lists must come from the
                // same fiatList value for the index to match.
                val fiatCode = creditCardViewModel.fiatList.value?.filter { it.fiat_color != null }?.get(position)?.fiat_code
                // When selling (type 1) the fiat is the receive side shown in coinName; otherwise
                // it is the pay side in payCoinTv.
                if (type == 1) {
                    mBinding.coinName.text = fiatCode
                    creditCardViewModel.lastAmount = fiatCode
                } else {
                    mBinding.payCoinTv.text = fiatCode
                    creditCardViewModel.cryptoAmount = fiatCode
                }
              }
            })
        }
    }
    private val coinSelectPopup by lazy {
        CreditPopupCoinSelect(requireContext()).apply {
            setClickListener(object : CreditPopupCoinSelect.OnCoinSelectListener {
              override fun onSelect(index: Int) {
                val coinCode = creditCardViewModel.bxnaCoinList.value?.get(index)?.coin_code
                // countryCode takes the chosen coin's coin_id and is later passed to getBuyLimit
                // and PaymentChannelActivity.
                creditCardViewModel.countryCode = creditCardViewModel.bxnaCoinList.value?.get(index)?.coin_id.toString()
                if (type == 1) {
                    mBinding.payCoinTv.text = coinCode
                    creditCardViewModel.cryptoAmount = coinCode
                } else {
                    mBinding.coinName.text = coinCode
                    creditCardViewModel.lastAmount = coinCode
                }
                // A new coin makes the shown payment method stale, so its label is cleared and its
                // icons hidden.
                mBinding.payMethodTv.text = ""
                // 切换了cryptocurrency修改支付方式的icon
                mBinding.payIv.visibility = View.GONE
                mBinding.imgUpSelect.visibility = View.GONE
                mBinding.payLayout.isClickable = true
                // Rechecks the typed amount, then for buying refreshes the limits; the result
                // updates minAmount and maxAmount through the buyLimitData observer in initData.
                validateAmount()
                if (type == 0) {
                    creditCardViewModel.getBuyLimit(
                        creditCardViewModel.payAccount,
                        creditCardViewModel.countryCode,
                        creditCardViewModel.fiatId
                    )
                }
              }
            })
        }
    }
    private val payMethodPopup by lazy {
        PopupCoinSelect(requireContext()).apply {
            // position indexes creditMethods, in the order their names were passed to
            // showWithSelection in initEvents.
            setClickListener { position ->
                val methods = creditCardViewModel.creditMethods[position]
                mBinding.payMethodTv.text = methods.method
                mBinding.payIv.loadUrl(requireContext(), methods.iconUrl)
                setPayLayoutVisible(true)
                // fiatId takes the method id, defaulting to "1" when absent, and cryptoId the
                // method name; both are later handed to getBuyLimit and PaymentChannelActivity.
                creditCardViewModel.fiatId = methods.id ?: "1"
                creditCardViewModel.cryptoId = methods.method.toString()
                validateAmount()
                if (type == 0) {
                    creditCardViewModel.getBuyLimit(
                        creditCardViewModel.payAccount,
                        creditCardViewModel.countryCode,
                        creditCardViewModel.fiatId
                    )
                }
            }
        }
    }

    private val mainViewModel: MainViewModel by viewModel()

    /**
     * Each time the sell page becomes visible, the balance is reloaded for the coin currently
     * shown, lowercased to match the asset currency in doAssert, and feeRate is parsed again.
     */
    override fun onVisible() {
        if (type == 1) {
            val currencyPair = mBinding.payCoinTv.text.toString().lowercase()
            doAssert(
                currencyPair,
                creditCardViewModel.feeRate.toString()
            )
        }
    }

    private val assetsViewModel: AssetsViewModel by viewModel()
    val creditCardViewModel: CreditCardViewModel by viewModel()

    val securityViewModel: SecurityViewModel by viewModel()

    /**
     * noPayLayout and payLayout are mutually exclusive: exactly one of them is shown.
     */
    private fun setPayLayoutVisible(isShow: Boolean) {
        mBinding.noPayLayout.setVisibleOrGone(!isShow)
        mBinding.payLayout.setVisibleOrGone(isShow)
    }

    override fun initEvents() {
        // The pay side lists fiat when buying and coins when selling; receiveCoinLayout below does
        // the reverse, and both share the same two popups.
        mBinding.payCoinTv.setClickListenerWithDelay {
            if (type == 0) {
                fiatCoinSelectPopup.setCoins(fiatList).showPopupWindow()
            } else if (type == 1) {
                coinSelectPopup.setCoins(coinList).showPopupWindow()
            }
        }
        mBinding.receiveCoinLayout.setClickListenerWithDelay {
            if (type == 0) {
                coinSelectPopup.setCoins(coinList).showPopupWindow()
            } else if (type == 1) {
                fiatCoinSelectPopup.setCoins(fiatList).showPopupWindow()
            }
        }
        mBinding.payLayout.setClickListenerWithDelay {
            // Without loaded methods there is nothing to pick; the current label is passed so the
            // popup can mark it.
            if (creditCardViewModel.creditMethods.isNotEmpty()) {
                payMethodPopup.showWithSelection(
                    creditCardViewModel.creditMethods.map { it.method.toString() },
                    mBinding.payMethodTv.text.toString()
                ).showPopupWindow()
            }
        }
        mBinding.costTv.setClickListenerWithDelay {
            if (App.userInfo.isLogin) {
                    if (type == 0) {
                        // Buying runs the security check first: level 1 or below opens the bind
                        // popup; otherwise a channel lookup runs only when an amount is typed.
                        securityViewModel.getResetInfo(null).observe(this@CreditCardFragment) {
                            if (it.level <= 1) {
                                PopupBindSafe(requireActivity(), 2).showPopupWindow()
                            } else if (mBinding.exchangeTitleTv.length() > 0) {
                                getBestChannel()
                            }
                        }
                    } else if (mBinding.exchangeTitleTv.text.isNotEmpty()) {
                        getBestChannel()
                    }
                } else {
                    // Logged-out users are sent to the login screen instead of any check.
                    this@CreditCardFragment.startActivityFromFragment(LoginActivity::class)
                }
        }
        mBinding.exchangeTitleTv.apply {
            // DecimalInputFilter limits what can be typed. The watcher below then trims extra
            // decimal places.
            filters = arrayOf<InputFilter>(DecimalInputFilter())
            addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(
                    s: CharSequence,
                    start: Int,
                    count: Int,
                    after: Int
                ) {

                }

                override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                    // An empty field hides the limit tip and restores the normal input colour.
                    if (s.toString().isEmpty()) {
                        mBinding.tipTv.gone()
                        mBinding.exchangeTitleTv.setTextColor(
                            ContextCompat.getColor(
                                requireContext(),
                                R.color.input_black_gray_color
                            )
                        )
                    } else {
                        // 限制小数位数
                        val temptype = if (type == 0) {
                            2
                        } else {
                            8
                        }
                        // Example with type 0 (two decimals): "12.345" has length 6 and the dot at
                        // index 2, so 6-1-2 = 3 > 2 and it is cut to subSequence(0, 5) = "12.34";
                        // selling allows eight decimals.
                        if (s.toString().contains(".")) {
                            if (s.length - 1 - s.toString().indexOf(".") > temptype) {
                                val s = s.toString()
                                    .subSequence(0, s.toString().indexOf(".") + temptype + 1)
                                // setText re-enters onTextChanged; the shortened text no longer
                                // exceeds the limit, so the nested call only validates and the
                                // recursion stops.
                                mBinding.exchangeTitleTv.setText(s)
                                mBinding.exchangeTitleTv.setSelection(s.length) //光标移到最后
                            }
                        }
                        // Runs for every non-empty change, enabling or disabling costTv against
                        // the current limits.
                        validateAmount()
                    }
                }

                override fun afterTextChanged(s: Editable) {

                }

            })
        }
    }

    override fun initView() {
        // The balance row, the all shortcut and the coin-side icon and symbol show only when
        // selling; the fiat symbol and coin icon show only when buying.
        mBinding.sellBalanceLayout.setVisibleOrGone(type == 1)
        mBinding.fiatCoinIv.setVisibleOrGone(type == 1)
        mBinding.fiatSymbol.setVisibleOrGone(type == 0)
        mBinding.coinIv.setVisibleOrGone(type == 0)
        mBinding.fiatCoinSymbol.setVisibleOrGone(type == 1)
        mBinding.allTv2.apply {
            setVisibleOrGone(type == 1)
            setClickListenerWithDelay {
                // Fills the input with the balance stored by doAssert; a null balance gives an
                // empty field.
                mBinding.exchangeTitleTv.setText(creditCardViewModel.availableAmount ?: "")
            }
        }
        mBinding.transferTv2.setClickListenerWithDelay {
            // Opens a transfer from the FINANCE to the SPOT account for the coin name stored in
            // cardType, lowercased.
            WalletsRouters.openTransferDetail(
                WalletAccountTypeEnum.FINANCE.name,
                WalletAccountTypeEnum.SPOT.name,
                creditCardViewModel.cardType.lowercase()
            )
        }
    }

    override fun initData() {
        // Initial load; its completion arrives through the loading observer below.
        creditCardViewModel.getAllList(type ?: 0)
        mainViewModel.getAccountChanged().observe(this) {
            // Reloads on account changes, but not while isFirstLoad() holds.
            if (!isFirstLoad()) {
                creditCardViewModel.getAllList(type ?: 0)
            }
        }
        // The emitted value is ignored: each emission rereads fiatList and bxnaCoinList and resets
        // both sides to their first entries, replacing any earlier popup selection.
        creditCardViewModel.loading.observe(this) {
            if (!creditCardViewModel.fiatList.value.isNullOrEmpty()) {
                // bankCode and payAccount come from the first fiat and are set only here; they are
                // sent to getBuyLimit and PaymentChannelActivity.
                creditCardViewModel.bankCode = creditCardViewModel.fiatList.value?.get(0)?.fiat_name.toString()
                creditCardViewModel.payAccount = creditCardViewModel.fiatList.value?.get(0)?.fiat_id.toString()
                val fiatCode = creditCardViewModel.fiatList.value?.get(0)?.fiat_code
                // setAmountHint runs for the fiat here and again for the coin below, so when both
                // lists are loaded the coin code ends up on costTv.
                fiatCode?.let { name -> setAmountHint(name) }
                if (type == 0) {
                    mBinding.payCoinTv.text = fiatCode
                    creditCardViewModel.cryptoAmount = fiatCode
                    mBinding.fiatSymbol.text = creditCardViewModel.fiatList.value?.get(0)?.fiat_symbol
                    // The !! requires the first fiat to carry a fiat_color resource id, which
                    // ContextCompat.getColor resolves to a colour.
                    mBinding.fiatSymbol.setButtonSolidColor(
                        ContextCompat.getColor(
                            mBinding.fiatSymbol.context,
                            creditCardViewModel.fiatList.value?.get(0)?.fiat_color!!
                        )
                    )
                    mBinding.fiatSymbol.updateDrawable()
                } else if (type == 1) {
                    mBinding.coinName.text = fiatCode
                    creditCardViewModel.lastAmount = fiatCode
                    if (creditCardViewModel.bxnaCoinList.value?.get(0)?.imgUrl.isNullOrBlank()) {
                        mBinding.fiatCoinIv.setImageResource(R.mipmap.icon_default_coin_icon)
                    } else {
                        mBinding.fiatCoinIv.loadUrl(requireContext(), creditCardViewModel.bxnaCoinList.value?.get(0)?.imgUrl)
                    }

                }
            }
            if (!creditCardViewModel.bxnaCoinList.value.isNullOrEmpty()) {
                val coinCode = creditCardViewModel.bxnaCoinList.value?.get(0)?.coin_code
                coinCode?.let { name -> setAmountHint(name) }
                if (type == 0) {
                    mBinding.coinName.text = coinCode
                    creditCardViewModel.lastAmount = coinCode
                } else if (type == 1) {
                    mBinding.payCoinTv.text = coinCode
                    creditCardViewModel.cryptoAmount = coinCode
                    // minAmount can arrive as null or as the text "null"; only other values are
                    // parsed into feeRate, otherwise the previous feeRate stays.
                    if (creditCardViewModel.bxnaCoinList.value?.get(0)?.minAmount != null && creditCardViewModel.bxnaCoinList.value?.get(0)?.minAmount != "null") {
                        creditCardViewModel.feeRate = BigDecimal(creditCardViewModel.bxnaCoinList.value?.get(0)?.minAmount).toPlainString()
                    }
                    val currencyPair = coinCode?.lowercase()
                    // Loads the balance for the first coin and rewrites the tip with feeRate as
                    // the minimum.
                    doAssert(currencyPair, creditCardViewModel.feeRate.toString())
                }
                mBinding.coinIv.setVisibleOrGone(type == 0)
                mBinding.fiatCoinSymbol.setVisibleOrGone(type == 1)
                if (type == 0) {
                    if (creditCardViewModel.bxnaCoinList.value?.get(0)?.imgUrl.isNullOrBlank()) {
                        mBinding.coinIv.setImageResource(R.mipmap.icon_default_coin_icon)
                    } else {
                        mBinding.coinIv.loadUrl(requireContext(), creditCardViewModel.bxnaCoinList.value?.get(0)?.imgUrl)
                    }
                } else if (type == 1) {
                    if (creditCardViewModel.bxnaCoinList.value?.get(0)?.imgUrl.isNullOrBlank()) {
                        mBinding.fiatCoinIv.setImageResource(R.mipmap.icon_default_coin_icon)
                    } else {
                        mBinding.fiatCoinIv.loadUrl(requireContext(), creditCardViewModel.bxnaCoinList.value?.get(0)?.imgUrl)
                    }

                    mBinding.fiatCoinSymbol.text = creditCardViewModel.fiatList.value?.get(0)?.fiat_symbol
                    mBinding.fiatCoinSymbol.setButtonSolidColor(
                        ContextCompat.getColor(
                            mBinding.fiatCoinSymbol.context,
                            creditCardViewModel.fiatList.value?.get(0)?.fiat_color!!
                        )
                    )
                    mBinding.fiatCoinSymbol.updateDrawable()

                }
                // cardType, countryCode and cardNumber are taken from the first coin; cardType is
                // later used by the transfer shortcut and the channel page.
                creditCardViewModel.cardType = creditCardViewModel.bxnaCoinList.value?.get(0)?.coin_name.toString()
                creditCardViewModel.countryCode = creditCardViewModel.bxnaCoinList.value?.get(0)?.coin_id.toString()
                creditCardViewModel.cardNumber = creditCardViewModel.bxnaCoinList.value?.get(0)?.chainIds.toString()
            }

            // Both popup lists are rebuilt from scratch, so repeated emissions do not duplicate
            // rows.
            coinList.clear()
            fiatList.clear()
            creditCardViewModel.bxnaCoinList.value?.forEach { item ->
                coinList.add(
                    CreditPopupCoinBean(
                        item.coin_code,
                        item.coin_code,
                        0,
                        item.imgUrl,
                        2
                    )
                )
            }
            // Fiat entries without fiat_color are dropped, which is why the fiat popup listener
            // applies the same filter.
            creditCardViewModel.fiatList.value?.forEach { item ->
                val temp = item.fiat_color?.let { color ->
                    return@let CreditPopupCoinBean(item.fiat_code, item.fiat_symbol, color, "", 1)
                }
                if (temp != null) {
                    fiatList.add(temp)
                }
            }
            // Must run after the labels above are set, because getCoinLimit reads the fiat and
            // coin codes from payCoinTv and coinName.
            getCoinLimit()
        }

        mainViewModel.getLoginChanged().observe(this) {
            // A login change clears the amount, hides the tip and disables costTv; clearing the
            // text also triggers the watcher's empty branch.
            mBinding.exchangeTitleTv.setText("")
            mBinding.tipTv.gone()
            mBinding.exchangeTitleTv.setTextColor(
                ContextCompat.getColor(
                    requireContext(),
                    R.color.input_black_gray_color
                )
            )
            mBinding.costTv.isClickable = false
            mBinding.costTv.setBackgroundResource(R.drawable.shape_check_button_gray_light_bg)
            if (type == 1) {
                if (mBinding.payCoinTv.text.toString().isNotEmpty()) {
                    // On the sell side, the balance is reloaded for the new login state when a
                    // coin is shown.
                    doAssert(
                        mBinding.payCoinTv.text.toString().lowercase(),
                        creditCardViewModel.feeRate.toString()
                    )
                }
            }
        }

        mainViewModel.checkCountryLiveData.observe(this) {
            // Labels are reapplied on a country change; this resets costTv to plain Buy or Sell,
            // replacing the setAmountHint wording.
            applyLabels()
        }

        creditCardViewModel.buyLimitData.observe(this) {
            // Both limits are normalised through BigDecimal.toPlainString, so the tip and the
            // toFloat comparisons in validateAmount see plain notation without exponents.
            creditCardViewModel.maxAmount = it.maxAmount?.toBigDecimal()?.toPlainString()
            creditCardViewModel.minAmount = it.minAmount?.toBigDecimal()?.toPlainString()
            mBinding.tipTv.apply {
                // A missing limit is shown with the buySell_site_fee_zero string, and each value
                // is followed by cryptoAmount, the code on the pay side.
                text = "${this@CreditCardFragment.getString(R.string.otc_minimumAmount)}: " +
                        "${
                            if (creditCardViewModel.minAmount == null
                            ) getString(R.string.buySell_site_fee_zero) else creditCardViewModel.minAmount!!
                                .formatNumber()
                        } ${creditCardViewModel.cryptoAmount}" +
                        "; ${this@CreditCardFragment.getString(R.string.otc_maxAmount)}: ${
                            if (creditCardViewModel.maxAmount == null
                            ) getString(R.string.buySell_site_fee_zero) else creditCardViewModel.maxAmount!!
                                .formatNumber()
                        } ${creditCardViewModel.cryptoAmount}"
            }
        }
    }

    /**
     * 检查输入的金额范围，在范围内时才可以交易
     */
    private fun validateAmount() {
        // Example, buying with minAmount "10" and maxAmount "500": 600 passes the minimum but
        // fails the maximum, so costTv turns gray and the tip shows in red; selling with feeRate
        // "5", an input of 5 fails because that check is strictly greater.
        var flag = false
        if (mBinding.exchangeTitleTv.text.toString().isEmpty()) {
            mBinding.tipTv.gone()
            mBinding.exchangeTitleTv.setTextColor(
                ContextCompat.getColor(
                    requireContext(),
                    R.color.input_black_gray_color
                )
            )
            mBinding.costTv.setBackgroundResource(R.drawable.shape_check_button_gray_light_bg)
            mBinding.costTv.isClickable = false
        } else {
            // The input filter and the watcher keep the text numeric so toFloat can parse it; all
            // comparisons use Float precision.
            val tempEnterAmount = mBinding.exchangeTitleTv.text.toString().toFloat()
            if (type != 0) {
                // Selling compares against feeRate, which doAssert set from the sell price; the !!
                // requires it to be set.
                flag = tempEnterAmount > creditCardViewModel.feeRate!!.toFloat()
            } else {
                // Buying with no minimum loaded yet accepts any amount.
                flag = if (creditCardViewModel.minAmount != null) {
                    tempEnterAmount >= creditCardViewModel.minAmount!!.toFloat()
                } else {
                    true
                }
            }
            if (flag) {
                // The maximum applies only when not selling and a maximum is known.
                flag = if (type != 1 && creditCardViewModel.maxAmount != null) {
                    tempEnterAmount <= creditCardViewModel.maxAmount!!.toFloat()
                } else {
                    true
                }
            }
            if (flag) {
                mBinding.tipTv.apply {
                    gone()
                }
                mBinding.exchangeTitleTv.setTextColor(
                    ContextCompat.getColor(
                        requireContext(),
                        R.color.input_black_gray_color
                    )
                )
                mBinding.costTv.setBackgroundResource(R.drawable.shape_check_button_bg)
                mBinding.costTv.isClickable = true
            } else {
                // Out of range: costTv is disabled, and below the tip with the limits is shown
                // while the amount turns red.
                mBinding.costTv.setBackgroundResource(R.drawable.shape_check_button_gray_light_bg)
                mBinding.costTv.isClickable = false
                if (mBinding.exchangeTitleTv.text.toString().isNotEmpty()) {
                    mBinding.tipTv.apply {
                        visible()
                    }
                    mBinding.exchangeTitleTv.setTextColor(AppContext.getAppContext().resources.getColor(
                        R.color.red,
                        AppContext.getAppContext().theme
                    ))
                } else {
                    mBinding.tipTv.apply {
                        gone()
                    }
                    mBinding.exchangeTitleTv.setTextColor(
                        ContextCompat.getColor(
                            requireContext(),
                            R.color.input_black_gray_color
                        )
                    )
                }
            }
        }
    }

    /**
     * 查询可用的支付方式
     */
    private fun getCoinLimit() {
        // Buying pays fiat from payCoinTv and receives coinName; selling swaps them, so fiat and
        // coin are read from opposite labels.
        var fiat = ""
        var coin = ""
        if (type == 0) {
            fiat = mBinding.payCoinTv.text.toString()
            coin = mBinding.coinName.text.toString()
        } else {
            fiat = mBinding.coinName.text.toString()
            coin = mBinding.payCoinTv.text.toString()
        }
        // A null type sends no request.
        type?.let { currentType ->
            creditCardViewModel.getBxnaFiatLimit(
                fiat,
                coin,
                currentType
            ).observe(this) {
                if (it.isNotEmpty()) {
                    // creditMethods holds the list used by payMethodPopup; the first method is
                    // preselected the same way a popup pick would set it.
                    creditCardViewModel.creditMethods = it as MutableList<CreditMethodsResp>
                    mBinding.payMethodTv.text = it[0].method
                    mBinding.payIv.setVisibleOrGone(true)
                    mBinding.imgUpSelect.setVisibleOrGone(true)
                    mBinding.payIv.loadUrl(requireContext(), it[0].iconUrl)
                    creditCardViewModel.fiatId = it[0].id ?: "1"
                    creditCardViewModel.cryptoId = it[0].method.toString()
                    mBinding.payLayout.isClickable = true
                    validateAmount()
                    if (type == 0) {
                        creditCardViewModel.getBuyLimit(
                            creditCardViewModel.payAccount,
                            creditCardViewModel.countryCode,
                            creditCardViewModel.fiatId
                        )
                    }
                } else {
                    // No method for this pair: the list is emptied so payLayout has nothing to
                    // open, and costTv is disabled whatever the amount.
                    creditCardViewModel.creditMethods = emptyList()
                    mBinding.payMethodTv.text = this.requireActivity().getString(R.string.no_paymethod)
                    mBinding.payLayout.isClickable = false
                    mBinding.payIv.setVisibleOrGone(false)
                    mBinding.imgUpSelect.setVisibleOrGone(false)
                    mBinding.costTv.setBackgroundResource(R.drawable.shape_check_button_gray_light_bg)
                    mBinding.costTv.isClickable = false
                }
            }
        }
    }

    /**
     * 查询最优渠道并打开支付渠道页
     */
    private fun getBestChannel() {
        type?.let {
            // getBestChoice receives the typed amount; the returned list is serialised with
            // fastjson to pass it to the channel page.
            creditCardViewModel.getBestChoice(it, mBinding.exchangeTitleTv.text.toString())
                .observe(this) { list ->
                    if (list.isNotEmpty()) {
                        // When buying, the channel page opens only once the buy limit set both a
                        // maximum and a minimum. Selling has no buy limit: it passes an empty
                        // maximum and the sell price in place of the minimum.
                        (creditCardViewModel.maxAmount ?: "".takeIf { type != 0 })?.let { maxAmount ->
                            (creditCardViewModel.minAmount ?: "".takeIf { type != 0 })?.let { minAmount ->
                                PaymentChannelActivity.start(
                                    requireContext(),
                                    creditCardViewModel.fiatId,
                                    creditCardViewModel.cryptoId,
                                    JSON.toJSONString(list),
                                    type!!,
                                    mBinding.exchangeTitleTv.text.toString(),
                                    creditCardViewModel.bankCode,
                                    creditCardViewModel.payAccount,
                                    creditCardViewModel.cardType,
                                    creditCardViewModel.countryCode,
                                    maxAmount,
                                    if (type == 0) minAmount else creditCardViewModel.feeRate
                                        .toString()
                                )
                            }
                        }
                    } else {
                        // Empty result: a retry toast is shown and costTv stays disabled until
                        // validateAmount runs again.
                        showToast(getString(R.string.please_try_again_later))
                        mBinding.costTv.setBackgroundResource(R.drawable.shape_check_button_gray_light_bg)
                        mBinding.costTv.isClickable = false
                    }
                }
        }
    }

    /**
     * 刷新文案
     */
    private fun applyLabels(){
        // costTv gets plain Buy or Sell; setAmountHint later adds the coin code.
        mBinding.costTv.text = when (type) {
            0 -> getString(R.string.Buy)
            else -> {
                getString(R.string.Sell)
            }
        }
        mBinding.aX0210.text = getString(R.string.otc_receiveAmount)
        mBinding.exchangeTitleTv.hint = getString(R.string.otc_exchangeInputHint)
        mBinding.aX0113.text = getString(R.string.otc_exchangeAmount)
        mBinding.payTitleTv.text = getString(R.string.paymethod)
        if (type == 0) mBinding.costTv.text = getString(R.string.Buy)
        mBinding.viewX01.text = getString(R.string.no_paymethod)
    }

    /**
     * 设置 购买或者卖出的按钮文字
     */
    private fun setAmountHint(name: String) {
        // Both strings take the code as a format argument.
        if (type == 0) {
            mBinding.costTv.text = getString(R.string.awaiting_buy, name)
        } else {
            mBinding.costTv.text = getString(R.string.awaiting_sell, name)
        }
    }

    /**
     * For a logged-in user it requests the fund list and, when that arrives, shows the balance of
     * mCoin; in every case it stores sellPrice in plain form as feeRate and writes it with
     * cryptoAmount into tipTv as the minimum hint. sellPrice must parse as a BigDecimal, otherwise
     * the constructor throws NumberFormatException.
     */
    private fun doAssert(mCoin: String?, sellPrice: String) {
        if (App.userInfo.isLogin) {
            assetsViewModel.getUserFund()
            // Removing this fragment's earlier observers first keeps repeated calls from stacking
            // listeners that would all rewrite the balance.
            assetsViewModel.assets.removeObservers(this)
            assetsViewModel.assets.observe(this) {
                // mCoin is passed lowercased, so the match relies on asset currency codes in the
                // same case.
                val assets = it.find { item -> item.currency == mCoin }
                if (assets != null) {
                    creditCardViewModel.availableAmount = assets?.availableAmount
                    // An empty or "null" balance is shown as 0.
                    if (assets?.availableAmount?.isNotEmpty() == true && assets?.availableAmount != "null") {
                        mBinding.balanceTv.text = "${assets?.availableAmount}  ${mCoin?.uppercase()}"
                    } else {
                        mBinding.balanceTv.text = "0  ${mCoin?.uppercase()}"
                    }
                    // A typed amount above the balance is cleared, for example 3 against a balance
                    // of 2.5; a balance that can't be parsed counts as 0.
                    if (mBinding.exchangeTitleTv.text.isNotEmpty() && mBinding.exchangeTitleTv.text.toString()
                            .toDouble() > (creditCardViewModel.availableAmount.toString().toDoubleOrNull() ?: 0.0)
                    ) {
                        mBinding.exchangeTitleTv.setText(null)
                    }
                } else {
                    // No asset for this coin: the balance shows 0 and the input is cleared.
                    creditCardViewModel.availableAmount = "0"
                    mBinding.balanceTv.text = "0  ${mCoin?.uppercase()}"
                    mBinding.exchangeTitleTv.setText(null)
                }
            }
        }
        val data = BigDecimal(sellPrice)
        creditCardViewModel.feeRate = data.toPlainString()
        // The tip now shows feeRate with cryptoAmount; on the buy side the buyLimitData observer
        // later overwrites it with the limits.
        mBinding.tipTv.text = getString(
            R.string.otc_exchangeAmountInputHint,
            "${creditCardViewModel.feeRate} ${creditCardViewModel.cryptoAmount}"
        )
    }
}
