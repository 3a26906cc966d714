/*
 * Runs a screen for withdrawing a spot coin to a blockchain address. The user picks a currency,
 * then a chain, then an address and an amount, and the screen shows the fee, the net amount and
 * the USDT limit before opening a confirmation popup. initData subscribes to event-bus actions and
 * registers observers on the view model's LiveData streams, and many responses start further
 * loads, such as chain choice leading to balance, then fee and tips. The selection lives in shared
 * fields (chainList, chainIndex, currencyName, currencyId, withdrawalFee, premium,
 * isInternalAddress) that the text watchers and click handlers read, so chainIndex must point into
 * chainList before those run. Typed addresses pass through two debounced Rx pipelines, and the
 * address type they lead to decides whether a fee is charged.
 */
package com.app.xt.wallets.withdraw.ui

import app.util.setClickListenerWithDelay
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import androidx.core.content.ContextCompat
import com.afollestad.assent.Permission
import com.app.xt.apiservices.wallet.WalletsRouters
import com.app.xt.ui.act.CustomScanActivity
import com.app.xt.uikit.popup.CenterPopupCustom
import com.app.xt.wallets.R
import com.app.xt.wallets.chain.WalletPopupChainSelect
import com.app.xt.wallets.data.bean.WalletCoinChinaBean
import com.app.xt.wallets.data.bean.WalletWithdrawBean
import com.app.xt.wallets.data.bean.WithdrawConfirmBean
import com.app.xt.wallets.data.resp.SpotSingleCoinResp
import com.app.xt.wallets.data.resp.WalletWithdrawalLimitResp
import com.app.xt.wallets.data.resp.WithdrawalFeeResp
import com.app.xt.wallets.databinding.ActivityWalletWithdrawBinding
import com.app.xt.wallets.recharge.ui.WalletRechargeSelectCoinActivity
import com.app.xt.wallets.utils.getHelpCenterUrl
import com.app.xt.wallets.withdraw.vm.WalletWithdrawViewModel
import com.app.xt.wallets.withdrawv2.popup.BlockchainWithdrawConfirmPopup
import com.app.xtlib.base.RxBusData
import com.app.xtlib.base.act.BaseVMActivity
import com.app.xtlib.ext.runWithPermissions
import com.app.xtlib.util.RxBus
import app.util.HttpResult
import app.util.startActivityForResultFromActivity
import app.util.showToast
import app.util.visible
import app.util.gone
import app.util.removeThousandsSeparator
import app.util.isEmptyString
import app.util.isNotEmptyString
import app.util.isNotEmptyObject
import app.util.isEmptyObject
import app.util.formatDecimal
import app.util.stripTrailingZeros
import app.util.roundHalfUpString
import app.util.truncateToScale
import app.util.scaleWithMode
import app.ui.extensions.setVisibleOrGone
import app.lang.AppSettings
import app.lang.bindLifecycle
import app.wallet.sort.findSpotCoinNullable
import app.wallet.sort.getMaxPrecision
import app.databinding.ids.MarketCache
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.subjects.PublishSubject
import java.math.BigDecimal
import java.util.Locale
import java.util.concurrent.TimeUnit
import com.google.zxing.integration.android.IntentIntegrator
import org.koin.androidx.viewmodel.ext.android.viewModel

class WalletWithdrawActivity : BaseVMActivity<ActivityWalletWithdrawBinding>() {

    // 切换币种后，下一次地址变化直接查询内部转账
    private var currencySwitched: Boolean = false

    //地址选择时候填充地址数据
    private var addressSelected: Boolean = false
    /**
     * Position in chainList of the chain in use. Almost every handler reads chainList[chainIndex],
     * so it must be a valid index whenever chainList has entries. The address-book event sets it,
     * and so does the address-match handler when another chain fits the address.
     */
    private var chainIndex = 0
    /**
     * Destination address used by the 2FA submit. It is set from a picked address-book entry, from
     * a matching chain entry, or from the address field on submit. updateRaiseInfo clears it to
     * null.
     */
    private var address: String? = null
    /**
     * Id of the chosen address-book entry. It is set to an empty string when the address came from
     * a chain match instead of the book.
     */
    private var addressId: String? = null
    /**
     * First entry of the latest fee response. It becomes a placeholder with fee "0" and precision
     * 8 when the response list is empty, and it is reset to null by updateRaiseInfo.
     */
    private var withdrawalFee: WithdrawalFeeResp? = null
    /**
     * Balance of the selected currency. Its availableAmount caps the amount input and fills the
     * "all" button. It is reset to null by updateRaiseInfo.
     */
    private var spotSingleCoin: SpotSingleCoinResp? = null
    /**
     * Read only by updateRaiseInfo to show the remaining and total limit in USDT. The limit
     * observer in initData writes the same text directly from its own value.
     */
    var withdrawalLimit: WalletWithdrawalLimitResp? = null

    // 从地址簿切换了币种
    private var fromAddressBook = false
    /**
     * Set by the transfer-update event so that the next balance response only refreshes the
     * available text. It is consumed and cleared there, so the fee and tips reloads are skipped
     * exactly once.
     */
    var isTransferUpdate = false

    // 默认true，控制是否扣除手续费
    private var isInternalAddress = true
    /**
     * Chains of the current currency. It is replaced by the chain-message response and again by
     * the fee-enriched list from chinaFeeList, and every chainIndex lookup goes through it.
     */
    private var chainList: List<WalletCoinChinaBean> = listOf()
    /**
     * Currency code taken from the intent extra, the address-book event or the picker result. It
     * is compared case-insensitively with MarketCache.spotCoins and is shown in upper case.
     */
    private var currencyName = ""
    /**
     * Id, as text, of the cached spot coin matching currencyName. It is sent with the limit,
     * chain, fee, tips and address-chain requests.
     */
    private var currencyId = ""
    /**
     * Used only to truncate the displayed available balance. The amount input is limited by the
     * chosen chain's own precision instead.
     */
    private var precision = 8//选择提币的币种精度
    private var cacheText = ""
    /**
     * Fee for the current amount as a decimal string, and "0" for internal addresses.
     * updateSubmitButton and the submit check compare it with the amount, and it goes into the
     * confirm bean. It must parse as a number wherever toBigDecimal()!! is applied.
     */
    private var premium: String? = "0"

    private val mViewModel by viewModel<WalletWithdrawViewModel>()

    /**
     * Carries addresses that should start the internal-transfer lookup. These are addresses
     * written after a currency switch or an address-book pick, plus addresses resent after a chain
     * match.
     */
    val addressSubject: PublishSubject<String> = PublishSubject.create()

    /**
     * Created on first use and reused. Each address-list response binds fresh data into it before
     * it is shown.
     */
    private val mWalletPopupWithdrawAddress by lazy {
        WalletPopupWithdrawAddress(this, mViewModel)
    }

