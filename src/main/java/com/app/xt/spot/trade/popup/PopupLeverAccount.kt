/*
 * A bottom-anchored, full-height popup that shows one margin market's account summary: each coin's
 * available, frozen, borrowed and borrowable amounts, plus the liquidation price, risk rate and
 * risk text. Callers chain setters that only store values, then call refreshContent to push them
 * into views. Views are bound in onViewCreated, so refreshContent and setRiskText must run after
 * the content view exists. riskTv is shared state: setRiskText writes it, refreshContent replaces
 * non-numeric text with the localized no-risk string, and dismissing resets it to "--". The two
 * action buttons dismiss the popup and open the borrow screen for the stored market.
 */
package com.app.xt.spot.trade.popup

import android.annotation.SuppressLint
import android.content.Context
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.widget.ImageView
import android.widget.TextView
import animation.AnimationBuilder
import animation.AnimationType
import app.util.formatDecimal
import app.util.hasDigit
import app.util.scaleToPlainString
import app.util.setClickListenerWithDelay
import app.time.truncateToScale
import com.app.xt.apiservices.wallet.WalletsRouters
import com.app.xt.spot.R
import com.app.xt.spot.data.OverviewLeverAccountResp
import java.util.Locale
import razerdp.basepopup.compat.BasePopupWindow

class PopupLeverAccount(context: Context) : BasePopupWindow(context) {
    /**
     * Source of every per-coin figure and of the market name; while null, refreshContent leaves
     * those views as they are and the action buttons route nowhere.
     */
    private var assetSeedBean: OverviewLeverAccountResp? = null
    private var maxMulti: String? = null
    /**
     * Held as a fraction string that refreshContent multiplies by 100 for display; while null the
     * display falls back to 110.
     */
    private var riskRate: String? = null

    lateinit var delIcon: ImageView

    lateinit var assetTransAvailableTv: TextView
    lateinit var dealFreezeTv: TextView
    lateinit var assetSeedBorrowTv: TextView
    lateinit var dealLeverBorrowTv: TextView
    lateinit var statusBarView: View
    lateinit var accountRateTv: TextView
    lateinit var accountCoinTv: TextView
    lateinit var accountSellTv: TextView
    lateinit var accountBuyTv: TextView
    lateinit var accountLeft1Tv: TextView
    lateinit var accountLeft2Tv: TextView
    lateinit var accountLeft3Tv: TextView
    lateinit var accountLeft4Tv: TextView
    lateinit var accountRight1Tv: TextView
    lateinit var accountRight2Tv: TextView
    lateinit var accountRight3Tv: TextView
    lateinit var accountRight4Tv: TextView
    lateinit var clickLendsTv: TextView
    lateinit var clickRaiseTv: TextView
    lateinit var liquiTv: TextView
    lateinit var riskTv: TextView

    lateinit var riskTextTv:TextView
    lateinit var riskPrive2Tv:TextView

    /**
     * Decimal places used when scaling each coin's amounts; both default to 8 until setCoinDigits
     * overrides them.
     */
    private var buyCoinDigits = 8
    private var sellCoinDigits = 8


    init {
        // Resetting to "--" means a reopened popup shows the placeholder until setRiskText
        // supplies a fresh value.
        setOnDismissListener(object : BasePopupWindow.OnDismissListener() {
            override fun onDismiss() {
                riskTv.text = "--"
            }
        })
        setPopupGravity(Gravity.BOTTOM)
        setMinHeight(ViewGroup.LayoutParams.MATCH_PARENT)
    }

    @SuppressLint("SetTextI18n")
    fun refreshContent(): PopupLeverAccount {
        accountRateTv.text = context.getString(R.string.deal_lever_dialog_rate, formatDecimal(truncateToScale(riskRate
            ?.let {
                (it.toDouble() * 100).toString()
            } ?: "110", 2)))
        // The left column always shows the sell coin and the right column the buy coin, each
        // scaled to that coin's own digit count before formatting.
        assetSeedBean?.let {
            liquiTv.text =
                formatDecimal(it.liquidationPrice) + "  " + it.buyCoin.coinName.uppercase(
                    Locale.ROOT
                )
            // For example, marketName "btc_usdt" becomes "BTC/USDT" followed by the account label.
            accountCoinTv.text =
                it.marketName.uppercase(Locale.ROOT)
                    .replace("_", "/") + " " + context.getString(R.string.deal_lever_account)
            accountSellTv.text = it.sellCoin.coinName.uppercase(Locale.ROOT)
            accountBuyTv.text = it.buyCoin.coinName.uppercase(Locale.ROOT)
            accountLeft1Tv.text = formatDecimal(it.sellCoin.tradeAmount.scaleToPlainString(sellCoinDigits))
            accountLeft2Tv.text = formatDecimal(it.sellCoin.tradeFreezeAmount.scaleToPlainString(sellCoinDigits))
            accountLeft3Tv.text = formatDecimal(it.sellCoin.hasLoanAmount.scaleToPlainString(sellCoinDigits))
            accountLeft4Tv.text = formatDecimal(it.sellCoin.canLoanAmount.scaleToPlainString(sellCoinDigits))
            accountRight1Tv.text = formatDecimal(it.buyCoin.tradeAmount.scaleToPlainString(buyCoinDigits))
            accountRight2Tv.text = formatDecimal(it.buyCoin.tradeFreezeAmount.scaleToPlainString(buyCoinDigits))
            accountRight3Tv.text = formatDecimal(it.buyCoin.hasLoanAmount.scaleToPlainString(buyCoinDigits))
            accountRight4Tv.text = formatDecimal(it.buyCoin.canLoanAmount.scaleToPlainString(buyCoinDigits))
        }

        // Static labels are re-read from resources on every refresh.
        assetTransAvailableTv.text = context.getString(R.string.asset_trans_available)
        dealFreezeTv.text = context.getString(R.string.deal_freeze)
        assetSeedBorrowTv.text = context.getString(R.string.asset_seed_borrow)
        dealLeverBorrowTv.text = context.getString(R.string.deal_lever_borrow)
        riskTextTv.text = context.getString(R.string.deal_lever_risk_rate2_title)
        riskPrive2Tv.text = context.getString(R.string.deal_lever_risk_prive2_)
        clickLendsTv.text = context.getString(R.string.borrow)
        clickRaiseTv.text = context.getString(R.string.xt_payment)


        // A risk text that is neither a value nor the "--" placeholder is re-localized as "no risk"
        if (!riskTv.text.toString().hasDigit())
            if (riskTv.text.toString()!="--")
                riskTv.text = context.getString(R.string.no_risk)
        // Returning this lets a chain end with the refresh, as in
        // setAssetSeedBean(b).setRiskRate(r).refreshContent().
        return this
    }


