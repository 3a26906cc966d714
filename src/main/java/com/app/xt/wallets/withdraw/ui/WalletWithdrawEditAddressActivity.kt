/*
 * Shows the user's saved withdrawal addresses as a paged list where one row at a time can be
 * selected, and deletes the selected row after a confirmation popup. The view model loads pages by
 * number, and updateUi turns each response into WithdrawAddressBean rows, replacing the list for
 * page 1 and appending for later pages. The addresses list is kept in step with the adapter and
 * holds the selection flags that drive the delete button's colour. A successful delete posts a bus
 * event that this screen also receives, which reloads from page 1.
 */
package com.app.xt.wallets.withdraw.ui

import android.content.Context
import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.facade.annotation.Route
import com.app.xt.apiservices.wallet.WalletsRouters
import com.app.xt.uikit.popup.CenterPopupCustom
import com.app.xt.wallets.R
import com.app.xt.wallets.data.resp.BasePaging
import com.app.xt.wallets.data.resp.WithdrawAddressBean
import com.app.xt.wallets.data.resp.WithdrawAddressResp
import com.app.xt.wallets.databinding.ActivityWalletWithdrawEditAddressBinding
import com.app.xt.wallets.withdraw.vm.WalletWithdrawEditAddressViewModel
import com.app.xtlib.base.RxBusData
import com.app.xtlib.base.act.BaseVMActivity
import com.app.xtlib.util.RxBus
import app.lang.registerInBus
import app.wallet.sort.findSpotCoinNullable
import app.util.HttpResult
import app.util.setClickListenerWithDelay
import app.util.showSuccessToast
import app.databinding.ids.MarketCache
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * 提现地址管理
 */
@Route(path = "/wallets/withdraw/editAddress")
class WalletWithdrawEditAddressActivity : BaseVMActivity<ActivityWalletWithdrawEditAddressBinding>() {
    /**
     * This is the last page requested: refresh resets it to 1, load-more increments it, and a
     * failed address load steps it back. updateUi reads it to choose between replacing and
     * appending.
     */
    private var page: Int = 1
    /**
     * This is computed only when page 1 arrives, and it decides when load-more is turned off.
     */
    private var totalPages = 1

    private val adapter: WalletWithdrawAddressAdapter by lazy {
        WalletWithdrawAddressAdapter().apply {
            // Finds the row whose chain, currency and id match the tapped item, clearing and
            // redrawing every other row, then flips that row's flag, so tapping a selected row
            // deselects it. For example, with row 2 selected, tapping row 0 clears row 2 and
            // selects row 0.
            setOnItemClickListener { adapter, _, position ->
                val item = adapter.getItem(position) as WithdrawAddressBean
                var selectedIndex = 0
                addresses.forEachIndexed { index, withdrawAddressBean ->
                    if (withdrawAddressBean.chain == item.chain && withdrawAddressBean.currency == item.currency
                        && withdrawAddressBean.id == item.id) {
                        selectedIndex = index
                    } else {
                        addresses[index].ifChoose = false
                        adapter.notifyItemChanged(index)
                    }
                }
                addresses[selectedIndex].ifChoose = !addresses[selectedIndex].ifChoose
                adapter.notifyItemChanged(selectedIndex)
                updateDeleteButtonState()
            }
        }
    }

    /**
     * Mirrors the adapter's data and carries the ifChoose flags read by the delete handler and the
     * button state.
     */
    private val addresses = ArrayList<WithdrawAddressBean>()

    private val mViewModel: WalletWithdrawEditAddressViewModel by viewModel()

    override fun getViewModel(): WalletWithdrawEditAddressViewModel {
        return mViewModel
    }

    override fun initData() {
        // The first page is requested before observing, and the observer receives the result when
        // it arrives.
        mViewModel.loadAddressPage(page)
        mViewModel.observeAddressPage().observe(this) {
            updateUi(it)
        }

        mViewModel.observeDeleteResult().observe(this){
            // This subscriber, further down, reloads page 1 on this event, so the deleted rows
            // leave the list.
            RxBus.post(RxBusData.Action.WITHDRAW_ADDRESS_2FA_UPDATE.createRxBusData())
            showSuccessToast(getString(R.string.xt_delete_success))
        }

        // Events are ignored while firstLoad is set, and the subscription is passed to
        // registerInBus with this activity.
        RxBus.rxBus.ofType(RxBusData::class.java).subscribe {
            if (firstLoad) {
                return@subscribe
            }
            when (it.action) {
                RxBusData.Action.WITHDRAW_ADDRESS_2FA_UPDATE -> {
                    page = 1
                    mViewModel.loadAddressPage(page)
                }
                else -> {}
            }
        }.registerInBus(this)
    }

