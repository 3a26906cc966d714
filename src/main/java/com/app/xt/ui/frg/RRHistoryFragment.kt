/*
 * Shows a paged recharge or withdrawal history whose kind comes from the mType argument.
 * Pull-to-refresh and load-more share one page counter. Each load asks the activity-scoped
 * AssetsViewModel for that page, and handlePage replaces or appends rows, then switches the load
 * view between the empty callback and success. Tapping a row opens BillDetailsActivity with
 * request code 9, and an OK return triggers autoRefresh. A row's cancel button asks for
 * confirmation in a popup, then cancels the payout, broadcasts RAISE_RELOAD and reloads from page
 * 1.
 */
package com.app.xt.ui.frg

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import app.format.DateUtils
import app.util.showToast
import app.util.goForResult
import com.app.xt.adapter.RechargeAndRaiseBillAdapter
import com.app.xt.call.NotListCallback
import com.app.xt.data.resp.RechargeAndRaiseResp
import com.app.xt.spot.R
import com.app.xt.spot.databinding.FragmentRrHistoryBinding
import com.app.xt.ui.act.asset.BillDetailsActivity
import com.app.xt.ui.act.asset.RechargeAndRaiseHistoryActivity
import com.app.xt.uikit.popup.CenterPopupCustom
import com.app.xt.vm.AssetsViewModel
import com.app.xtlib.base.RxBusData
import com.app.xtlib.base.frg.BaseFragment
import com.app.xtlib.util.RxBus
import com.xt.app.network.core.http.PageList
import java.text.SimpleDateFormat

