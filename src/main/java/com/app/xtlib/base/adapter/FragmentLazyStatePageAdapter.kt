/*
 * Hands a state-saving pager a fixed fragment list: each position indexes straight into fragments,
 * and the page count is its size.
 */
package com.app.xtlib.base.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter

/**
 * describe: fragment状态适配器
 */
open class FragmentLazyStatePageAdapter protected constructor(fm: FragmentManager) : FragmentStatePagerAdapter(fm) {
    /**
     * Must be assigned before the pager first asks for a page or the page count.
     */
    lateinit var fragments: List<Fragment>

    override fun getItem(position: Int): Fragment {
        return fragments[position]
    }

    override fun getCount(): Int {
        return fragments.size
    }
}
