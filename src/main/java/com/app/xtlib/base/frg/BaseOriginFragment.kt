/*
 * Base fragment that holds the root view, a view cache, a LoadSir load service and a status-bar
 * placeholder. onAttach stores the host as AppCompatActivity, and onViewCreated finds
 * status_bar_view, hands it to ImmersionBar as a title bar, and then calls setupViews.
 * Configuration changes repeat that placement. Destroying the view clears the cache but keeps the
 * root view for reuse.
 */
package com.app.xtlib.base.frg

import android.content.Context
import android.content.res.Configuration
import android.os.Bundle
import android.view.View
import android.widget.RelativeLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import com.app.xtlib.R
import com.gyf.immersionbar.ImmersionBar
import com.kingja.loadsir.callback.Callback
import com.kingja.loadsir.core.LoadService
import com.kingja.loadsir.core.LoadSir
import java.util.LinkedHashMap

abstract class BaseOriginFragment : Fragment() {
    private var rootView: View? = null
    private lateinit var activity: AppCompatActivity
    private var statusBarView: View? = null

    private var loadService: LoadService<*>? = null

    var viewCache: MutableMap<Int, View?> = LinkedHashMap()

    fun refreshStatusBar() {
        if (statusBarView != null && isAdded) {
            ImmersionBar.setTitleBar(this, statusBarView!!)
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // A host context that is not an AppCompatActivity makes this cast throw
        // ClassCastException.
        activity = context as AppCompatActivity
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        refreshStatusBar()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // If the layout has no status_bar_view, this is null and refreshStatusBar does nothing.
        statusBarView = view.findViewById<RelativeLayout>(R.id.status_bar_view)
        refreshStatusBar()
        setupViews()
    }

    open fun clearViews() {
        viewCache.clear()
    }

    /**
     * 初始化view，加载数据
     */
    abstract fun setupViews()

    // Subclasses give the layout under either name.
    open fun getLayoutRes(): Int = getLayoutId()
    /**
     * The default is 0, so a subclass must override getLayoutId or getLayoutRes before the layout
     * is inflated.
     */
    open fun getLayoutId(): Int = 0

    fun getLoadService() = loadService

    /**
     * 获取根布局view
     */
    fun getRootView() = rootView

    /**
     *  设置加载成功
     */
    fun setLoadSuccessView(
        view: View,
        listener: Callback.OnReloadListener? = null
    ) {
        // Each call registers the view with the default LoadSir and replaces any earlier service
        // reference.
        loadService = LoadSir.getDefault().register(view, listener)
    }

    /**
     *  设置根布局
     */
    fun setRootView(view: View?) {
        this@BaseOriginFragment.rootView = view
    }

    override fun onDestroyView() {
        super.onDestroyView()
        clearViews()
    }
}
