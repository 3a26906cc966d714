package futures

import android.os.Bundle
import com.alibaba.android.arouter.launcher.ARouter as Router

/**
 * Opens the copy-trading leader application: the form, or the screen of an application's state.
 */
object LeaderApplyRouter {

    fun openApply() {
        Router.getInstance().build("/futures/applySingleAuditProgress").navigation()
    }

    /** state is a DocumentRepository.LeaderApplyState code; reason is shown for a rejection. */
    fun openApplyState(state: Int, reason: String? = null) {
        Router.getInstance().build("/futures/applySingleAuditResult")
            .with(Bundle().apply {
                putInt("result", state)
                putString("reason", reason)
            })
            .navigation()
    }
}
