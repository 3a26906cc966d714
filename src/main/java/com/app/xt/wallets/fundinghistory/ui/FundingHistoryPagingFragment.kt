/*
 * Shows one paged funding-history list in a fragment whose record kind comes from the integer that
 * newInstance stores. onViewCreated turns that integer into a FundingHistoryTypeEnum and picks a
 * matching BaseHistoryPagingViewModel. The adapter, the filter set and the item-click routing are
 * then derived lazily from that same type, so none of them may be touched before it is set.
 * initView wires the list, pull-to-refresh and load-more to the view model; initData observes the
 * view model's LiveData to replace or append rows and stop the spinners; initListener opens the
 * filter popups. Each popup reports a confirmed choice to a view-model filterBy method and
 * rewrites its own filter label, and the two date popups share one stored selection.
 */
package com.app.xt.wallets.fundinghistory.ui

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import app.ui.extensions.setSafeOnClickListener
import app.util.toDateString
import com.app.xt.apiservices.wallet.WalletsRouters
import com.app.xt.uikit.popup.AllSymbolListSelectPopup
import com.app.xt.uikit.popup.PopupCoinSelect
import com.app.xt.wallets.R
import com.app.xt.wallets.databinding.FragmentDepositHistoryPagingFilterBinding
import com.app.xt.wallets.fundinghistory.FilterTypeEnum
import com.app.xt.wallets.fundinghistory.FundingHistoryTypeEnum
import com.app.xt.wallets.fundinghistory.popup.DateAndDirectionFilterPopup
import com.app.xt.wallets.fundinghistory.vm.BaseHistoryPagingViewModel
import com.app.xt.wallets.fundinghistory.vm.DepositHistoryViewModel
import com.app.xt.wallets.fundinghistory.vm.DistributeHistoryVM
import com.app.xt.wallets.fundinghistory.vm.ExchangeXTHistoryVM
import com.app.xt.wallets.fundinghistory.vm.FundingHistoryItemModal
import com.app.xt.wallets.fundinghistory.vm.FundingHistoryPagingItem
import com.app.xt.wallets.fundinghistory.vm.MarginFundingHistoryPagingItem
import com.app.xt.wallets.fundinghistory.vm.MarginTransferHistoryVM
import com.app.xt.wallets.fundinghistory.vm.NFTHistoryVM
import com.app.xt.wallets.fundinghistory.vm.RefreshState
import com.app.xt.wallets.fundinghistory.vm.TransferHistoryVM
import com.app.xt.wallets.fundinghistory.vm.WithdrawalsHistoryVM
import com.app.xtlib.base.frg.BaseFragment
import com.app.xtlib.base.vm.BaseViewModel
import com.app.xtlib.ext.Quadruple
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import org.koin.androidx.viewmodel.ext.android.getViewModel

/**
 * Fragment bound to FragmentDepositHistoryPagingFilterBinding; one instance serves a single
 * funding type, chosen once from its arguments when the view is created.
 */
class FundingHistoryPagingFragment : BaseFragment<FragmentDepositHistoryPagingFilterBinding>() {
    companion object {
        /**
         * Stores only the enum's integer value under the "typeEnum" key, which onViewCreated reads
         * back and converts with FundingHistoryTypeEnum.fromValue.
         */
        fun newInstance(typeEnum: FundingHistoryTypeEnum): Fragment {
            val bundle = Bundle().apply {
                putInt("typeEnum", typeEnum.value)
            }
            return FundingHistoryPagingFragment().apply {
                arguments = bundle
            }
        }
    }

