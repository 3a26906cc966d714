/*
 * Shows the result page of a single-application review, either "under review" or "rejected",
 * chosen from the int "result" extra. When rejected, it shows the "reason" extra and a resubmit
 * button. Resubmitting asks the view model to load followingTraders. The observer set up in
 * initData then either finishes the activities or shows a popup asking the user to stop following
 * traders first.
 */
package com.app.xt.futures.zalmevik2th.applysingle.ui

import android.view.View

import com.alibaba.android.arouter.facade.annotation.Route
import com.app.xt.futures.R
import com.app.xt.futures.zalmevik2th.applysingle.vm.ApplySingleAuditResultViewModel
import com.app.xt.futures.databinding.ActivityApplySingleAuditResultBinding
import com.app.xt.futures.documentary.repository.DocumentRepository
import com.app.xt.uikit.popup.CenterPopupCustom
import com.app.xtlib.base.act.BaseVMActivity

import org.koin.androidx.viewmodel.ext.android.viewModel

import app.util.isEmptyObject
import app.util.isNotEmptyObject
import app.util.isNotEmptyString
import app.util.setClickListenerWithDelay

import app.format.ActivityStack

import com.app.xt.futures.BR

/**
 * 申请井单 审核中,审核结果
 */
@Route(path = "/futures/applySingleAuditResult")
class ApplySingleAuditResultActivity :
    BaseVMActivity<ActivityApplySingleAuditResultBinding>() {

    /**
     * The Koin viewModel() delegate supplies this instance, and getViewModel returns the same one
     * to the base class.
     */
    private val auditViewModel: ApplySingleAuditResultViewModel by viewModel()

    override fun getViewModel(): ApplySingleAuditResultViewModel = auditViewModel

    override fun getLayoutId() = R.layout.activity_apply_single_audit_result

    override fun initData() {
        // Runs on each emission while this activity is active. An empty list goes to
        // ActivityStack.finishAll() plus finish(), and the return skips the popup.
        auditViewModel.followingTraders.observe(this) {
            if (it.isEmptyObject() || it.isEmpty()) {
                ActivityStack.finishAll()
                finish()
                return@observe
            }
            // 列表非空时提示先取消跟随交易员
            CenterPopupCustom(this).apply {
                hideCancelButton()
                updateContent(
                    content = getString(R.string.futures_first_cancel_follow_trader),
                    confirmText = getString(R.string.confirm)
                )
            }.showPopupWindow()
        }
    }

    override fun initView() {
        binding.setVariable(
            BR.headTitle,
            getString(R.string.copy_trade_apply_title)
        )
        // A missing "result" extra reads as 0, so any absent or non-APPLYING value shows the
        // rejected layout.
        if (intent.getIntExtra(
                "result",
                0
            ) == DocumentRepository.LeaderApplyState.APPLYING.state
        ) {
            binding.llAuditing.visibility = View.VISIBLE
            binding.llAuditFail.visibility = View.GONE
            binding.tvResubmit.visibility = View.GONE
        } else {
            binding.llAuditing.visibility = View.GONE
            binding.llAuditFail.visibility = View.VISIBLE
            binding.tvResubmit.visibility = View.VISIBLE
            val failReason = intent.getStringExtra("reason")
            // Null, empty or the literal text "null" leave tvAuditFailedReason with whatever text
            // the layout gives it.
            if (failReason.isNotEmptyObject() && failReason.isNotEmptyString() && failReason != "null") {
                binding.tvAuditFailedReason.text = failReason
            }
        }
    }

    override fun initEvents() {
        binding.include.backIv.setClickListenerWithDelay {
            finish()
        }
        // Only the rejected layout makes this button visible, so resubmitting starts only from
        // that state.
        binding.tvResubmit.setClickListenerWithDelay {
            // The outcome arrives through the followingTraders observer registered in initData.
            auditViewModel.loadFollowingTraders()
        }
    }
}
