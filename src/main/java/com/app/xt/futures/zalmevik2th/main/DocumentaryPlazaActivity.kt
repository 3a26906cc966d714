/*
 * Drives the copy-trading leader plaza screen: a leader list with four tabs, paging, refresh and
 * pop-up filters, plus a header card showing either the trader's profit or the follower's combined
 * copy income. Each reload goes through loadLeaderList, which turns the current tab, the saved day
 * and sort choices and the paging cursor into one getLeaderListV2 call. leaderListResult then
 * fills the adapter and the refresh layout. onResume calls refresh, which re-reads the apply
 * state. That state's observer picks trader or follower mode and, for followers, opens the socket
 * feeds that keep the live P&L current until onPause closes them. Every action that needs an
 * account is wrapped in requireAccount.
 */
package com.app.xt.futures.zalmevik2th.main

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.app.xt.apiservices.account.LoginManager
import com.app.xt.apiservices.system.MainServerManager
import com.app.xt.futures.R
import com.app.xt.futures.zalmevik2th.copysetting.followsetting.FollowTraderSettingActivity
import com.app.xt.futures.zalmevik2th.main.data.LeaderListRespV2
import com.app.xt.futures.zalmevik2th.mycopy.MyCopyActivity
import com.app.xt.futures.zalmevik2th.mycopy.fragment.current.CurrentCopyViewModel
import com.app.xt.futures.zalmevik2th.single.SingleActivity
import com.app.xt.futures.databinding.ActivityDocumentaryPlazaBinding
import com.app.xt.futures.databinding.PopupPlazaTipBinding
import com.app.xt.uikit.popup.BaseBottomPopup
import com.app.xt.uikit.popup.CenterPopupCustom
import com.app.xt.uikit.popup.PopupCoinSelect
import com.app.xtlib.base.RxBusData
import com.app.xtlib.base.act.BaseVMActivity
import com.app.xtlib.util.RxBus
import com.app.xtlib.view.dialog.skeleton.RecyclerViewSkeletonScreen
import app.lang.AppSettings
import app.lang.registerInBus
import app.format.DecimalUtils
import java.math.BigDecimal
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.skeleton.SkeletonFactory
import contract.ContractCalculator
import trade.CopyTradeNavigator
import app.ui.extensions.formatDecimal
import app.util.formatDecimal
import app.util.scaleToPlainString
import app.util.setClickListenerWithDelay
import app.util.showToast
import app.ui.extensions.setVisibleOrGone

/**
 * Hosts the plaza screen. PlazaViewModel is the screen's main view model; CurrentCopyViewModel
 * supplies follower orders and prices.
 */
class DocumentaryPlazaActivity : BaseVMActivity<ActivityDocumentaryPlazaBinding>() {

    companion object {
        fun start(context: Context) {
            val intent = Intent(context, DocumentaryPlazaActivity::class.java)
            context.startActivity(intent)
        }
    }

