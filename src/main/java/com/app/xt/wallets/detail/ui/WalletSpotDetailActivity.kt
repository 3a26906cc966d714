/*
 * Shows one spot-wallet coin: its total, available and frozen balances, its trading pairs, its
 * freeze statuses and a paged list of financial records. initData either requests coin metadata or
 * goes straight to refreshCoinInfo, which fires the view model requests; LiveData observers then
 * render each result. Paging state lives in the activity and is shared by several paths: page, the
 * mutable recordsReq and the accumulated records list. Refresh, bus events and a classification
 * change reset page and fromId and re-request, while load-more advances page and sets fromId from
 * the last record. Taps on records route to a detail screen chosen by the record type.
 */
package com.app.xt.wallets.detail.ui

import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import app.databinding.ids.MarketCache
import app.lang.AppSettings
import app.lang.bindLifecycle
import app.ui.extensions.setVisibleOrGone
import app.util.formatDecimal
import app.util.isEmptyObject
import app.util.isNotEmptyObject
import app.util.isNotEmptyString
import app.util.loadImageWithDefault
import app.util.priceInReferCoin
import app.util.setClickListenerWithDelay
import app.util.showWarningToast
import app.wallet.sort.getDepositStatus
import app.wallet.sort.getLogo
import app.wallet.sort.getMaxPrecision
import app.wallet.sort.getTransferEnabled
import app.wallet.sort.getWithdrawStatus
import com.alibaba.android.arouter.facade.annotation.Route
import com.app.xt.apiservices.system.MainServerManager
import com.app.xt.apiservices.wallet.WalletsRouters
import com.app.xt.wallets.R
import com.app.xt.wallets.data.bean.WalletDetailMarketBean
import com.app.xt.wallets.data.bean.WalletFinancialRecordBean
import com.app.xt.wallets.data.req.WalletFinancialRecordsReq
import com.app.xt.wallets.data.req.WalletFinancialRecordsReqType
import com.app.xt.wallets.data.resp.WalletFinancialRecordsResp
import com.app.xt.wallets.databinding.ActivityWalletSpotDetailBinding
import com.app.xt.wallets.detail.vm.WalletDetailViewModel
import com.app.xt.wallets.utils.formatAmount
import com.app.xt.wallets.utils.formatConvertAmount
import com.app.xtlib.base.RxBusData
import com.app.xtlib.base.act.BaseVMActivity
import com.app.xtlib.util.RxBus
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Registered with ARouter under this path, so other modules open the screen by path and pass the
 * coin as the "currencyName" extra.
 */
@Route(path = "/wallets/spotDetail")
class WalletSpotDetailActivity : BaseVMActivity<ActivityWalletSpotDetailBinding>() {

    /**
     * 币种名称
     */
    val currencyName: String? by lazy { intent.getStringExtra("currencyName") }

    /**
     * Koin supplies this instance, and provideViewModel hands the same one to the base activity.
     */
    val viewModel: WalletDetailViewModel by viewModel()

    /**
     * 精度
     */
    private var precision: Int? = 8

    override fun getLayoutId(): Int = R.layout.activity_wallet_spot_detail

    /**
     * 相关现货交易对Adapter
     */
    private val symbolAdapter: WalletDetailSymbolAdapter by lazy {
        WalletDetailSymbolAdapter().apply {
            // A tapped pair opens its market screen by the bean's marketName.
            setOnItemClickListener { adapter, _, position ->
                val item = adapter.getItem(position) as WalletDetailMarketBean
                MainServerManager().openMarket(item.marketName)
            }
        }
    }

    /**
     * 资金列表Adapter
     */
    private val recordAdapter: WalletFinancialRecordAdapter by lazy {
        WalletFinancialRecordAdapter().apply {
            setOnItemClickListener { adapter, _, position ->
                val item = adapter.getItem(position) as WalletFinancialRecordBean
                // The record type string picks the detail screen. Types with no branch here, such
                // as TRANSFER or the OTC ones, do nothing when tapped.
                when (item.recordType) {
                    //充值明细
                    "DEPOSIT" -> {
                        // Deposit detail is keyed by bizId, so a record without a bizId ignores
                        // the tap.
                        item.bizId?.let {
                            WalletsRouters.openRechargeDetail(it)
                        }
                    }
                    // 系统派发、系统扣减
                    "SYSTEM_ADD", "SYSTEM_SUB" -> {
                        // Opened only when recordTime is present. Price, side and remark are
                        // passed as strings.
                        item.recordTime?.let {
                            WalletsRouters.openDepositDetail(
                                item.recordPrice.toString(),
                                currencyName.toString(),
                                item.side.toString(),
                                it,
                                item.recordRemark.toString()
                            )
                        }
                    }
                    //NFT添加、NFT扣减
                    "NFT_ADD", "NFT_SUB" -> {
                        item.recordTime?.let {
                            WalletsRouters.openNftDetail(
                                item.recordPrice.toString(),
                                currencyName.toString(),
                                item.side.toString(),
                                it,
                                item.recordRemark.toString()
                            )
                        }
                    }
                    //系统冻结扣减
                    "SYSTEM_FROZEN_REDUCE" -> {
                        item.recordTime?.let {
                            WalletsRouters.openDepositDetail(
                                item.recordPrice.toString(),
                                currencyName.toString(),
                                item.side.toString(),
                                it,
                                item.recordRemark.toString()
                            )
                        }
                    }
                    //NFT冻结扣减
                    "NFT_FROZEN_REDUCE" -> {
                        item.recordTime?.let {
                            WalletsRouters.openNftDetail(
                                item.recordPrice.toString(),
                                currencyName.toString(),
                                item.side.toString(),
                                it,
                                item.recordRemark.toString()
                            )
                        }
                    }
                    "WITHDRAW" -> {
                        item.bizId?.let {
                            WalletsRouters.openWithdrawDetail(it, 0)
                        }
                    }
                }
            }
        }
    }

