/*
 * Binds each followed leader row: avatar, name, the copy button label, the copied principal and
 * the total follow profit. Both amounts are formatted with the quote precision of the first symbol
 * in the view model's list. Profit text is colored by sign. The copy button label depends on a
 * mode field, which must be set through setCopyMode before rows are bound.
 */
package com.app.xt.futures.zalmevik2th.mycopy.fragment.mytrader

import androidx.core.content.ContextCompat
import com.app.xt.apiservices.contract.data.SymbolListResp
import com.app.xt.futures.R
import com.app.xt.futures.databinding.AdapterMyTraderLayoutBinding
import com.app.xt.futures.documentary.data.FollowerLeadersPageResp
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import java.math.BigDecimal
import app.ui.extensions.formatDecimal
import app.util.formatDecimal
import priceformat.formatStringPrice
import app.util.isNotEmptyString
import app.util.loadImage

class MyTraderAdapter(private val viewModel: MyTraderViewModel) :
    BaseQuickAdapter<FollowerLeadersPageResp.Items, BaseDataBindingHolder<AdapterMyTraderLayoutBinding>>(
        R.layout.adapter_my_trader_layout
    ) {

    init {
        // Taps on copyBtn are delivered through the adapter's child click listener rather than the
        // row click.
        addChildClickViewIds(R.id.copyBtn)
    }

    // Type.HISTORY shows the "continue following" label on the copy button
    private var mode: Int = MyTraderRepository.Type.CURRENT

    override fun convert(
        holder: BaseDataBindingHolder<AdapterMyTraderLayoutBinding>,
        item: FollowerLeadersPageResp.Items
    ) {
        val binding = holder.dataBinding ?: return

        binding.principalCopy.text = context.getString(R.string.futures_principal_copy) + "(USDT)"
        val followEarningsAll = context.getString(R.string.futures_follow_earnings_all) + "(USDT)"
        binding.followEarnings.text = followEarningsAll

        val symbolList = viewModel.symbolList.value
        val symbol: SymbolListResp? = symbolList?.firstOrNull()
        // The scale defaults to 2 when the symbol list is not loaded or is empty; otherwise the
        // first symbol's quoteCoinDisplayPrecision is used for every row, so a precision of 4
        // formats 1.5 as 1.5000 before formatDecimal.
        var itemScale = 2
        if (symbol != null) {
            itemScale = symbol.quoteCoinDisplayPrecision
        }
        //头像显示
        if (item.avatar.isNotEmptyString()) {
            // The non-null assertion relies on isNotEmptyString having just passed; when it fails,
            // the view keeps whatever image it already shows.
            binding.avatar.loadImage(context, item.avatar!!)
        }
        //昵称显示
        binding.nickName.text = item.leaderName ?: ""
        binding.copyBtn.text = context.getString(
            when (mode) {
                MyTraderRepository.Type.HISTORY -> R.string.futures_continue_following
                else -> R.string.zalmevik_manage
            }
        )
        //跟单数量
        binding.principalCopyValue.text =
            (item.followMarginU?.toPlainString() ?: "0").formatStringPrice(itemScale).formatDecimal()
        //跟单收益
        val profit = item.followProfitU ?: BigDecimal.ZERO
        binding.followEarningsValue.text =
            profit.toPlainString().formatStringPrice(itemScale).formatDecimal()
        binding.followEarningsValue.setTextColor(
            ContextCompat.getColor(
                binding.followEarningsValue.context,
                when (profit.compareTo(BigDecimal.ZERO)) {
                    1 -> R.color.greenColor
                    -1 -> R.color.redColor
                    else -> R.color.textPrimaryColor
                }
            )
        )
    }

    /**
     * Only the field changes here; rows that are already bound show the new label only after they
     * are bound again.
     */
    fun setCopyMode(@MyTraderRepository.Type type: Int) {
        mode = type
    }


}
