/*
 * A fragment that shows the common list layout for one list mode and an optional account id.
 * Callers use newInstance, which stores both in the argument Bundle. Lazy properties read them
 * back on first access, and the view model is created through Koin. The setup hooks have empty
 * bodies here.
 */
package com.app.xt.futures.documentary.ui.trader_detail

import android.os.Bundle

import com.app.xt.futures.R
import com.app.xt.futures.databinding.CommonListLayoutBinding
import com.app.xt.futures.documentary.vm.DocumentingIndexViewModel
import com.app.xtlib.base.frg.BaseFragment

import org.koin.androidx.viewmodel.ext.android.getViewModel

class DocumentingIndexFragment : BaseFragment<CommonListLayoutBinding>() {

    /**
     * Falls back to CURRENTLY when there are no arguments or no "mType" entry. Because it is lazy,
     * the arguments must already be set on first read, which newInstance does.
     */
    private val typeLazy = lazy {
        arguments?.getString("mType") ?: DocumentingType.CURRENTLY
    }
    /**
     * Yields null when newInstance was called without an account id, since null is stored under
     * "mAccountId".
     */
    private val accountIdLazy = lazy {
        arguments?.getString("mAccountId")
    }

    override fun getLayoutRes() = R.layout.common_list_layout

    // Resolved from the owner's view model store, without qualifier or parameters
    private val viewModelLazy = lazy<DocumentingIndexViewModel> {
        getViewModel(DocumentingIndexViewModel::class, null, null)
    }
    /**
     * Every call returns the one instance created on first access.
     */
    override fun getViewModel(): DocumentingIndexViewModel = viewModelLazy.value

    override fun initData4() {
    }

    override fun initListener() {

    }

    override fun initView3() {

    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    companion object {
        /**
         * These keys must match the strings read by typeLazy and accountIdLazy, or the fragment
         * falls back to its defaults.
         */
        fun newInstance(
            @DocumentingType type: String,
            mAccountId: String? = null
        ): DocumentingIndexFragment {
            val fragment = DocumentingIndexFragment()
            val args = Bundle()
            args.putString("mType", type)
            args.putString("mAccountId", mAccountId)
            fragment.arguments = args
            return fragment
        }
    }
}
