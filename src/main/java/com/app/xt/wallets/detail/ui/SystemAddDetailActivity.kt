/*
 * Detail screen for a system-issued balance change, reachable through its router path. It is
 * filled entirely from the intent extras amount, coin, type, time and remark. initListeners reads
 * the extras and binds every view, including the title variable. initEvents only wires the back
 * arrow to finish the screen.
 */
package com.app.xt.wallets.detail.ui

import com.app.xt.wallets.BR
import app.format.DateUtils
import app.util.isNotEmptyString
import app.util.setClickListenerWithDelay
import com.alibaba.android.arouter.facade.annotation.Route
import com.app.xt.wallets.R
import com.app.xt.wallets.databinding.ActivitySystemAddDetailBinding
import com.app.xtlib.base.act.BaseDBActivity
import java.text.SimpleDateFormat

@Route(path = "/wallets/depositDetail")
class SystemAddDetailActivity : BaseDBActivity<ActivitySystemAddDetailBinding>() {
    private var amount: String = ""
    private var coin: String = ""
    private var type: String = ""
    private var time: Long = 0
    private var remark: String = ""

    override fun initListeners() {
        // getStringExtra returns null for a missing extra, and toString turns that into the text
        // null. That is why remark is later compared with that string.
        amount = intent.getStringExtra("amount").toString()
        coin = intent.getStringExtra("coin").toString()
        type = intent.getStringExtra("type").toString()
        // A missing time extra defaults to 0 and is still formatted.
        time = intent.getLongExtra("time", 0)
        remark = intent.getStringExtra("remark").toString()

        binding.setVariable(BR.headTitle, getString(R.string.wallet_distribute_detail))
        binding.tvUnit.text = coin.uppercase()
        binding.tvCoinName.text = coin.uppercase()

        binding.tvTime.text = DateUtils.formatMillis(time, SimpleDateFormat("yyyy/MM/dd HH:mm:ss"))
        // The remark is shown only when it is non-empty and not the null text. Otherwise the view
        // keeps its layout default.
        if (remark.isNotEmptyString() && remark != "null") {
            binding.tvRemark.text = remark
        }
        // Only SUB, in upper or lower case, marks a deduction: an amount of 5 shows -5 with the
        // reduction label. Any other type, including the null text, shows 5 with the addition
        // label.
        when (type) {
            "SUB", "sub" -> {
                binding.tvAmount.text = "-$amount"
                binding.tvDepositType.text = getString(R.string.wallet_system_reduction)
            }

            else -> {
                binding.tvAmount.text = amount
                binding.tvDepositType.text = getString(R.string.wallet_system_add)
            }
        }

    }


    override fun initView2() {
    }

    override fun initEvents() {
        binding.headLayout.backIv.setClickListenerWithDelay {
            finish()
        }
    }

    override fun getLayoutId2(): Int = R.layout.activity_system_add_detail
}
