/*
 * Shows a read-only summary of an advert and lets the user publish it again after a 2FA check. The
 * advert and its payment methods arrive as JSON in intent extras and are parsed lazily on first
 * use. initView2 attaches the two adapters, and initData fills the views and subscribes to RxBus.
 * The tv2X01 click opens the 2FA dialog, and a later OTC_PUBLISH_AD_2FA event carrying the code
 * makes FiatCoinViewModel send the publish request. When that request reports back, the activity
 * returns RESULT_OK and closes.
 */
package com.app.xt.ui.act.fiat

import android.app.Activity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.fastjson.JSON
import com.app.xt.R
import com.app.xt.data.AdvertisingBean
import com.app.xt.data.resp.FaBizType
import com.app.xt.data.resp.OtcPayMethodResp
import com.app.xt.databinding.ActivityAdvertisingIssueDetailBinding
import com.app.xt.vm.FiatCoinViewModel
import com.app.xtlib.base.RxBusData
import com.app.xtlib.base.act.BaseVMActivity
import com.app.xtlib.util.RxBus
import app.dialog.DialogBuilder
import app.util.gone
import app.util.isNotEmptyString
import app.util.setClickListenerWithDelay
import app.util.showToast
import app.util.visible
import app.contract.format.formatNumber
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.lang.registerInBus

/**
 * 广告发布详情
 */
