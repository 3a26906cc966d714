/*
 * Shows the spot wallet as a header with total balance, a hide-balance toggle, search and action
 * buttons, above a list of coins. Loading runs as a chain through the view model. reloadData
 * fetches coin conversion rates, and their observer caches them in MarketCache.prices and requests
 * spot balances. The balance observer stores the response, rebuilds the merged coin list and
 * redraws the totals, and the merged list then passes the local hide-empty and search filters
 * before reaching the adapter. A second chain, from BTC rates to a limit config, picks the coins
 * sent to WalletLessAssetExchangeXTActivity.
 */
package com.app.xt.wallets.wallet.ui

import app.lang.bindLifecycle
import app.util.setClickListenerWithDelay
import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.View.GONE
import android.view.View.VISIBLE
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import com.app.xt.apiservices.system.MainServerManager
import com.app.xt.apiservices.wallet.WalletsRouters
import com.app.xt.wallets.R
import com.app.xt.wallets.data.bean.WalletSpotCoinBean
import com.app.xt.wallets.data.enumerate.WalletAccountTypeEnum
import com.app.xt.wallets.data.resp.EvaluateResp
import com.app.xt.wallets.data.resp.SpotCoinHaveAmountResp
import com.app.xt.wallets.databinding.FragmentWalletSpotBinding
import com.app.xt.wallets.databinding.LayoutWalletSpootHeadBinding
import com.app.xt.wallets.lessasset.ui.WalletLessAssetExchangeXTActivity
import com.app.xt.wallets.utils.convertDecimal
import com.app.xt.wallets.utils.emptyAmountText
import com.app.xt.wallets.utils.emptyConvertText
import com.app.xt.wallets.utils.getAssistSymbol
import com.app.xt.wallets.utils.hiddenAmountText
import com.app.xt.wallets.wallet.vm.WalletSpotViewModel
import com.app.xtlib.base.RxBusData
import com.app.xtlib.base.frg.BaseFragment
import com.app.xtlib.util.RxBus
import com.app.xtlib.view.dialog.skeleton.RecyclerViewSkeletonScreen
import app.wallet.sort.getConvertEnabled
import app.dialog.DialogBuilder
import app.util.goForResult
import app.util.isNotEmptyObject
import app.util.isNotEmptyString
import app.util.priceInReferCoin
import app.util.showToast
import app.util.toJsonWithNulls
import app.databinding.ids.MarketCache
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.lang.AppSettings
import app.skeleton.SkeletonFactory
import java.math.BigDecimal
import java.util.Locale

class WalletSpotFragment : BaseFragment<FragmentWalletSpotBinding>() {

    private val mViewModel: WalletSpotViewModel by viewModel()
    override fun getViewModel(): WalletSpotViewModel = mViewModel

    /**
     * Inflated with no parent so the adapter can add it as a header; headBinding binds this same
     * instance, so header views and bindings refer to one view.
     */
    private val headView by lazy {
        LayoutInflater.from(requireContext()).inflate(R.layout.layout_wallet_spoot_head, null)
    }

    private val headBinding: LayoutWalletSpootHeadBinding? by lazy {
        DataBindingUtil.bind(headView)
    }

    /**
     * Item clicks cast the clicked item to WalletSpotCoinBean and open its detail by coinName.
     */
    private val mAdapter by lazy {
        WalletSpotAdapter().apply {
            setHasStableIds(true)
            addHeaderView(headView)
            setOnItemClickListener { adapter, _, position ->
                val item = adapter.getItem(position) as WalletSpotCoinBean
                WalletsRouters.openSpotDetail(item.coinName)
            }
        }
    }

    /**
     * Set only by the exchange button when BTC rates are already loaded; the BTC rate observer
     * reads it to decide whether to also fetch the limit config, then clears it.
     */
    private var pendingRefresh: Boolean = false
    private var skeletonScreen: RecyclerViewSkeletonScreen? = null

    override fun getLayoutRes() = R.layout.fragment_wallet_spot

