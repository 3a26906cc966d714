/*
 * Shows a popup with two ETF index market lists in a ViewPager2, a tab strip and a search box.
 * Search text and the item click listener are not handed to the list fragments; they are written
 * into the shared ETFIndexViewModel as dealPairData and marketTypeData. The init block runs
 * initView, which needs the lateinit views to have been bound by onViewCreated first. The setTexts
 * and setTabLayout setters return the popup so calls can be chained after construction.
 */
package com.app.xt.weight.popup

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.animation.Animation
import android.view.animation.OvershootInterpolator
import android.widget.EditText
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LifecycleOwner
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import animation.AnimInterpolators
import animation.AnimationBuilder
import app.ui.extensions.setVisibleOrGone
import app.util.setClickListenerWithDelay
import com.angcyo.tablayout.DslTabLayout
import com.app.xt.R
import com.app.xt.spot.data.ETFIndexBean
import com.app.xt.ui.frg.etf.ETFIndexMarketFragment
import com.app.xt.uikit.util.ViewPager2Delegate
import com.app.xt.vm.ETFIndexViewModel
import com.gyf.immersionbar.ImmersionBar
import java.util.Locale
import razerdp.basepopup.compat.BasePopupWindow

class PopupETFIndexTypeMarket(
    private val mContext: Context,
    val mViewModel: ETFIndexViewModel,
    private val owner: LifecycleOwner,
    private val activity: FragmentActivity
) : BasePopupWindow(mContext) {

    /**
     * Both fragments are created once here and kept, so the adapter always serves these same two
     * instances.
     */
    private var firstMarketFragment: ETFIndexMarketFragment? = null
    private var secondMarketFragment: ETFIndexMarketFragment? = null
    var itemClickListener: ItemClickListener? = null
        private set

    init {
        initView()
    }

    private fun initView() {
        ImmersionBar.setTitleBar(activity, statusBarView)
        firstMarketFragment = ETFIndexMarketFragment.newInstance(0)
        secondMarketFragment = ETFIndexMarketFragment.newInstance(1)
        val list = arrayListOf<Fragment>(
            firstMarketFragment!!, secondMarketFragment!!
        )
        // With the limit equal to the page count (2), both pages stay alive while the user
        // switches tabs.
        viewPager.offscreenPageLimit = list.size
        // The adapter is tied to the activity's fragment manager and returns the held instances
        // instead of building new fragments.
        viewPager.adapter = object : FragmentStateAdapter(activity) {
            override fun createFragment(position: Int): Fragment {
                return list[position]
            }

            override fun getItemCount(): Int {
                return list.size
            }
        }
        dslTabLayout.configTabLayoutConfig {
            // Tab index 0 or 1 selects the matching page, and any other index leaves the page
            // unchanged. The current trimmed query is then published again so the page now shown
            // receives it.
            setOnSelectIndexChange { _, selectIndexList, _, _ ->
                when (selectIndexList.first()) {
                    0 -> viewPager.setCurrentItem(0)
                    1 -> viewPager.setCurrentItem(1)
                }
                search(etSearch.text.toString().trim())
            }
        }
        ViewPager2Delegate.attach(viewPager, dslTabLayout)
        // Both the pager and the tab strip start on the second page, index 1.
        viewPager.setCurrentItem(1)
        dslTabLayout.setCurrentItem(1)
        etSearch.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                clearIv.setVisibleOrGone(s.toString().isNotEmpty())
                // The clear icon shows only while the box is non-empty. The query is lowercased
                // with the default locale, so typing "BTC" publishes "btc".
                search(s.toString().lowercase(Locale.getDefault()))
            }

            override fun afterTextChanged(s: Editable?) {
            }

        })

        clearIv.setClickListenerWithDelay {
            // Setting empty text fires the TextWatcher, which hides the clear icon and publishes
            // an empty query.
            etSearch.setText("")
        }
        // Publishes the starting query so the view model holds a value before any typing.
        search(etSearch.text.toString().trim())
    }

    /**
     * These lateinit fields have no initializers, so running property initializers after init does
     * not undo the values onViewCreated assigned. Giving them initializers would reset them at
     * that point.
     */
    private lateinit var statusBarView: View

    lateinit var allCoinContractTv: TextView
    lateinit var etSearch: EditText
    private lateinit var clearIv: RelativeLayout
    private lateinit var viewPager: ViewPager2
    private lateinit var dslTabLayout: DslTabLayout
    lateinit var entrustValueTv: TextView
    lateinit var entrustValueTv2: TextView

    override fun onCreateDismissAnimation(width: Int, height: Int): Animation? {
        return AnimationBuilder.create()
            .withConfig(AnimInterpolators.DISMISS.interpolator(OvershootInterpolator(1.5f)))
            .buildDismiss()
    }

    override fun onCreateShowAnimation(width: Int, height: Int): Animation? {
        return AnimationBuilder.create()
            .withConfig(AnimInterpolators.SHOW.interpolator(OvershootInterpolator(1.5f)))
            .buildShow()
    }

    override fun onCreateContentView(): View {
        return createPopupById(R.layout.popup_etf_index_market)
    }

    override fun onViewCreated(contentView: View) {
        statusBarView = findViewById(R.id.status_bar_view)
        allCoinContractTv = findViewById(R.id.all_coin_contract_tv)
        etSearch = findViewById(R.id.etSearch)
        clearIv = findViewById(R.id.clear_iv)
        viewPager = findViewById(R.id.viewPager)
        dslTabLayout = findViewById(R.id.dslTabLayout)
        entrustValueTv = findViewById(R.id.entrust_value_tv)
        entrustValueTv2 = findViewById(R.id.entrust_value_tv2)
    }

    fun clearSearch() {
        etSearch.setText("")
    }

    fun setItemClickListener(itemClick: ItemClickListener): PopupETFIndexTypeMarket {
        itemClickListener = itemClick
        // The listener is also published through the view model, which is how code outside this
        // class can reach it.
        mViewModel.marketTypeData.value = itemClick
        return this
    }

    /**
     * Replaces the labels and search hint with string resources.
     */
    fun setTexts(): PopupETFIndexTypeMarket {

        allCoinContractTv.text = context.getString(R.string.all_type)
        etSearch.hint = context.getString(R.string.pair_hint)
        entrustValueTv.text = context.getString(R.string.marketcap)
        entrustValueTv2.text = context.getString(R.string.all_type)
        return this
    }

    fun setTabLayout(): PopupETFIndexTypeMarket {
        dslTabLayout.configTabLayoutConfig {
            setTabDeselectColor(ContextCompat.getColor(context, R.color.theme))
            setTabSelectColor(ContextCompat.getColor(context, R.color.green))
        }
        dslTabLayout.setBackgroundColor(ContextCompat.getColor(context, com.app.xt.R.color.white))
        return this
    }

    private fun search(searchText: String) {
        // Every search path ends here. It writes the text into the view model without filtering
        // anything itself.
        mViewModel.dealPairData.value = searchText
    }

    interface ItemClickListener {
        fun onItemClick(bean: ETFIndexBean)
    }
}
