/*
 * Shows a list screen of referral leaderboard entries from CommonViewModel. initView sets up the
 * title and a vertical RecyclerView backed by SuperListAdapter. initData observes the LiveData
 * from getReferLeaderBoard, replaces the adapter contents on each emission, and switches the page
 * between an empty-list view and the content.
 */
package com.app.xt.ui.act.mine

import androidx.recyclerview.widget.LinearLayoutManager
import com.app.xt.BR
import com.app.xt.R
import com.app.xt.adapter.SuperListAdapter
import com.app.xt.call.NotListCallback2
import com.app.xt.databinding.ActivitySuperListBinding
import com.app.xt.vm.CommonViewModel
import com.app.xtlib.base.act.BaseVMActivity
import org.koin.androidx.viewmodel.ext.android.getViewModel
import app.util.setClickListenerWithDelay

class SuperListActivity : BaseVMActivity<ActivitySuperListBinding>() {
    override fun getLayoutId(): Int {
        return R.layout.activity_super_list
    }

    private val viewModel: CommonViewModel by lazy {
        this.getViewModel(CommonViewModel::class, null, null)
    }

    override fun provideViewModel(): CommonViewModel = viewModel

    override fun initEvents() {
        mBinding.appBar.backIcon.setClickListenerWithDelay {
            finish()
        }
    }

    private val mAdapter: SuperListAdapter by lazy {
        SuperListAdapter()
    }

    override fun initView() {
        // Removes every '>' from the string resource, so a label like "Partners >" becomes
        // "Partners " before it is used as both the label and the bound header title.
        val title = getString(R.string.super_partner_list).replace(">", "")
        mBinding.titleLabel.text = title
        mBinding.setVariable(BR.headTitle, title)
        val listView = mBinding.listView
        listView.layoutManager = LinearLayoutManager(this)
        addRepeatItemDecoration(listView)
        listView.adapter = mAdapter


    }

    override fun initData() {
        viewModel.getReferLeaderBoard().observe(this) { lists ->
            mAdapter.setList(lists)
            // Checked after setList, so the state matches the list just delivered. If loadService
            // is null, neither the empty view nor the content state is shown.
            if (mAdapter.itemCount == 0) {
                loadService?.showCallback(NotListCallback2::class.java)
            } else {
                loadService?.showSuccess()
            }
        }
    }
}
