/*
 * Lets the user add a withdrawal address for one currency. The user picks a network from a popup,
 * types or scans an address, fills a required memo field and may fill an optional one. The chain
 * list is loaded through the view model: requestChainList feeds getCoinChinaLiveData, which
 * triggers checkChainStatus, whose getChinaFeeLiveData result opens the network popup. Each
 * address edit is debounced into checkAddress, and getAddressChain either shows an error or moves
 * the selection to the matching network. The two-factor code arrives as a WITHDRAW_2FA_ADDRESS bus
 * event, which builds the request from chainList[chainIndex], sends it, broadcasts the change and
 * closes the screen.
 */
package com.app.xt.wallets.withdraw.ui

import android.content.Context
import android.content.Intent
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.core.content.ContextCompat
import com.afollestad.assent.Permission
import com.alibaba.android.arouter.facade.annotation.Route
import com.app.xt.ui.act.CustomScanActivity
import com.app.xt.wallets.R
import com.app.xt.wallets.chain.WalletPopupChainSelect
import com.app.xt.wallets.data.bean.BlockchainAddAddressBean
import com.app.xt.wallets.data.bean.WalletCoinChinaBean
import com.app.xt.wallets.databinding.ActivityWalletWithdrawAddAddressBinding
import com.app.xt.wallets.withdraw.vm.WalletWithdrawAddAddressViewModel
import com.app.xtlib.base.RxBusData
import com.app.xtlib.base.act.BaseVMActivity
import com.app.xtlib.ext.runWithPermissions
import com.app.xtlib.util.RxBus
import com.google.zxing.integration.android.IntentIntegrator
import app.wallet.sort.findSpotCoin
import app.dialog.DialogBuilder
import app.databinding.ids.MarketCache
import app.lang.bindLifecycle
import app.util.HttpResult
import app.util.isEmptyObject
import app.util.isNotEmptyObject
import app.util.isNotEmptyString
import app.util.setClickListenerWithDelay
import app.util.showErrorToast
import app.util.showSuccessToast
import app.util.showToast
import app.util.showWarningToast
import app.util.startActivityForResultFromActivity
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.subjects.PublishSubject
import org.koin.androidx.viewmodel.ext.android.viewModel
import razerdp.basepopup.compat.BasePopupWindow
import java.util.concurrent.TimeUnit
import java.util.Locale

/**
 * Registered with ARouter under this path so other modules can open it by route instead of by
 * class.
 */
