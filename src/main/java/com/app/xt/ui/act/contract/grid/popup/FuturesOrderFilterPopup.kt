/*
 * Shows a bottom sheet where the user filters futures orders by direction and by symbol, then
 * passes both choices to a callback. Tapping the symbol label only launches the search screen.
 * Nothing here reads that screen's result, so the caller has to hand the chosen symbol back
 * through updateSymbol, which stores it and rewrites the label. onViewCreated binds the views and
 * wires the buttons. Cancel resets both filters but leaves the sheet open, while finish reports
 * the current state and then closes.
 */
package com.app.xt.ui.act.contract.grid.popup

import android.content.Context
import android.content.Intent
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.widget.ImageView
import android.widget.RadioGroup
import android.widget.TextView
import androidx.activity.result.ActivityResultLauncher
import androidx.appcompat.widget.AppCompatTextView
import com.app.xt.R
import com.app.xt.ui.act.contract.grid.ui.FuturesOrderSymbolSearchActivity
import razerdp.basepopup.compat.BasePopupWindow
import app.util.setClickListenerWithDelay
import razerdp.util.animation.AnimationHelper
import razerdp.util.animation.TranslationConfig
import java.util.Locale

/**
 * If the launcher is null, tapping the symbol does nothing. If the callback is null, finish only
 * dismisses.
 */
class FuturesOrderFilterPopup(
    context: Context,
    val symbolSearchLauncher: ActivityResultLauncher<Intent>?,
    private val onSubmitCallback: ((direction: String?, symbol: String?) -> Unit)?
) : BasePopupWindow(context, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT) {
    /**
     * Null means no symbol filter. This is the value that finish passes to the callback.
     */
    private var selectedSymbol: String? = null
    private lateinit var closeIv: ImageView
    private lateinit var symbolTv: TextView
    private lateinit var rgTypeDirection: RadioGroup
    private lateinit var cancelBtn: AppCompatTextView
    private lateinit var finishBtn: AppCompatTextView

    init {
        setPopupGravity(Gravity.BOTTOM)
        setMinHeight(ViewGroup.LayoutParams.MATCH_PARENT)
    }

    /**
     * Needs symbolTv, so calling it before onViewCreated throws
     * UninitializedPropertyAccessException. For example, "btc_usdt" becomes "BTC_USDT " followed
     * by the direction label. Locale.ROOT stops locale-specific case rules, such as Turkish dotted
     * i, from changing the letters.
     */
    fun updateSymbol(symbol: String?) {
        selectedSymbol = symbol
        val text = if (symbol == null) {
            context.getString(R.string.xt_symbol_tip)
        } else {
            "${selectedSymbol?.uppercase(Locale.ROOT)} ${context.getString(R.string.xt_entrust_direction)}"
        }
        symbolTv.text = text
    }

    override fun onCreateDismissAnimation(width: Int, height: Int): Animation? {
        return AnimationHelper.asAnimation().withTranslation(TranslationConfig.TO_BOTTOM).toDismiss()
    }

    override fun onCreateShowAnimation(width: Int, height: Int): Animation? {
        return AnimationHelper.asAnimation().withTranslation(TranslationConfig.FROM_BOTTOM).toShow()
    }

    override fun onViewCreated(contentView: View) {
        closeIv = findViewById(R.id.closeIv)
        symbolTv = findViewById(R.id.symbolTv)
        rgTypeDirection = findViewById(R.id.rgTypeDirection)
        cancelBtn = findViewById(R.id.cancelBtn)
        finishBtn = findViewById(R.id.finishBtn)
        // Starting on "all" makes getDirectionValue return null until the user picks a direction.
        rgTypeDirection.check(R.id.direction_item_all)

        closeIv.setClickListenerWithDelay { dismiss() }
        symbolTv.setClickListenerWithDelay {
            symbolSearchLauncher?.launch(Intent(context, FuturesOrderSymbolSearchActivity::class.java))
        }
        // Resets the state to no symbol and no direction without dismissing or calling the
        // callback.
        cancelBtn.setClickListenerWithDelay {
            updateSymbol(null)
            rgTypeDirection.check(R.id.direction_item_all)
        }
        finishBtn.setClickListenerWithDelay {
            // Reads the radio group and the symbol at tap time, so it reports whatever was last
            // set.
            onSubmitCallback?.invoke(getDirectionValue(), selectedSymbol)
            dismiss()
        }
        // Each new view starts with the hint label and no stored symbol.
        updateSymbol(null)
    }

    override fun onCreateContentView(): View {
        return createPopupById(R.layout.popup_futures_order)
    }

    // The "all" option applies no direction filter.
    private fun getDirectionValue(): String? {
        // Any id not listed here falls to "LESS", including -1 when nothing is checked.
        return when (rgTypeDirection.checkedRadioButtonId) {
            R.id.direction_item_all -> null
            R.id.direction_item_neutral -> "NEUTRAL"
            R.id.direction_item_more -> "MORE"
            else -> "LESS"
        }
    }

    /**
     * A runtime-retained annotation whose only content is the constant ALL.
     */
    @Retention(AnnotationRetention.RUNTIME)
    annotation class Type {
        companion object {
            const val ALL = "0"
        }
    }
}
