/*
 * Shows one OTC buy or sell ad for a coin, built from intent extras that the companion start
 * method packs. initView reads the entrust record, picks buy or sell styling and the fragment
 * codes by fromType, and fills the merchant header, the remarks and a two-page pager. initData
 * watches the market configs from the view model and looks for the one whose market matches the
 * entrust. It stores that config's decimals in the view model, then writes the price line and the
 * min–max amount range at the coin precision. Tapping the merchant block passes the matched config
 * on, so it is null until the observer has found a match.
 */
package com.app.xt.otc.p2p.ui

import android.content.Context
import android.content.Intent
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.app.xt.R
import com.app.xt.data.resp.OtcEntrustResp
import com.app.xt.data.resp.OtcMarketConfigResp
import com.app.xt.databinding.ActivityOtcDealCoinBinding
import com.app.xt.otc.p2p.viewmodel.OtcDealCoinViewModel
import com.app.xt.ui.act.fiat.BusinessDetailsActivity
import com.app.xt.uikit.popup.CenterPopupCustom
import com.app.xt.uikit.util.ViewPager2Delegate
import com.app.xtlib.base.act.BaseVMActivity
import app.util.go
import app.util.isEmptyObject
import app.util.isEmptyString
import app.util.isNotEmptyString
import app.util.setClickListenerWithDelay
import app.util.setStyledText
import app.format.AppContext
import app.contract.format.formatNumber
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.lang.AppSettings
import app.ui.extensions.setVisibleOrGone
import java.math.BigDecimal
import java.math.RoundingMode
import java.util.Locale

class OtcDealCoinActivity : BaseVMActivity<ActivityOtcDealCoinBinding>() {
    private val fragments: MutableList<Fragment> = ArrayList()
    private var entrustBean: OtcEntrustResp? = null
    private var marketConfig: OtcMarketConfigResp? = null
    /**
     * A missing extra reads as 0, which selects the buy layout; every other value gives the sell
     * layout.
     */
    private val fromType: Int by lazy { intent.getIntExtra("from_type", 0) }
    /**
     * Uppercased with Locale.ROOT so that device language rules cannot change the letters; null
     * when the extra is absent.
     */
    private val symbol by lazy { intent.getStringExtra("symbol")?.uppercase(Locale.ROOT) }
    /**
     * Expected in the form "a_b"; initView uses the part after the first underscore as the base
     * symbol.
     */
    private val _market by lazy { intent.getStringExtra("market") }
    private val viewModel: OtcDealCoinViewModel by viewModel()

    companion object {
        fun start(
            context: Context,
            fromType: Int?,
            symbol: String?,
            market: String?,
            entrustBean: OtcEntrustResp?
        ) {
            val intent = Intent(context, OtcDealCoinActivity::class.java)
            intent.putExtra("from_type", fromType)
            intent.putExtra("symbol", symbol)
            intent.putExtra("market", market)
            // The entrust goes in as a Serializable extra, and initView reads it back with
            // getSerializableExtra.
            intent.putExtra("entrustBean", entrustBean)
            context.startActivity(intent)
        }
    }

    override fun provideViewModel(): OtcDealCoinViewModel {
        return viewModel
    }

    override fun initData() {
        // Each emission scans the whole list, and a later matching item overwrites the decimals
        // and texts set by an earlier one.
        viewModel.getOtcMarketConfig().observe(this) {
            for (item in it) {
                if (item.market == entrustBean?.market) {
                    viewModel.setTabIndex(item.moneyDecimal) // 法币小数点位精度
                    viewModel.setSideIndex(item.priceDecimal) // 币价小数点位精度
                    viewModel.setPageSize(item.coinDecimal) // 币种小数点位精度
                    marketConfig = item
                    mBinding.tvPrice.text = "${entrustBean?.symbol} ${entrustBean?.price}"
                    // getPageSize here returns the coinDecimal just stored. For example, min 10,
                    // max 500, scale 2 and symbol USDT give the min formatted to 10.00 followed by
                    // "  - ", then the max formatted to 500.00 followed by "  USDT". symbol!!
                    // throws if the activity was started without a symbol.
                    mBinding.tvNum.text = "${
                        formatAmount(
                            entrustBean?.minTradeAmount.toString().toDouble(),
                            viewModel.getPageSize(),
                            " - "
                        )
                    } ${
                        formatAmount(
                            entrustBean?.maxTradeAmount.toString().toDouble(),
                            viewModel.getPageSize(),
                            symbol!!
                        )
                    }"
                }
            }
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_otc_deal_coin
    }

