/*
 * Shows the margin (lever) wallet: a header with total net and loan valuations, and a coin list
 * that can be filtered. Every refresh first loads conversion rates. The rates observer stores them
 * in MarketCache.prices and only then asks for margin assets. The assets observer updates the
 * totals, calls buildCoinList and ends the pull-to-refresh. The coin list observer, the search box
 * and the hide-no-assets checkbox all send the latest list through updateCoinList, which filters a
 * copy for the adapter. Asset hiding is shared through AppSettings.assetIsEyes and an RxBus event,
 * so the header and rows redraw when that event arrives.
 */
package com.app.xt.wallets.wallet.ui

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import app.databinding.ids.MarketCache
import app.lang.AppSettings
import app.lang.bindLifecycle
import app.skeleton.SkeletonFactory
import app.util.isEmptyObject
import app.util.isNotEmptyObject
import app.util.isNotEmptyString
import app.util.priceInReferCoin
import app.util.setClickListenerWithDelay
import app.util.showToast
import com.app.xt.apiservices.wallet.WalletsRouters
import com.app.xt.uikit.popup.CenterPopupCustom
import com.app.xt.wallets.R
import com.app.xt.wallets.data.bean.WalletLeverCoinBean
import com.app.xt.wallets.databinding.FragmentWalletMarginBinding
import com.app.xt.wallets.databinding.LayoutWalletMarginHeadBinding
import com.app.xt.wallets.detail.ui.WalletMarginDetailActivity
import com.app.xt.wallets.utils.formatScale
import com.app.xt.wallets.utils.formatConvertText
import com.app.xt.wallets.utils.hiddenAssetText
import com.app.xt.wallets.wallet.vm.WalletMarginViewModel
import com.app.xtlib.base.RxBusData
import com.app.xtlib.base.frg.BaseFragment
import com.app.xtlib.util.RxBus
import com.app.xtlib.view.dialog.skeleton.RecyclerViewSkeletonScreen
import org.koin.androidx.viewmodel.ext.android.viewModel
import java.util.Locale

/**
 * 杠杆账户
 */
class WalletMarginFragment: BaseFragment<FragmentWalletMarginBinding>(){

    /**
     * Built in initView with ten placeholder rows and a header placeholder. It is dismissed by the
     * first updateCoinList call, after which isCanShowSkeleton keeps it from being shown again.
     */
    private var skeletonScreen: RecyclerViewSkeletonScreen? = null

    // 是否隐藏资产
    private var isAssetsHidden = AppSettings.assetIsEyes

    // 隐藏小额资产的阈值
    private var limitAmount = "0.0001"

    // 是否是第一次加载
    private var isCanShowSkeleton = true

    /**
     * 资产帐户列表头部
     */
    private val headView by lazy {
        // Inflated without a parent so the adapter can add it as a header. headBinding binds this
        // same view, so both lazies refer to one header.
        val view = LayoutInflater.from(requireContext())
            .inflate(R.layout.layout_wallet_margin_head, null)
        return@lazy view
    }
    /**
     * head view 的绑定
     */
    val headBinding: LayoutWalletMarginHeadBinding? by lazy {
        // Declared nullable, so every header access goes through ?. or let.
        DataBindingUtil.bind<LayoutWalletMarginHeadBinding>(headView)
    }

    /**
     * rv 的适配器
     */
    private val mAdapter by lazy {
        // Stable ids are on and the header is attached once here. Tapping a row opens the detail
        // screen for that row's coinName.
        WalletMarginAdapter().apply {
            setHasStableIds(true)
            addHeaderView(headView)
            setOnItemClickListener { adapter, view, position ->
                val item = adapter.getItem(position) as WalletLeverCoinBean
                WalletMarginDetailActivity.start(requireContext(), item.coinName)
            }
        }
    }

    /**
     * VM实例
     */
    private val viewModel: WalletMarginViewModel by viewModel()

    override fun onDestroy() {
        super.onDestroy()
        // Releases RxBus registrations for this fragment, in addition to the lifecycle binding on
        // the subscription in initData.
        RxBus.dispose(this)
    }

    /**
     * 界面获取焦点后，获取数据
     */
    override fun onResume() {
        super.onResume()
        // Runs on every resume, so returning from the borrow, transfer or detail screens reloads
        // rates and then assets.
        refreshData()
    }

