/*
 * Shows a bottom-anchored currency picker built from the FiatCoinViewModel, with a search box, a
 * full currency list and a second list of the user's own currencies that sits in the full list's
 * header. Construction connects both RecyclerViews to lazily built adapters. Building the main
 * adapter also inflates the header and assigns headRev and title, so that must happen first. The
 * caller then calls bindData to fill both lists and mark the current currency, and
 * setItemSelectListener to receive the picked row; both return the popup so the calls can be
 * chained. Each pick reports an index and a list type, then dismisses the popup.
 */
package com.app.xt.weight.popup

import android.content.Context
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import animation.AnimationBuilder
import animation.AnimationType
import com.app.xt.R
import com.app.xt.adapter.FaitSelectAdapter
import com.app.xt.data.resp.CurrencyListResp
import com.app.xt.vm.FiatCoinViewModel
import razerdp.basepopup.compat.BasePopupWindow
import app.format.ScreenUtils
import app.util.DefaultTextWatcher
import app.util.gone
/**
 * 法币币种选择弹窗
 */
class PopupFaitSelect(
    private val mContext: Context,
    private val fragment: Fragment,
    val mViewModel: FiatCoinViewModel,
) : BasePopupWindow(mContext, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT) {
    
    /**
     * Receives the picked row. For type 1 the index points into the view model's full currency
     * list, even when a search filter was active.
     */
    interface OnItemSelectListener {
        fun onItemSelected(pos: Int, type: Int) //0用户币种，1币种列表
    }

    private lateinit var coinList: RecyclerView
    private lateinit var etSearch: EditText
    var headView: View? = null
    private lateinit var headRev: RecyclerView
    private var itemSelectListener: OnItemSelectListener? = null

    private lateinit var title: TextView

    /**
     * Passed to both adapters as isShowImg and fixed at true here. It is declared above init, so
     * it is already set when setupViews builds the adapters.
     */
    private var headerEnabled = true

    /**
     * Needs coinList and etSearch from onViewCreated to be set before init runs. Reading
     * coinAdapter inflates the header and assigns headRev, so the headRev block must stay after
     * the coinList block.
     */
    private fun setupViews() {
        coinList.apply {
            layoutManager = LinearLayoutManager(mContext)
            // For example, a 2000 px screen gives a minimum height of 800 px.
            minimumHeight = ScreenUtils.getScreenHeight(mContext)/2 - 200
            adapter = coinAdapter
        }

        headRev.apply {
            layoutManager = LinearLayoutManager(mContext)
            adapter = headerAdapter
        }

        etSearch.addTextChangedListener(object : DefaultTextWatcher {
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
//                1. 当EditText没有内容时，显示用户币种列表；
//                2. 当EditText有内容时，隐藏用户币种列表。
                if (s.isEmpty()) {
                    headView?.let { coinAdapter.addHeaderView(it) }
                }else {
                    headView?.let { coinAdapter.removeHeaderView(it) }
                }
                // Matches the uppercased query as a substring of enName, so typing "us" finds
                // names containing "US". A null currencyList produces a null list.
                val list = mViewModel.currencyList.value?.filter {
                    it.enName.contains(s.toString().uppercase())
                }
                coinAdapter.setList(list)
            }
        })
    }

    /**
     * Declared above init so its Lazy delegate already exists when init calls setupViews; declared
     * below init, the delegate field would still be null at that point.
     */
    private val coinAdapter: FaitSelectAdapter by lazy {
        FaitSelectAdapter(isShowImg = headerEnabled).apply {
            setOnItemClickListener { adapter, _, position ->
                val item = adapter.getItem(position) as CurrencyListResp
                if (etSearch.text.toString().isEmpty()){
                    //没有搜索内容
                    this.setSelectedPosition(position + headerLayoutCount)
                    itemSelectListener?.onItemSelected(position, 1)
                }else {
                    //有搜索内容
                    val index = mViewModel.currencyList.value?.indexOf(item)
                    if (index != null) {
                        itemSelectListener?.onItemSelected(index, 1)
                    }
                }

                dismiss()
            }
            
            // 添加头部视图
            val header = getFragment().layoutInflater
                .inflate(R.layout.faitcoin_header, coinList.parent as ViewGroup, false)
                .apply{
                    headView = this
                    headRev = findViewById(R.id.head_rev)
                    title = findViewById(R.id.title)
                }
            addHeaderView(header)
        }
    }

    private val headerAdapter:FaitSelectAdapter by lazy {
        FaitSelectAdapter(isShowImg = headerEnabled).apply {
            setOnItemClickListener { _, _, position ->
                setSelectedPosition(position)
                itemSelectListener?.onItemSelected(position,0)
                dismiss()
            }
        }
    }

    /**
     * Runs after the property declarations above it, so headerEnabled and both lazy delegates are
     * ready.
     */
    init {
        setPopupGravity(Gravity.BOTTOM)
        setMinHeight(ViewGroup.LayoutParams.MATCH_PARENT)
        setupViews()
    }

    override fun onCreateDismissAnimation(width: Int, height: Int): Animation? {
        return AnimationBuilder.asAnimation()
            .withType(AnimationType.OUT) //方向
            .toDismiss()
    }

    override fun onCreateShowAnimation(width: Int, height: Int): Animation? {
        return AnimationBuilder.asAnimation()
            .withType(AnimationType.IN)
            .toShow()
    }

    override fun onViewCreated(contentView: View) {
        coinList = contentView.findViewById(R.id.coin_list)
        etSearch = contentView.findViewById(R.id.etSearch)
    }

    /**
     * Marks the currency named defaultSelName in both lists, loads both lists and caps the popup
     * height.
     */
    fun bindData(list: List<CurrencyListResp>?, defaultSelName: String?): PopupFaitSelect {
        coinAdapter.setShowImg(headerEnabled)
        list?.apply {
            defaultSelName?.let { selName ->
                // 选中位置从1开始计数，未匹配时不设置
                var position = 0
                // The comparison ignores case. For example, with USD, EUR, CNY and "eur", position
                // becomes 2, which is EUR's adapter position when the single header occupies
                // position 0.
                for (item in this) {
                    position++
                    if (item.enName.lowercase() == selName.lowercase()) {
                        coinAdapter.setSelectedPosition(position)
                        break
                    }
                }
            }
        }
        coinAdapter.setList(list)
        if (mViewModel.userCurrencyList.value != null) {
            for ((index, item) in mViewModel.userCurrencyList.value!!.withIndex()) {
                if (item.enName.lowercase() == defaultSelName?.lowercase()) {
                    // The user list has no header, so its selection uses the zero-based index
                    // directly.
                    headerAdapter.setSelectedPosition(index)
                    break
                }
            }
        }else {
            // With no user currencies the header title is hidden, and the header list still
            // receives a null list below.
            title.gone()
        }

        headerAdapter.setList(mViewModel.userCurrencyList.value)


        //当子项大于八个，设置最大高度
        if (coinAdapter.itemCount > 8) {
            setMaxHeight(ScreenUtils.getScreenHeight(mContext) / 2)
        } else {
            setMaxHeight(ViewGroup.LayoutParams.WRAP_CONTENT)
        }

        return this
    }

    /**
     * Supplies the layoutInflater used when coinAdapter builds its header.
     */
    fun getFragment(): Fragment {
        return fragment
    }

    override fun onCreateContentView(): View {
        return createPopupById(R.layout.popup_select_fait)
    }

    fun setItemSelectListener(clickListener: OnItemSelectListener): PopupFaitSelect {
        this.itemSelectListener = clickListener
        return this
    }
}
