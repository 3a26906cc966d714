/*
 * Shows a bottom popup for buying into or redeeming an ETF product, with two tabs that switch the
 * whole form between the two modes. All data comes from the shared ETFIndexViewModel: product
 * limits and fees from productInfoData, today's used quotas from redemptionInfoData, and the
 * available balances from priceLimit and amountLimit. onViewCreated binds the views, and initView
 * then wires the observer, tabs, "All" button, input watcher and submit button. submitType is the
 * mode state that every handler reads. The caller must register a SubmitListener through
 * setBtnClickListener, because the popup only forwards the typed text and the mode and never sends
 * anything itself.
 */
package com.app.xt.weight.popup

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Paint
import android.text.Editable
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import android.view.animation.Animation
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import app.util.formatDecimal
import app.format.DecimalUtils
import app.locale.LocaleHelper
import app.util.DefaultTextWatcher
import app.util.go
import app.util.scaleToPlainString
import app.util.setClickListenerWithDelay
import app.util.stripTrailingZeros
import animation.AnimationBuilder
import animation.AnimationType
import com.angcyo.tablayout.DslTabLayout
import com.app.xt.App
import com.app.xt.R
import com.app.xt.apiservices.wallet.WalletsRouters
import com.app.xt.ui.act.PurchaseRedemptionETFActivity
import com.app.xt.ui.act.login.LoginActivity
import com.app.xt.vm.ETFIndexViewModel
import com.app.xt.wallets.data.enumerate.WalletAccountTypeEnum
import java.math.BigDecimal
import java.util.Locale
import razerdp.basepopup.compat.BasePopupWindow

/**
 * fragment is the lifecycle owner for the LiveData observer; a type of 1 opens the popup on the
 * redeem tab, and any other value leaves the tab layout's default selection.
 */
