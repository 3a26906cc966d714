/*
 * Stops an EditText from offering text selection. Long-press is consumed, the selection action
 * mode is refused, and on each touch down the editor's handle flags are switched off through
 * reflection.
 */
package app.contract.format

import android.view.ActionMode
import android.view.Menu
import android.view.MenuItem
import android.view.MotionEvent
import android.view.View
import android.widget.EditText
import android.widget.TextView

/**
 * Helpers for configuring [EditText] fields (selection, long-press, etc.).
 */
object EditTextHelper {

    /**
     * Disable text selection and long-press on an EditText.
     */
    fun disableTextSelection(editText: EditText?) {
        if (editText == null) return
        try {
            // Returning true consumes the long press, so no selection starts from it.
            editText.setOnLongClickListener { true }

            editText.isLongClickable = false
            editText.setOnTouchListener { _: View?, event: MotionEvent ->
                if (event.action == MotionEvent.ACTION_DOWN) {
                    hideEditorControllers(editText)
                }
                // Returning false passes the touch on to the EditText, so cursor placement and
                // focus still work.
                false
            }
            editText.customSelectionActionModeCallback = object : ActionMode.Callback {
                // Returning false cancels creation of the selection action mode, so no copy/paste
                // bar appears.
                override fun onCreateActionMode(mode: ActionMode?, menu: Menu?): Boolean = false
                override fun onPrepareActionMode(mode: ActionMode?, menu: Menu?): Boolean = false
                override fun onActionItemClicked(mode: ActionMode?, item: MenuItem?): Boolean = false
                override fun onDestroyActionMode(mode: ActionMode?) {}
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Hide selection/insertion handle controllers via reflection.
     */
    fun hideEditorControllers(editText: EditText) {
        try {
            // Reaches TextView's private editor object. If a field is absent, the exception is
            // printed and the handles stay enabled.
            val editorField = TextView::class.java.getDeclaredField("mEditor")
            editorField.isAccessible = true
            val editor = editorField[editText]
            val editorClass: Class<*> = Class.forName("android.widget.Editor")

            val insertionField = editorClass.getDeclaredField("mInsertionControllerEnabled")
            insertionField.isAccessible = true
            // Clearing both controller flags keeps the insertion and selection handles from
            // showing.
            insertionField[editor] = false

            val selectionField = editorClass.getDeclaredField("mSelectionControllerEnabled")
            selectionField.isAccessible = true
            selectionField[editor] = false
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
