/*
 * Binds each wallet financial record to one row of a BaseQuickAdapter list, which calls convert
 * for every row it shows, passing the row's data-binding holder. The record type chooses the title
 * string, whether the remark line is visible and whether the price icon is shown. The timestamp is
 * then formatted, and the amount is signed and colored according to the side field. Each matching
 * branch sets these views' visibility both ways, so a reused row does not keep the previous
 * record's state.
 */
package com.app.xt.wallets.detail.ui

import android.view.View
import app.format.DateUtils
import com.app.xt.wallets.R
import com.app.xt.wallets.data.bean.WalletFinancialRecordBean
import com.app.xt.wallets.databinding.ItemWalletFinancialRecordBinding
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import java.text.SimpleDateFormat

/**
 * The layout id given to the base constructor is inflated for every row, and the holder exposes
 * that layout's generated binding.
 */
class WalletFinancialRecordAdapter :
    BaseQuickAdapter<WalletFinancialRecordBean, BaseDataBindingHolder<ItemWalletFinancialRecordBinding>>(
        R.layout.item_wallet_financial_record
    ) {

    override fun convert(
        holder: BaseDataBindingHolder<ItemWalletFinancialRecordBinding>,
        item: WalletFinancialRecordBean
    ) {
        // A holder without a binding makes the method return early, leaving that row unbound.
        val dataBinding = holder.dataBinding ?: return

        // Matching is exact and case-sensitive on the type string, and several server types share
        // one title.
        when (item.recordType) {
            "DEPOSIT" -> {
                dataBinding.tvRecordName.setText(context.getString(R.string.wallet_recharge))
                // A null, empty or whitespace-only remark hides the message line rather than
                // showing blank text.
                if (item.recordRemark.isNullOrBlank()) {
                    dataBinding.tvMessage.visibility = View.GONE
                } else {
                    dataBinding.tvMessage.visibility = View.VISIBLE
                    dataBinding.tvMessage.setText(item.recordRemark)
                }
                dataBinding.imgRecordPrice.visibility = View.VISIBLE
            }
            "WITHDRAW" -> {
                dataBinding.tvRecordName.setText(context.getString(R.string.wallet_withdrawal))
                if (item.recordRemark.isNullOrBlank()) {
                    dataBinding.tvMessage.visibility = View.GONE
                } else {
                    dataBinding.tvMessage.visibility = View.VISIBLE
                    dataBinding.tvMessage.setText(item.recordRemark)
                }
                dataBinding.imgRecordPrice.visibility = View.VISIBLE
            }
            "OTC_SELL", "OTC_BUY" -> {
                // Buy and sell share the remark and icon handling and differ only in the title.
                if (item.recordType == "OTC_BUY") {
                    dataBinding.tvRecordName.setText(context.getString(R.string.wallet_buycoin))
                } else {
                    dataBinding.tvRecordName.setText(context.getString(R.string.wallet_sellcoin))
                }
                if (item.recordRemark.isNullOrBlank()) {
                    dataBinding.tvMessage.visibility = View.GONE
                } else {
                    dataBinding.tvMessage.visibility = View.VISIBLE
                    dataBinding.tvMessage.setText(item.recordRemark)
                }
                dataBinding.imgRecordPrice.visibility = View.GONE
            }
            "TRANSFER_IN", "TRANSFER_OUT", "TRANSFER" -> {
                dataBinding.tvRecordName.setText(context.getString(R.string.wallet_transfer))

                // Transfers always show the message line, using recordTransferShow instead of the
                // remark, even when that value is blank.
                dataBinding.tvMessage.visibility = View.VISIBLE
                dataBinding.tvMessage.setText(item.recordTransferShow)
                dataBinding.imgRecordPrice.visibility = View.GONE
            }
            "SYSTEM_FROZEN_REDUCE", "SYSTEM_ADD", "SYSTEM_SUB" -> {
                dataBinding.tvRecordName.setText(context.getString(R.string.wallets_distribute))
                if (item.recordRemark.isNullOrBlank()) {
                    dataBinding.tvMessage.setVisibility(View.GONE)
                } else {
                    dataBinding.tvMessage.setVisibility(View.VISIBLE)
                    dataBinding.tvMessage.setText(item.recordRemark)
                }
                dataBinding.imgRecordPrice.visibility = View.VISIBLE
            }
            "NFT_ADD", "NFT_SUB", "NFT_FROZEN_REDUCE" -> {
                dataBinding.tvRecordName.setText(context.getString(R.string.wallets_nft))
                if (item.recordRemark.isNullOrBlank()) {
                    dataBinding.tvMessage.visibility = View.GONE
                } else {
                    dataBinding.tvMessage.visibility = View.VISIBLE
                    dataBinding.tvMessage.setText(item.recordRemark)
                }
                dataBinding.imgRecordPrice.visibility = View.VISIBLE
            }
        }

        // A null recordTime sets the text to null, which clears any time left on a reused row.
        // Otherwise the millisecond value is formatted with a four-digit year, slashes between the
        // date parts and a 24-hour clock, using a new formatter for each row.
        dataBinding.tvRecordTime.text = item.recordTime?.let {
            DateUtils.formatMillis(
                it,
                SimpleDateFormat("yyyy/MM/dd HH:mm:ss")
            )
        }

        // Outgoing ("SUB") entries are shown as negative amounts in red
        if (item.side == "SUB" || item.side == "sub") {
            // Only the exact spellings SUB and sub count as outgoing. Any other side, including
            // null, gets the unsigned green amount. For a price of 10.5, SUB shows -10.5 in red.
            dataBinding.tvRecordPrice.text = "-" + item.recordPrice
            dataBinding.tvRecordPrice.setTextColor(context.getColor(R.color.redColor))
        } else {
            dataBinding.tvRecordPrice.text = item.recordPrice
            dataBinding.tvRecordPrice.setTextColor(context.getColor(R.color.greenColor))
        }

    }


}
