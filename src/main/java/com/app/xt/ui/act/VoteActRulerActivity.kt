/*
 * Vote rules screen: binds the rule text into the layout and shows a ticket count taken from the
 * "ticket_num" intent extra. The back icon closes it.
 */
package com.app.xt.ui.act

import app.util.setClickListenerWithDelay
import com.app.xt.R
import com.app.xt.databinding.ActivityVoteActRulerBinding
import com.app.xtlib.base.act.BaseDBActivity

class VoteActRulerActivity : BaseDBActivity<ActivityVoteActRulerBinding>() {
    override fun initView2() {
        // 绑定规则文本
        mBinding.setVariable(4, getString(R.string.vote_act_rule_ch))
        // First access to ticketNum reads the extra here, and the value, null if absent, is
        // formatted into the string resource.
        mBinding.tvTicketNum.text = getString(R.string.ticket_vote_3, ticketNum)
    }

    private val ticketNum: String? by lazy {
        intent.getStringExtra("ticket_num")
    }

    override fun initEvents() {
        mBinding.commonAppBar.backIcon.setClickListenerWithDelay {
            finish()
        }
    }

    override fun getLayoutId2(): Int = R.layout.activity_vote_act_ruler

    override fun initListeners() {
    }
}
