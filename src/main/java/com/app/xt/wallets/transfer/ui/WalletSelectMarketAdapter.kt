/*
 * Binds trading-pair rows for a list grouped by index letter. The pair name is shown with
 * underscores replaced by slashes and converted to uppercase. A letter header appears only when a
 * row's index letter differs from that of the previous row. The grouping only works if the data is
 * sorted so that pairs with the same letter sit next to each other.
 */
package com.app.xt.wallets.transfer.ui

import app.util.gone
import app.util.visible
import app.wallet.sort.LetterIndexHelper
import com.app.xt.apiservices.spot.data.LeverMarketResp
import com.app.xt.wallets.R
import com.app.xt.wallets.databinding.ItemWalletSelectMarketBinding
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder

/**
 * 选择交易对
 *
 */
class WalletSelectMarketAdapter :
    BaseQuickAdapter<LeverMarketResp, BaseDataBindingHolder<ItemWalletSelectMarketBinding>>(R.layout.item_wallet_select_market) {
    override fun convert(
        holder: BaseDataBindingHolder<ItemWalletSelectMarketBinding>,
        item: LeverMarketResp
    ) {
        val binding = holder.dataBinding ?: return
        // For example, "btc_usdt" is displayed as "BTC/USDT".
        binding.tvMarketName.text = item.marketName?.replace("_", "/")?.uppercase()
        // The first character of the converted name is mapped through
        // LetterIndexHelper.toIndexLetter. A null name passes null to that helper.
        val index = LetterIndexHelper.toIndexLetter(
            item.marketName?.replace("_", "/")?.uppercase()?.substring(0, 1)
        )
        //判断上一个Item是不是和当前类别一致，一致，那么不显示分类（ABCDEF）的标题
        if (holder.layoutPosition == 0) {
            // The first row always shows its header because there is no previous row to compare
            // with.
            binding.tvIndex.visible()
            binding.tvIndex.text = index
        } else {
            //不等于first，那么就根据上一个的char 是否和当前的一致，一致那么就gone，不一致就显示
            val markName =
                getItem(holder.layoutPosition - 1).marketName?.replace("_", "/")
                    ?.uppercase()?.substring(0, 1)
            // The previous row's letter is derived the same way as the current row's. For example,
            // with ADA, ATOM and BTC pairs, row 0 shows "A", row 1 hides its header, and row 2
            // shows "B".
            val nextItem = LetterIndexHelper.toIndexLetter(markName)

            if (nextItem == index) {
                //上一个和当前的一致，隐藏当前的
                binding.tvIndex.gone()
            } else {
                //不一致，那么就在Item中显示
                binding.tvIndex.visible()
                binding.tvIndex.text = index
            }
        }
    }
}
