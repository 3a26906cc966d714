/*
 * Shows a popup for picking a contract market, with one market page per category in a ViewPager2
 * driven by a tab bar, a search box and a horizontal list of plates. The view model's selected tab
 * picks how many pages exist and which saved tab index in ContractSettings is read and written.
 * Views are bound in onViewCreated, then initView (run from init) builds the pages and hands them
 * the shared view model. Search text and plate choices reach the pages through that view model and
 * through each page's plateId.
 */
package com.app.xt.weight.popup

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
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import animation.AnimInterpolators
import animation.AnimationBuilder
import app.contract.format.ContractSettings
import app.ui.extensions.setVisibleOrGone
import app.util.gone
import app.util.setClickListenerWithDelay
import app.util.visible
import com.angcyo.tablayout.DslTabLayout
import com.app.xt.R
import com.app.xt.adapter.ContractPlateAdapter
import com.app.xt.data.resp.ContractPlateResp
import com.app.xt.ui.frg.contract.UContractMarketFragment
import com.app.xt.uikit.util.ViewPager2Delegate
import com.app.xt.vm.ContractViewModel
import com.gyf.immersionbar.ImmersionBar
import razerdp.basepopup.compat.BasePopupWindow
import java.util.Locale

/**
 * Every lateinit view below must already be bound by onViewCreated when init runs, or reading it
 * throws UninitializedPropertyAccessException.
 */
