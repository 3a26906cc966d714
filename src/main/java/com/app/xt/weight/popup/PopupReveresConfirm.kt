/*
 * Bottom sheet that shows one position's details and asks the user to confirm acting on it. The
 * init block fills the views from bean and from the symbol's settings in viewModel.symbolMap. It
 * keeps the latest price current by observing tickerMap for the fragment's lifecycle.
 * onViewCreated wires up the close icon, the no-remind checkbox that writes
 * ContractSettings.reveresConfirm, and the confirm button, which passes bean to the listener set
 * through setOnConfirmListener.
 */
package com.app.xt.weight.popup

import android.content.Context
import android.view.View
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import app.contract.format.ContractFormatter
import app.contract.format.ContractSettings
import app.util.formatDecimal
import app.util.formatScaled
import app.util.setClickListenerWithDelay
import com.app.xt.R
import com.app.xt.apiservices.contract.data.PositionListResp
import com.app.xt.databinding.PopupReveresConfirmBinding
import com.app.xt.uikit.popup.BaseBottomPopup
import com.app.xt.vm.ContractViewModel

class PopupReveresConfirm(context: Context,val bean : PositionListResp ,private val viewModel: ContractViewModel,private val fragment: Fragment): BaseBottomPopup<PopupReveresConfirmBinding>(context) {

    private var clickListener: OnConfirmListener? = null

    init {
        initView()
    }

    private fun initView() {
        // This can be null when the symbol is not in symbolMap; the price texts below then use 2
        // decimals.
        val symbolData = viewModel.symbolMap[bean.symbol]

        binding.tvPositionSide.apply {
            // Any side other than exactly "LONG" gets the short label and background.
            if(bean.positionSide == "LONG") {
                text = context.getString(R.string.contract_bs_value)
                background = ContextCompat.getDrawable(context, R.drawable.bg_contract_item_bs)
            }else{
                text = context.getString(R.string.contract_ss_value)
                background = ContextCompat.getDrawable(context, R.drawable.bg_contract_item_ss)
            }

        }
        binding.tvSymbolName.text = ContractFormatter.getContractTitle(
            symbolData, true, context
        )
        // Only "ISOLATED" picks the second margin label, and the leverage follows it; for example,
        // leverage 20 ends the text with "20X".
        binding.tvLeverage.text = " ${ if (bean.positionType == "ISOLATED") context.getString(R.string.contract_type_value_2) else context.getString(R.string.contract_type_value_1)} ${bean.leverage}X"

        binding.tvEntryPrice.text = "${bean.entryPrice.formatScaled(symbolData?.pricePrecision ?: 2).formatDecimal()} ${symbolData?.quoteCoin?.uppercase()}"


        // With fragment as the lifecycle owner, the latest price is redrawn on every ticker update
        // while the fragment is active.
        viewModel.tickerMap.observe(fragment) {
            binding.tvLatestPrice.text = "${
                it[bean.symbol]?.c?.formatScaled(
                    symbolData?.pricePrecision ?: 2
                )?.formatDecimal()
            } ${symbolData?.quoteCoin?.uppercase()}"
        }
        binding.tvPositionSize.text =
            "${
                ContractFormatter.formatTradeAmountText(
                    bean.positionSize,
                    viewModel.getLatestPrice(symbolData?.symbol) ?: bean.entryPrice,
                    viewModel.totalCount.value,
                    symbolData,
                    context = context
                )
            } ${ContractFormatter.getUnitLabel(viewModel.totalCount.value,symbolData,context)}"

    }

    override fun onViewCreated(contentView: View) {

        binding.ivClose.setClickListenerWithDelay {
            dismiss()
        }

        // Checked means "do not remind", so the stored flag is the inverse of the checkbox.
        binding.cbNoRemind.setOnCheckedChangeListener { _, b ->
            ContractSettings.reveresConfirm = !b
        }
        binding.tvConfirm.setClickListenerWithDelay {
            clickListener?.onConfirm(bean)
            dismiss()
        }
    }
    override fun getLayoutRes() = R.layout.popup_reveres_confirm
    /**
     * Returns this so the call can be chained after construction.
     */
    fun setOnConfirmListener(clickListener: OnConfirmListener) : PopupReveresConfirm{
        this.clickListener = clickListener
        return this
    }
    interface OnConfirmListener {
        fun onConfirm(bean: PositionListResp)
    }
}
