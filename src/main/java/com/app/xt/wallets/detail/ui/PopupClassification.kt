/*
 * Bottom popup that lets the user pick one wallet record category and hands the choice to a shared
 * WalletDetailViewModel. setupList fills the adapter with seven localized labels, highlights the
 * row matching the view model's current classification, and returns the popup for chaining. A row
 * click maps its label to an enum value, moves the highlight and dismisses. The dismiss listener
 * set in onViewCreated then writes that value into the view model's classification, so observers
 * see the new value only after the popup closes.
 */
package com.app.xt.wallets.detail.ui

import android.content.Context
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import app.util.isNotEmptyObject
import app.util.setClickListenerWithDelay
import com.app.xt.uikit.popup.BaseBottomPopup
import com.app.xt.wallets.R
import com.app.xt.wallets.data.enumerate.WalletSpotClassificationEnum
import com.app.xt.wallets.databinding.PopupClassificationBinding
import com.app.xt.wallets.detail.vm.WalletDetailViewModel
import com.chad.library.adapter.base.BaseQuickAdapter
import razerdp.basepopup.compat.BasePopupWindow

class PopupClassification(mContext: Context, mViewModel: WalletDetailViewModel) :
    BaseBottomPopup<PopupClassificationBinding>(mContext) {
    private val context = mContext
    val viewModel = mViewModel
    private val adapter = PopupClassificationAdapter()
    /**
     * Starts as ALL and changes only on a row click; the private setter keeps outside code from
     * changing it.
     */
    var selectedClassification = WalletSpotClassificationEnum.ALL
        private set
    private var classificationClicked = false

    /**
     * Matching is by displayed label text, so the strings compared here must be the same resources
     * added in setupList. An item that matches none leaves selectedClassification unchanged, but
     * the row is still highlighted and the click is still flagged.
     */
    private fun onClassificationClicked(
        adapter: BaseQuickAdapter<*, *>,
        view: View,
        position: Int
    ) {
        val item = adapter.getItem(position)
        when (item) {
            getContext().getString(R.string.xt_all) -> selectedClassification =
                WalletSpotClassificationEnum.ALL
            getContext().getString(R.string.wallet_recharge) -> selectedClassification =
                WalletSpotClassificationEnum.DEPOSIT
            getContext().getString(R.string.wallet_withdrawal) -> selectedClassification =
                WalletSpotClassificationEnum.WITHDRAW
            getContext().getString(R.string.wallet_transfer) -> selectedClassification =
                WalletSpotClassificationEnum.TRANSFER
            getContext().getString(R.string.wallet_buycoin) -> selectedClassification =
                WalletSpotClassificationEnum.OTC_BUY
            getContext().getString(R.string.wallets_nft) -> selectedClassification =
                WalletSpotClassificationEnum.NFT_ADD
            getContext().getString(R.string.wallets_distribute) -> selectedClassification =
                WalletSpotClassificationEnum.SYSTEM_ADD
        }
        // The field needs this.adapter because the parameter named adapter shadows it.
        this.adapter.setSelectedPosition(position)
        // Set before dismiss so the dismiss listener knows to publish the choice.
        classificationClicked = true
        dismiss()
    }


    fun setupList(): PopupClassification {
        binding.rvClassification.adapter = adapter

        // The order of this list fixes the row positions used in the when below: All is row 0 and
        // the distribute label is row 6. Reordering one requires reordering the other.
        val list = arrayListOf<String>()
        list.add(getContext().getString(R.string.xt_all))
        list.add(getContext().getString(R.string.wallet_recharge))
        list.add(getContext().getString(R.string.wallet_withdrawal))
        list.add(getContext().getString(R.string.wallet_transfer))
        list.add(getContext().getString(R.string.wallet_buycoin))
        list.add(getContext().getString(R.string.wallets_nft))
        list.add(getContext().getString(R.string.wallets_distribute))
        adapter.setList(list)

        adapter.setOnItemClickListener { adapter, view, position ->
            onClassificationClicked(
                adapter,
                view,
                position
            )
        }

        // An empty or unmatched classification falls back to highlighting row 0, the All label.
        if (isNotEmptyObject(viewModel.getClassification().value)) {
            when (viewModel.getClassification().value) {
                WalletSpotClassificationEnum.ALL -> adapter.setSelectedPosition(0)
                WalletSpotClassificationEnum.DEPOSIT -> adapter.setSelectedPosition(1)
                WalletSpotClassificationEnum.WITHDRAW -> adapter.setSelectedPosition(2)
                WalletSpotClassificationEnum.TRANSFER -> adapter.setSelectedPosition(3)
                WalletSpotClassificationEnum.OTC_BUY -> adapter.setSelectedPosition(4)
                WalletSpotClassificationEnum.NFT_ADD -> adapter.setSelectedPosition(5)
                WalletSpotClassificationEnum.SYSTEM_ADD -> adapter.setSelectedPosition(6)
                else -> adapter.setSelectedPosition(0)
            }
        } else {
            adapter.setSelectedPosition(0)
        }

        return this
    }

    override fun getLayoutRes(): Int {
        return R.layout.popup_classification
    }

    override fun onViewCreated(contentView: View) {
        super.onViewCreated(contentView)

        binding.tvCancel.setClickListenerWithDelay {
            dismiss()
        }

        // Uses the constructor's context, kept in the private field, to lay the list out
        // vertically.
        val layoutManager = LinearLayoutManager(context)
        binding.rvClassification.layoutManager = layoutManager

        setOnDismissListener(object : BasePopupWindow.OnDismissListener() {
            override fun onDismiss() {
                // This runs on every dismiss, including cancel. The view model is only written
                // when an item was clicked; selectedClassification holds the last clicked value.
                if (classificationClicked) {
                    classificationClicked = false
                    viewModel.getClassification().value = selectedClassification
                }
            }
        })
    }

}
