/*
 * Shows the futures wallet for two account types, U and C, as a list under a header that holds the
 * totals, a type switch, search, a hide-small-assets box and action buttons. Loading runs as a
 * chain of observers set up in initData4: the assist price stores prices and calls
 * checkBalanceThenLoad, the open-status observers fetch the coin list, the coin list seeds the
 * view model, and amount results are merged there until the sorted live data calls refreshList.
 * The fields accountType, searchKeyword and minAmount are shared by the header listeners and
 * refreshList. firstLoad6 makes the skeleton go away only once, from whichever of data, logout or
 * error comes first. RxBus events and pull-to-refresh restart the chain by reloading the assist
 * price.
 */
package com.app.xt.wallets.wallet.ui

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.RadioButton
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import com.app.xt.apiservices.account.UserInfoManager
import com.app.xt.apiservices.futures.data.FuturesAmountResp
import com.app.xt.apiservices.wallet.WalletsRouters
import com.app.xt.uikit.popup.CenterPopupCustom
import com.app.xt.wallets.R
import com.app.xt.wallets.data.enumerate.WalletAccountTypeEnum
import com.app.xt.wallets.databinding.FragmentWalletFuturesBinding
import com.app.xt.wallets.databinding.LayoutWalletFuturesHeadBinding
import com.app.xt.wallets.utils.convertedAmountText
import com.app.xt.wallets.utils.formatAmount
import com.app.xt.wallets.utils.hiddenAmount
import com.app.xt.wallets.wallet.vm.WalletFuturesViewModel
import com.app.xtlib.base.RxBusData
import com.app.xtlib.base.frg.BaseFragment
import com.app.xtlib.util.RxBus
import com.app.xtlib.view.dialog.skeleton.RecyclerViewSkeletonScreen
import app.util.DefaultTextWatcher
import app.util.HttpResult
import app.util.gone
import app.util.isEmptyObject
import app.util.isEmptyString
import app.util.isNotEmptyObject
import app.util.isNotEmptyString
import app.util.priceInReferCoin
import app.util.setClickListenerWithDelay
import app.util.visible
import app.ui.extensions.setVisibleOrGone
import app.lang.AppSettings
import app.lang.bind
import app.databinding.ids.MarketCache
import app.skeleton.SkeletonFactory
import contract.ContractCalculator
import org.koin.androidx.viewmodel.ext.android.viewModel

class WalletFuturesFragment : BaseFragment<FragmentWalletFuturesBinding>() {
    /**
     * Covers the list with placeholder rows; it is built in initView3 after the adapter is
     * attached, and showOriginal is called once through firstLoad6.
     */
    private var skeletonScreen: RecyclerViewSkeletonScreen? = null

    //资产列表搜索关键字
    private var searchKeyword: String? = null

    /**
     * Read from AppSettings when the fragment is built; true means amounts are masked, and it is
     * only updated from the WALLET_HIDE_ASSETS event.
     */
    private var eyesVisible: Boolean = AppSettings.assetIsEyes
    //隐藏小额资产时的金额阈值
    private var minAmount = "0.0001"
    /**
     * Starts as U and is changed only by the radio listener in setHeadView; most branches key on
     * it, and a value other than U or C falls through them.
     */
    private var accountType: String = WalletAccountTypeEnum.FUTURES_U.value
    /**
     * Set to false the first time any of refreshList, the logged-out path of loadAccountData or
     * handleError hides the skeleton.
     */
    private var firstLoad6: Boolean = true
    /**
     * Limits loadBFuturesIsOpen to the first switch to the C tab.
     */
    private var firstContractSelect: Boolean = true

    override fun getViewModel(): WalletFuturesViewModel = futuresViewModel
    override fun getLayoutRes(): Int = R.layout.fragment_wallet_futures

    /**
     * Stays empty until the first total arrives; the WALLET_HIDE_ASSETS handler reloads instead of
     * redrawing while it is empty.
     */
    var totalAssets: String = ""
    private var convertedAmount: String = ""

    private val futuresViewModel by viewModel<WalletFuturesViewModel>()
    /**
     * Inflated without a parent because it becomes the adapter's header, so the adapter's item
     * count always includes it.
     */
    private val headView by lazy {
        LayoutInflater.from(requireContext())
            .inflate(R.layout.layout_wallet_futures_head, null)
    }

    /**
     * bind can return null, which is why every header access uses safe calls.
     */
    private val headBinding by lazy {
        DataBindingUtil.bind<LayoutWalletFuturesHeadBinding>(headView)
    }