class PopupContractTypeMarket(private val mActivity: FragmentActivity, val viewModel: ContractViewModel) :
    BasePopupWindow(mActivity) {
    private lateinit var statusBarView: View

    private var symbolClickListener: SymbolClickListener? = null
    private lateinit var allCoinContractTv: TextView
    private lateinit var entrustValueTv1: TextView
    private lateinit var entrustValueTv2: TextView
    private lateinit var entrustValueTv3: TextView
    private lateinit var entrustValueTv4: TextView
    private lateinit var viewPager: ViewPager2
    /**
     * fragment3 is assigned only when the selected tab is 0 or 2, so it stays uninitialized for
     * every other tab.
     */
    private lateinit var fragment1: UContractMarketFragment
    private lateinit var fragment2: UContractMarketFragment
    private lateinit var fragment3: UContractMarketFragment
    private lateinit var fragment4: UContractMarketFragment
    private lateinit var dslTabLayout: DslTabLayout

    private lateinit var clearIv: RelativeLayout
    private lateinit var recGroup: RecyclerView

    private lateinit var etSearch: EditText

    init {
        initView()
    }

    private fun initView() {
        ImmersionBar.setTitleBar(mActivity, statusBarView)
        fragment1 = UContractMarketFragment.newInstance(0)
        fragment1.viewModel = viewModel

        fragment2 = UContractMarketFragment.newInstance(1)
        fragment2.viewModel = viewModel

        fragment4 = UContractMarketFragment.newInstance(3)
        fragment4.viewModel = viewModel
        val listFragments: ArrayList<UContractMarketFragment>
        // Tabs 0 and 2 get four pages, with category 3 placed third and category 2 fourth. Tab 5
        // gets two pages and hides entrustValueTv3. Any other tab gets three pages.
        if (viewModel.getSelectedTab() == 0 || viewModel.getSelectedTab() == 2) {
            entrustValueTv4.visible()
            fragment3 = UContractMarketFragment.newInstance(2)
            fragment3.viewModel = viewModel
            listFragments = arrayListOf(
                fragment1,
                fragment2,
                fragment4,
                fragment3,
            )
        } else if (viewModel.getSelectedTab() == 5) {
            entrustValueTv3.gone()
            listFragments = arrayListOf(
                fragment1,
                fragment2,
            )

        } else {
            listFragments = arrayListOf(
                fragment1,
                fragment2,
                fragment4
            )
        }
        // Setting the limit to the page count keeps every page alive, so switching tabs does not
        // rebuild a page.
        viewPager.offscreenPageLimit = listFragments.size
        // The adapter hands back the same fragment instances from listFragments, so plateId and
        // viewModel set on them stay in effect.
        viewPager.adapter = object : FragmentStateAdapter(mActivity) {

            override fun createFragment(position: Int): Fragment {
                return listFragments[position]
            }

            override fun getItemCount(): Int {
                return listFragments.size
            }
        }
        dslTabLayout.configTabLayoutConfig {
            // On a tab change the pager moves to the new page and the current search text is sent
            // again. The index is then saved under a key chosen by the selected tab, and tabs 2
            // and 5 share uDContractTab.
            onSelectIndexChange = { _, selectIndexList, _, _ ->
                viewPager.setCurrentItem(selectIndexList.first())
                setSearchKeyword(etSearch.text.toString().lowercase(Locale.ROOT))
                // Remember the selected tab for the current contract type
                when (viewModel.getSelectedTab()) {
                    0 -> {
                        ContractSettings.uContractTab = selectIndexList.first()
                    }

                    1 -> {
                        ContractSettings.bContractTab = selectIndexList.first()
                    }

                    2, 5 -> {
                        ContractSettings.uDContractTab = selectIndexList.first()
                    }

                    else -> {
                        ContractSettings.bDContractTab = selectIndexList.first()
                    }
                }
            }
        }
        ViewPager2Delegate.attach(viewPager, dslTabLayout)
        // The saved index may come from a layout with more pages. For example, tab 5 has two
        // pages, so a stored 3 is clamped to 1.
        val index = when (viewModel.getSelectedTab()) {
            0 -> {
                ContractSettings.uContractTab
            }

            1 -> {
                ContractSettings.bContractTab
            }

            2, 5 -> {
                ContractSettings.uDContractTab
            }

            else -> {
                ContractSettings.bDContractTab
            }
        }.coerceIn(0, listFragments.size - 1)
        viewPager.currentItem = index
        // Both the pager and the tab bar are set so their selected index starts out the same.
        dslTabLayout.setCurrentItem(index)

        etSearch.addTextChangedListener(object : TextWatcher {
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // The clear button shows only while the box has text.
                clearIv.setVisibleOrGone(s.toString().isNotEmpty())
                // Typed text is lowercased with Locale.ROOT and is not trimmed. The
                // tab-change call and the initial call pass it in the same form.
                setSearchKeyword(s.toString().lowercase(Locale.ROOT))
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
            }
        })
        // Clearing goes through setText, so this watcher also runs: it hides the button and sends
        // an empty keyword.
        clearIv.setClickListenerWithDelay {
            clearSearchText()
        }
        // Sends the keyword once at startup, before any text has been typed.
        setSearchKeyword(etSearch.text.toString().lowercase(Locale.ROOT))

        recGroup.layoutManager = LinearLayoutManager(recGroup.context, RecyclerView.HORIZONTAL, false)
        val adapter = ContractPlateAdapter()
        // Only the old and new rows are redrawn so each one updates its selected look. The plate
        // id goes to the page that is showing now, so each page keeps its own plate filter.
        adapter.setOnItemClickListener { baseAdapter, _, position ->
            //更新选中项
            val lastCheckedPosition = adapter.selectedPosition
            adapter.selectedPosition = position
            adapter.notifyItemChanged(lastCheckedPosition)
            adapter.notifyItemChanged(position)
            val item = baseAdapter.getItem(position) as ContractPlateResp

            listFragments[dslTabLayout.currentItemIndex].plateId = item.id
        }
        recGroup.adapter = adapter

        // The observer is tied to the activity's lifecycle, not to this popup. On each new list
        // the highlight moves to the plate of the page showing now. If none matches, indexOfFirst
        // gives -1 and no row is selected. An empty list leaves selectedPosition as it was.
        viewModel.plateList.observe(mActivity) {
            adapter.setList(it)
            if (it.isNotEmpty()) {
                val position = it.indexOfFirst {
                    listFragments[dslTabLayout.currentItemIndex].plateId == it.id
                }
                adapter.selectedPosition = position
            }
        }
    }

    /**
     * Stores the listener and also publishes it to the view model's marketType. Returns this so
     * calls can be chained.
     */
    fun setSymbolClickListener(itemClick: SymbolClickListener): PopupContractTypeMarket {
        symbolClickListener = itemClick
        viewModel.marketType.value = itemClick
        return this
    }


    /**
     * Tabs 0 and 5 both show the USDT label. Tab 2 adds the delivery suffix to it, and any tab
     * other than 0, 1, 2 or 5 shows the coin label with that suffix.
     */
    fun updateAllCoinContractText(): PopupContractTypeMarket {
        allCoinContractTv.text = when (viewModel.getSelectedTab()) {
            0, 5 -> context.getString(R.string.usdt_contract)
            1 -> context.getString(R.string.bb_contract)
            2 -> context.getString(R.string.usdt_contract) + context.getString(R.string.delivery)
            else -> context.getString(R.string.bb_contract) + context.getString(R.string.delivery)
        }
        return this
    }


    /**
     * The dismiss and show animations both use an overshoot interpolator with tension 1.5.
     */
    override fun onCreateDismissAnimation(width: Int, height: Int): Animation? {
        return AnimationBuilder.create()
            .with(AnimInterpolators.DISMISS.withInterpolator(OvershootInterpolator(1.5f)))
            .toDismiss()
    }

    override fun onCreateShowAnimation(width: Int, height: Int): Animation? {
        return AnimationBuilder.create()
            .with(AnimInterpolators.SHOW.withInterpolator(OvershootInterpolator(1.5f)))
            .toShow()
    }

    override fun onCreateContentView(): View {
        return createPopupById(R.layout.popup_contract_type_market)
    }

    /**
     * Looks up every view the popup uses in the inflated layout.
     */
    override fun onViewCreated(contentView: View) {
        statusBarView = findViewById(R.id.status_bar_view)
        allCoinContractTv = findViewById(R.id.all_coin_contract_tv)
        etSearch = findViewById(R.id.etSearch)
        clearIv = findViewById(R.id.clear_iv)
        viewPager = findViewById(R.id.viewPager)
        dslTabLayout = findViewById(R.id.dslTabLayout)
        entrustValueTv1 = findViewById(R.id.entrust_value_tv1)
        entrustValueTv2 = findViewById(R.id.entrust_value_tv2)
        entrustValueTv3 = findViewById(R.id.entrust_value_tv3)
        entrustValueTv4 = findViewById(R.id.entrust_value_tv4)
        recGroup = findViewById<RecyclerView>(R.id.recGroup)
    }

    fun clearSearchText() {
        etSearch.setText("")
    }

    /**
     * The keyword goes into the view model's order value, which every page shares.
     */
    private fun setSearchKeyword(keyword: String) {
        viewModel.order.value = keyword
    }

    /**
     * Returns this popup itself.
     */
    val self: PopupContractTypeMarket
        get() = this

    /**
     * Callback that receives the name of the symbol the user picks.
     */
    interface SymbolClickListener {
        fun onSymbolClick(symbolName: String)
    }
}
