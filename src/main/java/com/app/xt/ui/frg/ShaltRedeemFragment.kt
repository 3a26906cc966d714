/*
 * Shows a paged list of purchase and redemption records, filtered by an integer type passed in
 * through the arguments. initData4 wires pull-to-refresh and load-more, then starts the first
 * load. loadData requests the current page for the shared view model's selected market, and its
 * observer replaces or appends rows and then switches between the empty and success views. The
 * page counter is shared by the listeners, the observer and handleError.
 */
package com.app.xt.ui.frg

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.app.xt.R
import com.app.xt.adapter.ExplainRedemptiveAdapter
import com.app.xt.call.NotListCallback
import com.app.xt.databinding.FragmentLeverCurrentEntrustBinding
import com.app.xt.ui.act.PurchaseRedemptionActivity
import com.app.xt.vm.TradeViewModel
import com.app.xtlib.base.frg.BaseFragment
import app.util.HttpResult

/**
 * 申购赎回列表的fragment
 */
class ShaltRedeemFragment : BaseFragment<FragmentLeverCurrentEntrustBinding>() {
    private val viewsById: MutableMap<Int, View> = mutableMapOf()
    var page = 1


    companion object {
        /**
         * Stores the type in the arguments bundle, so it is still available when the system
         * recreates the fragment; mType reads it back lazily.
         */
        fun newInstance(mType: Int): ShaltRedeemFragment {
            val f = ShaltRedeemFragment()
            val b = Bundle()
            b.putInt("mType", mType)
            f.arguments = b
            return f
        }
    }


    override fun getLayoutRes(): Int = R.layout.fragment_lever_current_entrust

    override fun getViewModel(): Nothing? = null

    private val mType: Int? by lazy {
        arguments?.getInt("mType")
    }

    private val adapter: ExplainRedemptiveAdapter by lazy {
        ExplainRedemptiveAdapter()
    }

    // 与宿主Activity共用同一个TradeViewModel
    private val mViewModel: TradeViewModel by lazy {
        // Requires the host to be PurchaseRedemptionActivity, since any other host makes this cast
        // throw.
        val activity = context as PurchaseRedemptionActivity
        ViewModelProvider(activity, ViewModelProvider.NewInstanceFactory()).get(TradeViewModel::class.java)
    }

    override fun initListener() {
    }

    override fun handleError(code: String?, message: HttpResult?, url: String?, context: Context?) {
        super.handleError(code, message, url, context)
        // 请求失败时回退页码
        page = if (page == 1) 1 else page - 1
    }

    override fun onDestroyView() {
        super.onDestroyView()
        clearViews()
    }

    override fun clearViews() {
        viewsById.clear()
    }

    override fun initView3() {
        //加载界面设置
        mBinding.recyclerView.apply {
            layoutManager = LinearLayoutManager(requireContext())
            setLoadSuccessView(this)
            adapter = this@ShaltRedeemFragment.adapter
        }
    }

    override fun initData4() {
        mBinding.refreshLayout.apply {
            setOnRefreshListener { _ ->
                page = 1
                loadData()
            }
            // The page is advanced before the request so that loadData asks for the next page, and
            // a failed request is rolled back in handleError.
            setOnLoadMoreListener { _ ->
                page++
                loadData()
            }
        }
        loadData()
    }

    /**
     * 按当前页码和类型加载列表
     */
    private fun loadData() {
        val postType = mType
        // The observer reads page when the result arrives, so page 1 replaces the list and any
        // later page appends to it.
        mViewModel.getBuyOrRedeemList(market = mViewModel.selectedMarket, current = page, type = postType)
            .observe(this) {
                if (page == 1) {
                    adapter.setList(it?.records)
                } else {
                    adapter.addData(it?.records.orEmpty())
                }
                // Counts every loaded row, not just this page, so the empty view only appears when
                // the whole list is empty.
                val total = adapter.itemCount
                if (total == 0) {
                    if (page == 1)
                        page = 1
                    else {
                        page--
                    }
                    getLoadService()?.showCallback(NotListCallback::class.java)
                } else
                    getLoadService()?.showSuccess()

                mBinding.refreshLayout.apply {
                    finishLoadMore()
                    finishRefresh()
                    // Load-more is offered only while the list has rows.
                    setEnableLoadMore(total != 0)
                }
            }
    }

}
