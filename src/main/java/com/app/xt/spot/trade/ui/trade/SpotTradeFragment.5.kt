package com.app.xt.spot.trade.ui.trade

import android.annotation.SuppressLint
import android.view.View
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.app.xt.apiservices.account.UserInfoManager
import com.app.xt.apiservices.account.data.SymbolResp
import com.app.xt.kline.draw.Status
import com.app.xt.spot.R
import com.app.xt.spot.databinding.FragmentSpotTradeBinding
import com.app.xt.spot.quote.ui.SpotTabQuoteFragment
import com.app.xt.spot.trade.vm.SpotMiniKlineVM
import com.app.xt.spot.trade.vm.SpotTradeViewModel
import com.app.xtlib.base.frg.BaseMultipleVMFragment
import com.app.xtlib.util.RxBus
import extensions.setVisibleOrGone
import app.spot.market2.SymbolUtils
import app.marketdata.MarketDataStore
import quote.QuoteListener
import app.lang.AppSettings
import util.formatDecimal
import util.isNotEmptyString
import util.showSuccessToast
import util.stripTrailingZeros
import java.math.BigDecimal
import java.util.Locale
import kotlin.math.abs
import kotlin.math.pow
import kotlinx.coroutines.CoroutineScope

class SpotTradeFragment : BaseMultipleVMFragment<FragmentSpotTradeBinding>(), CoroutineScope {
    private val onSymbolSelected: QuoteListener


    private lateinit var depthText: String
    private val infoAdapter: SpotInfoAdapter by lazy { SpotInfoAdapter(3) }
    private val positionAdapter: SpotInfoAdapter by lazy { SpotInfoAdapter(2) }

    private val miniKlineViewModel by viewModels<SpotMiniKlineVM>()
    private val tradeViewModel by viewModels<SpotTradeViewModel>()
    private lateinit var coinName: String
    private lateinit var baseCoin: String
    private lateinit var baseCoin2: String
    private lateinit var orderType: String

    @SuppressLint("SetTextI18n")
    private fun updateSymbol(symbolBean: SymbolResp.Symbols) {
        val symbol = symbolBean.symbol
        if (symbol != null) {
            // Precision falls back to 2 when the symbol is not found in MarketDataStore.
            val pricePrecision = SymbolUtils.pricePrecisionOf(MarketDataStore.symbols, symbol)?.toInt() ?: 2
            val quantityPrecision = SymbolUtils.quantityPrecisionOf(MarketDataStore.symbols, symbol)?.toInt() ?: 2
            miniKlineViewModel.configure(
                symbol,
                AppSettings.getKLineType2(),
                pricePrecision,
                quantityPrecision,
            )
            binding.klineView.setChartTitle(
                symbolBean.displaySymbol() + " " + getString(R.string.mini_kline_chart),
            )
        }

        // Any bizType other than LEVER or SPOT stores the symbol as the ETF symbol.
        if (tradeViewModel.bizType == "LEVER") {
            symbolBean.symbol?.let { AppSettings.setMarginSymbol(it) }
        } else if (tradeViewModel.bizType == "SPOT") {
            symbolBean.symbol?.let { AppSettings.setSpotSymbol(it) }
        } else {
            symbolBean.symbol?.let { AppSettings.setEtfSymbol(it) }
        }

        // Logged-out users see a placeholder risk price labelled with the quote currency.
        if (!UserInfoManager.isLoggedIn()) {
            binding.tvLeverRiskPrice.text = "-- ${
                symbolBean.quoteCurrency?.uppercase(
                    Locale.ROOT,
                )
            }"
        }
        updateEtfVisibility(SymbolUtils.isInPlate145(symbolBean))
        if (tradeViewModel.bizType == "ETF") {
            binding.tvNetWorth.text = "--"
            binding.tvManageFee.text = "--"
            tradeViewModel.getRedemption(symbolBean.symbol)
            tradeViewModel.getMarketProductInfo(symbolBean.symbol)
        }
        if (tradeViewModel.bizType == "LEVER") {
            updateLeverRatio()
            if (UserInfoManager.isLoggedIn()) {
                tradeViewModel.getLeverAccount(symbolBean.symbol)
            }
        }
        tradeViewModel.sideData.value = tradeViewModel.sideData.value
        tradeViewModel.onSymbolUpdated()

