/*
 * Shows one of three lists picked by the "type" argument: two referral logs (getReferralLogList
 * with true or false), each paged by the id of its last loaded entry, and an invited-user list
 * paged by page number. All loading runs in onResume. The load-more listener sets loadMore and
 * then calls onResume itself, so a normal resume reloads from the start while load-more appends.
 * Each result either replaces or extends the matching adapter's data. updateEmptyState then
 * switches between the list and the no-data layout and enables paging based on the new item count.
 */
package com.app.xt.ui.frg.mine

import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import app.ui.extensions.setVisibleOrGone
import com.app.xt.App
import com.app.xt.R
import com.app.xt.adapter.SuperAdapter
import com.app.xt.adapter.InvitedUserAdapter
import com.app.xt.data.resp.ReferralLogListResp
import com.app.xt.databinding.FragmentSuperProfitBinding
import com.app.xt.vm.CommonViewModel
import com.app.xtlib.base.act.BaseActivity
import com.app.xtlib.base.frg.BaseFragment

class SuperProfitFragment : BaseFragment<FragmentSuperProfitBinding>() {

    /**
     * Next page to request for type 2. It is reset to 1 on a fresh load and raised after every
     * result, so after page 1 arrives it holds 2, even when that page came back empty.
     */
    var page: Int = 1

    // Set by the load-more callback so the next load appends instead of reloading the list.
    private var loadMore = false

    private val mViewModel by lazy {
        // Scoped to the hosting activity, so the host must be a BaseActivity or this cast fails.
        ViewModelProvider(context as BaseActivity, ViewModelProvider.NewInstanceFactory())[CommonViewModel::class.java]
    }

    companion object {
        fun newInstance(type: Int): SuperProfitFragment {
            return SuperProfitFragment().apply {
                arguments = Bundle().apply { putInt("type", type) }
            }
        }
    }

    private val type: Int? by lazy {
        // Null only when no arguments were set; then onResume matches no branch, while initView3
        // falls through to the invited-user adapter.
        arguments?.getInt("type")
    }

    /**
     * With zero items the no-data layout shows and load-more is disabled, so paging cannot start
     * from an empty list.
     */
    private fun updateEmptyState(dataCount: Int) {
        mBinding.recyclerViewBill.setVisibleOrGone(dataCount > 0)
        mBinding.noDataLayout.setVisibleOrGone(dataCount == 0)
        mBinding.refreshLayout.setEnableLoadMore(dataCount > 0)
    }

    private val mAdapter1 by lazy { SuperAdapter(0) }
    private val mAdapter2 by lazy { SuperAdapter(1) }
    private val mAdapter3 by lazy { InvitedUserAdapter() }

    override fun getLayoutRes(): Int = R.layout.fragment_super_profit

    override fun onResume() {
        super.onResume()
        // The flag is read and cleared before the login check, so a load-more that is skipped does
        // not turn the next resume into an append.
        val more = loadMore
        loadMore = false
        if (!App.userInfo.isLogin) return

        when (type) {
            0 -> {
                // Id of the last loaded entry, used as the paging cursor
                val since: String? =
                    if (more && mAdapter1.data.size > 0) (mAdapter1.data.last() as ReferralLogListResp).id else null
                // A null cursor means a fresh load, which replaces the list; later loads append
                // after the last entry.
                mViewModel.getReferralLogList(true, since).observe(this) {
                    if (since == null) mAdapter1.setList(it)
                    else {
                        mBinding.refreshLayout.finishLoadMore()
                        mAdapter1.addData(it)
                    }
                    updateEmptyState(mAdapter1.itemCount)
                }

            }

            1 -> {
                val since: String? =
                    if (more && mAdapter2.data.size > 0) (mAdapter2.data.last() as ReferralLogListResp).id else null
                mViewModel.getReferralLogList(false, since).observe(this) {
                    if (since == null) mAdapter2.setList(it)
                    else {
                        mBinding.refreshLayout.finishLoadMore()
                        mAdapter2.addData(it)
                    }
                    updateEmptyState(mAdapter2.itemCount)
                }
            }

            2 -> {
                // A plain resume restarts at page 1, so the result goes through setList rather
                // than addData.
                if (!more) page = 1
                mViewModel.getUserInvitedList(page).observe(this) {
                    if (page == 1) mAdapter3.setList(it.items)
                    else {
                        mBinding.refreshLayout.finishLoadMore()
                        mAdapter3.addData(it.items)
                    }
                    page += 1
                    updateEmptyState(mAdapter3.itemCount)
                }
            }
        }

    }

    override fun initListener() {
        mBinding.refreshLayout.setOnLoadMoreListener {
            loadMore = true
            // Reuses the resume path for paging; loadMore is already true when onResume reads it.
            onResume()
        }

    }

    override fun initView3() {
        mBinding.recyclerViewBill.run {
            layoutManager = LinearLayoutManager(requireContext())
            // The adapter is fixed once here from type, so onResume must fill the same adapter
            // that is attached.
            adapter =
                when (type) {
                    0 -> mAdapter1
                    1 -> mAdapter2
                    else -> mAdapter3
                }
        }
    }

    override fun getViewModel(): CommonViewModel {
        return mViewModel
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
