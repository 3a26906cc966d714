/*
 * A bottom popup lists the saved withdrawal addresses for one currency and chain, lets the user
 * pick one and hands that pick to the shared withdraw view model. Listeners are wired once in
 * init, and callers then pass the paging response to bindData. bindData rebuilds the local address
 * list with nothing highlighted, sizes the popup by row count and re-highlights any earlier pick.
 * A row tap sets selectedAddress and marks only that row. Confirm publishes the pick to
 * withdrawAddress, then closes.
 */
package com.app.xt.wallets.withdraw.ui

import android.content.Context
import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import app.format.ScreenUtils
import app.util.DataState
import app.util.EmptyState
import app.util.isNotEmptyObject
import app.util.setClickListenerWithDelay
import com.app.xt.apiservices.wallet.WalletsRouters
import com.app.xt.uikit.popup.BaseBottomPopup
import com.app.xt.wallets.R
import com.app.xt.wallets.data.bean.WalletCoinChinaBean
import com.app.xt.wallets.data.resp.BasePaging
import com.app.xt.wallets.data.resp.WithdrawAddressBean
import com.app.xt.wallets.data.resp.WithdrawAddressResp
import com.app.xt.wallets.databinding.WalletPopupWithdrawAddressBinding
import com.app.xt.wallets.withdraw.vm.WalletWithdrawViewModel

class WalletPopupWithdrawAddress(
    private val mContext: Context,
    val mViewModel: WalletWithdrawViewModel
) :
    BaseBottomPopup<WalletPopupWithdrawAddressBinding>(mContext) {

    private var currencyName: String = ""
    private var currencyId: String = ""
    private var chainData: WalletCoinChinaBean? = null //网络类型数据
    /**
     * Kept across bindData calls on the same popup, so an earlier pick is highlighted again if its
     * id is still in the new list.
     */
    var selectedAddress: WithdrawAddressBean? = null
    private val adapter by lazy {
        WalletWithdrawAddressAdapter().apply {
            // Rows are matched by id rather than by position. Every row is rewritten and
            // refreshed, so the previously highlighted row is cleared.
            setOnItemClickListener { adapter, _, position ->
                selectedAddress = adapter.getItem(position) as WithdrawAddressBean
                addresses.forEachIndexed { index, _ ->
                    if (addresses[index].id == selectedAddress!!.id) {
                        addresses[index].ifChoose = true
                        adapter.notifyItemChanged(index)
                    } else {
                        addresses[index].ifChoose = false
                        adapter.notifyItemChanged(index)
                    }
                }
                // Switches the confirm button to the active colours once a row has been picked.
                binding.dbConfirm.run {
                    setButtonSolidColor(ContextCompat.getColor(context, R.color.mainColor))
                    setButtonTextColor(ContextCompat.getColor(context, R.color.textBlackColor))
                    updateDrawable()
                }
                binding.dbConfirm.isClickable = true
            }
        }
    }
    /**
     * The adapter is handed this same list, and bindData rebuilds it on each call.
     */
    private val addresses = arrayListOf<WithdrawAddressBean>()

    init {
        initView()
    }

    override fun getLayoutRes(): Int {
        return R.layout.wallet_popup_withdraw_address
    }

    fun bindData(
        data: BasePaging<WithdrawAddressResp>,
        currency: String,
        id: String,
        chainData: WalletCoinChinaBean
    ): WalletPopupWithdrawAddress {
        this.currencyName = currency
        this.currencyId = id
        this.chainData = chainData
        when {
            // A null or empty item list hides the list and the confirm button and shows the
            // no-data view. Height is capped at screen height / 2.8, so a 2400 px screen gives 857
            // px.
            data.items.isNullOrEmpty() -> {
                binding.apply {
                    rvData.visibility = View.GONE
                    llNoData.visibility = View.VISIBLE
                    dbConfirm.visibility = View.GONE
                }
                setMaxHeight((ScreenUtils.getScreenHeight(mContext) / 2.8).toInt())

            }
            else -> {
                binding.apply {
                    llNoData.visibility = View.GONE
                    rvData.visibility = View.VISIBLE
                    dbConfirm.visibility = View.VISIBLE
                }
                // Cleared first so that repeated bindData calls replace rows rather than append
                // duplicates.
                addresses.clear()
                data.items?.let { list ->
                    list.forEach {
                        // Each item is copied into a new bean with ifChoose set to false, so no
                        // row starts highlighted.
                        addresses.add(
                            WithdrawAddressBean(
                                it.address,
                                it.chain,
                                it.chainId,
                                it.createdTime,
                                it.createdTimes,
                                it.currency,
                                it.currencyId,
                                it.id,
                                it.memo,
                                it.name,
                                false
                            )
                        )
                    }
                }
                adapter.setList(addresses)
                // setMaxHeight runs while the DataState is being built, so `it.data` only reads
                // the result. More than one row caps the height at half the screen (2400 px gives
                // 1200 px). A single row uses the 2.8 divisor instead.
                when (adapter.itemCount > 1) {
                    true -> DataState(setMaxHeight(ScreenUtils.getScreenHeight(mContext) / 2))
                    false -> EmptyState
                }.let {
                    when (it) {
                        EmptyState -> setMaxHeight((ScreenUtils.getScreenHeight(mContext) / 2.8).toInt())
                        is DataState -> it.data
                    }
                }
                // Re-applies the earlier pick after the rebuild. Rows that don't match keep the
                // false flag from the copy.
                if (selectedAddress.isNotEmptyObject()) {
                    addresses.forEachIndexed { index, _ ->
                        if (addresses[index].id == selectedAddress?.id) {
                            addresses[index].ifChoose = true
                            adapter.notifyItemChanged(index)
                        }
                    }
                }
            }
        }
        return this
    }

    private fun initView() {
        binding.rvData.apply {
            layoutManager = LinearLayoutManager(context)
            adapter = this@WalletPopupWithdrawAddress.adapter
            isNestedScrollingEnabled = false
        }
        binding.apply {
            // Opens the add screen with the currency name and id stored by the last bindData call.
            tvAddAddress.setClickListenerWithDelay {
                WalletsRouters.openWithdrawAddAddress(currencyName, currencyId)
            }
            tvEditAddress.setClickListenerWithDelay {
                WalletsRouters.openEditAddress()
            }
            closeTv.setClickListenerWithDelay {
                dismiss()
            }
            dbConfirm.setClickListenerWithDelay() {
                // Without a pick, confirm only closes the popup and leaves withdrawAddress
                // unchanged.
                if (selectedAddress.isNotEmptyObject()) {
                    mViewModel.withdrawAddress.value = selectedAddress
                }
                dismiss()
            }
        }
    }

}