    /**
     * Null until onViewCreated runs; the lazy adapter and filterTypes both read it, so their first
     * access must come after it is assigned.
     */
    private var fundingType: FundingHistoryTypeEnum? = null
    /**
     * Assigned in onViewCreated before super.onViewCreated; because it is lateinit, reading it
     * earlier throws UninitializedPropertyAccessException.
     */
    private lateinit var mViewModel: BaseHistoryPagingViewModel
    private val adapter: BaseQuickAdapter<out FundingHistoryItemModal, BaseViewHolder> by lazy {
        // The choice is fixed on first access: MarginTransfer gets the margin adapter, and any
        // other type, including a still-null fundingType, gets the plain adapter. The casts in
        // initData's observers rely on this same test.
        if (fundingType == FundingHistoryTypeEnum.MarginTransfer) {
            MarginFundingHistoryPagingAdapter()
        } else {
            FundingHistoryPagingAdapter().apply {
                // Only the plain adapter gets a click handler, so margin transfer rows are not
                // clickable; the handler routes by the item's own type, and types other than the
                // four below do nothing.
                setOnItemClickListener { adapter, _, position ->
                    val item = adapter.getItem(position) as FundingHistoryPagingItem
                    when (item.type) {
                        FundingHistoryTypeEnum.Deposit -> { // 充值详情
                            WalletsRouters.openRechargeDetail(item.id)
                        }
                        FundingHistoryTypeEnum.Withdraw -> { // 提现详情
                            WalletsRouters.openWithdrawDetail(item.id, 1)
                        }
                        FundingHistoryTypeEnum.Distribute -> { // 分发详情
                            // The minus sign is stripped from the amount before the detail opens,
                            // so "-12.5" is passed as "12.5"; the NFT branch below passes price
                            // unchanged.
                            WalletsRouters.openDepositDetail(
                                item.price.replace("-", ""),
                                item.currency,
                                item.side,
                                item.timeMS,
                                item.remark
                            )
                        }
                        FundingHistoryTypeEnum.NFT -> { // NFT 详情
                            WalletsRouters.openNftDetail(
                                item.price,
                                item.currency,
                                item.side,
                                item.timeMS,
                                item.remark
                            )
                        }
                        else -> {}
                    }
                }
            }
        }
    }

    private val filterTypes by lazy {
        // Throws if fundingType is still null at first access; initFilterViews, reached from
        // initView, is its reader.
        fundingType!!.getFilterType()
    }

    /**
     * These flags are set by initFilterViews from filterTypes and decide which of filter1 to
     * filter4 are shown and which labels updateDateAndDirectionLabels rewrites.
     */
    private var hasCurrencyFilter = false          // 是否是币种筛选
    private var hasStatusFilter = false            // 是否带有类型筛选
    private var hasDateFilter = false              // 是否带有日期筛选
    private var hasDirectionFilter = false         // 是否带有转账方向筛选
    /**
     * True when filter1 filters by market rather than currency; it picks filter1's default text
     * and the currency popup's search hint, and initFilterViews does not reset it before its loop.
     */
    private var isMarketFilter = false

    /** 币种搜索 */
    private val popCurrency by lazy {
        // Built on the first click of filter1, which initListener allows only once
        // currencyOptionsData has a value, so the !! in updateList holds at that moment. The
        // options list and the search hint are taken at construction and are not refreshed by this
        // code afterwards.
        AllSymbolListSelectPopup(requireContext()) { pair ->
            if (pair?.second.isNullOrEmpty().not()) {
                // A choice with a null or empty name is ignored. Underscores become slashes in the
                // label, so "btc_usdt" shows as "btc/usdt".
                binding.layoutFilter.findViewById<TextView>(R.id.filter1).text =
                    pair?.second?.replace("_", "/") ?: ""

                // A first value of Int.MIN_VALUE clears the currency filter by passing null; any
                // other choice filters by the raw name with its underscore kept.
                if (pair?.first == Int.MIN_VALUE) {
                    mViewModel.filterByCurrency(null, requireContext())
                } else {
                    mViewModel.filterByCurrency(pair?.second, requireContext())
                }
            }
        }
            .updateList(
                mViewModel.currencyOptionsData.value!!,
                binding.layoutFilter.findViewById<TextView>(R.id.filter1).text.toString()
            ).apply {
                if (isMarketFilter) {
                    setSearchHint(getString(R.string.spot_search_symbol))
                } else {
                    setSearchHint(getString(R.string.xt_search_currency))
                }
            }
    }