    /**
     * Created on first use. Its listener updates the chain label, the memo row and the open or
     * closed withdrawal views, then asks for saved addresses on the chosen chain.
     */
    private val popupChainSelect by lazy {
        WalletPopupChainSelect(this, true).apply {
            setClickListener(object : WalletPopupChainSelect.ChainSelectListener {
                override fun onChainSelected(pos: Int, chainName: String, isXT: Boolean) {
                    // The popup lists chainList, so the picked row is its entry at pos.
                    val resp: WalletCoinChinaBean? = chainList.getOrNull(pos)
                    mBinding.chainTv.text = resp?.chain
                    mBinding.chainTv.setTextColor(ContextCompat.getColor(this@WalletWithdrawActivity, R.color.textPrimaryColor))
                    if (resp?.isNeedMemo == 1) {
                        mBinding.llViewMemo.visibility = View.VISIBLE
                    } else {
                        mBinding.llViewMemo.visibility = View.GONE
                    }
                    // 判断提币是否开启
                    if (resp?.withdrawStatus != 1 || resp?.relationWithdrawStatus != 1) {
                        //关闭提币
                        mBinding.tvPause.visibility = View.VISIBLE
                        mBinding.rlNotPause.visibility = View.VISIBLE
                        mBinding.llViewRaise.visibility = View.GONE
                        mBinding.rlNotRaise.visibility = View.GONE
                    } else {
                        //打开提币
                        mBinding.tvPause.visibility = View.GONE
                        mBinding.rlNotPause.visibility = View.GONE
                        // Shows the form, resets the amount, fee and balance, and starts balance
                        // and freeze-total loads for the chosen chain's minimum and precision.
                        updateRaiseInfo(resp?.withdrawStatus ?: 0, resp?.withdrawMinAmount, resp?.precision)

                    }
                    resp?.chain?.let { chain ->
                        mViewModel.loadWithdrawAddress(chain, currencyName)
                    }
                }
            })
        }
    }

    // 已经弹过提示的币种+链
    private val shownTipKeys = mutableSetOf<String>()

    override fun getLayoutId2() = R.layout.activity_wallet_withdraw
    override fun getViewModel(): WalletWithdrawViewModel {
        return mViewModel
    }

    override fun initView() {
    }

