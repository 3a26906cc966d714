/*
 * Shows the details of one bill record passed in through Intent extras, laying out up to seven
 * label and value rows in a way that depends on the integer type extra. Every value comes from
 * lazily read extras, so showing the record needs no fetch: initView fills the rows and initEvents
 * wires the back button and the external link. For type 3, a cancel button opens a popup whose
 * finish listener calls fetchBillData. That method asks AssetsViewModel to cancel the payout,
 * posts a reload event on RxBus, returns RESULT_OK and closes the screen.
 */
package com.app.xt.ui.act.asset

import android.app.Activity
import android.content.Intent
import android.net.Uri
import com.app.xt.R
import com.app.xt.databinding.ActivityBillDetailsBinding
import com.app.xt.uikit.popup.CenterPopupCustom
import com.app.xt.util.setClickableSpanText
import com.app.xt.vm.AssetsViewModel
import com.app.xtlib.base.RxBusData
import com.app.xtlib.base.act.BaseVMActivity
import com.app.xtlib.util.RxBus
import app.contract.format.NumberFormatter.formatNumber
import java.math.BigDecimal
import java.util.Locale
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.util.gone
import app.util.setClickListenerWithDelay
import app.util.showToast
import app.util.visible

class BillDetailsActivity : BaseVMActivity<ActivityBillDetailsBinding>() {
    override fun initData() {

    }

    /**
     * A missing type extra reads as 0, so an intent without it gets the type 0 layout.
     */
    private val type by lazy { intent.getIntExtra("type", 0) }
    private val accountId by lazy { intent.getStringExtra("accountId") ?: "" }
    /**
     * The key is "addressid" in lower case, unlike the camel-case keys around it; the value is
     * used only as the address for the cancel request.
     */
    private val addressId by lazy { intent.getStringExtra("addressid") ?: "" }
    private val sellCoin by lazy { intent.getStringExtra("sellCoin") }
    /**
     * detail1 to detail8 hold display text whose meaning depends on type; for type 2, detail2 is a
     * code mapped to a label in initView, and detail7 with detail8 also build the link opened from
     * tvClickIntent.
     */
    private val detail1 by lazy { intent.getStringExtra("detail1") }
    private val detail2 by lazy { intent.getStringExtra("detail2") }
    private val detail3 by lazy { intent.getStringExtra("detail3") }
    private val detail4 by lazy { intent.getStringExtra("detail4") }
    private val detail5 by lazy { intent.getStringExtra("detail5") }
    private val detail6 by lazy { intent.getStringExtra("detail6") }
    private val detail7 by lazy { intent.getStringExtra("detail7") }
    private val detail8 by lazy { intent.getStringExtra("detail8") }
    /**
     * Koin supplies the view model, and getViewModel hands this same instance to the base class.
     */
    private val mViewModel: AssetsViewModel by viewModel()
    override fun getViewModel(): AssetsViewModel = mViewModel
    override fun getLayoutId(): Int {
        return R.layout.activity_bill_details
    }

    override fun initEvents() {
        mBinding.titleBar.ivBack.setClickListenerWithDelay {
            finish()
        }
        mBinding.tvClickIntent.setClickListenerWithDelay{
            // Opens the link made of detail8 followed by detail7
            if(!detail8.isNullOrEmpty()){
                val intent = Intent(Intent.ACTION_VIEW, Uri.parse(detail8 + detail7))
                startActivity(intent)
            }
        }
    }