    private val plazaViewModel: PlazaViewModel by viewModel()
    private val copyViewModel: CurrentCopyViewModel by viewModel()
    /**
     * Lets leaderListResult swap the skeleton for real rows only on its first emission.
     */
    private var firstResult = true
    private var skeletonScreen: RecyclerViewSkeletonScreen? = null
    /**
     * Set before every reload: true only for the load-more listener, so leaderListResult appends a
     * page instead of replacing the list, and loadLeaderList sends a paging cursor.
     */
    private var isLoadMore = false
    /**
     * Day span used by tab 3 only; tabs 0 to 2 have fixed spans of 7, 180 and 30. It stays 0 until
     * initView reads plazaViewModel.daysOption.
     */
    private var days: Int = 0
    /**
     * Lazy, so the click listeners are attached once, on first use in initView. Every click goes
     * through requireAccount, so detail or follow screens open only for a logged-in user with a
     * futures account.
     */
    private val leaderAdapter by lazy {
        LeaderAdapter(plazaViewModel.isApplySuccess).apply {
            setOnItemClickListener { adapter, view, position ->
                val leaderInfo = adapter.getItem(position) as LeaderListRespV2.Items
                requireAccount {
                    SingleActivity.start(
                        this@DocumentaryPlazaActivity,
                        leaderInfo.isMySelf,
                        leaderInfo.accountId,
                        plazaViewModel.isApplySuccess,
                        leaderInfo.isFollowing,
                        when (mBinding.includeBottom.tab.currentItemIndex) {
                            0 -> 7
                            1 -> 180
                            2 -> 30
                            else -> days
                        },
                    )
                }
            }
            // The two copy buttons differ only in the last flag given to openFollowSetting: true
            // for hadCopyBtn and false for copyBtn.
            setOnItemChildClickListener { adapter, view, position ->
                val leaderInfo = adapter.getItem(position) as LeaderListRespV2.Items
                when (view.id) {
                    R.id.seeMainBtn -> {
                        requireAccount {
                            SingleActivity.start(
                                this@DocumentaryPlazaActivity,
                                leaderInfo.isMySelf,
                                leaderInfo.accountId,
                                plazaViewModel.isApplySuccess,
                                false,
                                when (mBinding.includeBottom.tab.currentItemIndex) {
                                    0 -> 7
                                    1 -> 180
                                    2 -> 30
                                    else -> days
                                },
                            )
                        }
                    }
                    R.id.hadCopyBtn -> {
                        requireAccount {
                            openFollowSetting(
                                leaderInfo.accountId,
                                leaderInfo.avatar,
                                leaderInfo.nickName,
                                true
                            )
                        }
                    }
                    R.id.copyBtn -> {
                        requireAccount {
                            openFollowSetting(
                                leaderInfo.accountId,
                                leaderInfo.avatar,
                                leaderInfo.nickName,
                                false
                            )
                        }
                    }
                }
            }
        }
    }
    private var activityResultLauncher: ActivityResultLauncher<Intent>? = null
    /**
     * Holds the sort order (first) and sort type (second) sent for tab 3; sortPopup and initView
     * replace it with plazaViewModel.sortOrder.
     */
    private var sortInfo = Pair("DESC", "INCOME_RATE")

    override fun getViewModel(): PlazaViewModel = plazaViewModel

    override fun getLayoutId(): Int = R.layout.activity_documentary_plaza

    private val popupTip: PlazaTipPopup by lazy { PlazaTipPopup(this) }

    private val dayList by lazy {
        arrayListOf(
            getString(R.string.xt_last_week),
            getString(R.string.xt_last_month),
            getString(R.string.xt_last_ninety_day),
            getString(R.string.zalmevik_last_180_day)
        )
    }
    /**
     * Saves the picked index to AppSettings.traderTime before re-reading plazaViewModel.daysOption
     * and reloading from the first page. The popup is created lazily, so its preselected item is
     * the saved index at first show.
     */
    private val dayPopup: PopupCoinSelect by lazy {
        PopupCoinSelect(
            this@DocumentaryPlazaActivity,
            true,
            title = getString(R.string.zalmevik_choose_time_slot)
        ).setData(dayList, dayList[AppSettings.traderTime]).setOnSelectListener {
            AppSettings.traderTime = it
            mBinding.includeBottom.type1.text = dayList[it]
            days = plazaViewModel.daysOption
            isLoadMore = false
            loadLeaderList()
        }
    }

