/*
 * Resolves OTC order fragments from ARouter route paths.
 */
package app.otc.navigation

import androidx.fragment.app.Fragment
import com.alibaba.android.arouter.launcher.ARouter as Router

/**
 * OTC module navigation provider.
 */
object OrderNavigator {

    fun p2pTradingFragment(): Fragment {
        // The cast throws if navigation returns null or a non-Fragment.
        return Router.getInstance()
            .build("/otc/order/p2p-trading")
            .navigation() as Fragment
    }

    fun thirdPartyFragment(): Fragment {
        // Same lookup as above on the third-party route.
        return Router.getInstance()
            .build("/otc/order/third-party")
            .navigation() as Fragment
    }
}
