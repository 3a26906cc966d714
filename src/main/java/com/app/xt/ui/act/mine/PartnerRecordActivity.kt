/*
 * Shows partner records as two PartnerRecordFragment pages in a ViewPager2 linked to a tab layout.
 * initView2 labels the two sides from the record_mine string array, styles the tabs, builds one
 * fragment per type with a "type" argument of 0 or 1, and then wires the adapter and tabs.
 * initEvents makes a click on the content layout close the screen.
 */
package com.app.xt.ui.act.mine

import android.os.Bundle
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.app.xt.R
import com.app.xt.databinding.ActivityPartnerRecordBinding
import com.app.xt.ui.frg.mine.PartnerRecordFragment
import com.app.xt.uikit.util.ViewPager2Delegate
import com.app.xtlib.base.act.BaseDBActivity
import app.util.setClickListenerWithDelay

class PartnerRecordActivity : BaseDBActivity<ActivityPartnerRecordBinding>() {
    private val fragments = mutableListOf<Fragment>()

    override fun getLayoutId2(): Int {
        return R.layout.activity_partner_record
    }

    override fun initView2() {
        // Indices 0 and 1 need record_mine to hold at least two entries, or the array lookup
        // throws.
        mBinding.leftText.text = resources.getTextArray(R.array.record_mine).get(0)
        mBinding.rightText.text = resources.getTextArray(R.array.record_mine).get(1)
        setTabLayout()
        // 0..<2 gives i = 0 and 1, so each fragment's list position, pager page and "type"
        // argument are the same number.
        for (i in 0..<2) {
            val bundle = Bundle()
            val fragment = PartnerRecordFragment()
            bundle.putInt("type", i)
            fragment.arguments = bundle
            fragments.add(fragment)
        }

        val vp2 = mBinding.viewPagerPartnerRecord
        // With the limit equal to the page count (2), both pages stay created while the user
        // switches tabs.
        vp2.offscreenPageLimit = fragments.size
        vp2.setAdapter(object : FragmentStateAdapter(this@PartnerRecordActivity) {
            override fun createFragment(position: Int): Fragment {
                // Returns the prebuilt instances from the list, so the list order decides which
                // type each page shows.
                return fragments[position]
            }

            override fun getItemCount(): Int {
                return fragments.size
            }
        })
        ViewPager2Delegate.attach(vp2, mBinding.tabLayout)
    }

    fun setTabLayout() {
        mBinding.tabLayout.configTabLayoutConfig {
            setTabDeselectColor(
                ContextCompat.getColor(
                    this@PartnerRecordActivity,
                    R.color.text_color
                )
            )
            setTabSelectColor(
                ContextCompat.getColor(
                    this@PartnerRecordActivity,
                    R.color.main_bg
                )
            )
        }
        mBinding.tabLayout.setBackgroundColor(ContextCompat.getColor(this, R.color.white))
    }

    override fun initListeners() {
    }

    override fun initEvents() {
        mBinding.contentLayout.setClickListenerWithDelay {
            finish()
        }
    }
}
