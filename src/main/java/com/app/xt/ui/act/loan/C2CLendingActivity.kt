/*
 * Lending hub screen that sets up the status bar, lets the user expand or collapse three
 * explanation texts, and opens four other loan screens from entry views. initView is the only
 * setup hook with a body, and it wires every click handler through initClic. The Koin-provided
 * LoanViewModel is passed to the base class through getViewModel; this screen loads no data
 * itself.
 */
package com.app.xt.ui.act.loan

import android.content.Context
import android.content.Intent
import android.view.View
import com.app.xt.R
import com.app.xt.databinding.ActivityC2cLendingBinding
import com.app.xt.vm.LoanViewModel
import com.app.xtlib.base.act.BaseVMActivity
import com.gyf.immersionbar.ImmersionBar
import org.koin.androidx.viewmodel.ext.android.viewModel
import androidx.core.view.isVisible
import app.util.setClickListenerWithDelay
import app.util.setRightDrawable

class C2CLendingActivity : BaseVMActivity<ActivityC2cLendingBinding>() {

    private val loanViewModel: LoanViewModel by viewModel()

    companion object {
        // Starts the activity from any Context with an intent that carries no extras.
        fun start(context: Context, currentFrag: Int = 0) {
            context.startActivity(Intent(context, C2CLendingActivity::class.java))
        }
    }

    override fun getLayoutId() = R.layout.activity_c2c_lending
    override fun initView() {
        mBinding.backIv.setClickListenerWithDelay {
            finish()
        }
        initClic()
        // Dark status-bar text is turned off in both branches; where the device can't render dark
        // text, the fallback overload is also given an alpha of 0.2f. The chained init() applies
        // the settings.
        ImmersionBar.with(this, false).apply {
            statusBarColor(2131100755)
            if (ImmersionBar.isSupportStatusBarDarkFont()) {
                statusBarDarkFont(false)
            } else {
                statusBarDarkFont(false, 0.2f)
            }
        }.init()
    }

    override fun initData() {
    }

    override fun initListeners() {
    }

    /**
     * Each of the three arrows toggles its own reply text. A visible text is set to GONE and the
     * arrow gets one drawable, and a hidden text is shown and gets the other, so the icon keeps
     * matching the text state.
     */
    private fun initClic() {
        // 点击展开或收起对应的说明文字
        mBinding.arrowOne.setClickListenerWithDelay {
            // isVisible is true only for VISIBLE, so a text that starts INVISIBLE counts as hidden
            // and is shown on the first tap.
            if (mBinding.tvReplyOne.isVisible) {
                mBinding.tvReplyOne.visibility = View.GONE
                it.setRightDrawable(2131231106)
            } else {
                mBinding.tvReplyOne.visibility = View.VISIBLE
                it.setRightDrawable(2131231107)
            }
        }
        mBinding.arrowTwo.setClickListenerWithDelay {
            if (mBinding.tvReplyTwo.isVisible) {
                mBinding.tvReplyTwo.visibility = View.GONE
                it.setRightDrawable(2131231106)
            } else {
                mBinding.tvReplyTwo.visibility = View.VISIBLE
                it.setRightDrawable(2131231107)
            }
        }
        mBinding.arrowThree.setClickListenerWithDelay {
            if (mBinding.tvReplyThree.isVisible) {
                mBinding.tvReplyThree.visibility = View.GONE
                it.setRightDrawable(2131231106)
            } else {
                mBinding.tvReplyThree.visibility = View.VISIBLE
                it.setRightDrawable(2131231107)
            }
        }
        // Each entry view opens another screen through that screen's start helper, passing this
        // activity as the Context.
        mBinding.recordEntry.setClickListenerWithDelay {
            LoanRecordActivity.start(this@C2CLendingActivity)
        }
        mBinding.loanEntry.setClickListenerWithDelay {
            LoanActivity.start(this@C2CLendingActivity)
        }
        mBinding.financialEntry.setClickListenerWithDelay {
            FinancialManagementActivity.start(this@C2CLendingActivity)
        }
        mBinding.investmentEntry.setClickListenerWithDelay {
            InvestmentRecordActivity.start(this@C2CLendingActivity)
        }

    }

    /**
     * The by viewModel() delegate is lazy, so the instance is resolved the first time this or any
     * other access runs.
     */
    override fun getViewModel() = loanViewModel


}
