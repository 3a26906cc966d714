/*
 * Shows a list of launch pad configs that can be pulled to refresh. The list loads when listeners
 * are set up, and a pull to refresh loads it again. Each result marks every item as still running
 * (group 0) or ended (group 1), sorts running items first, and shows an empty-state view when
 * nothing is left. A tap on an item opens its detail screen if the user is logged in, and the
 * login screen if not.
 */
package com.app.xt.ui.act.mine

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.SimpleItemAnimator
import app.util.go
import app.util.setClickListenerWithDelay
import app.util.startActivityFromActivity
import com.app.xt.App
import com.app.xt.BR
import com.app.xt.R
import com.app.xt.adapter.IeoConfigAdapter
import com.app.xt.call.NotListCallback
import com.app.xt.data.resp.IEOConfigResp
import com.app.xt.databinding.ActivityLaunchPadListBinding
import com.app.xt.ui.act.login.LoginActivity
import com.app.xt.vm.CommonViewModel
import com.app.xt.weight.pinndRecyclerView.PinnedHeaderItemDecoration
import com.app.xtlib.base.act.BaseVMActivity
import org.koin.androidx.viewmodel.ext.android.viewModel

class LaunchPadListActivity : BaseVMActivity<ActivityLaunchPadListBinding>() {
    override fun getLayoutId2(): Int {
        return R.layout.activity_launch_pad_list
    }

    val mViewModel: CommonViewModel by viewModel()

    private var itemDecoration: PinnedHeaderItemDecoration? = null

    private val mAdapter by lazy {
        IeoConfigAdapter().apply {
            // The tapped item's id is passed as "launchPadId"; the detail screen reads it under
            // that key.
            setOnItemClickListener { a, _, pos ->
                if (App.userInfo.isLogin) {
                    val item = a.getItem(pos) as IEOConfigResp
                    go(this@LaunchPadListActivity, LaunchPadDetailActivity::class) {
                        putExtra("launchPadId", item.id)
                    }
                } else {
                    startActivityFromActivity(this@LaunchPadListActivity, LoginActivity::class)
                }

            }
        }
    }

    override fun getViewModel(): CommonViewModel {
        return mViewModel
    }

    override fun initListeners() {
        mViewModel.loadIeoConfigList()
    }

    override fun initView2() {
        mBinding.setVariable(BR.title, getString(R.string.launch_pad))
        setLoadSuccessView(mBinding.rvCurrencyList);
        mBinding.rvCurrencyList.layoutManager = LinearLayoutManager(this)
        mBinding.rvCurrencyList.adapter = mAdapter
        // Keeps a reference to the pinned header decoration in itemDecoration.
        mBinding.rvCurrencyList.addItemDecoration(
            PinnedHeaderItemDecoration(
                mBinding.rvCurrencyList.context
            ).also { itemDecoration = it }
        )
        (mBinding.rvCurrencyList.itemAnimator as SimpleItemAnimator).supportsChangeAnimations =
            false;

    }
    // 自定义Comparator
    class GroupComparator<T> : Comparator<IEOConfigResp> {
        override fun compare(o1: IEOConfigResp, o2: IEOConfigResp): Int {
            // Sorts by group in ascending order, so group 0 comes before group 1. sortedWith is
            // stable, so items keep their server order within each group.
            return compareValues(o1.group, o2.group)
        }
    }
    override fun initData2() {
        setClickListenerWithDelay(mBinding.titleLayout.leftImage) {
            finish();
        }
        mBinding.refreshLayout.setOnRefreshListener {
            mViewModel.loadIeoConfigList()
        }
        // Only refresh is enabled, because each result replaces the whole list.
        mBinding.refreshLayout.setEnableLoadMore(false)
        mViewModel.ieoConfigs.observe(this){
            mBinding.refreshLayout.finishRefresh()
            // For example, an item whose end time is still in the future gets group 0 and sorts
            // ahead of items that have ended. An item whose end equals the current millisecond
            // counts as ended.
            it?.forEach { it ->
                if(System.currentTimeMillis() < it.end){
                    it.group = 0
                } else {
                    it.group = 1
                }
            }
            mAdapter.setList(it?.sortedWith(GroupComparator<IEOConfigResp>()))
            // A null or empty result gives an adapter with no items, so the empty-list callback is
            // shown instead of the list.
            if(mAdapter.itemCount == 0){
                loadService?.showCallback(NotListCallback::class.java)
            } else {
                loadService?.showSuccess()
            }
        }
    }

}
