/*
 * Drives a form that adds a withdrawal address: the user picks a coin and one of its chains,
 * enters an address, a required label and an optional memo, and can mark the address for the
 * whitelist. On first data load, the coin name is resolved to an id from the cached spot coins and
 * the view model is asked for that coin's chains. When the chains arrive, their fees are
 * requested, and the fee answer opens the chain popup. The chain, fee and address-match answers
 * come back through view model LiveData observers, and all of them read or rewrite the shared
 * chainList and selectedChainIndex. Typed addresses are debounced and checked against the chains,
 * and that check sets the error hint that gates the submit button. A whitelisted submit waits for
 * a security verification result on RxBus before posting; onAddressSaved then broadcasts the
 * change and closes the activity.
 */
package com.app.xt.wallets.withdrawv2.ui

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.core.content.ContextCompat
import com.afollestad.assent.Permission
import com.app.xt.apiservices.wallet.WalletsRouters
import com.app.xt.ui.act.CustomScanActivity
import com.app.xt.wallets.R
import com.app.xt.wallets.chain.WalletPopupChainSelect
import com.app.xt.wallets.data.bean.BlockchainAddAddressBean
import com.app.xt.wallets.data.bean.WalletCoinChinaBean
import com.app.xt.wallets.databinding.FragmentAddAddressBlockchainBinding
import com.app.xt.wallets.recharge.ui.WalletRechargeSelectCoinActivity
import com.app.xt.wallets.withdrawv2.vm.AddAddressBookViewModel
import com.app.xtlib.base.RxBusData
import com.app.xtlib.base.frg.BaseFragment
import com.app.xtlib.ext.runWithPermissions
import com.app.xtlib.util.RxBus
import app.lang.registerInBus
import app.wallet.sort.findSpotCoinNullable
import app.databinding.ids.MarketCache
import app.util.DataState
import app.util.EmptyState
import app.util.HttpResult
import app.util.isEmptyObject
import app.util.isNotEmptyObject
import app.util.isNotEmptyString
import app.util.setClickListenerWithDelay
import app.util.showErrorToast
import app.util.showSuccessToast
import app.util.showWarningToast
import app.util.startActivityForResultFromFragment
import app.dialog.DialogBuilder
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.subjects.PublishSubject
import com.google.zxing.integration.android.IntentIntegrator
import org.koin.androidx.viewmodel.ext.android.viewModel
import razerdp.basepopup.compat.BasePopupWindow
import java.util.concurrent.TimeUnit

//添加地址
class AddAddressBlockchainFragment : BaseFragment<FragmentAddAddressBlockchainBinding>() {

    /**
     * Obtained from Koin and also handed to the base class through getViewModel.
     */
    private val addressViewModel: AddAddressBookViewModel by viewModel()

    /**
     * Set once the user switches to another coin, so that a successful save also broadcasts the
     * new coin name with the chosen chain index.
     */
    private var currencyChanged = false

    /**
     * Set on every valid submit. While it is true, a SAVE_WHITE_WITHDRAW_ADDRESS bus event with a
     * non-empty payload leads to submitAddress, and the flag is cleared after that call.
     */
    private var whitelistSaving = false

    /**
     * One-shot flag. When true, the next change to the address text is swallowed instead of being
     * sent to the chain lookup, and the flag resets itself.
     */
    private var addressTextSuppressed = false

    /**
     * Compared case-insensitively everywhere, and shown upper-cased.
     */
    private var currencyName: String = ""
    /**
     * Holds the text "null" when no cached coin matches, because toString is applied to a null id.
     */
    private var currencyId: String = ""
    /**
     * A value of 2 prefills the address, memo and chain from the arguments. After a save, a value
     * of 1 returns a result to the calling activity, and any other value opens the address book.
     */
    private var fromPage: Int = 1

    /**
     * 待提币列表
     */
    private var chainList: List<WalletCoinChinaBean> = listOf()

    /**
     * Position in chainList of the chosen chain, or -1 when none is chosen. It is reset whenever
     * the coin changes, because chainList is replaced.
     */
    private var selectedChainIndex: Int = -1

