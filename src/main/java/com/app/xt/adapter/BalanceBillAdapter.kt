/*
 * Binds each balance bill entry into an item_detail_symbol row. The row shows the coin in upper
 * case, the creation time with every hyphen turned into a slash, a localized label for the bill
 * type, the contract title and the raw amount. The contract title comes from the symbol map held
 * by the ContractViewModel, so that map should be filled before rows bind. A symbol missing from
 * the map passes null to ContractFormatter, and an empty title is shown as "--".
 */
package com.app.xt.adapter

import com.app.xt.R
import com.app.xt.data.resp.BalanceBillsResp
import com.app.xt.vm.ContractViewModel
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import app.contract.format.ContractFormatter
import app.format.DateUtils

/**
 * Keeps the view model only to read its symbol map on each bind; the adapter holds no other state
 * of its own.
 */
class BalanceBillAdapter(
    private val viewModel: ContractViewModel
) :
    BaseQuickAdapter<BalanceBillsResp.ItemsBean, BaseViewHolder>(R.layout.item_detail_symbol) {

    /**
     * Called by BaseQuickAdapter for every row it binds, so it runs again whenever a recycled view
     * is reused. The whole row is set in one chain of setText calls on the holder.
     */
    override fun convert(holder: BaseViewHolder, item: BalanceBillsResp.ItemsBean) {
        // Looked up once per bind. It is null when item.symbol has no entry in the map, and that
        // null is passed straight to ContractFormatter.getContractTitle.
        val symbolConfigInfo = viewModel.getSymbolMap()[item.symbol]
        // uppercase() without a locale is locale-invariant in Kotlin, so a device language cannot
        // change the letters. Type codes with no branch in the when below fall through to
        // item.type, so an unknown code is shown as its raw string rather than hidden.
        holder.setText(R.id.name_item_detail_symbol, item.coin.uppercase())
            .setText(
                R.id.time_item_detail_symbol,
                DateUtils.formatMillis(item.createdTime).replace("-", "/")
            )
            .setText(
                R.id.type_item_detail_symbol, when (item.type) {
                    "EXCHANGE" -> context.getString(R.string.app_main_page_contract_exchange_to_contract_account)
                    "FEE" -> context.getString(R.string.app_main_page_contract_transaction_fee)
                    "FUND" -> context.getString(R.string.app_main_page_contract_funding_fee)
                    "CLOSE_POSITION" -> context.getString(R.string.app_trade_contract_close_kai)
                    "ADL" -> context.getString(R.string.app_trade_contract_adl_liquidation)
                    "TAKE_OVER" -> context.getString(R.string.app_trade_contract_remove_a)
                    "CASH_BACK" -> context.getString(R.string.app_main_page_contract_cash_back)
                    "BONUS_GRANT" -> context.getString(R.string.app_main_page_contract_coupon_reduction_account)
                    "BONUS_TAKE_BACK" -> context.getString(R.string.app_main_page_contract_coupon_reduction_account_return)
                    "COUPON_DEDUCTION" -> context.getString(R.string.app_main_page_contract_coupon_reduction_account_used)
                    "SYSTEM_CLOSE_POSITION" -> context.getString(R.string.app_trade_contract_system_auto_close_pos)
                    "INVITATION_CASHBACK" -> context.getString(R.string.app_main_page_contract_invitation_cashback)
                    "REFERRAL_KICKBACK" -> context.getString(R.string.app_main_page_contract_referral_kickback)
                    "INVITATION_COMMISSION" -> context.getString(R.string.app_main_page_contract_invitation_commission)
                    "AFFILIATE_KICKBACK" -> context.getString(R.string.app_main_page_contract_invitation_kickback)
                    "COPY_TRADE_FOLLOWER_PROFIT" -> context.getString(R.string.app_main_page_contract_profit_share)
                    "COPY_TRADE_FOLLOWER_PROFIT_BACK" -> context.getString(R.string.app_main_page_contract_profit_share_return)
                    "COPY_TRADE_LEADER_PROFIT" -> context.getString(R.string.app_main_page_contract_profit_share_income)
                    "QIANG_PING_MANAGER" -> context.getString(R.string.app_trade_contract_qiang_ping_mode_text)
                    "DELIVERY_FEE" -> context.getString(R.string.app_main_page_contract_deliver_feel)
                    else -> item.type
                }
            )
                .setText(
                    R.id.symbol_item_detail_symbol,
                    ContractFormatter.getContractTitle(symbolConfigInfo, context = context)
                        .ifEmpty { "--" }
                ).setText(R.id.amount_item_detail_symbol, item.amount)
    }
}
