/*
 * Shows the futures search results in a list and lets the user open an entry or toggle whether it
 * is collected. Results come from the activity-scoped SearchViewModel's marginCollectionItems
 * LiveData. Each emission is copied into futuresList and handed to the adapter, and the load
 * service switches between the list and an empty-state view. Taps on a row's collect icon call
 * collectContract, broadcast an RxBus event and redraw that row. A logged-out user is sent to
 * LoginActivity instead.
 */
package com.app.xt.search.ui

import android.view.ViewGroup
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.app.xt.App
import com.app.xt.R
import com.app.xt.call.NotListCallback
import com.app.xt.data.SearchItemBean
import com.app.xt.databinding.FragmentFuturesBinding
import com.app.xt.search.adapter.SearchListAdapter
import com.app.xt.search.viewmodel.SearchViewModel
import com.app.xt.ui.act.login.LoginActivity
import com.app.xtlib.base.RxBusData
import com.app.xtlib.base.frg.BaseFragment
import com.app.xtlib.util.RxBus
import app.util.showToast
import app.util.startActivityFromFragment

/** 合约 */

class FuturesFragment : BaseFragment<FragmentFuturesBinding>() {

    /**
     * The click listener reads items from this list by adapter position, so it must hold the same
     * items in the same order as the adapter.
     */
    private var futuresList: ArrayList<SearchItemBean> = ArrayList()
    private val adapterInstance: SearchListAdapter by lazy {
        SearchListAdapter(searchViewModel.symbolList, 1).also { adapter ->
            //点击
            adapter.setOnItemChildClickListener { _, view, position ->
                val item = futuresList[position]
                when (view.id) {
                    R.id.tvContentA -> {
                        searchViewModel.onItemClick(item,requireActivity(),1,"${item.type}")
                    }
                    R.id.ivIsCollect -> {
                        // ALL_COIN rows never reach the collect call, so tapping their icon does
                        // nothing.
                        if (item.type == "ALL_COIN"){
                            return@setOnItemChildClickListener
                        }
                        if (App.userInfo.isLogin){
                            // A null flag counts as not collected. For example, null or false
                            // makes the tap an add, and true makes it a removal.
                            val isOptional = item.ifCollection == true
                            // The result is observed on viewLifecycleOwner, so the callback stops
                            // once the view is destroyed. The !! throws if type or market is null.
                            searchViewModel.collectContract(item.type!!, item.market!!, isOptional).observe(viewLifecycleOwner) {
                                // If isOptional is false, this shows collect_add_success; if it is
                                // true, it shows delete_collection_success.
                                showToast(getString(if(!isOptional) R.string.collect_add_success else R.string.delete_collection_success))
                                // The event is posted to RxBus so that other subscribers to
                                // C_COL_MARKET_CONTRACT can react to the changed collection.
                                val rxBusData = RxBusData.Action.C_COL_MARKET_CONTRACT.createRxBusData()
                                RxBus.instance.post(rxBusData)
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

    /**
     * The ViewModel is scoped to the activity, so other fragments that use the same provider get
     * this same instance and its data. Because it is lazy, requireActivity runs only on first use.
     */
    private val searchViewModel by lazy {
        ViewModelProvider(requireActivity(),ViewModelProvider.NewInstanceFactory())[SearchViewModel::class.java]
    }

    override fun getViewModel(): Nothing? = null

    override fun getLayoutRes(): Int  = R.layout.fragment_futures

    override fun initData4() {
        // Each emission replaces the whole list, so an empty emission leads to the no-data view.
        searchViewModel.marginCollectionItems.observe(this) {
            futuresList.clear()
            futuresList.addAll(it)
            adapterInstance.setList(futuresList)
            //暂无数据
            if (adapterInstance.itemCount == 0) {
                // The customizer treats the empty view as a ViewGroup and writes no_data into its
                // child at index 1. The casts throw if that layout is different.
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
            // The adapter is attached here, so this must run before data arrives for setList to
            // update a visible list.
            setLoadSuccessView(this)
            layoutManager = LinearLayoutManager(context)
            adapter = adapterInstance
        }
    }

    var emptyCallbackClass: Class<NotListCallback> = NotListCallback::class.java

    override fun initListener() = Unit

}
