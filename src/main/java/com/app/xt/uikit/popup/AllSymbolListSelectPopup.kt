/*
 * Shows a bottom-anchored list of (Int, String?) pairs with a search box, and hands the tapped
 * pair to the caller before closing. Callers supply data through updateList, which also remembers
 * the full list and the highlighted symbol. The search watcher filters that remembered list and
 * feeds the matches back through updateList, flagged as a search, so the remembered state
 * survives. Views are looked up in onViewCreated and must exist before init wires up the adapter.
 */
package com.app.xt.uikit.popup

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import android.view.animation.Animation
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import animation.AnimationBuilder
import animation.AnimationType
import app.ui.extensions.setSafeOnClickListener
import com.app.xt.uikit.R
import razerdp.basepopup.compat.BasePopupWindow
import java.util.Locale

class AllSymbolListSelectPopup(
    context: Context,
    private val onSelectClickListener: ((item: Pair<Int, String?>) -> Unit)?
) : BasePopupWindow(context, -1, -2) {
    private val adapter: SimpleSymbolAdapter
    /**
     * Symbol passed on the last non-search updateList call; it is restored when the search text is
     * cleared.
     */
    private var symbolName: String? = null

    private lateinit var symbolList: RecyclerView
    private lateinit var closeIv: ImageView
    private lateinit var etSearch: EditText
    /**
     * Full list from the last non-search updateList call; searches filter this list and never
     * replace it.
     */
    private var originList: List<Pair<Int, String?>> = ArrayList()

    init {
        setPopupGravity(Gravity.BOTTOM)
        setMinHeight(FrameLayout.LayoutParams.MATCH_PARENT)
        adapter = SimpleSymbolAdapter().apply {
            setOnItemClickListener { adapter, _, position ->
                val item = adapter.getItem(position) as Pair<Int, String?>
                onSelectClickListener?.invoke(item)
                this@AllSymbolListSelectPopup.dismiss()
            }
        }
        // Reads the lateinit symbolList, so onViewCreated must already have assigned it during
        // superclass construction, otherwise this throws.
        initList()
    }

    private fun initList() {
        symbolList.layoutManager = LinearLayoutManager(symbolList.context)
        symbolList.adapter = adapter
    }

    fun updateList(
        mList: List<Pair<Int, String?>>,
        deSymbolName: String? = null,
        isSearchFrom: Boolean = false
    ): AllSymbolListSelectPopup {
        // Search results arrive with isSearchFrom true and must not overwrite the full list or the
        // remembered symbol, or clearing the query could not restore them.
        if (!isSearchFrom) {
            originList = mList.toMutableList()
        }
        if (!isSearchFrom) symbolName = deSymbolName
        // A search passes no symbol, so the adapter's symbol is null while search results are
        // shown.
        adapter.setSymbol(deSymbolName).setList(mList)
        // Example: 9 items on a display 2000 pixels high cap the popup at 1000 pixels; 8 or fewer
        // items let it wrap its content.
        if (adapter.itemCount > 8) {
            setMaxHeight(getScreenHeight(context) / 2)
        } else {
            setMaxHeight(FrameLayout.LayoutParams.WRAP_CONTENT)
        }

        return this
    }

    override fun onCreateShowAnimation(width: Int, height: Int): Animation? {
        return AnimationBuilder.getInstance()
            .type(AnimationType.PRESET_SHOW)
            .toShow()
    }

    override fun onCreateDismissAnimation(width: Int, height: Int): Animation? {
        return AnimationBuilder.getInstance()
            .type(AnimationType.PRESET_DISMISS)
            .toDismiss()
    }

    override fun onViewCreated(contentView: View) {
        symbolList = findViewById(R.id.symbolList)
        closeIv = findViewById(R.id.closeIv)
        etSearch = findViewById(R.id.etSearch)
        closeIv.setSafeOnClickListener {
            this@AllSymbolListSelectPopup.dismiss()
        }
        etSearch.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                if (s.toString().isNotEmpty()) {
                    // Stays the shared empty list until the first match is found
                    var newList: List<Pair<Int, String?>> = emptyList()
                    originList.forEach {
                        // The query is uppercased with Locale.ROOT and trimmed, but the match
                        // against item text is case-sensitive, so typing " ab" matches "XAB1" but
                        // not "xab1"; items whose text is null never match.
                        if (it.second?.contains(s.toString().uppercase(Locale.ROOT).trim()) == true) {
                            if (newList.isEmpty()) {
                                newList = ArrayList()
                            }
                            (newList as MutableList<Pair<Int, String?>>).add(it)
                        }
                    }
                    updateList(newList, isSearchFrom = true)
                } else {
                    // An empty query restores the full list and the remembered symbol; this call
                    // is not flagged as a search, so it rewrites originList with the same
                    // contents.
                    updateList(originList, deSymbolName = symbolName)
                }
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }
        })
    }

    fun setSearchHint(text: String){
        etSearch.hint = text.trim()
    }

    override fun onCreateContentView(): View {
        return createPopupById(R.layout.filter_popup_all_symbol_list)
    }

    companion object {
        @JvmStatic
        fun getScreenHeight(context: Context): Int {
            val wm = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
            return wm.defaultDisplay.height
        }
    }
}
