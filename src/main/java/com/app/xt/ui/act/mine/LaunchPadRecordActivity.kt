/*
 * Lists the user's subscription records for one launch pad. The accountId extra is parsed to a
 * number and passed with "1" to getRecordList. Each LiveData result replaces the whole adapter
 * list. Each row shows a formatted time and the two amounts, labelled with the upper-cased coin
 * extras.
 */
package com.app.xt.ui.act.mine

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.util.formatMillis
import app.util.setClickListenerWithDelay
import app.util.stripTrailingZeros
import com.app.xt.R
import com.app.xt.data.resp.IeoRecordBean
import com.app.xt.vm.CommonViewModel
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * The user's subscriptions to one launch pad (extras accountId, sellCoin, buyCoin from
 * LaunchPadDetailActivity): time, the amount of the sold coin and the money paid in the buy coin.
 */
class LaunchPadRecordActivity : AppCompatActivity() {

    private val commonViewModel: CommonViewModel by viewModel()

    /**
     * The coin names are upper-cased once, on first use. A missing extra becomes an empty string,
     * so the row text can still be built.
     */
    private val sellCoin by lazy { intent.getStringExtra("sellCoin").orEmpty().uppercase() }
    private val buyCoin by lazy { intent.getStringExtra("buyCoin").orEmpty().uppercase() }

    /**
     * Uses the platform two-line list item: text1 holds the time and text2 holds the amounts.
     */
    private val mAdapter = object :
        BaseQuickAdapter<IeoRecordBean, BaseViewHolder>(android.R.layout.simple_list_item_2) {
        override fun convert(holder: BaseViewHolder, item: IeoRecordBean) {
            holder.setText(android.R.id.text1, item.addTime.formatMillis())
            holder.setText(
                android.R.id.text2,
                "${item.amount.stripTrailingZeros()} $sellCoin / ${item.money.stripTrailingZeros()} $buyCoin"
            )
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_launch_pad_record)
        findViewById<android.view.View>(R.id.ivBackLaunchPadRecord).setClickListenerWithDelay { finish() }
        val list = findViewById<RecyclerView>(R.id.rvLaunchPadRecord)
        list.layoutManager = LinearLayoutManager(this)
        list.adapter = mAdapter
        // A missing or non-numeric accountId returns here, leaving the list empty. The back button
        // and the list are already set up by this point.
        val id = intent.getStringExtra("accountId")?.toIntOrNull() ?: return
        commonViewModel.getRecordList(id, "1").observe(this) { mAdapter.setList(it) }
    }
}