    /**
     * Sets things up in three steps: event-bus handling, then the starting currency from the
     * intent, then one observer per view-model stream. Observers only react when values arrive, so
     * the chain of loads follows the responses, not the order in which the observers are listed
     * here.
     */
    override fun initData() {
        // Events are ignored while firstLoad is true. The subscription is tied to the activity
        // lifecycle below.
        val disposable = RxBus.rxBus.ofType(RxBusData::class.java).subscribe { event ->
            if (firstLoad) return@subscribe
            when (event.action) {
                RxBusData.Action.WITHDRAW_2FA -> {
                    // The event data must be a String, and the cast throws otherwise. A non-empty
                    // value goes into the withdrawal bean next to the amount and starts the
                    // submit.
                    val s = event.data as String
                    if (s.isNotEmptyString()) {
                        // Separators are stripped and any leftover commas removed, so "1,234.5" is
                        // sent as "1234.5".
                        val s1 = mBinding.etRaiseNumber.text.toString().removeThousandsSeparator().replace(",", "")
                        // address must already be set, by an address-book pick, a chain match or
                        // the submit click, and the !! throws otherwise. The memo is sent only
                        // while the memo row is visible, and the last value is 1 for internal
                        // addresses.
                        val bean = WalletWithdrawBean(
                            "CHAIN_TRANSFER",
                            null,
                            null,
                            address!!.trim(),
                            s1,
                            s,
                            chainList[chainIndex].id.toString(),
                            if (mBinding.llViewMemo.visibility == View.VISIBLE) mBinding.etWithdrawMemo.text.toString() else null,
                            if (isInternalAddress) 1 else 0
                        )
                        // After the submit result the processing screen opens with the amount,
                        // the inputs are cleared and the limit and balance reloaded.
                        mViewModel.submitWithdraw(bean).observe(this) {
                            WalletWithdrawDisposeActivity.start(this, s1, currencyName)
                            mBinding.etRaiseNumber.setText(null)
                            mBinding.etRaiseAddress.setText(null)
                            mBinding.etWithdrawMemo.setText(null)
                            mViewModel.loadWithdrawalLimit(currencyId)
                            mViewModel.loadSingleCoinAmount(currencyName)
                        }
                    }
                }
                // Re-checks whether the currency may be withdrawn and refreshes the form for the
                // current chain.
                RxBusData.Action.RAISE_RELOAD -> observeRaiseAsset()
                RxBusData.Action.WITHDRAW_ADDRESS_2FA_UPDATE -> {
                    // Reloads saved addresses for the current chain after an address change
                    // confirmed by 2FA. This requires chainList to hold chainIndex.
                    val withdrawChain = chainList[chainIndex].chain
                    withdrawChain?.let {
                        mViewModel.loadWithdrawAddress(it, currencyName)
                    }
                }
                RxBusData.Action.WITHDRAW_ADDRESS_CHANGE_CURRENCY -> {
                    //地址薄选择的地址，需要切换到是地址薄对应的币种重新进行相关请求
                    // The event carries Pair(currency name, chain index); the plain currency String
                    // the address book posts is ignored. The index is applied and chains reloaded
                    // only when the second value is present. fromAddressBook makes the reload use
                    // that index directly.
                    val pair = event.data as? Pair<*, *> ?: return@subscribe
                    fromAddressBook = true
                    if (pair.first.isNotEmptyObject()) currencyName = pair.first.toString()
                    if (pair.second.isNotEmptyObject()) {
                        // The index must fit the chain list that arrives next, because the chain
                        // observer reads chainList[chainIndex] without a range check when
                        // fromAddressBook is set.
                        chainIndex = pair.second as Int
                        // The match ignores case. If no cached coin matches, coin?.id is null and
                        // currencyId becomes the text "null".
                        val coin = MarketCache.spotCoins.find { it.currency?.uppercase(Locale.ROOT) == currencyName.uppercase(Locale.ROOT) }
                        currencyId = coin?.id.toString()
                        mViewModel.loadCoinChinaMessage(currencyId)
                    }
                }
                RxBusData.Action.TRANSFER_UPDATE_WALLET -> {
                    // The flag is set before the balance reload so that the balance observer skips
                    // its fee and tips reloads this one time.
                    isTransferUpdate = true
                    mViewModel.loadSingleCoinAmount(currencyName)
                }
                // The scanner result arrives as a String and fills the address field the same way
                // a camera scan does.
                RxBusData.Action.SCAN_RESULT -> onScanResult(event.data as String)
                else -> {}
            }
        }
        // Ties the bus subscription to the activity lifecycle. onDestroy also calls
        // RxBus.dispose(this).
        disposable.bindLifecycle(this)

        // Kotlin's toString() on a missing extra gives the text "null", which is not empty. The
        // coin picker therefore opens only when the extra is present and empty.
        currencyName = intent.getStringExtra("currencyName").toString()
        if (currencyName.isEmpty()) {
            // Request code 3 comes back to onActivityResult, which applies the picked currency.
            startActivityForResultFromActivity(WalletWithdrawSelectCoinActivity::class, 3)
        } else {
            val data = MarketCache.spotCoins
            // With an empty cache, the coin config list is requested and the spotCoinListLiveData
            // observer below does the matching. Otherwise the coin is matched at once and
            // precision is read from the cache.
            if (data.isEmpty()) {
                mViewModel.loadCoinConfigList()
            } else {
                selectDefaultCoin()
                val spotCoinList = MarketCache.spotCoins
                // The !! throws if the cache has no precision for the lowercased currency.
                precision = spotCoinList.getMaxPrecision(currencyName.lowercase(Locale.ROOT), false)!!
            }
        }

        mViewModel.spotCoinListLiveData.observe(this) {
            selectDefaultCoin()
            // The check uses the name as it is, while the read lowercases it. Precision is updated
            // only when the first lookup finds a value.
            if (MarketCache.spotCoins.getMaxPrecision(currencyName, false).isNotEmptyObject()) {
                precision = MarketCache.spotCoins.getMaxPrecision(currencyName.lowercase(Locale.ROOT), false)!!
            }
        }

        // Runs with the currencyId as it stands now. That is the matched id when the cache was
        // filled, and still empty when the coin list is loading.
        mViewModel.loadWithdrawalLimit(currencyId)

        mViewModel.withdrawalLimitLiveData.observe(this) {
            if (it.isNotEmptyObject()) {
                // A blank value or the literal "null" counts as zero. For example, remainAmount
                // "1500" with a null totalAmount shows 1500/0 USDT before formatDecimal.
                val withdratwalAmount = if (it.remainAmount.isNotEmptyString() && it.remainAmount != "null") {
                    BigDecimal(it.remainAmount)
                } else {
                    BigDecimal.ZERO
                }
                val totalAmount = if (it.totalAmount.isNotEmptyString() && it.totalAmount != "null") {
                    BigDecimal(it.totalAmount)
                } else {
                    BigDecimal.ZERO
                }
                mBinding.tvRaiseContent.text = "${withdratwalAmount.toPlainString().formatDecimal()}/${totalAmount.toPlainString().formatDecimal()} USDT"

            }
        }

        // A new chain list resets the chain label to the placeholder and hides the form until a
        // chain is chosen. The address-book path skips the picker and applies the stored
        // chainIndex directly.
        mViewModel.chinaCoinListLiveData.observe(this) { data1 ->
            chainList = data1
            mBinding.tvRaiseCoinName.text = currencyName.uppercase(Locale.ROOT)
            mBinding.tvRaiseUnit.text = currencyName.uppercase(Locale.ROOT)
            if (chainList.isNotEmpty()) {
                mBinding.llRaiseCoinChain.visible()
                mBinding.chainTv.text = getString(R.string.wallet_select_chain_placehold_please)
                mBinding.chainTv.setTextColor(ContextCompat.getColor(this, R.color.textTertiaryColor))
                mBinding.llViewRaise.gone()
                mBinding.llRaiseSubmit.gone()
                // 从地址簿切换币种时，直接使用选中的链
                if (fromAddressBook) {
                    // Uses chainIndex as it was set by the address-book event.
                    mBinding.chainTv.text = chainList[chainIndex].chain
                    mBinding.chainTv.setTextColor(ContextCompat.getColor(this, R.color.textPrimaryColor))
                    if (chainList[chainIndex].isNeedMemo == 1) {
                        mBinding.llViewMemo.visibility = View.VISIBLE
                    } else {
                        mBinding.llViewMemo.visibility = View.GONE
                    }

                    // 判断提币是否开启
                    if (chainList[chainIndex].withdrawStatus == 1 && chainList[chainIndex].relationWithdrawStatus == 1) {
                        //打开提币
                        mBinding.tvPause.visibility = View.GONE
                        mBinding.rlNotPause.visibility = View.GONE
                        observeRaiseAsset()
                    } else {
                        //关闭提币
                        mBinding.tvPause.visibility = View.VISIBLE
                        mBinding.rlNotPause.visibility = View.VISIBLE
                        mBinding.llViewRaise.visibility = View.GONE
                        mBinding.rlNotRaise.visibility = View.GONE
                    }
                    // 对依赖chainCode的接口进行调用
                    chainList[chainIndex].chain?.let { chain ->
                        mViewModel.loadWithdrawAddress(chain, currencyName)
                    }
                } else {
                    // Otherwise fees are requested for the whole chain list, so that the chain
                    // picker can show them.
                    mViewModel.loadCoinChinaFee(
                        currencyId,
                        chainList
                    )
                }
            } else {
                // With no chains, the memo, paused and form views are hidden and the not-available
                // view is shown.
                mBinding.chainTv.text = getString(R.string.wallet_select_chain_placehold_please)
                mBinding.chainTv.setTextColor(ContextCompat.getColor(this, R.color.textTertiaryColor))
                mBinding.llViewMemo.visibility = View.GONE
                mBinding.rlNotPause.visibility = View.GONE
                mBinding.llViewRaise.visibility = View.GONE
                mBinding.rlNotRaise.visibility = View.VISIBLE
            }
        }

        // A null list keeps the current chainList, and any other list replaces it. Either way the
        // chain picker opens, with a flag that is true when the displayed coin name equals "XT".
        mViewModel.chinaFeeList.observe(this) {
            if (it == null) {
                popupChainSelect.show(chainList, mBinding.tvRaiseCoinName.text.toString() == "XT", false, currencyName, 2).showPopupWindow()
            } else {
                chainList = it
                popupChainSelect.show(chainList, mBinding.tvRaiseCoinName.text.toString() == "XT", false, currencyName, 2).showPopupWindow()
            }
        }

        mViewModel.freezeTotalLiveData.observe(this) {
            // The OTC frozen-amount tip is visible only when the value is present and its USDT
            // amount differs from BigDecimal.ZERO.
            mBinding.otcNumTip.setVisibleOrGone(it != null && BigDecimal(it.toUsdtTotalAmountView) != BigDecimal.ZERO)
            mViewModel.setClickableText(
                mBinding.otcNumTip, getString(R.string.raise_otc_num_content, it.toUsdtTotalAmountView), getString(
                    R.string.see_detail
                ), ContextCompat.getColor(this, R.color.mainColor), true, true
            )
        }

        mViewModel.getWarningData().observe(this) {
            // Opens the detail popup with whatever freeze total was last loaded, which may be
            // null.
            WalletPopupDetailRaise(this).setVoteInfo(mViewModel.freezeTotalLiveData.value?.toUsdtTotalAmountView).showPopupWindow()
        }

        mViewModel.tipsInfo.observe(this) { tip ->
            if (tip == null || tip.content.isNullOrBlank()) {
                return@observe
            }

            // The key comes from the current chain entry, not from the tip id. A second tip for
            // the same currency and chain is ignored.
            if (shownTipKeys.contains(chainList[chainIndex].currency + chainList[chainIndex].chainId)) {
                return@observe
            }
            shownTipKeys.add(chainList[chainIndex].currency + chainList[chainIndex].chainId)
            // noTiceCoinChain stores dismissed tip ids. It is split on ',', '_' and ';', and the
            // popup shows when nothing is stored or this tip's id is absent.
            if (AppSettings.noTiceCoinChain.isEmptyString() || !AppSettings.noTiceCoinChain.split(',', '_', ';').contains(tip.id)) {
                CenterPopupCustom(this).apply {
                    // Without the opt-out option the popup shows only the confirm button, so the
                    // id can't be stored.
                    if (!tip.enableNoTipsOption) {
                        hideCancelButton()
                    }
                    updateContent(if (tip.title.isNotEmptyString()) tip.title else getString(R.string.xt_reminder), tip.content, getString(R.string.no_notice), getString(R.string.I_see))
                    setCancelListener {
                        // Appends the id after a comma. For example, stored "a" with tip id "b"
                        // becomes "a,b", and a first id stored after an empty value gets a leading
                        // comma.
                        AppSettings.noTiceCoinChain = "${AppSettings.noTiceCoinChain},${tip.id}"
                    }
                }.showPopupWindow()
            }

        }

        // Only a non-null, non-empty balance is applied. Its available amount is truncated to the
        // coin precision for display.
        mViewModel.getSingleCoinLiveData().observe(this) {
            if (it != null) {
                if (it.isNotEmptyObject()) {
                    spotSingleCoin = it
                    mBinding.tvRaiseAvailable.text =
                        getString(R.string.wallet_withdraw_avaliable_title, spotSingleCoin?.availableAmount?.truncateToScale(precision)?.formatDecimal(), currencyName.uppercase(Locale.ROOT))
                    if (isTransferUpdate) {
                        isTransferUpdate = false
                    } else {
                        // A normal balance refresh also loads the fee for the current chain and
                        // the withdrawal tips (type 2). This needs chainList to hold chainIndex.
                        chainList[chainIndex].chainId?.let { chainId -> mViewModel.loadWithdrawalFee(chainId, currencyId) }
                        mViewModel.loadTipsInfo(2, currencyId, chainList[chainIndex].chainId)
                    }
                }
            }
        }

        mViewModel.getWithdrawalFeeLiveData().observe(this) {
            if (it.isNotEmpty()) {
                // Only the first fee entry is used. An internal address still shows a fee of 0
                // even though the real fee is kept for later.
                withdrawalFee = it[0]
                if (isInternalAddress) {
                    mBinding.tvRaiseFeeNumber.text = getString(R.string.wallet_withdraw_fee_amount, "0", currencyName.uppercase(Locale.ROOT))
                } else {
                    mBinding.tvRaiseFeeNumber.text = getString(R.string.wallet_withdraw_fee_amount, withdrawalFee?.fee?.toBigDecimal()?.toPlainString()?.formatDecimal(), currencyName.uppercase(Locale.ROOT))
                }
            } else {
                mBinding.tvRaiseFeeNumber.text = getString(R.string.asset_relation)
                // With no fee data, the fee label shows a fallback text and a zero-fee placeholder
                // with precision 8 is stored. The submit click treats a fee of "0" as a stop.
                withdrawalFee = WithdrawalFeeResp("", "", "", "", "0", 8)
            }
        }

        mViewModel.getWithdrawAddressLiveData().observe(this) {
            // Binds the address list together with the current chain entry each time it arrives,
            // then shows the address popup.
            mWalletPopupWithdrawAddress.bindData(it, currencyName, currencyId, chainList[chainIndex]).showPopupWindow()
        }

        mViewModel.withdrawAddress.observe(this) {
            // Set before setText so that the address watcher sends this text to addressSubject for
            // the internal-transfer lookup instead of to the typed-address check.
            addressSelected = true
            // 选择填充提币记录的地址信息
            mBinding.etRaiseAddress.setText(it.address)
            if (it.memo.isNotEmptyObject() && it.memo.isNotEmptyString()) {
                mBinding.etWithdrawMemo.setText(it.memo)
            } else {
                mBinding.etWithdrawMemo.setText(null)
            }
            // A picked address is trusted as valid here, so any earlier format error is hidden.
            mBinding.tvAddressErrorRemind.setVisibleOrGone(false)

            // 记录选中的地址和地址id
            address = it.address
            addressId = it.id
            // Refreshed after the field change so that the button reflects the new address.
            updateSubmitButton()
        }

        mViewModel.chainAddressListLiveData.observe(this) { dt ->
            if (dt.isNotEmpty()) {
                // Each entry tells whether the address fits one chain, identified by chainId.
                val bean = dt.find { it.chainId == chainList[chainIndex].chainId }
                // The address fits the current chain. The error is cleared and the address is
                // resent for the internal-transfer lookup.
                if (bean?.isMatch == true) {
                    mBinding.tvAddressErrorRemind.visibility = View.GONE
                    val trim = mBinding.etRaiseAddress.text.toString().trim()
                    if (trim.isNotEmptyString()) {
                        addressSubject.onNext(trim)
                    }
                } else {
                    // No match on the current chain. If any other chain matches, the screen
                    // switches to it. Otherwise the format error is shown.
                    val yyds = dt.find { it.isMatch == true }
                    if (yyds.isEmptyObject()) {
                        //地址格式异常
                        mBinding.tvAddressErrorRemind.visibility = View.VISIBLE
                        mBinding.tvAddressErrorRemind.text = getString(R.string.wallet_address_error_remind)
                        updateSubmitButton()
                    } else {
                        mBinding.tvAddressErrorRemind.visibility = View.GONE
                        // Takes only the first matching entry, moves chainIndex to its chain,
                        // updates the label and memo row, and records the entry's address with an
                        // empty address-book id.
                        for (bean1 in dt) {
                            if (bean1.isMatch == true) {
                                chainList.forEachIndexed { index, chainBean ->
                                    if (chainBean.chainId == bean1.chainId) {
                                        chainIndex = index
                                        mBinding.chainTv.text = chainBean.chain
                                        mBinding.chainTv.setTextColor(ContextCompat.getColor(this, R.color.textPrimaryColor))
                                        if (chainList[chainIndex].isNeedMemo == 1) {
                                            mBinding.llViewMemo.visibility = View.VISIBLE
                                        } else {
                                            mBinding.llViewMemo.visibility = View.GONE
                                        }

                                        address = bean1.address
                                        addressId = ""
                                    }
                                }
                                break
                            }
                        }
                        // The field text is resent so that the internal-transfer lookup runs for
                        // the newly chosen chain.
                        val trim = mBinding.etRaiseAddress.text.toString().trim()
                        if (trim.isNotEmptyString()) {
                            addressSubject.onNext(trim)
                        }
                        updateSubmitButton()
                    }
                }
            } else {
                //地址格式异常
                mBinding.tvAddressErrorRemind.visibility = View.VISIBLE
                mBinding.tvAddressErrorRemind.text = getString(R.string.wallet_address_error_remind)
                updateSubmitButton()
            }
        }

        mViewModel.canUseFuturesLiveData.observe(this) { canUse ->
            if (canUse) {
                WalletsRouters.openTransferDetail("FUTURES_U", "SPOT", currencyName)
            } else {
                WalletsRouters.openTransferDetail("FINANCE", "SPOT", currencyName)
            }
        }

        // 地址服务器返回的信息进行开关扣手续费的控制判断
        mViewModel.getInternalTransfersLiveData().observe(this) {
            // Nothing happens until the response carries a non-null addrType.
            if (it.isNotEmptyObject() && it != null && it.addrType.isNotEmptyObject() && it.addrType != null) {
                val addrType = it.addrType
                // Any addrType other than 1 counts as external, so the fee applies.
                if (addrType == null || addrType != 1) {
                    isInternalAddress = false
                    // 非内部地址时计算手续费
                    if (mBinding.etRaiseNumber.text.toString().removeThousandsSeparator().isEmptyString()) {
                        premium = "0"
                        mBinding.tvRaisePracticalNumber.text = "0".formatDecimal()
                    } else {
                        val number = BigDecimal(mBinding.etRaiseNumber.text.toString().removeThousandsSeparator())
                        // Fee is the amount times feeRate plus the fixed fee. For example, 100 at
                        // rate 0.001 plus fee 1 gives 0.1 + 1 = 1.1.
                        val fee = number
                            .multiply(BigDecimal((withdrawalFee?.feeRate?.toDouble() ?: 0.0).toString()))
                            .add(BigDecimal(withdrawalFee?.fee ?: "0.0"))

                        // Scales the fee to the fee entry's precision, falling back to 8 places
                        // when the precision is missing.
                        premium = if (!withdrawalFee?.precision.isEmptyObject()) {
                            if (withdrawalFee?.precision != null) {
                                scaleWithMode(fee.toPlainString(), withdrawalFee?.precision!!, false)
                            } else {
                                scaleWithMode(fee.toPlainString(), 8, false)
                            }
                        } else {
                            scaleWithMode(fee.toPlainString(), 8, false)
                        }
                        // The !! requires withdrawalFee and its precision to be non-null. For
                        // example, 100 − 1.1 shows a net of 98.9, while an amount of 1 against a
                        // fee of 1.1 shows 0.
                        val feeAmount = BigDecimal(premium!!.roundHalfUpString(withdrawalFee?.precision!!))
                        if (number.subtract(feeAmount).toDouble() < 0.0) {
                            mBinding.tvRaisePracticalNumber.text = "0".formatDecimal()
                        } else {
                            mBinding.tvRaisePracticalNumber.text = number.minus(feeAmount).toString().formatDecimal()
                        }
                    }
                    //展示手续费
                    if (premium.isNotEmptyString() && premium != "null") {
                        mBinding.tvRaiseFeeNumber.text = getString(R.string.wallet_withdraw_fee_amount, premium!!.formatDecimal(), currencyName.uppercase(Locale.ROOT))
                    }
                } else {
                    //展示手续费"0"
                    isInternalAddress = true
                    mBinding.tvRaiseFeeNumber.text = getString(R.string.wallet_withdraw_fee_amount, "0", currencyName.uppercase(Locale.ROOT))
                    premium = "0"
                    if (mBinding.etRaiseNumber.text.toString().removeThousandsSeparator().isEmptyString()) {
                        mBinding.tvRaisePracticalNumber.text = "0".formatDecimal()
                    } else {
                        mBinding.tvRaisePracticalNumber.text = mBinding.etRaiseNumber.text.toString().removeThousandsSeparator().formatDecimal()
                    }
                    updateSubmitButton()
                }
            }
        }
    }

