/*
 * Shows a paged list of ETF purchase or redemption records for one type, fetched through the
 * activity-scoped ETFIndexViewModel. Pull-to-refresh, load-more and the date-range popup all
 * change the shared pageNum, startTime and endTime, then call loadData. A failed or empty page
 * moves pageNum back, so the next load-more asks for that page again. The date popup opens when
 * the view model's pageCount plus one equals this fragment's type argument.
 */
package com.app.xt.ui.frg

import android.annotation.SuppressLint
import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.app.xt.R
import com.app.xt.adapter.ExplainRedemptiveETFAdapter
import com.app.xt.call.NotListCallback
import com.app.xt.databinding.FragmentLeverCurrentEntrustBinding
import com.app.xt.ui.act.PurchaseRedemptionETFActivity
import com.app.xt.vm.ETFIndexViewModel
import com.app.xt.weight.popup.PopupContractDateSelect
import com.app.xtlib.base.frg.BaseFragment
import app.format.DateUtils
import app.util.HttpResult
import com.scwang.smartrefresh.layout.api.RefreshLayout

class ShaltRedeemETFFragment : BaseFragment<FragmentLeverCurrentEntrustBinding>() {

    private val views = mutableMapOf<Int, View>()

    override fun clearViews() {
        views.clear()
    }

    override fun getViewModel() = null

    override fun getLayoutRes() = R.layout.fragment_lever_current_entrust

    companion object {
        /**
         * The type is stored under "mType", which typeArg reads lazily; an instance built without
         * create has a null typeArg.
         */
        fun create(type: Int): ShaltRedeemETFFragment {
            val instance = ShaltRedeemETFFragment()
            val arguments = Bundle()
            arguments.putInt("mType", type)
            instance.arguments = arguments
            return instance
        }
    }

    private var pageNum = 1
    var startTime = 0L
    var endTime = 0L
    private val typeArg by lazy { arguments?.getInt("mType") }

    override fun onDestroyView() {
        super.onDestroyView()
        clearViews()
    }

    // Step back to the previous page when a request fails
    override fun handleError(code: String?, message: HttpResult?, url: String?, context: Context?) {
        // Page 1 is the floor, so pageNum never goes below 1; for example, a failed load of page 3
        // leaves pageNum at 2.
        if (pageNum == 1) pageNum = 1 else pageNum--
        super.handleError(code, message, url, context)
    }

    override fun initData() {
        binding.refreshLayout.setOnRefreshListener { onRefresh(it) }
        binding.refreshLayout.setOnLoadMoreListener { onLoadMore(it) }
        loadData()
    }

    override fun initListener() {
        etfViewModel.pageCount.observe(this) {
            // For example, a pageCount of 0 matches a type argument of 1.
            if (typeArg != null && typeArg == it + 1) {
                popup.showPopupWindow()
            }
        }
    }

    private val adapter by lazy { ExplainRedemptiveETFAdapter() }

    override fun initView() {
        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        setLoadSuccessView(binding.recyclerView)
        binding.recyclerView.adapter = adapter
    }

    private val etfViewModel by lazy {
        // The cast fails unless the host is PurchaseRedemptionETFActivity; scoping the view model
        // to that activity gives this fragment the activity's selectedId and pageCount.
        ViewModelProvider((context as PurchaseRedemptionETFActivity), ViewModelProvider.NewInstanceFactory()).get(
            ETFIndexViewModel::class.java
        )
    }

    private val popup by lazy {
        // Today's date is split into year, month and day, which the popup uses as its starting
        // values.
        val timeList = DateUtils.formatNow("yyyy/MM/dd").split("/")
        PopupContractDateSelect(
            requireContext(),
            timeList[0].toInt(),
            timeList[1].toInt(),
            timeList[2].toInt()
        ).setSelectListener(object : PopupContractDateSelect.DateSelectListener {
            @SuppressLint("SetTextI18n")
            override fun onDateSelected(start: String, end: String) {
                // The range runs from the start day's midnight through 23:59:59 of the end day, so
                // the whole end day is included; slashes become dashes before parsing.
                startTime = DateUtils.parseMillis("${start.replace("/", "-")} 00:00:00")
                endTime = DateUtils.parseMillis("${end.replace("/", "-")} 23:59:59")
                pageNum = 1
                loadData()
            }
        })
    }

    private fun onRefresh(it: RefreshLayout) {
        pageNum = 1
        loadData()
    }

    private fun onLoadMore(it: RefreshLayout) {
        pageNum++
        loadData()
    }

    private fun loadData() {
        etfViewModel.getBuyOrRedeemList(
            etfViewModel.selectedId.value, typeArg, pageNum, startTime, endTime
        ).observe(this) {
            if (pageNum == 1) adapter.setList(it.records) else adapter.addData(it.records)
            // itemCount covers the whole list, so this branch runs only when nothing at all is
            // shown, not when a later page comes back empty.
            if (adapter.itemCount == 0) {
                pageNum = if (pageNum == 1) 1 else pageNum - 1
                getLoadService()?.showCallback(NotListCallback::class.java)
            } else {
                getLoadService()?.showSuccess()
            }
            binding.refreshLayout.finishLoadMore()
            binding.refreshLayout.finishRefresh()
            // Load-more stays off while the list is empty, so only a refresh or a new date range
            // can fetch again.
            binding.refreshLayout.setEnableLoadMore(adapter.itemCount != 0)
        }
    }
}