    override fun initData() {
        // 监听 RxBus 事件
        RxBus.subject
            .ofType(RxBusData::class.java)
            .subscribe {
                // While isFirstLoad() reports true, every bus event is dropped.
                if (isFirstLoad()) {
                    return@subscribe
                }
                when (it.action) {
                    // The eye button only flips AppSettings.assetIsEyes and posts this event, so
                    // the view model flag, icon and totals are all synced here, including for this
                    // fragment's own tap.
                    RxBusData.Action.WALLET_HIDE_ASSETS -> {// 是否隐藏资产
                        mViewModel.isAmountHidden = AppSettings.assetIsEyes
                        headBinding?.imgAssetObserve?.setImageResource(if (mViewModel.isAmountHidden) R.drawable.wallet_icon_hide_eyes else R.drawable.wallet_icon_see_eyes)
                        // 资产折合
                        updateTotalAssets(AppSettings.assetIsEyes)
                    }

                    // All three actions restart the load chain from conversion rates.
                    RxBusData.Action.ASSIST_CHANGE,
                    RxBusData.Action.TRANSFER_UPDATE_WALLET,// 资产划转
                    RxBusData.Action.LOGIN_STATUS -> {// 账号切换
                        reloadData()
                    }

                    else -> {}
                }
            }.bindLifecycle(this)
        // Loading BTC rates up front lets the exchange button go straight to the limit config on
        // its first tap.
        mViewModel.loadBtcConvertRate()

        reloadData()

        // Prices must be in MarketCache before balances arrive, because updateTotalAssets converts
        // through the cached rates.
        mViewModel.getCoinConvertLiveData().observe(this) {
            // 更新汇率缓存
            MarketCache.prices = it
            mViewModel.loadSpotCoinHaveAmountList()
        }

        // The response is stored on the view model first, because refreshCoinList and
        // updateTotalAssets read spotCoinHaveAmountResp rather than the observed value;
        // finishRefresh then closes the pull-to-refresh spinner.
        mViewModel.getSpotAmountLiveData().observe(this) {
            mViewModel.spotCoinHaveAmountResp = it

            // 更新账户币种信息
            mViewModel.refreshCoinList()
            // 资产折合
            updateTotalAssets(AppSettings.assetIsEyes)
            mBinding.slSpot.finishRefresh()
        }

        mViewModel.getMergedCoinsLiveData().observe(this) {
            refreshCoinList(it)
        }
        // Every BTC rate emission passes here, but the limit config is requested only when a tap
        // left pendingRefresh set.
        mViewModel.getBtcConvertLiveData().observe(this) {
            if (pendingRefresh) {
                mViewModel.loadLimitAmountConfig()
                pendingRefresh = false
            }
        }
        // Needs both a non-empty limitAmount and a stored spot balance response; otherwise nothing
        // opens.
        mViewModel.getLimitAmountLiveData().observe(this) {
            if (isNotEmptyObject(it)) {
                if (it.limitAmount.isNotEmptyString()) {
                    minAmount = it.limitAmount ?: "0.0001"
                    if (isNotEmptyObject(mViewModel.getSpotAmountLiveData().value)) {
                        // An empty asset list becomes null, which skips both the filtering and the
                        // screen launch below.
                        val list =
                            if (mViewModel.getSpotAmountLiveData().value?.assets.isNullOrEmpty()) {
                                null
                            } else {
                                mViewModel.getSpotAmountLiveData().value?.assets
                            }
                        val selectedCoins: MutableList<SpotCoinHaveAmountResp.Asset>? =
                            mutableListOf()
                        if (list != null) {
                            selectedCoins?.apply {
                                // A coin qualifies when its available amount is above zero, its
                                // BTC value is strictly below minAmount, and getConvertEnabled
                                // returns 1 for its id; with minAmount 0.0001, an amount worth
                                // 0.00002 BTC qualifies while one worth 0.0001 BTC does not.
                                for (index in list) {
                                    //过滤出小于最小值的币种，只展示可用状态的币种
                                    if (index.availableAmount
                                            ?.toBigDecimal()
                                            ?.compareTo(BigDecimal("0")) == 1
                                        && BigDecimal(
                                            priceInReferCoin(
                                                mViewModel.getBtcConvertLiveData().value,
                                                index.availableAmount,
                                                index.currency,
                                                "BTC"
                                            )
                                        ).compareTo(
                                            BigDecimal(
                                                minAmount
                                            )
                                        ) == -1
                                        && MarketCache.spotCoins.getConvertEnabled(
                                            index.currencyId
                                        ) == 1
                                    ) {
                                        add(index)
                                    }
                                }
                            }

                            // Each qualifying asset is copied into the request shape with its
                            // available amount, currency id and currency name.
                            val mLessAsset = mutableListOf<EvaluateResp.CoinParam>()
                            if (selectedCoins.isNullOrEmpty()) {
                            } else {
                                for (index in selectedCoins) {
                                    mLessAsset.add(
                                        EvaluateResp.CoinParam(
                                            amount = index.availableAmount,
                                            coinId = index.currencyId,
                                            coinName = index.currency
                                        )
                                    )
                                }
                            }
                            // Opens with request code 1 whenever the asset list was non-empty,
                            // even if no coin qualified, in which case the extra holds an empty
                            // JSON list.
                            goForResult(
                                WalletLessAssetExchangeXTActivity::class,
                                1
                            ) {
                                putExtra("ObjectBean", mLessAsset.toJsonWithNulls())
                            }
                        }
                    }
                }
            }
        }
    }