    /** 状态选择 */
    private val popupStatus: PopupCoinSelect by lazy {
        // Created lazily on the first click of filter2, which initListener permits only when
        // typeOptionsData has a value; its rows are the second element of each option, with null
        // shown as an empty string.
        PopupCoinSelect(
            requireContext(),
            true,
            false,
            true,
            getString(R.string.xt_state)
        ).apply {
            setData(mViewModel.typeOptionsData.value?.map { it.second.orEmpty() }?.toMutableList())
            setListener(object : PopupCoinSelect.OnCoinSelectListener {
                override fun onItemSelected(pos: Int) {
                mViewModel.typeOptionsData.value?.let {
                    // Index 0 resets the label to the generic status text, and other indexes show
                    // that option's name. The index itself, not the name, goes to filterByStatus.
                    if (pos == 0) {
                        binding.layoutFilter.findViewById<TextView>(R.id.filter2).text =
                            getString(R.string.xt_status)
                    } else {
                        binding.layoutFilter.findViewById<TextView>(R.id.filter2).text =
                            mViewModel.typeOptionsData.value!![pos].second
                    }
                    mViewModel.filterByStatus(pos, requireContext())
                }
            }
            })
        }
    }
    /** 时间筛选 */
    private val dateFilterPopup by lazy {
        // Date-only popup: it hides the direction choice and always sends a null direction, but
        // still stores the full selection in currentDateAndDirection, which the direction popup
        // also reads.
        DateAndDirectionFilterPopup(requireContext(), directionHas = false) { transferType, startTime, endTime, timeType ->
            currentDateAndDirection =
                Quadruple(transferType, startTime, endTime, timeType)
            // The stored Quadruple holds transfer type, start time, end time and time type in that
            // order. It starts with time type 2, which updateDateAndDirectionLabels shows as the
            // last-month label.
            updateDateAndDirectionLabels(currentDateAndDirection)
            mViewModel.filterByTimeAndType(
                startTime = startTime,
                endTime = endTime,
                directionType = null,
                context = requireContext()
            )
        }
    }

    /** 时间+划转类型筛选 */
    private val dateAndDirectionFilterPopup by lazy {
        // Works like the date popup but shows the direction choice; its transferType goes to the
        // view model as directionType.
        DateAndDirectionFilterPopup(requireContext(), directionHas = true) { transferType, startTime, endTime, timeType ->
            currentDateAndDirection =
                Quadruple(transferType, startTime, endTime, timeType)
            updateDateAndDirectionLabels(currentDateAndDirection)
            mViewModel.filterByTimeAndType(
                startTime = startTime,
                endTime = endTime,
                directionType = transferType,
                context = requireContext()
            )
        }
    }

    // region: 时间+划转类型筛选
    private var currentDateAndDirection: Quadruple<Int?, Long?, Long?, Int?>? =
        Quadruple(DateAndDirectionFilterPopup.defaultTimeMode, null, null, 2)

    // endregion

    private fun initFilterViews() {
        // 初始化筛选控件 分类，如果是其他类型, 隐藏筛选
        if (filterTypes.isEmpty()) {
            // Types with no filters hide the whole filter bar and return before any flag is set.
            binding.layoutFilter.visibility = View.GONE
            return
        }

        binding.layoutFilter.visibility = View.VISIBLE
        // Flags are reset before the loop so that a repeat call reflects only the current
        // filterTypes.
        hasCurrencyFilter = false
        hasStatusFilter = false
        hasDateFilter = false
        hasDirectionFilter = false
        // When both CURRENCY and MARKET appear, the later one in the list decides isMarketFilter:
        // for [MARKET, CURRENCY] it ends false. Either way, hasCurrencyFilter is true.
        filterTypes.forEach { filterTypeEnum ->
            if (filterTypeEnum == FilterTypeEnum.CURRENCY) {
                hasCurrencyFilter = true
                isMarketFilter = false
            }
            if (filterTypeEnum == FilterTypeEnum.STATUS) {
                hasStatusFilter = true
            }
            if (filterTypeEnum == FilterTypeEnum.DATE) {
                hasDateFilter = true
            }
            if (filterTypeEnum == FilterTypeEnum.DIRECTION_AND_DATE) {
                hasDirectionFilter = true
            }

            if (filterTypeEnum == FilterTypeEnum.MARKET) {
                isMarketFilter = true
                hasCurrencyFilter = true
            }
        }
        // Each flag maps to one TextView: currency or market on filter1, status on filter2, date
        // on filter3, and direction plus date on filter4. A visible one gets its filter type's
        // default text.
        if (hasCurrencyFilter) {
            binding.layoutFilter.findViewById<TextView>(R.id.filter1).visibility = View.VISIBLE
            binding.layoutFilter.findViewById<TextView>(R.id.filter1).text = if (isMarketFilter) {
                FilterTypeEnum.MARKET.getDefaultText(requireContext())
            } else {
                FilterTypeEnum.CURRENCY.getDefaultText(requireContext())
            }
        } else {
            binding.layoutFilter.findViewById<TextView>(R.id.filter1).visibility = View.GONE
        }

        if (hasStatusFilter) {
            binding.layoutFilter.findViewById<TextView>(R.id.filter2).visibility = View.VISIBLE
            binding.layoutFilter.findViewById<TextView>(R.id.filter2).text =
                FilterTypeEnum.STATUS.getDefaultText(requireContext())
        } else {
            binding.layoutFilter.findViewById<TextView>(R.id.filter2).visibility = View.GONE
        }

        if (hasDateFilter) {
            binding.layoutFilter.findViewById<TextView>(R.id.filter3).visibility = View.VISIBLE
            binding.layoutFilter.findViewById<TextView>(R.id.filter3).text =
                FilterTypeEnum.DATE.getDefaultText(requireContext())
        } else {
            binding.layoutFilter.findViewById<TextView>(R.id.filter3).visibility = View.GONE
        }

        if (hasDirectionFilter) {
            binding.layoutFilter.findViewById<TextView>(R.id.filter4).visibility = View.VISIBLE
            binding.layoutFilter.findViewById<TextView>(R.id.filter4).text =
                FilterTypeEnum.DIRECTION_AND_DATE.getDefaultText(requireContext())
        } else {
            binding.layoutFilter.findViewById<TextView>(R.id.filter4).visibility = View.GONE
        }
    }