    /**
     * 请求参数
     */
    private var recordsReq = WalletFinancialRecordsReq(
        "SPOT",
        WalletFinancialRecordsReqType("ALL"),
        "",
        ""
    )

    /**
     * 页码
     */
    private var page = 1;

    /**
     * 资金记录List
     */
    private var records: ArrayList<WalletFinancialRecordsResp> = ArrayList()

    override fun initEvents() {
        //通知更新
        RxBus.rxBus.ofType(RxBusData::class.java).subscribe {
            when (it.action) {
                RxBusData.Action.LOGIN_STATUS,
                RxBusData.Action.ASSIST_CHANGE,
                RxBusData.Action.TRANSFER_UPDATE_WALLET -> {
                    currencyName?.let { currency -> viewModel.loadSingleCoinAmount(currency) }
                    currencyName?.let { currency -> viewModel.getSpotSymbolMarket(currency) }
                    // Resetting page and fromId makes the next response replace the list instead
                    // of appending to it.
                    page = 1
                    recordsReq.fromId = ""
                    viewModel.getWalletFinancialRecords(recordsReq)
                }
                else -> {}
            }
        }.bindLifecycle(this)

        mBinding.backIv.setClickListenerWithDelay {
            finish()
        }

        mBinding.tvSpotRecharge.setClickListenerWithDelay {
            // The cache lookup uses the lowercased name. Deposit is blocked only when the status
            // is exactly 0; a null status, as for a coin missing from the cache, still opens the
            // deposit screen.
            val chainType = MarketCache.spotCoins.getDepositStatus(currencyName?.lowercase(), false)
            if (chainType == null || chainType != 0) {
                currencyName?.let { currency -> WalletsRouters.openRecharge(currency, this) }
            } else {
                showWarningToast(getString(R.string.wallet_pause_deposits))
            }
        }
        mBinding.tvSpotWithdraw.setClickListenerWithDelay {
            // Same rule as deposit: only a status of exactly 0 shows the pause toast.
            val chainType = MarketCache.spotCoins.getWithdrawStatus(currencyName?.lowercase(), false)
            if (chainType == null || chainType != 0) {
                currencyName?.let { currency -> WalletsRouters.openWithdraw(currency, 1, 0, this) }
            } else {
                showWarningToast(getString(R.string.wallet_pause_withdrawals))
            }
        }

        mBinding.tvSpotTransfer.setClickListenerWithDelay {
            // Transfer follows the same rule, and it opens with SPOT as the source and FUTURES_U
            // as the target for this coin.
            val transferStatus = MarketCache.spotCoins.getTransferEnabled(currencyName?.lowercase(), false)
            if (transferStatus == null || transferStatus != 0) {
                currencyName?.let { currency ->
                    WalletsRouters.openTransferDetail(
                        "SPOT",
                        "FUTURES_U",
                        currency,
                        null,
                        2
                    )
                }
            } else {
                showWarningToast(getString(R.string.wallet_pause_transfer))
            }
        }

        // Pull-to-refresh reloads the balance and pairs, then asks for the first page of records
        // again.
        mBinding.slData.setOnRefreshListener {
            currencyName?.let { currency -> viewModel.loadSingleCoinAmount(currency) }
            currencyName?.let { currency -> viewModel.getSpotSymbolMarket(currency) }
            page = 1
            recordsReq.fromId = ""
            viewModel.getWalletFinancialRecords(recordsReq)
        }
        mBinding.slData.setOnLoadMoreListener {
            // The cursor is the id of the last accumulated response item. For example, after two
            // pages the request uses the last id of the second page. With nothing loaded yet, only
            // the loading indicator is stopped.
            if (records.size > 0) {
                page++
                recordsReq.fromId = records[records.size - 1].id.toString()
                viewModel.getWalletFinancialRecords(recordsReq)
            } else {
                mBinding.slData.finishLoadMore()
            }
        }
        // The arrow turns up while the popup is open. The classification observer turns it back
        // down when a choice arrives.
        mBinding.clChooseClassification.setClickListenerWithDelay {
            mBinding.imgChooseClassification.setImageResource(R.drawable.wallet_spot_select_up)
            PopupClassification(this@WalletSpotDetailActivity, viewModel).setupList().showPopupWindow()
        }

        mBinding.clFreeze.setClickListenerWithDelay {
            // The popup opens only after freeze statuses have loaded. The freezeStatuses observer
            // also sets whether this area can be clicked at all.
            viewModel.freezeStatuses.value?.let { value ->
                PopupFreezeStatus(this@WalletSpotDetailActivity).setListData(value).showPopupWindow()
            }
        }

        mBinding.tvFreezeAmount.setClickListenerWithDelay {
            viewModel.freezeStatuses.value?.let { value ->
                PopupFreezeStatus(this@WalletSpotDetailActivity).setListData(value).showPopupWindow()
            }
        }

    }

