/*
 * Draws a pie chart and a list of the coin weights that make up the selected product. It shares
 * ETFIndexViewModel with the hosting activity. Changes to sortedList, productList or loadingState
 * all end in updateChart, which uses sortedList whenever it is set and otherwise productList.
 * updateChart finds the entry whose dealPair equals selectedId, turns its coins into coloured
 * slices, and gives the chart the slices and the adapter the coins, both ordered by percentage,
 * largest first.
 */
package com.app.xt.ui.frg.etf

import android.annotation.SuppressLint
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.app.xt.R
import com.app.xt.adapter.IngredientsAdapter
import com.app.xt.data.PieDataEntity
import com.app.xt.databinding.FragmentIngredientsLayoutBinding
import com.app.xt.spot.data.ETFIndexBean
import com.app.xt.vm.ETFIndexViewModel
import com.app.xtlib.base.act.BaseActivity
import com.app.xtlib.base.frg.BaseFragment
import java.math.BigDecimal

class IngredientsFragment :
    BaseFragment<FragmentIngredientsLayoutBinding>() {



    /**
     * Slice colours by coin position; the same array is passed to IngredientsAdapter.
     */
    private val coinColors = intArrayOf(
        0xff5B8FF9.toInt(),
        0xff5AD8A6.toInt(),
        0xff5D7092.toInt(),
        0xd9F6BD16.toInt(),
        0xffE8684A.toInt(),
        0xff6DC8EC.toInt(),
        0xff9270CA.toInt(),
        0xffFF9D4D.toInt(),
        0xff269A99.toInt(),
        0xffFF99C3.toInt(),
        0xff5B8FF9.toInt(),
        0xffBDD2FD.toInt(),
        0xff5AD8A6.toInt(),
        0xffBDEFDB.toInt(),
        0xffBDEFDB.toInt(),
        0xffC2C8D5.toInt(),
        0xd9F6BD16.toInt(),
        0xffFBE5A2.toInt(),
        0xffE8684A.toInt(),
        0xd9F6C3B7.toInt(),
        0xff6DC8EC.toInt()
    )
    @SuppressLint("SetTextI18n")
    override fun initView3() {
        mBinding.subtitleText.text = getString(R.string.ingredients_of_fund) + "(USDT)"
        initRecyclerView()
    }

    override fun getLayoutRes(): Int {
        return R.layout.fragment_ingredients_layout
    }

    override fun getViewModel(): Nothing? = null

    override fun initEvents() {
    }

    override fun initData() {
        // Each of these three observers redraws from the current lists, so any one of them
        // changing is enough to refresh the view.
        mViewModel.sortedList.observe(this) { sortedList ->
            updateChart(sortedList)
        }
        
        mViewModel.productList.observe(this) {
            loadCurrentList()
        }
        
        // The loading flag's value is ignored; a change only triggers a redraw, and updateChart
        // returns at once when the chosen list is null.
        mViewModel.loadingState.observe(this) { isLoading ->
            // 加载数据
            val currentList = if (mViewModel.sortedList.value != null) {
                mViewModel.sortedList.value
            } else {
                mViewModel.productList.value
            }
            
            updateChart(currentList)
        }
    }
    
    /**
     * 加载当前显示的列表
     */
    private fun loadCurrentList() {
        // sortedList takes priority; when neither list has a value nothing is drawn.
        if (mViewModel.sortedList.value != null) {
            updateChart(mViewModel.sortedList.value!!)
        } else if (mViewModel.productList.value != null) {
            updateChart(mViewModel.productList.value!!)
        }
    }


    /**
     * The lookup is lazy and first runs in initData; the context must be a BaseActivity or the
     * cast throws.
     */
    private val mViewModel: ETFIndexViewModel by lazy {
        val viewModelActivity = context as BaseActivity
        ViewModelProvider(viewModelActivity, ViewModelProvider.NewInstanceFactory()).get(
            ETFIndexViewModel::class.java
        )
    }


    private val mAdapter: IngredientsAdapter by lazy {
        IngredientsAdapter(coinColors)
    }

    private fun initRecyclerView() {
        mBinding.listView.layoutManager = LinearLayoutManager(requireContext())
        mBinding.listView.adapter = mAdapter
        
    }

    private fun updateChart(itemBean: List<ETFIndexBean>?) {
        // 获取当前选中的产品
        var data: ETFIndexBean? = null
        // This is a linear scan where the first match wins; with no match the method returns and
        // the chart and list keep their old contents.
        if (itemBean != null) {
            for (it in itemBean) {
                if (it.dealPair == mViewModel.selectedId.value) {
                    data = it
                    break
                }
            }
        }

        if (data == null) return

        val dataList =
            data.coinPriceMap.mapIndexed { index, coinPriceMapBean ->
                val noneAverage = 100f / data.coinPriceMap.size
                PieDataEntity(
                    coinPriceMapBean.coinName,
                    if (coinPriceMapBean.percentage == "0") {
                        noneAverage
                    } else coinPriceMapBean.percentage.toFloat(),
                    coinColors.getOrElse(index) { coinColors[index - coinColors.size] }
                )
            }
        // Slices are sorted by value, largest first, after colours were assigned by original
        // index, so each coin keeps its colour.
        mBinding.pieChart.setDataList(
            dataList.sortedWith(
                Comparator { o1, o2 ->
                    compareValues(o2.value, o1.value)
                })
        )

        // Percentages are compared as BigDecimal, so each must be a numeric string or BigDecimal
        // throws NumberFormatException.
        mAdapter.setList(data.coinPriceMap.sortedWith(Comparator { o1, o2 ->
            val o2Percentage = BigDecimal(o2.percentage)
            return@Comparator o2Percentage.compareTo(BigDecimal(o1.percentage))
        }))

    }
}