    /**
     * Built lazily on first use because it needs requireContext, so it must not be touched before
     * the fragment is attached.
     */
    private val chainPopup by lazy {
        WalletPopupChainSelect(requireContext(), true).apply {
            this.setOnDismissListener(object : BasePopupWindow.OnDismissListener() {
                override fun onDismiss() {
                    // When the popup closes, the "choose a chain" hint shows only if no chain text
                    // has been set.
                    if (this@AddAddressBlockchainFragment.binding.tvChain.text.toString().isEmpty()) {
                        this@AddAddressBlockchainFragment.binding.tvChainTip.visibility = View.VISIBLE
                    } else {
                        this@AddAddressBlockchainFragment.binding.tvChainTip.visibility = View.GONE
                    }
                }
            })
            this.setClickListener(object : WalletPopupChainSelect.ChainSelectListener {
                // When isXT is true, pos is not trusted. The chain is looked up in chainList by
                // comparing each chain field with the lowercased name. If nothing matches,
                // firstOrNull gives null and indexOf(null) gives -1, so pos is kept.
                override fun onChainSelected(pos: Int, chainName: String, isXT: Boolean) {

                    var finalPos: Int = pos
                    if (isXT) {
                        //这里要更新选择的索引为 chainList索引
                        val index = chainList.indexOf(chainList.firstOrNull { it.chain == chainName.lowercase() })
                        if (index >= 0) {
                            finalPos = index
                        }
                    }

                    selectedChainIndex = finalPos
                    this@AddAddressBlockchainFragment.binding.tvChain.text = chainName
                    this@AddAddressBlockchainFragment.binding.tvChain.setTextColor(
                        ContextCompat.getColor(
                            requireContext(),
                            R.color.textPrimaryColor
                        )
                    )

                    // A chain counts as open only when both of its status fields equal 1. Then the
                    // pause label hides and the memo row follows isNeedMemo. Otherwise the pause
                    // label shows and the memo row keeps whatever visibility it had.
                    if (chainList.isNotEmpty() && selectedChainIndex >= 0) {
                        if (chainList[selectedChainIndex].withdrawStatus == 1 && chainList[selectedChainIndex].withdrawStatus == 1 && chainList[selectedChainIndex].relationWithdrawStatus == 1) {
                            this@AddAddressBlockchainFragment.binding.tvPause.visibility = View.GONE
                            //该链是否需要memo
                            if (chainList[selectedChainIndex].isNeedMemo == 1) {
                                this@AddAddressBlockchainFragment.binding.llMemo.visibility = View.VISIBLE
                            } else {
                                this@AddAddressBlockchainFragment.binding.llMemo.visibility = View.GONE
                            }
                        } else {
                            this@AddAddressBlockchainFragment.binding.tvPause.visibility = View.VISIBLE
                        }
                    } else {
                        //暂停显示
                        this@AddAddressBlockchainFragment.binding.tvPause.visibility = View.VISIBLE
                    }
                }
            })
        }
    }

