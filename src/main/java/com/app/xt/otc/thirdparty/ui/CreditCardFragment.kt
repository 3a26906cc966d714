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
import com.app.xtlib.base.frg.BaseFragment
import app.format.AppContext
import app.util.setClickListenerWithDelay
import app.util.gone
import ktx.isNotNull
import ktx.load
import ktx.otherwise
import ktx.show
import app.util.showToast
import app.util.startActivityFromFragment
import ktx.yes
import org.koin.androidx.viewmodel.ext.android.viewModel
import util.AmountInputFilter
import com.app.xt.wallets.utils.formatAmount
import views.visibleOrGone
import java.math.BigDecimal

/**
 * Buy or sell screen chosen by the "type" argument. With type 0 the user pays fiat and receives a
 * coin. With type 1 the user pays a coin and receives fiat, and a spot balance is shown.
 */
class CreditCardFragment :
    BaseFragment<FragmentNewCreditCardBinding>() {

    override val viewModel: CreditCardViewModel
        get() = creditCardViewModel

    companion object {
        fun newInstance(type: Int) = CreditCardFragment().apply {
            arguments = Bundle().apply {
                putInt("type", type)
            }
        }
    }

    /**
     * This is null when the fragment was created without arguments. In that case every `type == 0`
     * or `type == 1` check is false, and initData falls back to 0.
     */
    private val type by lazy { arguments?.getInt("type") }

    override fun getLayoutId(): Int {
        return R.layout.fragment_new_credit_card
    }
    val fiatList = ArrayList<CreditPopupCoinBean>()
    val coinList = ArrayList<CreditPopupCoinBean>()

    private val fiatCoinSelectPopup by lazy {
        CreditPopupCoinSelect(requireContext()).apply {
            setClickListener { position ->
                val fiatCode = creditCardViewModel.getFiatList().value?.get(position)?.fiat_code
                mBinding.payCoinTv.text = fiatCode
                creditCardViewModel.setPayCoin(fiatCode)
            }
        }
    }
    private val coinSelectPopup by lazy {
        CreditPopupCoinSelect(requireContext()).apply {
            setClickListener { index ->
                val coinCode = creditCardViewModel.getCoinList().value?.get(index)?.coin_code
                mBinding.receiveCoinTv.text = coinCode
                mBinding.payMethodTv.text = ""
                // 切换了cryptocurrency修改支付方式的icon
                mBinding.payIv.visibility = View.GONE
                mBinding.imgUpSelect.visibility = View.GONE
                mBinding.payLayout.isClickable = true
                creditCardViewModel.setReceiveCoin(coinCode)
                validateAmount()
                // A buy limit depends on fiat, coin and pay method, so it is requested again after
                // each of them changes.
                if (type == 0) {
                    creditCardViewModel.requestBuyLimit(
                        creditCardViewModel.getFiatId(),
                        creditCardViewModel.getCoinId(),
                        creditCardViewModel.getPayMethodId()
                    )
                }
            }
        }
    }
    private val payMethodPopup by lazy {
        PopupCoinSelect(requireContext()).apply {
            setClickListener { position ->
                val methods = creditCardViewModel.getPayMethods()[position]
                mBinding.payMethodTv.text = methods.method
                mBinding.payIv.load(requireContext(), methods.iconUrl)
                setPayLayoutVisible(true)
                creditCardViewModel.setPayMethodId(methods.id ?: "1")
                creditCardViewModel.setPayMethodName(methods.method.toString())
                validateAmount()
                if (type == 0) {
                    creditCardViewModel.requestBuyLimit(
                        creditCardViewModel.getFiatId(),
                        creditCardViewModel.getCoinId(),
                        creditCardViewModel.getPayMethodId()
                    )
                }
            }
        }
    }

    private val mainViewModel: MainViewModel by viewModel()

    /**
     * When selling, the balance and sell price tip are refreshed each time the screen becomes
     * visible, using the coin code shown on the pay side.
     */
    override fun onVisible() {
        if (type == 1) {
            val currencyPair = mBinding.payCoinTv.text.toString().lowercase()
            doAssert(
                currencyPair,
                creditCardViewModel.getSellPrice().toString()
            )
        }
    }

    private val assetsViewModel: AssetsViewModel by viewModel()
    val creditCardViewModel: CreditCardViewModel by viewModel()

    val securityViewModel: SecurityViewModel by viewModel()

    private fun setPayLayoutVisible(isShow: Boolean) {
        mBinding.noPayLayout.visibleOrGone(!isShow)
        mBinding.payLayout.visibleOrGone(isShow)
    }

    override fun initEvents() {
        mBinding.payCoinTv.setClickListenerWithDelay {
            // The currency on the pay side is fiat when buying and a coin when selling, so each
            // side opens the matching popup.
            if (type == 0) {
                fiatCoinSelectPopup.reset().setData(fiatList).showPopupWindow()
            } else if (type == 1) {
                coinSelectPopup.reset().setData(coinList).showPopupWindow()
            }
        }
        mBinding.receiveCoinLayout.setClickListenerWithDelay {
            if (type == 0) {
                coinSelectPopup.reset().setData(coinList).showPopupWindow()
            } else if (type == 1) {
                fiatCoinSelectPopup.reset().setData(fiatList).showPopupWindow()
            }
        }
        mBinding.payLayout.setClickListenerWithDelay {
            // The picker opens only when methods have been loaded.
            if (creditCardViewModel.getPayMethods().isNotEmpty()) {
                payMethodPopup.reset().setData(
                    creditCardViewModel.getPayMethods().map { it.method },
                    mBinding.payMethodTv.text.toString()
                ).showPopupWindow()
            }
        }
        mBinding.confirmBtn.setClickListenerWithDelay {
            App.userInfo.isLogin
                .yes {
                    if (type == 0) {
                        // Buying runs the security check first. getBestChannel is called on every
                        // emission, whatever the result.
                        securityViewModel.checkSecurity(null).observe(this@CreditCardFragment) {
                            getBestChannel()
                        }
                    } else if (mBinding.editPrice.text.isNotEmpty()) {
                        getBestChannel()
                    }
                }
                .otherwise {
                    this@CreditCardFragment.startActivityFromFragment(LoginActivity::class)
                }
        }
        mBinding.editPrice.apply {
            // AmountInputFilter limits what can be typed. The watcher below then trims extra
            // decimal places.
            filters = arrayOf<InputFilter>(AmountInputFilter())
            addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(
                    s: CharSequence,
                    start: Int,
                    count: Int,
                    after: Int
                ) {

                }

                override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                    if (s.toString().isEmpty()) {
                        mBinding.tipTv.gone()
                        mBinding.editPrice.setTextColor(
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
                        if (s.toString().contains(".")) {
                            if (s.length - 1 - s.toString().indexOf(".") > temptype) {
                                val s = s.toString()
                                    .subSequence(0, s.toString().indexOf(".") + temptype + 1)
                                // setText fires onTextChanged again. That second pass is within
                                // the limit, so it does not cut again, and it runs validateAmount
                                // on the shortened text.
                                mBinding.editPrice.setText(s)
                                mBinding.editPrice.setSelection(s.length) //光标移到最后
                            }
                        }
                        validateAmount()
                    }
                }

                override fun afterTextChanged(s: Editable) {

                }

            })
        }
    }

    override fun initView() {
        mBinding.sellBalanceLayout.visibleOrGone(type == 1)
        mBinding.fiatCoinIv.visibleOrGone(type == 1)
        mBinding.fiatSymbol.visibleOrGone(type == 0)
        mBinding.coinIv.visibleOrGone(type == 0)
        mBinding.fiatCoinSymbol.visibleOrGone(type == 1)
        mBinding.allTv.apply {
            visibleOrGone(type == 1)
            clickWithDelay {
                // Fills in the whole available balance, or clears the field when none is known.
                mBinding.editPrice.setText(creditCardViewModel.getAvailableAmount() ?: "")
            }
        }
        mBinding.transferTv.setClickListenerWithDelay {
            // Transfers from the FINANCE account to SPOT for the current coin. The sell balance
            // shown here is read from spot assets.
            WalletsRouters.openTranfer(
                WalletAccountTypeEnum.FINANCE.name,
                WalletAccountTypeEnum.SPOT.name,
                creditCardViewModel.getCoinName().lowercase()
            )
        }
    }

    override fun initData() {
        creditCardViewModel.loadConfig(type ?: 0)
        mainViewModel.getAccountChanged().observe(this) {
            // loadConfig already ran just above, so an account change reloads only after the first
            // load.
            if (!firstLoad) {
                creditCardViewModel.loadConfig(type ?: 0)
            }
        }
        // The first entry of each list becomes the default fiat and coin.
        creditCardViewModel.getConfigLoaded().observe(this) {
            if (!creditCardViewModel.getFiatList().value.isNullOrEmpty()) {
                creditCardViewModel.setFiatName(creditCardViewModel.getFiatList().value?.get(0)?.fiat_name.toString())
                creditCardViewModel.setFiatId(creditCardViewModel.getFiatList().value?.get(0)?.fiat_id.toString())
                val fiatCode = creditCardViewModel.getFiatList().value?.get(0)?.fiat_code
                fiatCode?.let { name -> setAmountHint(name) }
                if (type == 0) {
                    mBinding.payCoinTv.text = fiatCode
                    creditCardViewModel.setPayCoin(fiatCode)
                    mBinding.fiatSymbol.text = creditCardViewModel.getFiatList().value?.get(0)?.fiat_symbol
                    // fiat_color is used as a color resource id, so the first fiat must carry one
                    // or `!!` throws.
                    mBinding.fiatSymbol.setButtonSolidColor(
                        ContextCompat.getColor(
                            mBinding.fiatSymbol.context,
                            creditCardViewModel.getFiatList().value?.get(0)?.fiat_color!!
                        )
                    )
                    mBinding.fiatSymbol.updateDrawable()
                } else if (type == 1) {
                    mBinding.receiveCoinTv.text = fiatCode
                    creditCardViewModel.setReceiveCoin(fiatCode)
                    if (creditCardViewModel.getCoinList().value?.get(0)?.imgUrl.isNullOrBlank()) {
                        mBinding.fiatCoinIv.setImageResource(R.mipmap.icon_default_coin_icon)
                    } else {
                        mBinding.fiatCoinIv.load(requireContext(), creditCardViewModel.getCoinList().value?.get(0)?.imgUrl)
                    }

                }
            }
            if (!creditCardViewModel.getCoinList().value.isNullOrEmpty()) {
                val coinCode = creditCardViewModel.getCoinList().value?.get(0)?.coin_code
                coinCode?.let { name -> setAmountHint(name) }
                if (type == 0) {
                    mBinding.receiveCoinTv.text = coinCode
                    creditCardViewModel.setReceiveCoin(coinCode)
                } else if (type == 1) {
                    mBinding.payCoinTv.text = coinCode
                    creditCardViewModel.setPayCoin(coinCode)
                    // minAmount can arrive as null or as the text "null"; both leave the sell
                    // price unchanged. toPlainString keeps the value free of exponent notation, so
                    // "1E-8" becomes "0.00000001".
                    if (creditCardViewModel.getCoinList().value?.get(0)?.minAmount.isNotNull() && creditCardViewModel.getCoinList().value?.get(0)?.minAmount != "null") {
                        creditCardViewModel.setSellPrice(BigDecimal(creditCardViewModel.getCoinList().value?.get(0)?.minAmount).toPlainString())
                    }
                    val currencyPair = coinCode?.lowercase()
                    doAssert(currencyPair, creditCardViewModel.getSellPrice().toString())
                }
                mBinding.coinIv.visibleOrGone(type == 0)
                mBinding.fiatCoinSymbol.visibleOrGone(type == 1)
                if (type == 0) {
                    if (creditCardViewModel.getCoinList().value?.get(0)?.imgUrl.isNullOrBlank()) {
                        mBinding.coinIv.setImageResource(R.mipmap.icon_default_coin_icon)
                    } else {
                        mBinding.coinIv.load(requireContext(), creditCardViewModel.getCoinList().value?.get(0)?.imgUrl)
                    }
                } else if (type == 1) {
                    if (creditCardViewModel.getCoinList().value?.get(0)?.imgUrl.isNullOrBlank()) {
                        mBinding.fiatCoinIv.setImageResource(R.mipmap.icon_default_coin_icon)
                    } else {
                        mBinding.fiatCoinIv.load(requireContext(), creditCardViewModel.getCoinList().value?.get(0)?.imgUrl)
                    }

                    mBinding.fiatCoinSymbol.text = creditCardViewModel.getFiatList().value?.get(0)?.fiat_symbol
                    mBinding.fiatCoinSymbol.setButtonSolidColor(
                        ContextCompat.getColor(
                            mBinding.fiatCoinSymbol.context,
                            creditCardViewModel.getFiatList().value?.get(0)?.fiat_color!!
                        )
                    )
                    mBinding.fiatCoinSymbol.updateDrawable()

                }
                creditCardViewModel.setCoinName(creditCardViewModel.getCoinList().value?.get(0)?.coin_name.toString())
                creditCardViewModel.setCoinId(creditCardViewModel.getCoinList().value?.get(0)?.coin_id.toString())
                creditCardViewModel.setChainIds(creditCardViewModel.getCoinList().value?.get(0)?.chainIds.toString())
            }

            creditCardViewModel.getCoinList().value?.forEach { item ->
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
            // Fiats without a fiat_color are left out of the popup list.
            creditCardViewModel.getFiatList().value?.forEach { item ->
                val temp = item.fiat_color?.let { color ->
                    return@let CreditPopupCoinBean(item.fiat_code, item.fiat_symbol, color, "", 1)
                }
                if (temp != null) {
                    fiatList.add(temp)
                }
            }
            // This must run after the defaults above are written to payCoinTv and receiveCoinTv,
            // because getCoinLimit reads the fiat and coin codes from those views.
            getCoinLimit()
        }

        // After login changes, the amount is cleared and confirm is disabled. When selling, the
        // balance of the selected coin is read again.
        mainViewModel.getLoginChanged().observe(this) {
            mBinding.editPrice.setText("")
            mBinding.tipTv.gone()
            mBinding.editPrice.setTextColor(
                ContextCompat.getColor(
                    requireContext(),
                    R.color.input_black_gray_color
                )
            )
            mBinding.confirmBtn.isClickable = false
            mBinding.confirmBtn.setBackgroundResource(R.drawable.shape_check_button_gray_light_bg)
            if (type == 1) {
                if (mBinding.payCoinTv.text.toString().isNotEmpty()) {
                    doAssert(
                        mBinding.payCoinTv.text.toString().lowercase(),
                        creditCardViewModel.getSellPrice().toString()
                    )
                }
            }
        }

        mainViewModel.getLanguageChanged().observe(this) {
            applyLabels()
        }

        creditCardViewModel.getBuyLimit().observe(this) {
            // Both limits are stored as plain decimal strings, so "1E+3" is stored as "1000".
            creditCardViewModel.setMaxAmount(it.maxAmount.toBigDecimal().toPlainString())
            creditCardViewModel.setMinAmount(it.minAmount.toBigDecimal().toPlainString())
            mBinding.tipTv.apply {
                text = "${this@CreditCardFragment.getString(R.string.otc_minimumAmount)}: " +
                        "${
                            if (creditCardViewModel.getMinAmount() == null
                            ) getString(R.string.buySell_site_fee_zero) else creditCardViewModel.getMinAmount()!!
                                .formatAmount()
                        } ${creditCardViewModel.getAmountUnit()}" +
                        "; ${this@CreditCardFragment.getString(R.string.otc_maxAmount)}: ${
                            if (creditCardViewModel.getMaxAmount() == null
                            ) getString(R.string.buySell_site_fee_zero) else creditCardViewModel.getMaxAmount()!!
                                .formatAmount()
                        } ${creditCardViewModel.getAmountUnit()}"
            }
        }
    }

    /**
     * 检查输入的金额范围，在范围内时才可以交易
     */
    private fun validateAmount() {
        var flag = false
        // An empty amount hides the tip and disables confirm without showing an error color.
        if (mBinding.editPrice.text.toString().isEmpty()) {
            mBinding.tipTv.gone()
            mBinding.editPrice.setTextColor(
                ContextCompat.getColor(
                    requireContext(),
                    R.color.input_black_gray_color
                )
            )
            mBinding.confirmBtn.setBackgroundResource(R.drawable.shape_check_button_gray_light_bg)
            mBinding.confirmBtn.isClickable = false
        } else {
            val tempEnterAmount = mBinding.editPrice.text.toString().toFloat()
            // Selling (any type other than 0) needs an amount strictly above the sell price.
            // Buying needs at least the minimum from the buy limit, and any amount passes while no
            // minimum is set.
            if (type != 0) {
                flag = tempEnterAmount > creditCardViewModel.getSellPrice()!!.toFloat()
            } else {
                flag = if (creditCardViewModel.getMinAmount() != null) {
                    tempEnterAmount >= creditCardViewModel.getMinAmount()!!.toFloat()
                } else {
                    true
                }
            }
            if (flag) {
                // The maximum applies only when not selling and only once a maximum is known.
                // Comparisons use Float, so values beyond Float precision are rounded before
                // comparing.
                flag = if (type != 1 && creditCardViewModel.getMaxAmount() != null) {
                    tempEnterAmount <= creditCardViewModel.getMaxAmount()!!.toFloat()
                } else {
                    true
                }
            }
            if (flag) {
                mBinding.tipTv.apply {
                    gone()
                }
                mBinding.editPrice.setTextColor(
                    ContextCompat.getColor(
                        requireContext(),
                        R.color.input_black_gray_color
                    )
                )
                mBinding.confirmBtn.setBackgroundResource(R.drawable.shape_check_button_bg)
                mBinding.confirmBtn.isClickable = true
            } else {
                mBinding.confirmBtn.setBackgroundResource(R.drawable.shape_check_button_gray_light_bg)
                mBinding.confirmBtn.isClickable = false
                if (mBinding.editPrice.text.toString().isNotEmpty()) {
                    mBinding.tipTv.apply {
                        show()
                    }
                    mBinding.editPrice.setTextColor(AppContext.getAppContext().resources.getColor(
                        R.color.red,
                        AppContext.getAppContext().theme
                    ))
                } else {
                    mBinding.tipTv.apply {
                        gone()
                    }
                    mBinding.editPrice.setTextColor(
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
        // The fiat and coin codes sit in opposite views depending on direction. When buying, the
        // pay side holds the fiat; when selling, the receive side does.
        var fiat = ""
        var coin = ""
        if (type == 0) {
            fiat = mBinding.payCoinTv.text.toString()
            coin = mBinding.receiveCoinTv.text.toString()
        } else {
            fiat = mBinding.receiveCoinTv.text.toString()
            coin = mBinding.payCoinTv.text.toString()
        }
        // When no type argument was given, no payment methods are requested.
        type?.let { currentType ->
            creditCardViewModel.requestCoinLimit(
                fiat,
                coin,
                currentType
            ).observe(this) {
                if (it.isNotEmpty()) {
                    creditCardViewModel.setPayMethods(it as MutableList<CreditMethodsResp>)
                    mBinding.payMethodTv.text = it[0].method
                    mBinding.payIv.visibleOrGone(true)
                    mBinding.imgUpSelect.visibleOrGone(true)
                    mBinding.payIv.load(requireContext(), it[0].iconUrl)
                    // A method without an id falls back to "1". The same fallback is used when a
                    // method is picked from the popup.
                    creditCardViewModel.setPayMethodId(it[0].id ?: "1")
                    creditCardViewModel.setPayMethodName(it[0].method.toString())
                    mBinding.payLayout.isClickable = true
                    validateAmount()
                    // Only buying has a server limit. Its result reaches the getBuyLimit observer,
                    // which sets the min and max and rewrites the tip text.
                    if (type == 0) {
                        creditCardViewModel.requestBuyLimit(
                            creditCardViewModel.getFiatId(),
                            creditCardViewModel.getCoinId(),
                            creditCardViewModel.getPayMethodId()
                        )
                    }
                } else {
                    // With no methods, the pay layout stops opening the picker and the confirm
                    // button is disabled.
                    creditCardViewModel.setPayMethods(emptyList())
                    mBinding.payMethodTv.text = this.requireActivity().getString(R.string.no_paymethod)
                    mBinding.payLayout.isClickable = false
                    mBinding.payIv.visibleOrGone(false)
                    mBinding.imgUpSelect.visibleOrGone(false)
                    mBinding.confirmBtn.setBackgroundResource(R.drawable.shape_check_button_gray_light_bg)
                    mBinding.confirmBtn.isClickable = false
                }
            }
        }
    }

    /**
     * 查询最优渠道并打开支付渠道页
     */
    private fun getBestChannel() {
        type?.let {
            creditCardViewModel.requestBestChannel(it, mBinding.editPrice.text.toString())
                .observe(this) { list ->
                    if (list.isNotEmpty()) {
                        // The channel page opens only when both a maximum and a minimum are set.
                        // When selling, the sell price is passed in place of the minimum.
                        creditCardViewModel.getMaxAmount()?.let { maxAmount ->
                            creditCardViewModel.getMinAmount()?.let { minAmount ->
                                PaymentChannelActivity.start(
                                    requireContext(),
                                    creditCardViewModel.getPayMethodId(),
                                    creditCardViewModel.getPayMethodName(),
                                    JSON.toJSONString(list),
                                    type!!,
                                    mBinding.editPrice.text.toString(),
                                    creditCardViewModel.getFiatName(),
                                    creditCardViewModel.getFiatId(),
                                    creditCardViewModel.getCoinName(),
                                    creditCardViewModel.getCoinId(),
                                    maxAmount,
                                    if (type == 0) minAmount else creditCardViewModel.getSellPrice()
                                        .toString()
                                )
                            }
                        }
                    } else {
                        // An empty channel list disables confirm until validateAmount enables it
                        // again.
                        showToast(getString(R.string.please_try_again_later))
                        mBinding.confirmBtn.setBackgroundResource(R.drawable.shape_check_button_gray_light_bg)
                        mBinding.confirmBtn.isClickable = false
                    }
                }
        }
    }

    /**
     * 刷新文案
     */
    private fun applyLabels(){
        mBinding.confirmBtn.text = when (type) {
            0 -> getString(R.string.Buy)
            else -> {
                getString(R.string.Sell)
            }
        }
        mBinding.receiveTitleTv.text = getString(R.string.otc_receiveAmount)
        mBinding.editPrice.hint = getString(R.string.otc_exchangeInputHint)
        mBinding.exchangeTitleTv.text = getString(R.string.otc_exchangeAmount)
        mBinding.payTitleTv.text = getString(R.string.paymethod)
        mBinding.confirmBtn.text = getString(R.string.Buy)
        mBinding.noPayTv.text = getString(R.string.no_paymethod)
    }

    /**
     * 设置 购买或者卖出的按钮文字
     */
    private fun setAmountHint(name: String) {
        if (type == 0) {
            mBinding.confirmBtn.text = getString(R.string.awaiting_buy, name)
        } else {
            mBinding.confirmBtn.text = getString(R.string.awaiting_sell, name)
        }
    }

    private fun doAssert(mCoin: String?, sellPrice: String) {
        if (App.userInfo.isLogin) {
            assetsViewModel.loadSpotAssets()
            assetsViewModel.getSpotAssets().observe(this) {
                // Spot asset currencies are matched against the lowercase coin code the callers
                // pass in.
                val assets = it.find { item -> item.currency == mCoin }
                if (assets.isNotNull()) {
                    creditCardViewModel.setAvailableAmount(assets?.availableAmount)
                    if (assets?.availableAmount?.isNotEmpty() == true && assets?.availableAmount != "null") {
                        mBinding.balanceTv.text = "${assets?.availableAmount}  ${mCoin?.uppercase()}"
                    } else {
                        mBinding.balanceTv.text = "0  ${mCoin?.uppercase()}"
                    }
                    // An amount larger than the available spot balance is cleared rather than
                    // capped.
                    if (mBinding.editPrice.text.isNotEmpty() && mBinding.editPrice.text.toString()
                            .toDouble() > creditCardViewModel.getAvailableAmount().toString().toDouble()
                    ) {
                        mBinding.editPrice.setText(null)
                    }
                } else {
                    creditCardViewModel.setAvailableAmount("0")
                    mBinding.balanceTv.text = "0  ${mCoin?.uppercase()}"
                    mBinding.editPrice.setText(null)
                }
            }
        }
        // sellPrice must be a decimal string, because BigDecimal throws on anything else. The sell
        // price and the tip text are set even when the user is not logged in; only the balance
        // lookup needs a login.
        val data = BigDecimal(sellPrice)
        creditCardViewModel.setSellPrice(data.toPlainString())
        mBinding.tipTv.text = getString(
            R.string.otc_exchangeAmountInputHint,
            "${creditCardViewModel.getSellPrice()} ${creditCardViewModel.getAmountUnit()}"
        )
    }
}
