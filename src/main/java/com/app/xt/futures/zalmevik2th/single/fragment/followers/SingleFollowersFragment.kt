/*
 * Shows a paged list of followers, with the self flag and account id set through newInstance
 * arguments and read lazily. Each request goes through the view model: the own-followers call when
 * self, otherwise the call for the given account id. The isLoadMore flag, set by the load-more
 * listener and cleared by reloadFirstPage, decides both the paging cursor and whether results are
 * appended or replace the list. Removing a follower first asks for confirmation, then refreshes
 * the first page and, after a delay, the host activity.
 */
package com.app.xt.futures.zalmevik2th.single.fragment.followers

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import androidx.recyclerview.widget.LinearLayoutManager
import app.ui.extensions.setVisibleOrGone
import app.util.showToast
import com.app.xt.futures.R
import com.app.xt.futures.zalmevik2th.single.SingleActivity
import com.app.xt.futures.databinding.FrgSingleFollowersBinding
import com.app.xt.futures.documentary.data.LeaderFollowerPageResp
import com.app.xt.uikit.popup.CenterPopupCustom
import com.app.xtlib.base.frg.BaseFragment
import org.koin.androidx.viewmodel.ext.android.viewModel

class SingleFollowersFragment : BaseFragment<FrgSingleFollowersBinding>() {

    companion object Factory {
        fun newInstance(isTraderSelf: Boolean, accountId: String?): SingleFollowersFragment = SingleFollowersFragment().apply {
            arguments = Bundle().apply {
                // The self flag is saved under the key "info", which isTraderSelf reads back. If
                // arguments are missing, it defaults to false.
                putBoolean("info", isTraderSelf)
                putString("accountId", accountId)
            }
        }
    }

    private val mAccountId: String? by lazy { arguments?.getString("accountId") }
    private val mViewModel: SingleFollowersViewModel by viewModel()
    override fun getViewModel() = mViewModel
    private val isTraderSelf: Boolean by lazy { arguments?.getBoolean("info") ?: false }
    /**
     * getFollowerPage and updateList both read this flag, so it must be set before a request
     * starts.
     */
    private var isLoadMore = false
    /**
     * The adapter is built lazily, on first use in initView3, so the view model and the flag from
     * arguments are ready by then.
     */
    private val mAdapter: SingleFollowersAdapter by lazy {
        SingleFollowersAdapter(mViewModel, isTraderSelf).apply {
            setOnItemChildClickListener { adapter, view, position ->
                val bean = adapter.getItem(position) as LeaderFollowerPageResp.Items
                when (view.id) {
                    R.id.removeTv -> {
                        // The removal request is sent only from the popup's finish listener, after
                        // the user confirms.
                        CenterPopupCustom(requireContext()).apply {
                            updateContent(content = getString(R.string.zalmevik_remove_follower_content))
                            setFinishListener {
                                mViewModel.removeFollowerLeader(bean.accountId)
                                    .observe(this@SingleFollowersFragment) {
                                        showToast(getString(R.string.oper_ok))
                                        reloadFirstPage()
                                        // The host reload runs 500 ms after the list refresh
                                        // starts. If the fragment is detached by then, activity is
                                        // null and the reload is skipped.
                                        Handler(Looper.getMainLooper()).postDelayed({
                                            (activity as SingleActivity?)?.reload()
                                        }, 500)
                                    }
                            }
                        }.showPopupWindow()
                    }
                }
            }
        }
    }

    // When loading more, continue from the page id of the last loaded item
    private fun getFollowerPage() {
        if (isTraderSelf) {
            // The pageId of the last loaded item is used as the cursor only when appending to a
            // non-empty list; otherwise null asks for the first page.
            mViewModel.singleLeaderFollowerPage(if (mAdapter.itemCount != 0 && isLoadMore) mAdapter.data.last().pageId else null)
                .observe(this) {
                    updateList(it)
                }
        } else {
            mViewModel.leaderFollowerPage(
                mAccountId,
                if (mAdapter.itemCount != 0 && isLoadMore) mAdapter.data.last().pageId else null
            )
                .observe(this) {
                    updateList(it)
                }
        }
    }

    fun reloadFirstPage() {
        isLoadMore = false
        getFollowerPage()
    }

    /**
     * When loading more, the new items are appended; otherwise the whole list is replaced with
     * this page.
     */
    private fun updateList(it: LeaderFollowerPageResp) {
        if (isLoadMore) {
            mAdapter.addData(it.items)
        } else {
            mAdapter.setList(it.items)
        }
        // If the list is empty after the update, the no-data layout is shown in place of the
        // recycler view.
        val hasData = mAdapter.data.isNotEmpty()
        mBinding.rev.setVisibleOrGone(hasData)
        mBinding.noDataLayout.setVisibleOrGone(!hasData)
        mBinding.refresh.run {
            // Load more stays enabled only while the response reports hasNext, which ends paging
            // after the last page.
            finishLoadMore()
            setEnableLoadMore(it.hasNext)
        }
    }


    override fun getLayoutId(): Int = R.layout.frg_single_followers

    override fun initView3() = mBinding.rev.run {
        layoutManager = LinearLayoutManager(requireContext())
        adapter = mAdapter
    }

    override fun initData4() {
        // The first load always replaces the list, whatever state isLoadMore is in.
        reloadFirstPage()
    }

    override fun initListener() {
        mBinding.refresh.run {
            setOnLoadMoreListener {
                isLoadMore = true
                getFollowerPage()
            }
        }
    }

}
