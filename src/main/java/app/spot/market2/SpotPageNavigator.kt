package app.spot.market2

import android.os.Bundle
import androidx.fragment.app.Fragment
import com.alibaba.android.arouter.launcher.ARouter as Router

/**
 * 页面导航类
 *
 */
object SpotPageNavigator {

    /**
     * 杠杆借币历史页
     * */
    fun getBorrowHistoryFragment() =
        Router.getInstance().build("/spot/margin/borrow-history").navigation() as Fragment

    /**
     * 杠杆计息历史页
     * */
    fun getInterestHistoryFragment() =
        Router.getInstance().build("/spot/margin/interest-history").navigation() as Fragment

    /**
     * 杠杆还币历史页
     * */
    fun getRefundHistoryFragment() =
        Router.getInstance().build("/spot/margin/refund-history").navigation() as Fragment

    /**
     * 现货/杠杆成交
     */
    fun getDealRecordFragment(mType: String) =
        Router.getInstance().build("/spot/deal-record")
            .with(Bundle().apply { putString("mType", mType) }).navigation() as Fragment

    /**
     * 申购历史页
     */
    fun getHistorySubscriptionFragment() =
        Router.getInstance().build("/spot/etf/history-subscription").navigation() as Fragment

    /**
     * 赎回历史页
     */
    fun getHistoryRedemptionFragment() =
        Router.getInstance().build("/spot/etf/history-redemption").navigation() as Fragment
}
