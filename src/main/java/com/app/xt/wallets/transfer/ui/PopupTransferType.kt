/*
 * A bottom popup that lists five wallet accounts and writes the tapped one into the view model as
 * the transfer source when type is 1, or as the destination otherwise. The init block records the
 * display names of the two contract accounts whose view-model values are empty, and taps on those
 * names are ignored. Callers chain the methods, each of which returns the popup. setupTypes must
 * run before removeAccountType because it fills transferTypes and attaches the adapter. List rows,
 * disabled names and the selection are all matched by their localized display text.
 */
package com.app.xt.wallets.transfer.ui

import android.content.Context
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import app.util.isEmptyObject
import app.util.isNotEmptyObject
import app.util.setClickListenerWithDelay
import com.app.xt.uikit.popup.BaseBottomPopup
import com.app.xt.wallets.R
import com.app.xt.wallets.data.bean.TransferTypeBean
import com.app.xt.wallets.data.enumerate.WalletAccountTypeEnum
import com.app.xt.wallets.databinding.PopupTransterTypeBinding
import com.app.xt.wallets.transfer.vm.WalletTransferViewModel

// type 为 1 时设置转出账户，否则设置转入账户
class PopupTransferType(
    private val mContext: Context,
    private val mViewModel: WalletTransferViewModel,
    private val type: Int
) :
    BaseBottomPopup<PopupTransterTypeBinding>(mContext) {
    /**
     * One adapter instance is shared by setupTypes, selectAccountType and removeAccountType, so
     * each of them changes the same visible list.
     */
    private val adapter = PopupTransferTypeAdapter()
    /**
     * In the type field of each entry, 1 marks spot, lever and financial, and 2 marks the two
     * contract accounts that removeAccountType treats as one group.
     */
    private val transferTypes: ArrayList<TransferTypeBean> = ArrayList()
    /**
     * These are display names, not enum values. The click handler checks them directly, but the
     * adapter only receives them in removeAccountType.
     */
    private val disabledAccounts: ArrayList<String> = ArrayList()

    init {
        // Both checks run once, at construction, so later changes to the contract-account values
        // do not enable or disable entries in an open popup.
        if (mViewModel.futuresCAccount.value.isEmptyObject()) {
            disabledAccounts.add(context.getString(R.string.wallet_b_contract_account))
        }
        if (mViewModel.futuresUAccount.value.isEmptyObject()) {
            disabledAccounts.add(context.getString(R.string.wallet_u_contract_account))
        }
    }

    /**
     * 设置选中的账户类型
     */
    fun selectAccountType(choose: String): PopupTransferType {
        // An unknown code falls back to highlighting spot. If setupTypes runs afterwards, it
        // replaces this selection with the one taken from the view model.
        when (choose) {
            "SPOT" -> adapter.setSelectedContent(context.getString(R.string.wallet_spot_account))
            "LEVER" -> adapter.setSelectedContent(context.getString(R.string.wallet_lever_account))
            "FUTURES_U" -> adapter.setSelectedContent(context.getString(R.string.wallet_u_contract_account))
            "FUTURES_C" -> adapter.setSelectedContent(context.getString(R.string.wallet_b_contract_account))
            "FINANCE" -> adapter.setSelectedContent(context.getString(R.string.wallet_financial_account))
            else -> adapter.setSelectedContent(context.getString(R.string.wallet_spot_account))
        }

        return this
    }

    /**
     * 配置账户类型列表
     */
    fun setupTypes(): PopupTransferType {
        // The adapter is attached here, while the layout manager is set in onViewCreated.
        binding.rvClassification.adapter = adapter
        // Clearing the list first keeps repeated calls from adding duplicate entries.
        transferTypes.clear()
        //现货
        transferTypes.add(TransferTypeBean(context.getString(R.string.wallet_spot_account), 1))
        //杠杆账户
        transferTypes.add(TransferTypeBean(context.getString(R.string.wallet_lever_account), 1))
        //u本位
        transferTypes.add(TransferTypeBean(context.getString(R.string.wallet_u_contract_account), 2))
        //币本位
        transferTypes.add(TransferTypeBean(context.getString(R.string.wallet_b_contract_account), 2))
        //金融账户
        transferTypes.add(TransferTypeBean(context.getString(R.string.wallet_financial_account), 1))

        adapter.setList(transferTypes)
        adapter.setOnItemClickListener { listAdapter, _, position ->
            val item = listAdapter.getItem(position) as TransferTypeBean
            // A tap on a disabled row returns before the selection or the view model changes, so
            // the popup stays open.
            if (disabledAccounts.contains(item.content)) {
                return@setOnItemClickListener
            }

            // Each branch writes fromAccountType when type is 1 and toAccountType otherwise. It
            // writes only if the value differs, so tapping the current account does not reassign
            // the same value.
            when (item.content) {
                context.getString(R.string.wallet_spot_account) -> if (type == 1) {
                    if (mViewModel.fromAccountType.value != WalletAccountTypeEnum.SPOT) {
                        mViewModel.fromAccountType.value = WalletAccountTypeEnum.SPOT
                    }
                } else {
                    if (mViewModel.toAccountType.value != WalletAccountTypeEnum.SPOT) {
                        mViewModel.toAccountType.value = WalletAccountTypeEnum.SPOT
                    }
                }

                context.getString(R.string.wallet_lever_account) -> if (type == 1) {
                    if (mViewModel.fromAccountType.value != WalletAccountTypeEnum.LEVER) {
                        mViewModel.fromAccountType.value = WalletAccountTypeEnum.LEVER
                    }
                } else {
                    if (mViewModel.toAccountType.value != WalletAccountTypeEnum.LEVER) {
                        mViewModel.toAccountType.value = WalletAccountTypeEnum.LEVER
                    }
                }

                context.getString(R.string.wallet_u_contract_account) -> if (type == 1) {
                    if (mViewModel.fromAccountType.value != WalletAccountTypeEnum.FUTURES_U) {
                        mViewModel.fromAccountType.value = WalletAccountTypeEnum.FUTURES_U
                    }
                } else {
                    if (mViewModel.toAccountType.value != WalletAccountTypeEnum.FUTURES_U) {
                        mViewModel.toAccountType.value = WalletAccountTypeEnum.FUTURES_U
                    }
                }

                context.getString(R.string.wallet_b_contract_account) -> if (type == 1) {
                    if (mViewModel.fromAccountType.value != WalletAccountTypeEnum.FUTURES_C) {
                        mViewModel.fromAccountType.value = WalletAccountTypeEnum.FUTURES_C
                    }
                } else {
                    if (mViewModel.toAccountType.value != WalletAccountTypeEnum.FUTURES_C) {
                        mViewModel.toAccountType.value = WalletAccountTypeEnum.FUTURES_C
                    }
                }

                context.getString(R.string.wallet_financial_account) -> if (type == 1) {
                    if (mViewModel.fromAccountType.value != WalletAccountTypeEnum.FINANCE) {
                        mViewModel.fromAccountType.value = WalletAccountTypeEnum.FINANCE
                    }
                } else {
                    if (mViewModel.toAccountType.value != WalletAccountTypeEnum.FINANCE) {
                        mViewModel.toAccountType.value = WalletAccountTypeEnum.FINANCE
                    }
                }
            }

            // Indexing transferTypes by the adapter position relies on both lists having the same
            // order, since every setList call here passes transferTypes.
            adapter.setSelectedContent(transferTypes[position].content)
            dismiss()
        }

        // The initial highlight mirrors the account already chosen for this side of the transfer.
        val accountEnum: WalletAccountTypeEnum? = if (type == 1) {
            //选择了转换源
            mViewModel.fromAccountType.value
        } else {
            //选择 转换目的
            mViewModel.toAccountType.value
        }

        if (accountEnum.isNotEmptyObject()) {
            when (accountEnum) {
                WalletAccountTypeEnum.SPOT -> adapter.setSelectedContent(context.getString(R.string.wallet_spot_account))
                WalletAccountTypeEnum.LEVER -> adapter.setSelectedContent(context.getString(R.string.wallet_lever_account))
                WalletAccountTypeEnum.FUTURES_U -> adapter.setSelectedContent(context.getString(R.string.wallet_u_contract_account))
                WalletAccountTypeEnum.FUTURES_C -> adapter.setSelectedContent(context.getString(R.string.wallet_b_contract_account))
                WalletAccountTypeEnum.FINANCE -> adapter.setSelectedContent(context.getString(R.string.wallet_financial_account))
                else -> adapter.setSelectedContent(context.getString(R.string.wallet_spot_account))
            }
        } else {
            // A null or empty account highlights spot, the same default that selectAccountType
            // uses.
            adapter.setSelectedContent(context.getString(R.string.wallet_spot_account))
        }

        return this
    }

    /**
     * Removes accountName from the list. If the removed entry is a contract account (type 2),
     * every remaining type-2 entry is removed too. For example, if the u-contract name is removed,
     * the b-contract entry also goes, leaving spot, lever and financial. If no entry matches,
     * nothing is removed, but the list is still rebound.
     */
    fun removeAccountType(
        accountName: String, fromAccount: String, toAccount: String
    ): PopupTransferType {
        //删除列表中名为accountName的那一项
        val accountType = transferTypes.find { it.content == accountName }
        if (accountType != null) {
            transferTypes.remove(accountType)
        }

        val futureList = ArrayList<TransferTypeBean>()
        if (accountType?.type == 2) {
            // map is used only for its side effect of collecting type-2 entries, and its result is
            // discarded.
            transferTypes.map {
                if (it.type == 2) {
                    futureList.add(it)
                }
            }
        }

        transferTypes.removeAll(futureList)
        // The disabled names are handed over before setList, so the rebound rows already show
        // their not-activated state.
        adapter.setDisabledContents(disabledAccounts)
        adapter.setList(transferTypes)

        return this
    }

    override fun onViewCreated(contentView: View) {
        super.onViewCreated(contentView)
        binding.tvCancel.setClickListenerWithDelay {
            dismiss()
        }

        val layoutManager = LinearLayoutManager(mContext)
        binding.rvClassification.layoutManager = layoutManager
    }

    override fun getLayoutRes(): Int {
        return R.layout.popup_transter_type
    }
}