    override fun initListener() {
        // With no chains loaded, a tap only reloads them; the popup then opens from the fee
        // observer in initData rather than here.
        this@AddAddressBlockchainFragment.binding.clChain.setClickListenerWithDelay {
            if (chainList.isEmpty()) {
                addressViewModel.loadCoinChina(currencyId)
            } else {
                chainPopup.showPopupWindow()
            }
        }

        binding.llRaiseSelectCoin.setClickListenerWithDelay() {
            // Request code 3 is the one matched in onActivityResult to take the chosen coin.
            this@AddAddressBlockchainFragment.startActivityForResultFromFragment(
                WalletRechargeSelectCoinActivity::class, 3
            )
        }

        //扫描地址
        binding.imgScanAddress.setClickListenerWithDelay {
            // The scanner opens only after both camera and storage permissions are granted; a
            // denial does nothing.
            requireActivity().runWithPermissions(
                Permission.CAMERA,
                Permission.READ_EXTERNAL_STORAGE,
                onGranted = {
                    openScanner()
                }) {}
        }

        //添加备注信息
        binding.etAddressMemo.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            // Any edit to the label field re-evaluates whether submit is allowed.
            override fun afterTextChanged(s: Editable?) {
                updateSubmitButton()
            }

            // The label-required hint tracks the field: it shows while the field is empty and
            // hides otherwise.
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                if (binding.etAddressMemo.text.toString().isEmpty()) {
                    binding.tvAddressMemoRemind.visibility = View.VISIBLE
                } else {
                    binding.tvAddressMemoRemind.visibility = View.GONE
                }
            }
        })

        //提交
        binding.tvRaiseSubmit.setClickListenerWithDelay {
            // Submitting needs a chain text, an index inside chainList, an address and a label;
            // the chain memo field is not checked. Each missing part turns on its own hint, and
            // nothing is sent.
            if (binding.tvChain.text.toString().isEmpty() || selectedChainIndex !in chainList.indices || binding.etRaiseAddress.text.toString()
                    .isEmpty() || binding.etAddressMemo.text.toString().isEmpty()
            ) {
                if (binding.tvChain.text.toString().isEmpty() || selectedChainIndex !in chainList.indices) {
                    binding.tvChainTip.visibility = View.VISIBLE
                }
                if (binding.etRaiseAddress.text.toString().isEmpty()) {
                    binding.tvAddressErrorRemind.text =
                        getString(R.string.wallet_add_address_placehold_please)
                    binding.tvAddressErrorRemind.visibility = View.VISIBLE
                }
                if (binding.etAddressMemo.text.toString().isEmpty()) {
                    binding.tvAddressMemoRemind.visibility = View.VISIBLE
                }
            } else {
                // Set on both paths. On the whitelist path it is what lets the later bus event go
                // on to submit.
                whitelistSaving = true
                if (binding.cbWhitelist.isChecked) {
                    // The verification answer returns as a SAVE_WHITE_WITHDRAW_ADDRESS bus event
                    // handled in initData, which submits with update type 1.
                    DialogBuilder().showSecurityVerify(
                        104,
                        requireActivity()
                    )
                } else {
                    // Without the whitelist, the address is sent at once with no verification id
                    // and update type 0.
                    submitAddress(null, 0)
                }
            }
        }
    }

    override fun initView() {
        // toString turns a missing argument into the text "null".
        currencyName = arguments?.getString("currencyName").toString()
        // getInt gives 0 for a missing key, but the non-null assertion throws if the fragment has
        // no arguments at all.
        fromPage = arguments?.getInt("fromPage")!!
        if (fromPage == 2) {
            val address = arguments?.getString("address").toString()
            val memo = arguments?.getString("memo").toString()
            // The "null" check catches the text that toString produces for a missing or null
            // argument.
            if (address.isNotEmptyObject() && address.isNotEmptyString() && address != "null") {
                binding.etRaiseAddress.setText(address)
            }
            if (memo.isNotEmptyObject() && memo.isNotEmptyString() && memo != "null") {
                // The prefill goes to etRaiseMemo, the optional chain memo, not to the required
                // label field etAddressMemo.
                binding.etRaiseMemo.setText(memo)
            }
        }
    }

    override fun getLayoutId(): Int = R.layout.fragment_add_address_blockchain

    override fun getViewModel(): AddAddressBookViewModel = addressViewModel

    override fun initData() {
        //加载币种列表匹配币种ID
        currencyId = MarketCache.spotCoins.firstOrNull {
            // Upper-casing both sides makes the match case-insensitive; with no match, the id
            // becomes "null".
            it.currency?.uppercase() == currencyName.uppercase()
        }?.id.toString()

        binding.tvRaiseCoinName.text = currencyName.uppercase()

        // Attaches the debounced address lookup before any chain data arrives.
        setupAddressSearch()

        //加载待提币列表
        addressViewModel.loadCoinChina(currencyId)

        //待提币列表
        addressViewModel.observeCoinChinaList().observe(this@AddAddressBlockchainFragment) { chain ->
            if (chain.isNullOrEmpty()) {
                // On a null or empty answer, the previous chainList is kept and only a warning is
                // shown.
                showWarningToast(getString(R.string.wallet_network_china_suspended))
                return@observe
            }
            chainList = chain
            binding.tvRaiseCoinName.text = currencyName.uppercase()

            // The fee answer is what opens the chain popup, so every chain load, including the
            // first one, ends with the popup showing.
            addressViewModel.loadCoinChinaFee(currencyId, chainList)

            if (fromPage == 2) {
                // This local variable shadows the field. It is parsed with toInt below, so a
                // non-empty value here must be numeric text.
                val currencyId: String = arguments?.getString("currencyId").toString()
                val chainId: String = arguments?.getString("chainId").toString()
                // Every row that matches both ids re-selects the chain, so if several match, the
                // last one stays selected.
                chain.forEachIndexed { index, bean ->
                    if (currencyId.isNotEmptyObject() && currencyId.isNotEmptyString() && currencyId != "null" && chainId.isNotEmptyObject() && chainId.isNotEmptyString() && chainId != "null" && bean.currencyId == currencyId.toInt() && bean.chainId == chainId) {
                        selectedChainIndex = index
                        binding.tvChain.text = bean.chain
                        binding.tvChain.setTextColor(
                            ContextCompat.getColor(
                                requireContext(),
                                R.color.textPrimaryColor
                            )
                        )
                        if (chainList.isNotEmpty() && selectedChainIndex >= 0) {
                            if (chainList[selectedChainIndex].withdrawStatus == 1 && chainList[selectedChainIndex].withdrawStatus == 1 && chainList[selectedChainIndex].relationWithdrawStatus == 1) {
                                binding.tvPause.visibility = View.GONE
                                //该链是否需要memo
                                if (chainList[selectedChainIndex].isNeedMemo == 1) {
                                    binding.llMemo.visibility = View.VISIBLE
                                } else {
                                    binding.llMemo.visibility = View.GONE
                                }
                            } else {
                                binding.tvPause.visibility = View.VISIBLE
                            }
                        } else {
                            //暂停显示
                            binding.tvPause.visibility = View.VISIBLE
                        }
                    }
                }
            }
        }

        // A null fee answer keeps the current chainList; otherwise the fee list replaces it before
        // the popup shows. selectedChainIndex is not reset in either case.
        addressViewModel.observeFeeCoinList().observe(this@AddAddressBlockchainFragment) { chain ->
            if (chain == null) {
                // The isXT flag is true only when the displayed coin name equals the fixed
                // literal.
                chainPopup.show(
                    chainList,
                    binding.tvRaiseCoinName.text.toString() == "XT",
                    isRecharge = false,
                    currencyName = currencyName,
                    type = 3
                )
            } else {
                chainList = chain
                chainPopup.show(
                    chainList,
                    binding.tvRaiseCoinName.text.toString() == "XT",
                    isRecharge = false,
                    currencyName = currencyName,
                    type = 3
                )
            }
        }

        //判断是否是该链
        addressViewModel.observeAddressChainList().observe(this@AddAddressBlockchainFragment) { addList ->

            if (addList.isEmpty()) {
                // An empty answer means no chain accepts the typed address, so the error hint
                // shows and submit is disabled.
                binding.tvAddressErrorRemind.visibility = View.VISIBLE
                binding.tvAddressErrorRemind.text = getString(R.string.wallet_address_error_remind)
                updateSubmitButton()
            } else {
                // With no chain chosen, the answer is ignored and the hint keeps its current
                // state.
                if (selectedChainIndex >= 0) {
                    val theBean =
                        addList.firstOrNull { it.chainId == chainList[selectedChainIndex].chainId }

                    // The selected chain accepts the address, so the error hint hides.
                    if (theBean?.isMatch == true) {
                        binding.tvAddressErrorRemind.visibility = View.GONE
                    } else {   //非当前链
                        // Otherwise, any chain that accepts the address lets the form switch to it
                        // instead of showing an error.
                        val anyMatch = addList.firstOrNull { it.isMatch == true }
                        if (anyMatch.isEmptyObject()) {   //整个列表非当前链
                            //非已选链
                            binding.tvAddressErrorRemind.visibility = View.VISIBLE
                            binding.tvAddressErrorRemind.text =
                                getString(R.string.wallet_address_error_remind)

                            updateSubmitButton()
                        } else {
                            //存在合格链
                            binding.tvAddressErrorRemind.visibility = View.GONE

                            // This checks again for a matching entry on the selected chain. If one
                            // exists, the selection stays and only the hint and the memo row are
                            // updated.
                            val bean =
                                addList.firstOrNull { it.chainId == chainList[selectedChainIndex].chainId && it.isMatch == true }
                            if (bean.isNotEmptyObject()) {
                                binding.tvChainTip.visibility = View.GONE
                                //该链是否需要memo
                                if (chainList[selectedChainIndex].isNeedMemo == 1) {
                                    binding.llMemo.visibility = View.VISIBLE
                                } else {
                                    binding.llMemo.visibility = View.GONE
                                }
                            } else {   //非已选择链
                                //选第一个匹配的链
                                anyMatch?.let { match ->
                                    chainList.forEachIndexed { index, chainBean ->
                                        if (chainBean.chainId == match.chainId) {
                                            //定位选择该链
                                            selectedChainIndex = index
                                            // Selection moves to the first accepting chain. If
                                            // several chainList entries share that chainId, the
                                            // last of them stays selected.
                                            binding.tvChain.text = chainBean.chain
                                            binding.tvChain.setTextColor(
                                                ContextCompat.getColor(
                                                    requireContext(), R.color.textPrimaryColor
                                                )
                                            )
                                            binding.tvChainTip.visibility = View.GONE
                                            //该链是否需要memo
                                            if (chainList[selectedChainIndex].isNeedMemo == 1) {
                                                binding.llMemo.visibility = View.VISIBLE
                                            } else {
                                                binding.llMemo.visibility = View.GONE
                                            }
                                        }
                                    }
                                }
                            }

                            //更新按钮状态
                            updateSubmitButton()
                        }
                    }
                }
            }
        }

        // The subscription is on a global bus and is tied to this fragment by registerInBus.
        // Events that arrive while isFirstLoad is true are dropped.
        RxBus.rxBus.ofType(RxBusData::class.java).subscribe { data ->
            if (isFirstLoad()) {
                return@subscribe
            }
            when (data.action) {
                RxBusData.Action.SAVE_WHITE_WITHDRAW_ADDRESS -> {
                    if (whitelistSaving) {
                        // The payload is cast straight to String, so a payload of any other type
                        // throws.
                        val account = data.data as String
                        // An empty verification result leaves whitelistSaving set, so a later
                        // event can still submit.
                        if (account.isNotEmptyString()) {
                            submitAddress(account, 1)
                            whitelistSaving = false
                        }
                    }
                }

                RxBusData.Action.SCAN_RESULT -> {
                    // Scan results can also arrive over the bus, and they fill the address field
                    // the same way.
                    val contents = data.data as String
                    fillAddress(contents)
                }

                else -> {}
            }
        }.registerInBus(this)
    }

    /**
     * 设置地址输入监听并查询链
     */
    fun setupAddressSearch() {
        // Receives the raw address text from the watcher below.
        val subject = PublishSubject.create<String>()
        binding.etRaiseAddress.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {
                // no-op
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Consumes exactly one change: the flag is cleared and the text is not pushed into
                // the lookup.
                if (addressTextSuppressed) {
                    addressTextSuppressed = false
                    return
                }
                subject.onNext(s.toString())
            }

            override fun afterTextChanged(s: Editable?) {
                updateSubmitButton()
            }
        })

        // Consecutive identical inputs are dropped first, then only an input followed by 500 ms of
        // quiet passes. For example, typing "ab", "abc", "ab" within 500 ms passes all three
        // through distinctUntilChanged, but debounce emits only the final "ab".
        subject.distinctUntilChanged().debounce(
            500, TimeUnit.MILLISECONDS
        )
            .switchMap { input ->
                // 根据输入的地址查询链
                requestAddressChains(input)
            }.subscribe {
            }
    }

    /**
     * 根据地址查询链列表
     */
    fun requestAddressChains(query: String?): Observable<ArrayList<String>> {
        // The lookup runs as a side effect and its answer arrives through observeAddressChainList.
        // A null query sends nothing.
        query?.let { address ->
            addressViewModel.requestAddressChain(address, currencyId)
        }
        // The returned Observable completes without items, so switchMap emits nothing and the
        // empty subscribe never runs.
        return Observable.empty<ArrayList<String>>()
    }

    /**
     * 填充地址输入框
     */
    private fun fillAddress(content: String?) {
        if (content != null) {
            binding.etRaiseAddress.setText(content)
            // Moves the cursor to the end of the filled text.
            binding.etRaiseAddress.setSelection(content.length)
        }
    }

    /**
     * 更新提交按钮状态
     */
    fun updateSubmitButton() {
        // Submit is enabled only when the address and label are both non-blank and the error hint
        // is exactly GONE, so INVISIBLE also counts as an error. When disabled, the button is
        // dimmed and made non-clickable.
        if (binding.etRaiseAddress.text.toString().isBlank() || binding.etAddressMemo.text.toString().isBlank()
            || binding.tvAddressErrorRemind.visibility != View.GONE) {
            binding.tvRaiseSubmit.apply {
                setButtonSolidColor(ContextCompat.getColor(context, R.color.mainColorA20))
                setButtonTextColor(ContextCompat.getColor(context, R.color.textBlackColorA40))
                updateDrawable()
            }
            binding.tvRaiseSubmit.isClickable = false
        } else {
            binding.tvRaiseSubmit.apply {
                setButtonSolidColor(ContextCompat.getColor(context, R.color.mainColor))
                setButtonTextColor(ContextCompat.getColor(context, R.color.textBlackColor))
                updateDrawable()
            }
            binding.tvRaiseSubmit.isClickable = true

        }
    }

    private fun openScanner() {
        // The scan is started from the host activity with a custom capture activity, a locked
        // orientation, camera 0 and a beep.
        IntentIntegrator(requireActivity()).setOrientationLocked(true).setCameraId(0)
            .setBeepEnabled(true).setCaptureActivity(CustomScanActivity::class.java).initiateScan()
    }

    companion object AddAddressBlockchainFragmentFactory {
        /**
         * Optional ids and texts default to empty strings. Passing null makes initView read them
         * as the text "null", which its guards reject.
         */
        fun newInstance(
            currencyName: String?,
            fromPage: Int,
            currencyId: String? = "",
            chainId: String? = "",
            address: String? = "",
            memo: String? = ""
        ): AddAddressBlockchainFragment {
            val fragment = AddAddressBlockchainFragment()
            val args = Bundle()
            args.putString("currencyName", currencyName)
            args.putInt("fromPage", fromPage)
            args.putString("currencyId", currencyId)
            args.putString("chainId", chainId)
            args.putString("address", address)
            args.putString("memo", memo)
            fragment.arguments = args
            return fragment
        }
    }


    /**
     * Runs on every emission of the add request, and does nothing when the result is empty.
     */
    private fun onAddressSaved(updateType: Int, result: Any?) {
        if (result.isNotEmptyObject()) {
            showSuccessToast(getString(R.string.add_ok))
            // The payload is a Pair of the new coin name and the chosen chain index.
            if (currencyChanged) {
                RxBus.post(
                    RxBusData.Action.WITHDRAW_ADDRESS_CHANGE_CURRENCY.createRxBusData(currencyName to selectedChainIndex)
                )
            }

            // Update type 0 marks a plain save and 1 marks a save after verification; any other
            // value posts no update event.
            when (updateType) {
                0 -> RxBus.post(RxBusData.Action.WITHDRAW_ADDRESS_UPDATE.createRxBusData())
                1 -> {
                    RxBus.post(RxBusData.Action.WITHDRAW_ADDRESS_2FA_UPDATE.createRxBusData())
                }
            }

            // When fromPage is 1, the activity finishes with result code 9 and extras for the coin
            // and whitelist state. Otherwise the address book opens before the activity finishes.
            if (fromPage == 1) {
                val intent = Intent().apply {
                    putExtra("addressType", 0)
                    putExtra("currencyName", currencyName)
                    // The whitelist extra is false only for update type 0; any other type reports
                    // true.
                    if (updateType == 0) putExtra("whitelist", false)
                    else  putExtra("whitelist", true)
                }
                requireActivity().setResult(9, intent)
                requireActivity().finish()
            } else {
                WalletsRouters.openAddressBook(0, currencyName)
                requireActivity().finish()
            }
        }
    }

    override fun handleError(code: String?, httpResult: HttpResult?, url: String?, model: Context?) {
        // Errors whose URL contains "address" are shown as a toast and absorbed; all other errors
        // fall through to the base handler.
        val state = if (url?.contains("address") == true) {
            showErrorToast(httpResult?.msg)
            DataState(Unit)
        } else EmptyState
        when (state) {
            is DataState -> {
                // The handled case needs nothing more; reading state.data has no effect.
                state.data
            }

            EmptyState -> {
                super.handleError(code, httpResult, url, model)
            }
        }

    }


    private fun submitAddress(faResultId: String?, updateType: Int) {
        // Expects selectedChainIndex to lie inside chainList, which the submit check ensures. A
        // null chain id skips the request silently.
        val chainId = chainList[selectedChainIndex].id

        chainId?.let {
            // Each submit creates and observes a new request LiveData.
            addressViewModel.addWithdrawAddress(
                BlockchainAddAddressBean(
                    binding.etRaiseAddress.text.toString(),
                    faResultId,
                    it,
                    if (binding.etRaiseMemo.text.isNullOrBlank()) "" else binding.etRaiseMemo.text.toString(),
                    binding.etAddressMemo.text.toString(),
                    if (binding.cbWhitelist.isChecked) 1 else 0
                )
            ).observe(this) { result ->
                onAddressSaved(updateType, result)
            }
        }
    }

    //选择币种或扫码结果回调
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only results with RESULT_OK are handled; canceled pickers and scans are ignored.
        when (resultCode) {
            Activity.RESULT_OK -> {
                when (requestCode) {
                    3 -> {
                        if (data.isNotEmptyObject()) {
                            val coinName = data?.getStringExtra("currencyName").toString()
                            // Picking the same coin, compared case-insensitively, changes nothing.
                            if (coinName.lowercase() != currencyName.lowercase()) {   //选择切换其他币种了
                                // The old chains and index are cleared before the reload, so no
                                // stale index can point into the new list.
                                chainList = listOf()
                                selectedChainIndex = -1
                                currencyChanged = true
                                currencyName = coinName
                                //重新备份币种ID
                                currencyId = MarketCache.spotCoins.findSpotCoinNullable(currencyName, false)?.id.toString()
                                //设置币种显示
                                binding.tvRaiseCoinName.text = currencyName.uppercase()

                                binding.tvChain.text = getString(R.string.wallet_select_chain_placehold_please)
                                binding.tvChain.setTextColor(
                                    ContextCompat.getColor(
                                        requireContext(),
                                        R.color.textPromptColor
                                    )
                                )

                                // Set just before the address is cleared, so that clearing it does
                                // not send an empty lookup.
                                addressTextSuppressed = true
                                binding.etRaiseAddress.setText(null)
                                binding.etAddressMemo.setText(null)
                                binding.etRaiseMemo.setText(null)
                                //加载待提币列表
                                addressViewModel.loadCoinChina(currencyId)
                                // All hints start hidden for the new coin.
                                binding.tvChainTip.visibility = View.GONE
                                binding.tvAddressErrorRemind.visibility = View.GONE
                                binding.tvAddressMemoRemind.visibility = View.GONE
                                binding.tvPause.visibility = View.GONE
                            }
                        }

                    }

                    else -> {
                        // Any other request code is parsed by IntentIntegrator, and a non-null result fills
                        // the address.
                        IntentIntegrator.parseActivityResult(requestCode, resultCode, data)?.contents?.let {
                            // Only non-null scan contents fill the address field.
                            fillAddress(it)
                        }
                    }
                }
            }
        }
    }
}
