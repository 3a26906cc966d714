/*
 * Center popup listing paged freeze and unlock records for the currency of the
 * WalletSpotDetailActivity that opened it. onViewCreated builds the adapter using a precision
 * taken from the cached spot coins. It makes refresh reload page 1 and load-more fetch the next
 * page, then loads page 1. Each loadRecords call observes the view model's result with the
 * activity as lifecycle owner. It then replaces or appends rows, toggles load-more and resizes the
 * popup.
 */
package com.app.xt.wallets.detail.ui

import android.content.Context
import android.view.View
import android.view.WindowManager
import androidx.recyclerview.widget.LinearLayoutManager
import app.databinding.ids.MarketCache
import app.format.ScreenUtils
import app.util.DataState
import app.util.EmptyState
import app.util.isNotEmptyObject
import app.util.setClickListenerWithDelay
import app.wallet.sort.getMaxPrecision
import com.app.xt.uikit.popup.BaseCenterPopup
import com.app.xt.wallets.R
import com.app.xt.wallets.databinding.PopupFreezeRecordBinding
import java.util.Locale

class PopupFreezeRecord(context: Context) :
    BaseCenterPopup<PopupFreezeRecordBinding>(context) {
    override fun getLayoutRes(): Int {
        return R.layout.popup_freeze_record
    }

    private var pageIndex: Int? = null
    private var pageCount: Int? = null
    private var adapter: PopupFreezeRecordAdapter? = null

    var activity: WalletSpotDetailActivity? = null
    override fun onViewCreated(contentView: View) {

        pageIndex = 1
        pageCount = 1
        // The popup's context must be a WalletSpotDetailActivity; any other context throws
        // ClassCastException here.
        activity = context as WalletSpotDetailActivity
        val allSpotCoins = MarketCache.spotCoins

        val multiple =
            allSpotCoins.getMaxPrecision(activity?.viewModel?.currency?.lowercase(), false)
        adapter = PopupFreezeRecordAdapter(multiple)
        binding.tvAmountUnit.text =
            getContext().resources.getString(
                R.string.amount_unit,
                activity?.viewModel?.currency?.uppercase(Locale.ROOT)
            )
        val layoutManager = LinearLayoutManager(context)
        binding.rvFreezeList.layoutManager = layoutManager
        binding.rvFreezeList.adapter = adapter

        binding.imgClose.setClickListenerWithDelay {
            dismiss()
        }

        binding.slFreezeList.setOnRefreshListener {
            pageIndex = 1
            loadRecords()
        }
        binding.slFreezeList.setOnLoadMoreListener {
            pageIndex = pageIndex!! + 1
            loadRecords()
        }
        loadRecords()

    }

    private fun loadRecords() {

        activity?.viewModel?.getXTFreezeUnlockRecord(pageIndex!!)?.observe(activity!!) { paging ->
            // Ten records per page
            pageCount = if (paging.totalCount % 10 == 0) {
                paging.totalCount / 10
            } else {
                (paging.totalCount / 10) + 1
            }

            if (pageIndex!! < pageCount!!) {
                binding.slFreezeList.setEnableLoadMore(true)
            } else {
                binding.slFreezeList.setEnableLoadMore(false)
            }

            if (paging.items != null && isNotEmptyObject(paging.items) && paging.items?.isNotEmpty()!!) {
                // Page 1 replaces the list, so a refresh drops earlier pages; later pages are
                // appended.
                if (pageIndex == 1) {
                    adapter?.setList(paging.items)
                } else {
                    adapter?.addData(paging.items!!)
                }

                // With more than four rows, the popup is capped at half the screen height. The cap
                // is applied while the DataState is built, so that branch only reads its data.
                // With four or fewer rows, the popup wraps its content.
                val genericState =
                    if (adapter?.itemCount!! > 4) DataState(setMaxHeight(ScreenUtils.getScreenHeight(context) / 2)) else EmptyState
                when (genericState) {
                    is DataState<*> -> genericState.data
                    is EmptyState -> setMaxHeight(WindowManager.LayoutParams.WRAP_CONTENT)
                }
            }
            // Both run on every result, including an empty page, so neither indicator keeps
            // spinning.
            binding.slFreezeList.finishRefresh()
            binding.slFreezeList.finishLoadMore()
        }

    }
}
