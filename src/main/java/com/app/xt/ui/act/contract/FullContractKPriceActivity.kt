/*
 * Shows a full-screen K-line chart of one contract's index or mark price, chosen by the launching
 * intent's extras. The period radio group writes a period string into the view model's symbol
 * LiveData and reloads. onResume restores the saved period from AppSettings and loads again. Each
 * load clears the adapter, calls subscribeMarket, and fetches up to 500 bars for the derived
 * symbol. The first real load happens only once symbolList2 has a value, because getOriginKLine
 * returns early before that.
 */
package com.app.xt.ui.act.contract

import android.widget.RadioButton
import androidx.core.content.ContextCompat
import app.adapter.DatedListAdapter
import app.adapter.KLineCache
import com.app.xt.R
import com.app.xt.databinding.ActivityFullScreenContractPriceBinding
import com.app.xt.kline.draw.Status
import com.app.xt.vm.ContractViewModel
import com.app.xtlib.base.act.BaseVMActivity
import com.gyf.immersionbar.ImmersionBar
import app.util.setClickListenerWithDelay
import app.contract.format.ContractFormatter.getContractTitle
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import androidx.lifecycle.LiveData
import kotlinx.coroutines.withContext
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.lang.AppSettings

/**
 * Runs its coroutines in a MainScope, which onDestroy cancels.
 */
