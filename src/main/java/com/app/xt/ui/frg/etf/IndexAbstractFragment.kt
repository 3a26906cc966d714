/*
 * Shows the description text of the product held in ETFIndexViewModel. The view model is fetched
 * from the hosting activity with ViewModelProvider, so it is shared with other fragments that look
 * it up the same way. Each productInfoData change parses the item's international JSON, reads its
 * "descs" object and shows the entry for the current app language.
 */
package com.app.xt.ui.frg.etf

import androidx.lifecycle.ViewModelProvider
import app.locale.LocaleHelper
import app.util.isEmptyString
import com.alibaba.fastjson.JSON
import com.alibaba.fastjson.JSONObject
import com.app.xt.R
import com.app.xt.databinding.FragmentIndexAbstractLayoutBinding
import com.app.xt.vm.ETFIndexViewModel
import com.app.xtlib.base.act.BaseActivity
import com.app.xtlib.base.frg.BaseFragment

class IndexAbstractFragment :
    BaseFragment<FragmentIndexAbstractLayoutBinding>() {


    private val mViewModel: ETFIndexViewModel by lazy {
        // The context must be a BaseActivity or the cast throws; because the lookup is lazy, it
        // first runs in initData.
        val viewModelActivity = context as BaseActivity

        ViewModelProvider(viewModelActivity, ViewModelProvider.NewInstanceFactory()).get(
            ETFIndexViewModel::class.java
        )
    }

    /**
     * Maps "cn" to "zh" and "in" to "en"; any other code is returned unchanged, so "ja" stays
     * "ja".
     */
    fun normalizeLanguage(lan:String): String {
        val target = when(lan) {
            "cn" -> "zh"
            "in" -> "en"
            else -> lan
        }

        return target
    }

    override fun getViewModel(): Nothing? = null

    override fun initData() {

        mViewModel.productInfoData
            .observe(this) {
                // The international field must hold a JSON object whose "descs" value is itself an
                // object keyed by language code.
                val jsonObject = JSON.parseObject(it.international)
                mBinding.textView.text = (jsonObject["descs"] as JSONObject)[normalizeLanguage(LocaleHelper.getLanguage())].toString()
                    .let { text -> if (text.isEmptyString()) "" else text }
            }
    }


    override fun getLayoutRes(): Int = R.layout.fragment_index_abstract_layout

    override fun initView3() {

    }

    override fun initEvents() {

    }
}
