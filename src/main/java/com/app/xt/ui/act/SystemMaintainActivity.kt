/*
 * Maintenance screen that shows a time passed in the "webTime" extra, drawn under the status bar.
 * The server status is requested when the icon is tapped and on each resume after a pause. The
 * screen closes when MainViewModel's flag arrives with anything other than true. Back goes to a
 * double-press exit helper.
 */
package com.app.xt.ui.act

import android.view.View
import com.app.xt.R
import com.app.xt.databinding.ActSystemMaintainBinding
import com.app.xt.util.exitOnDoubleBack
import com.app.xt.vm.MainViewModel
import com.app.xtlib.base.act.BaseVMActivity
import com.gyf.immersionbar.ImmersionBar
import org.koin.androidx.viewmodel.ext.android.viewModel

class SystemMaintainActivity : BaseVMActivity<ActSystemMaintainBinding>() {

    private val mViewModel: MainViewModel by viewModel()
    val webTime: String? by lazy { intent.getStringExtra("webTime") }
    /**
     * Set on the first pause and never cleared, so the first resume after creation skips the
     * request and every later resume makes it.
     */
    var paused = false
    override fun initView2() {
        // 布局延伸到状态栏下
        window.decorView.systemUiVisibility = (View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN)
        mBinding.iconView.setOnClickListener {
            mViewModel.getServerStatus()
        }

    }

    override fun onPause() {
        super.onPause()
        paused = true
    }

    override fun onResume() {
        super.onResume()
        if (paused) {
            mViewModel.getServerStatus()
        }
    }

    override fun getViewModel(): MainViewModel = mViewModel

    override fun onBackPressed() {
        // Back is handed to exitOnDoubleBack with 2000 instead of finishing the screen directly.
        exitOnDoubleBack(this, 2000, this)
    }

    override fun initEvents() {
        mViewModel.getFlag().observe(this) {
            // A null emission is ignored; a flag of false or null finishes, so only true keeps the
            // screen open.
            it?.let {
                if (it.flag != true) {
                    finish()
                }
            }
        }
        with(ImmersionBar.with(this, false)) {
            statusBarColor(R.color.bgBlue)
            // Dark status bar font is off in both branches; the 0.2f value is passed only when
            // dark font isn't supported.
            if (ImmersionBar.isSupportStatusBarDarkFont()) statusBarDarkFont(false)
            else statusBarDarkFont(false, 0.2f)
            init()
        }

    }

    override fun getLayoutId2(): Int = R.layout.act_system_maintain

    override fun initListeners() {
        // Joins the maintenance string, webTime and the fixed "(GMT+8)" suffix.
        mBinding.titleView.text = getString(R.string.maintenance_2) + webTime + "(GMT+8)"
    }
}
