/*
 * Renders one banner page of market tickers into a fixed three-slot layout (start, center, end),
 * showing symbol, change rate, last price and converted price per slot. An item whose id is
 * Int.MIN_VALUE turns its slot into a "more" entry that opens the spot market list, while normal
 * slots open the K-line screen with precision extras read from MarketDataStore. Price colour
 * depends on the lastPrices map, which persists across every bind of this adapter instance, so the
 * colour shown reflects the order in which pages are bound. Holders are built through makeHolder,
 * which finds a BaseViewHolder type in the adapter's generic superclass chain, constructs it
 * reflectively and falls back to a plain BaseViewHolder.
 */
package com.app.xt.home.adapter

import analytics.AnalyticsTracker
import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.app.xt.R
import com.app.xt.apiservices.account.data.TickerResp
import com.app.xt.databinding.ItemMarketBannerBinding
import com.app.xt.spot.data.AppTicketsResp
import com.app.xt.spot.kline.ui.activity.SpotKLineActivity
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.youth.banner.adapter.BannerAdapter
import app.format.DecimalUtils
import app.ui.extensions.setVisibleOrGone
import app.ui.extensions.setVisibleOrInvisible
import app.contract.format.RouteContext
import app.contract.format.UrlRouter
import app.contract.format.formatNumber
import app.marketdata.MarketDataStore
import app.spot.market2.SymbolUtils
import tracking.EventParams
import app.util.isNotEmptyObject
import app.util.isNotEmptyString
import app.util.setClickListenerWithDelay
import app.util.go
import java.lang.reflect.Constructor
import java.lang.reflect.GenericSignatureFormatError
import java.lang.reflect.InvocationTargetException
import java.lang.reflect.MalformedParameterizedTypeException
import java.lang.reflect.Modifier
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type
import java.math.BigDecimal

