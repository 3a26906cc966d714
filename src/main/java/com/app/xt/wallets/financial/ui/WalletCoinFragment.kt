/*
 * Shows one of two wallet tabs, chosen by the "param1" argument: tab "1" lists financial coin
 * balances with a search box and a hide-zero-balance checkbox, and tab "2" lists held financial
 * products with paging and a type filter popup. Both tabs read from WalletFinancialViewModel
 * through LiveData observers that are registered when a load first runs. An RxBus subscription
 * reloads or re-renders on wallet events once the first load is over. A skeleton screen is built
 * over the list and hidden by the first result or error. Coin filtering runs on an IO coroutine
 * and hands its result to the adapter on the main thread.
 */
package com.app.xt.wallets.financial.ui

import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.inputmethod.EditorInfo
import androidx.recyclerview.widget.LinearLayoutManager
import com.app.xt.uikit.popup.PopupCoinSelect
import com.app.xt.wallets.R
import com.app.xt.wallets.data.bean.WalletSpotCoinBean
import com.app.xt.wallets.data.resp.FinancialHoldingListResp
import com.app.xt.wallets.databinding.FragmentWalletCoinBinding
import com.app.xt.wallets.financial.vm.WalletFinancialViewModel
import com.app.xtlib.base.RxBusData
import com.app.xtlib.base.RxBusData.Action.ASSIST_CHANGE
import com.app.xtlib.base.RxBusData.Action.LOGIN_STATUS
import com.app.xtlib.base.RxBusData.Action.TRANSFER_UPDATE_WALLET
import com.app.xtlib.base.RxBusData.Action.WALLET_HIDE_ASSETS
import com.app.xtlib.base.RxBusData.Action.WALLET_REFRESH_FINANIL_BALANCE
import com.app.xtlib.base.frg.BaseFragment
import com.app.xtlib.util.RxBus
import com.app.xtlib.view.dialog.skeleton.RecyclerViewSkeletonScreen
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import app.format.KeyboardUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.lang.AppSettings
import app.lang.bindLifecycle
import app.skeleton.SkeletonFactory
import app.util.HttpResult
import app.util.setClickListenerWithDelay
import app.util.showToast

class WalletCoinFragment : BaseFragment<FragmentWalletCoinBinding>() {

    override fun getLayoutRes(): Int = R.layout.fragment_wallet_coin

    private val mViewModel: WalletFinancialViewModel by viewModel()
    override fun getViewModel(): WalletFinancialViewModel = mViewModel
    /**
     * Adapter for the coin balances of tab "1"; setViewList is the only code that fills it.
     */
    private val coinAdapter: WalletCoinAdapter by lazy {
        WalletCoinAdapter().apply {
            setHasStableIds(true)
            setOnItemClickListener { adapter, view, position -> }
        }
    }
    // 持有的理财产品列表适配器
    private val holdProductAdapter: WalletHoldProductAdapter by lazy {
        WalletHoldProductAdapter().apply {
            setOnItemClickListener { adapter, view, position ->
                val item = adapter.getItem(position) as FinancialHoldingListResp.DataBean
                // Tapping a held product opens its detail screen with the tapped row's data item.
                WalletFinanceDetailActivity.start(requireContext(), item)
            }
        }
    }

    /**
     * Built lazily on first tap, so the popup gets a snapshot of the option labels from that
     * moment; setData is not called again when typeOptionsData changes later.
     */
    private val coinSelectPopup by lazy {
        PopupCoinSelect(
            requireContext(),
            true,
            false,
            true, ""
        ).apply {
            // Options are (type, label) pairs; only labels go to the popup. It opens only when
            // typeOptionsData holds a value.
            setData(mViewModel.typeOptionsData.value?.map { it.second.orEmpty() }?.toMutableList())
            setListener(object : PopupCoinSelect.OnCoinSelectListener { override fun onItemSelected(position: Int) {
                mViewModel.typeOptionsData.value?.let {
                    // A new filter restarts paging at 1. Position 0 clears the filter (null type),
                    // and any other position passes that option's type. filterType is kept so that
                    // event reloads and load-more use the same filter.
                    pageNumber = 1
                    binding.tvFwcAll.text = it[position].second
                    if (position == 0){
                        filterType  = null
                        loadHoldingList(pageNumber,null)
                    }else{
                        filterType = it[position].first
                        loadHoldingList(pageNumber, it[position].first)
                    }
                }
            } })
        }
    }

    companion object {
        @JvmStatic
        fun newInstance(param1: String, param2: String, rlFwf: SmartRefreshLayout): WalletCoinFragment {
            var fragment = WalletCoinFragment()
            fragment.refreshLayout=rlFwf
            fragment.arguments =  Bundle().apply {
                putString("param1", param1)
                putString("param2", param2)
            }

            return fragment
        }
    }

