/*
 * Shows payment channels parsed from a JSON array string passed in the launching Intent, lets the
 * user pick one, and forwards that pick with the other Intent extras to PaymentConfirmActivity.
 * The companion start packs eleven extras, which the lazy fields read back by the same keys.
 * initData fills the shared partners list, preselects the first entry whose bestChoose is true,
 * and hands the list to the adapter. Row clicks rewrite every select flag in partners, and a tap
 * on the title reads those flags to decide what to confirm.
 */
package com.app.xt.otc.thirdparty.ui

import android.content.Context
import android.content.Intent
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import org.json.JSONArray
import org.json.JSONException
import com.app.xt.App
import com.app.xt.BR
import com.app.xt.R
import com.app.xt.adapter.CreditChannelAdapter
import com.app.xt.data.resp.CreditPartnerBean
import com.app.xt.databinding.ActivityPaymentChannelBinding
import com.app.xt.ui.act.fiat.OTCOrderActivity
import com.app.xt.ui.act.login.LoginActivity
import com.app.xtlib.base.act.BaseDBActivity
import app.util.isNotEmptyObject
import app.util.isNotEmptyString
import app.util.setClickListenerWithDelay
import app.util.startActivityFromActivity

class PaymentChannelActivity : BaseDBActivity<ActivityPaymentChannelBinding>() {

    companion object Launcher {
        /**
         * Every key written here must match a key read by the lazy fields below; type goes in as
         * an Int and is read with getIntExtra, defaulting to 0.
         */
        fun start(context: Context, methodId: String, method: String, originList: String,
                  type: Int, price: String, fiatName: String, fiatId: String,
                  coinName: String, coinId: String, maxString: String, minString: String) {
            val intent = Intent(context, PaymentChannelActivity::class.java).apply {
                putExtra("methodId", methodId)
                putExtra("method", method)
                putExtra("originList", originList)
                putExtra("type", type)
                putExtra("price", price)
                putExtra("fiatName", fiatName)
                putExtra("fiatId", fiatId)
                putExtra("coinName", coinName)
                putExtra("coinId", coinId)
                putExtra("maxString", maxString)
                putExtra("minString", minString)
            }
            context.startActivity(intent)
        }

    }

    /**
     * Each extra is read on first access only; a missing string extra is null, and the later
     * toString calls turn it into the text "null".
     */
    private val methodId by lazy { intent.getStringExtra("methodId") }
    private val method by lazy { intent.getStringExtra("method") }
    private val originList by lazy { intent.getStringExtra("originList") }
    private val type by lazy { intent.getIntExtra("type", 0) }
    private val price by lazy { intent.getStringExtra("price") }
    private val fiatName by lazy { intent.getStringExtra("fiatName") }
    private val fiatId by lazy { intent.getStringExtra("fiatId") }
    private val coinName by lazy { intent.getStringExtra("coinName") }
    private val coinId by lazy { intent.getStringExtra("coinId") }
    private val maxString by lazy { intent.getStringExtra("maxString") }
    private val minString by lazy { intent.getStringExtra("minString") }

    /**
     * Filled once by initData, then mutated by the row-click listener and read by the title tap;
     * the adapter gets this same list through setList.
     */
    private val partners = mutableListOf<CreditPartnerBean>()

    private val adapter by lazy {
        CreditChannelAdapter(coinName.toString()).apply {
            setOnItemClickListener { adapter, _, position ->
                val item = adapter.getItem(position) as CreditPartnerBean
                // The clicked entry is set true and every entry with another channelId is set
                // false, so selecting B while A was selected leaves A false and B true;
                // notifyDataSetChanged then redraws all rows.
                partners.forEach {
                    it.select = it.channelId == item.channelId
                }
                notifyDataSetChanged()
            }
        }
    }


    override fun getLayoutId2(): Int {
        return R.layout.activity_payment_channel
    }

    override fun initEvents() {
        binding.rightIcon.setClickListenerWithDelay {
            // When not logged in, the tap opens LoginActivity instead of OTCOrderActivity.
            if (App.userInfo.isLogin) {
                OTCOrderActivity.start(this, 1)
            } else {
                startActivityFromActivity(LoginActivity::class)
            }
        }

        binding.leftIcon.setClickListenerWithDelay {
            finish()
        }

        binding.titleText.setClickListenerWithDelay {
            // Nothing happens when no partner is selected; the selected one supplies channelId and
            // chainId, and an empty string goes in as the second argument.
            partners.find { it.select == true }?.let {
                PaymentConfirmActivity.start(this,
                    "", methodId.toString(), method.toString(), it.channelId.toString(),
                    fiatId.toString(), fiatName.toString(), coinId.toString(),  coinName.toString(), it.chainId,
                    type, price.toString(), maxString.toString(), minString.toString())
            }
        }
    }

    override fun initView2() {
        binding.setVariable(BR.titleRes, getString(R.string.select_channel))
        binding.channelList.apply {
            layoutManager = LinearLayoutManager(this@PaymentChannelActivity)
            adapter = this@PaymentChannelActivity.adapter
        }
    }

    override fun initData() {

        // Only JSONException is caught. Partners added before a failure stay in the
        // list and are still shown.
        try {
            val j = JSONArray(originList)
            if (j.length() > 0) {
                for ( i in 0 until j.length() ) {
                    // Elements that are not JSON objects are skipped; missing keys fall back to an
                    // empty string, false or 0 through the opt getters.
                    j.optJSONObject(i)?.let {
                        val channelId = it.optString("channelId")
                        val channel = it.optString("channel")
                        val icon = it.optString("iconUrl")
                        val amount = it.optString("amount")
                        val best = it.optBoolean("best")
                        val tag = it.optString("tag")
                        val chainId = it.optLong("chainId")
                        partners.add(CreditPartnerBean(
                            channel, icon, false, best, amount, channelId, tag, chainId
                        ))
                    }
                }
            }
        } catch (e: JSONException) {
            e.printStackTrace()
        }

        if (partners.size > 0) {
            // Only the first partner with bestChoose true is preselected; if there is none,
            // nothing is selected and the title tap does nothing until a row is clicked.
            partners.find { it.bestChoose == true }?.let {
                it.select = true
            }
            // tagMode is switched on as soon as any one partner has a non-empty tag.
            if (partners.find { it.tag.isNotEmptyString() }.isNotEmptyObject()) {
                adapter.tagMode = true
            }
            adapter.setList(partners)
            binding.subtitleText.visibility = View.GONE
        } else {
            // subtitleText is visible only when no partner could be parsed.
            binding.subtitleText.visibility = View.VISIBLE
        }
    }

}