@Route(path = "/wallets/withdraw/addAddress")
class WalletWithdrawAddAddressActivity :
    BaseVMActivity<ActivityWalletWithdrawAddAddressBinding>() {
    /**
     * Index into chainList for the chosen network. It starts at 0 before any choice, so address
     * checks compare against the first network until the user picks one; reads use getOrNull, so
     * an index past the list's end gives null rather than throwing.
     */
    private var chainIndex = 0
    /**
     * Compared case-insensitively in onActivityResult, so picking the same coin with different
     * casing does not reset the form.
     */
    private var currencyName = ""
    /**
     * Set only when a different coin is picked in the select-coin screen; on success it decides
     * whether WITHDRAW_ADDRESS_CHANGE_CURRENCY is posted before the update event.
     */
    private var currencyChanged = false
    /**
     * Sent with every chain-list request and address check; it comes from the launch intent or
     * from MarketCache after a coin change.
     */
    private var currencyId = ""
    /**
     * Replaced by each non-empty chain-list or fee result and emptied on a coin change, which
     * makes the next network tap request the list again instead of opening the popup.
     */
    private var chainList = listOf<WalletCoinChinaBean>()
    private var suppressAddressWatch = false // 切换币种后清空地址时，跳过一次地址校验
    /**
     * Built on first use, so the listeners below are attached once and shared by every later
     * showing of the popup.
     */
    private val popupChainSelect by lazy {
        WalletPopupChainSelect(this, true).apply {
            setOnDismissListener(object : BasePopupWindow.OnDismissListener() {
                override fun onDismiss() {
                    // Closing the popup without choosing leaves tvChain empty, so the "choose a
                    // network" tip comes back.
                    if (this@WalletWithdrawAddAddressActivity.binding.tvChain.text.toString().isEmpty()) {
                        this@WalletWithdrawAddAddressActivity.binding.tvChainTip.visibility = View.VISIBLE
                    } else {
                        this@WalletWithdrawAddAddressActivity.binding.tvChainTip.visibility = View.GONE
                    }
                }
            })

            setClickListener(object : WalletPopupChainSelect.ChainSelectListener {
                override fun onChainSelected(pos: Int, chainName: String, isXT: Boolean) {
                    // isXT 为 true 时按网络名称重新定位下标
                    var selectedIndex = pos
                    // For the XT coin the popup position is not trusted as an index into
                    // chainList, so the entry is found by lowercased name; e.g. chainName "ABC"
                    // matches chain "abc" at index 2, giving 2. If no name matches, pos is kept.
                    if (isXT) {
                        // This local val shadows the field; the field is only written at the
                        // assignment after this block.
                        val chainIndex = chainList.indexOfFirst {
                            it.chain == chainName.lowercase(Locale.ROOT)
                        }
                        if (chainIndex >= 0) {
                            selectedIndex = chainIndex
                        }
                    }
                    chainIndex = selectedIndex
                    this@WalletWithdrawAddAddressActivity.binding.tvChain.text = chainName
                    // 存在暂停单个网络提币状态
                    if (chainList.isNotEmpty() && chainIndex >= 0) {
                        if (chainList[chainIndex].withdrawStatus?.equals(1) == true) {
                            // 网络可提币时隐藏暂停提示
                            this@WalletWithdrawAddAddressActivity.binding.tvPause.visibility = View.GONE
                            if (chainList[chainIndex].isNeedMemo?.equals(1) == true) {
                                // 是否需要备注，1-是
                                // 展示备注相关布局
                                this@WalletWithdrawAddAddressActivity.binding.llMemo.visibility = View.VISIBLE
                            } else {
                                // 隐藏备注相关布局
                                this@WalletWithdrawAddAddressActivity.binding.llMemo.visibility = View.GONE
                            }
                        } else {
                            // 网络暂停时显示
                            this@WalletWithdrawAddAddressActivity.binding.tvPause.visibility = View.VISIBLE
                        }
                    } else {
                        // With no loaded networks, or a negative index, the paused notice is
                        // shown.
                        this@WalletWithdrawAddAddressActivity.binding.tvPause.visibility = View.VISIBLE
                    }
                }
            })
        }
    }

    override fun getLayoutId(): Int = R.layout.activity_wallet_withdraw_add_address

    override fun initView() {
    }

    private val addAddressViewModel: WalletWithdrawAddAddressViewModel by viewModel()

    override fun getViewModel(): WalletWithdrawAddAddressViewModel = addAddressViewModel

    /**
     * Starts the ZXing scanner with the custom capture screen, portrait-locked, back camera and
     * beep; the text comes back through onActivityResult or a SCAN_RESULT bus event.
     */
    private fun openScanner() {
        IntentIntegrator(this).setOrientationLocked(true).setCameraId(0).setBeepEnabled(true)
            .setCaptureActivity(CustomScanActivity::class.java).initiateScan()
    }

    /**
     * A scanned value replaces the address and puts the cursor at its end; setText fires the
     * address watcher, so a scan is checked like typed input.
     */
    private fun handleScanResult(content: String?) {
        if (content != null) {
            binding.etRaiseAddress.setText(content)
            binding.etRaiseAddress.setSelection(content.length)
        } else {
            showWarningToast(getString(R.string.can_not_scan_rcode))
        }
    }

    /**
     * Enabled only when the address and etAddressMemo are both non-blank and the address error is
     * hidden; a blank string of spaces counts as empty here. Both branches change colours and call
     * updateDrawable so the look matches clickability.
     */
    fun updateSubmitButton() {
        // 监听数据并根据条件更改 提交按钮是否可点击
        if (binding.etRaiseAddress.text.toString().isBlank() || binding.etAddressMemo.text.toString()
                .isBlank() || binding.tvAddressErrorRemind.visibility != View.GONE
        ) {
            binding.tvRaiseSubmit.buttonSolidColor =
                ContextCompat.getColor(binding.tvRaiseSubmit.context, R.color.mainColorA20)
            binding.tvRaiseSubmit.buttonTextColor =
                ContextCompat.getColor(binding.tvRaiseSubmit.context, R.color.textBlackColorA40)
            binding.tvRaiseSubmit.updateDrawable()
            binding.tvRaiseSubmit.isClickable = false
        } else {
            binding.tvRaiseSubmit.buttonSolidColor =
                ContextCompat.getColor(binding.tvRaiseSubmit.context, R.color.mainColor)
            binding.tvRaiseSubmit.buttonTextColor =
                ContextCompat.getColor(binding.tvRaiseSubmit.context, R.color.textBlackColor)
            binding.tvRaiseSubmit.updateDrawable()
            binding.tvRaiseSubmit.isClickable = true
        }
    }

    override fun initEvents() {
        binding.imgBack.setClickListenerWithDelay {
            finish()
        }

        // Until the chain list has loaded, a tap only requests it again; the popup is then opened
        // by the getChinaFeeLiveData observer once the chain status check answers.
        binding.clChain.setClickListenerWithDelay {
            if (chainList.isEmpty()) {
                addAddressViewModel.requestChainList(currencyId)
            } else {
                popupChainSelect.showPopupWindow()
            }
        }

        binding.llRaiseSelectCoin.setClickListenerWithDelay {
            // Request code 3 is the one onActivityResult treats as a coin selection; any other
            // code there is parsed as a scan.
            startActivityForResultFromActivity(WalletWithdrawSelectCoinActivity::class, 3)
        }

        binding.imgScanAddress.setClickListenerWithDelay {
            // Camera and storage must both be granted before the scanner opens; a denial does
            // nothing.
            runWithPermissions(
                Permission.CAMERA, Permission.READ_EXTERNAL_STORAGE,
                onGranted = {
                    openScanner()
                },
                onDenied = {
                }
            )
        }

        // The memo reminder tracks emptiness on every change, and afterTextChanged then recomputes
        // the submit button from the new text.
        binding.etAddressMemo.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                charSequence: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(
                charSequence: CharSequence?,
                start: Int,
                before: Int,
                count: Int
            ) {
                if (binding.etAddressMemo.text.toString().isEmpty()) {
                    binding.tvAddressMemoRemind.visibility = View.VISIBLE
                } else {
                    binding.tvAddressMemoRemind.visibility = View.GONE
                }
            }

            override fun afterTextChanged(editable: Editable?) {
                // 更新提交按钮状态
                updateSubmitButton()
            }
        })

        // The network, the address and etAddressMemo must all be non-empty before dialog 102 is
        // shown. Otherwise each missing field reveals its own hint, so several hints can appear at
        // once.
        binding.tvRaiseSubmit.setClickListenerWithDelay {
            if (binding.tvChain.text.toString().isNotEmpty() && binding.etRaiseAddress.text.toString()
                    .isNotEmpty() && binding.etAddressMemo.text.toString().isNotEmpty()
            ) {
                DialogBuilder().show(102, this)
            } else {
                if (binding.tvChain.text.toString().isEmpty()) {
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
            }
        }
    }

    /**
     * Fires the address check only for non-null text and returns an empty Observable, so the
     * switchMap below emits nothing; the answer arrives through getAddressChain.
     */
    fun searchAddress(query: String?): Observable<ArrayList<String>> {
        // 结果通过 ViewModel 的 LiveData 返回
        if (query != null) {
            addAddressViewModel.checkAddress(query, currencyId)
        }
        return Observable.empty<ArrayList<String>>()
    }

    /**
     * Each address change is pushed into a subject. distinctUntilChanged drops repeats and a 500
     * ms debounce sends only the text standing after typing pauses, e.g. typing "a", "ab", "abc"
     * quickly yields one check for "abc". switchMap calls searchAddress for each value that gets
     * through.
     */
    private fun addressRequestChain() {
        val subject = PublishSubject.create<String>()
        binding.etRaiseAddress.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                charSequence: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(
                charSequence: CharSequence?,
                start: Int,
                before: Int,
                count: Int
            ) {
                // The flag is consumed by the first change event, whatever caused it; the return
                // skips only the address check, and afterTextChanged still refreshes the button.
                if (suppressAddressWatch) {
                    suppressAddressWatch = false
                    return
                }
                subject.onNext(charSequence.toString())
            }

            override fun afterTextChanged(editable: Editable?) {
                // 更新提交按钮状态
                updateSubmitButton()
            }
        })
        // The subscriber is empty because results come through LiveData; the subscribe call is
        // what makes the chain start sending checks.
        subject.distinctUntilChanged().debounce(500, TimeUnit.MILLISECONDS).switchMap { addressRequest ->
            searchAddress(addressRequest)
        }.subscribe {
        }
    }

    override fun initData() {
        // 获取币种名称
        currencyName = intent.getStringExtra("currencyName").toString()
        // Kotlin's toString on a missing extra gives the text "null", which would then be sent as
        // the id.
        currencyId = intent.getStringExtra("currencyId").toString()
        binding.tvRaiseCoinName.text = currencyName.uppercase()

        // 发起链网络监听
        addressRequestChain()

        // 获取币种详情信息
        addAddressViewModel.requestChainList(currencyId)

        // A non-empty list is stored and its status checked, which leads to the fee result that
        // opens the popup. An empty or null result only shows the suspended toast and leaves
        // chainList unchanged.
        addAddressViewModel.getCoinChinaLiveData().observe(this) { coinInfoList ->
            if (coinInfoList != null && coinInfoList.isNotEmpty()) {
                chainList = coinInfoList.filterNotNull()
                binding.tvRaiseCoinName.text = currencyName.uppercase()
                addAddressViewModel.checkChainStatus(currencyId, chainList)
            } else {
                showToast(getString(R.string.wallet_network_china_suspended))
            }
        }

        // 选择网络弹窗
        addAddressViewModel.getChinaFeeLiveData().observe(this) { coinInfoList ->
            if (coinInfoList == null) {
                // A null fee result still opens the popup with the chain list already held. The XT
                // flag is true only when the shown coin name is exactly "XT", which uppercase
                // makes case-independent.
                popupChainSelect.show(
                    chainList,
                    binding.tvRaiseCoinName.text.toString() == "XT",
                    false,
                    currencyName,
                    3
                ).showPopupWindow()
            } else {
                // A non-null fee result replaces chainList before the popup is shown, so later
                // index lookups use this list.
                chainList = coinInfoList.filterNotNull()
                popupChainSelect.show(
                    chainList,
                    binding.tvRaiseCoinName.text.toString() == "XT",
                    false,
                    currencyName,
                    3
                ).showPopupWindow()
            }
        }

        // 地址正则化校验、并返回网络列表
        addAddressViewModel.getAddressChain().observe(this) { chains ->
            val addressList = chains.orEmpty().filterNotNull()
            // Example: chainList is [A, B], chainIndex is 0 and the results mark A unmatched and B
            // matched. currentChain is A, so matchChain is B, chainIndex becomes 1, tvChain shows
            // B's name and the memo layout follows B.
            if (addressList.isNotEmpty()) {
                val currentChain = addressList.find {
                    it.chainId == chainList.getOrNull(chainIndex)?.chainId
                }

                // A match on the chosen network only hides the error; updateSubmitButton is not
                // called in this branch.
                if (currentChain?.isMatch == true) {
                    // 当前选择的 chain 有匹配结果
                    binding.tvAddressErrorRemind.visibility = View.GONE
                } else {
                    // 查找是否有其他有匹配结果的 chain
                    val matchChain = addressList.find { it.isMatch == true }
                    // No network matches the address at all, so the error is shown and submit is
                    // blocked; a match on another network switches the selection to it below.
                    if (isEmptyObject(matchChain)) {
                        // No network accepts the address, so the error is shown and the button
                        // recomputed, which disables it because the error is visible.
                        binding.tvAddressErrorRemind.visibility = View.VISIBLE
                        binding.tvAddressErrorRemind.text =
                            getString(R.string.wallet_address_error_remind)
                        updateSubmitButton()
                    } else {
                        binding.tvAddressErrorRemind.visibility = View.GONE

                        // 查找与当前选中的chain匹配的结果
                        val matchedChainInfo = addressList.find {
                            it.chainId == chainList.getOrNull(chainIndex)?.chainId && it.isMatch == true
                        }
                        if (isNotEmptyObject(matchedChainInfo)) {
                            // 处理匹配成功 && 需不需要备注逻辑
                            binding.tvChainTip.visibility = View.GONE
                            if (chainList[chainIndex].isNeedMemo?.equals(1) == true) {
                                binding.llMemo.visibility = View.VISIBLE
                            } else {
                                binding.llMemo.visibility = View.GONE
                            }
                        } else {
                            // 查找第一个匹配的chain
                            val firstMatchChain = addressList.find {
                                it.isMatch == true
                            }
                            if (firstMatchChain != null) {
                                // 找到第一个匹配的 chain
                                chainList.forEachIndexed { index, walletChainDomain ->
                                    if (walletChainDomain.chainId == firstMatchChain.chainId) {
                                        // If more than one entry in chainList has the matching
                                        // chainId, the last one wins, since the loop does not
                                        // stop.
                                        chainIndex = index
                                        binding.tvChain.text = walletChainDomain.chain
                                        binding.tvChainTip.visibility = View.GONE
                                        // 判断是否需要备注
                                        if (chainList[chainIndex].isNeedMemo?.equals(1) == true) {
                                            binding.llMemo.visibility = View.VISIBLE
                                        } else {
                                            binding.llMemo.visibility = View.GONE
                                        }
                                    }
                                }
                            }
                        }
                        // Runs after the error was hidden and the selection possibly moved, so the
                        // button reflects the new state.
                        updateSubmitButton()
                    }
                }
            } else {
                // An empty or null result list is treated as an invalid address.
                binding.tvAddressErrorRemind.visibility = View.VISIBLE
                binding.tvAddressErrorRemind.text = getString(R.string.wallet_address_error_remind)
                updateSubmitButton()
            }
        }

        // Bound to the activity lifecycle and skipped while finishing, so events that arrive
        // during close are ignored.
        RxBus.instance.rxBus.ofType(RxBusData::class.java).subscribe { rxBusData ->
            if (isFinishing) return@subscribe
            when (rxBusData.action) {
                RxBusData.Action.SCAN_RESULT -> {
                    // The cast assumes SCAN_RESULT always carries a String; any other type throws
                    // here.
                    val data = rxBusData.data as String
                    handleScanResult(data)
                }

                // An empty code does nothing. Otherwise the request holds the address, the code,
                // the chosen network's id, the etRaiseMemo text or "" if blank, the etAddressMemo
                // text, and 0.
                RxBusData.Action.WITHDRAW_2FA_ADDRESS -> {
                    val code = rxBusData.data as String
                    if (isNotEmptyString(code)) {
                        val cChainInfoBean: BlockchainAddAddressBean? =
                            chainList.getOrNull(chainIndex)?.id?.let {
                                BlockchainAddAddressBean(
                                    binding.etRaiseAddress.text.toString(),
                                    code,
                                    it,
                                    if (binding.etRaiseMemo.text?.isNotBlank() == true) binding.etRaiseMemo.text.toString() else "",
                                    binding.etAddressMemo.text.toString(),
                                    0
                                )
                            }

                        // With no network at chainIndex, for example after a coin change emptied
                        // the list, the bean is null and the event is dropped silently.
                        if (cChainInfoBean != null)
                            // On a non-empty result, after a coin change the new name and network
                            // index are broadcast before the update event; either way the screen
                            // then closes.
                            addAddressViewModel.addWithdrawalAddress(cChainInfoBean).observe(this) { result ->
                                // 添加成功回调
                                if (isNotEmptyObject(result)) {
                                    showSuccessToast(getString(R.string.add_ok))
                                    if (currencyChanged) {
                                        RxBus.instance.post(
                                            RxBusData.Action.WITHDRAW_ADDRESS_CHANGE_CURRENCY.createRxBusData(
                                                Pair(
                                                    currencyName,
                                                    chainIndex
                                                )
                                            )
                                        )
                                        RxBus.instance.post(RxBusData.Action.WITHDRAW_ADDRESS_2FA_UPDATE.createRxBusData())
                                    } else {
                                        RxBus.instance.post(RxBusData.Action.WITHDRAW_ADDRESS_2FA_UPDATE.createRxBusData())
                                    }
                                    finish()
                                }
                            }
                    }
                }

                else -> {
                }
            }
        }.bindLifecycle(this)
    }

    /**
     * Errors whose message contains "address" (case-sensitive) show the server's message as an
     * error toast; all others use the base handling.
     */
    override fun handleError(tag: String?, error: HttpResult?, msg: String?, obj: Context?) {
        if (msg != null && msg.contains("address")) {
            // 校验地址
            showErrorToast(error?.msg)
        } else {
            super.handleError(tag, error, msg, obj)
        }
    }

    /**
     * Only RESULT_OK is handled; cancelled coin picks and cancelled scans do nothing.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == RESULT_OK) {
            if (requestCode == 3) {
                if (isNotEmptyObject(data)) {
                    val data_currencyName = data?.getStringExtra("currencyName").toString()
                    // Example: "usdt" against "USDT" counts as the same coin, so the form is kept;
                    // only a real change resets it.
                    if (data_currencyName.lowercase(Locale.ROOT) != currencyName.lowercase(Locale.ROOT)) {
                        chainList = emptyList()
                        currencyChanged = true
                        currencyName = data_currencyName
                        // The id is looked up from the cached spot coins; a coin not found gives
                        // the text "null" as its id.
                        val cSpotCoin =
                            MarketCache.spotCoins.findSpotCoin(
                                currencyName,
                                false
                            )
                        currencyId = cSpotCoin?.id.toString()
                        binding.tvRaiseCoinName.text = currencyName.uppercase(Locale.ROOT)
                        binding.tvChain.text = null
                        binding.tvChain.hint = getString(R.string.wallet_select_chain_placehold_please)
                        // Set just before the address is cleared, so the cleared text is not sent
                        // as an address check.
                        suppressAddressWatch = true

                        binding.etRaiseAddress.text = null
                        binding.etAddressMemo.text = null
                        binding.etRaiseMemo.text = null

                        // 获取币种详情信息
                        addAddressViewModel.requestChainList(currencyId)

                        // Hints are hidden after the reset so the new coin starts without errors
                        // from the old one.
                        binding.tvChainTip.visibility = View.GONE
                        binding.tvAddressErrorRemind.visibility = View.GONE
                        binding.tvAddressMemoRemind.visibility = View.GONE
                        binding.tvPause.visibility = View.GONE
                    }
                }
            } else {
                // Any other request code is assumed to be the scanner's; parseActivityResult
                // returns null when it is not.
                val scanResult = IntentIntegrator.parseActivityResult(requestCode, resultCode, data)
                if (scanResult != null) {
                    handleScanResult(scanResult.contents)
                }
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Also removes this activity's bus subscriptions when it is destroyed.
        RxBus.instance.dispose(this)
    }
}
