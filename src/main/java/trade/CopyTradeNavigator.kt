package trade

import com.alibaba.android.arouter.launcher.ARouter

/** Opens the copy-trading screens that live behind routes. */
object CopyTradeNavigator {
    /** The trader's profit-sharing (single dividend) screen. */
    fun openSingleDividend() {
        ARouter.getInstance().build("/futures/withSingleMoisture").navigation()
    }
}