    /**
     * Rebuilds the labels after a popup confirms. Time types 1, 2 and 3 use preset period names, 4
     * shows the custom range as "start;end" via toDateString, and anything else yields an empty
     * name. Only labels whose filters initFilterViews turned on are written.
     */
    private fun updateDateAndDirectionLabels(data: Quadruple<Int?, Long?, Long?, Int?>?) {
        val timeName = when (data?.fourth) {
            1 -> getString(R.string.xt_last_week)
            2 -> getString(R.string.xt_last_month)
            3 -> getString(R.string.xt_last_ninety_day)
            4 -> "${data?.second?.toDateString()};${data?.third?.toDateString()}"
            else -> ""
        }
        if (hasDateFilter) {
            binding.layoutFilter.findViewById<TextView>(R.id.filter3).text = timeName
        }

        if (hasDirectionFilter) {
            // Directions 0 and 1 name a transfer kind, and all other values, null included, show
            // the all label. For example, direction 1 with time type 1 gives the internal-transfer
            // text, a space, then the last-week text.
            val transferText = when (data?.first) {
                0 -> getString(R.string.wallet_on_chain_transfers)
                1 -> getString(R.string.wallet_id_internal_transfer)
                else -> getString(R.string.xt_all)
            }
            binding.layoutFilter.findViewById<TextView>(R.id.filter4).text =
                "$transferText $timeName"
        }
    }

    /**
     * Resolves the funding type and the view model before calling super.onViewCreated; a missing
     * arguments bundle falls back to Deposit.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val fundingTypeValue =
            arguments?.getInt("typeEnum") ?: FundingHistoryTypeEnum.Deposit.value
        fundingType = FundingHistoryTypeEnum.fromValue(fundingTypeValue)
        // Deposit, OTCBuy and ETF share DepositHistoryViewModel; each of the other listed types
        // gets its own view model from Koin.
        when (fundingType) {
            FundingHistoryTypeEnum.Deposit -> {
                mViewModel = getViewModel(DepositHistoryViewModel::class, null, null)
            }

            FundingHistoryTypeEnum.Withdraw -> {
                mViewModel = getViewModel(WithdrawalsHistoryVM::class)
            }

            FundingHistoryTypeEnum.Transfer -> {
                mViewModel = getViewModel(TransferHistoryVM::class)
            }

            FundingHistoryTypeEnum.ExchangeXT -> {
                mViewModel = getViewModel(ExchangeXTHistoryVM::class)
            }

            FundingHistoryTypeEnum.OTCBuy -> {
                mViewModel = getViewModel(DepositHistoryViewModel::class)
            }

            FundingHistoryTypeEnum.ETF -> {
                mViewModel = getViewModel(DepositHistoryViewModel::class)
            }

            FundingHistoryTypeEnum.Distribute -> {
                mViewModel = getViewModel(DistributeHistoryVM::class)
            }

            FundingHistoryTypeEnum.MarginTransfer -> {
                mViewModel = getViewModel(MarginTransferHistoryVM::class)
            }

            FundingHistoryTypeEnum.NFT -> {
                mViewModel = getViewModel(NFTHistoryVM::class)
            }

            else -> {

            }
        }
        super.onViewCreated(view, savedInstanceState)
    }

    /**
     * Observers are registered before initialize is called at the end, so the first results of
     * loading already reach the list, the empty view and the footer.
     */
    override fun initData() {
        mViewModel.emptyFlagData.observe(this) { isEmpty ->
            if (isEmpty) {
                binding.layoutNoData.visibility = View.VISIBLE
            } else {
                binding.layoutNoData.visibility = View.GONE
            }
        }

        // The footer's no-more-data state is the inverse of the view model's flag.
        mViewModel.hasMoreFlagData.observe(this) { hasMoreData ->
            binding.smartRefresh.setNoMoreData(!hasMoreData)
        }

        // A refresh replaces the whole list with setList, while load-more appends with addData;
        // the casts match the adapter picked by the same MarginTransfer test in the lazy adapter.
        mViewModel.refreshItemsData.observe(this) { itemList ->
            if (fundingType == FundingHistoryTypeEnum.MarginTransfer) {
                (adapter as MarginFundingHistoryPagingAdapter).setList(itemList as List<MarginFundingHistoryPagingItem>)
            } else {
                (adapter as FundingHistoryPagingAdapter).setList(itemList as List<FundingHistoryPagingItem>)
            }
        }
        mViewModel.loadMoreItemsData.observe(this) { itemList ->
            if (fundingType == FundingHistoryTypeEnum.MarginTransfer) {
                (adapter as MarginFundingHistoryPagingAdapter).addData(itemList as List<MarginFundingHistoryPagingItem>)
            } else {
                (adapter as FundingHistoryPagingAdapter).addData(itemList as List<FundingHistoryPagingItem>)
            }
        }
        // Failed and finished both stop the refresh animation, so a failed request does not leave
        // the spinner running; other states are ignored. The load-more observer below does the
        // same with finishLoadMore.
        mViewModel.refreshStateData.observe(this) { state ->
            when (state) {
                RefreshState.RefreshFailed -> {
                    binding.smartRefresh.finishRefresh()
                }

                RefreshState.RefreshFinished -> {
                    binding.smartRefresh.finishRefresh()
                }

                else -> {

                }
            }
        }

        mViewModel.loadMoreStateData.observe(this) { state ->
            when (state) {
                RefreshState.RefreshFailed -> {
                    binding.smartRefresh.finishLoadMore()
                }

                RefreshState.RefreshFinished -> {
                    binding.smartRefresh.finishLoadMore()
                }

                else -> {

                }
            }
        }

        // 初始化数据
        mViewModel.initialize(requireContext())
    }

