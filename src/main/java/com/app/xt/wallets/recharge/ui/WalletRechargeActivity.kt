/*
 * Runs the deposit screen: it settles on a coin, loads that coin's chains, lets the user pick a
 * chain, shows a per-chain tip popup and then shows the deposit address with its QR code and memo.
 * Each step calls a view model load, and the matching LiveData observer in initData starts the
 * next step: coin list, resolveCoinId, chain list, chain popup, loadRechargeTips, coinTips,
 * refreshRechargeAddress, rechargeAddress. FIO chains take a detour through a registration status
 * check and an RxBus event. Most handlers read chainList[selectedIndex], so a chain list must be
 * loaded and a chain chosen before tips, addresses or errors arrive. updateRechargeLayout switches
 * the screen among its maintenance, loading, address and no-data states.
 */
package com.app.xt.wallets.recharge.ui

import android.app.Activity
import android.content.Context
import android.content.Intent
import androidx.core.content.ContextCompat
import com.afollestad.assent.Permission
import com.alibaba.android.arouter.facade.annotation.Route
import com.app.xt.apiservices.wallet.WalletsRouters
import com.app.xt.uikit.popup.CenterPopupCustom
import com.app.xt.wallets.R
import com.app.xt.wallets.chain.WalletPopupChainSelect
import com.app.xt.wallets.data.bean.WalletCoinChinaBean
import com.app.xt.wallets.data.resp.WalletRechargeAddressResp
import com.app.xt.wallets.databinding.ActivityWalletRechargeBinding
import com.app.xt.wallets.recharge.vm.WalletRechargeViewModel
import com.app.xt.wallets.utils.helpCenterUrl
import com.app.xtlib.base.RxBusData
import com.app.xtlib.base.act.BaseVMActivity
import com.app.xtlib.ext.runWithPermissions
import com.app.xtlib.util.RxBus
import app.util.HttpResult
import app.util.gone
import app.util.isEmptyObject
import app.util.isEmptyString
import app.util.isNotEmptyObject
import app.util.isNotEmptyString
import app.util.setClickListenerWithDelay
import app.util.showSuccessToast
import app.util.startActivityForResultFromActivity
import app.util.visible
import app.ui.extensions.setVisibleOrGone
import app.lang.AppSettings
import app.lang.bindLifecycle
import app.databinding.ids.MarketCache
import app.format.ClipboardUtil
import qrcode.QrCodeUtils
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.MainScope
import org.koin.androidx.viewmodel.ext.android.getViewModel
import kotlin.coroutines.CoroutineContext

/**
 * The ARouter path registers this screen so it can be opened by path string rather than by class.
 */
@Route(path = "/wallets/recharge")
class WalletRechargeActivity : BaseVMActivity<ActivityWalletRechargeBinding>(), CoroutineScope {

    /**
     * MainScope runs on the main dispatcher and supplies the coroutineContext required by
     * CoroutineScope at the bottom of the class.
     */
    private val coroutineScope = MainScope()

    /**
     * Resolved through Koin on first access and then reused; the getViewModel() override hands
     * this same instance to the base class.
     */
    private val viewModelLazy by lazy {
        this.getViewModel(WalletRechargeViewModel::class)
    }

    /**
     * Matched case-insensitively against cached coins and upper-cased for display, but compared
     * as-is against "mina" when deciding whether a memo is shown.
     */
    private var currencyName: String = ""
    /**
     * Replaced as a whole by the chain list observer; indexing with selectedIndex elsewhere
     * assumes the list is non-empty and the index is in range.
     */
    private var chainList = ArrayList<WalletCoinChinaBean>()
    /**
     * Holds the toString of the matched coin's id, so a currency with no cached match yields the
     * text "null".
     */
    private var coinId = ""
    /**
     * Last address delivered by the rechargeAddress observer; the download popup is built from it.
     */
    private var addressResp: WalletRechargeAddressResp? = null

