/*
 * Turns a UI action into a result: an alert becomes a message, a confirmation becomes a dialog
 * carrying its click and cancel handlers.
 */
package app.access

import action.ActionResult
import action.ErrorInfo
import action.UiAction
import zendesk.logger.Logger

class ActionProcessor : ErrorInfo {

    companion object {
        internal const val TAG = "NoAccessActionProcessor"
    }

    override suspend fun process(action: UiAction): ActionResult {
        // Any other action type is logged under TAG and returns Ignored.
        return when (action) {
            is UiAction.Alert -> ActionResult.Message(action.message)
            is UiAction.Confirm -> ActionResult.Dialog(
                action.click,
                action.cancel
            )
            else -> Logger.g(TAG, "$action cannot processed.").let { ActionResult.Ignored }
        }
    }
}