    /**
     * The adapter is built on first access, in initView3, with the accountType of that moment;
     * later type changes reach it through updateList.
     */
    private val adapter by lazy {
        val walletSpotAdapter = WalletFuturesAdapter(accountType)
        walletSpotAdapter.setHasStableIds(true)
        walletSpotAdapter.addHeaderView(headView)
        // Each of the five info areas maps to a title and explanation; a child id outside these
        // five still opens the popup, with empty texts.
        walletSpotAdapter.setOnItemChildClickListener { _, view, _ ->
            var title = ""
            var contentMsg = ""
            when (view.id) {
                R.id.clOne -> {
                    title = getString(R.string.wallet_balance)
                    contentMsg = getString(R.string.wallet_balance_remind)
                }

                R.id.clTwo -> {
                    title = getString(R.string.wallet_unrealized_profit_loss)
                    contentMsg = getString(R.string.wallet_unrealized_profit_loss_remind)
                }

                R.id.clThree -> {
                    title = getString(R.string.wallets_margin_balance)
                    contentMsg = getString(R.string.wallets_margin_balance_remind)
                }

                R.id.clFour -> {
                    title = getString(R.string.wallets_futures_net_balance)
                    contentMsg = getString(R.string.wallets_futures_net_balance_remind)
                }

                R.id.clFive -> {
                    title = getString(R.string.wallets_experience_amount)
                    contentMsg = getString(R.string.wallets_experience_amount_remind)
                }
            }
            // The popup offers only a confirm button.
            val centerPopupCustom = CenterPopupCustom(requireContext())
            centerPopupCustom.hideCancelButton()
            centerPopupCustom.updateContent(title, contentMsg, confirmText = getString(R.string.xt_ok))
            centerPopupCustom.showPopupWindow()
        }
        walletSpotAdapter
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Ends RxBus subscriptions bound to this fragment when the fragment itself is destroyed,
        // not when its view is.
        RxBus.dispose(this)
    }

