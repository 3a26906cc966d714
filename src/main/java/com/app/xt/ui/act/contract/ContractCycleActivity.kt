/*
 * Lets the user reorder the contract K-line cycle list by dragging, and saves the new order. The
 * list is loaded by splitting ContractSettings.contractKLineCycle on commas. When a drag ends, the
 * adapter's current items are joined with commas and written back to that same setting, so the
 * stored order follows the order on screen.
 */
package com.app.xt.ui.act.contract

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import app.contract.format.ContractSettings
import app.util.setClickListenerWithDelay

import com.app.xt.R
import com.app.xt.adapter.ContractCycleAdapter
import com.app.xt.databinding.ActivityContractCycleBinding
import com.app.xtlib.base.act.BaseDBActivity
import com.chad.library.adapter.base.listener.OnItemDragListener

/**
 * 合约周期设置 Activity
 *
 * @Title: ContractCycleActivity.kt
 */
class ContractCycleActivity : BaseDBActivity<ActivityContractCycleBinding>() {
    private val mAdapter: ContractCycleAdapter by lazy {
        val adapter = ContractCycleAdapter()
        with(adapter.draggableModule) {
            isDragEnabled = true

            setOnItemDragListener(object : OnItemDragListener {
                override fun onItemDragMoving(
                    source: RecyclerView.ViewHolder?,
                    from: Int, target: RecyclerView.ViewHolder?, to: Int
                ) {

                }

                override fun onItemDragStart(viewHolder: RecyclerView.ViewHolder?, pos: Int) {

                }

                override fun onItemDragEnd(viewHolder: RecyclerView.ViewHolder?, pos: Int) {
                    // mAdapter is read here only once a drag has ended, after its lazy initializer
                    // has finished; dragging the third item of a,b,c to the top stores c,a,b.
                    val cycleText = mAdapter.data.joinToString(separator = ",")
                    ContractSettings.contractKLineCycle = cycleText
                }
            })
        }
        adapter
    }

    override fun initView() {
        with(mBinding.cycleList) {
            layoutManager = LinearLayoutManager(this@ContractCycleActivity)
            adapter = this@ContractCycleActivity.mAdapter
        }
    }

    override fun initData() {
        // Splitting on the same separator used when saving restores the items in their saved
        // order.
        mAdapter.setList(ContractSettings.contractKLineCycle.split(","))
    }

    override fun initListeners() {
        mBinding.cycleImage.setClickListenerWithDelay { finish() }
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_contract_cycle
    }
}
