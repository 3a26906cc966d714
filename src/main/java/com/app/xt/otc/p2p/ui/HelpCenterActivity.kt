/*
 * Shows a help-center screen as an expandable list of ten questions, each holding one answer node.
 * initView2 colours the status bar, moves the header below it and attaches HelpCenterAdapter to
 * the list. initData fills the parallel title and answer lists and observes the view model's
 * PDF-url data. Each time that data emits, the lists become collapsed nodes with optional guide
 * links and are handed to the adapter. The back button only finishes the activity.
 */
package com.app.xt.otc.p2p.ui

import android.content.Context
import android.content.Intent
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.recyclerview.widget.LinearLayoutManager
import com.app.xt.R
import com.app.xt.data.ContentBean
import com.app.xt.data.HelpCenterBean
import com.app.xt.databinding.ActivityHelpCenterBinding
import com.app.xt.otc.p2p.adapter.HelpCenterAdapter
import com.app.xt.otc.p2p.viewmodel.HelpCenterViewModel
import com.app.xtlib.base.act.BaseVMActivity
import com.chad.library.adapter.base.entity.node.BaseNode
import com.gyf.immersionbar.ImmersionBar
import app.endpoints.HostUrls
import app.format.StatusBarUtils
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.util.isNotEmptyObject
import app.util.isNotEmptyString
import app.util.setClickListenerWithDelay

class HelpCenterActivity : BaseVMActivity<ActivityHelpCenterBinding>() {

    /**
     * Top-level nodes given to the adapter; each is a HelpCenterBean whose content list holds its
     * answer.
     */
    private val nodes = ArrayList<BaseNode>()

    val titles = ArrayList<String>()

    private val contentList = ArrayList<String>()

    private val mAdapter by lazy { HelpCenterAdapter() }

    private val mViewModel by viewModel<HelpCenterViewModel>()

    override fun initView2() {
        ImmersionBar.with(this, false).apply {
            // colour resource id
            statusBarColor(2131100755)
        }.init()
        // Pushes the header below the status bar. The cast throws unless llTitle's params are
        // LinearLayout.LayoutParams.
        StatusBarUtils.getStatusBarHeight(this).run {
            // A height of zero or less leaves the header where the layout put it.
            if (this > 0) {
                val params: ViewGroup.MarginLayoutParams =
                    binding.llTitle.layoutParams as LinearLayout.LayoutParams
                params.setMargins(0, this, 0, 0)
                binding.llTitle.layoutParams = params
            }
        }
        binding.rvHelpList.layoutManager = LinearLayoutManager(this@HelpCenterActivity)
        binding.rvHelpList.adapter = mAdapter
    }

    /**
     * Rebuilds the ten questions and ten answers from string resources. Entry n of titles pairs
     * with entry n of contentList. Adding or reordering one list without the other shows the wrong
     * answers, and a shorter contentList makes contentList[index] throw in initData. The third
     * answer joins two strings with a line break.
     */
    fun loadStrings() {
        nodes.clear()
        titles.clear()
        contentList.clear()
        // 1
        titles.add(getString(R.string.help_center_6))
        // 2
        titles.add(getString(R.string.help_center_11))
        // 3
        titles.add(getString(R.string.help_center_10))
        // 4
        titles.add(getString(R.string.help_center_4))
        // 5
        titles.add(getString(R.string.help_center_3))
        // 6
        titles.add(getString(R.string.help_center_8))
        // 7
        titles.add(getString(R.string.help_center_7))
        // 8
        titles.add(getString(R.string.help_center_2))
        // 9
        titles.add(getString(R.string.help_center_5))
        // 10
        titles.add(getString(R.string.help_center_9))

        // 1
        contentList.add(getString(R.string.help_center_txt1))
        // 2
        contentList.add(getString(R.string.help_center_txt6))
        // 3
        contentList.add("${getString(R.string.help_center_txt5)}\n${getString(R.string.help_center_txt_1)}")
        // 4
        contentList.add(getString(R.string.help_center_txt3))
        // 5
        contentList.add(getString(R.string.help_center_txt2))
        // 6
        contentList.add(getString(R.string.help_center_txt7))
        // 7
        contentList.add(getString(R.string.help_center_txt4))
        // 8
        contentList.add(getString(R.string.help_center_txt_0))
        // 9
        contentList.add(getString(R.string.strHelpCenterTxt8))
        // 10
        contentList.add(getString(R.string.help_center_txt))
    }

    override fun initData() {
        loadStrings()

        // For each emission, builds one collapsed HelpCenterBean per title, each with a single
        // ContentBean child holding the matching answer, then gives nodes to the adapter.
        mViewModel.getPdfUrl().observe(this) {
            for ((index, value) in titles.withIndex()) {
                val helpCenterBean = HelpCenterBean()
                helpCenterBean.titleContent = value
                helpCenterBean.content = ArrayList()
                val entity = ContentBean()
                entity.problemContent = contentList[index]
                // Only three answers get a link, chosen by position. Index 1 is the second
                // question, index 2 the third and index 6 the seventh; all other answers leave
                // linkUrl untouched.
                when (index) {
                    1 -> {
                        // The merchant guide link is set only when the emitted object and its
                        // merchantAppGuideUrl are both non-empty. Otherwise the second answer is
                        // shown without a link.
                        if (it.isNotEmptyObject() && it?.merchantAppGuideUrl.isNotEmptyString()) {
                            entity.linkUrl = it?.merchantAppGuideUrl.toString()
                        }
                    }
                    2 -> {
                        entity.linkUrl = HostUrls.fiatTransactionGuideUrl
                    }
                    6 -> {
                        entity.linkUrl = HostUrls.kycGuideUrl
                    }
                }
                helpCenterBean.content?.add(entity)
                helpCenterBean.isExpanded = false
                nodes.add(helpCenterBean)
            }
            mAdapter.setList(nodes)
        }
    }

    override fun initEvents() {
        binding.imgBack.setClickListenerWithDelay { finish() }
    }

    override fun getLayoutId2(): Int {
        return R.layout.activity_help_center
    }

    override fun getViewModel(): HelpCenterViewModel {
        return mViewModel
    }

    companion object {

        /**
         * Starts the screen with no extras; everything it shows comes from string resources and
         * the view model.
         */
        fun start(context: Context) {
            val intent = Intent(context, HelpCenterActivity::class.java)
            context.startActivity(intent)
        }

    }

}
