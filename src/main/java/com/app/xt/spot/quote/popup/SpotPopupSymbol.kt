/*
 * Shows a popup with a search box above a one-page ViewPager2 that holds a SpotQuoteFragment for
 * the given bizType. Typed text is normalised and stored in the companion object, which keeps one
 * slot for "LEVER", one for "ETF" and one for every other type. Registered QuoteCallback listeners
 * are told whenever a slot changes, and getSearchText reads the current query. View references are
 * assigned in onViewCreated and must exist before setupViews runs from init. The popup clears its
 * slot when it is destroyed.
 */
package com.app.xt.spot.quote.popup

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.animation.Animation
import android.view.animation.OvershootInterpolator
import android.widget.EditText
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import callback.QuoteCallback
import com.angcyo.tablayout.DslTabLayout
import com.app.xt.spot.R
import com.app.xt.spot.data.req.OrderReq
import com.app.xt.spot.quote.ui.SpotQuoteFragment
import com.app.xt.uikit.util.ViewPager2Delegate
import app.ui.extensions.setVisibleOrGone
import razerdp.basepopup.compat.BasePopupWindow
import app.util.setClickListenerWithDelay
import razerdp.util.animation.AnimationHelper
import razerdp.util.animation.ScaleConfig
import java.util.concurrent.CopyOnWriteArrayList

// 现货选择币种
internal class SpotPopupSymbol(
    private val mActivity: FragmentActivity,
    context: Context,
    private val fragment: Fragment,
    @OrderReq.BizType
    val bizType: String
) : BasePopupWindow(context) {

    private lateinit var statusBarView: View

    private lateinit var clearButton: RelativeLayout
    private lateinit var searchEditText: EditText
    private lateinit var tabLayout: DslTabLayout
    private lateinit var viewPager: ViewPager2
    private lateinit var tradeNameView: TextView

    init {
        // Stops the soft keyboard from opening on show and stops the popup layout from adjusting
        // to the keyboard.
        setAutoShowInputMethod(false)
        setAdjustInputMethod(false)

        // setupViews uses the lateinit views, so onViewCreated must already have run; a view that
        // is still unassigned throws UninitializedPropertyAccessException.
        setupViews()
    }

    override fun onCreateDismissAnimation(width: Int, height: Int): Animation {
        return createAnimation(true)
    }

    override fun onCreateShowAnimation(width: Int, height: Int): Animation {
        return createAnimation(false)
    }

    /**
     * Show scales from left to right and dismiss from right to left, both with an overshoot
     * tension of 1.5.
     */
    internal fun createAnimation(toDismiss: Boolean): Animation {
        val animInterpolator = if (toDismiss) {
            ScaleConfig.RIGHT_TO_LEFT.interpolator(OvershootInterpolator(1.5f))
        } else {
            ScaleConfig.LEFT_TO_RIGHT.interpolator(OvershootInterpolator(1.5f))
        }
        val animation: Animation = if (toDismiss) {
            AnimationHelper.asAnimation().withScale(animInterpolator).toDismiss()
        } else {
            AnimationHelper.asAnimation().withScale(animInterpolator).toShow()
        }

        return animation
    }

    private fun setupViews() {
        // 设置状态栏
        com.gyf.immersionbar.ImmersionBar.setTitleBar(mActivity, statusBarView)

        // 根据业务类型设置不同的标题文本
        val titleText = when (bizType) {
            "LEVER" -> context.getString(R.string.wallet_margin)
            "ETF" -> context.getString(R.string.deal_cash)
            else -> context.getString(R.string.deal_cash)
        }
        // "LEVER" gets the margin title, while "ETF" and all other types share the deal_cash
        // title.
        tradeNameView.text = titleText

        // 监听搜索输入
        searchEditText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                val clearButton = clearButton
                // Visibility follows the raw text, so input of only spaces still shows the clear
                // button even though the query becomes null.
                clearButton.setVisibleOrGone(s != null && s.isNotEmpty())
                // 查询
                val newInput =
                    s.toString().lowercase().replace("/", "_").trim().takeIf { it.isNotEmpty() }
                updateSearchText(newInput, bizType)
            }

            override fun afterTextChanged(s: Editable?) {}
        })

        // 根据业务类型设置ViewPager的fragment
        val fragmentStateAdapter = object : FragmentStateAdapter(fragment) {
            override fun createFragment(position: Int): Fragment =
                SpotQuoteFragment.newInstance(false, false, bizType)

            // There is only one page and swiping is disabled below, so the tab layout is linked to
            // a single fragment.
            override fun getItemCount() = 1

        }

        viewPager.apply {
            adapter = fragmentStateAdapter
            isUserInputEnabled = false
        }

        ViewPager2Delegate.attach(viewPager, tabLayout)
    }

    /**
     * Sets this bizType's slot directly instead of going through updateSearchText, so listeners
     * are not notified that the query was cleared.
     */
    override fun onDestroy() {
        super.onDestroy()
        // 销毁时清除搜索文本
        when (bizType) {
            "LEVER" -> leverSearchText = null
            "ETF" -> etfSearchText = null
            else -> defaultSearchText = null
        }
    }

    override fun onViewCreated(contentView: View) {
        statusBarView = findViewById(R.id.status_bar_view)
        clearButton = findViewById(R.id.clearIv)
        searchEditText = findViewById(R.id.etSearch)
        tabLayout = findViewById(R.id.tab)
        viewPager = findViewById(R.id.vp)
        tradeNameView = findViewById(R.id.tradeName)

        clearButton.setClickListenerWithDelay {
            // Setting empty text fires onTextChanged, which hides the button and sets the query to
            // null.
            searchEditText.setText("")
        }
    }

    override fun onCreateContentView(): View =
        createPopupById(R.layout.popup_spot_market)

    companion object {
        // 搜索
        private var defaultSearchText: String? = null
        private var leverSearchText: String? = null
        private var etfSearchText: String? = null

        // 搜索文本变化的监听
        private val listeners = CopyOnWriteArrayList<QuoteCallback>()

        fun getSearchText(bizType: String): String? {
            return when (bizType) {
                "LEVER" -> leverSearchText
                "ETF" -> etfSearchText
                else -> defaultSearchText
            }
        }

        // Listeners are notified only when the stored value for that bizType actually changes, so
        // repeating the same input does nothing; every listener gets the new text, whichever
        // bizType changed.
        fun updateSearchText(newInput: String?, bizType: String) {
            when (bizType) {
                "LEVER" -> {
                    if (leverSearchText != newInput) {
                        leverSearchText = newInput
                        listeners.forEach { it?.onSearchTextChanged(newInput) }
                    }
                }

                "ETF" -> {
                    if (etfSearchText != newInput) {
                        etfSearchText = newInput
                        listeners.forEach { it?.onSearchTextChanged(newInput) }
                    }
                }

                else -> {
                    if (defaultSearchText != newInput) {
                        defaultSearchText = newInput
                        listeners.forEach { it?.onSearchTextChanged(newInput) }
                    }
                }
            }
        }

        fun addListener(listener: QuoteCallback) {
            listeners.add(listener)
        }

        fun removeListener(listener: QuoteCallback) {
            listeners.remove(listener)
        }
    }
}
