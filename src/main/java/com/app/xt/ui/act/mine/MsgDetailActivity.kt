/*
 * Shows one letter from the JSON string in the "ObjectBean" extra. The string is parsed with
 * fastjson into a ListBean, and its title, creation time and content are written to the bound
 * views.
 */
package com.app.xt.ui.act.mine

import android.annotation.SuppressLint
import com.alibaba.fastjson.JSON
import com.app.xt.BR
import com.app.xt.R
import com.app.xt.data.resp.LetterListResp
import com.app.xt.databinding.ActivityMsgDetailBinding
import com.app.xtlib.base.act.BaseDBActivity
import app.format.DateUtils
import app.util.setClickListenerWithDelay
import java.text.SimpleDateFormat

class MsgDetailActivity: BaseDBActivity<ActivityMsgDetailBinding>() {
    override fun getLayoutId2(): Int = R.layout.activity_msg_detail

    /**
     * Parsed on first access, in initListeners; there is no null or format check on the extra
     * before parsing.
     */
    val msgBean: LetterListResp.ListBean by lazy { JSON.parseObject(intent.getStringExtra("ObjectBean"), LetterListResp.ListBean::class.java) }
    @SuppressLint("SimpleDateFormat")
    override fun initListeners() {
        binding.titleText.text = msgBean.title
        // createTime is formatted as yyyy-MM-dd HH:mm:ss; the SuppressLint covers building
        // SimpleDateFormat without a Locale.
        binding.timeText.text = DateUtils.formatMillis(msgBean.createTime, SimpleDateFormat("yyyy-MM-dd HH:mm:ss"))
        binding.contentText.text = msgBean.content
    }

    override fun initData2() {
        binding.apply {
            appBar.backIcon.setClickListenerWithDelay { finish() }
        }
    }

    override fun initView2() {
        binding.setVariable(BR.page_title, getString(R.string.MsgCenterTitle))
    }
}