    override fun initView() {
        // Must run before the observer in initData compares markets, since that comparison reads
        // this field.
        entrustBean = intent.getSerializableExtra("entrustBean") as OtcEntrustResp?
        if (fromType == 0) {
            mBinding.setVariable(4, getString(R.string.otc_deal_buy_title, symbol))
            val colorInt = AppContext.getAppContext().resources.getColor(
                R.color.green_01414A,
                theme
            )
            mBinding.tvPrice.setTextColor(colorInt)
            mBinding.clTips.visibility = View.VISIBLE
            // The reminder pops up on every buy screen until AppSettings.otcBuyRemind is true.
            if (!AppSettings.otcBuyRemind) PopupOtcBuyRemind(this).showPopupWindow()
        } else {
            mBinding.setVariable(4, getString(R.string.otc_deal_sell_title, symbol))
            mBinding.tvPrice.setTextColor(
                AppContext.getAppContext().resources.getColor(
                    R.color.offbrand_8,
                    theme
                )
            )
            mBinding.clTips.visibility = View.GONE
        }
        mBinding.tvMerchantName.text = entrustBean?.user?.simple?.nickName
        // The certification badge shows only when the user type equals 3.
        setVisibleOrGone(mBinding.imgUserCertification, entrustBean?.user?.simple?.userType == 3)
        mBinding.tvDischargedTime.text = "${
            entrustBean?.user?.merchant?.passAvgTime?.formatNumber()
        } min"

        // With no memo, the remark text is hidden and the empty-state view is shown in its place.
        if (isEmptyString(entrustBean?.memo)) {
            mBinding.tvRemarks.visibility = View.GONE
            mBinding.llNoData.visibility = View.VISIBLE
        } else {
            mBinding.tvRemarks.visibility = View.VISIBLE
            mBinding.tvRemarks.text = entrustBean?.memo
            mBinding.llNoData.visibility = View.GONE
        }

        // For example, "btc_usdt" gives "USDT", while a market with no underscore or an empty
        // market gives "".
        val baseSymbol = if (isNotEmptyString(_market)) {
            val list = _market?.split("_")!!;
            if (list.size > 1) {
                list[1].uppercase(Locale.ROOT);
            } else {
                ""
            }
        } else {
            ""
        }
        // The buy screen builds pages with codes 0 and 1 and the sell screen with codes 2 and 3.
        // Each fragment gets the same symbol, base symbol and entrust.
        if (fromType == 0) {
            fragments.add(
                OtcDealCoinFragment.newInstance(
                    0,
                    symbol,
                    baseSymbol,
                    entrustBean
                )
            )
            fragments.add(
                OtcDealCoinFragment.newInstance(
                    1,
                    symbol,
                    baseSymbol,
                    entrustBean
                )
            )
        } else {
            fragments.add(
                OtcDealCoinFragment.newInstance(
                    2,
                    symbol,
                    baseSymbol,
                    entrustBean
                )
            )
            fragments.add(
                OtcDealCoinFragment.newInstance(
                    3,
                    symbol,
                    baseSymbol,
                    entrustBean
                )
            )
        }
        // Setting the limit to the page count keeps both fragments alive while the user switches
        // tabs.
        mBinding.w.offscreenPageLimit = fragments.size
        // The adapter hands back the prebuilt instances from the list instead of creating new
        // fragments.
        mBinding.w.adapter = object : FragmentStateAdapter(this) {
            override fun getItemCount(): Int {
                return fragments.size
            }

            override fun createFragment(position: Int): Fragment {
                return fragments[position]
            }
        }
        // Ties the tab bar to the pager so that tab taps and swipes stay in step.
        ViewPager2Delegate.attach(mBinding.w, mBinding.tabByWay)

        // Only the t_1_limit phrase inside the tips text is colored and clickable. Tapping it
        // opens a popup with the fee explanation and a single confirm button.
        setStyledText(
            textView = mBinding.tvBuyRemind,
            text = getString(R.string.otc_buy_tips),
            items = arrayOf(getString(R.string.t_1_limit)),
            colors = arrayOf(ContextCompat.getColor(this, R.color.grey_2B3443)),
            sizes = arrayOf(1.0f),
            clickableSpans = arrayOf(object : ClickableSpan() {
                override fun onClick(widget: View) {
                    CenterPopupCustom(this@OtcDealCoinActivity).apply {
                        hideCancelButton()
                        updateContent(
                            getString(R.string.t_1_limit),
                            getString(R.string.otc_deal_transaction_fee_info),
                            confirmText = getString(R.string.confirm)
                        )
                    }.showPopupWindow()
                }

                // Turns off the default link underline, so the span shows only its set color.
                override fun updateDrawState(ds: TextPaint) {
                    ds.isUnderlineText = false
                }
            })
        )
    }

    override fun initEvents() {
        mBinding.commonAppBar.backIcon.setClickListenerWithDelay {
            finish()
        }
        mBinding.clMerchantMsg.setClickListenerWithDelay {
            // marketConfig is null here if no config has matched the entrust's market yet.
            go(this@OtcDealCoinActivity, BusinessDetailsActivity::class) {
                putExtra("accountId", entrustBean?.userId)
                putExtra("otcTypeBean", marketConfig)
            }
        }
    }

    /**
     * Returns "" when isEmptyObject flags the amount or the scale. Otherwise it rounds HALF_UP to
     * pageSize digits and appends two spaces and the symbol. BigDecimal(Double) keeps the exact
     * binary value, so 1.005 at scale 2 becomes 1.00, because the stored double is slightly below
     * 1.005.
     */
    private fun formatAmount(amount: Double, pageSize: Int, symbol: String): String {
        if (isEmptyObject(amount) || isEmptyObject(pageSize)) return ""
        return "${
            BigDecimal(amount).setScale(pageSize, RoundingMode.HALF_UP).toPlainString().formatNumber()
        }  $symbol"
    }
}