    override fun initEvents() {
        // Shows a one-button popup explaining the memo field.
        mBinding.clMemoTitle.setClickListenerWithDelay {
            CenterPopupCustom(this).apply {
                hideCancelButton()
                updateContent("MEMO", getString(R.string.wallet_withdraw_memo_title), confirmText = getString(R.string.xt_ok))
            }.showPopupWindow()
        }

        mBinding.clChain.setClickListenerWithDelay {
            // Does nothing until a chain list has loaded.
            if (chainList.isNotEmpty()) {
                popupChainSelect.showPopupWindow()
            }
        }

        mBinding.imgOrder.setClickListenerWithDelay {
            // Opens the spot funding records filtered to withdrawals.
            WalletsRouters.openSpotFoundingRecords("withdraw")
        }

        mBinding.imgQuestion.setClickListenerWithDelay {
            // Opens the help-center page with its title.
            WalletsRouters.openWebPageWithTitle(getHelpCenterUrl(), getString(R.string.xt_help_center))
        }

        mBinding.etRaiseAddress.setClickListenerWithDelay {
        }

        mBinding.imgBack.setClickListenerWithDelay {
            finish()
        }

        mBinding.etRaiseNumber.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                try {
                    // An empty field returns early, so this path skips the submit-button refresh.
                    if (TextUtils.isEmpty(s.toString().trim())) {
                        return
                    }
                    // 小数位数不能超过链的精度
                    if (s.toString().contains(".")) {
                        // Counts the digits after the point and cuts any excess. For example,
                        // "1.23456" on a chain with precision 4 has 5 decimals and becomes
                        // "1.2345". setText runs this watcher again on the new text.
                        val decimals = s!!.length - 1 - s.toString().indexOf(".")
                        if (decimals > chainList[chainIndex].precision!!) {
                            mBinding.etRaiseNumber.setText(
                                s.toString().subSequence(0, s.toString().indexOf(".") + chainList[chainIndex].precision!! + 1)
                            )
                            mBinding.etRaiseNumber.setSelection(mBinding.etRaiseNumber.length())
                        }
                    }
                    // A lone "." becomes "0.", with the cursor after it.
                    if (s.toString().trim().substring(0) == ".") {
                        mBinding.etRaiseNumber.setText("0$s")
                        mBinding.etRaiseNumber.setSelection(2)
                    }
                    // A leading zero must be followed by a point. For example, "05" is cut back to
                    // "0", and the return skips the button refresh.
                    if (s.toString().startsWith("0") && s.toString().trim().length > 1) {
                        if (s.toString().substring(1, 2) != ".") {
                            mBinding.etRaiseNumber.setText(s!!.subSequence(0, 1))
                            mBinding.etRaiseNumber.setSelection(1)
                            return
                        }
                    }
                } catch (e: Exception) {
                }
                updateSubmitButton()
            }