class PopupPurchaseETF(context: Context, private val fragment: FragmentActivity, val mViewModel: ETFIndexViewModel,private val type:Int) :
    BasePopupWindow(context){

    lateinit var dslTabLayout: DslTabLayout
    lateinit var hisTv: TextView
    lateinit var coinName: TextView
    lateinit var availableTv: TextView
    lateinit var etNum: EditText
    lateinit var btn: TextView
    lateinit var title1: TextView
    lateinit var title2: TextView
    lateinit var title3: TextView

    lateinit var tvUnit: TextView
    lateinit var feeTv: TextView
    lateinit var feeValue: TextView
    lateinit var allTv: TextView
    lateinit var personTv: TextView
    lateinit var allPurchaseTv: TextView
    lateinit var typeRedeem: TextView
    lateinit var scopeValue: TextView
    lateinit var transferTv: TextView
    /**
     * Written only by the tab callback from the selected index, so its values follow the order of
     * the tabs in the layout.
     */
    private var submitType = 0 //0 申购  1 赎回
    init {
        popupGravity = Gravity.BOTTOM
        // Runs inside the constructor and uses the lateinit views, so it relies on onViewCreated
        // having bound them before this point.
        initView()
    }
    @SuppressLint("SetTextI18n")
    private fun initView() {
        // Each emission rebuilds the "used/limit" lines for the current mode, and a limit that
        // strips to "0" is shown as "--". For example, userBuy 150 with dayBuyLimitPersonal
        // "1000.00" shows "150/1000", and with "0" it shows "150/--".
        mViewModel.redemptionInfoData.observe(fragment){
            if(submitType==0){
                val dayBuyPersonal = mViewModel.productInfoData.value?.dayBuyLimitPersonal?.let {
                    BigDecimal(it).toPlainString().stripTrailingZeros()
                }
                personTv.text = "${it.userBuy.toPlainString().stripTrailingZeros()}/" + if(dayBuyPersonal =="0") "--" else "${dayBuyPersonal}"
                val dayBuyGlobal = mViewModel.productInfoData.value?.dayBuyLimitGlobal?.let {
                    BigDecimal(it).toPlainString().stripTrailingZeros()
                }
                allPurchaseTv.text ="${it.globalBuy.toPlainString().stripTrailingZeros()}/"+if(dayBuyGlobal =="0") "--" else "${dayBuyGlobal}"
            }else{
                val dayBuyPersonal = mViewModel.productInfoData.value?.dayRedeemLimitPersonal?.let {
                    BigDecimal(it).toPlainString().stripTrailingZeros()
                }
                personTv.text = "${it.userRedeem.toPlainString().stripTrailingZeros()}/" + if(dayBuyPersonal =="0") "--" else "${dayBuyPersonal}"
                val dayBuyGlobal = mViewModel.productInfoData.value?.dayRedeemLimitGlobal?.let {
                    BigDecimal(it).toPlainString().stripTrailingZeros()
                }
                allPurchaseTv.text ="${it.globalRedeem.toPlainString().stripTrailingZeros()}/"+if(dayBuyGlobal =="0") "--" else "${dayBuyGlobal}"
            }
        }
        // Starts the first load, so the observer above fills in the quota lines.
        mViewModel.redemptionInfo(mViewModel.selectedId.value)
        // Picks the product whose dealPair equals the selected id, then its name entry whose
        // mapped language matches the current locale.
        coinName.text = mViewModel.productList.value?.firstOrNull { it.dealPair == mViewModel.selectedId.value }?.
        names?.firstOrNull { mViewModel.mapLanguage(it.lan) == LocaleHelper.getLanguage() }?.lanValue
        updateBuyTexts()
        transferTv.setClickListenerWithDelay {
            //加入资金切换
            val coinType = if(submitType ==0){
                // The selected id is split on "_": buying uses the second part as the coin and
                // redeeming uses the first. Nothing opens when the id is null.
                mViewModel.selectedId.value?.split("_")?.get(1)
            }else{
                mViewModel.selectedId.value?.split("_")?.get(0)
            }
            // Opens the transfer screen with the FUTURES_U and SPOT account type names and the
            // chosen coin.
            coinType?.let { coin -> WalletsRouters.openTransferDetail(WalletAccountTypeEnum.FUTURES_U.name,WalletAccountTypeEnum.SPOT.name,
                coin,"",10) }
        }
        hisTv.setClickListenerWithDelay {
            // The popup is dismissed before navigation in both branches, so it never stays open
            // behind the next screen.
            dismiss()
            if(App.userInfo.isLogin){
                context.go(PurchaseRedemptionETFActivity::class){
                    putExtra("market",mViewModel.selectedId.value)
                }
            }else{
                context.go(LoginActivity::class)
            }

        }
        dslTabLayout.configTabLayoutConfig {
            // Switching tabs clears the input so that an amount typed for one mode is not carried
            // into the other.
            setOnSelectIndexChange { _, selectIndexList, _, _ ->
                submitType = selectIndexList.first()
                etNum.setText("")
                // When data is already cached, assigning the value to itself re-notifies
                // observers, so the quota lines are redrawn for the new mode without another
                // request.
                if(mViewModel.redemptionInfoData.value==null){
                    mViewModel.redemptionInfo(mViewModel.selectedId.value)
                }else{
                    mViewModel.redemptionInfoData.value = mViewModel.redemptionInfoData.value
                }
                when (selectIndexList.first()) {
                    0 -> {
                        updateBuyTexts()
                    }

                    1 -> {
                        updateRedeemTexts()
                    }
                }

            }
        }
        if(type ==1){
            // Set after the tab listener is registered, so opening on the redeem tab goes through
            // the same callback that switches submitType and the texts.
            dslTabLayout.setCurrentItem(1)
        }
        btn.setClickListenerWithDelay {
            // Passes the raw text and the mode as they are; the watcher below is the only limiting
            // applied to the text.
            listener?.onSubmit(etNum.text.toString(),submitType)
            dismiss()
        }
        btn.setBackgroundResource(R.drawable.bg_01284f_round_8)
        // The button starts in the disabled style until the text watcher finds a valid amount.
        btn.isClickable = false
        // Fills in the largest allowed amount. This is the available balance, capped by the
        // remaining personal and global daily quota, where a limit that strips to "0" means no cap
        // and is left out of the minimum.
        allTv.setClickListenerWithDelay {
            if(submitType==0){
                val personBuy = mViewModel.productInfoData.value?.dayBuyLimitPersonal?.let { BigDecimal(it) } ?: BigDecimal.ZERO
                val usedBuyPerson = mViewModel.redemptionInfoData.value?.userBuy  ?: BigDecimal.ZERO
                // The remaining quota is the limit minus what has been used today, and it can be
                // negative once the quota is exceeded.
                val leftPerson = personBuy.subtract(usedBuyPerson)

                //总
                val globalBuy = mViewModel.productInfoData.value?.dayBuyLimitGlobal?.let { BigDecimal(it) } ?: BigDecimal.ZERO
                val usedBuyGlobal = mViewModel.redemptionInfoData.value?.globalBuy  ?: BigDecimal.ZERO
                val leftGlobal = globalBuy.subtract(usedBuyGlobal)
                val scaledTexts =mViewModel.productInfoData.value?.dayBuyLimitPersonal?.let {
                    BigDecimal(it).toPlainString().stripTrailingZeros()
                }
                val maxText = mViewModel.productInfoData.value?.dayBuyLimitGlobal?.let {
                    BigDecimal(it).toPlainString().stripTrailingZeros()
                }
                // Example: priceLimit 500, personal limit 1000 with 700 used, and global limit
                // "0". The second branch applies, giving min(500, 300) = 300.
                val allValue = when {
                    scaledTexts =="0" && maxText !="0" -> {
                        mViewModel.priceLimit.min(leftGlobal)
                    }
                    maxText == "0"&&scaledTexts !="0"-> {
                        mViewModel.priceLimit.min(leftPerson)
                    }
                    maxText == "0"&&scaledTexts =="0"-> {
                        mViewModel.priceLimit
                    }
                    else -> mViewModel.priceLimit.min(leftPerson).min(leftGlobal)
                }
                // A non-positive result, such as an exhausted quota, is written as zero, and the
                // value is shown with four decimal places.
                etNum.setText((if(allValue <= BigDecimal.ZERO) BigDecimal.ZERO else allValue).scaleToPlainString(4))
            }else{
                val personBuy = mViewModel.productInfoData.value?.dayRedeemLimitPersonal?.let { BigDecimal(it) } ?: BigDecimal.ZERO
                val usedBuyPerson = mViewModel.redemptionInfoData.value?.userRedeem  ?: BigDecimal.ZERO
                val leftPerson = personBuy.subtract(usedBuyPerson)

                //总
                val globalBuy = mViewModel.productInfoData.value?.dayRedeemLimitGlobal?.let { BigDecimal(it)} ?: BigDecimal.ZERO
                val usedBuyGlobal = mViewModel.redemptionInfoData.value?.globalRedeem  ?: BigDecimal.ZERO
                val leftGlobal = globalBuy.subtract(usedBuyGlobal)
                val scaledTexts =mViewModel.productInfoData.value?.dayRedeemLimitPersonal?.let {
                    BigDecimal(it).toPlainString().stripTrailingZeros()
                }
                val maxText = mViewModel.productInfoData.value?.dayRedeemLimitGlobal?.let {
                    BigDecimal(it).toPlainString().stripTrailingZeros()
                }
                val allValue = when {
                    scaledTexts =="0" && maxText !="0" -> {
                        mViewModel.amountLimit.min(leftGlobal)
                    }
                    maxText == "0"&&scaledTexts !="0"-> {
                        mViewModel.amountLimit.min(leftPerson)
                    }
                    maxText == "0"&&scaledTexts =="0"-> {
                        mViewModel.amountLimit
                    }
                    else -> mViewModel.amountLimit.min(leftPerson).min(leftGlobal)
                }
                etNum.setText((if(allValue <= BigDecimal.ZERO) BigDecimal.ZERO else allValue).scaleToPlainString(4))
            }
            // Puts the cursor after the text that was just filled in.
            etNum.setSelection(etNum.text.length)
        }
        // Each setText inside this watcher fires it again, so every correction below is checked
        // once more on the new text.
        etNum.addTextChangedListener(object :DefaultTextWatcher{
            override fun afterTextChanged(s: Editable?) {
                if(s.toString().trim().isEmpty()){
                    return
                }
                try {
                    if (TextUtils.isEmpty(s.toString().trim())) return
                    // Cuts the input to four decimals. For "1.23456" the dot is at index 1, and 7
                    // − 1 − 1 = 5 > 4, so the text becomes subSequence(0, 6) = "1.2345".
                    if (s.toString().contains(".") && (s!!.length - 1 - s.toString().indexOf(".") > 4)) {
                        etNum.setText(s.toString().subSequence(0, s.toString().indexOf(".") + 4 + 1))
                        etNum.setSelection(etNum.text.length)
                    }
                    //判断输入是否只有小数点
                    val first = s.toString().trim().substring(0)
                    if (first == ".") etNum.setText("0${s.toString()}").also { etNum.setSelection(2) }
                    //判断第一位是否是数字0的情况
                    if (s.toString().startsWith("0") && s.toString().trim().length>1) {
                        val two = s.toString().substring(1,(2))
                        if (two != ".") {
                            etNum.setText(s!!.subSequence(0, 1))
                            etNum.setSelection(1)
                            return
                        }
                    }
                    // Input above the available balance for the mode loses its last character.
                    // With a limit of 100, typing "1005" becomes "100". Text that BigDecimal
                    // cannot parse throws, and the catch leaves the input unchanged.
                    if(BigDecimal(s.toString()) > ( if(submitType==0)mViewModel.priceLimit else mViewModel.amountLimit)){
                        etNum.setText(s.toString().removeRange(s.toString().length - 1, s.toString().length))
                        etNum.setSelection(etNum.text.length)
                    }
                    }catch (e:Exception){

                    }
            }

            @SuppressLint("SetTextI18n")
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // A leading dot here clears the field completely.
                if (s.toString().startsWith(".")) {etNum.setText("");return}
                // Only a positive number can enable the button. Empty input, zero, or a negative
                // value falls through to the disabled style at the end.
                if (!(s.toString().trim().isEmpty() || s.toString().toDouble() <= 0)) {

                    val left = if(submitType==0){
                       mViewModel.productInfoData.value?.buyMinPrice?.let { it.toDouble() }
                    }else{
                        mViewModel.productInfoData.value?.redeemMinPrice?.let { it.toDouble() }
                    }
                    // 低于最小值时按钮不可点击
                    val bool = when {
                        left == null -> { false}
                        s.toString().toDouble() < left -> {true}
                        else -> { false }
                    }
                    if (!bool) {
                        btn.setBackgroundResource(R.drawable.bg_gradient_redeem_button)
                        btn.isClickable = true
                        return
                    }
                }
                btn.setBackgroundResource(R.drawable.bg_01284f_round_8)
                btn.isClickable = false
            }

        })
    }



    /**
     * Sets the labels for buy mode. The unit is the second part of the selected id in upper case,
     * and the fee is the buy fee rate followed by "%".
     */
    @SuppressLint("SetTextI18n")
    fun updateBuyTexts(){
        btn.text = context.getString(R.string.x_1020_5)
        title1.text = context.getString(R.string.x_1017_1)
        title2.text = context.getString(R.string.x_1017_2)
        title3.text = context.getString(R.string.期申购周期)
        etNum.hint = context.getString(R.string.xt_quote_text113)
        tvUnit.text = mViewModel.selectedId.value?.split("_")?.get(1)?.uppercase(Locale.ROOT)
        feeTv.text= context.getString(R.string.手续费)
        feeValue.text = "${mViewModel.productInfoData.value?.feeRateBuy?.let {
            DecimalUtils.formatRate(
                it.toDouble())
        }}%"
        //申购限制
        val dayBuy = mViewModel.productInfoData.value?.dayBuyLimitPersonal?.let {
            BigDecimal(it).toPlainString().stripTrailingZeros()
        }
        // When the personal daily limit is "0", the range line shows only the minimum with the
        // coin; otherwise it shows "minimum - limit coin".
        if(dayBuy =="0"){
            typeRedeem.text = context.getString(R.string.xt_quote_text138)+":"
            scopeValue.text = "${mViewModel.productInfoData.value?.buyMinPrice?.stripTrailingZeros()} ${mViewModel.selectedId.value?.split("_")?.get(1)?.uppercase(Locale.ROOT)}"
        }else{
            typeRedeem.text = context.getString(R.string.xt_1048_18)
            scopeValue.text = "${mViewModel.productInfoData.value?.buyMinPrice?.stripTrailingZeros()}"+
                    " - ${dayBuy?.formatDecimal()} ${mViewModel.selectedId.value?.split("_")?.get(1)?.uppercase(Locale.ROOT)}"
        }
        // Re-sends the current limits only to redraw the available line for the mode that was just
        // set.
        updateAvailable(mViewModel.priceLimit,mViewModel.amountLimit)
    }
    @SuppressLint("SetTextI18n")
    fun updateRedeemTexts(){
        btn.text = context.getString(R.string.x_1021_3)
        title1.text = context.getString(R.string.x_1021_6)
        title2.text = context.getString(R.string.x_1021_4)
        title3.text = context.getString(R.string.x_1021_10)
        etNum.hint = context.getString(R.string.x_1021_1)
        tvUnit.text = context.getString(R.string.x_1017_10)
        feeTv.text= context.getString(R.string.x_1021_7)
        feeValue.text = "${mViewModel.productInfoData.value?.feeRateRedeem?.let {
            DecimalUtils.formatRate(
                it.toDouble())
        }}%"
        scopeValue.text = "${mViewModel.productInfoData.value?.buyMinPrice?.stripTrailingZeros()}"+
                " - ${mViewModel.productInfoData.value?.dayRedeemLimitPersonal?.stripTrailingZeros()} ${context.getString(R.string.x_1017_10)}"

        //赎回限制
        val dayBuy = mViewModel.productInfoData.value?.dayRedeemLimitPersonal?.let {
            BigDecimal(it).toPlainString().stripTrailingZeros()
        }
        if(dayBuy =="0"){
            typeRedeem.text = context.getString(R.string.xt_quote_text138)+":"
            scopeValue.text = "${mViewModel.productInfoData.value?.redeemMinPrice?.stripTrailingZeros()} ${context.getString(R.string.x_1017_10)}"
        }else{
            typeRedeem.text = context.getString(R.string.x_1021_2)
            scopeValue.text = "${mViewModel.productInfoData.value?.redeemMinPrice?.stripTrailingZeros()}"+
                    " - ${dayBuy?.formatDecimal()} ${context.getString(R.string.x_1017_10)}"

        }
        updateAvailable(mViewModel.priceLimit,mViewModel.amountLimit)
    }
    @SuppressLint("SetTextI18n")
    fun updateAvailable(mTradeBuyTopUsed: BigDecimal, mTradeSellTopUsed: BigDecimal):PopupPurchaseETF {
        mViewModel.priceLimit = mTradeBuyTopUsed
        mViewModel.amountLimit = mTradeSellTopUsed
        val available = if(submitType==0) {
            mTradeBuyTopUsed
        }
        else {
            mTradeSellTopUsed
        }.toPlainString()
        val coin = if(submitType==0) {
            mViewModel.selectedId.value?.split("_")?.get(1)?.uppercase(Locale.ROOT)
        }
        else {
            context.getString(R.string.x_1017_10)
        }
        availableTv.text = context.getString(R.string.x_1020_3,available.formatDecimal(),coin)
        return this
    }
    private var listener: SubmitListener? = null
    /**
     * Keeps a single listener, replacing any earlier one, and returns this for chaining after the
     * constructor.
     */
    fun setBtnClickListener(btnClick: SubmitListener): PopupPurchaseETF {
        this.listener = btnClick
        return this
    }

    /**
     * A fun interface, so callers can pass a lambda that receives the text and the mode, where 0
     * is buy and 1 is redeem.
     */
    fun interface SubmitListener {
        fun onSubmit(etNum: String,submitType:Int)
    }


    override fun onCreateContentView(): View {
        // Builds the popup content from the purchase_popup_etf layout.
        return createPopupById(R.layout.purchase_popup_etf)
    }



    override fun onCreateShowAnimation(width: Int, height: Int): Animation? {
        // The enter animation is used when the popup is shown.
        return AnimationBuilder.create()
            .setType(AnimationType.ENTER)
            .buildShow()
    }

    override fun onCreateDismissAnimation(width: Int, height: Int): Animation? {
        // The exit animation is used when the popup is dismissed.
        return AnimationBuilder.create()
            .setType(AnimationType.EXIT)
            .build()
    }

    override fun onViewCreated(contentView: View) {
        // Binds every lateinit view that initView and the update methods use. Any view missing
        // from the layout would make later access fail.
        dslTabLayout= findViewById(R.id.dslTabLayout)
        hisTv= findViewById(R.id.his_tv)
        coinName =findViewById(R.id.coin_name)
        availableTv  =findViewById(R.id.available_tv)
        etNum = findViewById(R.id.et_num)
        btn = findViewById(R.id.btn)
        title1 = findViewById(R.id.title1)
        title2 = findViewById(R.id.title2)
        title3 = findViewById(R.id.title3)
        tvUnit = findViewById(R.id.tv_unit)
        feeTv = findViewById(R.id.fee_tv)
        feeValue = findViewById(R.id.fee_value)
        allTv = findViewById(R.id.all_tv)
        personTv = findViewById(R.id.person_tv)
        allPurchaseTv = findViewById(R.id.all_purchase_tv)
        typeRedeem = findViewById(R.id.type_redeem)
        scopeValue= findViewById(R.id.scope_value)
        transferTv = findViewById(R.id.transfer_tv)

        // The underline is added to the paint's existing flags.
        hisTv.paint.flags = hisTv.paint.flags or Paint.UNDERLINE_TEXT_FLAG
    }
}