    private fun setHeadView() {
        // The default tab is checked before the listener is attached, so this first check loads
        // nothing by itself.
        headBinding?.radioTypeContract?.let {
            // Child 0 is expected to be a RadioButton for the U contract; the J_FAIT handler
            // relies on the same order.
            val radioButton = it.getChildAt(0) as RadioButton
            radioButton.isChecked = true

            it.setOnCheckedChangeListener { group, checkedId ->
                if (checkedId == R.id.rb_u_contract) {
                    accountType = WalletAccountTypeEnum.FUTURES_U.value
                    headBinding?.imgOrder?.visibility = View.VISIBLE
                    // Setting the box fires its own listener with the new accountType, which
                    // writes the same value back and refreshes the list.
                    headBinding?.cbHideNoAssets?.isChecked = AppSettings.isVisibleFuturesUNoAsset
                } else if (checkedId == R.id.rb_coin_contract) {
                    accountType = WalletAccountTypeEnum.FUTURES_C.value
                    headBinding?.imgOrder?.visibility = View.VISIBLE
                    headBinding?.cbHideNoAssets?.isChecked = AppSettings.isVisibleFuturesBNoAsset
                }
                // The C open status is fetched only once; its observer then loads the coin list
                // and account data.
                if (accountType == WalletAccountTypeEnum.FUTURES_C.value) {
                    if (firstContractSelect) {
                        futuresViewModel.loadBFuturesIsOpen()
                        firstContractSelect = false
                    }
                }
                // Clearing the text also clears searchKeyword through the watcher below, before
                // the new type's coin list is requested.
                headBinding?.etAssetSearch?.setText(null)
                futuresViewModel.loadAssistPrice()
                futuresViewModel.loadFuturesSupportCoinList(accountType)
            }

        }

        // Only flips the global setting and posts the event; the icon and texts change in the
        // RxBus handler in initListener.
        headBinding?.imgAssetObserve?.setClickListenerWithDelay {
            AppSettings.assetIsEyes = !AppSettings.assetIsEyes
            RxBus.post(RxBusData.Action.WALLET_HIDE_ASSETS.createRxBusData())
        }


        headBinding?.cbHideNoAssets?.let {
            // Starts from the U setting because U is the default tab; the listener keeps a
            // separate setting per type.
            it.isChecked = AppSettings.isVisibleFuturesUNoAsset
            it.setOnCheckedChangeListener { _, isChecked ->
                when (accountType) {
                    WalletAccountTypeEnum.FUTURES_U.value -> {
                        AppSettings.isVisibleFuturesUNoAsset = isChecked
                    }

                    WalletAccountTypeEnum.FUTURES_C.value -> {
                        AppSettings.isVisibleFuturesBNoAsset = isChecked
                    }

                    else -> {
                        AppSettings.isVisibleFuturesAllNoAsset = isChecked
                    }
                }
                refreshList()
            }
        }

        headBinding?.clearIv?.setClickListenerWithDelay {
            headBinding?.etAssetSearch?.setText("")
        }

        headBinding?.etAssetSearch?.addTextChangedListener(object : DefaultTextWatcher {
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // The keyword is trimmed but the clear icon uses the raw text, so text of only
                // spaces shows the icon while searching nothing.
                searchKeyword = s.toString().trim()
                headBinding?.clearIv?.setVisibleOrGone(s.toString().isNotEmpty())
                refreshList()
            }
        })
    }

    /**
     * Rebuilds the rows from the view model's full list on every call, so search and the
     * small-asset filter always start fresh.
     */
    private fun refreshList() {
        val mems = mutableListOf<FuturesAmountResp>()
        if (isNotEmptyString(searchKeyword)) {
            mems.addAll(futuresViewModel.getFuturesAmountList().filter {
                // The keyword is lowercased but coin is compared as stored, so typing "BTC"
                // matches a coin stored as "btc" and not one stored as "BTC".
                it.coin.orEmpty().contains((searchKeyword ?: "").lowercase())
            })
        } else {
            mems.addAll(futuresViewModel.getFuturesAmountList())
        }

        // The rows to hide are picked from the full list, not the searched one, and then removed;
        // with minAmount 0.0001, "0.00005" is hidden, "0.0002" stays, and a blank amount is
        // hidden.
        headBinding?.cbHideNoAssets?.let { v ->
            if (v.isChecked) {
                //隐藏折合金额为空或小于minAmount的币种
                val tmp = mutableListOf<FuturesAmountResp>()
                futuresViewModel.getFuturesAmountList().forEach {
                    if (it.convertBtcAmount.isNullOrBlank().not()) {
                        if ((it.convertBtcAmount?.toDouble() ?: 0.0) < minAmount.toDouble()) {
                            tmp.add(it)
                        }
                    } else {
                        tmp.add(it)
                    }
                }
                if (isNotEmptyObject(tmp)) {
                    // removeAll matches by FuturesAmountResp equality.
                    mems.removeAll(tmp)
                }
            }
        }
        adapter.updateList(accountType, futuresViewModel.toWalletFuturesBeans(mems).toMutableList())

        // The header counts as one item, so more than one means at least one coin row is shown.
        if (adapter.itemCount > 1) {
            headBinding?.rlEmptyAssetSeedFrg?.gone()
        } else {
            headBinding?.rlEmptyAssetSeedFrg?.visible()
        }

        if (firstLoad6) {
            skeletonScreen?.showOriginal()
            firstLoad6 = false
        }

        // Stops the pull-to-refresh spinner after every list rebuild.
        binding.slFutures.finishRefresh()
    }

    private fun refreshAssetText(eyes: Boolean) {
        if (eyes) {
            // With eyes set, both the total and its converted line show the masked text.
            headBinding?.tvTotalAssetsCount?.text = hiddenAmount()
            headBinding?.tvTotalAssetsConvert?.text = convertedAmountText(hiddenAmount())
        } else {
            // The total is shown with 8 decimals.
            headBinding?.tvTotalAssetsCount?.text = formatAmount(totalAssets, 8)
            headBinding?.tvTotalAssetsConvert?.text = convertedAmountText(convertedAmount)
        }
        // Rows follow the same mask mode as the header.
        adapter.refreshBalanceMode()
    }

    /**
     * An empty open status for the current type means there is no account, so the view model
     * merges null instead of requesting amounts; any other type does nothing.
     */
    private fun checkBalanceThenLoad() {
        when (accountType) {
            WalletAccountTypeEnum.FUTURES_U.value -> {
                if (isEmptyObject(futuresViewModel.getUFuturesOpenLiveData().value)) {
                    futuresViewModel.mergeAmountList(null)
                } else {
                    loadAccountData()
                }
            }

            WalletAccountTypeEnum.FUTURES_C.value -> {

                if (isEmptyObject(futuresViewModel.getBFuturesOpenLiveData().value)) {
                    futuresViewModel.mergeAmountList(null)
                } else {
                    loadAccountData()
                }
            }
        }
    }

    private fun loadAccountData() {
        // The spinner stops right away, since the amount answer arrives later through
        // getFuturesAmountLiveData.
        binding.slFutures.finishRefresh()
        if (UserInfoManager.isLoggedIn()) {
            futuresViewModel.loadFuturesAmountCoinList(accountType)
        } else {
            // Logged out, the list is cleared, the empty view shown and the skeleton hidden once.
            adapter.updateList(accountType, null)
            headBinding?.rlEmptyAssetSeedFrg?.visible()
            if (firstLoad6) {
                skeletonScreen?.showOriginal()
                firstLoad6 = false
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Reloading the assist price cascades through its observer to totals and the list.
        futuresViewModel.loadAssistPrice()
    }

    override fun handleError(code: String?, message: HttpResult?, url: String?, context: Context?) {
        super.handleError(code, message, url, context)
        // On a failed request the skeleton and spinner are released so the screen does not stay
        // loading.
        if (firstLoad6) {
            skeletonScreen?.showOriginal()
            firstLoad6 = false
        }
        binding.slFutures.finishRefresh()
    }

    override fun initData4() {

        // These three requests start the chain; every later reload enters through one of the
        // observers below.
        futuresViewModel.loadAssistPrice()
        futuresViewModel.loadLimitAmountConfig()
        futuresViewModel.loadUFuturesIsOpen()

        futuresViewModel.getSupportCoinLiveData().observe(this) { res ->
            futuresViewModel.setFuturesAmountList(res as MutableList<FuturesAmountResp>)
            checkBalanceThenLoad()
        }

        futuresViewModel.getFuturesAmountLiveData().observe(this) { res ->

            futuresViewModel.mergeAmountList(res)

        }

        futuresViewModel.getAllCoinAmountLiveData().observe(this) {
            // All-coin amounts are turned into a list and merged the same way as per-type amounts.
            futuresViewModel.mergeAmountList(futuresViewModel.getAllCoinAmountAsList())
        }

        futuresViewModel.getUserFuturesTotalAmountLiveData().observe(this) { userFuturesTotalAmount ->
            when (accountType) {
                WalletAccountTypeEnum.FUTURES_U.value -> {
                    totalAssets = userFuturesTotalAmount.convert.toString()
                    // Converts the total from a btc base into the reference coin chosen in
                    // AppSettings.assist.
                    convertedAmount = priceInReferCoin(MarketCache.prices, userFuturesTotalAmount.convert, "btc", AppSettings.assist)
                }

                WalletAccountTypeEnum.FUTURES_C.value -> {
                    totalAssets = userFuturesTotalAmount.convert.toString()
                    convertedAmount = priceInReferCoin(MarketCache.prices, userFuturesTotalAmount.convert, "btc", AppSettings.assist)
                }
            }
            refreshAssetText(AppSettings.assetIsEyes)
        }

        futuresViewModel.getUFuturesOpenLiveData().observe(this) {
            // Loads the coin list for the current tab, which may be C when the U status arrives; a
            // null status skips account data.
            futuresViewModel.loadFuturesSupportCoinList(accountType)
            if (it != null) {
                loadAccountData()
            }
        }

        futuresViewModel.getBFuturesOpenLiveData().observe(this) {
            futuresViewModel.loadFuturesSupportCoinList(accountType)
            if (it != null) {
                loadAccountData()
            }
        }

        futuresViewModel.getLimitAmountLiveData().observe(this) { res ->
            if (isNotEmptyObject(res) && isNotEmptyString(res.limitAmount)) {
                // The server limit replaces the default threshold used both by the filter and the
                // tip text.
                minAmount = res.limitAmount ?: "0.0001"
            }
        }

        futuresViewModel.getFuturesAmountSortedLiveData().observe(this) {
            refreshList()
        }

        futuresViewModel.getAssistPriceLiveData().observe(this) { assistPrice ->
            MarketCache.prices = assistPrice
            futuresViewModel.loadUserAssets(accountType)
            checkBalanceThenLoad()
        }
    }

    override fun initListener() {
        binding.slFutures.setOnRefreshListener {
            // Pull-to-refresh marks balances visible and restarts the whole chain from the assist
            // price.
            futuresViewModel.getBalanceVisibleLiveData().value = true
            futuresViewModel.loadAssistPrice()
        }

        val d1 = RxBus.rxBus.ofType(RxBusData::class.java).subscribe {
            // Events are ignored until the first load has happened.
            if (isFirstLoad()) return@subscribe
            when (it.action) {
                RxBusData.Action.LOGIN_STATUS, RxBusData.Action.ASSIST_CHANGE, RxBusData.Action.TRANSFER_UPDATE_WALLET -> {
                    futuresViewModel.loadAssistPrice()
                }

                //合约账号切换
                RxBusData.Action.WALLET_CHANGE_FUTURES_PAGE -> {
                    // The event data must be an Int radio index; checking it runs the radio
                    // listener, which switches the type and reloads.
                    val index = it.data as Int
                    // Posted to the UI thread because the thread the bus delivers on is not fixed
                    // here.
                    requireActivity().runOnUiThread {
                        headBinding?.radioTypeContract?.let {
                            val radioButton = it.getChildAt(index) as RadioButton
                            radioButton.isChecked = true
                        }
                    }
                }

                RxBusData.Action.J_FAIT -> {
                    requireActivity().runOnUiThread {
                        headBinding?.radioTypeContract?.let {
                            val radioButton = it.getChildAt(0) as RadioButton
                            radioButton.isChecked = true
                        }
                    }
                }

                RxBusData.Action.WALLET_HIDE_ASSETS -> {
                    eyesVisible = AppSettings.assetIsEyes
                    headBinding?.imgAssetObserve?.setImageResource(
                        if (eyesVisible) {
                            R.drawable.wallet_icon_hide_eyes
                        } else {
                            R.drawable.wallet_icon_see_eyes
                        }
                    )
                    // With no total yet there is nothing to redraw, so data is reloaded instead.
                    if (isEmptyString(totalAssets)) {
                        futuresViewModel.loadAssistPrice()
                    } else {
                        refreshAssetText(AppSettings.assetIsEyes)
                    }
                }

                else -> {
                }
            }
        }
        // Binds the subscription to this fragment so RxBus.dispose in onDestroy can end it.
        d1.bind(this)

        headBinding?.imgLessAssert?.setClickListenerWithDelay {
            val d = CenterPopupCustom(requireContext())
            d.hideCancelButton()
            d.updateContent(
                getString(R.string.wallet_hide_small_amount),
                getString(R.string.wallet_little_asset_tips, minAmount)
            )
            d.showPopupWindow()
        }

        headBinding?.imgOrder?.setClickListenerWithDelay {
            when (accountType) {
                WalletAccountTypeEnum.FUTURES_U.value -> {
                    // The history screen gets index 0 for U and 1 for C.
                    WalletsRouters.openFundingHistory(0)
                }

                WalletAccountTypeEnum.FUTURES_C.value -> {
                    WalletsRouters.openFundingHistory(1)
                }
            }
        }

        headBinding?.tvFuturesTransfer?.setClickListenerWithDelay {
            when (accountType) {
                WalletAccountTypeEnum.FUTURES_U.value -> {
                    // Transfers start from SPOT into the matching futures account, with USDT
                    // preselected for U and BTC for C.
                    WalletsRouters.openTransferDetail(
                        fromAccount = "SPOT",
                        toAccount = "FUTURES_U",
                        currencyName = "USDT",
                        symbolName = null,
                        fromPage = 10
                    )
                }

                WalletAccountTypeEnum.FUTURES_C.value -> {
                    WalletsRouters.openTransferDetail(
                        fromAccount = "SPOT",
                        toAccount = "FUTURES_C",
                        currencyName = "BTC",
                        symbolName = null,
                        fromPage = 10
                    )
                }
            }
        }

        headBinding?.tvFuturesTrade?.setClickListenerWithDelay {
            when (accountType) {
                WalletAccountTypeEnum.FUTURES_U.value -> {
                    // The contract screen is opened with "0" for U and "1" for C, the same mapping
                    // as funding history.
                    ContractCalculator().openContract("0")
                }

                WalletAccountTypeEnum.FUTURES_C.value -> {
                    ContractCalculator().openContract("1")
                }
            }
        }
    }

    override fun initView3() {
        binding.rvFuturesList.layoutManager = LinearLayoutManager(requireContext())
        // Reading adapter here builds it, inflates the header and fixes its starting type to U.
        binding.rvFuturesList.adapter = adapter
        headBinding?.imgAssetObserve?.setImageResource(
            if (eyesVisible) {
                R.drawable.wallet_icon_hide_eyes
            } else {
                R.drawable.wallet_icon_see_eyes
            }
        )
        // Header listeners must exist before the skeleton wraps the adapter, which shows ten
        // placeholder rows under a skeleton header.
        setHeadView()
        skeletonScreen = SkeletonFactory.recyclerViewBuilder(binding.rvFuturesList)
            .setAdapter(adapter)
            .setShimmer(false)
            .setSkeletonLayoutResId(R.layout.item_wallet_futures_skeleton)
            .setHeaderLayoutResId(R.layout.layout_wallet_futures_head_skeleton)
            .setItemCount(10)
            .build()
    }

}