            // Runs before afterTextChanged for each edit and recomputes the fee and net labels
            // from the cleaned input.
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                try {
                    val input = s.toString().removeThousandsSeparator()
                    if (!input.isEmptyString() && !input.startsWith(".")) {
                        // 超过可用数量时填入可用数量
                        if (BigDecimal(input) > BigDecimal(spotSingleCoin?.availableAmount ?: "0")) {
                            mBinding.etRaiseNumber.setText(spotSingleCoin?.availableAmount?.truncateToScale(chainList[chainIndex].precision!!))
                            mBinding.etRaiseNumber.setSelection(mBinding.etRaiseNumber.length())
                            return
                        }
                        // Below the chain minimum the tip is shown and the method returns, so the
                        // fee and net labels keep their old values.
                        if (BigDecimal(input) < BigDecimal(chainList[chainIndex].withdrawMinAmount ?: "0")) {
                            mBinding.tvAvailableTip.visibility = View.VISIBLE
                            mBinding.tvAvailableTip.text = getString(
                                R.string.wallet_cannot_less_minimum,
                                chainList[chainIndex].withdrawMinAmount?.roundHalfUpString(chainList[chainIndex].precision!!)?.stripTrailingZeros()?.formatDecimal() + currencyName.uppercase(Locale.ROOT)
                            )
                            return
                        }
                        mBinding.tvAvailableTip.visibility = View.GONE
                        val number = BigDecimal(input)
                        if (!isInternalAddress) {
                            // Fee is the amount times feeRate plus the fixed fee, scaled to the
                            // fee precision, which the !! requires. The net shown is the amount
                            // minus the scaled fee, floored at 0 by the check on the unscaled fee.
                            val fee = number
                                .multiply(BigDecimal((withdrawalFee?.feeRate?.toDouble() ?: 0.0).toString()))
                                .add(BigDecimal(withdrawalFee?.fee ?: "0.0"))
                            premium = scaleWithMode(fee.toPlainString(), withdrawalFee?.precision!!, false)
                            mBinding.tvRaiseFeeNumber.text = getString(R.string.wallet_withdraw_fee_amount, premium!!.formatDecimal(), currencyName.uppercase(Locale.ROOT))
                            if (number.subtract(fee).toDouble() < 0.0) {
                                mBinding.tvRaisePracticalNumber.text = "0".formatDecimal()
                            } else {
                                mBinding.tvRaisePracticalNumber.text = number.minus(premium!!.toBigDecimal()).toString().formatDecimal()
                            }
                        } else {
                            // An internal address pays nothing, so the net equals the amount.
                            premium = "0"
                            mBinding.tvRaiseFeeNumber.text = getString(R.string.wallet_withdraw_fee_amount, premium, currencyName.uppercase(Locale.ROOT))
                            mBinding.tvRaisePracticalNumber.text = number.toString().formatDecimal()
                        }
                        return
                    }
                    // Reached for empty input or input starting with ".". The fixed fee is shown
                    // and the net is set to "0".
                    mBinding.tvRaiseFeeNumber.text = getString(
                        R.string.wallet_withdraw_fee_amount,
                        withdrawalFee?.fee?.let { BigDecimal(it).toPlainString() }?.formatDecimal(),
                        currencyName.uppercase(Locale.ROOT)
                    )
                    mBinding.tvRaisePracticalNumber.text = "0"
                } catch (e: Exception) {
                }
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }
        })

        mBinding.llRaiseSelectCoin.setClickListenerWithDelay {
            // Same request code as the first launch, so onActivityResult applies the new currency.
            startActivityForResultFromActivity(WalletWithdrawSelectCoinActivity::class, 3)
        }

        mBinding.imgScanAddress.setClickListenerWithDelay {
            // Scanning needs both camera and storage permission, and a denial does nothing.
            runWithPermissions(
                Permission.CAMERA, Permission.READ_EXTERNAL_STORAGE,
                onGranted = { startScan() },
                onDenied = { }
            )
        }

        mBinding.imgChooseAddress.setClickListenerWithDelay {
            // Loads saved addresses for the current chain, which requires chainList to hold
            // chainIndex.
            chainList[chainIndex].chain?.let { chain ->
                mViewModel.loadWithdrawAddress(chain, currencyName)
            }
        }

        mBinding.tvRaiseAll.setClickListenerWithDelay {
            // Fills the balance rounded half-up to the chain precision, or "0" at that precision
            // with no balance. Rounding can go above the balance: 1.23456 at 4 places gives
            // 1.2346, and onTextChanged then replaces it with the truncated 1.2345.
            mBinding.etRaiseNumber.setText(
                if (spotSingleCoin == null) {
                    chainList[chainIndex].precision?.let { "0".roundHalfUpString(it) }
                } else {
                    chainList[chainIndex].precision?.let { scale -> spotSingleCoin?.availableAmount?.roundHalfUpString(scale) }
                }
            )
        }

        mBinding.tvRaiseSubmit.setClickListenerWithDelay {
            // Submission needs an address and an amount that is at least the chain minimum and at
            // least the fee. The premium!! throws if premium is null.
            if (mBinding.etRaiseAddress.text.toString().isEmpty() || mBinding.etRaiseNumber.text.toString().removeThousandsSeparator().isEmpty()
                || mBinding.etRaiseNumber.text.toString().removeThousandsSeparator().replace(",", "")
                    .toBigDecimal() < (chainList[chainIndex].withdrawMinAmount ?: "0").toBigDecimal()
                || mBinding.etRaiseNumber.text.toString().removeThousandsSeparator().toBigDecimal() < premium?.toBigDecimal()!!
            ) {
                // Each failed condition shows its own hint next to its field before returning.
                if (mBinding.etRaiseAddress.text.toString().isEmpty()) {
                    mBinding.tvAddressErrorRemind.text = getString(R.string.wallet_add_address_placehold_please)
                    mBinding.tvAddressErrorRemind.visibility = View.VISIBLE
                }
                if (mBinding.etRaiseNumber.text.toString().removeThousandsSeparator().isEmpty()) {
                    mBinding.tvAvailableTip.visibility = View.VISIBLE
                    mBinding.tvAvailableTip.text = getString(R.string.wallet_please_enter_amount)
                } else {
                    if (mBinding.etRaiseNumber.text.toString().removeThousandsSeparator().toBigDecimal() < (chainList[chainIndex].withdrawMinAmount ?: "0").toBigDecimal()) {
                        mBinding.tvAvailableTip.visibility = View.VISIBLE
                        mBinding.tvAvailableTip.text =
                            getString(R.string.wallet_cannot_less_minimum, chainList[chainIndex].withdrawMinAmount?.roundHalfUpString(chainList[chainIndex].precision!!)?.stripTrailingZeros()?.formatDecimal() + currencyName
                                .lowercase(Locale.ROOT))
                    }
                }
                return@setClickListenerWithDelay
            }

            try {
                // when compares with equals, which depends on scale. A fee of "0", such as the
                // empty-response placeholder, stops here with no popup, while "0.0" or a null fee
                // goes on.
                when (withdrawalFee?.fee?.toBigDecimal()) {
                    BigDecimal.ZERO -> return@setClickListenerWithDelay
                    else -> {
                        address = mBinding.etRaiseAddress.text.toString()

                        // Carries the address, book id, net amount, chain id, memo if visible,
                        // internal flag, fee, gross amount, chain name and currency, all with
                        // separators removed.
                        val withdrawConfirmBean = WithdrawConfirmBean(
                            address!!,
                            addressId,
                            mBinding.tvRaisePracticalNumber.text.toString().removeThousandsSeparator().replace(",", ""),
                            "",
                            chainList[chainIndex].id.toString(),
                            if (mBinding.llViewMemo.visibility == View.VISIBLE) mBinding.etWithdrawMemo.text.toString() else null,
                            if (isInternalAddress) 1 else 0,
                            premium.toString().removeThousandsSeparator().replace(",", ""),
                            mBinding.etRaiseNumber.text.toString().removeThousandsSeparator().replace(",", ""),
                            chainList[chainIndex].chain.toString(),
                            currencyName
                        )

                        // The confirmation popup is given this activity and the view model.
                        BlockchainWithdrawConfirmPopup(this, mViewModel).showPopupWindow()
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        // 地址输入联动
        initAddressInput()

        mBinding.imgTransfer.setClickListenerWithDelay {
            // Asks the view model whether this currency can be used in futures.
            mViewModel.checkCurrencyInFutures(currencyName)
        }

        mBinding.tvRaiseFeeNumber.setClickListenerWithDelay {
            // Tapping the fee shows a one-button popup with the internal-address tip.
            CenterPopupCustom(this).apply {
                hideCancelButton()
                updateContent(content = getString(R.string.wallet_recharge_address_innner_tips), confirmText = getString(R.string.xt_ok))
            }.showPopupWindow()
        }
    }

    // 是否可以提币的逻辑判断
    private fun observeRaiseAsset() {
        // Hides the OTC frozen tip until a fresh freeze total arrives.
        mBinding.otcNumTip.setVisibleOrGone(false)
        val spotCoin = mViewModel.getWithDrawLimitLiveData(currencyName)
        // A value of 0 means the currency may not be withdrawn. Any other value reapplies the
        // current chain's status, minimum and precision when chains are loaded.
        spotCoin.observe(this) {
            when (it) {
                0 -> {
                    // 更新下界面的显示
                    mBinding.llViewRaise.gone()
                    mBinding.llRaiseSubmit.gone()
                    mBinding.rlNotRaise.visible()
                }
                else -> {
                    if (chainList.isNotEmpty()) updateRaiseInfo(chainList[chainIndex].withdrawStatus ?: 0, chainList[chainIndex].withdrawMinAmount, chainList[chainIndex].precision)
                }
            }
        }
    }

    // 更新提币信息  1打开  0关闭
    private fun updateRaiseInfo(withdrawStatus: Int, withdrawMinAmount: String?, precision: Int?) {
        // Any positive status opens the form, and zero or less shows the closed view.
        if (withdrawStatus > 0) {
            mBinding.llViewRaise.visible()
            mBinding.llRaiseSubmit.visible()
            // The destination is cleared, so submit or a fresh pick must set it again.
            address = null
            // The hint shows the minimum rounded half-up to the chain precision with trailing
            // zeros stripped. For example, "0.0100" at precision 4 shows 0.01, and a missing
            // minimum shows 0.
            mBinding.etRaiseNumber.hint = if (withdrawMinAmount.isNullOrBlank()) {
                getString(R.string.wallet_withdraw_min_amount, "0")
            } else {
                getString(
                    R.string.wallet_withdraw_min_amount,
                    withdrawMinAmount.roundHalfUpString(precision ?: 0).stripTrailingZeros().formatDecimal()
                )
            }
            // Shows 0 available until the new balance arrives.
            mBinding.tvRaiseAvailable.text = getString(R.string.wallet_withdraw_avaliable_title, "0", currencyName.uppercase(Locale.ROOT))
            if (withdrawalLimit.isNotEmptyObject()) {
                // As in the limit observer, a blank value or "null" shows "0".
                val withdratwalAmount = if (withdrawalLimit?.remainAmount.isNotEmptyString() && withdrawalLimit?.remainAmount != "null") {
                    withdrawalLimit?.remainAmount?.toBigDecimal()?.toPlainString()?.formatDecimal()
                } else {
                    "0"
                }
                val totalAmount = if (withdrawalLimit?.totalAmount.isNotEmptyString() && withdrawalLimit?.totalAmount != "null") {
                    withdrawalLimit?.totalAmount?.toBigDecimal()?.toPlainString()?.formatDecimal()
                } else {
                    "0"
                }
                mBinding.tvRaiseContent.text = "${withdratwalAmount}/${totalAmount}" + " USDT"
            }
            mBinding.tvRaisePracticalNumber.text = "0".formatDecimal()
            mBinding.tvRaisePracticalUnit.text = currencyName.uppercase(Locale.ROOT)

            // Clearing the amount runs the amount watcher, which resets the fee and net labels.
            mBinding.etRaiseNumber.setText(null)
            mBinding.llViewRaise.visible()
            mBinding.llRaiseSubmit.visible()
            mBinding.rlNotRaise.gone()
            // Dropping the old fee and balance keeps values from the previous chain or currency
            // out of later calculations until new ones load.
            withdrawalFee = null
            spotSingleCoin = null
            mViewModel.loadSingleCoinAmount(currencyName)
            mViewModel.loadFreezeTotal()
        } else {
            //提币已关闭
            mBinding.llViewRaise.gone()
            mBinding.llRaiseSubmit.gone()
            mBinding.rlNotRaise.visible()
        }
    }

    private fun initAddressInput() {
        // Local stream for addresses the user types, kept apart from addressSubject.
        val addressInput = PublishSubject.create<String>()

        mBinding.etRaiseAddress.addTextChangedListener(object : TextWatcher {
            override fun onTextChanged(charSequence: CharSequence?, start: Int, before: Int, count: Int) {
                // A currency switch takes priority, then an address-book pick. Each flag is
                // cleared on first use, so only one change goes to addressSubject.
                if (currencySwitched) {
                    currencySwitched = false
                    addressSubject.onNext(charSequence.toString())
                }
                else if (addressSelected) {
                    addressSelected = false
                    addressSubject.onNext(charSequence.toString())
                } else {
                    addressInput.onNext(charSequence.toString())
                }
            }

            override fun beforeTextChanged(charSequence: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun afterTextChanged(editable: Editable?) {
                // Any address edit refreshes the submit button.
                updateSubmitButton()
            }
        })

        // Typed text is deduplicated and then debounced by 500 ms, so fast typing leads to one
        // check for the final text. switchMap only triggers the request, because checkAddressChain
        // returns an empty Observable.
        addressInput
            .distinctUntilChanged()
            .debounce(500, TimeUnit.MILLISECONDS)
            .switchMap { input ->
                checkAddressChain(input)
            }
            .subscribe { }

        // Same deduplication and debounce for addresses that start the internal-transfer lookup.
        addressSubject
            .distinctUntilChanged()
            .debounce(500, TimeUnit.MILLISECONDS)
            .switchMap { input ->
                queryAddressChains(input)
            }
            .subscribe { }
    }

    /**
     * Sends the address and currency to the view model for a chain lookup, then returns an empty
     * Observable so nothing flows on in the Rx chain.
     */
    fun checkAddressChain(input: String?): Observable<ArrayList<String>> {
        // 地址+币种 查询归属链的信息
        if (input != null) {
            mViewModel.requestAddressChain(input, currencyId)
        }
        return Observable.empty()
    }

    /**
     * The scanned text fills the address field and moves the cursor to its end, which also runs
     * the address watcher. A null result shows a toast instead.
     */
    private fun onScanResult(contentString: String?) {
        if (contentString != null) {
            mBinding.etRaiseAddress.setText(contentString)
            mBinding.etRaiseAddress.setSelection(contentString.length)
        } else {
            showToast(getString(R.string.can_not_scan_rcode))
        }
    }


    /**
     * Shows the enabled look only with an address, an amount, no address error, and a fee strictly
     * below the amount. For example, an amount of 1.1 with a fee of 1.1 stays disabled. The submit
     * click runs its own checks.
     */
    private fun updateSubmitButton() {
        if ((mBinding.etRaiseAddress.text.toString().isNotEmptyString()
                    && mBinding.etRaiseNumber.text.toString().removeThousandsSeparator().isNotEmptyString() && mBinding.tvAddressErrorRemind.visibility == View.GONE
                    && (premium?.toBigDecimal()!! < mBinding.etRaiseNumber.text.toString().removeThousandsSeparator().replace(",", "").toBigDecimal()))
        ) {
            // 提交可用
            mBinding.tvRaiseSubmit.setButtonSolidColor(ContextCompat.getColor(mBinding.tvRaiseSubmit.context, R.color.mainColor))
            mBinding.tvRaiseSubmit.setButtonTextColor(ContextCompat.getColor(mBinding.tvRaiseSubmit.context, R.color.textBlackColor))
            mBinding.tvRaiseSubmit.updateDrawable()
        } else { // 提交不可用
            mBinding.tvRaiseSubmit.setButtonSolidColor(ContextCompat.getColor(mBinding.tvRaiseSubmit.context, R.color.mainColorA20))
            mBinding.tvRaiseSubmit.setButtonTextColor(ContextCompat.getColor(mBinding.tvRaiseSubmit.context, R.color.textBlackColorA40))
            mBinding.tvRaiseSubmit.updateDrawable()
        }
    }

    private fun loadChainWithdrawalFee() {
        // A chainId that is null, empty or the text "null" starts no request.
        val chainId = chainList[chainIndex].chainId
        if (chainId.isNotEmptyObject() && chainId.isNotEmptyString() && chainId != "null") {
            mViewModel.loadWithdrawalFee(chainId.toString(), currencyId)
        }
    }

    private fun startScan() {
        // Starts a ZXing scan with a locked orientation, a beep and the custom capture activity.
        // The result comes back through onActivityResult.
        IntentIntegrator(this)
            .setOrientationLocked(true)
            .setCameraId(0)
            .setBeepEnabled(true)
            .setCaptureActivity(CustomScanActivity::class.java)
            .initiateScan()
    }

    private fun queryAddressChains(input: String?): Observable<ArrayList<String>> {
        val memoText = mBinding.etWithdrawMemo.text.toString().trim()

        // Runs only when chainIndex is inside chainList and its entry has an id.
        if (chainList.isNotEmptyObject() && chainList.isNotEmpty() && chainList.size > chainIndex && chainList[chainIndex].id.isNotEmptyObject()) {
            // The memo is sent only while the memo row is visible and not blank. Otherwise null is
            // passed.
            if (mBinding.llViewMemo.visibility == View.VISIBLE && memoText.isNotEmptyString()) {
                input?.let { mViewModel.loadInternalTransfers(it, chainList[chainIndex].id.toString(), memoText) }
            } else {
                input?.let { mViewModel.loadInternalTransfers(it, chainList[chainIndex].id.toString(), null) }
            }
        }
        return Observable.empty()
    }

    private fun selectDefaultCoin() {
        // A blank name opens the recharge coin picker with request code 6.
        if (currencyName.isBlank()) {
            startActivityForResultFromActivity(WalletRechargeSelectCoinActivity::class, 6)
        } else {
            // Matches ignoring case, takes its id as text ("null" when nothing matches) and
            // requests that coin's chains.
            val it = MarketCache.spotCoins.find { it.currency?.uppercase(Locale.ROOT) == currencyName.uppercase(Locale.ROOT) }
            currencyId = it?.id.toString()
            mViewModel.loadCoinChinaMessage(currencyId)
        }
    }

    override fun onRestoreInstanceState(savedInstanceState: Bundle) {
        // The saved amount is restored before super, so the framework's own view restore runs
        // after it.
        mBinding.etRaiseNumber.setText(savedInstanceState.getString("RaiseNumber"))
        super.onRestoreInstanceState(savedInstanceState)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        // Saves the amount without thousands separators.
        outState.putString("RaiseNumber", mBinding.etRaiseNumber.text.toString().removeThousandsSeparator())
        super.onSaveInstanceState(outState)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Drops this activity's bus registrations after the base teardown.
        RxBus.dispose(this)
    }

    override fun handleError(code: String?, message: HttpResult?, url: String?, context: Context?) {
        // Errors from requests whose URL contains "withdraw" show their message in a one-button
        // popup. All other errors go to the base handler.
        if (url?.contains("withdraw") == true) {
            CenterPopupCustom(this).apply {
                updateContent(content = message?.msg)
                hideCancelButton()
                setFinishListener {
                    // Closing the popup marks the address as external, so later fee calculations
                    // charge the fee.
                    isInternalAddress = false
                }
            }.showPopupWindow()
        } else {
            super.handleError(code, message, url, context)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only successful results are handled.
        if (resultCode == RESULT_OK) {
            if (requestCode == 3) {
                if (data.isNotEmptyObject()) {
                    currencyName = data?.getStringExtra("currencyName").toString()
                    // Both !! calls throw if the cache lacks the picked currency's precision or
                    // id.
                    precision = MarketCache.spotCoins.getMaxPrecision(currencyName, false)!!
                    currencyId = MarketCache.spotCoins.findSpotCoinNullable(currencyName, false)?.id!!
                    // The next address change goes straight to the internal-transfer lookup.
                    currencySwitched = true
                    mBinding.etRaiseAddress.setText(null)
                    mBinding.etWithdrawMemo.setText(null)
                    val spotCoinList = MarketCache.spotCoins
                    // Loads the coin config when the cache is empty. Otherwise it reloads chains
                    // for the new currency and its limit.
                    if (spotCoinList.isNullOrEmpty()) {
                        mViewModel.loadCoinConfigList()
                    } else {
                        selectDefaultCoin()
                        mViewModel.loadWithdrawalLimit(currencyId)
                    }
                }
            } else {
                // Every other request code is treated as a scan. ZXing returns null for codes that
                // are not its own, and those are ignored.
                val result = IntentIntegrator.parseActivityResult(requestCode, resultCode, data)
                val contentString = result?.contents
                if (result != null) {
                    onScanResult(contentString)
                }
            }
        }
    }
}
