package com.app.xt.ui.act.fiat

import android.content.Context
import android.content.Intent
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.app.xt.R
import com.app.xt.databinding.ActivityFiatCoinBinding
import com.app.xt.ui.frg.fiat.CreditCardTypeFragment
import com.app.xt.ui.frg.fiat.OTCFragment
import com.app.xtlib.base.act.BaseDBActivity

/**
 * Buying and selling crypto with fiat: page 0 is P2P trading, page 1 is third-party (card)
 * payment. The "type" extra picks the page and "index" the buy (0) or sell (1) side.
 */
class FiatCoinActivity : BaseDBActivity<ActivityFiatCoinBinding>() {

    private val type: Int by lazy { intent.getIntExtra("type", 0) }
    private val index: Int by lazy { intent.getIntExtra("index", 0) }

    override fun getLayoutId2(): Int = R.layout.activity_fiat_coin

    override fun initView2() {
        val pages = listOf<Fragment>(OTCFragment.newInstance(index), CreditCardTypeFragment.newInstance(index))
        mBinding.fiatPager.adapter = object : FragmentStateAdapter(this) {
            override fun createFragment(position: Int): Fragment = pages[position]
            override fun getItemCount(): Int = pages.size
        }
        mBinding.fiatPager.setCurrentItem(type, false)
    }

    /** Shows page index; the pages call it when swiped past their own first or last tab. */
    fun onIndexChanged(index: Int) {
        mBinding.fiatPager.currentItem = index
    }

    /** Opens the screen on the P2P page (type 0) or the third-party page (type 1), buy side. */
    object Launcher {
        fun start(context: Context, type: Int = 0) = FiatCoinActivity.start(context, type, 0)
    }

    companion object {
        val launcher = Launcher

        fun start(context: Context, type: Int, index: Int) {
            context.startActivity(Intent(context, FiatCoinActivity::class.java).apply {
                putExtra("type", type)
                putExtra("index", index)
            })
        }
    }
}
