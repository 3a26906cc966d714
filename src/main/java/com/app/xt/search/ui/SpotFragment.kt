/*
 * Shows search results from the activity-scoped SearchViewModel in a RecyclerView and handles taps
 * on each row. initView attaches the lazily built adapter. initData observes marginItems, copies
 * each emission into spotList and switches between the empty callback and the success view. Row
 * clicks index into spotList, so it must match the adapter's rows. A star tap toggles collection
 * when logged in and opens login otherwise.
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
import com.app.xt.databinding.FragmentSpotBinding
import com.app.xt.search.adapter.SearchListAdapter
import com.app.xt.search.viewmodel.SearchViewModel
import com.app.xt.ui.act.login.LoginActivity
import com.app.xtlib.base.RxBusData
import com.app.xtlib.base.frg.BaseFragment
import com.app.xtlib.base.vm.BaseViewModel
import com.app.xtlib.util.RxBus
import app.util.GenericBase
import app.util.EmptyState
import app.util.DataState
import app.util.go
import app.util.showToast

class SpotFragment : BaseFragment<FragmentSpotBinding>() {
    var emptyCallback: Class<NotListCallback> = NotListCallback::class.java
    private val viewModel: SearchViewModel by lazy {
        // Scoped to the activity, so sibling fragments using the same activity and factory share
        // this instance.
        ViewModelProvider(requireActivity(), ViewModelProvider.NewInstanceFactory()).get(SearchViewModel::class.java)
    }
    private var spotList = arrayListOf<SearchItemBean>()
    override fun provideViewModel(): BaseViewModel? {
        return null
    }

    override fun getLayoutRes(): Int = R.layout.fragment_spot

    override fun initListener() {

    }

    private val adapter: SearchListAdapter by lazy {
        val adapter = SearchListAdapter(viewModel.symbolList, 1)
        // Positions are resolved against spotList, so a click relies on initData having filled it
        // in adapter order.
        adapter.setOnItemChildClickListener { _, view, position->
            val searchItemBean = spotList[position]
            when(view.id){
                R.id.cl_item->viewModel.onItemClick(searchItemBean, requireActivity(), 1, searchItemBean.type.toString())
                R.id.ivIsCollect->{
                    // 未登录时跳转登录页
                    var result: GenericBase<out Unit> = if (App.userInfo.isLogin) {
                        var collectionSuccess = false
                        // collectionSuccess holds the state before the tap: it is true only when
                        // ifCollection is true, so null counts as not collected.
                        if (searchItemBean.ifCollection == true) {
                            collectionSuccess = true
                        }
                        // The observer follows this fragment's view lifecycle.
                        viewModel.collectUserMarket(searchItemBean.market, collectionSuccess).observe(viewLifecycleOwner) {
                            // Text follows the pre-tap state: false gives collection_success, true
                            // gives delete_collection_success.
                            showToast(getString(if (!collectionSuccess) R.string.collection_success else R.string.delete_collection_success))
                            RxBus.post(RxBusData.Action.C_COL_MARKET.createRxBusData())
                            adapter.notifyItemChanged(position)
                        }
                        DataState(Unit)
                    } else {
                        EmptyState
                    }
                    // DataState needs nothing more here, while EmptyState opens LoginActivity.
                    when(result){
                        is DataState<*> -> {
                            result.data
                        }
                        EmptyState -> {
                            go(LoginActivity::class)
                        }
                    }
                }
            }
        }
        adapter
    }
    override fun initData() {
        viewModel.marginItems.observe(this){
            // Clearing first keeps spotList identical to the latest emission, so click positions
            // match.
            spotList.clear()
            val items = it
            spotList.addAll(items)
            adapter.setList(spotList)
            if (adapter.itemCount==0){
                getLoadService()?.setCallBack(emptyCallback){ _, view ->
                    val textView1 = view as ViewGroup
                    // Needs the empty layout's child at index 1 to be a TextView, and the cast
                    // throws otherwise.
                    val textView = textView1.getChildAt(1) as TextView
                    textView.setText(context?.getString(R.string.error_bg_tips_1))
                }
                emptyCallback = NotListCallback::class.java
                getLoadService()?.showCallback(emptyCallback)
            }else{
                getLoadService()?.showSuccess()
            }

        }
    }

    override fun initView() {
        val recyclerView = binding.recyclerView
        setLoadSuccessView(recyclerView)
        recyclerView.layoutManager = LinearLayoutManager(recyclerView.context)
        recyclerView.adapter = adapter
        (binding.recyclerView.itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
    }


}
