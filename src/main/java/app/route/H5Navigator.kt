/*
 * Starts the ARouter route "/h5/web", passing the page address and title as Bundle strings under
 * "url" and "txtTitle", plus an Int under "type" when openWebPage is used.
 */
package app.route

import android.os.Bundle
import com.alibaba.android.arouter.facade.Postcard
import com.alibaba.android.arouter.launcher.ARouter as Router

object H5Navigator {

    /** 打开 Web 页面，传入 url、txtTitle 和 type */
    fun openWebPage(url: String, name: String, type: Int) {
        val post: Postcard = Router.getInstance().build("/h5/web")
        val bundle = Bundle()
        bundle.putString("url", url)
        bundle.putString("txtTitle", name)
        bundle.putInt("type", type)
        post.with(bundle).navigation()
    }

    /** 打开 Web 页面，仅 url + txtTitle */
    fun openWebPageTitled(url: String, title: String) {
        // Same route and keys as openWebPage, but the Bundle has no "type" entry at all.
        val post: Postcard = Router.getInstance().build("/h5/web")
        val bundle = Bundle()
        bundle.putString("url", url)
        bundle.putString("txtTitle", title)
        post.with(bundle).navigation()
    }
}