    private var selectedIndex = 0 // 记录当前选择的链索引
    /**
     * Set to true only by the coinTips observer when the tip is empty; cleared by loadRechargeTips
     * and right after the memo notice is shown.
     */
    private var noticeNeeded = false // 标记是否针对特定链需要显示通知
    /**
     * Each key is currency followed by chainId, e.g. "usdt" and 5 give "usdt5". The set lives only
     * as long as this activity, so a tip popup appears at most once per chain per visit.
     */
    private val shownTipIds = mutableSetOf<String>() // 记录已展示提示的币种+链

    override fun initView2() {}

    override fun initEvents() {

        // 1. RxBus 事件总线监听
        RxBus.subject.ofType(RxBusData::class.java)
            .subscribe {
                // FIO_REGISTER carries the address as its data and fills the address views
                // directly, without going through the rechargeAddress observer; any other data
                // type would fail the cast below.
                when (it.action) {

                    RxBusData.Action.FIO_REGISTER -> {
                        binding.chainTv.text = viewModelLazy.fioDomain.value
                        binding.chainTv.setTextColor(ContextCompat.getColor(this, R.color.textPrimaryColor))
                        val addressRe = it.data as WalletRechargeAddressResp
                        updateRechargeLayout(3)
                        binding.ivRechargeQr.setImageBitmap(
                            QrCodeUtils.createQrCode(addressRe.address))
                        binding.tvRechargeAddress.text = addressRe.address
                        affectedHint()
                        if (addressRe.memo.isNullOrEmpty()) {
                            binding.llViewMemo.gone()
                            binding.memoTip.gone()
                            binding.memoTipCoin.gone()
                        } else {
                            binding.tvRechargeMemo.text = addressRe.memo
                            binding.llViewMemo.visible()
                            setVisibleOrGone(
                                binding.memoTip,
                                true
                            )
                            setVisibleOrGone(
                                binding.memoTipCoin,
                                true
                            )
                            binding.memoTipCoin.text =
                                getString(
                                    R.string.wallet_network_china_memo_tips,
                                    currencyName.uppercase()
                                )
                        }
                        // Reads the chain at selectedIndex, so the event expects a chain to have
                        // been picked already.
                        binding.tvRechargeTimesContent.text = getString(
                            R.string.wallet_network_china_block_confirmation,
                            chainList[selectedIndex].confirmations.toString()
                        )
                    }

                    else -> Unit
                }
            }.bindLifecycle(this)
        // 2. 切换链
        binding.clChangeChina.setClickListenerWithDelay {
            // The second argument is true only when the shown coin name is exactly "XT".
            chainSelectPopup.show(chainList,binding.tvRechargeCoinName.text.toString() == "XT",true).showPopupWindow()
        }
        // 3. 选择币种
        binding.llRechargeSelectCoin.setClickListenerWithDelay {
            // Request code 3 is the one onActivityResult acts on to switch the coin.
            startActivityForResultFromActivity(WalletRechargeSelectCoinActivity::class, requestCode = 3)
        }
        // 4. 重新加载充值地址
        binding.rlNotAddress.setClickListenerWithDelay {
            // Tapping the loading or no-address view retries: it shows the loading state again and
            // reloads the address for the current chain.
            refreshRechargeAddress(selectedIndex)
        }
        // 5. 下载二维码/图片
        binding.tvClickImage.setClickListenerWithDelay {
            // Storage permission comes first; the popup getter returns null until an address and a
            // named chain exist, in which case nothing opens.
            runWithPermissions(
                Permission.WRITE_EXTERNAL_STORAGE,
                onGranted = { popupRechargeDownLoad?.showPopupWindow() },
                onDenied = {}
            )
        }
        // 6. 复制链地址内容
        binding.tvClickAddress.setClickListenerWithDelay {
            ClipboardUtil.copyToClipboard(this,binding.tvRechargeAddress.text.toString())
            showSuccessToast(getString(R.string.copy_ok))
        }
        // 7. 复制链地址
        binding.tvSaveAddress.setClickListenerWithDelay {
            // Does the same as the copy action above, from a second button.
            ClipboardUtil.copyToClipboard(this,binding.tvRechargeAddress.text.toString())
            showSuccessToast(getString(R.string.copy_ok))
        }

        // 8. 复制备注
        binding.tvClickMemo.setClickListenerWithDelay {
            ClipboardUtil.copyToClipboard(this,binding.tvRechargeMemo.text.toString())
            showSuccessToast(getString(R.string.copy_ok))
        }
        // 返回
        binding.imgBack.setClickListenerWithDelay {
            finish()
        }
        // 充值记录
        binding.imgOrder.setClickListenerWithDelay {
            // The "deposit" argument opens the records list on deposits.
            WalletsRouters.openSpotFoundingRecords("deposit")
        }
        // 帮助中心
        binding.imgQuestion.setClickListenerWithDelay {
            WalletsRouters.openWebPageWithTitle(helpCenterUrl(), getString(R.string.xt_help_center))
        }
    }