    /**
     * Needs MarketCache.spotCoins to be filled, because the logo and precision come from it. It
     * runs from initData and again on each coinList emission.
     */
    private fun refreshCoinInfo() {
        currencyName?.let { viewModel.getSpotSymbolMarket(it) }
        currencyName?.let { viewModel.loadFreezeStatus(it) }
        viewModel.currency = currencyName.toString()
        val logo = MarketCache.spotCoins.getLogo(currencyName, false)
        // A null or blank logo falls back to the bundled coin drawable.
        if (logo.isNullOrBlank()) {
            mBinding.imgCoinLogo.setImageResource(R.drawable.coin_iv)
        } else {
            mBinding.imgCoinLogo.loadImageWithDefault(logo, true)
        }
        // Stored for the spotCoin observer, which formats all three balances with it.
        precision = MarketCache.spotCoins.getMaxPrecision(currencyName, false)
        mBinding.tvCoinName.text = currencyName?.uppercase()
        currencyName?.let { viewModel.loadSingleCoinAmount(it) }
        currencyName?.let { viewModel.getSpotSymbolMarket(it) }
        // The currency must be set on the request before records are fetched, so the list is
        // filtered to this coin.
        recordsReq.currency = currencyName.toString()
        viewModel.getWalletFinancialRecords(recordsReq)
    }