    override fun onCreateContentView(): View {
        return createPopupById(R.layout.lever_account_popup)
    }

    /**
     * A null argument keeps that coin's current digit count, so one coin can be updated alone. It
     * only affects display if called before refreshContent.
     */
    fun setCoinDigits(buyCoinDight: Int?, sellCoinDight: Int?) = apply {
        buyCoinDight?.let { buyCoinDigits = it }
        sellCoinDight?.let { sellCoinDigits = it }
    }

    /**
     * Numeric text is formatted. The localized no-risk string and "--" pass through unchanged, so
     * refreshContent's later check still recognizes them. riskTv must already be bound.
     */
    fun setRiskText(tx:String) {

        riskTv.text=if (tx!=context.getString(R.string.no_risk)&&tx!="--")formatDecimal(tx) else tx

    }

    override fun onCreateDismissAnimation(dw: Int, dh: Int): Animation? {
        return AnimationBuilder.create()
            .withType(AnimationType.DISMISS)
            .toDismiss()
    }


    override fun onCreateShowAnimation(dw: Int, dh: Int): Animation? {
        return AnimationBuilder.create()
            .withType(AnimationType.SHOW)
            .toShow()
    }

    /**
     * The popup library calls this with the inflated layout. It binds every lateinit view, so
     * touching any of them earlier throws UninitializedPropertyAccessException.
     */
    override fun onViewCreated(contentView: View) {
        delIcon = findViewById(R.id.delIcon)
        assetTransAvailableTv = findViewById(R.id.asset_trans_available_tv)
        dealFreezeTv = findViewById(R.id.deal_freeze_tv)
        assetSeedBorrowTv = findViewById(R.id.asset_seed_borrow_tv)
        dealLeverBorrowTv = findViewById(R.id.deal_lever_borrow_tv)
        statusBarView = findViewById(R.id.status_bar_view)
        accountRateTv = findViewById(R.id.tvAccountRate)
        accountCoinTv = findViewById(R.id.tvAccountCoin)
        accountSellTv = findViewById(R.id.tvAccountSell)
        accountBuyTv = findViewById(R.id.tvAccountBuy)
        accountLeft1Tv = findViewById(R.id.tvAccountLeft1)
        accountLeft2Tv = findViewById(R.id.tvAccountLeft2)
        accountLeft3Tv = findViewById(R.id.tvAccountLeft3)
        accountLeft4Tv = findViewById(R.id.tvAccountLeft4)
        accountRight1Tv = findViewById(R.id.tvAccountRight1)
        accountRight2Tv = findViewById(R.id.tvAccountRight2)
        accountRight3Tv = findViewById(R.id.tvAccountRight3)
        accountRight4Tv = findViewById(R.id.tvAccountRight4)
        clickLendsTv = findViewById(R.id.tvClickLends)
        clickRaiseTv = findViewById(R.id.tvClickRaise)
        liquiTv = findViewById(R.id.liqui_tv)
        riskTv = findViewById(R.id.risk_tv)
        riskTextTv=findViewById(R.id.risk_text_tv)
        riskPrive2Tv = findViewById(R.id.risk_prive2_tv)

        // Each button dismisses first and then routes to the borrow screen for the current market.
        // The second argument is 0 from this button and 1 from the raise button, distinguishing
        // the two entry points.
        clickLendsTv.setClickListenerWithDelay{
            dismiss()
            assetSeedBean?.marketName?.let { market -> WalletsRouters.openBorrow(market,0) }
        }
        clickRaiseTv.setClickListenerWithDelay {
            dismiss()
            assetSeedBean?.marketName?.let { market -> WalletsRouters.openBorrow(market,1) }
        }

        delIcon.setClickListenerWithDelay {
            dismiss()
        }


    }


    /**
     * Only stores the bean; nothing on screen changes until refreshContent runs.
     */
    fun setAssetSeedBean(assetSeedBean: OverviewLeverAccountResp?)= apply {
        this.assetSeedBean = assetSeedBean
    }

    fun setMaxMulti(maxMulti: String) = apply {
        this.maxMulti = maxMulti
    }

    fun setRiskRate(riskRate: String) = apply {
        this.riskRate = riskRate
    }

}