    // 弹窗：链选择
    private val chainSelectPopup: WalletPopupChainSelect by lazy {
        // Built once on first use; the listener below carries the rest of the selection flow.
        val popupSelect = WalletPopupChainSelect(this,true)
        popupSelect.setClickListener(object : WalletPopupChainSelect.ChainSelectListener {
            // For XT chains the popup's index is not used directly; the lower-cased name is looked
            // up against each chain field. For example, "BSC" with chains [eth, bsc] gives 1. With
            // no match, indexOf returns -1 and the popup's own index is kept.
            override fun onChainSelected(selectedIndex: Int, name: String, xtChain: Boolean) {
                var startSelectedIndex = selectedIndex
                if (xtChain) {
                    startSelectedIndex = chainList.indexOf(chainList.firstOrNull { it.chain == name.lowercase() })
                        .takeIf { it >= 0 } ?: selectedIndex
                }
                // The qualified name writes the field; the listener parameter selectedIndex shadows
                // it, so the rest of this callback reads startSelectedIndex.
                this@WalletRechargeActivity.selectedIndex = startSelectedIndex
                // The FIO path applies when either the picked chain or the coin itself is fio, and
                // the picked name is stored as the FIO domain.
                if (chainList[startSelectedIndex].chain?.lowercase() == "fio" || currencyName.lowercase() == "fio") {
                    viewModelLazy.fioDomain.value = name
                    binding.chainTv.text = name
                    binding.chainTv.setTextColor(ContextCompat.getColor(this@WalletRechargeActivity, R.color.textPrimaryColor))
                    // Only with both deposit statuses equal to 1 is the registration check
                    // started; its answer comes back through the fioStatus observer, which also
                    // hides the loading.
                    if (chainList[startSelectedIndex].depositStatus == 1 && chainList[startSelectedIndex].relationDepositStatus == 1) {
                        showLoading()
                        viewModelLazy.loadIfRegisterFio(chainList[startSelectedIndex].id.toString())
                    } else {
                        updateRechargeLayout(1)
                    }
                } else {
                    // 其他正常情况，更新UI并加载数据
                    binding.chainTv.text = name
                    binding.chainTv.setTextColor(ContextCompat.getColor(this@WalletRechargeActivity, R.color.textPrimaryColor))
                    // Non-FIO chains go straight to tips, and the tips observer then loads the
                    // address.
                    loadRechargeTips()
                }
            }
        })
        popupSelect
    }
    // 弹窗：下载
    private var rechargeDownLoadPopup: WalletPopupRechargeDownLoad? = null
    private val popupRechargeDownLoad: WalletPopupRechargeDownLoad?
        get() {
            // Built on access from the addressResp and chain current at that moment, and rebuilt
            // after each new address load. While either is null, it stays null.
            if (rechargeDownLoadPopup == null && chainList[selectedIndex].chain != null && addressResp != null)
                rechargeDownLoadPopup = WalletPopupRechargeDownLoad(
                    this,this,viewModelLazy, addressResp!!,currencyName,chainList[selectedIndex].chain!!)
            return rechargeDownLoadPopup
        }

