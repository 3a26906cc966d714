// Bridge from the BasePopup 2.x API that the popups are written for to the served BasePopup 3.1.8: 2.x asks each popup
// for its content view through onCreateContentView() while constructing it; 3.x takes it through setContentView().
package razerdp.basepopup.compat

import android.app.Dialog
import android.content.Context
import android.view.View

abstract class BasePopupWindow : razerdp.basepopup.BasePopupWindow {
    constructor(context: Context) : super(context)
    constructor(context: Context, width: Int, height: Int) : super(context, width, height)
    constructor(dialog: Dialog?) : super(dialog)

    init {
        setContentView(onCreateContentView())
    }

    abstract fun onCreateContentView(): View

    abstract class OnDismissListener : razerdp.basepopup.BasePopupWindow.OnDismissListener()
}
