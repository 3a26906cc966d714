/*
 * Shows a futures grid strategy's details screen, opened through start with three string extras
 * that are read lazily as strategyId, market and statusType. Setup copies the extras into the view
 * model, builds a ViewPager2 of two or three fragments based on status, starts the detail request
 * and attaches LiveData observers. Strategy detail drives the header, which also stores a duration
 * value in the view model's pageIndex. Each loading emission then recomputes the annualized return
 * from the detail, symbol list, mark price or ticker, position list and that pageIndex.
 */
package com.app.xt.ui.act.contract.grid.ui

import android.content.Context
import android.content.Intent

import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter

import app.trade.calc.ProfitCalculator

import com.app.xt.R
import com.app.xt.apiservices.contract.data.PositionListResp
import com.app.xt.apiservices.contract.data.SymbolListResp
import com.app.xt.data.resp.StrategyDetailResp
import com.app.xt.databinding.ActivityFuturesStrategyDetailsBinding
import com.app.xt.ui.act.contract.grid.vm.FuturesGridOrderViewModel
import com.app.xt.uikit.util.ViewPager2Delegate
import com.app.xtlib.base.act.BaseVMActivity

import app.contract.format.ContractFormatter
import app.contract.format.ContractSettings

import app.ui.extensions.setVisibleOrGone

import java.math.BigDecimal

import org.koin.androidx.viewmodel.ext.android.viewModel

import app.util.formatMillis
import app.util.setClickListenerWithDelay

/**
 * mBinding and the initView, initData and initEvents hooks come from BaseVMActivity, and
 * getViewModel hands it the same Koin-provided instance.
 */