    override fun initData() {
        // Events are ignored while isFirstLoad() returns true. The subscription is tied to this
        // fragment's lifecycle by bindLifecycle.
        RxBus.rxBus.ofType(RxBusData::class.java)
            .subscribe {
                if (isFirstLoad()) return@subscribe
                when(it.action) {
                    RxBusData.Action.WALLET_HIDE_ASSETS -> {
                        // Rereads the shared flag instead of toggling a local one, because the
                        // header click only flips AppSettings.assetIsEyes and posts this event.
                        // The icon, totals and row amounts are all updated from here.
                        isAssetsHidden = AppSettings.assetIsEyes
                        headBinding?.imgAssetObserve?.setImageResource(
                            if (isAssetsHidden) R.drawable.wallet_icon_hide_eyes
                            else R.drawable.wallet_icon_see_eyes
                        )
                        updateTotalAssets(AppSettings.assetIsEyes)
                    }
                    // Any of these events restarts the whole chain from conversion rates, since
                    // the totals depend on both rates and assets.
                    RxBusData.Action.LOGIN_STATUS,
                    RxBusData.Action.TRANSFER_UPDATE_WALLET,
                    RxBusData.Action.ASSIST_CHANGE,
                    RxBusData.Action.WITHDRAW_DO_REFUND,
                    RxBusData.Action.WITHDRAW_DO_LOAN -> {
                        refreshData()
                    }
                    else -> {

                    }
                }
            }.bindLifecycle(this)

        // 获取币种
        viewModel.loadLeverMarketConfig()
        // 获取隐藏小额的值
        viewModel.loadLimitAmount()

        // 获取资产数据
        viewModel.getMarginAssetsData().observe(this) { data ->
            if (data == null) return@observe
            // Assets are stored before updateTotalAssets reads them back through
            // getMarginAssets(). buildCoinList is called only after that.
            viewModel.setMarginAssets(data)
            updateTotalAssets(AppSettings.assetIsEyes)
            viewModel.buildCoinList()
            // Stops the pull-to-refresh indicator once the new assets have been applied.
            mBinding.slMargin.finishRefresh()
        }

        // 更新列表
        viewModel.getCoinList().observe(this) { data->
            updateCoinList(data)
        }

        // 获取隐藏小额的值
        viewModel.getLimitAmountData().observe(this) { data ->
            if (isNotEmptyObject(data) && isNotEmptyString(data?.limitAmount)) {
                // Keeps the previous threshold unless the response has a non-empty limitAmount.
                // The hide-no-assets filter parses this string as a Double.
                limitAmount = data?.limitAmount ?: "0.0001"
            }
        }

        // Second step of every refresh. Prices are cached before assets load because
        // updateTotalAssets converts the USDT totals with MarketCache.prices.
        viewModel.getCoinConvertRates().observe(this) { rates ->
            MarketCache.prices = rates
            // 获取资产数据
            viewModel.loadMarginAssets()
        }

    }

