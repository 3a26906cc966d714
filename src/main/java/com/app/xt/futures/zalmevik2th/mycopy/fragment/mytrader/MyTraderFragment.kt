/*
 * Shows the user's followed leaders as a paged list, with a radio group that switches between
 * current and history copies. The first page loads when data is initialised. Pull-up load-more
 * appends the next page. Switching the tab, or coming back from the follow-settings screen with
 * RESULT_OK, replaces the list from the start. The isRefresh flag is the shared state that decides
 * both the cursor sent to the view model and whether results are appended or replaced.
 */
package com.app.xt.futures.zalmevik2th.mycopy.fragment.mytrader

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.recyclerview.widget.LinearLayoutManager
import app.ui.extensions.setVisibleOrGone
import com.app.xt.futures.R
import com.app.xt.futures.zalmevik2th.copysetting.followsetting.FollowTraderSettingActivity
import com.app.xt.futures.databinding.FrgMyTraderBinding
import com.app.xt.futures.documentary.data.FollowerLeadersPageResp
import com.app.xtlib.base.frg.BaseFragment
import org.koin.androidx.viewmodel.ext.android.viewModel

class MyTraderFragment : BaseFragment<FrgMyTraderBinding>() {
    // true while the next page is loaded, false when the list starts over
    private var isRefresh: Boolean = false
    private var intentLauncher: ActivityResultLauncher<Intent>? = null

    override fun getLayoutId() = R.layout.frg_my_trader

    /**
     * The result launcher is registered in onCreate because AndroidX requires registration before
     * the fragment is started.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        intentLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            if (it.resultCode == Activity.RESULT_OK) {
                reload()
            }
        }
    }

    override fun initData4() {
        requestData()
    }

    override fun initListener() {
        // The adapter's mode is set before reload so the replaced rows render for the newly chosen
        // tab.
        mBinding.myTraderRg.setOnCheckedChangeListener { _, checkedId ->
            adapter.setCopyMode(if (checkedId == R.id.myTraderRg2) MyTraderRepository.Type.HISTORY else MyTraderRepository.Type.CURRENT)
            reload()
        }
        // Load-more sets the flag so requestData sends the last item's id as cursor and appends
        // the result.
        mBinding.refresh.setOnLoadMoreListener {
            isRefresh = true
            requestData()
        }
    }

    override fun initView3() {
        mBinding.rev.run {
            layoutManager = LinearLayoutManager(requireContext())
            adapter = this@MyTraderFragment.adapter
        }
    }

    override fun provideViewModel(): MyTraderViewModel = viewModel

    private fun requestData() {
        // The cursor is null on an empty list or a fresh start. For example, if the last shown
        // item has id "abc", load-more asks for the page after "abc".
        val id = if (adapter.itemCount == 0 || !isRefresh) null else adapter.data.last().id
        // The type is read from the radio group on every request, so paging always follows the tab
        // currently shown.
        val type = if (mBinding.myTraderRg.checkedRadioButtonId == R.id.myTraderRg2) MyTraderRepository.Type.HISTORY else MyTraderRepository.Type.CURRENT
        // Each call observes a new LiveData from the view model, using the fragment as lifecycle
        // owner.
        viewModel.getFollowerLeadersPage(id, type).observe(this) {
            if (isRefreshing) {
                adapter.addData(it.items)
            } else {
                adapter.setList(it.items)
            }
            // The list and the empty-state layout are swapped according to the merged adapter
            // data, not the size of this page alone.
            val hasData = adapter.data.isNotEmpty()
            mBinding.rev.setVisibleOrGone(hasData)
            mBinding.noDataLayout.setVisibleOrGone(!hasData)
            mBinding.refresh.run {
                finishLoadMore()
                // Load-more stays enabled only while the response reports another page.
                setEnableLoadMore(it.hasNext)
            }
        }
    }

    /**
     * Passes the avatar under "info", the name under "realName" and the edit flag under "issue"; a
     * null launcher skips the launch.
     */
    private fun openFollowSetting(accountId: String?, avatar: String?, nickName: String?, isEdit: Boolean) {
        intentLauncher?.launch(Intent(requireContext(), FollowTraderSettingActivity::class.java).apply {
            putExtra("accountId", accountId)
            putExtra("realName", nickName)
            putExtra("info", avatar)
            putExtra("issue", isEdit)
        })

    }

    /**
     * Clears the flag so the next response replaces the list, starting again from the first page.
     */
    fun reload() {
        isRefresh = false
        requestData()
    }

    private val viewModel: MyTraderViewModel by viewModel()

    private val isRefreshing: Boolean
        get() = isRefresh

    /**
     * Built lazily with the view model. A copy-button click opens settings in edit mode only while
     * the current tab is checked.
     */
    private val adapter: MyTraderAdapter by lazy {
        MyTraderAdapter(viewModel).apply {
            setOnItemChildClickListener { adapter, view, position ->
                val item = adapter.getItem(position) as FollowerLeadersPageResp.Items
                when (view.id) {
                    R.id.copyBtn -> openFollowSetting(item.accountId, item.avatar, item.leaderName, mBinding.myTraderRg.checkedRadioButtonId == R.id.myTraderRg1)
                }
            }
        }
    }
}
