/*
 * Runs an on-chain withdrawal form for one currency. It loads the currency's chain list through
 * the shared WalletWithdrawViewModel, lets the user pick a chain, type, scan or import an address
 * and enter an amount, and shows the fee and the net amount as the amount changes. Almost every
 * result comes back through LiveData observers registered in initData, which rewrite the same
 * views and the shared fields coinList, selectedChainIndex, premium, address, addressId and
 * internalTransfer. Two one-shot flags route address text either into a chain lookup or into an
 * internal-transfer check, both debounced by 500 ms. Submitting opens a confirmation popup; a
 * withdrawStatus of 1 then checks the whitelist through the address list before submitWithdraw,
 * while a nonce posted on RxBus submits directly.
 */
package com.app.xt.wallets.withdrawv2.ui

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import androidx.core.content.ContextCompat
import app.databinding.ids.MarketCache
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
import com.app.xt.wallets.data.resp.WithdrawalFeeResp
import com.app.xt.wallets.databinding.FragmentBlockchainBinding
import com.app.xt.wallets.recharge.ui.WalletRechargeSelectCoinActivity
import com.app.xt.wallets.withdraw.ui.WalletPopupDetailRaise
import com.app.xt.wallets.withdraw.ui.WalletWithdrawSelectCoinActivity
import com.app.xt.wallets.withdraw.vm.WalletWithdrawViewModel
import com.app.xt.wallets.withdrawv2.data.AddressListResp
import com.app.xt.wallets.withdrawv2.popup.BlockchainWithdrawConfirmPopup
import com.app.xtlib.base.RxBusData
import com.app.xtlib.base.frg.BaseFragment
import com.app.xtlib.ext.runWithPermissions
import com.app.xtlib.util.RxBus
import app.lang.AppSettings
import app.lang.registerInBus
import app.dialog.DialogBuilder
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.subjects.PublishSubject
import org.koin.androidx.viewmodel.ext.android.viewModel
import com.google.zxing.integration.android.IntentIntegrator
import app.ui.extensions.setVisibleOrGone
import app.util.HttpResult
import app.util.formatDecimal
import app.util.gone
import app.util.isEmptyObject
import app.util.isEmptyString
import app.util.isNotEmptyObject
import app.util.isNotEmptyString
import app.util.removeThousandsSeparator
import app.util.roundHalfUpString
import app.util.scaleWithMode
import app.util.setClickListenerWithDelay
import app.util.startActivityForResultFromFragment
import app.util.stripTrailingZeros
import app.util.toPlainString2
import app.util.truncateToScale
import app.util.visible
import java.math.BigDecimal
import java.util.concurrent.TimeUnit

/**
 * The amount watchers and the submit handler index coinList by selectedChainIndex without a bounds
 * check, so the form works only once a chain list has arrived. Until then the watchers' exceptions
 * are caught and nothing on screen is updated.
 */
class BlockchainFragment : BaseFragment<FragmentBlockchainBinding>(){
    override fun getLayoutRes(): Int = R.layout.fragment_blockchain
    /**
     * Upper-cased for every label and passed to the address book, transfer and limit calls. When
     * it is empty, initData opens the coin picker instead of loading chains.
     */
    private var currencyName: String = ""
    /**
     * Set by setCurrency so that a later initData keeps the chosen currency instead of reading the
     * "currencyName" argument again.
     */
    private var currencyInitialized = false
    /**
     * Chains of the current currency as last delivered by chinaCoinListLiveData or chinaFeeList.
     * It is replaced whole each time, and selectedChainIndex is not reset when that happens.
     */
    private var coinList: List<WalletCoinChinaBean> = emptyList()
    /**
     * Keys are currency plus chainId. A tip popup is shown at most once per key for the life of
     * this fragment instance, even if the view model delivers the tip again.
     */
    private val shownTipKeys = mutableSetOf<String>()
    /**
     * Built on first use with the fragment's view model. The withdrawStatus observer dismisses it
     * after every status, so the status arrives while it is open.
     */
    private val blockchainWithdrawConfirmPopup: BlockchainWithdrawConfirmPopup by lazy { BlockchainWithdrawConfirmPopup(requireContext(),withdrawViewModel) }
    /**
     * Position in coinList of the chain the form works with. It starts at 0, so before any
     * selection the first chain's minimum, precision and id are the ones used.
     */
    private var selectedChainIndex = 0
    /**
     * Computed fee for the typed amount, as a string. It is "0" for internal transfers and for an
     * empty amount. updateSubmitButton and the submit click compare it with the amount, and the
     * confirm bean sends it.
     */
    private var premium: String? = "0"
    /**
     * Read only by the chain-list observer. When true, the chain at selectedChainIndex is applied
     * at once; otherwise fees for all chains are requested and the chain popup opens.
     */
    private var chainFixed = false


    /**
     * Address that submitWithdraw sends, which must be non-null by then. It is set from the
     * address book, from a chain match or on the submit click, and cleared by the clean button, a
     * successful withdrawal and applyRaiseSection.
     */
    private var address: String? =null
    /**
     * First entry of the last fee response. The fee is computed as amount times feeRate plus the
     * flat fee, and the result is rounded to its precision.
     */
    private var withdrawalFee: WithdrawalFeeResp?=null
    /**
     * Latest balance. Its availableAmount caps the typed amount and feeds the "all" button; null
     * counts as zero in the cap check.
     */
    private var spotSingleCoin: SpotSingleCoinResp? = null
    /**
     * Set by refreshCoinAsset and cleared when the next balance arrives.
     */
    private var refreshingAvailable = false
    /**
     * Public entry into the internal-transfer check. Every value is debounced for 500 ms and
     * handed to setAddressId, so only the last value in a burst reaches the view model.
     */
    val addressSubject: PublishSubject<String> = PublishSubject.create<String>()
    /**
     * One-shot flag. The next non-blank address text clears it and goes to addressSubject instead
     * of the chain search. Blank text leaves it set.
     */
    private var addressFromAddressBook = false
    /**
     * Address-book entry id put into the confirm bean. It is "" after a chain is matched from a
     * typed address and null after clearing.
     */
    private var addressId: String? = null
    /**
     * One-shot flag like addressFromAddressBook. It is checked first, so programmatic text is sent
     * once, without the leading empty value.
     */
    private var addressProgrammatic = false
    /**
     * True when the address check reports addrType 1. It forces the fee and premium to "0", makes
     * the net amount equal the typed amount, and is sent as 1 in both the confirm and the submit
     * beans.
     */
    private var internalTransfer = false
    /**
     * Starts empty; it is written only by the chain popup and applyAddressBean.
     */
    private var memo = ""