        // Defaults of 5 steps and 4 decimals apply when the symbol leaves these unset.
        val depthMergePrecision = symbolBean.depthMergePrecision ?: 5
        val pricePrecision = symbolBean.pricePrecision ?: 4
        // Cleared before refilling, so changing symbol does not append a second set of steps.
        tradeViewModel.marketNames.clear()
        // Depth merge steps: the smallest price step scaled up by powers of ten
        for (i in 0 until depthMergePrecision) {
            // BigDecimal is built from the double's string form, so the step keeps a short
            // decimal. For example, pricePrecision 4 with depthMergePrecision 5 gives 0.0001,
            // 0.001, 0.01, 0.1 and 1.
            val stepValue = BigDecimal((1 / 10.0.pow(pricePrecision)).toString())
                .multiply(BigDecimal(10.0.pow(i.toDouble()).toString()))
                .toPlainString()
            val stripTrailingZeros = stripTrailingZeros(stepValue)
            // The first and finest step is the default depth merge value.
            if (i == 0) {
                binding.depthValue.text = formatDecimal(stripTrailingZeros)
                tradeViewModel.orderIdData.value = stripTrailingZeros
            }
            tradeViewModel.marketNames.add(formatDecimal(stripTrailingZeros))
        }
        binding.coinShowTv.text = symbolBean.symbol?.replace("_", "/")?.uppercase(Locale.ROOT)

        if (tradeViewModel.bizType == "SPOT" && MarketDataStore.allEtfOperates.isNotEmpty()) {
            // Largest long and short multiples among the ETFs of this market
            var maxGoLong = 0
            var maxGoShort = 0
            for (item in MarketDataStore.allEtfOperates) {
                if (item.marketName == symbolBean.symbol) {
                    if (item.data.isNotEmpty()) {
                        binding.llETFOperate.setVisibleOrGone(true)
                        for (i in item.data) {
                            if (i.multiple > 0) {
                                if (i.multiple > maxGoLong) {
                                    maxGoLong = i.multiple
                                }
                            } else if (i.multiple < 0) {
                                if (i.multiple < maxGoShort) {
                                    maxGoShort = i.multiple
                                }
                            }
                        }
                    }
                    // Only the first matching entry is read. Entries before it hide the ETF row,
                    // and an entry whose data is empty leaves that row as it was.
                    break
                } else {
                    binding.llETFOperate.setVisibleOrGone(false)
                }
            }
            binding.rlEtfGoLong.setVisibleOrGone(true)
            binding.tvETFGoLongName.text =
                "${symbolBean.baseCurrency?.uppercase(Locale.ROOT)}${maxGoLong}L"
            binding.dbETFGoLongType.text = getString(R.string.etf_go_long, maxGoLong.toString())
            depthText = "$maxGoLong"
            // Coin names use lowercase l and s suffixes, while the labels above use uppercase L
            // and S.
            baseCoin = "${symbolBean.baseCurrency}${maxGoLong}l"
            symbolBean.quoteCurrency?.let { coinName = it }

            binding.rlEtfGoShort.setVisibleOrGone(true)
            binding.tvETFShortName.text =
                "${symbolBean.baseCurrency?.uppercase(Locale.ROOT)}${abs(maxGoShort)}S"
            binding.dbETFShortType.text =
                getString(R.string.etf_go_short, abs(maxGoShort).toString())
            orderType = "${abs(maxGoShort)}"
            baseCoin2 = "${symbolBean.baseCurrency}${abs(maxGoShort)}s"
            symbolBean.quoteCurrency?.let { coinName = it }
        } else {
            binding.llETFOperate.setVisibleOrGone(false)
        }
        tradeViewModel.getTradeRiskWaring(symbolBean.symbol)

