/*
 * Runs the check and the two-step setup of a gesture lock pattern, where a pattern is a list of at
 * least five hit indices. verifyPattern compares the input with the decrypted saved pattern and
 * allows five failures. setupPattern takes a first draw into firstPattern and saves it only when a
 * second draw matches. Both methods report only through state: after each call the caller reads
 * message, isLocked and isCompleted.
 */
package app.contract.format

import android.content.Context
import android.text.TextUtils
import app.lang.AppSettings
import com.app.xt.R

open class GestureLockManager(private val context: Context, private val mode: Int?) {

    val hintDraw: String = context.getString(R.string.pattern1)
    val hintConfirm: String = context.getString(R.string.pattern2)
    val hintVerified: String = context.getString(R.string.pattern3)
    /**
     * The 5 matches the minimum list size that verifyPattern and setupPattern require.
     */
    val hintTooShort: String = String.format(context.getString(R.string.pattern4), 5)
    val hintMismatch: String = context.getString(R.string.pattern5)
    var message: String? = null

    val remainingHint: String
        get() = String.format(context.getString(R.string.pattern6), remainingCount)

    private var pattern: String? = null
    private var firstPattern: String? = null
    private var errorCount = 0
    private var locked = false
    private var completed = false

    // Saved gesture pattern, decrypted from the settings
    val storedPattern: String? = AesCipher.decryptHex(AppSettings.gesturesInfo)

    /**
     * For example, errorCount 3 gives 2; at 5 or more failures it stays at 0.
     */
    val remainingCount: Int
        get() = if (errorCount < 5) 5 - errorCount else 0

    val isLocked: Boolean
        get() = locked

    val isCompleted: Boolean
        get() = completed

    /**
     * Patterns are compared and stored as the list's text, for example "[0, 1, 2, 4, 8]".
     */
    private fun patternToString(hitIndexList: List<Int>): String = hitIndexList.toString()

    fun storePattern(gesturePwd: String?) {
        // The !! throws if gesturePwd is null.
        val encrypted = AesCipher.encryptHex(gesturePwd!!)
        AppSettings.gesturesInfo = (encrypted)
    }

    fun verifyPattern(hitIndexList: List<Int>?) {
        completed = false
        // In verification a too-short draw counts as a failed attempt; in setup it does not.
        if (hitIndexList == null || hitIndexList.size < 5) {
            errorCount++
            locked = errorCount >= 5
            message = remainingHint
            return
        }

        pattern = storedPattern
        // If no pattern is saved, every input fails and uses up an attempt.
        if (TextUtils.isEmpty(pattern) || pattern != patternToString(hitIndexList)) {
            errorCount++
            locked = errorCount >= 5
            message = remainingHint
        } else {
            message = hintVerified

            if (mode == 1) {
                AppSettings.gesturesInfo = ("")
            }

            completed = true
            // Success also sets locked, so callers must check isCompleted to tell success apart
            // from running out of attempts.
            locked = true
        }
    }

    fun setupPattern(hitIndexList: List<Int>?) {
        locked = false
        completed = false
        if (hitIndexList == null || hitIndexList.size < 5) {
            firstPattern = null
            message = hintTooShort
            return
        }

        // A valid first draw is only kept in memory, yet completed is set to true.
        if (TextUtils.isEmpty(firstPattern)) {
            firstPattern = patternToString(hitIndexList)
            message = hintDraw
            completed = true
        } else if (firstPattern == patternToString(hitIndexList)) {
            message = hintConfirm
            storePattern(firstPattern)
            completed = true
            locked = true
        } else {
            // A mismatch discards the first draw, so setup starts again from the beginning.
            firstPattern = null
            message = hintMismatch
        }
    }
}