    /**
     * The coin comes from the "currencyName" extra; with none, the coin picker opens and the rest
     * of the flow waits for its result.
     */
    override fun initData() {
        currencyName = intent.getStringExtra("currencyName") ?: ""
        if (!currencyName.isEmpty()) {
            binding.tvRechargeCoinName.text = currencyName.uppercase()
            binding.tvAddressRemind.text = getString(R.string.wallet_network_china_recharge_address, currencyName.uppercase())
            binding.tvRechargeContent.text = getString(R.string.wallet_network_china_only_supports, currencyName.uppercase())
            binding.tvMemoTitle.text = currencyName.uppercase() + " MEMO"
            // An empty spot coin cache is loaded first, and its observer fills the cache before
            // resolving; otherwise the id is resolved at once.
            if (MarketCache.spotCoins.isNullOrEmpty()) viewModelLazy.loadCoinConfigList() else resolveCoinId()
        } else{startActivityForResultFromActivity(WalletRechargeSelectCoinActivity::class, requestCode = 3)}
        // 下载状态观察
        viewModelLazy.downloadState.observe(this) {
            // Any emission is taken as a finished save: the download popup closes and a success
            // toast shows.
            rechargeDownLoadPopup?.dismiss()
            showSuccessToast(getString(R.string.save_ok))
        }
        // 币种列表获取观察
        viewModelLazy.coinConfigList.observe(this) {
            MarketCache.spotCoins = it
            resolveCoinId()
        }
        // 链列表获取观察(处理自动弹窗逻辑)
        viewModelLazy.chinaCoinList.observe(this) {
            // A non-empty chain list resets the chain label to the placeholder and opens the
            // picker by itself.
            if (isNotEmptyObject(it)) {
                // The value is cast straight to ArrayList, so the view model must deliver that
                // list type.
                chainList = it as ArrayList<WalletCoinChinaBean>
                if (chainList.isNotEmpty()) {
                    binding.chainTv.text = getString(R.string.wallet_select_chain_placehold_please)
                    binding.chainTv.setTextColor(ContextCompat.getColor(this, R.color.textTertiaryColor))
                    setVisibleOrGone(binding.chainLayout, currencyName.isNotEmptyString())
                    chainSelectPopup.show(chainList,binding.tvRechargeCoinName.text.toString() == "XT",true).showPopupWindow()
                } else {
                    // With no chains, index 0 is used and tips are loaded; the tip request uses
                    // getOrNull, so it sends "null" as the chain id.
                    selectedIndex = 0
                    loadRechargeTips()
                }
            } else {
                binding.chainTv.text = getString(R.string.wallet_select_chain_placehold_please)
                binding.chainTv.setTextColor(ContextCompat.getColor(this, R.color.textTertiaryColor))
                // A null or empty result clears the old chains in place.
                chainList.clear()
            }
        }
        viewModelLazy.fioStatus.observe(this){
            hideLoading()
            // A non-empty status means the domain still has to be registered, so the registration
            // screen opens with that status; an empty status means the chain is ready and the flow
            // goes on to tips.
            if (it.isNotEmptyString()){
                // 去注册 FIO 地址
                WalletFioRegisterActivity.start(this, viewModelLazy.fioStatus.value.toString(),
                    currencyName, chainList[selectedIndex].id.toString())
            } else {
                // 币种链修改成FIO
                binding.chainTv.text = viewModelLazy.fioDomain.value
                binding.chainTv.setTextColor(ContextCompat.getColor(this, R.color.textPrimaryColor))
                loadRechargeTips()
            }
        }
        // 充值地址观察
        viewModelLazy.rechargeAddress.observe(this) {
            addressResp = it
            // Dropping the popup makes the getter rebuild it from the new address on its next
            // access.
            rechargeDownLoadPopup = null
            // 1. 更新区块确认数 UI
            binding.tvRechargeTimesContent.text = getString(R.string.wallet_network_china_block_confirmation, chainList[selectedIndex].confirmations.toString())
            // 2. 判断地址是否需要显示备注
            var needsMemo = false
            // A memo is shown only when it is non-blank and the currency is not exactly "mina";
            // for example, a memo of " " is blank and hides the memo views. "MINA" in upper case
            // is not excluded.
            if (addressResp?.memo?.isEmpty() != true && !addressResp?.memo.isNullOrBlank() && (currencyName != "mina")) {
                needsMemo = true
            }
            if (!needsMemo) {
                // Address layout first, then affectedHint, since type 3 turns the hint on and
                // affectedHint may hide it again.
                updateRechargeLayout(3)
                binding.ivRechargeQr.setImageBitmap(
                    QrCodeUtils.createQrCode(addressResp?.address))
                binding.tvRechargeAddress.text = addressResp?.address
                affectedHint()
                binding.llViewMemo.gone()
                binding.memoTip.gone()
                binding.memoTipCoin.gone()
            } else {
                // 3. 处理 Memo 显示逻辑
                if (noticeNeeded) {
                    // When the tip was empty, the user must confirm a memo warning first; the
                    // loading layout stays until the confirm listener fills in the address and
                    // memo.
                    CenterPopupCustom(this)
                        .apply {
                            updateContent(
                                getString(R.string.xt_notices),
                                getString(R.string.wallet_network_china_notice_tips, currencyName.uppercase()),
                                confirmText = getString(R.string.wallet_i_know),
                            )
                            hideCancelButton()
                            setFinishListener {
                                updateRechargeLayout(3)
                                this@WalletRechargeActivity.binding.ivRechargeQr.setImageBitmap(
                                    QrCodeUtils.createQrCode(addressResp?.address))
                                this@WalletRechargeActivity.binding.tvRechargeAddress.text = addressResp?.address
                                affectedHint()
                                this@WalletRechargeActivity.binding.tvRechargeMemo.text = addressResp?.memo
                                this@WalletRechargeActivity.binding.llViewMemo.visible()
                                setVisibleOrGone(
                                    this@WalletRechargeActivity.binding.memoTip,
                                    true
                                )
                                setVisibleOrGone(
                                    this@WalletRechargeActivity.binding.memoTipCoin,
                                    true
                                )
                                this@WalletRechargeActivity.binding.memoTipCoin.text = getString(R.string.wallet_network_china_memo_tips, currencyName.uppercase())
                            }
                        }
                        .showPopupWindow()
                    // Cleared straight away so the next address load with a memo skips the warning
                    // unless an empty tip sets it again.
                    noticeNeeded = false
                } else {
                    // 填充地址和备注数据
                    updateRechargeLayout(3)
                    binding.ivRechargeQr.setImageBitmap(
                        QrCodeUtils.createQrCode(addressResp?.address))
                    binding.tvRechargeAddress.text = addressResp?.address
                    affectedHint()
                    binding.tvRechargeMemo.text = addressResp?.memo
                    binding.llViewMemo.visible()
                    setVisibleOrGone(
                        binding.memoTip,
                        true
                    )
                    setVisibleOrGone(
                        binding.memoTipCoin,
                        true
                    )
                    binding.memoTipCoin.text =
                        getString(R.string.wallet_network_china_memo_tips, currencyName.uppercase())
                }
            }
        }
        // 共用的 Tips 信息观察
        viewModelLazy.coinTips.observe(this) { tipsResp ->
            if (tipsResp.isEmptyObject() || tipsResp.content.isEmptyString() || tipsResp.content == "null") {
                // 无提示内容时，展示地址前需先弹出备注提醒
                noticeNeeded = true
                refreshRechargeAddress(selectedIndex)
                return@observe
            }
            // Builds the same key as stored in shownTipIds, from the chain at selectedIndex.
            val chainName = chainList[selectedIndex].currency+ chainList[selectedIndex].chainId
            // A chain whose tip was already shown in this visit goes straight to the address.
            if (shownTipIds.contains(chainName)) {
               refreshRechargeAddress(selectedIndex)
            } else {
                shownTipIds.add(chainName)
                // The opt-out list is one string of "_id" parts, e.g. "" becomes "_7", then
                // "_7_12". The check looks for the id among those parts.
                if (!AppSettings.noTiceCoinChain.split("_").contains(tipsResp.id)) {
                    // Shown only when the tip id is not in the stored opt-out list.
                    CenterPopupCustom(this)
                        .apply {
                            // With no opt-out offered, only the confirm button remains.
                            if (!tipsResp.enableNoTipsOption) {
                                hideCancelButton()
                            }
                            updateContent(
                                tipsResp.title,
                                tipsResp.content,
                                getString(R.string.no_notice),
                                getString(R.string.I_see)
                            )
                            // Opting out appends the id to AppSettings, so later visits skip this
                            // tip too; the containment check keeps the id from being added twice.
                            setCancelListener {
                                if (!AppSettings.noTiceCoinChain.split("_").contains(tipsResp.id)) {
                                    AppSettings.noTiceCoinChain = "${AppSettings.noTiceCoinChain}_${tipsResp.id}"
                                }
                                refreshRechargeAddress(selectedIndex)
                            }
                            setFinishListener {
                                refreshRechargeAddress(selectedIndex)
                            }
                        }
                        .showPopupWindow()
                } else {
                    // The tip was opted out earlier, so the address loads without a popup.
                    refreshRechargeAddress(selectedIndex)
                }
            }
        }
    }