class FuturesStrategyDetailsActivity :
    BaseVMActivity<ActivityFuturesStrategyDetailsBinding>() {


    // ========== 伴生对象 ==========

    companion object Launcher {

        /**
         * All extras may be null. A null strategyId leaves baseSymbol unchanged and is passed to
         * fetchStrategyDetail as-is.
         */
        fun start(
            context: Context,
            strategyId: String?,
            market: String?,
            status: String?,
        ) {
            context.startActivity(
                Intent(context, FuturesStrategyDetailsActivity::class.java).apply {
                    // These keys must match the lazy properties at the bottom: "orderId" feeds
                    // strategyId, "market" feeds market and "type" feeds statusType.
                    putExtra("orderId", strategyId)
                    putExtra("market", market)
                    putExtra("type", status)
                })
        }
    }


    // ========== ViewModel ==========

    /** 主 ViewModel */
    private val mViewModel: FuturesGridOrderViewModel by viewModel()


    // ========== Fragment 列表 ==========
    private lateinit var fragments: MutableList<Fragment>


    // ============ 生命周期 ============

    override fun initView() {
        setupOrderIdDisplay()
        setupSymbolAndMarketInfo()
        setDataBinding()
        setupTabColors()
    }

    /**
     * Only "CREATE" or "RUNNING" adds the running page, so "EXPIRED" or a missing extra gives two
     * pages.
     */
    override fun initData() {
        // 创建中或进行中时额外显示进行中页
        setupViewPager(statusType == "CREATE" || statusType == "RUNNING")
        // The history query reads mViewModel.baseSymbol, so it uses the strategyId only if
        // setupSymbolAndMarketInfo has already run.
        setupOrderCountListener()
        // The result arrives through strategyDetail; LiveData replays its latest value when an
        // observer becomes active, so observing after the request still delivers the detail.
        requestStrategyDetail()
        setupLiveDataObservers()
    }

    override fun initEvents() {
        bindBackClickEvent()
    }

    override fun getLayoutId2(): Int {
        return R.layout.activity_futures_strategy_details
    }


    // ============ 视图初始化 辅助方法 ============
    private fun setupOrderIdDisplay() {
        // Placeholder count of "0", shown until the order history LiveData emits.
        mBinding.tvOrderCount.text = getString(2132019299, "0")
    }

    private fun setupSymbolAndMarketInfo() {
        // VM 初始化
        strategyId?.let { mViewModel.baseSymbol = it }
        // A null market leaves marginCoin at whatever value the view model already holds.
        market?.let { mViewModel.marginCoin = it }
    }

    private fun setDataBinding() {
        mBinding.setVariable(4, getString(2132019349))
    }

    private fun setupTabColors() {
        mBinding.dtl.configTabLayoutConfig {
            setTabDeselectColor(ContextCompat.getColor(this@FuturesStrategyDetailsActivity, 2131100688))
            setTabSelectColor(ContextCompat.getColor(this@FuturesStrategyDetailsActivity, 2131100682))
        }
    }


    // ============ ViewPager 初始化 辅助方法 ============

    /**
     * 设置 ViewPager 和标签页
     * @param isRunning 是否活跃订单(创建中或进行中) true: 进行中、已完成、净利润 false: 已完成、净利润
     */
    private fun setupViewPager(isRunning: Boolean) {
        // 1. 创建 Fragment 列表
        fragments = mutableListOf<Fragment>().apply {
            if (isRunning) {
                add(runningFragment)
            }
            add(completedFragment)
            add(netFragment)
        }

        // 2. 设置 ViewPager2
        mBinding.vpPager.apply {
            // With the limit equal to the page count, every page stays retained once created
            // instead of being rebuilt when swiped away.
            offscreenPageLimit = fragments.size
            adapter = object : FragmentStateAdapter(this@FuturesStrategyDetailsActivity) {
                override fun getItemCount(): Int = fragments.size
                // Positions map straight to list indexes, so the running page is index 0 only when
                // it was added.
                override fun createFragment(position: Int): Fragment = fragments[position]
            }
        }

        // The running label is visible only in the three-page case, which happens only when
        // isRunning is true.
        mBinding.runningTv.setVisibleOrGone(fragments.size == 3)
        // 3. 使用 ViewPager2Delegate 简化 ViewPager 与 TabLayout 的联动
        ViewPager2Delegate.attach(mBinding.vpPager, mBinding.dtl)
    }


    // ============ 监听事件 辅助方法 ============

    private fun setupOrderCountListener() {
        mViewModel.getOrderListHistory(mViewModel.baseSymbol, null, null).observe(this@FuturesStrategyDetailsActivity) {
            // Only total is used; a null total shows "0".
            mBinding.tvOrderCount.text = getString(2132019299, it.total ?: "0")
        }
    }

    // 请求策略详情
    private fun requestStrategyDetail() {
        mViewModel.fetchStrategyDetail(strategyId)
    }

    /**
     * The loading observer ignores isLoading and recomputes the rate on every emission, true or
     * false, from whatever the other LiveData values currently hold.
     */
    private fun setupLiveDataObservers() {
        // 观察策略详情
        mViewModel.strategyDetail.observe(this@FuturesStrategyDetailsActivity) { data ->
            setStrategyHeaderUI(data)
        }
        // 更新进行中标签文本
        mViewModel.selectedTab.observe(this@FuturesStrategyDetailsActivity) { selectedPx ->
            mBinding.runningTv.text = getString(2132019021, selectedPx)
        }
        // 数据刷新后重新计算收益率
        mViewModel.loading.observe(this@FuturesStrategyDetailsActivity) { isLoading ->
            // 获取策略数据
            val marketData = mViewModel.strategyDetail.value
            // 获取合约信息
            val symbolInfo: SymbolListResp? = mViewModel.symbolList.value?.find { it.symbol == marketData?.symbol }
            // 获取标记价格
            val markPrice: BigDecimal? = if (ContractSettings.contractCalculatePrice) {
                // The mark price comes from the mark price list or the ticker close, depending on
                // ContractSettings. It is null when the symbol is absent from either list, and
                // then no unrealized PnL is added.
                mViewModel.markPriceList.value?.find { it.s == marketData?.symbol }?.p
            } else {
                mViewModel.tickerList.value?.find { it.s == marketData?.symbol }?.c?.toBigDecimal()
            }
            // 从仓位数据中获取仓位信息
            val position: PositionListResp? = mViewModel.positionList.value?.find { position ->
                position.symbol == marketData?.symbol && position.positionSide == if (marketData?.positionSide == 1) "LONG" else "SHORT"
            }
            // 计算仓位的未实现盈亏
            val profitAndLoss = if (markPrice == null) BigDecimal.ZERO else position?.let {
                // PnL is computed only when both a mark price and a matching position exist;
                // otherwise the sum below adds zero.
                ContractFormatter.calculateUnrealizedPnl(
                    BigDecimal(it.entryPrice),
                    markPrice,
                    BigDecimal(it.positionSize),
                    it.positionSide,
                    symbolInfo,
                )
            } ?: BigDecimal.ZERO
            // 持仓时做累加处理
            val tempAdd = marketData?.matchedProfit?.add(profitAndLoss)
            // Finished strategies use realized profit only. For example, with matchedProfit 10 and
            // unrealized PnL -3, "RUNNING" gives 7 while "EXPIRED" gives 10. A null detail or null
            // matchedProfit yields null, shown as "0".
            val netValue = if (marketData?.status == "EXPIRED" || marketData?.status == "CANCELED") marketData?.matchedProfit else tempAdd
            val netProfitS = netValue?.toPlainString() ?: "0"
            // initialValue serves as the equity argument; a null value falls back to "0".
            val finalEquityS = marketData?.initialValue?.toPlainString() ?: "0"
            // pageIndex is whatever setStrategyHeaderUI last stored, or the view model's initial
            // value if no header update has run yet.
            mBinding.tvNumPerNet.text = "${
                ProfitCalculator.annualizedReturnRate(
                    netProfitS,
                    finalEquityS,
                    mViewModel.pageIndex,
                )
            }%"
        }
    }

    // 绑定返回点击事件
    private fun bindBackClickEvent() {
        mBinding.titleBar.backIcon.setClickListenerWithDelay {
            finish()
        }
    }


    // ========== UI 更新  ==========

    /**
     * 更新策略头部 UI
     *
     * 更新内容:
     *  1. 更新标题
     *  2. 更新状态文本、背景和颜色
     *  3. 设置多空信息
     *  4. 显示运行时长、策略编号和创建时间
     */
    private fun setStrategyHeaderUI(data: StrategyDetailResp) {
        // 更新标题
        mBinding.tvSymbol.text = data.symbol?.uppercase()

        // 更新状态文本和颜色
        mBinding.wMark.text = getString(
            when (data.status) {
                "RUNNING" -> 2132019345
                "CREATE" -> 2132019342
                "STOPPING" -> 2132019346
                "EXPIRED" -> 2132018632
                "CANCELED" -> 2132019343
                else -> 2132019342
            }
        )
        // STOPPING, EXPIRED and CANCELED share one background, while RUNNING, CREATE and any
        // unknown status share the other.
        mBinding.wMark.setBackgroundResource(
            when (data.status) {
                "RUNNING", "CREATE" -> 2131231888
                "STOPPING" -> 2131231886
                "EXPIRED" -> 2131231886
                "CANCELED" -> 2131231886
                else -> 2131231888
            }
        )

        // Only RUNNING and CREATE get the first color. An unknown or null status therefore gets
        // CREATE's text and the active background, but the second color.
        mBinding.wMark.setTextColor(
            ContextCompat.getColor(
                this,
                if (data.status == "RUNNING" || data.status == "CREATE") 2131099901 else 2131099710
            )
        )

        // 设置多空信息
        mBinding.tvLess.text = getString(
            when (data.directionType) {
                "MORE" -> 2132020848
                "LESS" -> 2132020847
                else -> 2132019085
            }
        )

        // 计算 runningTime 和 pageIndex
        data.triggerTime?.let {
            // The second value of the pair is stored in pageIndex for the annualized rate.
            val result = ProfitCalculator.formatDuration(data.getRunningTime(), it, this)
            // formatDuration receives both the detail's running time and triggerTime; its first
            // value is the display text.
            mBinding.wTm.text = result.first
            mViewModel.pageIndex = result.second
        } ?: run {
            // Without a triggerTime, pageIndex is not touched and keeps its earlier value for the
            // rate calculation.
            mBinding.wTm.text = "--"
            mBinding.tvCompag.text = "--"
        }
        // 策略编号
        mBinding.tvMart.text = data.code

        // 使用格式化后的值更新 UI
        mBinding.tvCompag.text = data.createdTime?.formatMillis()

        // 加载配置数据
        mViewModel.loadConfigData()
    }


    // ========== 便捷访问属性 ==========

    private val statusType: String? by lazy { intent.getStringExtra("type") }
    /**
     * Each lazy read happens on first access, so the intent must already be set; later changes to
     * the intent's extras are not picked up.
     */
    private val strategyId: String? by lazy { intent.getStringExtra("orderId") }
    private val market: String? by lazy { intent.getStringExtra("market") }


    // ========== 三个 Fragment 的延迟初始化 ==========

    /** Fragment 1: 进行中 */
    private val runningFragment: StrategyDetailsRunningFragment by lazy { StrategyDetailsRunningFragment() }

    /** Fragment 2: 已完成 */
    private val completedFragment: StrategyDetailsCompletedFragment by lazy { StrategyDetailsCompletedFragment() }

    /** Fragment 3: 净利润 */
    private val netFragment: StrategyDetailsNetFragment by lazy { StrategyDetailsNetFragment() }


    // ========== BaseVMActivity 强制实现 ==========

    override fun getViewModel(): FuturesGridOrderViewModel = mViewModel
}