    override fun initView() {
        // Title shown through the layout's data binding variable
        mBinding.setVariable(4, getString(R.string.asset_activity_bill_mingxi))
        // accountId must hold a decimal number; toPlainString drops exponent form, so "1.5E+3" is
        // shown as "1500".
        mBinding.tvNumber.text = accountId.toBigDecimal().toPlainString()
        // Locale.ROOT keeps the upper-casing independent of the device language; a null sellCoin
        // leaves the text empty.
        mBinding.tvCoin.text = sellCoin?.uppercase(Locale.ROOT)
        // Only entries of type 3 can be cancelled
        when (type) {
            3 -> {
                mBinding.tvDetailCancel.visible()
                mBinding.tvDetailCancel.setClickListenerWithDelay {
                    CenterPopupCustom(this).apply {
                        updateContent(
                            content = this@BillDetailsActivity.getString(R.string.ui_assets_address_ranking),
                            cancelText = this@BillDetailsActivity.getString(R.string.ui_assets_address_ranking_text),
                            confirmText = this@BillDetailsActivity.getString(R.string.ui_assets_address_ranking_text2)
                        )
                        setFinishListener {
                            // The cancel request reuses addressId and sellCoin from the intent,
                            // and fetchBillData closes this screen once it answers.
                            fetchBillData(addressId, sellCoin)
                        }
                        showPopupWindow()
                    }
                }
            }
            else -> mBinding.tvDetailCancel.gone()
        }
        // Type 3 has no branch of its own here, so after getting the cancel button it is laid out
        // by the else branch, like every type other than 0 and 2.
        when (type) {
            0 -> {
                // split always returns at least one element, so get(0) exists whenever detail4 is
                // not null; for example, "12.5/100" gives "12.5", which is non-zero and keeps row
                // 4 visible.
                val list = detail4?.split("/")
                if (detail2.isNullOrEmpty()) {
                    mBinding.rowView2.gone()
                } else {
                    mBinding.rowView2.visible()
                }

                // compareTo on BigDecimal ignores scale, so with detail4 "0/5" or "0.00/5" row 4
                // is hidden.
                if (detail4.isNullOrEmpty() || list?.get(0)?.toBigDecimal()?.compareTo(BigDecimal.ZERO) == 0) {
                    mBinding.rowView4.gone()
                } else {
                    mBinding.rowView4.visible()
                }

                // Row 6 is never shown for type 0, although row 7 still gets detail7.
                mBinding.rowView6.gone()
                mBinding.tvRowLeft1.text = getString(R.string.asset_bill_time)
                mBinding.tvRowLeft2.text = getString(R.string.asset_bill_sell_coin, "")
                mBinding.tvRowLeft3.text = getString(R.string.asset_bill_trans_type)
                mBinding.tvRowLeft4.text = getString(R.string.asset_bill_size)
                mBinding.tvRowLeft5.text = getString(R.string.xt_status)

                mBinding.tvRowRight1.text = detail1
                mBinding.tvRowRight2.text = detail2
                mBinding.tvRowRight3.text = detail3
                mBinding.tvRowRight4.text = detail4
                mBinding.tvRowRight5.text = detail5
                // An empty detail7 shows "--" and leaves llClickIntent as the layout set it;
                // otherwise the value becomes clickable text and the link row is shown.
                if(detail7.isNullOrEmpty()){
                    mBinding.tvRowRight7.text = "--"
                }else{
                    setClickableSpanText(this, mBinding.tvRowRight7, detail7 ?: "", this)
                    mBinding.llClickIntent.visible()
                }
            }
            2 -> {
                // Type 2 uses only rows 1 to 4, so rows 5 to 7 are hidden and detail5 to detail8
                // are not displayed.
                mBinding.rowView5.gone()
                mBinding.rowView6.gone()
                mBinding.rowView7.gone()
                mBinding.tvRowLeft1.text = getString(R.string.ui_assets_currency_transfer)
                mBinding.tvRowLeft2.text = getString(R.string.ui_assets_amount)
                mBinding.tvRowLeft3.text = getString(2132017770)
                mBinding.tvRowLeft4.text = getString(R.string.ui_assets_hehuan)
                mBinding.tvRowRight1.text = detail1
                // Known record codes become localized labels; any other value, such as an unlisted
                // code, is shown unchanged, and null shows nothing.
                mBinding.tvRowRight2.text = when(detail2){
                    "EXCHANGE" ->  getString(R.string.ui_assets_tab_exchange)
                    "COUPON_DEDUCTION" ->  getString(R.string.ui_banke_pay_type_juan_kou)
                    "CLOSE_POSITION" ->  getString(R.string.ui_assets_close_position)
                    "CASH_BACK" ->  getString(R.string.ui_banke_pay_type_fan_xian)
                    "INVITATION_CASHBACK" ->  getString(R.string.ui_assets_yaoqing_fan_xian)
                    "AFFILIATE_KICKBACK" ->  getString(R.string.ui_assets_acount_fan_xian)
                    "ADL" ->  getString(R.string.ui_assets_access_to_coverage_title)
                    "FEE" ->  getString(2132017770)
                    "FUND" ->  getString(R.string.ui_assets_rate_of_funds)
                    "TAKE_OVER" ->  getString(R.string.ui_assets_take_the_plate)
                    "MERGE" ->  getString(R.string.ui_assets_coin_merge)
                    "BONUS_TAKE_BACK" ->  getString(R.string.ui_banke_pay_type_shu_dan_jin_)
                    "BONUS_GRANT" ->  getString(R.string.ui_banke_pay_type_shu_dan_jin)
                    "REFERRAL_KICKBACK" ->  getString(R.string.ui_assets_qita_fan_xian)
                    "QIANG_PING_MANAGER" ->  getString(R.string.ui_qiangping_manager_name)
                    "INVITATION_COMMISSION" ->  getString(R.string.ui_assets_youxiao_yingli)
                    else -> detail2
                }
                mBinding.tvRowRight3.text = detail3?.let { formatNumber(it) }
                mBinding.tvRowRight4.text = detail4
            }
            else -> {
                if (detail2.isNullOrEmpty()) {
                    mBinding.rowView2.gone()
                } else {
                    mBinding.rowView2.visible()
                }

                // Unlike type 0, row 4 is hidden here only when detail4 is empty, so a value of
                // "0" is still shown after passing through formatNumber.
                if (detail4.isNullOrEmpty()) {
                    mBinding.rowView4.gone()
                } else {
                    mBinding.rowView4.visible()
                }

                mBinding.tvRowLeft1.text = getString(2132017780)
                mBinding.tvRowLeft2.text = getString(R.string.asset_bill_sell_coin, "")
                mBinding.tvRowLeft3.text = getString(R.string.asset_bill_trans_type)
                mBinding.tvRowLeft4.text = getString(2132017770)
                mBinding.tvRowLeft5.text = getString(R.string.xt_status)
                mBinding.tvRowLeft6.text = getString(2132017766)

                mBinding.tvRowRight1.text = detail1
                mBinding.tvRowRight2.text = detail2
                mBinding.tvRowRight3.text = detail3
                mBinding.tvRowRight4.text = detail4?.let { formatNumber(it) }
                mBinding.tvRowRight5.text = detail5
                mBinding.tvRowRight6.text = detail6
                // This replaces the raw text set just above: "--" when detail6 is empty, otherwise
                // clickable text.
                if(detail6.isNullOrEmpty()){
                    mBinding.tvRowRight6.text = "--"
                }else{
                    setClickableSpanText(this, mBinding.tvRowRight6, detail6 ?: "", this)
                }
                if(detail7.isNullOrEmpty()){
                    mBinding.tvRowRight7.text = "--"
                }else{
                    setClickableSpanText(this, mBinding.tvRowRight7, detail7 ?: "", this)
                    mBinding.llClickIntent.visible()
                }
            }
        }
    }

    fun fetchBillData(addressId: String, coinType: String?) {
        // The observer is bound to this activity's lifecycle; whenever the returned LiveData
        // emits, whatever its value, it shows the success toast, asks listeners to reload through
        // RAISE_RELOAD, sets RESULT_OK so the caller can react, and finishes.
        mViewModel.doCancelPayout(addressId, coinType).observe(this) {
            getString(R.string.close_ok).showToast()
            RxBus.post(RxBusData.Action.RAISE_RELOAD.createRxBusData())
            setResult(Activity.RESULT_OK)
            finish()
        }
    }
}