    /**
     * Entries come in high-to-low / low-to-high pairs. AppSettings.zalmeVikSort is an index into
     * this list.
     */
    private val sortList by lazy {
        arrayListOf(
            getString(R.string.zalmevik_yield_high_to_low),
            getString(R.string.zalmevik_yield_low_to_high),
            getString(R.string.zalmevik_income_high_to_low),
            getString(R.string.zalmevik_income_low_to_high),
            getString(R.string.zalmevik_win_rate_high_to_low),
            getString(R.string.zalmevik_win_rate_low_to_high),
            getString(R.string.zalmevik_total_income_high_to_low),
            getString(R.string.zalmevik_total_income_low_to_high),
            getString(R.string.zalmevik_scale_high_to_low),
            getString(R.string.zalmevik_scale_low_to_high),
        )
    }
    /**
     * Same flow as dayPopup: it stores the index in AppSettings.zalmeVikSort, refreshes sortInfo
     * from the view model and reloads page one with the new order.
     */
    private val sortPopup: PopupCoinSelect by lazy {
        PopupCoinSelect(
            this,
            selectTextColorChanged = true,
            title = getString(R.string.zalmevik_sort)
        ).setData(sortList, sortList[AppSettings.zalmeVikSort]).setOnSelectListener {
            AppSettings.zalmeVikSort = it
            sortInfo = plazaViewModel.sortOrder
            isLoadMore = false
            loadLeaderList()
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun initEvents() {
        mBinding.includeTitle.backIv.setClickListenerWithDelay { finish() }
        mBinding.includeTitle.searchIv.setClickListenerWithDelay {
            requireAccount {
                val tab = mBinding.includeBottom.tab.currentItemIndex
                // Passes the same filters loadLeaderList would use, so search results match the
                // visible tab; the checkbox filter is sent only on tab 3 and is null otherwise.
                SearchFuturesCopyActivity.launch(
                    this@DocumentaryPlazaActivity,
                    plazaViewModel.isApplySuccess,
                    if (tab == 3) mBinding.includeBottom.cb.isChecked else null,
                    when (tab) {
                        0 -> 7
                        1 -> 180
                        2 -> 30
                        else -> days
                    },
                    when (tab) {
                        0, 1, 2 -> "DESC"
                        else -> sortInfo.first
                    },
                    when (tab) {
                        0 -> "INCOME_RATE"
                        1 -> "STEADY"
                        2 -> "TOTAL_FOLLOWER_COUNT"
                        else -> sortInfo.second
                    },
                    tab
                )
            }
        }
        // compoundDrawables[2] is the right-hand drawable. A touch whose x lies inside its width
        // opens the tip; e.g. with a 300px view and a 40px icon, any x above 260 qualifies.
        // Returning false leaves the event unconsumed, so normal text view handling still runs.
        mBinding.includeBottom.plazaTv.setOnTouchListener { _, event ->
            if (mBinding.includeBottom.plazaTv.compoundDrawables[2] != null) {
                if (event.x > mBinding.includeBottom.plazaTv.width - mBinding.includeBottom.plazaTv.compoundDrawables[2].bounds.width()) {
                    popupTip.showPopupWindow()
                }
            }

            return@setOnTouchListener false
        }
        // The checked state is persisted before reloading, so initView restores it on the next
        // visit.
        mBinding.includeBottom.cb.setOnCheckedChangeListener { _, isChecked ->
            AppSettings.chooseCanCopyTrader = isChecked
            isLoadMore = false
            loadLeaderList()
        }
        mBinding.includeBottom.type1.setClickListenerWithDelay {
            dayPopup.showPopupWindow()
        }
        mBinding.includeBottom.type2.setClickListenerWithDelay {
            sortPopup.showPopupWindow()
        }
        mBinding.includeCenter.myCopyOrder.setClickListenerWithDelay {
            requireAccount {
                if (plazaViewModel.isApplySuccess) {
                    CopyTradeNavigator.openSingleDividend()
                } else {
                    MyCopyActivity.start(this)
                }
            }
        }
        // Opens the user's own trader page (isMySelf true) with the current account id, which may
        // be null before accountBean has a value; no requireAccount check is made here.
        mBinding.includeCenter.mySingleLayout.setClickListenerWithDelay {
            val accountId = plazaViewModel.accountBean.value?.accountId
            val isApply = plazaViewModel.isApplySuccess
            val tab = mBinding.includeBottom.tab.currentItemIndex
            SingleActivity.start(
                this@DocumentaryPlazaActivity,
                true,
                accountId,
                isApply,
                false,
                when (tab) {
                    0 -> 7
                    1 -> 180
                    2 -> 30
                    else -> days
                },
            )
        }
        // Finishes this screen and broadcasts COPY_SELF. This activity's own subscriber below also
        // finishes on that action.
        mBinding.includeCenter.startSingleLayout.setClickListenerWithDelay {
            finish()
            RxBus.post(RxBusData.Action.COPY_SELF.createRxBusData())
        }
        mBinding.includeCenter.recruitLayout.setClickListenerWithDelay {
            requireAccount {
                val calculator = ContractCalculator()
                calculator.openRecruit(this)
            }
        }
        mBinding.includeTitle.noticeIv.setClickListenerWithDelay {
            requireAccount {
                val mainServerManager = MainServerManager()
                mainServerManager.openTrade(this, true)
            }
        }
        // While firstLoad is true, bus events are ignored. The subscription is tied to this
        // activity by registerInBus and released by RxBus.dispose in onDestroy.
        RxBus.rxBus.ofType(RxBusData::class.java).subscribe {
            if (firstLoad) {
                return@subscribe
            }
            when (it.action) {
                RxBusData.Action.COPY_SELF -> finish()
                else -> {}
            }
        }.registerInBus(this)
    }

    override fun initView() {
        // Restore the saved day and sort choices before the tab layout is configured, since a tab
        // selection triggers loadLeaderList, which reads these fields.
        days = plazaViewModel.daysOption
        sortInfo = plazaViewModel.sortOrder
        mBinding.includeBottom.type1.text = dayList[AppSettings.traderTime]
        mBinding.includeBottom.cb.isChecked = AppSettings.chooseCanCopyTrader
        //初始化tablayout
        initTabLayout()
        mBinding.leaderRev.apply {
            layoutManager = LinearLayoutManager(this@DocumentaryPlazaActivity)
            adapter = leaderAdapter
        }
        mBinding.smartRefresh.apply {
            setOnRefreshListener {
                isLoadMore = false
                refresh(true)
            }
            setOnLoadMoreListener {
                isLoadMore = true
                loadLeaderList()
            }
        }
        // A RESULT_OK returned from the follow-settings screen reloads the apply state and the
        // first page so that follow status updates.
        activityResultLauncher =
            registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
                if (it.resultCode == Activity.RESULT_OK) {
                    isLoadMore = false
                    refresh(true)
                }
            }
        // The skeleton shares leaderAdapter with the RecyclerView. The first leaderListResult
        // emission calls showOriginal to swap it back.
        skeletonScreen = SkeletonFactory.recyclerViewBuilder(mBinding.leaderRev)
            .setAdapter(leaderAdapter)
            .setShimmer(false)
            .setSkeletonLayoutResId(R.layout.leader_item_skeleton_layout)
            .build()
    }

    private fun initTabLayout() {
        mBinding.includeBottom.tab.configTabLayoutConfig {
            tabSelectColor = ContextCompat.getColor(this@DocumentaryPlazaActivity, R.color.textPrimaryColor)
            tabDeselectColor = ContextCompat.getColor(this@DocumentaryPlazaActivity, R.color.textTertiaryColor)
            onStyleItemView = { view, position, select ->
                view.background = when (select) {
                    true -> ContextCompat.getDrawable(this@DocumentaryPlazaActivity, R.drawable.btn_gray_2dp)
                    false -> ContextCompat.getDrawable(this@DocumentaryPlazaActivity, R.drawable.btn_transparent)
                }
                onUpdateItemStyle(view, position, select)
            }
            // Only the first selected index is used, so the tab is single-select. Tab 3 shows the
            // day, sort and checkbox controls; tabs 0 to 2 show a fixed caption instead. The
            // adapter learns the tab before the list is reloaded from page one.
            onSelectIndexChange = { state, selectIndexList, reselect, fromClick ->
                val tab = selectIndexList.first()
                mBinding.includeBottom.btnTip.setVisibleOrGone(tab != 3)
                mBinding.includeBottom.lastBtnLayout.setVisibleOrGone(tab == 3)
                mBinding.includeBottom.btnTip.text = getString(
                    when (tab) {
                        0 -> R.string.zalmevik_recent_7_rate_high
                        1 -> R.string.zalmevik_rate_high_180
                        else -> R.string.zalmevik_copy_most
                    }
                )
                leaderAdapter.setTabIndex(tab)
                isLoadMore = false
                loadLeaderList()
            }
        }
    }

    @SuppressLint("SetTextI18n", "StringFormatInvalid")
    override fun initListeners() {
        // Each emission re-decides the mode. Traders show profitTotal from myProfitStatsV2;
        // followers fetch follow profit and the top profit-share rate, and refreshCopyData starts
        // the live order and price feeds that update the income figure.
        plazaViewModel.applyState.observe(this) {
            val isApply = plazaViewModel.isApplySuccess
            updateCopyMode(isApply)
            leaderAdapter.setTraderMode(isApply)
            when (isApply) {
                true -> {
                    plazaViewModel.myProfitStatsV2()
                        .observe(this) {
                            updateTotalIncome(it.profitTotal ?: BigDecimal.ZERO)
                        }
                }
                false -> {
                    plazaViewModel.getMyFollowProfit()
                    //获取交易员最高等级分润
                    plazaViewModel.getLeaderHighestLevel().observe(this) {
                        mBinding.includeCenter.recruitContent.text = getString(
                            R.string.zalmevik_recruit_content,
                            "${DecimalUtils.format(it.profitRate ?: BigDecimal.ZERO, 2)}%"
                        )
                    }
                    refreshCopyData()
                }
            }
        }
        // The Pair's second value is the page of leaders and its first is the no-more-data flag
        // given to the refresh layout. Both finish calls run on every result, so whichever spinner
        // is active stops.
        plazaViewModel.leaderListResult.observe(this) {
            if (firstResult.also { firstResult = false }) {
                skeletonScreen?.showOriginal()
            }
            if (isLoadMore) {
                leaderAdapter.addData(it.second)
            } else {
                leaderAdapter.setList(it.second)
            }
            // Visibility follows the adapter's whole data, not just the page that arrived; an
            // empty load-more page keeps earlier rows visible.
            val hasData = leaderAdapter.data.isNotEmpty()
            mBinding.leaderRev.setVisibleOrGone(hasData)
            mBinding.noDataLayout.setVisibleOrGone(!hasData)
            mBinding.smartRefresh.apply {
                finishRefresh()
                finishLoadMore()
                setNoMoreData(it.first)
            }
        }
        // Only one price stream drives recalculation: mark prices when
        // ContractCalculator().isOpened(null) is true, tickers when it is false. Order changes
        // always recalculate.
        copyViewModel.markPrices.observe(this) {
            val calculator = ContractCalculator()
            if (calculator.isOpened(null)) {
                updateTotalProfit()
            }
        }
        copyViewModel.tickers.observe(this) {
            val calculator = ContractCalculator()
            if (!calculator.isOpened(null)) {
                updateTotalProfit()
            }
        }
        copyViewModel.orders.observe(this) {
            updateTotalProfit()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        RxBus.dispose(this)
    }

    /**
     * Turns off the user and market socket subscriptions that refreshCopyData turned on. They come
     * back on resume only if the apply state observer again takes the follower branch.
     */
    override fun onPause() {
        super.onPause()
        copyViewModel.registerSocketListener()
        copyViewModel.subscribeUserWs(false)
        copyViewModel.subscribeMarket(false)
    }

    override fun onResume() {
        super.onResume()
        refresh(true)
    }

    /**
     * Called with true from onResume and pull-to-refresh, so the view model receives isResume for
     * those loads. Other reloads use the default false.
     */
    private fun refresh(isResume: Boolean) {
        plazaViewModel.getLeaderApplyState()
        loadLeaderList(isResume)
    }

    private fun loadLeaderList(isResume: Boolean = false) {
        val tab = mBinding.includeBottom.tab.currentItemIndex
        plazaViewModel.getLeaderListV2(
            if (tab == 3) mBinding.includeBottom.cb.isChecked else null,
            when (tab) {
                0 -> 7
                1 -> 180
                2 -> 30
                else -> this.days
            },
            //分页查询时上一页最后一条记录的id
            if (leaderAdapter.itemCount == 0 || !isLoadMore) null else leaderAdapter.data.last().accountId,
            //条数
            20,
            //正序/逆序
            when (tab) {
                // Tabs 0 to 2 always sort descending by a fixed key; only tab 3 uses the user's
                // sortInfo.
                0, 1, 2 -> "DESC"
                else -> this.sortInfo.first
            },
            //搜索关键词
            null,
            //排序类型
            when (tab) {
                0 -> "INCOME_RATE"
                1 -> "STEADY"
                2 -> "TOTAL_FOLLOWER_COUNT"
                else -> this.sortInfo.second
            },
            isResume
        )
    }

    //关注
    private fun openFollowSetting(
        accountId: String?,
        avatar: String?,
        nickName: String?,
        isIssue: Boolean
    ) {
        // Does nothing if the launcher is still null, which can only happen before initView
        // registers it. The result comes back to the callback registered in initView.
        activityResultLauncher?.let {
            val intent = Intent(this, FollowTraderSettingActivity::class.java)
            // The avatar travels under the "info" key and the nickname under "realName"; the
            // receiving screen reads these keys.
            intent.putExtra("accountId", accountId)
            intent.putExtra("realName", nickName)
            intent.putExtra("info", avatar)
            intent.putExtra("issue", isIssue)
            it.launch(intent)
        }
    }

    //获取跟单信息
    private fun refreshCopyData() {
        copyViewModel.registerSocketListener()
        copyViewModel.subscribeUserWs(true)
        copyViewModel.subscribeMarket(true)
        copyViewModel.loadFollowerOrders(null, 2)
    }

    //更新跟单总盈亏
    private fun updateTotalProfit() {
        // Live P&L computed from the open copy orders, plus the stored follow profit total, which
        // counts as zero when absent. For example, a live 12.5 plus a stored -2.5 shows 10.
        val pnl = copyViewModel.calculateTotalPnl()
            .add(plazaViewModel.followProfit.value?.totalProfit ?: BigDecimal.ZERO)
        updateTotalIncome(pnl)
    }

    //更新总收益
    private fun updateTotalIncome(
        totalProfit: BigDecimal
    ) {
        // Decimal places come from the first symbol's quote precision, with 2 if the list or that
        // value is missing.
        val digitNum = plazaViewModel.symbolList.value?.firstOrNull()?.quoteCoinDisplayPrecision ?: 2
        mBinding.includeCenter.copyIncomeTv.text =
            totalProfit.toPlainString().scaleToPlainString(digitNum).formatDecimal()
        mBinding.includeCenter.copyIncomeTv.setTextColor(
            ContextCompat.getColor(
                this,
                when (totalProfit.compareTo(BigDecimal.ZERO)) {
                    1 -> R.color.greenColor
                    -1 -> R.color.redColor
                    else -> R.color.textPrimaryColor
                }
            )
        )
    }

    //更新交易员还是跟单员
    private fun updateCopyMode(isApply: Boolean) {
        // Traders see the single-trade actions and the dividend entry; followers see the recruit
        // banner and the my-copy entry. The title always ends with "(USDT)".
        mBinding.includeCenter.recruitLayout.setVisibleOrGone(!isApply)
        mBinding.includeCenter.singleBtnLayout.setVisibleOrGone(isApply)
        mBinding.includeCenter.copyTitle.text =
            getString(if (isApply) R.string.zalmevik_total_profit else R.string.zalmevik_copy_total_income) + "(USDT)"
        mBinding.includeCenter.myCopyOrder.text =
            getString(if (isApply) R.string.zalmevik_single_dividend else R.string.futures_my_copy)
    }

    //检查是否登录/开通合约账户
    private fun requireAccount(invoke: () -> Unit) {
        // The action runs only when login succeeds and AppSettings.isUFutureOpened is true.
        // Otherwise the account is queried: a null account brings up an open-futures prompt, and a
        // non-null one just sets the flag, so the action runs on a later tap.
        LoginManager.login(this) {
            if (AppSettings.isUFutureOpened) {
                invoke.invoke()
            } else {
                plazaViewModel.accountInfo().observe(this) {
                    if (it == null) {
                        CenterPopupCustom(this).apply {
                            updateContent(
                                getString(R.string.contract_open_tip),
                                getString(R.string.open_contract_content),
                                getString(R.string.no_open_contract),
                                getString(R.string.open_contract)
                            )
                            // Confirming the prompt opens the futures account, then refreshes the
                            // apply state and records the account as open so later checks skip the
                            // query.
                            setFinishListener {
                                plazaViewModel.openFutures().observe(this@DocumentaryPlazaActivity) {
                                    getString(R.string.open_success).showToast()
                                    plazaViewModel.getLeaderApplyState() //刷新交易申请状态
                                    AppSettings.isUFutureOpened = true
                                }
                            }
                            showPopupWindow()
                        }
                    } else {
                        AppSettings.isUFutureOpened = true
                    }
                }
            }
        }
    }

    /**
     * Bottom sheet with the plaza explanation, opened by the info icon on plazaTv; its close
     * button dismisses it.
     */
    class PlazaTipPopup(
        activity: DocumentaryPlazaActivity
    ) : BaseBottomPopup<PopupPlazaTipBinding>(activity) {
        override fun getLayoutRes(): Int = R.layout.popup_plaza_tip

        override fun onViewCreated(contentView: View) {
            binding.ivClose.setClickListenerWithDelay { dismiss() }
        }
    }
}