class RRHistoryFragment :
    BaseFragment<FragmentRrHistoryBinding>() {

    /**
     * Null only when arguments is null; a bundle without the key yields 0, and the users below
     * also fall back to 0.
     */
    private val mType: Int? by lazy {
        arguments?.getInt("mType")
    }

    companion object {
        /**
         * Putting the type in the arguments bundle lets mType survive when the system recreates
         * the fragment.
         */
        fun newInstance(type: Int): RRHistoryFragment {
            return RRHistoryFragment().apply {
                arguments = Bundle().also {
                    it.putInt("mType", type)
                }
            }
        }
    }

    /**
     * Page numbers start at 1; refresh, load more, a successful cancel and the failure rollback
     * all change this counter.
     */
    private var page = 1

    override fun getLayoutRes(): Int = R.layout.fragment_rr_history

    /**
     * The view model is scoped to the host activity, so the host must be a
     * RechargeAndRaiseHistoryActivity or the cast fails on first access.
     */
    private val viewModel by lazy {
        ViewModelProvider(
            context as RechargeAndRaiseHistoryActivity, ViewModelProvider.NewInstanceFactory()
        ).get(AssetsViewModel::class.java)
    }

    private val adapter: RechargeAndRaiseBillAdapter by lazy {
        RechargeAndRaiseBillAdapter(mType ?: 0).apply {
            setOnItemChildClickListener { adapter, view, position ->
                if (view.id == R.id.tv_btn_cancel) {
                    // The row is held in a field so the popup's finish listener reads the last row
                    // chosen when it runs.
                    selectedResp = adapter.getItem(position) as RechargeAndRaiseResp
                    CenterPopupCustom(requireContext()).apply {
                        updateContent(
                            null,
                            getString(R.string.personal_center_cancel_raise_title),
                            getString(R.string.personal_center_cancel_raise_content),
                            getString(R.string.submit)
                        )
                        setFinishListener {
                            cancelRaise(
                                selectedResp?.id.toString(),
                                selectedResp?.currency
                            )
                        }
                    }.showPopupWindow()
                }
            }

            setOnItemClickListener { adapter, _, position ->
                (adapter.getItem(position) as RechargeAndRaiseResp).let { item ->
                    goForResult(
                        this@RRHistoryFragment,
                        BillDetailsActivity::class,
                        9
                    ) {
                        // Withdrawals (mType 1) still at status 0 open the details as type 3; for
                        // example, mType 1 with status 2 sends 1, and mType 0 sends 0 whatever the
                        // status.
                        putExtra(
                            "type",
                            if (this@apply.mType == 1 && item.status == 0) 3 else this@apply.mType
                        )
                        // Recharges show amount; any other type shows actualAmount.
                        putExtra(
                            "accountId",
                            if (this@apply.mType == 0) item.amount.toString() else item.actualAmount.toString()
                        )
                        putExtra(
                            "addressid",
                            item.id.toString()
                        )
                        putExtra(
                            "sellCoin",
                            item.currency
                        )
                        // The format has no year, for example 03/14 09:05:07.
                        putExtra(
                            "detail1",
                            DateUtils.formatMillis(
                                item.subTime,
                                SimpleDateFormat("MM/dd HH:mm:ss")
                            )
                        )
                        putExtra("detail2", item.chainName)
                        putExtra(
                            "detail3",
                            getString(
                                when (item.type) {
                                    // Row type 0 is labelled thaw, and every other value is
                                    // labelled release.
                                    0 -> R.string.thaw
                                    else -> R.string.release
                                }
                            )
                        )


                        // Withdrawals show the fee; otherwise confirmations over the required
                        // count, such as 3/12, using inConfigTimes for recharges and
                        // outConfigTimes otherwise.
                        putExtra(
                            "detail4",
                            if (this@apply.mType == 1) item.fees.toString() else "${item.confirmTimes}/${if (this@apply.mType == 0) item.inConfigTimes else item.outConfigTimes}"
                        )
                        // Withdrawals index the state array directly by status; for the others
                        // only status 1 and 2 get their own entry, and every other status shows
                        // entry 7.
                        putExtra(
                            "detail5",
                            if (this@apply.mType == 1) {
                                resources.getStringArray(R.array.wallet_history_state)[item.status]
                            } else when (item.status) {
                                1, 2 -> resources.getStringArray(R.array.wallet_history_state)[item.status]
                                else -> resources.getStringArray(R.array.wallet_history_state)[7]
                            }
                        )
                        putExtra("detail6", item.address)
                        putExtra("detail7", item.addHash)
                        putExtra("detail8", item.blockUrl)
                    }
                }
            }
        }
    }

    private var selectedResp: RechargeAndRaiseResp? = null

    override fun initView3() {
        binding.recyclerViewBill.layoutManager = LinearLayoutManager(requireContext())
        setLoadSuccessView(binding.recyclerViewBill)
        binding.recyclerViewBill.adapter = adapter
    }

    override fun getViewModel(): Nothing? = null

    override fun initData4() {
        loadData()
    }

    override fun initListener() {
        binding.smartRefreshBill.apply {
            setOnRefreshListener {
                onRefresh()
            }
            setOnLoadMoreListener {
                onLoadMore()
            }
        }
    }

    private fun onRefresh() {
        page = 1
        loadData()
    }

    private fun onLoadMore() {
        page += 1
        loadData()
    }

    /**
     * Each call registers a new observer on the returned data; success goes to handlePage and
     * failure to onLoadFailed.
     */
    private fun loadData() {
        // 0 充值 1 提币
        viewModel.getRechargeAndRaiseBill(mType ?: 0, page).observe(this) { it.resolve(::handlePage) { onLoadFailed() } }
    }

    private fun cancelRaise(id: String, coin: String?) {
        viewModel.cancelPayout(id, coin).observe(this) {
            onRaiseSuccess(it)
        }
    }

    /**
     * The response is not read; the toast, the RAISE_RELOAD event and a reload from page 1 follow
     * any emitted result.
     */
    private fun onRaiseSuccess(otherData: Any?) {
        showToast(getString(R.string.close_ok))
        RxBus.post(RxBusData.Action.RAISE_RELOAD.createRxBusData())
        page = 1
        loadData()
    }

    private fun handlePage(pageList: PageList<RechargeAndRaiseResp>) {
        // Page 1 replaces the list, so a refresh drops earlier pages; later pages append, and a
        // null record adds nothing.
        if (page == 1) {
            adapter.setList(pageList.record)
        } else {
            pageList.record?.let {
                adapter.addData(it)
            }
        }
        // This checks the adapter's total rather than this page, so an empty later page keeps the
        // existing rows shown.
        if (adapter.itemCount == 0) {
            getLoadService()?.showCallback(NotListCallback::class.java)
        } else {
            getLoadService()?.showSuccess()
        }
        // Both calls are made because this one handler serves refresh and load more.
        binding.smartRefreshBill.finishRefresh()
        binding.smartRefreshBill.finishLoadMore()
    }

    // Runs from the request's own failed result: getViewModel() is null, so the shared view
    // model's errors reach the host activity's handleError, not this fragment.
    private fun onLoadFailed() {
        // A failed load more keeps the same page so the next attempt requests it again.
        if (page > 1) page -= 1
        binding.smartRefreshBill.finishRefresh()
        binding.smartRefreshBill.finishLoadMore()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only an OK result for request 9 refreshes; autoRefresh fires the refresh listener, which
        // resets page to 1.
        when (resultCode) {
            Activity.RESULT_OK -> when (requestCode) {
                9 -> {
                    binding.smartRefreshBill.autoRefresh()
                }
            }
        }
    }

}