/**首页：热门市场banner*/
class MarketBannerAdapter(
    val context: Context,
    private val banners: List<AppTicketsResp>?
) :
    BannerAdapter<AppTicketsResp, BaseDataBindingHolder<ItemMarketBannerBinding>>(banners) {

    /**
     * Inflates the item layout without attaching it to the parent, as the banner's pager adds it,
     * and leaves holder construction to makeHolder.
     */
    override fun onCreateHolder(
        parent: ViewGroup,
        viewType: Int
    ): BaseDataBindingHolder<ItemMarketBannerBinding> {
        val view =
            LayoutInflater.from(parent.context).inflate(R.layout.item_market_banner, parent, false)
        return makeHolder(view)
    }

    override fun onBindView(
        holder2   :   BaseDataBindingHolder<ItemMarketBannerBinding>,
        data      :   AppTicketsResp,
        position  :   Int,
        size      :   Int
    ) {
        // Without a data binding there is nothing to fill, so the whole bind is skipped.
        val binding = holder2.dataBinding ?: return
        // All three slots share the same trading-pair label.
        val text = context.getString(R.string.app__transactional_pair)
        binding.pairStartTv.setText(text)
        binding.pairCenterTv.setText(text)
        binding.pairEndTv.setText(text)

        // 检查是否包含 Int.MIN_VALUE 作为 id
       data.items.forEachIndexed { index,item->
            if (item.id?.toInt() == Int.MIN_VALUE) {
                // id 为 Int.MIN_VALUE 的项所在位置显示 "更多" 的那个布局
                binding.relCenter.setVisibleOrInvisible(index > 0)
                // Worked case for a marker at index 1: relCenter is visible and relEnd invisible,
                // layoutStart stays visible while layoutCenter and layoutEnd are hidden, and only
                // moreCenterLayout shows. Slots before the marker keep data and slots after it are
                // blank. Invisible rather than gone keeps the three columns at fixed widths.
                binding.relEnd.setVisibleOrInvisible(index > 1)
                binding.layoutStart.setVisibleOrInvisible(index > 0)
                binding.layoutCenter.setVisibleOrInvisible(index > 1)
                binding.layoutEnd.setVisibleOrInvisible(index > 2)
                binding.moreStartLayout.setVisibleOrInvisible(index == 0)
                binding.moreCenterLayout.setVisibleOrInvisible(index == 1)
                binding.moreEndLayout.setVisibleOrInvisible(index == 2)

                 // Listeners are set on all three "more" layouts whatever the marker index is, and
                 // each one leads to the same goSpotMarket call.
                 binding.moreStartLayout.setClickListenerWithDelay {
                     goSpotMarket()
                 }
                 binding.moreCenterLayout.setClickListenerWithDelay {
                     goSpotMarket()
                 }
                 binding.moreEndLayout.setClickListenerWithDelay {
                     goSpotMarket()
                 }

            } else {
                // 正常显示数据
                binding.layoutStart.setClickListenerWithDelay {
                    // The start slot reads items[0] directly, while the other two use getOrNull,
                    // so a page with fewer items ignores taps on the empty slots. These listeners
                    // are reassigned on every normal item with the same targets.
                    goKLine(data.items[0])
                }
                binding.layoutCenter.setClickListenerWithDelay {
                    data.items.getOrNull(1)?.let { goKLine(it) }
                }
                binding.layoutEnd.setClickListenerWithDelay {
                    data.items.getOrNull(2)?.let { goKLine(it) }
                }
                // Normal slots use gone/visible rather than invisible, and indexes above 2 match
                // no branch in any of the when blocks, so only the first three items are ever
                // drawn.
                when (index) {
                    0 -> {
                        binding.relStart.setVisibleOrGone(true)
                        binding.layoutStart.setVisibleOrGone(true)
                        binding.moreStartLayout.setVisibleOrGone(false)
                    }
                    1 -> {
                        binding.relCenter.setVisibleOrGone(true)
                        binding.layoutCenter.setVisibleOrGone(true)
                        binding.moreCenterLayout.setVisibleOrGone(false)
                    }
                    2 -> {
                        binding.relEnd.setVisibleOrGone(true)
                        binding.layoutEnd.setVisibleOrGone(true)
                        binding.moreEndLayout.setVisibleOrGone(false)
                    }
                }
                // 设置Symbol
                val symbol = data.items[index].s?.replace("_", "/")?.uppercase()
                // The symbol is reformatted for display, for example "btc_usdt" becomes
                // "BTC/USDT". A null s sets null text.
                when (index) {
                    0 -> {
                        binding.symbolStartTv.text = symbol
                    }

                    1 -> {
                        binding.symbolCenterTv.text = symbol
                    }

                    2 -> {
                        binding.symbolEndTv.text = symbol
                    }
                }

                // 设置涨跌幅
                val rate = data.items[index].getCrValue()?.let { DecimalUtils.formatScale(it, 2) }
                // The rate is rounded to two decimals before display. When getCrValue is null, the
                // rate view keeps whatever text it already had.
                rate?.let {
                    when (index) {
                        0 -> {
                            setRateText(it, binding.rateStart)
                        }

                        1 -> {
                            setRateText(it, binding.rateCenter)
                        }

                        2 -> {
                            setRateText(it, binding.rateEnd)
                        }
                    }

                }

                // 设置现价
                val c = data.items[index].c
                // Price, colour and converted price are updated only when a current price string
                // is present, and otherwise the slot keeps its previous values.
                if (c.isNotEmptyString()) {
                    // 比较这两个值，并且设置颜色
                    val previousPrice = lastPrices[data.items[index].s ?: ""]
                    // The previous price is stored under the symbol, or under an empty key when s
                    // is null. Colour changes only when a previous value exists and differs as a
                    // string. For example, previous "100" and new "101.5" give a difference of
                    // 1.5, which is green, while new "99" is red.
                    if (previousPrice != null && previousPrice != data.items[index].c) {
                        val lastPriceDigit: BigDecimal =
                            data.items[index].c?.let { BigDecimal(it).subtract(BigDecimal(previousPrice)) }
                                ?: BigDecimal.ZERO
                        // A zero difference still reaches this check when the strings differ only
                        // in form (for example "1.0" and "1.00"), and it takes the else branch,
                        // which is red.
                        if (lastPriceDigit > BigDecimal.ZERO) {
                            // 数字增加，设置字体颜色为绿色
                            when (index) {
                                0 -> {
                                    setPriceColor(R.color.app_black_green, binding.priceTvStart)
                                }

                                1 -> {
                                    setPriceColor(R.color.app_black_green, binding.priceCenterTv)
                                }

                                2 -> {
                                    setPriceColor(R.color.app_black_green, binding.priceEndTv)
                                }
                            }

                        } else {
                            // 数字减少，设置字体颜色为红色
                            when (index) {
                                0 -> {
                                    setPriceColor(R.color.app_black_red, binding.priceTvStart)
                                }

                                1 -> {
                                    setPriceColor(R.color.app_black_red, binding.priceCenterTv)
                                }

                                2 -> {
                                    setPriceColor(R.color.app_black_red, binding.priceEndTv)
                                }
                            }

                        }
                    } else {
                        // First sighting of a symbol, or an unchanged price string, resets the
                        // slot to the neutral colour.
                        when (index) {
                            0 -> {
                                setPriceColor(R.color.app_black_white, binding.priceTvStart)
                            }

                            1 -> {
                                setPriceColor(R.color.app_black_white, binding.priceCenterTv)
                            }

                            2 -> {
                                setPriceColor(R.color.app_black_white, binding.priceEndTv)
                            }
                        }

                    }

                    // The current price is stored only after the comparison, so the next bind of
                    // the same symbol compares against this value.
                    lastPrices[data.items[index].s ?: ""] = data.items[index].c ?: "0"
                    // The raw price string is formatted for display through formatNumber with the
                    // adapter's context.
                    val price = data.items[index].c?.let { formatNumber(context, it) }
                    when (index) {
                        0 -> {
                            binding.priceTvStart.text = price
                        }

                        1 -> {
                            binding.priceCenterTv.text = price
                        }

                        2 -> {
                            binding.priceEndTv.text = price
                        }
                    }

                    // 设置折合
                    val split = data.items[index].s?.split("_")
                    // The converted price, prefixed with "≈", is written only when the symbol
                    // splits into at least two parts on "_". A symbol without an underscore leaves
                    // the converted text untouched.
                    split?.let {
                        if (it.isNotEmpty()) {
                            if (it.size > 1) {
                                val to = "≈${data.items[index].convertPrice}"
                                when (index) {
                                    0 -> {
                                        binding.convertStartTv.text = to
                                    }

                                    1 -> {
                                        binding.convertCenterTv.text = to
                                    }

                                    2 -> {
                                        binding.convertEndTv.text = to
                                    }
                                }
                            }
                        }
                    }

                }
            }
        }
    }

    /**
     * Maps symbol to the last displayed price string for the lifetime of this adapter, and shown
     * code only adds or overwrites entries.
     */
    private val lastPrices = hashMapOf<String, String>()

    @SuppressLint("SetTextI18n")
    private fun setRateText(dotRate: String, tv: TextView) {
        // Sign and colour are both chosen by whether the rounded string contains "-". "1.25"
        // displays as "+" plus the formatted value plus "%" in green, and "0.00" is also treated
        // as positive and shown green with a plus sign.
        tv.text = (if (dotRate.contains("-")) "" else "+") + formatNumber(context, dotRate) + "%"
        tv.setTextColor(
            if (dotRate.contains("-")) ContextCompat.getColor(
                context,
                R.color.app_black_red
            ) else ContextCompat.getColor(context, R.color.app_black_green)
        )
    }

    /**
     * Takes a colour resource id, not a colour value, and resolves it against the adapter's
     * context.
     */
    private fun setPriceColor(color: Int, tv: TextView) {
        tv.setTextColor(ContextCompat.getColor(context, color))
    }

    /**
     * Navigates to the spot market list with index=usd through UrlRouter's RouteContext, then logs
     * the recommendation event with market set to "more".
     */
    fun goSpotMarket() {
        with(UrlRouter) {
            RouteContext(this@MarketBannerAdapter.context).navigate("appinternal://app.example/market/spot?index=usd")
        }
        // 埋点
        AnalyticsTracker.instance.logEvent(
            event = "ce_home_marcket_recomand",
            bundle = EventParams().apply {
                put("market",  "more")
            },
        )
    }

    /**
     * Logs the same recommendation event with the ticker's symbol, then starts the K-line activity
     * for that symbol.
     */
    fun goKLine(bean: TickerResp) {
        // 埋点
        AnalyticsTracker.instance.logEvent(
            event = "ce_home_marcket_recomand",
            bundle = EventParams().apply {
                put("market", bean.s)
            }
        )

        context.go(SpotKLineActivity::class) {
            putExtra("market", bean.s)
            // The had_col_market flag comes from whether a contract ticker with the same symbol is
            // found in MarketDataStore, checked with isNotEmptyObject.
            val hasAddOptional = MarketDataStore.accessor.contractTickers.find {
                it.s == bean.s
            }.isNotEmptyObject()
            putExtra("had_col_market", hasAddOptional)
            // Price and quantity precision are looked up per symbol from the store's symbol list,
            // so both depend on that list being loaded.
            putExtra(
                "price_accuracy",
                SymbolUtils.quoteCurrencyPrecisionBySymbol(MarketDataStore.accessor.symbols, bean.s)
            )
            putExtra(
                "num_accuracy", SymbolUtils.baseCurrencyPrecisionBySymbol(
                    MarketDataStore.accessor.symbols,
                    bean.s
                )
            )
            // Marks the K-line screen as the spot variant.
            putExtra("type", "SPOT")
        }
    }

    /**
     * A non-static member class needs the outer adapter as its first constructor argument, so it
     * is built with (MarketBannerAdapter, View). A top-level or static class is built with (View)
     * alone. isAccessible lets private constructors be used. Any of the four caught reflection
     * failures is printed and yields null, which makeHolder turns into its fallback.
     */
    fun createHolderInstance(
        holderClass: Class<*>, view: View?
    ): BaseDataBindingHolder<ItemMarketBannerBinding>? {
        try {
            if (holderClass.isMemberClass && !Modifier.isStatic(holderClass.modifiers)) {
                // 内部类，使用带有外部类类型的构造函数
                val constructor = holderClass.getDeclaredConstructor(
                    MarketBannerAdapter::class.java, View::class.java
                )
                constructor.isAccessible = true
                return constructor.newInstance(this, view) as BaseDataBindingHolder<ItemMarketBannerBinding>
            } else {
                // 顶级类，使用普通构造函数
                val constructor = holderClass.getDeclaredConstructor(View::class.java)
                constructor.isAccessible = true
                return constructor.newInstance(view) as BaseDataBindingHolder<ItemMarketBannerBinding>
            }
        } catch (e: NoSuchMethodException) {
            e.printStackTrace()
        } catch (e: IllegalAccessException) {
            e.printStackTrace()
        } catch (e: InstantiationException) {
            e.printStackTrace()
        } catch (e: InvocationTargetException) {
            e.printStackTrace()
        }
        return null
    }

    private fun makeHolder(view: View): BaseDataBindingHolder<ItemMarketBannerBinding> {
        // Walks from the runtime class up through its superclasses until one declares a
        // BaseViewHolder type argument. For this adapter, the first step reads
        // BannerAdapter<AppTicketsResp, BaseDataBindingHolder<ItemMarketBannerBinding>>, and the
        // raw type BaseDataBindingHolder of the second argument qualifies. That class is
        // top-level, so it is built with its (View) constructor.
        var superClass: Class<*>? = javaClass
        var actualClass: Class<*>? = null
        var holder: BaseDataBindingHolder<ItemMarketBannerBinding>? = null

        // 遍历父类查找 ViewHolder 类型
        while (actualClass == null && superClass != null) {
            actualClass = getInstancedGenericKClass(superClass)
            superClass = superClass.superclass
        }

        if (actualClass == null) {
            // If no holder type is found in the chain, a plain BaseViewHolder is used.
            holder = BaseViewHolder(view) as BaseDataBindingHolder<ItemMarketBannerBinding>
        } else {
            holder = createHolderInstance(actualClass, view)
        }

        if (holder == null) {
            // This second fallback covers a holder type that was found but could not be
            // constructed reflectively.
            holder = BaseViewHolder(view) as BaseDataBindingHolder<ItemMarketBannerBinding>
        }
        // The holder is non-null here because both null paths were replaced above.
        return holder!!
    }

      /**
       * Inspects only the direct generic superclass of z and returns the first type argument that
       * is either a class or a parameterized type whose raw class is a BaseViewHolder. Type
       * variables and wildcards are skipped. A superclass that is not parameterized, or signature
       * errors, which are printed, give null so the caller keeps walking up the chain.
       */
      fun getInstancedGenericKClass(z: Class<*>): Class<*>? {
        try {
            val parameterizedType = z.genericSuperclass
            if (parameterizedType is ParameterizedType) {
                val actualTypeArguments = parameterizedType.actualTypeArguments
                for (type in actualTypeArguments) {
                    if (type is Class<*>) {
                        if (BaseViewHolder::class.java.isAssignableFrom(type)) {
                            return type
                        }
                    } else if (type is ParameterizedType) {
                        val rawType = type.rawType
                        if (rawType is Class<*>) {
                            if (BaseViewHolder::class.java.isAssignableFrom(rawType)) {
                                return rawType
                            }
                        }
                    }
                }
            }
        } catch (e: GenericSignatureFormatError) {
            e.printStackTrace()
        } catch (e: TypeNotPresentException) {
            e.printStackTrace()
        } catch (e: MalformedParameterizedTypeException) {
            e.printStackTrace()
        }
        return null
    }
}