        binding.tvTradeInfoPrice.text =
            "${getString(R.string.market_price)}\n(${symbolBean.quoteCurrency?.uppercase(Locale.ROOT)})"
        binding.tvTradeInfoNumber.text =
            "${getString(R.string.depth_buy_amount)}\n(${symbolBean.baseCurrency?.uppercase(Locale.ROOT)})"
        if (symbolBean.symbol?.contains("auscm") == true) { onAuscmSymbolSelected() }
        if (symbolBean.symbol?.contains("xfr") == true) { onXfrSymbolSelected() }
        tradeViewModel.updateScales(symbolBean)
        refreshTradeInputs()
        refreshSymbol()

    }

    private fun observeMaintainTips() {
        // Any bizType other than SPOT or LEVER maps to 3.
        val bizType = when (tradeViewModel.bizType) {
            "SPOT" -> 1
            "LEVER" -> 2
            else -> 3
        }
        tradeViewModel.getMaintainTips(bizType).observe(this) {
            // The tip is shown if either the title or the content is non-empty.
            if (it?.content.isNotEmptyString() || it?.title.isNotEmptyString()) {
                binding.layoutMainTips.clTips.visibility = View.VISIBLE
                binding.layoutMainTips.tvTipTitle.text = it?.title
                binding.layoutMainTips.tvTipContent.text = it?.content
                binding.layoutMainTips.imgTipClose.setOnClickListener {
                    binding.layoutMainTips.clTips.visibility = View.GONE
                }
            } else {
                binding.layoutMainTips.clTips.visibility = View.GONE
            }
        }
    }

    /**
     * After an order is placed, the selected scale, percent choice and amount are cleared so the
     * next order starts empty.
     */
    private fun onEntrustSuccess() {
        showSuccessToast(getString(R.string.entrust_ok))
        tradeViewModel.scaleData.value = null
        binding.rgPercent.clearCheck()
        binding.amountNum.setValue("")
    }

    private fun initRecyclerViews() {
        binding.sellRcy.apply {
            // reverseLayout lays out item 0 at the bottom of the sell list.
            val linearLayoutManager = LinearLayoutManager(requireActivity(), RecyclerView.VERTICAL, true)
            linearLayoutManager.stackFromEnd = true
            layoutManager = linearLayoutManager
            adapter = positionAdapter
        }
        binding.buyRcy.apply {
            layoutManager = LinearLayoutManager(context)
            adapter = infoAdapter
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        RxBus.dispose(this)
        SpotTabQuoteFragment.removeQuoteListener(onSymbolSelected)
        clearViews()
    }

    override fun onPause() {
        super.onPause()
        tradeViewModel.subscribePublicMarket()
        tradeViewModel.refreshPrivateData()
        tradeViewModel.onMarketChanged(tradeViewModel.symbolData.value?.symbol)
        tradeViewModel.unsubscribePublicSymbol(tradeViewModel.symbolData.value?.symbol)
        miniKlineViewModel.unregisterKLineListener()
        tradeViewModel.removePublicListeners()
        // Only LEVER adds a margin listener in onResume, so only LEVER removes one here.
        if (tradeViewModel.bizType == "LEVER") {
            tradeViewModel.removeMarginListener()
        }
        miniKlineViewModel.unsubscribeKLine()
        tradeViewModel.netWorthTimer.stop()
    }

    override fun onResume() {
        super.onResume()
        tradeViewModel.registerListeners()
        miniKlineViewModel.registerKLineListener()
        // The margin listener is added only for LEVER, matching its removal in onPause. Both
        // checks must stay in step.
        if (tradeViewModel.bizType == "LEVER") {
            tradeViewModel.addMarginListener()
        }
        tradeViewModel.subscribePublicDepth()
        tradeViewModel.onSymbolSelected(tradeViewModel.symbolData.value?.symbol)
        tradeViewModel.subscribePublicTicker(tradeViewModel.symbolData.value?.symbol)
        refreshTradeData()
        // User data loads only on the first load and only for a logged-in user. Later resumes skip
        // it.
        if (isFirstLoad()) {
            if (UserInfoManager.isLoggedIn()) {
                tradeViewModel.loadUserData(
                    tradeViewModel.symbolData.value?.symbol,
                    tradeViewModel.bizType,
                )
            }
        }
        // Chart settings apply only once the chart is ready.
        if (binding.klineView.isChartReady()) {
            // Types 3 and any other value leave the main status unchanged.
            when (AppSettings.getKLineMainType2()) {
                0, 1 -> binding.klineView.setMainStatus(Status.EMA)
                2 -> binding.klineView.setMainStatus(Status.BOLL)
                4 -> binding.klineView.setMainStatus(Status.NONE)
            }
            binding.klineView.setCurrentTime(AppSettings.getKLineType2())
            // The K-line subscription needs a selected symbol.
            if (tradeViewModel.symbolData.value != null) {
                miniKlineViewModel.subscribeKLine()
            }
        }
    }

}