    //更新总资产数量
    private fun updateTotalAssets(isHide: Boolean) {
        // When hidden, both lines show masked text, and the converted line still gets the assist
        // currency symbol.
        if (isHide) {
            headBinding?.tvTotalAssetsCount?.text = hiddenAmountText()
            headBinding?.tvTotalAssetsConvert?.text =
                hiddenAmountText().getAssistSymbol()
        } else {
            // A null or blank totalBtcAmount shows placeholders; otherwise the BTC total is
            // formatted with convertDecimal(8).
            if (mViewModel.spotCoinHaveAmountResp?.totalBtcAmount.isNullOrBlank()) {
                headBinding?.tvTotalAssetsCount?.text = emptyAmountText()
            } else {
                headBinding?.tvTotalAssetsCount?.text =
                    mViewModel.spotCoinHaveAmountResp?.totalBtcAmount?.convertDecimal(8)
            }

            if (mViewModel.spotCoinHaveAmountResp?.totalBtcAmount.isNullOrBlank()) {
                headBinding?.tvTotalAssetsConvert?.text = emptyConvertText()
            } else {
                // Converts the BTC total into the assist currency using the rates cached by the
                // conversion-rate observer.
                headBinding?.tvTotalAssetsConvert?.text = priceInReferCoin(
                    MarketCache.prices,
                    mViewModel.spotCoinHaveAmountResp?.totalBtcAmount,
                    "btc",
                    AppSettings.assist
                ).getAssistSymbol()
            }
        }
        // The adapter redraws its rows so per-coin amounts follow the same hidden state as the
        // header.
        mAdapter.refreshHideAmounts()
    }

    override fun initView() {
        // 更新估价单位
        headBinding?.tvTotalAssetsTitle?.text =
            getString(R.string.wallet_asset_valuation, "BTC")

        mBinding.rvSpotList.layoutManager = LinearLayoutManager(mBinding.rvSpotList.context)
        mBinding.rvSpotList.adapter = mAdapter
        mBinding.rvSpotList.isNestedScrollingEnabled = false

        // The icon follows mViewModel.isAmountHidden. Later changes arrive through the
        // WALLET_HIDE_ASSETS event.
        headBinding?.imgAssetObserve?.setImageResource(if (mViewModel.isAmountHidden) R.drawable.wallet_icon_hide_eyes else R.drawable.wallet_icon_see_eyes)
        // Restores the saved hide-empty choice; refreshCoinList reads the checkbox, not the
        // setting.
        headBinding?.cbHideNoAssets?.isChecked = AppSettings.isVisibleSpotNoAsset
        headBinding?.fundingHistory?.setClickListenerWithDelay {
            WalletsRouters.openSpotFoundingRecords()
        }

        // 骨架屏
        skeletonScreen = SkeletonFactory.recyclerViewBuilder(mBinding.rvSpotList)
            .setAdapter(mAdapter)
            .setShimmer(false)
            .setSkeletonLayoutResId(R.layout.wallet_spot_list_asset)
            .setHeaderLayoutResId(R.layout.wallet_spot_title_asset)
            .build()
    }

    // 最低兑换金额
    private var minAmount: String = "0.0001"

