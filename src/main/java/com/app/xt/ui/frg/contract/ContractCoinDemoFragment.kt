package com.app.xt.ui.frg.contract

import android.os.CountDownTimer
import android.widget.CompoundButton
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.app.xt.R
import com.app.xt.databinding.FragmentContractLayoutBinding
import com.app.xt.uikit.popup.CenterPopupCustom
import com.app.xt.uikit.util.ViewPager2Delegate
import com.app.xt.vm.ContractViewModel
import com.app.xt.weight.pagecontrol.OrderBookBuyView
import com.app.xt.weight.pagecontrol.OrderBookSellView
import com.app.xt.weight.popup.PopupCoinSelect
import com.app.xt.weight.popup.PopupContractMore
import com.app.xt.weight.popup.PopupContractOrderType
import com.app.xt.weight.popup.PopupContractTypeMarket
import com.app.xtlib.base.frg.BaseMultipleVMFragment
import com.warkiz.widget.IndicatorSeekBar
import app.contract.format.ContractSettings
import extensions.setVisibleOrGone
import util.visible
import org.koin.androidx.viewmodel.ext.android.viewModel
import com.warkiz.widget.OnSeekChangeListener
import com.warkiz.widget.SeekParams
import scope.ScopeFactory
import scope.ScopeHolder
import com.scwang.smartrefresh.layout.api.RefreshLayout

