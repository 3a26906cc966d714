/*
 * Shows one NFT wallet record whose fields all arrive as intent extras. initListeners reads them
 * into the public fields and fills the bound views, and initData2 makes the back arrow finish the
 * screen. The type extra decides whether the record is a reduction or an addition, which sets both
 * the sign of the amount and its label.
 */
package com.app.xt.wallets.detail.ui

import com.app.xt.wallets.BR
import app.format.DateUtils
import app.util.isNotEmptyString
import app.util.setClickListenerWithDelay
import com.alibaba.android.arouter.facade.annotation.Route
import com.app.xt.wallets.R
import com.app.xt.wallets.databinding.ActivityNftDetailBinding
import com.app.xtlib.base.act.BaseDBActivity
import java.text.SimpleDateFormat
import java.util.Locale

@Route(path = "/wallets/nftDetail")
class NFTDetailActivity() :
    BaseDBActivity<ActivityNftDetailBinding>() {
    override fun getLayoutId2(): Int {
        return R.layout.activity_nft_detail
    }

    override fun initView2() {
    }

    var amount = ""
    var coin = ""
    var type = ""
    var time = 0L
    var remark = ""

    override fun initListeners() {
        // A missing string extra comes back null, and toString turns it into the text "null". That
        // is why the remark check below also compares against that text.
        amount = intent.getStringExtra("amount").toString()
        coin = intent.getStringExtra("coin").toString()
        type = intent.getStringExtra("type").toString()
        time = intent.getLongExtra("time", 0L)
        remark = intent.getStringExtra("remark").toString()

        binding.setVariable(BR.headTitle, getString(R.string.wallets_nft))
        binding.tvUnit.text = coin.uppercase(Locale.ROOT)
        binding.tvCoinName.text = coin.uppercase(Locale.ROOT)
        binding.tvTime.text = DateUtils.formatMillis(time, SimpleDateFormat("yyyy/MM/dd HH:mm:ss"))
        if (remark.isNotEmptyString() && remark != "null"){
            binding.tvRemark.text = remark
        }

        if (type == "SUB" || type == "sub") {
            // A minus sign is added only when the amount has none, so "5" shows as "-5" and "-5"
            // stays "-5". Only exactly "SUB" or "sub" reach this branch.
            if (amount.contains("-")) {
                binding.tvAmount.text = amount
            } else {
                binding.tvAmount.text = "-$amount"
            }

            binding.tvDepositType.text = getString(R.string.wallet_system_reduction)
        } else {
            binding.tvAmount.text = amount
            binding.tvDepositType.text = getString(R.string.wallet_system_add)
        }
    }

    override fun initData2() {
        binding.headLayout.backIv.setClickListenerWithDelay {
            finish()
        }
    }

}
