/*
 * Shows the newest-search list from an activity-scoped SearchViewModel, opening an item on row tap
 * and toggling its collected state on a child tap. initData4 observes newestItems, refills
 * newestList and hands it to the adapter. It also moves the load service between an empty-state
 * view showing the no_history text and the success view. Collect toggles require login, always use
 * the market endpoint, and post C_COL_MARKET before redrawing the row.
 */
package com.app.xt.search.ui

import android.view.ViewGroup
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import app.util.showToast
import app.util.startActivityFromFragment
import com.app.xt.App
import com.app.xt.R
import com.app.xt.call.NotListCallback
import com.app.xt.data.SearchItemBean
import com.app.xt.databinding.FragmentSearchHotBinding
import com.app.xt.search.adapter.SearchNewestAdapter
import com.app.xt.search.viewmodel.SearchViewModel
import com.app.xt.ui.act.login.LoginActivity
import com.app.xtlib.base.RxBusData
import com.app.xtlib.base.frg.BaseFragment
import com.app.xtlib.util.RxBus

class SearchNewestFragment: BaseFragment<FragmentSearchHotBinding>() {
    override fun getViewModel(): Nothing? {
        return null
    }

    override fun getLayoutRes(): Int {
        return R.layout.fragment_search_hot
    }


    override fun initView3() {
        binding.recyclerView.apply {
            setLoadSuccessView(this)
            layoutManager = LinearLayoutManager(context)

            adapter = mAdapter
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()

    }

    override fun initListener() {

    }

    private val mAdapter: SearchNewestAdapter by lazy {
        SearchNewestAdapter(mViewModel.symbolList).apply {
            setOnItemClickListener { adapter, _, position ->
                val item = adapter.getItem(position) as SearchItemBean
                mViewModel.onItemClick(item,requireActivity(), 0,item.type.toString())

            }
            // Any child view tap is a collect toggle; a null ifCollection counts as not collected,
            // so the tap adds the item.
            setOnItemChildClickListener { _, _, position ->
                val item = newestList[position]

                if (App.userInfo.isLogin) {
                    val isOptional = item.ifCollection == true
                    mViewModel.collectUserMarket(
                        item.market,
                        isOptional
                    )
                        .observe(viewLifecycleOwner) {
                            showToast(getString(if (!isOptional) R.string.fav_added_success else R.string.delete_collection_success))
                            RxBus.post(RxBusData.Action.C_COL_MARKET.createRxBusData())
                            this.notifyItemChanged(
                                position
                            )
                        }

                } else {
                    this@SearchNewestFragment.startActivityFromFragment(LoginActivity::class)
                }
            }

        }
    }

    private val mViewModel: SearchViewModel by lazy {
        ViewModelProvider(requireActivity(), ViewModelProvider.NewInstanceFactory()).get(
            SearchViewModel::class.java
        )
    }
    /**
     * Holds the latest emission; child-click positions index into it, so it must stay the list
     * passed to the adapter.
     */
    private val newestList = ArrayList<SearchItemBean>()
    override fun initData4() {
        val newestData = mViewModel.newestItems
        // Each emission fully replaces newestList, and a non-empty one switches the load service
        // to its success view.
        newestData.observe(this) {
            newestList.clear()
            newestList.addAll(it)
            mAdapter.setList(newestList)
            if (newestList.isNotEmpty()) {
                getLoadService()?.showSuccess()
            }
        }


        // Checked once, right after the observer is registered, so it reflects the adapter at that
        // moment; a later non-empty emission still reaches showSuccess in the observer.
        if (mAdapter.itemCount == 0) {
            getLoadService()?.setCallBack(emptyCallbackClass) { _, view ->
                val vg = view as ViewGroup
                // The empty-state layout must hold a TextView as its second child, or this cast
                // fails.
                val tv = vg.getChildAt(1) as TextView
                tv.text = context?.getString(R.string.no_history)
            }
            emptyCallbackClass = NotListCallback::class.java
            getLoadService()?.showCallback(emptyCallbackClass)
        } else {

            getLoadService()?.showSuccess()
        }

    }

    var emptyCallbackClass = NotListCallback::class.java
}