class FullContractKPriceActivity :
    BaseVMActivity<ActivityFullScreenContractPriceBinding>(),
    CoroutineScope by MainScope() {

    /**
     * Sets the number of decimals on the price axis, 2 when the extra is absent.
     */
    private val priceAccuracy by lazy {
        intent.getIntExtra("price_accuracy", 2)
    }

    private val mMarketName by lazy {
        intent.getStringExtra("market").orEmpty()
    }

    private val priceType by lazy { // 0: 标记价格 1：指数价格
        intent.getIntExtra("type", 0)
    }

    private val mContractType by lazy {
        intent.getIntExtra("contract_type", 0)
    }

    private val mAdapter by lazy {
        DatedListAdapter()
    }

    private val contractViewModel: ContractViewModel by viewModel()

    /**
     * Holds the LiveData of the newest fetch; the observer compares against it by identity, so
     * only the newest request reaches the chart.
     */
    private var kLineLiveData: LiveData<*>? = null

    override fun provideViewModel(): ContractViewModel = contractViewModel

    override fun getLayoutId(): Int = R.layout.activity_full_screen_contract_price

    override fun getSizeInDp(): Float = 375f

    override fun isBaseOnWidth(): Boolean = false

    override fun initEvents() {
        mBinding.run {
            // Type 0 is the index price (its caller's priceTypeIndex), any other the mark price.
            m.text = when (priceType) {
                0 -> getString(R.string.text_percentage_index)
                1 -> getString(R.string.text_mark_price)
                else -> getString(R.string.text_mark_price)
            }
            a.setColorFilter(ContextCompat.getColor(this@FullContractKPriceActivity, R.color.color_text_1))
            a.setClickListenerWithDelay {
                finish()
            }
            // Maps each radio id to a period string; any id not listed falls to "15min". The table
            // in initView and the list in onResume must stay in step with this mapping.
            k.setOnCheckedChangeListener { _, checkedId ->
                contractViewModel.getSymbol().value = when (checkedId) {
                    R.id.rb1min -> "1hour"
                    R.id.rb1M -> "1day"
                    R.id.rb30M -> "30min"
                    R.id.rb5M -> "5min"
                    R.id.rb1W -> "1week"
                    R.id.rb4H -> "4hour"
                    R.id.rbTime -> "1min_fs"
                    else -> "15min"
                }
                mAdapter.clearItems(false)
                // Resets the scroll and shows loading as initView does; passing false makes
                // getOriginKLine save the chosen period.
                mBinding.b.scrollX = -400
                mBinding.b.showLoading()
                getOriginKLine(false)
            }
        }
    }

    override fun initView() {
        if (AppSettings.isDefaultNightMode()) {
            ImmersionBar.with(this, false).apply {
                statusBarColor(R.color.color_252527)
                if (ImmersionBar.isSupportStatusBarDarkFont()) {
                    statusBarDarkFont(false)
                } else {
                    statusBarDarkFont(false, 0.2f)
                }
                init()
            }
        }

        mBinding.b.setEnAbleRefresh(false)
        mBinding.b.setAdapter(mAdapter)
        mBinding.b.setGridRows(2)
        mBinding.b.setGridColumns(8)
        mBinding.b.showLoading()
        mBinding.b.setOverScrollRange(200f)
        mBinding.b.scrollX = -400
        mBinding.b.setValueFormatter { value: Float ->
            formatPrice(value, priceAccuracy)
        }
        mBinding.b.setNumFormatter { value ->
            formatVolume(value)
        }
        mBinding.b.setSelectorBackgroundColor(ContextCompat.getColor(this, R.color.white))
        mBinding.b.setGridLineColor(ContextCompat.getColor(this, R.color.line_bg))
        mBinding.b.applyChartSettings()
        when (AppSettings.kLineMainType2) {
            0 -> mBinding.b.changeMainDrawType(Status.MA)
            1 -> mBinding.b.changeMainDrawType(Status.EMA)
            2 -> mBinding.b.changeMainDrawType(Status.BOLL)
            4 -> {
                mBinding.b.changeMainDrawType(Status.NONE)
            }
        }
        // Picks the radio child for the saved period, assuming the order time-sharing, 5min,
        // 15min, 30min, 1hour, 4hour, 1day, 1week; an unknown value checks child 2.
        val idx = when (AppSettings.kLineTypeFutures2) {
            "1hour" -> 4
            "1day" -> 6
            "30min" -> 3
            "5min" -> 1
            "1week" -> 7
            "1min_fs" -> 0
            "4hour" -> 5
            else -> 2
        }
        (mBinding.k.getChildAt(idx) as RadioButton).isChecked = true
    }

    override fun initData() {
        contractViewModel.setContractType(mContractType)
        // Symbol info sets the title and triggers the first load that can pass getOriginKLine's
        // null check.
        contractViewModel.symbolList2.observe(this) {
            mBinding.l.text = getContractTitle(it, context = this)
            getOriginKLine(true)
        }
        contractViewModel.loadSymbolInfo(mMarketName)
        // Appends each single contractInfo item to the existing list and recomputes indicators; an
        // exception from calculate is swallowed so the refresh still completes.
        contractViewModel.contractInfo.observe(this) {
            mAdapter.addItems(arrayListOf(it))
            mAdapter.notifyDataChanged()
            mBinding.b.refreshComplete()
            try {
                KLineCache.calculate(mAdapter.items)
            } catch (e: Exception) {
            }
        }
        contractViewModel.enabled.observe(this) {
            getOriginKLine(true)
        }
    }

    /**
     * Only a user period change passes false; then the period is saved unless it is "8hour". For
     * example, choosing the 4H button saves "4hour", which onResume later restores.
     */
    private fun getOriginKLine(isFirst: Boolean) {
        contractViewModel.symbolList2.value ?: return
        mAdapter.clearItems(false)
        if (!isFirst && contractViewModel.getSymbol().value != "8hour") {
            contractViewModel.getSymbol().value?.let {
                AppSettings.kLineTypeFutures2 = it
            }
        }
        // coinText holds the period last drawn (set at the end of the observer below), and is
        // passed to subscribeMarket only when it is non-null.
        val coinText = contractViewModel.coinText.value
        if (coinText != null) {
            contractViewModel.subscribeMarket(mMarketName, coinText, false)
        }

        val symbol = contractViewModel.mapContractType(
            contractViewModel.getSymbol().value
        )
        // Detaches the previous fetch so its late results no longer reach this activity.
        kLineLiveData?.removeObservers(this)
        val liveData = contractViewModel.fetchOriginKLine(symbol, markSymbol, 500)
        kLineLiveData = liveData
        liveData.observe(this) { data ->
            launch(Dispatchers.IO) {
                withContext(Dispatchers.Main) {
                    if (liveData !== kLineLiveData) return@withContext
                    mAdapter.setItems(data)
                    mAdapter.notifyDataChanged()
                    mBinding.b.resetLoadMoreEnd()
                    mBinding.b.refreshComplete()
                    try {
                        KLineCache.calculate(mAdapter.items)
                    } catch (e: Exception) {
                    }
                    val type = contractViewModel.getSymbol().value.orEmpty()
                    // time-sharing types are drawn as a line
                    val isTimeSharing = type.contains("_fs")
                    // Only periods containing "_fs" ("1min_fs" here) draw the main chart as a
                    // line; the rest draw the normal way.
                    if (isTimeSharing) {
                        mBinding.b.setMainDrawLine(true)
                    } else {
                        mBinding.b.setMainDrawLine(false)
                    }
                    contractViewModel.coinText.value = contractViewModel.getSymbol().value
                }
            }
        }
    }

    /**
     * Is empty until symbol info arrives. Type 0 gives baseCoin + "_index". Otherwise a U_BASED
     * contract swaps "_usdt" for "_mark", case-sensitively ("btc_usdt" becomes "btc_mark"). Any
     * other contract appends "_mark" ("btc_usd" becomes "btc_usd_mark").
     */
    private val markSymbol: String
        get() {
            val bean = contractViewModel.symbolList2.value ?: return ""
            return if (priceType == 0) {
                bean.baseCoin + "_index"
            }else {
                if (bean.underlyingType == "U_BASED") {
                    bean.symbol.replace("_usdt", "_mark", false)
                }else {
                    bean.symbol + "_mark"
                }
            }
        }

    /**
     * Removes the socket listeners and calls subscribeMarket with the mapped current period;
     * onResume registers the listeners again.
     */
    override fun onPause() {
        super.onPause()
        contractViewModel.removeSocketListeners()
        contractViewModel.subscribeMarket(mMarketName, contractViewModel.mapContractType(contractViewModel.getSymbol().value), false)
    }

    override fun onResume() {
        super.onResume()
        contractViewModel.registerSocketListeners()
        // Restores only the eight known periods; anything else stored becomes "15min".
        contractViewModel.getSymbol().value = when (val type = AppSettings.kLineTypeFutures2) {
            "15min",
            "1min_fs",
            "1day",
            "4hour",
            "1hour",
            "1week",
            "5min",
            "30min" -> type
            else -> "15min"
        }
        getOriginKLine(true)
    }

    override fun onDestroy() {
        super.onDestroy()
        cancel()
    }

    private fun formatPrice(value: Float, digits: Int): String {
        // Builds a pattern with grouping and the given decimals in the default locale; digits 2
        // and 1234.567 give "1,234.57".
        return String.format("%,.${digits}f", value)
    }

    private fun formatVolume(value: Float): String {
        // Rounds to a whole number with grouping, so 12345.6 gives "12,346".
        return String.format("%,.0f", value)
    }
}
