/*
 * Shows the current user's bill records in a pull-to-refresh list. initView2 sets the title,
 * registers the list as the load-success view, shows the empty-list state and attaches the
 * adapter. initListeners starts an automatic refresh. That refresh loads data only if initEvents
 * has already installed its listener, which fetches bills through CommonViewModel.
 */
package com.app.xt.ui.act.mine

import androidx.recyclerview.widget.LinearLayoutManager
import com.app.xt.BR
import com.app.xt.R
import com.app.xt.call.NotListCallback
import com.app.xt.databinding.ActivityExperienceRecordBinding
import com.app.xt.vm.CommonViewModel
import com.app.xtlib.base.act.BaseVMActivity
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.util.setClickListenerWithDelay

class ExperienceRecordActivity : BaseVMActivity<ActivityExperienceRecordBinding>() {

    private val mAdapter by lazy { ExperienceRecordAdapter() }
    private val commonViewModel: CommonViewModel by viewModel()

    override fun initEvents() {

        mBinding.appBar.backIcon.setClickListenerWithDelay { finish() }

        mBinding.refreshLayout.setOnRefreshListener {

            // Each refresh asks for the bills again and observes the result with this activity as
            // lifecycle owner.
            commonViewModel.getBillByUser().observe(this) { dataList ->
                mBinding.refreshLayout.finishRefresh()
                mAdapter.setList(dataList)
                // The adapter's item count after setList picks the state, so an empty result list
                // shows NotListCallback.
                if (mAdapter.itemCount > 0) {
                    loadService?.showSuccess()
                } else {
                    loadService?.showCallback(NotListCallback::class.java)
                }
            }
        }


    }

    override fun initListeners() {
        mBinding.refreshLayout.autoRefresh()
    }

    override fun getLayoutId2() = R.layout.activity_experience_record

    override fun getViewModel() = commonViewModel

    override fun initView2() {
        mBinding.setVariable(BR.headTitle, getString(R.string.activity_transfer_record))
        val rootView = mBinding.recordList
        setLoadSuccessView(rootView)
        // The list stays in the empty state until a refresh returns at least one bill.
        loadService?.showCallback(NotListCallback::class.java)
        mBinding.recordList.layoutManager = LinearLayoutManager(this)
        mBinding.recordList.adapter = mAdapter
    }


}