    /**
     * @desc: 解析 MarketCache 查找与 currencyName 匹配的 coinId 并加载链列表。
     */
    private fun resolveCoinId() {
        if (currencyName.isBlank()) {startActivityForResultFromActivity(WalletRechargeSelectCoinActivity::class, requestCode = 6)}
        else {
            // Matches the currency case-insensitively in the cached spot coins, then loads that
            // coin's chains, which the chain list observer receives.
            var coinTicker = MarketCache.spotCoins.firstOrNull { it.currency?.uppercase() == currencyName.uppercase() }
            coinId = coinTicker?.id.toString()
            viewModelLazy.loadCoinChinaMessage(coinId)
        }
    }

    private fun affectedHint() {
        // A null deposit status counts as 0, so the hint is hidden.
        if ((chainList[selectedIndex].depositStatus ?: 0) > 0){
            binding.llViewRechargeHint.visible()
        } else {
            binding.llViewRechargeHint.gone()
        }
    }

    private fun refreshRechargeAddress(index: Int) {
        // The loading layout shows until the address observer, maintenance path or error handler
        // replaces it.
        updateRechargeLayout(2)
        loadDepositAddress(index)
    }
    /**
     * @desc 接收选择币种 Activity 的返回结果。
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only request code 3 with RESULT_OK and data changes the coin; a missing extra becomes
        // the text "null" through toString.
        if (requestCode == 3) {
            if (resultCode == Activity.RESULT_OK) {
                data?.let { result ->
                    currencyName = result.getStringExtra("currencyName").toString()
                    binding.tvRechargeCoinName.text = currencyName.uppercase()
                    binding.tvAddressRemind.text = getString(R.string.wallet_network_china_recharge_address, currencyName.uppercase())
                    binding.tvRechargeContent.text = getString(R.string.wallet_network_china_only_supports, currencyName.uppercase())
                    updateRechargeLayout(2)
                    // Uses the spot coin cache as it stands to find the coin id, then reloads the
                    // chain list for it.
                    var coinTicker = MarketCache.spotCoins.firstOrNull { it.currency?.uppercase() == currencyName.uppercase() }
                    coinId = coinTicker?.id.toString()
                    viewModelLazy.loadCoinChinaMessage(coinId)
                }
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Releases the RxBus subscription bound to this activity in initEvents.
        RxBus.dispose(this)
    }

    // 加载所选链的充值地址，不可充值时显示维护状态
    private fun loadDepositAddress(index: Int) {
        // Deposits need both statuses equal to 1; the check reads the chain at index, while the
        // request uses the chain at selectedIndex, which callers pass as index.
        if (isNotEmptyObject(chainList) && chainList.size > 0 && chainList[index].depositStatus == 1 && chainList[index].relationDepositStatus == 1) {
            // Memo tips stay hidden while the new address loads.
            setVisibleOrGone(binding.memoTip, false)
            setVisibleOrGone(binding.memoTipCoin, false)
            chainList[selectedIndex].id?.let { viewModelLazy.loadUserChinaAddress(it) }
        } else{
            updateRechargeLayout(1)
        }
    }

    /**
     * @desc: 资产充值tips
     */
    private fun loadRechargeTips() {
        // Clears any earlier empty-tip flag before the new request, so a stale warning does not
        // carry over.
        noticeNeeded = false
        // The chain id goes through getOrNull, so an out-of-range index sends "null" rather than
        // throwing here.
        viewModelLazy.loadTipsInfo(1, coinId,chainList.getOrNull(selectedIndex)?.chainId.toString())
    }