class ContractCoinDemoFragment : BaseMultipleVMFragment<FragmentContractLayoutBinding>(),
    ScopeHolder by ScopeFactory.create() {

    private var countDownTimer: CountDownTimer? = null

    private val mPosFragment by lazy {
        mPosFragmentFactory()
    }

    private val mEntrustFragment by lazy {
        entrustFragmentFactory()
    }

    private val mPopupContractMore by lazy {
        val titles = arrayOf(
            R.string.contract_hint18,
            R.string.contract_hint15,
            R.string.contract_hint13,
            R.string.contract_hint16,
            R.string.contract_hint11
        )
        val images = arrayOf(
            R.mipmap.contract_ic_calculator,
            R.mipmap.contract_ic_loss_deduction,
            R.mipmap.contract_ic_gearing_level,
            R.mipmap.contract_ic_margin,
            R.mipmap.contract_ic_explain
        )
        PopupContractMore(
            this.requireContext(), titles, images, arrayOf(false, false, false, false, false, false, false, false)
        ).setClickListener(moreItemSelectListener(this))
    }

    private val popupOrderType by lazy {
        PopupContractOrderType(this.requireContext()).apply {
            setClickListener(popupOrderTypeSelectListener(this@ContractCoinDemoFragment, this))
            setOnDismissListener(popupOrderTypeDismissListener(this@ContractCoinDemoFragment))
        }
    }

    private val popupAllCoinMarket by lazy {
        val model = peekContractViewModel()
        PopupContractTypeMarket(requireActivity(), model).apply {
            // The popup neither opens the soft keyboard nor resizes for it on its own.
            setAutoShowInputMethod(false)
            setAdjustInputMethod(false)
            setSymbolClickListener(popupAllCoinMarketSelectListener(this@ContractCoinDemoFragment, this))
            setOnDismissListener(popupAllCoinMarketDismissListener(this, this@ContractCoinDemoFragment))
        }
    }

    private val goCollectPopup by lazy {
        CenterPopupCustom(requireContext()).apply {
            updateContent(content = getString(R.string.contract_hint19), confirmText = getString(R.string.text70))
            setFinishListener(goCollectFinishListener(this@ContractCoinDemoFragment, this))
            hideCancelButton()
        }
    }

    private val orderString by lazy {
        orderStringFactory()
    }

    // Type 1 shows only the buy side, type 2 only the sell side, anything else both
    private val popupDish by lazy {
        PopupCoinSelect(requireContext()).apply { setClickListener { itemType -> mBinding.rcySell.setVisibleOrGone(itemType != 2);mBinding.rcyBuy.setVisibleOrGone(itemType != 1);postLayoutUpdates() } }
    }

    private val popupDepth by lazy {
        PopupCoinSelect(requireContext()).apply {
            setClickListener { position ->
                val symbol = peekContractViewModel().symbolList3[position]
                peekContractViewModel().selectedSymbol2.value = symbol
                mBinding.tvDepth.text = symbol
                // Re-emit the current depth so observers redraw with the new selection
                peekContractViewModel().depth.value = peekContractViewModel().depth.value
            }
        }
    }

    private val contractViewModel: ContractViewModel by viewModel()

    private val secondaryViewModel: ContractViewModel by viewModel()

    // Fit the sell list's row count to its height, then re-emit the depth so it redraws
    private fun refreshOrderBookCount() {
        // Rows are the sell list's height divided by the pixel size of dp_14, truncated, so 290 px
        // at 14 px per row gives 20 rows. Before layout the height is 0, which gives 0 rows.
        mBinding.rcySell.setCount(mBinding.rcySell.height / resources.getDimensionPixelOffset(R.dimen.dp_14))
        peekContractViewModel().depth.value = peekContractViewModel().depth.value
    }

    private fun onRefresh(it: RefreshLayout) {
        peekContractViewModel().loading.value = false
        it.finishRefresh(2000)
        peekContractViewModel().loadAllSymbolList()
        peekContractViewModel().loadPlateList()
        peekContractViewModel().refreshAll()
        reloadIfNeeded()
    }

    private fun onLoginEvent(event: Any) {
        // The demo-futures flag is set before the receive observers are attached.
        ContractSettings.setDemoFutureOpened(true)
        observeCheckReceive()
        observeReceive()
    }

    private fun onStopSwitchChanged(button: CompoundButton, isChecked: Boolean) {
        mBinding.llStopValue.setVisibleOrGone(isChecked)
        mBinding.tvSenior.setVisibleOrGone(isChecked)
        if (!isChecked) {
            // Clearing the hidden stop-profit and stop-loss inputs and the senior setting keeps
            // values from carrying into an order after the switch is turned off.
            mBinding.etStopProfit.setValue("")
            mBinding.etStopLoss.setValue("")
            peekContractViewModel().contractSenior.value = null
        }
        postLayoutUpdates()
    }

    override fun initView() {
        // Removes all four compound drawables from the title, leaving only its text.
        mBinding.tvTitle.setCompoundDrawables(null, null, null, null)
        mBinding.ivReceive.visible()
        updateOrderLabels()

        peekContractViewModel().run {
            setContractType(3)
            registerSocketListeners()
        }

        mBinding.rcyBuy.setItemClickListener(object : OrderBookBuyView.PriceClickListener {
            override fun onPriceClick(price: String) {
                // Empty prices are ignored so tapping a blank order-book row leaves the current
                // price input unchanged.
                if (price.isNotEmpty()) mBinding.priceInput.setValue(price)
            }
        })

        mBinding.rcySell.setItemClickListener(object : OrderBookSellView.PriceClickListener {
            override fun onPriceClick(price: String) {
                if (price.isNotEmpty()) mBinding.priceInput.setValue(price)
            }
        })

        initMiniKline()

        mBinding.seekBar.apply {
            // The dollar sign is escaped so Kotlin leaves the literal ${PROGRESS} placeholder for
            // the seek bar to fill, showing e.g. "40 %".
            setIndicatorTextFormat("\${PROGRESS} %")
            setOnSeekChangeListener(object : OnSeekChangeListener {
                override fun onSeeking(seekParams: SeekParams) {
                    // This runs on every drag step, so the amount is recomputed continuously, not
                    // only when the drag is released.
                    onComputePiece(false)
                }

                override fun onStartTrackingTouch(seekBar: IndicatorSeekBar?) {}
                override fun onStopTrackingTouch(seekBar: IndicatorSeekBar?) {}
            })
        }

        mBinding.tabLayout.configTabLayoutConfig {
            setOnStyleItemView(tabConfigOne(this))
            setOnSelectIndexChange(tabConfigTwo(this@ContractCoinDemoFragment))
        }

        // Page order is position first, then entrust. The tab layout attached below follows the
        // pager's positions, so it must use the same order.
        val frags = arrayListOf<Fragment>(getPositionFragment(), getEntrustFragment())
        mBinding.vPager.run {
            // The limit equals the page count (2 here), so both pages stay alive when off screen.
            offscreenPageLimit = frags.size
            adapter = object : FragmentStateAdapter(this@ContractCoinDemoFragment) {
                override fun createFragment(position: Int) = frags[position]
                override fun getItemCount() = frags.size
            }
        }

        // This runs after the adapter is assigned, so the tabs are linked to a pager that already
        // has its pages.
        ViewPager2Delegate.attach(mBinding.vPager, mBinding.pagerTabLayout)
    }
}