    override fun initEvents() {
        // Pull-to-refresh takes the same path as onResume and the bus events.
        mBinding.slMargin.setOnRefreshListener {
            refreshData()
        }

        // 隐藏资产
        headBinding?.let {
            // 资产隐藏的点击事件
            it.imgAssetObserve.setClickListenerWithDelay {
                // Only flips the setting and broadcasts it. The visible change happens in the
                // WALLET_HIDE_ASSETS branch of the bus subscription.
                AppSettings.assetIsEyes = !AppSettings.assetIsEyes
                RxBus.post(RxBusData.Action.WALLET_HIDE_ASSETS.createRxBusData())
            }

            // 隐藏无资产
            it.cbHideNoAssets.setOnCheckedChangeListener { buttonView, isChecked ->
                AppSettings.isVisibleMarginNoAsset = isChecked
                // Saves the choice and re-filters the list already held in getCoinList().value,
                // without reloading it.
                updateCoinList(viewModel.getCoinList().value)
            }

            // 借贷
            it.tvMarginLoan.setClickListenerWithDelay {
                // Loan and repayment open the same btc_usdt pair and differ only in the second
                // argument: 0 here, 1 for repayment.
                WalletsRouters.openBorrow("btc_usdt", 0)
            }
            // 还款
            it.tvMarginRepayment.setClickListenerWithDelay {
                WalletsRouters.openBorrow("btc_usdt", 1)
            }
            // 划转
            it.tvMarginTransfer.setClickListenerWithDelay {
                // Opens a transfer from SPOT to LEVER, preset to BTC on BTC_USDT.
                WalletsRouters.openTransferDetail(
                    "SPOT",
                    "LEVER", "BTC", "BTC_USDT", 10
                )
            }
            // 小额资产
            it.imgLessAssert.setClickListenerWithDelay {
                val popup = CenterPopupCustom(requireContext()).apply {
                    hideCancelButton()
                    updateContent(
                        getString(R.string.wallet_hide_small_amount),
                        getString(R.string.wallet_little_asset_tips, limitAmount)
                    )
                }
                // The tip text includes the current limitAmount: 0.0001 until the loaded value
                // replaces it.
                popup.showPopupWindow()
            }
            // 输入，搜索币种的事件
            it.etInputCoin.setOnEditorActionListener { _, actionId, _ ->
                if (actionId == EditorInfo.IME_NULL || actionId == EditorInfo.IME_ACTION_SEARCH) {

                    // A blank query shows a hint toast. Every branch returns false, so the action
                    // is never marked as consumed.
                    if(headBinding?.etInputCoin!!.text.toString().trim().isBlank()){
                        showToast(getString(R.string.market_name_query_hint))
                        return@setOnEditorActionListener false
                    }
                    headBinding?.etInputCoin!!.hideKeyboard()
                    // updateCoinList reads the query from etInputCoin itself, so nothing needs to
                    // be passed in.
                    updateCoinList(viewModel.getCoinList().value)
                    return@setOnEditorActionListener false
                }
                return@setOnEditorActionListener false
            }
            // 输入文本的监听
            it.etInputCoin.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                    // The clear icon appears only for non-blank text, so typing only spaces keeps
                    // it hidden. The list is re-filtered on every change, so the search action
                    // adds only keyboard dismissal.
                    if (headBinding?.etInputCoin!!.text?.trim().isNullOrBlank()) {
                        headBinding?.imgCleanSearch?.visibility = View.GONE
                    } else {
                        headBinding?.imgCleanSearch?.visibility = View.VISIBLE
                    }
                    updateCoinList(viewModel.getCoinList().value)
                }

                override fun afterTextChanged(s: Editable?) {

                }

            })
            // 清空输入框的文字
            it.imgCleanSearch.setClickListenerWithDelay {
                // Clearing the text fires onTextChanged, which hides this icon and restores the
                // unfiltered list.
                headBinding?.etInputCoin?.setText("")
            }
        }
    }

    override fun initView() {
        // Both titles name BTC because the counts below them are the BTC totals, formatted to 8
        // decimals.
        headBinding?.let {
            // 总资产估值
            it.tvTotalAssetsTitle.text = getString(R.string.wallet_lever_net_worth_valuation, "BTC")
            // 总借贷资产估值
            it.tvTotalLoanTitle.text = getString(R.string.wallet_lever_lending_asset_valuation, "BTC")
        }

        mBinding.rvMarginList.apply {
            layoutManager = LinearLayoutManager(context)
            adapter = mAdapter
            // The list does not take part in nested scrolling.
            isNestedScrollingEnabled = false
        }

        // The icon and checkbox start from the stored settings. isAssetsHidden was read from
        // AppSettings when the fragment was created.
        headBinding?.let {
            // 是否隐藏资产
            it.imgAssetObserve.setImageResource(
                if (isAssetsHidden) R.drawable.wallet_icon_hide_eyes
                else R.drawable.wallet_icon_see_eyes)
            // 隐藏无资产
            it.cbHideNoAssets.isChecked = AppSettings.isVisibleMarginNoAsset

            // 借贷历史
            it.fundingHistory.setClickListenerWithDelay {
                WalletsRouters.openMarginFoundingRecords()
            }
        }

        // 骨架屏
        skeletonScreen = SkeletonFactory.recyclerViewBuilder(mBinding.rvMarginList)
            .setAdapter(mAdapter)
            .setShimmer(false)
            .setSkeletonLayoutResId(R.layout.item_wallet_margin_skeleton)
            .setHeaderLayoutResId(R.layout.layout_wallet_margin_head_skeleton)
            .setItemCount(10)
            .build()

    }

    override fun getLayoutRes(): Int {
        return R.layout.fragment_wallet_margin
    }

    override fun provideViewModel(): WalletMarginViewModel {
        return viewModel
    }

    /**
     * Only rates are requested here. Assets follow from the rates observer, so this one call
     * refreshes both the totals and the list.
     */
    private fun refreshData() {
        // 获取对应币转标准币的汇率
        viewModel.loadCoinConvertRates()
    }

    /**
     * 更新资产信息
     */
    private fun updateTotalAssets(isHide: Boolean) {
        // There are three cases. If hidden, all four fields show hiddenAssetText(). If there are
        // no assets, zeros are shown via "0".formatScale(8). Otherwise the BTC counts are
        // formatted to 8 places and the USDT totals are converted.
        if (isHide) {
            headBinding?.let {
                it.tvTotalAssetsCount.text = hiddenAssetText()
                it.tvTotalAssetsConvert.text = formatConvertText(hiddenAssetText())
                it.tvTotalLoanCount.text = hiddenAssetText()
                it.tvTotalLoanConvert.text = formatConvertText(hiddenAssetText())
            }
        } else {
            if (isEmptyObject(viewModel.getMarginAssets())) {
                headBinding?.let {
                    it.tvTotalAssetsCount.text = "0".formatScale(8)
                    it.tvTotalAssetsConvert.text = formatConvertText("0")
                    it.tvTotalLoanCount.text = "0".formatScale(8)
                    it.tvTotalLoanConvert.text = formatConvertText("0")
                }
            } else {
                headBinding?.let {
                    // Each figure is read through getMarginAssets(), which returns the value
                    // stored by setMarginAssets in the assets observer.
                    it.tvTotalAssetsCount.text = viewModel.getMarginAssets()?.totalBtcNetAmount?.formatScale(8)
                    // The USDT totals are converted with the cached prices into the currency
                    // chosen in AppSettings.assist.
                    var content = priceInReferCoin(MarketCache.prices,
                        viewModel.getMarginAssets()?.totalUsdtNetAmount,
                        sellCoin = "usdt", AppSettings.assist)

                    it.tvTotalAssetsConvert.text = formatConvertText(content)

                    it.tvTotalLoanCount.text = viewModel.getMarginAssets()?.totalBtcLoanAmount?.formatScale(8)
                    content = priceInReferCoin(MarketCache.prices,
                        viewModel.getMarginAssets()?.totalUsdtLoanAmount,
                        sellCoin = "usdt", AppSettings.assist)

                    it.tvTotalLoanConvert.text = formatConvertText(content)
                }
            }
        }

        // Runs in all three cases, so the rows follow the same hide state as the header.
        mAdapter.refreshHideAmounts()
    }

    /**
     * 更新币种列表
     */
    private fun updateCoinList(data: List<WalletLeverCoinBean>?) {
        // Works on a copy, so filtering never changes the list held by the view model. Null data
        // gives an empty list.
        val list = arrayListOf<WalletLeverCoinBean>()
        data?.let {
            list.addAll(it)
        }

        // 搜索币种
        if (isNotEmptyString(headBinding?.etInputCoin?.text.toString().trim())) {
            val result = arrayListOf<WalletLeverCoinBean>()
            // The query is trimmed and lowercased with Locale.ROOT, while coinName is matched as
            // given. For example, " BTC " becomes "btc" and matches a coin named "btc".
            list.forEach {
                if (it.coinName.toString()
                        .contains(headBinding?.etInputCoin?.text.toString().trim()
                            .lowercase(Locale.ROOT))) {
                    result.add(it)
                }
            }
            list.clear()
            list.addAll(result)
        }
        // 隐藏无资产
        if (headBinding?.cbHideNoAssets?.isChecked == true) {
            // Collects the rows to drop: those whose quota is missing or not above limitAmount.
            // With 0.0001, quotas of 0.00005 and 0.0001 are dropped and 0.5 is kept.
            val result = arrayListOf<WalletLeverCoinBean>()

            list.forEach {
                if (isNotEmptyObject(it.symbolConvertQuota) && isNotEmptyString(it.symbolConvertQuota)) {
                    if (it.symbolConvertQuota!!.toDouble() > limitAmount.toDouble()) {
                        return@forEach
                    }
                    result.add(it)
                } else {
                    result.add(it)
                }
            }

            // Removes the collected rows from the search result, leaving only rows whose quota is
            // above the threshold.
            list.removeAll(result)
        }

        mAdapter.setList(list)

        // Swaps the skeleton for the real list only on the first update, even when that first list
        // is empty.
        if (isCanShowSkeleton) {
            skeletonScreen?.showOriginal()
            isCanShowSkeleton = false
        }

        // The empty-state view lives in the header, so it also appears when search or filtering
        // leaves no rows.
        headBinding?.llNotData?.visibility = if (list.size == 0) View.VISIBLE else View.GONE


    }

    /**
     * 隐藏软键盘
     */
    private fun View.hideKeyboard() {
        // Hides the soft keyboard for the window this view is attached to.
        val inputMethod = this.context.getSystemService(Context.INPUT_METHOD_SERVICE)
                as InputMethodManager
        inputMethod.hideSoftInputFromWindow(this.windowToken, 0)
    }

}