    // 充值地址相关接口出错时，若为当前链则显示无数据
    override fun handleError(
        code: String?,
        message: HttpResult?,
        url: String?,
        context: Context?
    ) {
        // Errors from the address or FIO status requests are handled here instead of only by the
        // base class.
        if (url?.contains("deposit/address") == true || url?.contains("deposit/fio-status") == true) {
            // The chain id is the text after "id=", e.g. ".../deposit/address?id=12" gives "12"; a
            // URL with no "id=" gives "0".
            val split = url.split("id=")
            val id = if (isNotEmptyObject(split) && split.isNotEmpty() && split.size > 1) split[1] else "0"
            // Only an error for the chain still selected switches to the no-data layout, so a late
            // error for an earlier chain leaves the screen as it is.
            if (id == chainList[selectedIndex].id) {
                updateRechargeLayout(4)
            }
            // FIO status errors also reach the base handler; address errors stop here.
            if (url.contains("deposit/fio-status")) {
                super.handleError(code, message, url, context)
            }
        } else {
            super.handleError(code, message, url, context)
        }
    }
    // UI布局更新    type: 1 : 维护中 ,2 : 加载中 ,3 : 充值连接数据,4: 没数据
    private fun updateRechargeLayout(type: Int) {
        // Type 1 shows the not-recharge view with the pause label, 2 the loading or retry view, 3
        // the QR code, address, save and hint views, and 4 the not-recharge view without the pause
        // label.
        setVisibleOrGone(binding.rlNotAddress, type == 2)
        setVisibleOrGone(binding.rlNotRecharge, type == 1 || type == 4)
        setVisibleOrGone(binding.tvPause, type == 1)
        setVisibleOrGone(binding.qrCodeLayout, type == 3)
        setVisibleOrGone(binding.llViewAddress, type == 3)
        setVisibleOrGone(binding.clSave, type == 3)
        setVisibleOrGone(binding.llViewRechargeHint, type == 3)
        // The maintenance title is used only for type 1; every other type gets the normal deposit
        // title.
        if (type == 1) binding.viewTitle1.text = getString(R.string.wallet_network_china_during_maintenance)
        else binding.viewTitle1.text = getString(R.string.DEPOSIT_007)
    }

    /**
     * The base class gets the view model through this override.
     */
    override fun getViewModel(): WalletRechargeViewModel = viewModelLazy
    override fun getLayoutId2(): Int = R.layout.activity_wallet_recharge
    /**
     * Taken from the MainScope field, so coroutines launched on this activity run on the main
     * thread.
     */
    override val coroutineContext: CoroutineContext
        get() = coroutineScope.coroutineContext
}