    private var tabType: String? = null
    private var extraArg: String? = null
    private var refreshLayout: SmartRefreshLayout? = null
    /**
     * Null means no type filter, which the holding list request receives as a null type.
     */
    private var filterType: Int? = null
    private var skeletonScreen: RecyclerViewSkeletonScreen? = null
    /**
     * Page of the holding list last requested; load-more raises it and the holding observer can
     * lower it.
     */
    private var pageNumber = 1
    /**
     * True until the first result or error hides the skeleton; it is never set back to true.
     */
    private var showSkeleton=true
    /**
     * Makes sure the holding list observer is registered only once, however many pages are loaded.
     */
    private var holdingObserved = false
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            tabType = it.getString("param1")
            extraArg = it.getString("param2")
        }

    }

    override fun initData4() {

        RxBus.subject
            .ofType(RxBusData::class.java)
            .subscribe { rxBusData ->
                if (isFirstLoad()) {
                    return@subscribe
                }
                when (rxBusData.action) {
                    // Only the active tab's adapter redraws its amounts for the hide-assets
                    // toggle.
                    WALLET_HIDE_ASSETS -> {
                        if (tabType == "1"){
                            coinAdapter.refreshHideAmount()
                        }else if (tabType == "2"){
                            holdProductAdapter.refreshHideAmount()
                        }
                    }

                    // Balance-affecting events reload the current tab: tab "2" restarts from page
                    // 1 and keeps its filter. fetchData runs for both tabs.
                    WALLET_REFRESH_FINANIL_BALANCE, LOGIN_STATUS, TRANSFER_UPDATE_WALLET, ASSIST_CHANGE -> {
                        if (tabType == "1"){
                            mViewModel.loadFinancialBalances("")
                        }else if (tabType == "2"){
                            pageNumber = 1
                            loadHoldingList(pageNumber, filterType)
                        }
                        fetchData("")
                    }
                    else -> {
                    }
                }
            }.bindLifecycle(this)

        // Initial load; holdings start unfiltered at the current page.
        when (tabType) {
            "1" -> {
                fetchData("")
            }
            "2" -> {
                loadHoldingList(pageNumber,null)

            }

        }
        mViewModel.initialize(requireContext())
    }


    override fun initView3() {
        with(binding) {
            val recycFwc = recycFwc
            when (tabType) {
                "1" -> {
                    recycFwc.layoutManager = LinearLayoutManager(recycFwc.context)
                    recycFwc.adapter = coinAdapter
                    linFwcSearch.visibility = View.VISIBLE
                    tvFwcAll.visibility = View.GONE
                }
                "2" -> {
                    recycFwc.layoutManager = LinearLayoutManager(recycFwc.context)
                    recycFwc.adapter = holdProductAdapter
                    tvFwcAll.visibility = View.VISIBLE
                    linFwcSearch.visibility = View.GONE

                }
            }
            // Any tab other than "1" gets the holding product skeleton layout.
            if (tabType=="1"){
                skeletonScreen = SkeletonFactory.recyclerViewBuilder(recycFwc)
                    .setAdapter(coinAdapter)
                    .setShimmer(false)
                    .setSkeletonLayoutResId(R.layout.wallet_spot_list_asset)
                    .build()
            }else{
                skeletonScreen = SkeletonFactory.recyclerViewBuilder(recycFwc)
                    .setAdapter(holdProductAdapter)
                    .setShimmer(false)
                    .setSkeletonLayoutResId(R.layout.item_wallet_hold_product_skeleton)
                    .build()

            }
            // The checkbox starts from the saved AppSettings value, and its listener writes
            // changes back there.
            cbHideNoAssets.isChecked = AppSettings.isVisibleFinancialNoAsset
        }

    }

    override fun initListener() {
        with(binding) {
            tvFwcAll.setClickListenerWithDelay {
                // The popup opens only after the type options have loaded; before that, taps do
                // nothing.
                mViewModel.typeOptionsData.value?.let {
                    coinSelectPopup.showPopupWindow()
                }
            }

            // Re-filters the current sorted coins at once with the new setting.
            cbHideNoAssets.setOnCheckedChangeListener { _, isChecked ->
                AppSettings.isVisibleFinancialNoAsset = isChecked
                setViewList(mViewModel.sortedCoins.value)
            }

            // A search action with blank text shows a hint toast instead. Returning false leaves
            // the action unconsumed in both branches.
            etFwcSearch.setOnEditorActionListener { _, actionId, _ ->
                if (actionId == EditorInfo.IME_NULL || actionId == EditorInfo.IME_ACTION_SEARCH) {
                    val search = etFwcSearch.text.toString().trim()
                    if (search.isNotBlank()) {
                        KeyboardUtils.hideKeyboard(binding.etFwcSearch)
                        setViewList(mViewModel.sortedCoins.value)
                    } else {
                        showToast(getString(R.string.market_name_query_hint))
                    }
                    false
                } else
                    false
            }
            etFwcSearch.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(
                    s: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int
                ) {

                }

                override fun onTextChanged(
                    s: CharSequence?,
                    start: Int,
                    before: Int,
                    count: Int
                ) {
                    // Each keystroke re-filters the list, so the search action above mainly hides
                    // the keyboard.
                    setViewList(mViewModel.sortedCoins.value)
                }

                override fun afterTextChanged(editable: Editable?) {
                }
            })


            imgCleanSearch.setClickListenerWithDelay {
                // Setting empty text triggers onTextChanged, which brings back the list filtered
                // only by the hide-zero setting.
                etFwcSearch.setText("")
            }
            rlFwfCoin.setOnLoadMoreListener {
                if (tabType == "2"){
                    // The page is raised before the request; the holding observer steps it back if
                    // the adapter ends up empty.
                    pageNumber++
                    loadHoldingList(pageNumber, filterType)
                }
            }

        }
    }

    /**
     * Chain: loadFinancialBalances fills balances, balances triggers sortList, and sortedCoins
     * then feeds setViewList. The first sorted result also ends the outer layout's load-more state
     * and hides the skeleton.
     */
    private fun fetchData(type: String?) {
        mViewModel.loadFinancialBalances(type.orEmpty())
        mViewModel.balances.observe(this) {
            mViewModel.sortList()
        }
        mViewModel.sortedCoins.observe(this) {
            setViewList(it)
            refreshLayout?.finishLoadMore()
            if (showSkeleton) {
                skeletonScreen?.showOriginal()
                showSkeleton = false
            }
        }
    }
    /**
     * Each call sends a request, but only the first call attaches the observer. Later pages reuse
     * it, and it reads the pageNumber field rather than this parameter.
     */
    fun loadHoldingList(pageNumber: Int, type: Int?){
        mViewModel.loadHoldingList(pageNumber, type)
        if (holdingObserved) return
        holdingObserved = true
        mViewModel.holdingList.observe(this) {
            binding.rlFwfCoin.closeHeaderOrFooter()
            // Page 1 replaces the adapter contents; later pages append, and a null data list
            // appends nothing.
            if (this.pageNumber == 1){
                holdProductAdapter.setList(it?.data)
            }else{
                holdProductAdapter.addData(it?.data.orEmpty())
            }
            if (showSkeleton) {
                skeletonScreen?.showOriginal()
                showSkeleton = false
            }
            // itemCount counts the whole list. For example, with page 1 already shown, an empty
            // page 3 leaves items in the adapter, so pageNumber stays at 3. Only an empty adapter
            // lowers it, and never below 1.
            if (holdProductAdapter.itemCount == 0){
                // an empty result steps the page back so the next load retries it
                this.pageNumber = if (this.pageNumber == 1) 1 else this.pageNumber - 1
                binding?.layoutNoData?.visibility = View.VISIBLE
            }else{
                binding?.layoutNoData?.visibility = View.GONE
            }
        }
    }

    /**
     * View state is read here on the main thread, before the switch to IO, because views must not
     * be touched from a background thread.
     */
    private fun setViewList(coinDate: List<WalletSpotCoinBean>?) {
        val searchKey = binding.etFwcSearch.text.toString().trim().lowercase()
        val hideNoAssets = binding.cbHideNoAssets.isChecked
        GlobalScope.launch(Dispatchers.IO) {
            val showCoinList = arrayListOf<WalletSpotCoinBean>()
            coinDate?.let {
                showCoinList.addAll(it)
            }
            // No search: the full list is shown, or with hide-zero checked only coins whose
            // coinConvertAmount parses to a positive number. For example, "0.00" and "abc" are
            // dropped and "12.5" is kept.
            if (searchKey.isBlank()) {
                // hide no assets
                if (hideNoAssets) {
                    showCoinList.clear()
                    // Amounts are compared as numbers; a null or unparsable amount counts as zero.
                    showCoinList.addAll(coinDate?.filter { it.coinConvertAmount?.toBigDecimalOrNull()?.signum() == 1 } ?: emptyList())
                }
            } else {
                // hide no assets
                if (hideNoAssets) {
                    showCoinList.clear()
                    showCoinList.addAll(coinDate?.filter { it.coinConvertAmount?.toBigDecimalOrNull()?.signum() == 1 } ?: emptyList())
                    // The search is applied after the zero filter, so a matching coin with no
                    // balance stays hidden.
                    val matchedCoins = showCoinList.filter { it.coinName.toString().contains(searchKey) }
                    showCoinList.clear()
                    showCoinList.addAll(matchedCoins)
                    } else {
                    showCoinList.clear()
                    // Without hide-zero, every coin whose name contains the trimmed, lowercased
                    // key is kept.
                    showCoinList.addAll(coinDate?.filter { it.coinName.toString().contains(searchKey) } ?: emptyList())
                }
            }

            // The adapter can only be changed on the main thread, so the filtered copy is posted
            // back before setNewInstance.
            withContext(Dispatchers.Main){
                coinAdapter.setNewInstance(showCoinList)
            }
        }


    }
    override fun handleError(code: String?, message: HttpResult?, url: String?, context: Context?) {
        super.handleError(code, message, url, context)
        // A failed request also hides the skeleton, so the screen does not stay on placeholder
        // rows.
        if (showSkeleton) {
            skeletonScreen?.showOriginal()
            showSkeleton = false
        }
    }
}
