/*
 * Shows each follower as a ranked row, with the row's adapter position giving both the rank number
 * and a medal background for the top three. Amounts are shown at the quote display precision of
 * the first symbol held by the shared view model. The trader-self flag decides whether the remove
 * button shows and which of two days labels is visible. Taps on the remove button are passed to
 * the owner's item-child click listener, which handles the removal.
 */
package com.app.xt.futures.zalmevik2th.single.fragment.followers

import android.annotation.SuppressLint
import androidx.core.content.ContextCompat
import app.ui.extensions.setVisibleOrGone
import app.ui.extensions.setVisibleOrInvisible
import app.ui.extensions.formatDecimal
import app.util.formatDecimal
import app.util.isNotEmptyString
import app.util.loadImage
import app.util.scaleToPlainString
import com.app.xt.apiservices.contract.data.SymbolListResp
import com.app.xt.futures.R
import com.app.xt.futures.databinding.AdapterSingleFollowersLayoutBinding
import com.app.xt.futures.documentary.data.LeaderFollowerPageResp
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import java.math.BigDecimal

class SingleFollowersAdapter(private val viewModel: SingleFollowersViewModel, private val isTraderSelf: Boolean) : BaseQuickAdapter<LeaderFollowerPageResp.Items, BaseDataBindingHolder<AdapterSingleFollowersLayoutBinding>>(R.layout.adapter_single_followers_layout) {

    init {
        // Registering removeTv sends its taps to the item-child click listener rather than
        // treating them as ordinary row clicks.
        addChildClickViewIds(R.id.removeTv)
    }
    @SuppressLint("StringFormatInvalid")
    override fun convert(
        holder: BaseDataBindingHolder<AdapterSingleFollowersLayoutBinding>,
        item: LeaderFollowerPageResp.Items
    ) {
        val binding = holder.dataBinding ?: return
        // Rank comes from list order. For example, position 0 gets sort_icon_1 and shows "1",
        // while position 5 gets sort_icon_other and shows "6".
        val position = holder.bindingAdapterPosition
        binding.rankingBg.setBackgroundResource(
            when (position) {
                0 -> {
                    R.drawable.sort_icon_1
                }
                1 -> {
                    R.drawable.sort_icon_2
                }
                2 -> {
                    R.drawable.sort_icon_3
                }
                else -> {
                    R.drawable.sort_icon_other
                }
            }
        )
        binding.rankingNum.text = (position + 1).toString()

        binding.principalCopy.text = context.getString(R.string.futures_principal_copy) + "(USDT)"
        binding.followEarnings.text = context.getString(R.string.futures_follow_earnings_all) + "(USDT)"

        // Display precision of the first symbol, 2 when unknown
        val precision = (viewModel.symbolList.value as List<SymbolListResp>?)?.firstOrNull()?.quoteCoinDisplayPrecision ?: 2

        // The non-empty check comes first, so the !! on the next line always has a value to load.
        if (item.avatar.isNotEmptyString()) {
            binding.avatar.loadImage(context, item.avatar!!)
        }
        binding.nickName.text = item.followerName
        // Both days labels get the same text, and only one of them is shown, chosen by
        // isTraderSelf.
        val days = context.getString(R.string.zalmevik_had_follow_days, item.days.toString())
        binding.daysValue.text = days
        binding.daysValueOther.text = days


        // Only a trader viewing their own followers sees the remove button. When hidden it is made
        // invisible rather than gone, so it still takes up its space in the row.
        binding.removeTv.setVisibleOrInvisible(isTraderSelf)
        binding.daysValueOther.setVisibleOrGone(!isTraderSelf)
        binding.daysValue.setVisibleOrGone(isTraderSelf)


        // A null margin or profit is shown as zero. The value is scaled to the chosen precision
        // and then formatted for display.
        binding.principalCopyValue.text = (item.followMarginU ?: BigDecimal.ZERO).toPlainString().scaleToPlainString(precision).formatDecimal()
        binding.followEarningsValue.text = (item.followProfitU ?: BigDecimal.ZERO).toPlainString().scaleToPlainString(precision).formatDecimal()
        // Negative profit is shown in red; zero, positive or missing profit (treated as zero) is
        // shown in green.
        binding.followEarningsValue.setTextColor( ContextCompat.getColor(
            binding.followEarningsValue.context,
            if ((item.followProfitU ?: BigDecimal.ZERO) < BigDecimal.ZERO) R.color.redColor else R.color.greenColor
        ))
    }
}
