package com.app.xt.spot.trade.ui.trade

import android.os.Bundle
import com.app.xt.spot.R
import com.app.xt.spot.data.req.OrderReq
import com.app.xt.spot.databinding.FragmentSpotTradeBinding
import com.app.xt.spot.quote.popup.SpotPopupSymbol
import com.app.xt.spot.quote.vm.SpotQuoteViewModel
import com.app.xt.spot.trade.adapter.SpotInfoAdapter
import com.app.xt.spot.trade.popup.PopupLeverAccount
import com.app.xt.spot.trade.popup.PopupOrderType
import com.app.xt.spot.trade.popup.PopupPurchase
import com.app.xt.spot.trade.vm.SpotMiniKlineVM
import com.app.xt.spot.trade.vm.SpotTradeViewModel
import com.app.xt.uikit.popup.PopupCoinSelect
import com.app.xtlib.base.frg.BaseMultipleVMFragment
import com.app.xtlib.base.vm.BaseViewModel
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.MainScope
import org.koin.androidx.viewmodel.ext.android.viewModel

class SpotTradeFragment : BaseMultipleVMFragment<FragmentSpotTradeBinding>(), CoroutineScope {
    private val scope = MainScope()
    /**
     * Coroutines started from this fragment use MainScope's context: the main dispatcher with a
     * SupervisorJob, so one failing child does not cancel the others.
     */
    override val coroutineContext: CoroutineContext get() = scope.coroutineContext


    private val tradeViewModel by viewModel<SpotTradeViewModel>()
    private val miniKlineViewModel by viewModel<SpotMiniKlineVM>()
    /**
     * Read once, on first access. It falls back to an empty string when the fragment was created
     * without arguments, as happens when newInstance is bypassed.
     */
    private val bizType by lazy { arguments?.getString("mType") ?: "" }

    /**
     * These lateinit fields throw UninitializedPropertyAccessException if read before they are
     * assigned.
     */
    private lateinit var coinName: String

    private lateinit var baseCoin: String

    private lateinit var baseCoin2: String

    private lateinit var depthText: String

    private lateinit var orderType: String

    private val orderTypePopup by lazy { PopupOrderType() }
    private val quoteViewModel by lazy { SpotQuoteViewModel() }
    private val symbolPopup by lazy { SpotPopupSymbol() }
    private val buyAdapter2 by lazy { SpotInfoAdapter() }
    private val positionAdapter by lazy { SpotInfoAdapter() }

    private val coinSelectPopup by lazy { PopupCoinSelect() }
    private val assetCoinSelectPopup by lazy { PopupCoinSelect() }

    private val leverAccountPopup by lazy { PopupLeverAccount() }
    private val assetsFragment by lazy { SpotTradeAssetsFragment() }

    private var popupPurchase: PopupPurchase? = null

    /**
     * Passes null when no symbol data has been loaded yet.
     */
    private fun reloadSymbol() {
        tradeViewModel.loadSymbolData(tradeViewModel.symbolData.value?.symbol)
    }

    override fun getLayoutRes() = R.layout.fragment_spot_trade

    override fun getViewModels(): Array<BaseViewModel> =
        arrayOf(tradeViewModel, quoteViewModel, miniKlineViewModel)

    /*自定义new*/
    companion object {
        fun newInstance(@OrderReq.BizType mType: String): SpotTradeFragment {
            return SpotTradeFragment().apply {
                // The key must match the one bizType reads.
                arguments = Bundle().apply { putString("mType", mType) }
            }
        }
    }
}
