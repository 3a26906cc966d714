/*
 * Sends the user to the grid route through ARouter, passing the trading symbol in a Bundle.
 */
package app.futures.contract

import android.os.Bundle
import com.alibaba.android.arouter.launcher.ARouter as Router

/**
 * App 层路由导航工具类
 */
object FuturesNavigator {
    
    /**
     * 跳转到网格交易页面
     * @param symbol 交易对 symbol
     */
    fun navigateToGrid(symbol:String?) {
        Router.getInstance().build("/app/futures/grid")
            .with(Bundle().apply {
                // A null symbol is still stored under the key, as a null extra.
                putString("symbol", symbol)
            })
            .navigation()
    }
}
