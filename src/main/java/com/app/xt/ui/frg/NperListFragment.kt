/*
 * Shows one page of vote history from the activity-scoped CommonViewModel, chosen by the pageIndex
 * passed to newInstance. initData loads that page's coin list into the adapter. An empty list
 * switches the load service to the NotListCallback view. initView writes the page's begin and end
 * dates into the header, and tapping a row's coin text opens the coin introduction screen.
 */
package com.app.xt.ui.frg

import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.app.xt.R
import com.app.xt.adapter.NperItemAdapter
import com.app.xt.call.NotListCallback
import com.app.xt.data.resp.HistoryVoteRecordResp
import com.app.xt.databinding.FragmentNperListBinding
import com.app.xt.ui.act.CoinIntroduceActivity
import com.app.xt.vm.CommonViewModel
import com.app.xtlib.base.act.BaseActivity
import com.app.xtlib.base.frg.BaseFragment
import app.format.DateUtils
import app.util.go
import app.util.gone
import app.util.setClickListenerWithDelay
import app.util.showToast
import java.text.SimpleDateFormat

class NperListFragment : BaseFragment<FragmentNperListBinding>() {

    override fun initData() {
        // A null history value or a null list leaves the adapter empty, which leads to the no-list
        // state below.
        mAdapter.setList(mViewModel.voteHistory.value?.get(pageIndex?:0)?.voteCoinHistoryList)
        if (mAdapter.itemCount>0){
            getLoadService()?.showSuccess()
        }else{
            getLoadService()?.showCallback(NotListCallback::class.java)
        }
    }

    override fun initView() {
        mBinding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        setLoadSuccessView(mBinding.recyclerView)
        mBinding.recyclerView.adapter = mAdapter
        // Dates are stored as millisecond strings. A value that does not parse to a Long is passed
        // to the string as null. If the lookup throws, the exception text is shown as a toast
        // instead.
        try {
            mBinding.textView.text = getString(R.string.x2055,mViewModel.voteHistory.value?.get(pageIndex?:0)?.beginDate?.toLongOrNull()?.let {
                DateUtils.formatMillis(it, SimpleDateFormat("yyyy/MM/dd"))
            },mViewModel.voteHistory.value?.get(pageIndex?:0)?.endDate?.toLongOrNull()?.let{
                DateUtils.formatMillis(it, SimpleDateFormat("yyyy/MM/dd"))
            })
        }catch (e :Exception){
            showToast(e.toString())
        }

        mBinding.imageView.setClickListenerWithDelay {
            // Only hides the header panel; nothing shows it again in this fragment.
            mBinding.relativeLayout.gone()
        }
    }

    override fun clearViews() {
        viewCache.clear()
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_nper_list
    }

    override fun onDestroyView() {
        super.onDestroyView()
        clearViews() // 清除视图资源
    }

    override fun initEvents() {

    }

    override fun getViewModel() = null

    private val mViewModel by lazy {
        // This must resolve to the same activity-level instance that holds voteHistory for the
        // pages to find their data.
        ViewModelProvider(context as BaseActivity,ViewModelProvider.NewInstanceFactory()).get(CommonViewModel::class.java)
    }

    private val mAdapter by lazy{
        NperItemAdapter().apply {
            setOnItemChildClickListener { adapter, view, position ->
                val model = adapter.getItem(position) as HistoryVoteRecordResp.VoteCoinHistoryListBean
                when(view.id){
                    R.id.text2 -> this@NperListFragment.go(CoinIntroduceActivity::class){
                        // Passes the clicked coin's name under the key "sellCoin".
                        putExtra("sellCoin",model.coinName)
                    }
                }
            }
        }
    }
    private val pageIndex by lazy{
        // getInt yields 0 when the key is absent. The value is null only when there are no
        // arguments, which the callers then map to 0.
        arguments?.getInt("pageIndex")
    }
    companion object {
        fun newInstance(pageIndex: Int) = NperListFragment().apply{
            arguments = Bundle().apply {
                putInt("pageIndex",pageIndex)
            }
        }
    }
}