    override fun initListener() {
        // The currency and status popups open only once their option lists are loaded; a tap
        // before then does nothing.
        binding.layoutFilter.findViewById<TextView>(R.id.filter1).setSafeOnClickListener {
            mViewModel.currencyOptionsData.value?.let {
                popCurrency.showPopupWindow()
            }
        }

        binding.layoutFilter.findViewById<TextView>(R.id.filter2).setSafeOnClickListener {
            mViewModel.typeOptionsData.value?.let {
                popupStatus.showPopupWindow()
            }
        }

        binding.layoutFilter.findViewById<TextView>(R.id.filter3).setSafeOnClickListener {
            // The shared selection is pushed into the popup before it opens, so the popup shows
            // whatever either date popup last confirmed, or the initial default.
            dateFilterPopup.restoreSelection(
                currentDateAndDirection?.first,
                currentDateAndDirection?.second,
                currentDateAndDirection?.third,
                currentDateAndDirection?.fourth
            )
            dateFilterPopup.showPopupWindow()
        }

        binding.layoutFilter.findViewById<TextView>(R.id.filter4).setSafeOnClickListener {
            dateAndDirectionFilterPopup.restoreSelection(
                currentDateAndDirection?.first,
                currentDateAndDirection?.second,
                currentDateAndDirection?.third,
                currentDateAndDirection?.fourth
            )
            dateAndDirectionFilterPopup.showPopupWindow()
        }
    }

    override fun initView() {
        val manager = LinearLayoutManager(requireContext())
        binding.rvPaging.layoutManager = manager
        binding.rvPaging.adapter = adapter
        // Pull-to-refresh and load-more only delegate to the view model; the spinners are stopped
        // by the state observers in initData.
        binding.smartRefresh.setOnRefreshListener { refreshLayout ->
            mViewModel.refresh(requireContext())
        }

        binding.smartRefresh.setOnLoadMoreListener { refreshLayout ->
            mViewModel.loadMore(requireContext())
        }

        // Clears any no-more-data footer state before the first page arrives; hasMoreFlagData then
        // keeps it current.
        binding.smartRefresh.setNoMoreData(false)
        initFilterViews()
    }

    override fun getLayoutRes(): Int {
        return R.layout.fragment_deposit_history_paging_filter
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * Hands the type-specific view model to BaseFragment; calling this before onViewCreated
     * assigns mViewModel throws.
     */
    override fun getViewModel(): BaseViewModel = mViewModel
}