    private fun updateUi(paging: BasePaging<WithdrawAddressResp>) {
        val items = paging.items
        // An empty response on any page number shows the no-data view and hides the list and the
        // edit bar.
        if (items.isNullOrEmpty()) {
            binding.llNoData.visibility = View.VISIBLE
            binding.slRefresh.visibility = View.GONE
            binding.clEdit.visibility = View.INVISIBLE
        } else {
            binding.llNoData.visibility = View.GONE
            binding.slRefresh.visibility = View.VISIBLE
            binding.clEdit.visibility = View.VISIBLE

            val datas = ArrayList<WithdrawAddressBean>()

            // Every new row starts unselected.
            items.forEach{
                datas.add(
                    WithdrawAddressBean(it.address, it.chain, it.chainId, it.createdTime, it.createdTimes, it.currency, it.currencyId,
                        it.id, it.memo, it.name, false)
                )
            }
            // Page 1 replaces both lists and sets totalPages to totalCount divided by 10, rounded
            // up. For example, 25 gives 3 and 20 gives 2.
            if (page == 1) {
                addresses.clear()
                addresses.addAll(datas)
                adapter.setList(datas)
                updateDeleteButtonState()
                binding.slRefresh.finishRefresh()
                // 每页 10 条，按总数计算总页数
                totalPages = if (paging.totalCount % 10 == 0) {
                    paging.totalCount / 10
                } else {
                    paging.totalCount / 10 + 1
                }
            } else {
                addresses.addAll(datas)
                adapter.addData(datas)
                binding.slRefresh.finishLoadMore()
            }
            // Load-more turns off once the last page has arrived. For example, with 3 pages it
            // turns off when page 3 loads.
            if (page == totalPages) {
                binding.slRefresh.setEnableLoadMore(false)
            } else {
                binding.slRefresh.setEnableLoadMore(true)
            }
        }
    }

    override fun initEvents() {
        binding.imgAddAddress.setClickListenerWithDelay {
            // If "btc" is not found among the cached spot coins, the tap does nothing. Otherwise
            // it opens the add-address route with that coin's id.
            val spotCoin = MarketCache.spotCoins.findSpotCoinNullable("btc", false)
            val currencyId = spotCoin?.id ?: return@setClickListenerWithDelay
            WalletsRouters.openWithdrawAddAddress("btc", currencyId)
        }
        binding.slRefresh.setOnRefreshListener { page = 1;mViewModel.loadAddressPage(page) }
        binding.slRefresh.setOnLoadMoreListener { page++;mViewModel.loadAddressPage(page) }

        binding.imgBack.setClickListenerWithDelay { finish() }
        binding.tvDeleteSubmit.setClickListenerWithDelay {
            val deleteBody = ArrayList<String>()
            addresses.forEach {
                // Only selected rows that have a non-null id are collected. If none are collected,
                // no popup is shown.
                if (it.ifChoose) { it.id?.let { addressId -> deleteBody.add(addressId) } }
            }
            if (deleteBody.isEmpty()) return@setClickListenerWithDelay
            //删除提现地址的二次确认弹框
            val confirmPop = CenterPopupCustom(this)
            // The singular text is used for one address and the plural text for more than one.
            confirmPop.updateContent(getString(R.string.xt_confirm_delete), getString(
                if (deleteBody.size == 1) R.string.wallet_delete_address_content else R.string.wallet_delete_address_contents))
            confirmPop.setFinishListener {
                // The ids are sent as one comma-separated string, for example "a,b".
                val deleteIds = deleteBody.joinToString(",")
                mViewModel.deleteWithdrawAddress(deleteIds)
            }
            confirmPop.showPopupWindow()
        }
    }

    /**
     * The state is recomputed from addresses, so it stays correct after a selection change or a
     * page-1 reload.
     */
    private fun updateDeleteButtonState() {
        var hasSelected = false
        addresses.forEach { if (it.ifChoose) hasSelected = true }
        setDeleteButtonHighlight(hasSelected)
    }

    /**
     * A highlighted button uses the main colours, and an unhighlighted one uses the A20 and A40
     * variants. Calling updateDrawable applies the new colours.
     */
    private fun setDeleteButtonHighlight(highlight: Boolean) {
        if (highlight) {
            binding.tvDeleteSubmit.setButtonSolidColor(ContextCompat.getColor(binding.tvDeleteSubmit.context, R.color.mainColor))
            binding.tvDeleteSubmit.setButtonTextColor(ContextCompat.getColor(binding.tvDeleteSubmit.context, R.color.textBlackColor))
            binding.tvDeleteSubmit.updateDrawable()
        } else {
            binding.tvDeleteSubmit.setButtonSolidColor(ContextCompat.getColor(binding.tvDeleteSubmit.context, R.color.mainColorA20))
            binding.tvDeleteSubmit.setButtonTextColor(ContextCompat.getColor(binding.tvDeleteSubmit.context, R.color.textBlackColorA40))
            binding.tvDeleteSubmit.updateDrawable()
        }
    }

    override fun handleError(
        cmd: String?, httpResult: HttpResult?, url: String?, context: Context?
    ) {
        when {
            // Handles failures from URLs containing "addresses" or "address/batch". A failed load
            // beyond page 1 moves page back one, so the next load-more asks for the same page
            // again. The server message is shown in a popup. All other errors go to the base
            // class.
            url?.contains("addresses") == true  || url?.contains("address/batch") == true  -> {
                if (url?.contains("addresses") == true && page > 1) {
                    page--
                    binding.slRefresh.finishLoadMore()
                }
                with(CenterPopupCustom(this)) {
                    updateContent(content = httpResult?.msg)
                    setFinishListener {}
                    showPopupWindow()
                }
            }

            else -> super.handleError(cmd, httpResult, url, context)
        }
    }

    override fun initView2() {
        // Rows are laid out in a vertical list, and nested scrolling is turned off.
        binding.rvData.layoutManager = LinearLayoutManager(binding.rvData.context)
        binding.rvData.adapter = adapter
        binding.rvData.isNestedScrollingEnabled = false
    }

    override fun getLayoutId2(): Int = R.layout.activity_wallet_withdraw_edit_address

}