    override fun initView() {
        mBinding.rvSpotDeal.apply {
            // Trading pairs are laid out two per row.
            layoutManager = GridLayoutManager(context, 2)
            adapter = symbolAdapter
            isNestedScrollingEnabled = false
        }
        mBinding.rvFinancialRecords.apply {
            layoutManager = LinearLayoutManager(context)
            adapter = recordAdapter
            isNestedScrollingEnabled = false
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        RxBus.dispose(this)
    }

    override fun initData() {
        // With an empty cache the coin metadata is loaded first, and the coinList observer then
        // calls refreshCoinInfo. Otherwise refreshCoinInfo runs at once.
        if (MarketCache.spotCoins.isEmpty()) {
            viewModel.loadCoinMessage()
        } else {
            refreshCoinInfo()
        }

        viewModel.coinList.observe(this) {
            refreshCoinInfo()
        }

        /**
         * 某个币信息币种
         */
        viewModel.spotCoin.observe(this) {
            // Total, available and frozen amounts all use the coin's max precision. The converted
            // value uses the reference coin from AppSettings.assist.
            mBinding.tvCoinAmount.setText(precision?.let { scale -> it.totalAmount.toString().formatAmount(scale) })
            // The total is converted with the cached prices into the AppSettings.assist coin and
            // then formatted for display.
            mBinding.tvCoinConvertAmount.text = priceInReferCoin(
                MarketCache.prices,
                it.totalAmount, currencyName, AppSettings.assist
            ).formatConvertAmount()
            mBinding.tvAvailableAmount.setText(precision?.let { scale -> it.availableAmount.toString().formatAmount(scale) })
            mBinding.tvFreezeAmount.setText(precision?.let { scale -> it.frozenAmount.toString().formatAmount(scale) })
        }

        /**
         * 相关现货交易对
         */
        viewModel.marketList.observe(this) {
            // With no pairs, both the "to trade" header and the grid are hidden.
            if (!it.isNullOrEmpty()) {
                mBinding.tvToTrade.visibility = View.VISIBLE
                mBinding.rvSpotDeal.visibility = View.VISIBLE
                symbolAdapter.setList(it)
            } else {
                mBinding.tvToTrade.visibility = View.GONE
                mBinding.rvSpotDeal.visibility = View.GONE
            }
        }

        /**
         * 资金记录
         */
        viewModel.financialRecords.observe(this) {
            // Load-more stays on only when hasNext is present and true; a null hasNext turns it
            // off.
            if (!isEmptyObject(it.hasNext) && it.hasNext ?: false) {
                mBinding.slData.setEnableLoadMore(true)
            } else {
                mBinding.slData.setEnableLoadMore(false)
            }
            // The empty state appears only for an empty first page. An empty later page keeps the
            // current list and appends nothing.
            if (it.items.isNullOrEmpty() && page == 1) {
                mBinding.llNotData.visibility = View.VISIBLE
                mBinding.rvFinancialRecords.visibility = View.GONE
                mBinding.viewSplit.visibility = View.GONE
            } else {
                mBinding.llNotData.visibility = View.GONE
                mBinding.rvFinancialRecords.visibility = View.VISIBLE
                mBinding.viewSplit.visibility = View.VISIBLE
                it.items?.let { newRecords -> records.addAll(newRecords) }
                val transformedList = it.items?.map { item ->
                    val recordType = item.type
                    val recordTime = item.timestamp
                    // A missing, empty or literal "null" amount is shown as "0". For example, an
                    // amount of "null" gives "0", and any other value goes through formatDecimal.
                    val recordPrice = if (isNotEmptyObject(item.amount) && isNotEmptyString(item.amount) && item.amount != "null") {
                        item.amount?.formatDecimal()
                    } else {
                        "0"
                    }
                    val coin = item.from
                    val transType = item.to
                    val infoType = if (isNotEmptyObject(item.from) && isNotEmptyObject(item.to)) {
                        item.fromBizTypeEnum.getText(this) + ">" + item.toBizTypeEnum.getText(this)
                    } else {
                        ""
                    }
                    val recordRemark = item.remark
                    val side = item.side
                    val bizId = item.bizId
                    return@map WalletFinancialRecordBean(
                        recordType,
                        recordTime,
                        recordPrice,
                        coin,
                        transType,
                        infoType,
                        recordRemark,
                        side,
                        bizId
                    )
                } ?: ArrayList()
                // The first page replaces the adapter contents, and later pages are appended.
                if (page == 1) {
                    recordAdapter.setList(transformedList)
                } else {
                    recordAdapter.addData(transformedList)
                }
            }
            // Both finish calls always run, so whichever indicator started the request, refresh or
            // load-more, is stopped.
            mBinding.slData.finishRefresh()
            mBinding.slData.finishLoadMore()
        }

        /**
         * 选择记录分类
         */
        viewModel.getClassification().observe(this) {
            mBinding.imgChooseClassification.setImageResource(R.drawable.wallet_spot_select_down)
            // A different name updates the label; names without a branch leave the label
            // unchanged. The name then becomes the request type, paging is reset and the first
            // page is requested again.
            if (it.name != recordsReq.types) {
                when (it.name) {
                    "ALL" -> mBinding.tvChooseClassification.setText(getString(R.string.xt_all))
                    "DEPOSIT" -> mBinding.tvChooseClassification.setText(getString(R.string.wallet_recharge))
                    "SYSTEM_ADD", "SYSTEM_SUB" -> mBinding.tvChooseClassification.setText(getString(R.string.wallets_distribute))
                    "NFT_ADD", "NFT_FROZEN_REDUCE", "NFT_SUB" -> mBinding.tvChooseClassification.setText(
                        getString(R.string.wallets_nft)
                    )

                    "TRANSFER" -> mBinding.tvChooseClassification.setText(getString(R.string.wallet_transfer))
                    "WITHDRAW" -> mBinding.tvChooseClassification.setText(getString(R.string.wallet_withdrawal))
                    "OTC_SELL", "OTC_BUY" -> mBinding.tvChooseClassification.setText(getString(R.string.wallet_buycoin))
                    "SYSTEM_FROZEN_REDUCE" -> mBinding.tvChooseClassification.setText(getString(R.string.wallets_distribute))
                }
                recordsReq.types = WalletFinancialRecordsReqType(it.name)
                page = 1
                recordsReq.fromId = ""
                viewModel.getWalletFinancialRecords(recordsReq)
            }
        }

        /**
         * 冻结状态
         */
        viewModel.freezeStatuses.observe(this) {
            // The freeze icon and both tappable areas are enabled only when at least one freeze
            // status exists.
            if (isNotEmptyObject(it) && it.isNotEmpty()) {
                mBinding.imgFreeze.setVisibleOrGone(true)
                mBinding.clFreeze.isClickable = true
                mBinding.tvFreezeAmount.isClickable = true
            } else {
                mBinding.imgFreeze.setVisibleOrGone(false)
                mBinding.clFreeze.isClickable = false
                mBinding.tvFreezeAmount.isClickable = false
            }
        }
    }

    override fun provideViewModel(): WalletDetailViewModel = viewModel

}