    override fun initEvents() {
        // Pull-to-refresh restarts the load chain, and the spot balance observer closes the
        // spinner.
        mBinding.slSpot.setOnRefreshListener {
            reloadData()
        }
        // Saves the choice and re-filters the current merged list locally, without a new request.
        headBinding?.cbHideNoAssets?.setOnCheckedChangeListener { _, isChecked ->
            AppSettings.isVisibleSpotNoAsset = isChecked
            refreshCoinList(mViewModel.getMergedCoinsLiveData().value)
        }
        // With BTC rates present it sets pendingRefresh and loads the limit config; without them
        // it only loads the rates, leaving pendingRefresh unset, so the observer does not go on to
        // the limit config.
        headBinding?.clExchangeXt?.setClickListenerWithDelay {
            if (isNotEmptyObject(mViewModel.getBtcConvertLiveData().value)) {
                pendingRefresh = true
                mViewModel.loadLimitAmountConfig()
            } else {
                mViewModel.loadBtcConvertRate()
            }
        }
        // Only the setting changes here; the visible update comes from this fragment's
        // WALLET_HIDE_ASSETS handler.
        headBinding?.imgAssetObserve?.setClickListenerWithDelay {
            //全局资产是否隐藏
            AppSettings.assetIsEyes = !AppSettings.assetIsEyes
            RxBus.post(RxBusData.Action.WALLET_HIDE_ASSETS.createRxBusData())
        }
        // 搜索框
        headBinding?.etInputCoin?.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_NULL || actionId == EditorInfo.IME_ACTION_SEARCH) {
                // A blank query shows a hint toast and leaves the list unchanged.
                if (headBinding?.etInputCoin?.text.toString().trim().isBlank()) {
                    showToast(getString(R.string.market_name_query_hint))
                    return@setOnEditorActionListener false
                }
                hideKeyboard(headBinding?.etInputCoin!!)
                refreshCoinList(mViewModel.getMergedCoinsLiveData().value)
            }
            // Returns false in every case, so the editor action is never consumed.
            false
        }
        headBinding?.etInputCoin?.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            // Runs on every edit, so the list re-filters as the user types, and the clear button
            // shows only while the trimmed text is non-blank.
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // 清空搜索按钮
                headBinding?.imgCleanSearch?.visibility =
                    if (headBinding?.etInputCoin?.text?.trim().isNullOrBlank()) GONE else VISIBLE
                refreshCoinList(mViewModel.getMergedCoinsLiveData().value)
            }

        })
        // Clearing the text fires onTextChanged, which hides this button and restores the
        // unfiltered list.
        headBinding?.imgCleanSearch?.setClickListenerWithDelay {
            headBinding?.etInputCoin?.setText("")
        }
        headBinding?.tvSpotRecharge?.setClickListenerWithDelay {
            WalletsRouters.openRechargeSelectCoin(1, requireActivity())
        }
        // The withdraw coin picker opens from the DialogBuilder callback.
        headBinding?.tvSpotWithdraw?.setClickListenerWithDelay {
            DialogBuilder().show(requireActivity()) {
                WalletsRouters.openWithdrawSelectCoin(
                    1,
                    WalletAccountTypeEnum.SPOT.value
                )
            }
        }
        headBinding?.tvSpotBuyCoin?.setClickListenerWithDelay {
            // The main service's openLogin is what shows the buy-coin popup.
            MainServerManager().openLogin(requireContext())
        }
        headBinding?.tvSpotTransfer?.setClickListenerWithDelay {
            WalletsRouters.openTransferDetail(
                "SPOT",
                "FUTURES_U",
                "USDT",
                null,
                10
            )
        }
    }

    /**
     * Lets the first call to refreshCoinList swap the skeleton placeholder for the real list;
     * later calls skip that step.
     */
    private var firstLoad7 = true
    /**
     * Filters a copy, so the passed list is not changed; null input yields an empty list.
     */
    private fun refreshCoinList(data: List<WalletSpotCoinBean>?) {
        val tempCoins: MutableList<WalletSpotCoinBean> = mutableListOf()
        data?.let {
            tempCoins.addAll(it)
        }
        headBinding?.cbHideNoAssets?.let {
            val seek = headBinding?.etInputCoin?.text.toString().trim()
            if (seek.isBlank()) {
                // With the box checked, coins whose coinConvertAmount as a float is not above zero
                // are removed; the search branch repeats this step.
                if (it.isChecked) {
                    val deleteList: MutableList<WalletSpotCoinBean> = mutableListOf()
                    tempCoins.forEach { item ->
                        if (!(item.coinConvertAmount!!.toFloat() > 0)) {
                            deleteList.add(item)
                        }
                    }
                    tempCoins.removeAll(deleteList)
                }
            } else {
                if (it.isChecked) {
                    val deleteList: MutableList<WalletSpotCoinBean> = mutableListOf()
                    tempCoins.forEach { item ->
                        if (!(item.coinConvertAmount!!.toFloat() > 0)) {
                            deleteList.add(item)
                        }
                    }
                    tempCoins.removeAll(deleteList)
                }
                // Only the keyword is lowercased and coinName is compared as it stands, so typing
                // "ETH" matches names containing "eth".
                val keyword = seek.lowercase(Locale.ROOT)
                val resultList = tempCoins.filter { item ->
                    item.coinName.toString().contains(keyword)
                }
                tempCoins.clear()
                tempCoins.addAll(resultList)
            }
        }

        if (firstLoad7) {
            skeletonScreen?.showOriginal()
            firstLoad7 = false
        }

        mAdapter.setList(tempCoins)
        // The empty-state view shows whenever filtering leaves nothing, including when data was
        // null.
        headBinding?.llNotData?.visibility = if (tempCoins.size == 0) VISIBLE else GONE
    }

    private fun hideKeyboard(view: View) {
        var mInputMethodManager: InputMethodManager =
            view.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        mInputMethodManager.hideSoftInputFromWindow(view.windowToken, 0)
    }

    override fun onDestroy() {
        super.onDestroy()
        RxBus.dispose(this)
    }

    /**
     * Each resume reloads from conversion rates, so balances changed on other screens appear on
     * return.
     */
    override fun onResume() {
        super.onResume()

        reloadData()
    }

    private fun reloadData() {
        mViewModel.loadCoinConvertRate()
    }
}
