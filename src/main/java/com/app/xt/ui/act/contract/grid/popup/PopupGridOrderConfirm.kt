/*
 * Shows a bottom popup that sums up a contract grid strategy before it is submitted. setOrderBean
 * stores the bean and calls refreshViews, which fills the text fields from the bean and from the
 * symbol that mViewModel.getSymbolList() returns, then binds the cancel and confirm buttons.
 * Confirm passes the stored bean to mViewModel.createGridOrder, and the close icon and cancel only
 * dismiss.
 */
package com.app.xt.ui.act.contract.grid.popup

import android.content.Context
import android.view.View
import app.contract.format.ContractFormatter
import app.util.formatDecimal
import app.util.isNotEmptyString
import app.util.scaleToPlainString
import app.util.setClickListenerWithDelay
import com.app.xt.R
import com.app.xt.data.GridOrderConfirmBean
import com.app.xt.databinding.PopupGridOrderConfirmBinding
import com.app.xt.ui.act.contract.grid.vm.ContractGridViewModel
import com.app.xt.uikit.popup.BaseBottomPopup
import java.math.BigDecimal
import java.math.RoundingMode

/**
 * 创建「合约网格」策略确认弹层
 * 策略方向、网格类型、仓位类型、杠杆、网格范围、网格数、单格收益、单格数量、初始仓位张数、总投入。
 */
class PopupGridOrderConfirm(
    private val context: Context,
    private val createType: Int,
    val mViewModel: ContractGridViewModel
) : BaseBottomPopup<PopupGridOrderConfirmBinding>(context) {

    /**
     * The setter is private, so the bean changes only through setOrderBean, and the views are
     * refreshed every time it changes.
     */
    var orderBean: GridOrderConfirmBean? = null
        private set

    override fun getLayoutRes(): Int = R.layout.popup_grid_order_confirm

    override fun onViewCreated(contentView: View) {
        binding.ivClose.setClickListenerWithDelay {
            dismiss()
        }
    }

    /**
     * Returns the popup itself so the call can be chained.
     */
    fun setOrderBean(orderBean: GridOrderConfirmBean): PopupGridOrderConfirm {
        this.orderBean = orderBean
        refreshViews()
        return this
    }

    /**
     * The symbol is read again from the view model on each call, so calling this after the symbol
     * data changes updates the title, coin and precisions.
     */
    fun refreshViews() {
        binding.tvSymbol.text = ContractFormatter.getContractTitle(mViewModel.getSymbolList(), context = context)
        //币种
        binding.tvCoin.text  = mViewModel.getSymbolList()?.baseCoin?.uppercase()

        //订单方向
        when (orderBean?.directionType) {
            "NEUTRAL" -> binding.tvDirection.text = context.resources.getString(R.string.u058)
            "MORE" -> binding.tvDirection.text = context.resources.getString(R.string.u1235)
            else -> binding.tvDirection.text = context.resources.getString(R.string.u1230)
        }

        //网格类型
        if (orderBean?.gridType == "EQUAL_DIFFERENCE") {
            // Any gridType other than EQUAL_DIFFERENCE, including a null bean, gets the second
            // label. Direction works the same way: anything other than NEUTRAL or MORE gets the
            // third label.
            binding.tvGridType.text = context.resources.getString(R.string.u1313)
        } else {
            binding.tvGridType.text = context.resources.getString(R.string.u1393)
        }

        //仓位杠杆
        if (orderBean?.positionType == "FULL") {
            // The text is the position label, then initLeverage, then X. For example, a FULL
            // position with initLeverage 20 shows the first label followed by 20X. Any
            // positionType other than FULL gets the second label.
            binding.tvLeverage.text = context.resources.getString(R.string.u733) + orderBean?.initLeverage + "X"
        } else {
            binding.tvLeverage.text = context.resources.getString(R.string.u133) + orderBean?.initLeverage + "X"
        }

        //网格范围
        binding.tvGridRange.text =
            orderBean?.gridLowerLimit?.formatDecimal() + " ~ " + orderBean?.gridUpperLimit?.formatDecimal()

        //网格数
        binding.tvGridCount.text = orderBean?.gridCount.toString()

        // 数量精度取合约面值的小数位，缺省为 4
        val precision =
            if (mViewModel.getSymbolList()?.contractSize?.let { BigDecimal(it).scale() } != null) mViewModel.getSymbolList()?.contractSize?.let { BigDecimal(it).scale() } else 4
        //单格张数
        binding.tvPerGridNumber.text = if (orderBean?.perGridNumber.isNotEmptyString()) {
            // precision is never null here, so this let always runs. The contractSize must parse
            // as a decimal, or the BigDecimal constructor throws. A contractSize of 0.001 has
            // scale 3, so perGridNumber is cut to 3 decimals with RoundingMode.DOWN.
            precision?.let {
                orderBean?.perGridNumber?.scaleToPlainString(
                    it,
                    RoundingMode.DOWN
                )
            }
        } else {
            ""
        }

        //单格收益
        binding.tvSingleProfit.text = orderBean?.singleProfit

        //初始仓位张数
        binding.tvInitialValue.text = if (orderBean?.initialValue.isNotEmptyString()) {
            // Amounts round UP at quoteCoinDisplayPrecision, so the shown value is never below the
            // raw one. If the symbol or its precision is null, the field gets no text.
            mViewModel.getSymbolList()?.quoteCoinDisplayPrecision?.let {
                orderBean?.initialValue?.scaleToPlainString(
                    it, RoundingMode.UP
                )?.formatDecimal()
            }
        } else {
            ""
        }

        //总投入
        binding.tvTotalInvestment.text = if (orderBean?.totalInvestment.isNotEmptyString()) {
            mViewModel.getSymbolList()?.quoteCoinDisplayPrecision?.let {
                orderBean?.totalInvestment?.scaleToPlainString(
                    it, RoundingMode.UP
                )?.formatDecimal()
            }
        } else {
            ""
        }

        // Cancel behaves like the close icon: it only dismisses, with nothing submitted.
        binding.tvCancel.setClickListenerWithDelay {
            dismiss()
        }

        // Confirming submits the order; the screen closes the popup with itself once the strategy is created. Nothing happens while
        // orderBean is null.
        binding.tvConfirm.setClickListenerWithDelay {
            orderBean?.let {
                mViewModel.createGridOrder(it)
            }
        }

    }
}
