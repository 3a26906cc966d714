/*
 * Shows the margin search results and handles taps that open an entry or toggle its collected
 * state. The list is fed from marginTickerItems on the SearchViewModel shared through the host
 * activity. Every update is copied into marginList, set on the adapter, and shown either as the
 * list or as the NotListCallback empty view. A collect tap by a logged-in user calls
 * collectUserMarket, broadcasts C_COL_MARKET, flips the item's flag and redraws the row. Otherwise
 * it opens LoginActivity.
 */
package com.app.xt.search.ui

import android.view.ViewGroup
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.SimpleItemAnimator
import com.app.xt.App
import com.app.xt.R
import com.app.xt.call.NotListCallback
import com.app.xt.data.SearchItemBean
import com.app.xt.databinding.FragmentMarginBinding
import com.app.xt.search.adapter.SearchListAdapter
import com.app.xt.search.viewmodel.SearchViewModel
import com.app.xt.ui.act.login.LoginActivity
import com.app.xtlib.base.RxBusData
import com.app.xtlib.base.frg.BaseFragment
import com.app.xtlib.util.RxBus
import app.util.showToast
import app.util.startActivityFromFragment

/** 杠杆 */
class MarginFragment : BaseFragment<FragmentMarginBinding>() {

    /**
     * This list is indexed by the click position, so it has to mirror the adapter's contents after
     * each setList.
     */
    private var marginList: ArrayList<SearchItemBean> = ArrayList()
    private val adapterInstance: SearchListAdapter by lazy {
        SearchListAdapter(searchViewModel.symbolList, 1).also { adapter ->
            //点击
            adapter.setOnItemChildClickListener { _, view, position ->
                val item = marginList[position]
                when (view.id) {
                    R.id.tvContentA -> {
                        searchViewModel.onItemClick(item,requireActivity(),1,"${item.type}")
                    }
                    R.id.ivIsCollect -> {
                        if (App.userInfo.isLogin){
                            // If ifCollection is true, the tap removes the item; if it is false or
                            // null, the tap adds it.
                            val isOptional = item.ifCollection == true
                            // market is passed as-is, even when null. The observer is tied to the
                            // view lifecycle.
                            searchViewModel.collectUserMarket(item.market, isOptional).observe(viewLifecycleOwner) {
                                // For example, if isOptional is false, the toast reads
                                // collect_add_success.
                                showToast(getString(if(!isOptional) R.string.collect_add_success else R.string.delete_collection_success))
                                val rxBusData = RxBusData.Action.C_COL_MARKET.createRxBusData()
                                RxBus.instance.post(rxBusData)
                                // The local flag is flipped after success, so the row redrawn by
                                // notifyItemChanged reflects the new state without a reload.
                                item.ifCollection = !isOptional
                                adapter.notifyItemChanged(position)
                            }
                        }else{
                            startActivityFromFragment(LoginActivity::class)
                        }
                    }
                }
            }
        }
    }

    private val searchViewModel by lazy {
        // The ViewModel is shared at activity scope with other fragments and is created lazily on
        // first access.
        ViewModelProvider(requireActivity(),ViewModelProvider.NewInstanceFactory())[SearchViewModel::class.java]
    }

    override fun getViewModel(): Nothing? = null

    override fun getLayoutRes(): Int  = R.layout.fragment_margin

    override fun initData4() {
        // Each emission clears the list and refills it, and an empty result switches to the
        // empty-state callback.
        searchViewModel.marginTickerItems.observe(this) {
            marginList.clear()
            marginList.addAll(it)
            adapterInstance.setList(marginList)
            //暂无数据
            if (adapterInstance.itemCount == 0) {
                // The customizer sets the empty view's second child, cast to TextView, to no_data.
                // A different layout would throw here.
                getLoadService()?.setCallBack(emptyCallbackClass) { _, view -> ((view as ViewGroup).getChildAt(1) as TextView).text = context?.getString(R.string.no_data) }
                emptyCallbackClass = NotListCallback::class.java
                getLoadService()?.showCallback(emptyCallbackClass)
            } else {
                getLoadService()?.showSuccess()
            }
        }
    }


    override fun initView3() {
        with(binding.recyclerView){
            setLoadSuccessView(this)
            layoutManager = LinearLayoutManager(context)
            // The cast below assumes the default item animator, which is a SimpleItemAnimator. A
            // custom animator of another type would throw.
            adapter = adapterInstance
            //取消刷新的闪烁
            (binding.recyclerView.itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
        }
    }

    var emptyCallbackClass: Class<NotListCallback> = NotListCallback::class.java

    override fun initListener() = Unit

}
