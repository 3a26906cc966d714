/*
 * Shows a bottom-sheet list of coins with a search box and reports the chosen coin's index to an
 * OnCoinSelectListener. setCoins loads the full list and the initial selection, and a text watcher
 * narrows the shown rows as the user types. The adapter's click handler maps a tapped row back to
 * its index in the full list, notifies the listener, clears the search and dismisses. The maximum
 * height switches to half the screen when the shown list grows long.
 */
package com.app.xt.weight.popup

import android.content.Context
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.widget.EditText
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import animation.AnimationBuilder
import animation.AnimationType
import app.format.ScreenUtils
import app.util.DefaultTextWatcher
import com.app.xt.R
import com.app.xt.adapter.CreditCoinSelectAdapter
import com.app.xt.data.resp.CreditPopupCoinBean
import razerdp.basepopup.compat.BasePopupWindow

class CreditPopupCoinSelect(mContext: Context) : BasePopupWindow(mContext, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT){
    val appContext: Context = mContext
    private lateinit var searchEdit: EditText
    /**
     * Holds the same list object the caller passed to setCoins, not a copy; displayedCoins points
     * to it too.
     */
    private var allCoins: ArrayList<CreditPopupCoinBean> = arrayListOf()
    private var filteredCoins: ArrayList<CreditPopupCoinBean> = arrayListOf()
    private var displayedCoins: ArrayList<CreditPopupCoinBean> = arrayListOf()
    private var clickListener: OnCoinSelectListener? = null
    private var defaultCheck = true


    /**
     * Created on first access to adapter.value, which happens in initView.
     */
    private var adapter = lazy {
        CreditCoinSelectAdapter(isShowImg = defaultCheck).apply {
            setOnItemClickListener { _, _, position ->
                var count = searchEdit.text.length

                // While searching, position indexes filteredCoins, so the coin is looked up by
                // name in displayedCoins; e.g. coins [BTC, ETH, USDT] and query "et" give
                // filteredCoins [ETH], and tapping row 0 reports index 1. Each name match calls
                // onSelect, so a duplicated name reports more than once.
                if(count > 0){
                    // While searching, map the filtered position back to the full list
                    if (displayedCoins.size > 0){
                        for (index in displayedCoins.indices){
                            if (displayedCoins[index].coin_name == filteredCoins[position].coin_name){
                                clickListener?.onSelect(index)
                                setSelectedPosition(index)
                            }
                        }
                    }
                }else{
                    clickListener?.onSelect(position)
                    setSelectedPosition(position)
                }
                // Clearing the search re-runs the watcher with an empty query, which matches every
                // coin and restores the full list.
                searchEdit.setText("")
                dismiss()
            }
        }
    }


    init {
        setPopupGravity(Gravity.BOTTOM)
        setMinHeight(ViewGroup.LayoutParams.WRAP_CONTENT)
        initView()
    }
    private lateinit var coinList: RecyclerView

    private fun initView() {
        coinList.layoutManager = LinearLayoutManager(appContext)
        coinList.adapter = adapter.value

        searchEdit.addTextChangedListener(object : DefaultTextWatcher {
            override fun onTextChanged(
                s: CharSequence,
                start: Int,
                before: Int,
                count: Int
            ) {
                filteredCoins = arrayListOf()
                for (coin in allCoins) {
                    // The query is uppercased but coin_name is not, so only upper-case names can
                    // match; a null coin_name throws.
                    if (coin.coin_name!!.contains(s.toString().uppercase())) {
                        filteredCoins.add(coin)
                    }
                }
                adapter.value.setList(filteredCoins)
                // More than 4 matches caps the height at half the screen, e.g. 1000 px on a 2000
                // px screen; otherwise the popup wraps its content.
                if(adapter.value.itemCount > 4){
                    setMaxHeight(ScreenUtils.getScreenHeight(appContext) / 2)
                }else{
                    setMaxHeight(ViewGroup.LayoutParams.WRAP_CONTENT)
                }
            }
        })

    }


    fun setCoins(list: ArrayList<CreditPopupCoinBean>, defaultSelName: String? = null): CreditPopupCoinSelect {
        adapter.value.setShowImg(defaultCheck)
        // Runs before allCoins is replaced, so any watcher call here filters the previous list;
        // setList below then overwrites the rows.
        searchEdit.setText("")
        allCoins = list
        // itemCount still reflects the previous, possibly filtered, rows, so a size change resets
        // the selection to the first row. A matching defaultSelName then overrides it, and an
        // unknown name leaves it as is.
        if (allCoins.size != adapter.value.itemCount) {
            adapter.value.setSelectedPosition(0)
        }
        if (defaultSelName != null) {
            var selectIndex = 0
            for (coin in allCoins) {
                if (coin.coin_name == defaultSelName) {
                    adapter.value.setSelectedPosition(selectIndex)
                    break
                }
                selectIndex++
            }

        }
        displayedCoins = allCoins
        adapter.value.setList(allCoins)
        // The full list uses a threshold of 8 rows, unlike the 4 used while searching.
        if(adapter.value.itemCount > 8){
            setMaxHeight(ScreenUtils.getScreenHeight(appContext) / 2)
        }else{
            setMaxHeight(ViewGroup.LayoutParams.WRAP_CONTENT)
        }
        return this
    }

    fun confirm(): CreditPopupCoinSelect {

        return this
    }
    override fun onCreateDismissAnimation(width: Int, height: Int): Animation? {
        return AnimationBuilder.newBuilder().withType(AnimationType.DISMISS).buildDismiss()
    }

    override fun onCreateShowAnimation(width: Int, height: Int): Animation? {
        return AnimationBuilder.newBuilder().withType(AnimationType.SHOW).buildShow()
    }

    override fun onViewCreated(contentView: View) {
        coinList = contentView.findViewById(R.id.coin_list)
        searchEdit = contentView.findViewById(R.id.etSearch)
    }

    override fun onCreateContentView(): View {
        return createPopupById(R.layout.credit_popup_select_coin)
    }


    fun setClickListener(clickListener: OnCoinSelectListener): CreditPopupCoinSelect {
        this.clickListener = clickListener
        return this
    }


    interface OnCoinSelectListener {
        /**
         * pos is an index into the list given to setCoins.
         */
        fun onSelect(pos: Int)
    }
}