    /**
     * Wires the address field; it is called once from initEvents. A second call would add another
     * watcher and another pair of subscriptions, so each keystroke would be routed twice. Typed
     * text goes to addressInputSubject and from there to searchAddressChains; flagged text goes to
     * addressSubject and from there to setAddressId.
     */
    fun addressRequestChain() {
        val addressInputSubject = PublishSubject.create<String>()
        mBinding.etRaiseAddress.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                val query = mBinding.etRaiseAddress.text.toString().trim()
                // Blank text only hides the clear icon. It neither emits nor consumes either flag,
                // so a flag set before clearing the field still applies to the next non-blank
                // text.
                if (query.isBlank()) {
                    mBinding.imgCleanAddress.visibility = View.GONE
                } else {
                    mBinding.imgCleanAddress.visibility = View.VISIBLE
                    if (addressProgrammatic) {
                        addressProgrammatic = false
                        addressSubject.onNext(query)
                    } else if (addressFromAddressBook) {
                        addressFromAddressBook = false
                        // The empty value goes into addressSubject ahead of the address. Within
                        // the 500 ms debounce window only the later value reaches setAddressId.
                        addressSubject.onNext("")
                        addressSubject.onNext(query)
                    } else {
                        addressInputSubject.onNext(query)
                    }
                }
            }
            // Runs after every edit, including programmatic setText, so the button state follows
            // each change of the address.
            override fun afterTextChanged(s: Editable?) { updateSubmitButton() }
        })

        // typed input only looks up matching chains; address-book or programmatic input checks the address itself
        addressInputSubject.hide()
            .debounce(500, TimeUnit.MILLISECONDS)
            .switchMap { searchAddressChains(it) }.subscribe {}
        // Both mapped functions return Observable.empty, so the subscriber never receives
        // anything. The work is the view model call made inside the mapping, and switchMap drops
        // nothing that matters.
        addressSubject.hide()
            .debounce(500, TimeUnit.MILLISECONDS)
            .switchMap { setAddressId(it) }.subscribe {}
    }

    /**
     * Asks the view model whether address belongs to an internal account on the selected chain.
     * The memo is passed only when the memo row is visible and non-empty. The local memo shadows
     * the memo field. The answer arrives in the getInternalTransfersLiveData observer. Nothing is
     * requested when coinList is empty, when selectedChainIndex is past its end, or when address
     * is null.
     */
    private fun setAddressId(address: String?): Observable<ArrayList<String>> {
        val memo = mBinding.etWithdrawMemo.text.toString().trim()
        if (isNotEmptyObject(coinList) && coinList.isNotEmpty()) {
            if (coinList.size > selectedChainIndex && isNotEmptyObject(coinList[selectedChainIndex].id)) {
                if (mBinding.llViewMemo.visibility == View.VISIBLE && isNotEmptyString(memo)) {
                    address?.let { addr -> withdrawViewModel.loadInternalTransfers(addr, coinList[selectedChainIndex].id.toString(), memo) }
                } else {
                    address?.let { addr -> withdrawViewModel.loadInternalTransfers(addr, coinList[selectedChainIndex].id.toString(), null) }
                }
            }
        }
        return Observable.empty()
    }

    /**
     * Starts the lookup of which chains accept the typed address. The answer arrives in
     * chainAddressListLiveData, whose observer may switch the selected chain.
     */
    fun searchAddressChains(query: String?): Observable<ArrayList<String>> {
        if (query != null) {
            withdrawViewModel.requestAddressChain(query, withdrawViewModel.currencyId)
        }
        return Observable.empty()
    }

    /**
     * Chain picker, filled by applyCoinList. On a pick, every bean whose chain name equals the
     * picked one is scanned, so with duplicate names the last match wins. With no match
     * selectedChainIndex keeps its old value, yet the label still shows the picked name.
     */
    private val popupChainSelect by lazy {
        WalletPopupChainSelect(requireContext(), true).apply {
            setClickListener(object : WalletPopupChainSelect.ChainSelectListener {
                override fun onChainSelected(pos: Int, chain: String, isXT: Boolean) {
                    coinList.forEachIndexed { index, bean ->
                        if (bean.chain == chain) {
                            selectedChainIndex = index
                        }
                    }
                    mBinding.tvChain.text = chain
                    mBinding.tvChain.setTextColor(ContextCompat.getColor(requireContext(), R.color.textPrimaryColor))
                    requestChainFee()
                    // the chain bean id that submitWithdraw sends, and the chain's withdrawal fee, as a chain taken from
                    // the address book sets them
                    memo = coinList[selectedChainIndex].id.toString()
                    // The fee list arrives in getWithdrawalFeeLiveData, whose observer stores its
                    // first entry as withdrawalFee.
                    coinList[selectedChainIndex].chainId?.let { withdrawViewModel.loadWithdrawalFee(it, withdrawViewModel.currencyId) }
                }
            })
        }
    }
    /**
     * Casts the host context on first use. The fragment must be hosted by
     * WalletWithdrawV2Activity, otherwise this access throws ClassCastException.
     */
    private val walletWithdrawV2Activity by lazy { context as WalletWithdrawV2Activity }
    private val withdrawViewModel: WalletWithdrawViewModel by viewModel()
    override fun getViewModel(): WalletWithdrawViewModel = withdrawViewModel
    companion object {
        /**
         * Stores the currency under the "currencyName" key that initData reads. A null name reads
         * back as "" and sends initData to the coin picker.
         */
        fun create(currencyName: String?): BlockchainFragment {
            val fragment = BlockchainFragment()
            val args = Bundle()
            args.putString("currencyName", currencyName)
            fragment.arguments = args
            return fragment
        }
    }

    override fun initView() {
        // Hands control to the host activity before data loading starts.
        walletWithdrawV2Activity.adjustCurrentFragment()
    }

    /**
     * Registers every observer of the view model and the RxBus listener; it picks the currency
     * first. An empty currency launches the picker with request code 3. Otherwise the fee label is
     * reset to 0 and the coin config is loaded, or, if MarketCache already has it, the currency is
     * selected at once.
     */
    override fun initData() {
        if (!currencyInitialized) {
            currencyName = arguments?.getString("currencyName") ?: ""
        }
        if (currencyName.isEmpty()) {
            startActivityForResultFromFragment(WalletWithdrawSelectCoinActivity::class, 3)
        } else {
            mBinding.tvRaiseFeeNumber.text = getString(R.string.wallet_withdraw_fee_amount, "0", currencyName.uppercase())
            // Both branches end in selectCoinIfEmpty, either directly or through the
            // spotCoinListLiveData observer once the config list has loaded.
            if (MarketCache.spotCoins.isEmpty()) withdrawViewModel.loadCoinConfigList() else selectCoinIfEmpty()
        }
        withdrawViewModel.loadFreezeTotal()
        withdrawViewModel.spotCoinListLiveData.observe(this) { selectCoinIfEmpty() }
        // Remaining and total limits as "remain/total USDT". A null, empty or "null" value counts
        // as zero, so remain "1200" with no total shows the formatDecimal forms of 1200 and 0.
        withdrawViewModel.withdrawalLimitLiveData.observe(this) {
            if (isNotEmptyObject(it)) {
                val dbRemain = if (isNotEmptyString(it.remainAmount) && it.remainAmount != "null") {
                    it.remainAmount!!.toBigDecimal()
                } else {
                    BigDecimal.ZERO
                }
                val dbTotal = if (isNotEmptyString(it.totalAmount) && it.totalAmount != "null") {
                    it.totalAmount!!.toBigDecimal()
                } else {
                    BigDecimal.ZERO
                }
                mBinding.tvRaiseContent.text = "${dbRemain.toPlainString().formatDecimal()}/${dbTotal.toPlainString().formatDecimal()} USDT"
            }
        }

        // Fires when the chain list of the selected currency arrives; a null or empty list is
        // ignored.
        withdrawViewModel.chinaCoinListLiveData.observe(this) {
            if(isNotEmptyObject(it) && it != null && it.isNotEmpty()) {
                coinList = it
                mBinding.tvRaiseCoinName.text = currencyName.uppercase()
                mBinding.tvRaiseUnit.text = currencyName.uppercase()
                mBinding.tvRaisePracticalUnit.text = currencyName.uppercase()
                if ( !coinList.isEmpty()){
                    mBinding.llRaiseCoinChain.visible()
                    // Applies the chain at selectedChainIndex: label, tip request, memo row for
                    // isNeedMemo 1, and the paused state unless both withdrawStatus and
                    // relationWithdrawStatus are 1.
                    if(chainFixed) {
                        mBinding.tvChain.text = coinList[selectedChainIndex].chain
                        mBinding.tvChain.setTextColor(ContextCompat.getColor(requireContext(), R.color.textPrimaryColor))
                        requestChainFee()
                        if(coinList[selectedChainIndex].isNeedMemo ==1 ){
                            mBinding.llViewMemo.visibility = View.VISIBLE
                        }else{
                            mBinding.llViewMemo.visibility = View.GONE
                        }
                        if (coinList[selectedChainIndex].withdrawStatus ==1 && coinList[selectedChainIndex].relationWithdrawStatus ==1) {
                            mBinding.tvPause.visibility = View.GONE
                            mBinding.rlNotPause.visibility = View.GONE
                            // The chain is open, so the per-currency limit decides through
                            // getTypeRaiseAsset whether the amount section shows.
                            getTypeRaiseAsset()
                        } else {
                            mBinding.tvPause.visibility = View.VISIBLE
                            mBinding.rlNotPause.visibility = View.VISIBLE
                            mBinding.llViewRaise.visibility = View.GONE
                            mBinding.rlNotRaise.visibility = View.GONE
                        }

                        // The saved address for this chain arrives in the withdrawAddress
                        // observer. That observer fills the fields and marks the text as coming
                        // from the address book.
                        coinList[selectedChainIndex].chain?.let { withdrawViewModel.loadWithdrawAddress(it,currencyName) }
                    }else{
                        // Requests the fee of every chain. The result reaches applyCoinList
                        // through chinaFeeList, and applyCoinList also opens the chain popup.
                        withdrawViewModel.loadCoinChinaFee(withdrawViewModel.currencyId,coinList)
                    }
                }else{
                    mBinding.tvChain.text = getString(R.string.wallet_select_chain_placehold_please)
                    mBinding.tvChain.setTextColor(ContextCompat.getColor(requireContext(), R.color.textPromptColor))
                    mBinding.llViewMemo.visibility = View.GONE
                    mBinding.rlNotPause.visibility = View.GONE
                }
            }
        }
        withdrawViewModel.getSingleCoinLiveData().observe(this) {
            if(isNotEmptyObject(it)) {
                // Kept for the amount cap in the amount watcher and for the "all" button.
                spotSingleCoin = it
                // The balance is truncated to withdrawViewModel.coinIndex decimals before formatting.
                val available = spotSingleCoin?.availableAmount?.truncateToScale(withdrawViewModel.coinIndex)?.formatDecimal()
                mBinding.tvRaiseAvailable.text = getString(R.string.wallet_withdraw_avaliable_title, available, currencyName.uppercase())
                if (refreshingAvailable) refreshingAvailable = false
            }
        }
        withdrawViewModel.freezeTotalLiveData.observe(this) {
            mBinding.otcNumTip.setVisibleOrGone(it != null && BigDecimal(it.toUsdtTotalAmountView) != BigDecimal.ZERO)
            withdrawViewModel.setClickableText(
                mBinding.otcNumTip,
                getString(R.string.raise_otc_num_content, it.toUsdtTotalAmountView),
                getString(R.string.see_detail),
                ContextCompat.getColor(requireContext(), R.color.mainColor),
                true,
                true
            )
        }
        // A non-empty list stores its first entry. The label shows 0 while no chain is chosen, for
        // internal transfers and for a missing or "null" fee; otherwise it shows the flat fee. An
        // empty list shows the asset_relation text and a placeholder, so withdrawalFee is non-null
        // afterwards.
        withdrawViewModel.getWithdrawalFeeLiveData().observe(this) {
            if (it.isNotEmpty()) {
                withdrawalFee = it[0]
                if (mBinding.tvChain.text == getString(R.string.wallet_select_chain_placehold_please)) {
                    mBinding.tvRaiseFeeNumber.text = getString(R.string.wallet_withdraw_fee_amount, "0", currencyName.uppercase())
                } else {
                    if (internalTransfer) {
                        mBinding.tvRaiseFeeNumber.text =
                            getString(R.string.wallet_withdraw_fee_amount, "0", currencyName.uppercase())
                    } else if (isNotEmptyObject(withdrawalFee) && isNotEmptyObject(withdrawalFee?.fee) && isNotEmptyString(withdrawalFee?.fee) && withdrawalFee?.fee != "null") {
                        mBinding.tvRaiseFeeNumber.text = getString(
                            R.string.wallet_withdraw_fee_amount,
                            withdrawalFee?.fee?.toBigDecimal()?.toPlainString()?.formatDecimal(),
                            currencyName.uppercase()
                        )
                    } else {
                        mBinding.tvRaiseFeeNumber.text =
                            getString(R.string.wallet_withdraw_fee_amount, "0", currencyName.uppercase())
                    }
                }
            } else {
                mBinding.tvRaiseFeeNumber.text = getString(R.string.asset_relation)
                withdrawalFee = WithdrawalFeeResp("", "", "", "0", "0", 8)
            }
        }
        withdrawViewModel.tipsInfo.observe(this) {
            if (isNotEmptyObject(it) && it != null && !isEmptyObject(it.content) && !isEmptyString(it.content) && it.content != "null") {
                // The tip belongs to the chain at selectedChainIndex, because requestChainFee asks
                // for the tips of that chain.
                val curChain = coinList[selectedChainIndex]
                val tipKey = curChain.currency + curChain.chainId
                if (shownTipKeys.contains(tipKey)) {
                    return@observe
                }
                shownTipKeys.add(tipKey)
                // noTiceCoinChain holds tip ids joined by ";" (other screens join theirs by "," or
                // "_"). The user has opted out when the id is one of its entries.
                if (isEmptyString(AppSettings.noTiceCoinChain) || !AppSettings.noTiceCoinChain.split(',', '_', ';').contains(it.id)) {
                    CenterPopupCustom(requireContext()).apply {
                        if (!it.enableNoTipsOption) {
                            hideCancelButton()
                        }
                        updateContent(
                            if (isNotEmptyString(it.title)) it.title else getString(R.string.xt_reminder),
                            it.content,
                            getString(R.string.no_notice),
                            getString(R.string.I_see)
                        )
                        setCancelListener {
                            // The cancel button is the "no notice" choice; it is hidden when the tip
                            // offers no opting out.
                            if (it.enableNoTipsOption) {
                                AppSettings.noTiceCoinChain += "${it.id};"
                            }
                        }
                    }.showPopupWindow()
                }
            }
        }
        // Every fee list is applied, and each one reopens the chain popup through applyCoinList.
        withdrawViewModel.chinaFeeList.observe(this) {
            applyCoinList(it)
        }
        // Fills the address and memo from the saved entry. Setting addressFromAddressBook first
        // makes the address watcher send the text to the internal-transfer check rather than to
        // the chain search.
        withdrawViewModel.withdrawAddress.observe(this) {
            addressFromAddressBook = true
            mBinding.etRaiseAddress.setText(it.address)
            if (isNotEmptyObject(it.memo) && isNotEmptyString(it.memo)) {
                mBinding.etWithdrawMemo.setText(it.memo)
            } else {
                mBinding.etWithdrawMemo.setText(null)
            }
            mBinding.tvAddressErrorRemind.setVisibleOrGone(false)
            address = it.address
            addressId = it.id
            updateSubmitButton()
        }

        // Opens a transfer into SPOT, from FUTURES_U when the currency can be used in futures and
        // from FINANCE otherwise.
        withdrawViewModel.canUseFutures.observe(this) {
            if (it) {
                WalletsRouters.openTransferDetail("FUTURES_U", "SPOT", currencyName)
            } else {
                WalletsRouters.openTransferDetail("FINANCE", "SPOT", currencyName)
            }
        }
        // Result of the chain lookup for a typed address. If the current chain matches, the error
        // is cleared and the internal check reruns. If no chain matches, or the list is empty, the
        // error is shown. Otherwise the form switches to the first matching chain, provided its
        // withdrawStatus and relationWithdrawStatus are both 1. For example, with chain A selected
        // and only chain B matching, B becomes selected and addressId becomes "". If B is closed,
        // nothing switches, but the tips are still requested.
        withdrawViewModel.chainAddressListLiveData.observe(this) {
            if (it.isNotEmpty()) {
                val currentChain = it.firstOrNull { chain -> chain.chainId == coinList[selectedChainIndex].chainId }
                if (currentChain?.isMatch == true) {
                    mBinding.tvAddressErrorRemind.visibility = View.GONE
                    val query = mBinding.etRaiseAddress.text.toString().trim()
                    if (isNotEmptyString(query)) addressSubject.onNext(query)
                    return@observe
                }
                if (isEmptyObject(it.firstOrNull { chain -> chain.isMatch == true })) {
                    mBinding.tvAddressErrorRemind.visibility = View.VISIBLE
                    mBinding.tvAddressErrorRemind.text = getString(R.string.wallet_address_error_remind)
                    updateSubmitButton()
                    return@observe
                }
                mBinding.tvAddressErrorRemind.visibility = View.GONE
                // only the first matching chain is applied
                for (matched in it) {
                    if (matched.isMatch != true) continue
                    coinList.forEachIndexed { index, bean ->
                        if (bean.chainId == matched.chainId) {
                            if (bean.withdrawStatus == 1 && bean.relationWithdrawStatus == 1) {
                                selectedChainIndex = index
                                mBinding.tvChain.text = bean.chain
                                mBinding.tvChain.setTextColor(ContextCompat.getColor(requireContext(), R.color.textPrimaryColor))
                                if (coinList[selectedChainIndex].isNeedMemo == 1) {
                                    mBinding.llViewMemo.visibility = View.VISIBLE
                                } else {
                                    mBinding.llViewMemo.visibility = View.GONE
                                }
                                address = matched.address
                                addressId = ""
                            }
                        }
                    }
                    break
                }
                requestChainFee()
                val query = mBinding.etRaiseAddress.text.toString().trim()
                if (isNotEmptyString(query)) addressSubject.onNext(query)
                updateSubmitButton()
                return@observe
            }
            mBinding.tvAddressErrorRemind.visibility = View.VISIBLE
            mBinding.tvAddressErrorRemind.text = getString(R.string.wallet_address_error_remind)
            updateSubmitButton()
        }
        // Shows the detail popup with the USDT freeze total last delivered by freezeTotalLiveData,
        // which may still be null.
        withdrawViewModel.getWarningData().observe(this) {
            WalletPopupDetailRaise(requireContext()).setVoteInfo(withdrawViewModel.freezeTotalLiveData.value?.toUsdtTotalAmountView).showPopupWindow()

        }
        // Status after confirming. A value of 1 starts the whitelist check through
        // loadAddressList, and any other non-null value shows dialog 101. The confirm popup is
        // dismissed in every case, null included.
        withdrawViewModel.withdrawStatus.observe(this) {
            if (isNotEmptyObject(it)) {
                if (it == 1) {
                    withdrawViewModel.loadAddressList(currencyName, 0)
                } else {
                    activity?.let { DialogBuilder().show(101, it) }

                }
            }
            blockchainWithdrawConfirmPopup.dismiss()
        }
        // Looks for a whitelisted entry (isWhiteList 1) matching the typed address and the chain
        // label. If the memo row shows a memo, that memo must match exactly; if the row is empty,
        // the entry's memo must be blank or "null"; if the row is hidden, the memo is ignored. A
        // match submits without a nonce, and anything else shows dialog 101.
        withdrawViewModel.getAddressListLiveData().observe(this) {
            if (isNotEmptyObject(it) && isNotEmptyObject(it.items) && it.items?.isNotEmpty() == true) {
                it.items!!.firstOrNull() { address ->
                    if (mBinding.llViewMemo.visibility == View.VISIBLE) {
                        val memo = mBinding.etWithdrawMemo.text.toString().trim()
                        if (isNotEmptyString(memo)) {
                            address.address == mBinding.etRaiseAddress.text.toString().trim() && address.memo == memo && address.chain == mBinding.tvChain.text.toString().trim() && address.isWhiteList == 1
                        } else {
                            address.address == mBinding.etRaiseAddress.text.toString()
                                .trim() && (address.memo.isNullOrBlank() || address.memo == "null") && address.chain == mBinding.tvChain.text.toString()
                                .trim() && address.isWhiteList == 1
                        }
                    } else {
                        address.address == mBinding.etRaiseAddress.text.toString()
                            .trim() && address.chain == mBinding.tvChain.text.toString()
                            .trim() && address.isWhiteList == 1
                    }
                }.let { isAddress ->

                    if (isNotEmptyObject(isAddress)) {
                        submitWithdraw("")
                    } else {
                        activity?.let {
                            DialogBuilder().show(101, it)
                        }
                    }
                }
            } else {
                activity?.let {
                    DialogBuilder().show(101, it)
                }
            }
        }

        // Answer of the internal-transfer check; it is ignored when the response or its addrType
        // is null. Type 1 zeroes the fee, so the net amount equals the typed amount. Any other
        // type recomputes the external fee for the typed amount.
        withdrawViewModel.getInternalTransfersLiveData().observe(this) {
            if (isNotEmptyObject(it) && it != null && isNotEmptyObject(it.addrType) && it.addrType != null) {
                if (it.addrType == 1) {
                    internalTransfer = true
                    mBinding.tvRaiseFeeNumber.text =
                        getString(R.string.wallet_withdraw_fee_amount, "0", currencyName.uppercase())
                    premium = "0"
                    if (isEmptyString(mBinding.etRaiseNumber.text.toString().removeThousandsSeparator())) {
                        mBinding.tvRaisePracticalNumber.setText("0".formatDecimal())
                    } else {
                        mBinding.tvRaisePracticalNumber.setText(mBinding.etRaiseNumber.text.toString().removeThousandsSeparator().formatDecimal())
                    }
                    updateSubmitButton()

                } else {
                    internalTransfer = false
                    // With no amount, premium becomes "0", the net amount becomes 0, and the flat
                    // fee is shown. Because premium was just set to "0", the premium part of the
                    // check always passes.
                    if (isEmptyString(mBinding.etRaiseNumber.text.toString().removeThousandsSeparator())) {
                        premium = "0"
                        mBinding.tvRaisePracticalNumber.setText("0".formatDecimal())
                        if (isNotEmptyObject(withdrawalFee?.fee) && withdrawalFee?.fee != "null" && isNotEmptyString(
                                premium
                            ) && premium != "null"
                        ) {
                            mBinding.tvRaiseFeeNumber.text = getString(
                                R.string.wallet_withdraw_fee_amount,
                                withdrawalFee?.fee?.formatDecimal() ?: "0",
                                currencyName.uppercase()
                            )

                        }
                    } else {
                        val number =
                            mBinding.etRaiseNumber.text.toString().removeThousandsSeparator().toBigDecimal()
                        val fee = number * (withdrawalFee?.feeRate?.toDouble() ?: 0.0).toString().toBigDecimal() + (withdrawalFee?.fee ?: "0.0").toBigDecimal()
                        // A missing precision puts the fee to 8 places here, but the rounding on
                        // the next step reads precision with !!.
                        premium = if(isEmptyObject(withdrawalFee?.precision) || withdrawalFee?.precision == null){
                            fee.toPlainString().scaleWithMode(8,false)
                        } else {
                            fee.toPlainString().scaleWithMode(withdrawalFee?.precision!!,false)
                        }

                        val feeAmount = premium!!.roundHalfUpString(withdrawalFee?.precision!!).toBigDecimal()
                        val practical = number - feeAmount
                        // A fee larger than the amount shows a net amount of 0 rather than a
                        // negative value.
                        if (practical.toDouble() < 0) {
                            mBinding.tvRaisePracticalNumber.setText("0".formatDecimal())
                        } else {
                            mBinding.tvRaisePracticalNumber.setText((number - feeAmount).toString().formatDecimal())
                        }
                        if (isNotEmptyString(premium) && premium != "null") {
                            mBinding.tvRaiseFeeNumber.text = getString(R.string.wallet_withdraw_fee_amount, premium!!.formatDecimal(), currencyName.uppercase())
                        }
                    }
                }

            }
        }
        // App-wide bus events, ignored until the first load has finished. WITHDRAW_2FA carries the
        // nonce string that submitWithdraw sends, and RAISE_RELOAD rechecks the withdrawal limit.
        // registerInBus ties the subscription to this fragment.
        RxBus.instance.rxBus.ofType(RxBusData::class.java).subscribe {
            if (isFirstLoad()) return@subscribe
            when (it.action) {
                RxBusData.Action.WITHDRAW_2FA -> {
                    val nonce = it.data as String
                    if (isNotEmptyString(nonce)) submitWithdraw(nonce)
                }
                RxBusData.Action.RAISE_RELOAD -> {
                    getTypeRaiseAsset()
                }
                else -> {
                }
            }

        }.registerInBus(this)

    }

    override fun initEvents() {
        // Explains the memo field in a popup that has only a confirm button.
        mBinding.clMemoTitle.setClickListenerWithDelay {
            CenterPopupCustom(requireContext()).apply {
                hideCancelButton()
                updateContent("MEMO", getString(R.string.wallet_withdraw_memo_title), confirmText = getString(R.string.xt_ok))
            }.showPopupWindow()
        }
        mBinding.tvRaiseFeeNumber.setClickListenerWithDelay {
            CenterPopupCustom(requireContext()).apply {
                hideCancelButton()
                updateContent(content = getString(R.string.wallet_recharge_address_innner_tips), confirmText = getString(R.string.xt_ok))
            }.showPopupWindow()
        }
        // Does nothing until a chain list exists. With an address typed, the address-chain data is
        // loaded first, and the popup opens each time the returned LiveData emits.
        mBinding.clChain.setClickListenerWithDelay {
            if(coinList.isNotEmpty()) {
            val query = mBinding.etRaiseAddress.text.toString().trim()
                if (isNotEmptyString(query)) {
                    withdrawViewModel.getAddressChainPopup(query, withdrawViewModel.currencyId).observe(this) {
                        popupChainSelect.showPopupWindow()
                    }
                } else {
                    popupChainSelect.showPopupWindow()
                }
            }
        }


        // Recomputes the fee and the net amount on each change of the amount. An amount above
        // availableAmount is replaced by the balance cut to the chain precision; that setText runs
        // this watcher again with the capped value. An amount below withdrawMinAmount (null counts
        // as 0) shows the minimum tip, unless no chain is chosen, and stops before any fee is
        // computed.
        mBinding.etRaiseNumber.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                try {
                    val am = s.toString().removeThousandsSeparator()
                    // Empty text and text starting with "." skip parsing and fall to the else
                    // branch, which shows only the flat fee and a net amount of "0".
                    if (!isEmptyString(am) && !am.startsWith(".")) {
                        val sum = am.toBigDecimal()
                        val available = spotSingleCoin?.availableAmount ?: "0"
                        if (sum > available.toBigDecimal()) {
                            mBinding.etRaiseNumber.setText(
                                spotSingleCoin?.availableAmount?.truncateToScale(coinList[selectedChainIndex].precision!!)
                            )
                            mBinding.etRaiseNumber.setSelection(mBinding.etRaiseNumber.length())
                            return
                        }
                        if (sum < (coinList[selectedChainIndex].withdrawMinAmount ?: "0").toBigDecimal()) {

                            if (mBinding.tvChain.text.toString() == getString(R.string.wallet_select_chain_placehold_please)) {
                                mBinding.tvAvailableTip.visibility = View.GONE
                            } else {
                                mBinding.tvAvailableTip.visibility = View.VISIBLE
                            }
                            mBinding.tvAvailableTip.text = getString(
                                R.string.wallet_cannot_less_minimum,
                                coinList[selectedChainIndex].withdrawMinAmount?.roundHalfUpString(
                                    coinList[selectedChainIndex].precision!!
                                )?.stripTrailingZeros()?.formatDecimal() + currencyName.uppercase()
                            )
                            return
                        }
                        mBinding.tvAvailableTip.visibility = View.GONE
                        val number: BigDecimal = sum
                        if (!internalTransfer) {
                            // Example: amount 10, feeRate 0.002 and fee 0.5 give 0.52. The sign
                            // check uses this unrounded fee, while the net amount shown subtracts
                            // premium, the rounded form, so the result is 9.48 at any precision of
                            // 2 or more.
                            val fee = number * (withdrawalFee?.feeRate?.toDouble() ?: 0.0).toString()
                                .toBigDecimal() + (withdrawalFee?.fee ?: "0.0").toBigDecimal()
                            premium = fee.toPlainString().scaleWithMode(withdrawalFee?.precision!!,false)
                            if (mBinding.tvChain.text.toString() != getString(R.string.wallet_select_chain_placehold_please)) {
                                mBinding.tvRaiseFeeNumber.text = getString(
                                    R.string.wallet_withdraw_fee_amount,
                                    premium!!.formatDecimal(),
                                    currencyName.uppercase()
                                )
                            }
                            val practical = number - fee
                            if (practical.toDouble() < 0) {
                                mBinding.tvRaisePracticalNumber.setText("0".formatDecimal())
                            } else {
                                mBinding.tvRaisePracticalNumber.setText((number - premium!!.toBigDecimal()).toString().formatDecimal())
                            }
                        } else {
                            // For an internal transfer the fee is "0" and the net amount is the
                            // amount itself.
                            premium = "0"
                            mBinding.tvRaiseFeeNumber.text =
                                getString(R.string.wallet_withdraw_fee_amount, premium, currencyName.uppercase())
                            mBinding.tvRaisePracticalNumber.setText(number.toString().formatDecimal())
                        }
                    } else {
                        mBinding.tvRaiseFeeNumber.text = getString(
                            R.string.wallet_withdraw_fee_amount,
                            withdrawalFee?.fee?.toBigDecimal()?.toPlainString()?.formatDecimal(),
                            currencyName.uppercase()
                        )
                        mBinding.tvRaisePracticalNumber.setText("0")

                    }
                } catch (e: Exception) {

                }
            }

            // Keeps the input at most as precise as the chain allows. With precision 2, "1.2345"
            // becomes "1.23" and the cursor moves to the end. Text that is exactly "." becomes
            // "0.". Text starting with 0 and followed by something other than "." is cut to "0",
            // and that case returns without updating the button.
            override fun afterTextChanged(s: Editable?) {
                try {
                    if (TextUtils.isEmpty(s.toString().trim())) {
                        return
                    } else {
                        if (s.toString().contains(".")) {
                            if (s!!.length - 1 - (s.toString()
                                    .indexOf(".")) > coinList[selectedChainIndex].precision!!
                            ) {
                                mBinding.etRaiseNumber
                                    .setText(
                                        s.toString().subSequence(
                                            0,
                                            s.toString().indexOf(".")
                                                    + coinList[selectedChainIndex].precision!! + 1
                                        )
                                    )
                                mBinding.etRaiseNumber.setSelection(mBinding.etRaiseNumber.length())
                            }
                        }

                        //判断第一个字符
                        if (s.toString().trim().substring(0) == ".") {
                            mBinding.etRaiseNumber.setText("0$s")
                            mBinding.etRaiseNumber.setSelection(2)
                        }

                        if (s.toString().startsWith("0")
                            && s.toString().trim().length > 1
                        ) {
                            if (s.toString().substring(1, 2) != ".") {
                                mBinding.etRaiseNumber.setText(s!!.subSequence(0, 1))
                                mBinding.etRaiseNumber.setSelection(1)
                                return
                            }
                        }
                    }
                } catch (e: Exception) {
                }
                // Reached for any non-empty input not cut to "0", including after a caught
                // exception.
                updateSubmitButton()
            }

        })
        // The coin picker is launched through the host activity's launcher with fromPage 100; the
        // result goes to the activity, not to this fragment.
        mBinding.llRaiseSelectCoin.setClickListenerWithDelay {
            val intent = Intent(walletWithdrawV2Activity, WalletWithdrawSelectCoinActivity::class.java)
            intent.putExtra("fromPage", 100)
            walletWithdrawV2Activity.activityResultLauncher?.launch(intent)
        }
        // Opens the scanner only when both camera and storage access are granted; a denial does
        // nothing.
        mBinding.imgScanAddress.setClickListenerWithDelay {
            requireActivity().runWithPermissions(
                Permission.CAMERA, Permission.READ_EXTERNAL_STORAGE,
                onGranted = { openQrScanner() },
                onDenied = { }
            )
        }
        mBinding.imgChooseAddress.setClickListenerWithDelay {
            WalletsRouters.openAddressBook(0, currencyName)
        }
        // Fills the amount with availableAmount rounded half-up to the chain precision, to 8
        // places without a chain list, or with 0 when no balance is known. If rounding up exceeds
        // the balance, the amount watcher replaces it with the balance cut to the chain precision.
        mBinding.tvRaiseAll.setClickListenerWithDelay {
            mBinding.etRaiseNumber.setText(
                if (spotSingleCoin == null) {
                    if(isNotEmptyObject(coinList) && coinList.isNotEmpty()){
                        coinList[selectedChainIndex].precision?.let { "0".roundHalfUpString(it) }
                    } else {
                        "0"
                    }
                } else if(isNotEmptyObject(coinList) && coinList.isNotEmpty()) {
                    coinList[selectedChainIndex].precision?.let { scale ->
                        spotSingleCoin?.availableAmount?.roundHalfUpString(
                            scale
                        )
                    }
                } else {
                    spotSingleCoin?.availableAmount?.roundHalfUpString(8)
                }
            )
        }

        // Opens the confirm popup only when address and amount are present, the amount is at least
        // the chain minimum and at least premium, and the net amount is not 0. Otherwise it falls
        // through to the hints below. A null premium makes the comparison throw.
        mBinding.tvRaiseSubmit.setClickListenerWithDelay {
            if (mBinding.etRaiseAddress.text.toString().length == 0 || mBinding.etRaiseNumber.text.toString().removeThousandsSeparator().length == 0) {
            } else {
                if(mBinding.etRaiseNumber.text.toString().removeThousandsSeparator().replace(",","").toBigDecimal() >= (coinList[selectedChainIndex].withdrawMinAmount ?: "0").toBigDecimal()
                    && mBinding.etRaiseNumber.text.toString().removeThousandsSeparator().toBigDecimal() >= premium?.toBigDecimal()!!
                    && mBinding.tvRaisePracticalNumber.text.toString().removeThousandsSeparator().toBigDecimal() != BigDecimal.valueOf(0)
                ) {
                    try {
                        address = mBinding.etRaiseAddress.text.toString()
                        // The bean carries the displayed net amount, premium and the raw amount,
                        // all stripped of separators, together with the chain bean id, the chain
                        // name, the currency, the internal flag and the memo only while its row is
                        // visible.
                        val withdrawEntity = WithdrawConfirmBean(
                            address!!, addressId, mBinding.tvRaisePracticalNumber.text.toString().removeThousandsSeparator().replace(",",""), "",
                            coinList[selectedChainIndex].id.toString(),
                            if (mBinding.llViewMemo.visibility == View.VISIBLE) mBinding.etWithdrawMemo.text.toString() else null,
                            if (internalTransfer) 1 else 0,
                            premium.toString().removeThousandsSeparator().replace(",",""),
                            mBinding.etRaiseNumber.text.toString().removeThousandsSeparator().replace(",",""),
                            coinList[selectedChainIndex].chain.toString(), currencyName
                        )
                        blockchainWithdrawConfirmPopup.bindConfirmData(withdrawEntity)
                        blockchainWithdrawConfirmPopup.showPopupWindow()
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                    return@setClickListenerWithDelay
                }
            }
            // With the address missing, the hint reuses the address-error line under the address
            // field.
            if (mBinding.etRaiseAddress.text.toString().length == 0) {
                mBinding.tvAddressErrorRemind.text = getString(R.string.wallet_add_address_placehold_please)
                mBinding.tvAddressErrorRemind.visibility = View.VISIBLE
            }
            if (mBinding.etRaiseNumber.text.toString().removeThousandsSeparator().length == 0) {
                mBinding.tvAvailableTip.visibility = View.VISIBLE
                mBinding.tvAvailableTip.text = getString(R.string.wallet_please_enter_amount)
            } else {
                if(mBinding.etRaiseNumber.text.toString().removeThousandsSeparator().toBigDecimal() < (coinList[selectedChainIndex].withdrawMinAmount ?: "0").toBigDecimal() ) {
                    mBinding.tvAvailableTip.visibility = View.VISIBLE
                    mBinding.tvAvailableTip.text = getString(R.string.wallet_cannot_less_minimum, coinList[selectedChainIndex].withdrawMinAmount?.roundHalfUpString(
                        coinList[selectedChainIndex].precision!!)?.stripTrailingZeros()?.formatDecimal() + currencyName.lowercase())
                }
            }
        }
        // Must run only once, because each call adds another address watcher and another pair of
        // subscriptions.
        addressRequestChain()
        mBinding.imgTransfer.setClickListenerWithDelay {
            // The answer arrives in the canUseFutures observer, which opens the transfer screen.
            withdrawViewModel.checkCurrencyInFutures(currencyName)
        }
        mBinding.imgChooseAddress.setClickListenerWithDelay {
                // Opens the address book with addressType 0 through the host activity's launcher;
                // its result goes to the activity.
                val intent = Intent(walletWithdrawV2Activity, AddressBookActivity::class.java)
                intent.putExtra("addressType", 0)
                intent.putExtra("currencyName", currencyName)
                walletWithdrawV2Activity.activityResultLauncher?.launch(intent)

        }
        // Resets the address, chain label, amount, memo and fee. It also makes the address and
        // memo fields editable again after applyAddressBean locked them.
        mBinding.imgCleanAddress.setClickListenerWithDelay {
            mBinding.etRaiseAddress.setText(null)
            mBinding.tvChain.text = getString(R.string.wallet_select_chain_placehold_please)
            mBinding.tvChain.setTextColor(ContextCompat.getColor(requireContext(), R.color.textPromptColor))
            address = null
            addressId = null
            mBinding.etRaiseAddress.isClickable = true
            mBinding.etRaiseAddress.isFocusable = true
            mBinding.etRaiseAddress.isFocusableInTouchMode = true
            mBinding.etWithdrawMemo.isClickable = true
            mBinding.etWithdrawMemo.isFocusable = true
            mBinding.etWithdrawMemo.isFocusableInTouchMode = true
            mBinding.etRaiseAddress.requestFocus()
            mBinding.clChain.isClickable = true
            mBinding.etRaiseNumber.setText(null)
            mBinding.etWithdrawMemo.setText(null)
            mBinding.tvRaiseFeeNumber.text = getString(R.string.wallet_withdraw_fee_amount, "0", currencyName.uppercase())
        }

    }

    /**
     * A blank currency opens the recharge coin picker with request code 6; otherwise the view
     * model loads the currency's chains, which arrive in chinaCoinListLiveData.
     */
    private fun selectCoinIfEmpty() {
        if (currencyName.isBlank()) {
            startActivityForResultFromFragment(WalletRechargeSelectCoinActivity::class, 6)
        } else {
            withdrawViewModel.onCurrencySelected(currencyName)
        }
    }

    /**
     * IntentIntegrator starts the scan activity for a result on the host activity, so the scanned
     * text is delivered there and not to this fragment.
     */
    private fun openQrScanner() {
        IntentIntegrator(requireActivity())
            .setOrientationLocked(true)
            .setCameraId(0)
            .setBeepEnabled(true)
            .setCaptureActivity(CustomScanActivity::class.java)
            .initiateScan()
    }

    /**
     * Stores the list, shows the chain popup and writes the fee range. For example, fees "1",
     * "0.5" and "2" give "0.5 ～ 2", while equal fees show a single value. A null or empty list
     * still opens the popup with the previous coinList.
     */
    private fun applyCoinList(it: List<WalletCoinChinaBean>?) {
        if(!isEmptyObject(it) && it != null) {
            coinList = it
        popupChainSelect.show(coinList, mBinding.tvRaiseCoinName.text.toString() == "XT", false, currencyName, 2)
        var minFee = "0"
        var maxFee = "0"
        it.forEachIndexed { index, chain ->
            if (isNotEmptyObject(chain.withdrawFee) && isNotEmptyString(chain.withdrawFee) && chain.withdrawFee != "null" ) {
                chain.withdrawFee?.let { fee ->
                    val feeValue = fee.toDouble()
                    // The first chain seeds both bounds, and every later chain with a usable fee
                    // widens them. Chains with a missing or "null" fee are skipped.
                    if (index == 0) {
                        minFee = fee
                        maxFee = fee
                    } else {
                        if (minFee.toDouble() > feeValue) {
                            minFee = fee
                        }
                        if (maxFee.toDouble() < feeValue) {
                            maxFee = fee
                        }
                    }
                }
            }
        }
        if (minFee == maxFee) {
            mBinding.tvFeeRange.text = getString(R.string.wallet_withdraw_chain_fee_range, "${toPlainString2(minFee)} ${currencyName.uppercase()}")
        } else {
            mBinding.tvFeeRange.text = getString(R.string.wallet_withdraw_chain_fee_range, "${toPlainString2(minFee)} ～ ${toPlainString2(maxFee)} ${currencyName.uppercase()}")
        }
        // When a chain is already chosen, it is found by name and its fee, minimum-amount hint and
        // minimum tip are shown; otherwise the fee label shows 0.
        if (mBinding.tvChain.text.toString() != getString(R.string.wallet_select_chain_placehold_please)) {
            val currentChain = it.firstOrNull { it.chain == mBinding.tvChain.text.toString() }
            if (isNotEmptyObject(currentChain)) {
                mBinding.tvRaiseFeeNumber.text = getString(
                    R.string.wallet_withdraw_fee_amount,
                    currentChain?.withdrawFee?.let { fee -> fee.toBigDecimal().toPlainString().formatDecimal() },
                    currencyName.uppercase()
                )
                mBinding.etRaiseNumber.hint = getString(
                    R.string.wallet_withdraw_min_amount,
                    currentChain?.withdrawMinAmount?.let { minAmount ->
                        minAmount.roundHalfUpString(currentChain.precision ?: 0)?.stripTrailingZeros()?.formatDecimal()
                    }
                )
                mBinding.tvAvailableTip.text = getString(R.string.wallet_cannot_less_minimum,
                    currentChain?.withdrawMinAmount?.roundHalfUpString(currentChain.precision!!)?.stripTrailingZeros()?.formatDecimal()+currencyName.uppercase())
            }
        } else {
            mBinding.tvRaiseFeeNumber.text = getString(R.string.wallet_withdraw_fee_amount, "0", currencyName.uppercase())
        }
        }else{
            popupChainSelect.show(coinList, mBinding.tvRaiseCoinName.text.toString() == "XT", false, currencyName, 2)
        }
    }

    /**
     * Sends the withdrawal, with faResultId "" from the whitelist path or the nonce from the RxBus
     * event. address must be set by then, because it is read with !!. A response with a real id
     * clears the form as the clean button does, posts TRANSFER_UPDATE_WALLET and opens the
     * withdrawal detail.
     */
    private fun submitWithdraw(faResultId: String?) {

        val amount = mBinding.etRaiseNumber.text.toString().removeThousandsSeparator().replace(",","")
        val realAddress = address!!.trim()
        val etMemo =  if (mBinding.llViewMemo.visibility == View.VISIBLE) {
            mBinding.etWithdrawMemo.text.toString()
        } else {
            null
        }
        // memo here holds the chain bean id set in applyAddressBean or the chain popup. The typed memo is sent as
        // etMemo, which is null while the memo row is hidden.
        withdrawViewModel.submitWithdraw(WalletWithdrawBean("CHAIN_TRANSFER", null, null, realAddress, amount, faResultId.orEmpty(), memo, etMemo, if (internalTransfer) 1 else 0)).observe(this) {
            if (isNotEmptyObject(it) && isNotEmptyObject(it.id)
                && isNotEmptyString(it.id)
                && it.id != "null"
            ) {
                mBinding.etRaiseAddress.setText(null)
                mBinding.tvChain.text = getString(R.string.wallet_select_chain_placehold_please)
                mBinding.tvChain.setTextColor(ContextCompat.getColor(requireContext(), R.color.textPromptColor))
                address = null
                addressId = null
                mBinding.etRaiseAddress.isClickable = true
                mBinding.etRaiseAddress.isFocusable = true
                mBinding.etRaiseAddress.isFocusableInTouchMode = true
                mBinding.etWithdrawMemo.isClickable = true
                mBinding.etWithdrawMemo.isFocusable = true
                mBinding.etWithdrawMemo.isFocusableInTouchMode = true
                mBinding.etRaiseAddress.requestFocus()
                mBinding.clChain.isClickable = true
                mBinding.etRaiseNumber.setText(null)
                mBinding.etWithdrawMemo.setText(null)
                mBinding.tvRaiseFeeNumber.text = getString(R.string.wallet_withdraw_fee_amount, "0", currencyName.uppercase())
                RxBus.instance.post(RxBusData.Action.TRANSFER_UPDATE_WALLET.createRxBusData(true))
                it.id?.let { withdrawId -> WalletsRouters.openWithdrawDetail(withdrawId, 1) }
            }
        }
    }

    /**
     * Enables the button only when address and amount are present, no error or minimum tip shows,
     * and premium is strictly below the amount. For example, premium 1.1 with amount 1.1 keeps it
     * disabled. The && chain stops at the empty-amount check before the amount is parsed.
     */
    private fun updateSubmitButton() {
        if (isNotEmptyString(mBinding.etRaiseAddress.text.toString())
            && isNotEmptyString(mBinding.etRaiseNumber.text.toString().removeThousandsSeparator())
            && mBinding.tvAddressErrorRemind.visibility == View.GONE
            && mBinding.tvAvailableTip.visibility == View.GONE
            && premium?.toBigDecimal()!! < BigDecimal(mBinding.etRaiseNumber.text.toString().removeThousandsSeparator().replace(",", ""))
        ) {
            mBinding.tvRaiseSubmit.apply {
                setButtonSolidColor(ContextCompat.getColor(context, R.color.mainColor))
                setButtonTextColor(ContextCompat.getColor(context, R.color.textBlackColor))
                updateDrawable()
            }
            mBinding.tvRaiseSubmit.isClickable = true
        } else {
            mBinding.tvRaiseSubmit.apply {
                setButtonSolidColor(ContextCompat.getColor(context, R.color.mainColorA20))
                setButtonTextColor(ContextCompat.getColor(context, R.color.textBlackColorA40))
                updateDrawable()
            }
            mBinding.tvRaiseSubmit.isClickable = false
        }
    }

    /**
     * Sets the flag before the text, so the watcher sends this text to the internal-transfer check
     * rather than the chain search; null is ignored.
     */
    fun setAddressText(text: String?) {
        if (text == null) return
        addressProgrammatic = true
        mBinding.etRaiseAddress.setText(text)
        mBinding.etRaiseAddress.setSelection(text.length)
    }

    /**
     * Loads tips info of type 2 for the selected chain; the result is shown by the tipsInfo
     * observer. With no chain at that index, or a null chainId, the id is sent as the string
     * "null".
     */
    private fun requestChainFee() {
        withdrawViewModel.loadTipsInfo(2, withdrawViewModel.currencyId, coinList.getOrNull(selectedChainIndex)?.chainId.toString())
    }
    
    /**
     * The new balance arrives in getSingleCoinLiveData, whose observer clears refreshingAvailable.
     */
    fun refreshCoinAsset() {
        refreshingAvailable = true
        withdrawViewModel.loadSingleCoinAmount(currencyName)
    }

    /**
     * Fills the form from an address-book entry. The field is cleared first; the blank text emits
     * nothing and leaves the flag set after it in place, so the entry's address goes to
     * addressSubject. A different currency switches and reloads the chain list. The same currency
     * selects the entry's chain by chainId, applies it, and locks the memo field when the entry
     * carries a memo.
     */
    fun applyAddressBean(bean: AddressListResp) {
        if (isNotEmptyObject(bean)) {
            mBinding.etRaiseAddress.setText(null)
            addressFromAddressBook = true
            internalTransfer = false
            address = bean.address
            addressId = bean.id
            mBinding.etRaiseAddress.setText(address)
            mBinding.tvChain.text = bean.chain
            mBinding.tvChain.setTextColor(
                ContextCompat.getColor(requireContext(), R.color.textPrimaryColor)
            )
            if (isNotEmptyObject(bean.currency) && isNotEmptyString(bean.currency) && bean.currency != "null") {
                if (currencyName != bean.currency) {
                    currencyName = bean.currency.toString()
                    if (MarketCache.spotCoins.isEmpty()) withdrawViewModel.loadCoinConfigList() else selectCoinIfEmpty()
                    mBinding.tvRaiseCoinName.text = currencyName.uppercase()
                } else {
                    if(coinList.isNotEmpty()){
                        coinList.forEachIndexed { index, bean1 ->
                            if (bean1.chainId == bean.chainId) {
                                selectedChainIndex = index
                                // Set for every chain whose chainId matches the entry, so the last
                                // match wins, the same as selectedChainIndex.
                                memo = bean1.id.toString()
                            }
                        }
                        // applyRaiseSection also sets address to null and clears the amount, so
                        // the address?.let call further down finds null.
                        applyRaiseSection(
                            coinList[selectedChainIndex].withdrawStatus ?: 0,
                            coinList[selectedChainIndex].withdrawMinAmount,
                            coinList[selectedChainIndex].precision
                        )
                        requestChainFee()
                        coinList[selectedChainIndex].chainId?.let {
                            withdrawViewModel.loadWithdrawalFee(
                                it,
                                withdrawViewModel.currencyId
                            )
                        }
                        if (isNotEmptyObject(bean.memo) && isNotEmptyString(bean.memo)) {
                            mBinding.etWithdrawMemo.setText(bean.memo)
                            mBinding.etWithdrawMemo.isClickable = false
                            mBinding.etWithdrawMemo.isFocusable = false
                            mBinding.llViewMemo.visibility = View.VISIBLE
                            val memo = mBinding.etWithdrawMemo.text.toString().trim()
                            address?.let {
                                withdrawViewModel.loadInternalTransfers(
                                    it,
                                    coinList[selectedChainIndex].id.toString(),
                                    memo
                                )
                            }

                        } else {
                            mBinding.etWithdrawMemo.setText(null)
                            mBinding.etWithdrawMemo.isClickable = true
                            mBinding.etWithdrawMemo.isFocusable = true
                            mBinding.etWithdrawMemo.isFocusableInTouchMode = true
                            if (coinList[selectedChainIndex].isNeedMemo ==1 ) {
                                mBinding.llViewMemo.visibility = View.VISIBLE
                            } else {
                                mBinding.llViewMemo.visibility = View.GONE
                            }

                        }
                    }
                }
            }
            // The address field stays locked until the clean button re-enables it.
            mBinding.etRaiseNumber.setText(null)
            mBinding.tvAddressErrorRemind.visibility = View.GONE
            mBinding.etRaiseAddress.isClickable = false
            mBinding.etRaiseAddress.isFocusable = false
            updateSubmitButton()
        }
    }

    /**
     * Switches to another currency and clears the address, memo, amount and chain label. The
     * programmatic flag survives the cleared field, so the next address entered goes to
     * addressSubject.
     */
    fun setCurrency(currency: String) {
        currencyName = currency
        currencyInitialized = true
        withdrawViewModel.selectCurrency(currencyName)
        addressProgrammatic = true
        mBinding.etRaiseAddress.setText(null)
        mBinding.etWithdrawMemo.setText(null)
        mBinding.etRaiseNumber.setText(null)
        mBinding.tvAddressErrorRemind.visibility = View.GONE
        mBinding.tvChain.text = getString(R.string.wallet_select_chain_placehold_please)
        mBinding.tvChain.setTextColor(
            ContextCompat.getColor(requireContext(), R.color.textPromptColor)
        )
        if (MarketCache.spotCoins.isEmpty()) {
            withdrawViewModel.loadCoinConfigList()
        } else {
            selectCoinIfEmpty()
        }
    }

    /**
     * Checks the per-currency withdrawal limit. A value of 0 hides the amount and submit sections
     * and shows the unavailable notice; any other value, null included, applies the selected
     * chain's section. Each call observes a new LiveData.
     */
    private fun getTypeRaiseAsset() {
        mBinding.otcNumTip.setVisibleOrGone(false)
        withdrawViewModel.getWithDrawLimitLiveData(currencyName).observe(this){
            if(it!=null && it==0) {
                mBinding.llViewRaise.gone()
                mBinding.llRaiseSubmit.gone()
                mBinding.rlNotRaise.visible()
            }else{
                if(coinList.isNotEmpty()){
                    applyRaiseSection(coinList[selectedChainIndex].withdrawStatus ?: 0, coinList[selectedChainIndex].withdrawMinAmount, coinList[selectedChainIndex].precision)
                }
            }
        }
    }

    /**
     * A positive isPayOut shows the amount section, clears address and the amount, and sets the
     * minimum hint and tip at outDecimal places (0 when null); zero or less shows the unavailable
     * notice. A null or blank minCash shows a minimum of "0", while the string "null" takes the
     * rounding branch.
     */
    private fun applyRaiseSection(isPayOut: Int, minCash: String?, outDecimal: Int?) {
        if (isPayOut > 0) {
            mBinding.llViewRaise.visible()
            mBinding.llRaiseSubmit.visible()
            address = null
            if (minCash.isNullOrBlank() && minCash != "null") {
                mBinding.etRaiseNumber.hint = getString(R.string.wallet_withdraw_min_amount, "0")
            } else {
                mBinding.etRaiseNumber.hint = getString(R.string.wallet_withdraw_min_amount, minCash.roundHalfUpString(outDecimal ?: 0).stripTrailingZeros().formatDecimal())
                mBinding.tvAvailableTip.text = getString(
                    R.string.wallet_cannot_less_minimum,
                    minCash.roundHalfUpString(outDecimal ?: 0).stripTrailingZeros().formatDecimal() + currencyName.uppercase()
                )
            }
            mBinding.tvRaisePracticalNumber.setText("0".formatDecimal())
            mBinding.tvRaisePracticalUnit.text = currencyName.uppercase()
            mBinding.etRaiseNumber.setText(null)
            mBinding.llViewRaise.visible()
            mBinding.llRaiseSubmit.visible()
            mBinding.rlNotRaise.gone()
        } else {
            mBinding.llViewRaise.gone()
            mBinding.llRaiseSubmit.gone()
            mBinding.rlNotRaise.visible()
        }
    }

    /**
     * Errors from URLs containing "withdraw" show the server message in a popup with only a
     * confirm button, and closing it resets internalTransfer. All other errors go to the base
     * handler.
     */
    override fun handleError(code: String?, errMsg: HttpResult?, url: String?, context: Context?) {

        if(url!=null && url.contains("withdraw")) {
            CenterPopupCustom(requireContext()).apply {
                updateContent(content = errMsg?.msg)
                hideCancelButton()
                setFinishListener {
                    internalTransfer = false
                }
            }.showPopupWindow()
        }else {
            super.handleError(code, errMsg, url, context)
        }

    }

}
