/*
 * Stops an EditText from starting text selection while keeping it editable. disableTextSelection
 * installs three hooks: a long-click listener that consumes the press, a touch listener, and an
 * action mode callback that refuses to start. On every ACTION_DOWN the touch listener reaches the
 * widget's internal Editor through reflection and clears its insertion and selection controller
 * flags, so the flags are set again on each press. Any exception during setup or reflection is
 * printed and otherwise ignored, leaving whichever hooks already succeeded in place.
 */
package app.input

import android.annotation.SuppressLint
import android.view.ActionMode
import android.view.Menu
import android.view.MenuItem
import android.view.MotionEvent
import android.view.View
import android.widget.EditText
import android.widget.TextView

object EditTextHelper {
    @SuppressLint("ClickableViewAccessibility")
    fun disableTextSelection(editText: EditText?) {
        // A null view is skipped silently.
        if (editText == null) {
            return
        }
        try {
            //禁用长按事件
            editText.setOnLongClickListener { v -> consumeLongClick(v) }
            editText.isLongClickable = false
            //按下时禁用光标和选择手柄
            editText.setOnTouchListener { v, event ->
                handleEditorTouch(editText, v, event)
            }
            //禁用文本选择操作
            editText.customSelectionActionModeCallback = NoOpActionModeCallback()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun handleEditorTouch(
        textView: EditText,
        view: View,
        event: MotionEvent
    ): Boolean {
        if (event.action == MotionEvent.ACTION_DOWN) {
            disableSelectionHandles(textView)
        }
        // Returning false hands the event on to the EditText's own handling, so taps still focus
        // the field and bring up input.
        return false
    }

    fun consumeLongClick(view: View): Boolean {
        // Returning true marks the long press as handled, so the default long-press selection
        // never runs.
        return true
    }
    fun disableSelectionHandles(editText: EditText) {
        try {
            // 通过反射获取 Editor 对象
            val editorField = TextView::class.java.getDeclaredField("mEditor")
            editorField.isAccessible = true
            val editor = editorField[editText]
            val editorClass = Class.forName("android.widget.Editor")

            // 禁用 InsertionController（光标控制）
            val insertionControllerField = editorClass
                .getDeclaredField("mInsertionControllerEnabled")
            insertionControllerField.isAccessible = true
            insertionControllerField[editor] = false

            // 禁用 SelectionController（选择手柄）
            val selectionControllerField = editorClass
                .getDeclaredField("mSelectionControllerEnabled")
            selectionControllerField.isAccessible = true
            // This is reached only if the insertion flag was found and set, because any earlier
            // exception jumps straight to the catch.
            selectionControllerField[editor] = false
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Returning false from onCreateActionMode cancels the selection action mode, so no contextual
     * menu is shown.
     */
    class NoOpActionModeCallback : ActionMode.Callback {
        override fun onActionItemClicked(mode: ActionMode?, item: MenuItem?): Boolean {
            return false
        }

        override fun onCreateActionMode(mode: ActionMode?, menu: Menu?): Boolean {
            return false
        }

        override fun onDestroyActionMode(mode: ActionMode?) {
        }

        override fun onPrepareActionMode(mode: ActionMode?, menu: Menu?): Boolean {
            return false
        }
    }

}