class AdvertisingIssueDetailActivity :
    BaseVMActivity<ActivityAdvertisingIssueDetailBinding>() {
    override fun getLayoutId2() = R.layout.activity_advertising_issue_detail
    /**
     * Nullable; when it is null, initData sets none of the advert views and no layout managers on
     * the two lists.
     */
    private val mBean: AdvertisingBean? by lazy { JSON.parseObject(intent.getStringExtra("ObjectBean"),AdvertisingBean::class.java) }
    /**
     * The payIds of these methods are joined into the pay field of the request, and the methods
     * themselves are split across the two adapters.
     */
    private val mPayList: MutableList<OtcPayMethodResp>? by lazy { JSON.parseArray(intent.getStringExtra("payList"),OtcPayMethodResp::class.java) }
    private val mAdapter: PayMethodAdapter by lazy { PayMethodAdapter() }
    private val mAdapter2: PayMethodAdapter2 by lazy { PayMethodAdapter2() }
    /**
     * Set from the advert in initData and sent unchanged unless checkBoxIssue is ticked, which
     * forces 1; it stays 0 when there is no advert.
     */
    private var status = 0
    private val mViewModel: FiatCoinViewModel by viewModel()
    override fun getViewModel() = mViewModel

    override fun initEvents() {
        mBinding.commonAppBar.backIcon.setClickListenerWithDelay {
            finish()
        }
        // Only opens the dialog; the request is built in the RxBus handler once an
        // OTC_PUBLISH_AD_2FA event with a non-empty code arrives.
        mBinding.tv2X01.setClickListenerWithDelay {
            DialogBuilder().show(FaBizType.OTC_PUBLISH_AD.value, this)
        }
    }

    override fun initView2() {
        mBinding.setVariable(4, getString(2132017630))
        // The adapters are attached here, but their horizontal layout managers are set only in
        // initData and only when mBean is present.
        mBinding.sideTextX05.adapter = mAdapter
        mBinding.sideTextX06.adapter = mAdapter2
    }

    override fun onDestroy() {
        super.onDestroy()
        // Uses this activity as the key, the same one passed to registerInBus for the subscription
        // made in initData.
        RxBus.dispose(this)
    }

    override fun initData() {
        mBean?.let { adv ->
            status = adv.status
            mBinding.noteText.text = adv.note
            mBinding.sideTextX05.layoutManager = LinearLayoutManager(this,RecyclerView.HORIZONTAL,false)
            mBinding.sideTextX06.layoutManager = LinearLayoutManager(this,RecyclerView.HORIZONTAL,false)
            mBinding.sideText.text = if (adv.isBuy) getString(R.string.string_buy_texthod) else getString(R.string.string_sell_texthod)
            // The market is uppercased and split on the underscore, so "btc_usdt" gives coinLeft
            // "BTC" and coinRight "USDT", shown as "BTC/USDT". Amounts carry the left coin and
            // prices carry the right.
            val coinRight = adv.market?.uppercase()?.split("_")?.get(1)
            val coinLeft = adv.market?.uppercase()?.split("_")?.get(0)
            val coinPair = "${coinLeft}/$coinRight"
            mBinding.marketText.text = coinPair
            val symbol = " " + coinLeft
            mBinding.numberText.text = adv.number.formatNumber() + symbol
            mBinding.limitTv.text = "${adv.minNumber.formatNumber()}$coinLeft - ${adv.maxNumber.formatNumber()}${coinLeft}"
            mBinding.pricingText.text = adv.pricing
            mBinding.tradeHint.text = if (adv.isBuy) getString(R.string.string_current_you_text) else getString(R.string.string_current_you_text2)
            // A non-null floatingWay marks a floating price: the fixed block is hidden, and the
            // floating block shows the price, hiddenPrice and the adjustment.
            if(adv.floatingWay != null){
                mBinding.issueHint2.visible()
                mBinding.fixedLayout.gone()
                mBinding.view15.visible()
                mBinding.floating.text = if (adv.isBuy) getString(R.string.string_buy_text) else getString(R.string.string_current_you_text1)
                mBinding.view17.text = (adv.price).formatNumber() + " " +coinRight

                // A blank hiddenPrice shows as "-- USDT" for a USDT quote.
                if(adv.hiddenPrice.isNullOrBlank()){
                    mBinding.view18.text = "-- ${coinRight}"
                }else{
                    mBinding.view18.text = "${adv.hiddenPrice?.formatNumber()} $coinRight"
                }
                // Way 1 shows floatingRate as a percentage, so "5" becomes "5%". Way 2 shows
                // floatingPrice with the quote coin. Any other value leaves view19, view22 and
                // view23 as the layout set them.
                if(adv.floatingWay == 1){
                    mBinding.view19.text = getString(R.string.string_near_gile_single_text)
                    mBinding.view22.text = getString(R.string.string_near_gile_single_text)
                    mBinding.view23.text = "${adv.floatingRate}%"
                }else if(adv.floatingWay == 2){
                    mBinding.view19.text = getString(R.string.string_noe_list_current_titile_sigle_sigle_check_text)
                    mBinding.view22.text = getString(R.string.string_noe_list_current_titile_sigle_sigle_check_text)
                    mBinding.view23.text = "${adv.floatingPrice?.formatNumber()} $coinRight"
                }
            }else{
                mBinding.issueHint2.gone()
                mBinding.fixedLayout.visible()
                mBinding.view15.gone()
                mBinding.sideTextX01.text = if (adv.isBuy) getString(R.string.string_buy_text) else getString(R.string.string_current_you_text1)
                mBinding.sideTextX02.text = (adv.price).formatNumber() + " " +coinRight
            }
        }
        mPayList?.let {
            // Three or fewer methods all go in the first list. From four on, indices 0 to 2 fill
            // the first list and the rest fill the second, so five methods split as three and two.
            if(it.size < 4){
                mAdapter.setList(it)
            }else{
                val msubList = it.subList(0, 3)
                val mList2 = it.subList(3,it.size)
                mAdapter.setList(msubList)
                mAdapter2.setList(mList2)
            }
        }
        // Events that arrive while firstLoad is set are ignored.
        RxBus.rxBus.ofType(RxBusData::class.java).subscribe({ rxBusData ->
            if (firstLoad) return@subscribe
            when (rxBusData.action) {
                RxBusData.Action.OTC_PUBLISH_AD_2FA -> {
                    val code2FA = rxBusData.data as String
                    if (code2FA.isNotEmptyString()) {
                        // Builds "|id1|id2", and the leading bar is cut off when pay is set,
                        // giving "id1|id2", or "" when there are no methods.
                        val sb = StringBuilder()
                        mPayList?.forEach { payMethod ->
                            sb.append("|").append(payMethod.payId)
                        }
                        // Both start as "", so the lets below pass for a fixed-price advert. For a
                        // floating advert the chosen field is read from mBean, and if it is null
                        // the request is not sent.
                        var floatingPrice: String? = ""
                        var floatingRate: String? = ""
                        if (mBean?.floatingWay != null) {
                            if (mBean?.floatingWay == 1) {
                                floatingRate = mBean?.floatingRate
                            } else if (mBean?.floatingWay == 2) {
                                floatingPrice = mBean?.floatingPrice
                            }
                        }
                        floatingRate?.let {
                            floatingPrice?.let {
                                // Fixed adverts send price and no price2, while floating ones send
                                // hiddenPrice as price2 and no price. The floating field that does
                                // not apply is sent as "".
                                mViewModel.publishEntrust(
                                    status = if(mBinding.checkBoxIssue.isChecked) 1 else status,
                                    mAdvertId = mBean?.mAdvertId,
                                    types = if(mBean?.isBuy == true) "1" else "0",
                                    market = mBean?.market,
                                    pay = if (sb.isEmpty()) "" else sb.substring(1,sb.length),
                                    number = mBean?.number,
                                    price = if(mBean?.floatingWay == null) mBean?.price else null,
                                    price2 = if(mBean?.floatingWay != null) mBean?.hiddenPrice else null,
                                    minNumber = mBean?.minNumber,
                                    maxNumber = mBean?.maxNumber,
                                    memo = mBean?.note,
                                    isChecked = "0",
                                    floatRate = floatingRate ?: "",
                                    priceAdjustmentRange = floatingPrice ?: "",
                                    faResultId = code2FA
                                ).observe(this@AdvertisingIssueDetailActivity) {
                                    // Any value emitted by the publish call counts as success: it
                                    // shows a toast, returns RESULT_OK to the caller and closes
                                    // the screen.
                                    showToast(getString(R.string.submit_ok))
                                    setResult(Activity.RESULT_OK)
                                    finish()
                                }
                            }
                        }
                    }

                }else -> {}
            }
        }).registerInBus(this)
    }

}
