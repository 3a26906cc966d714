/*
 * Shows a bottom popup that lists strings through CoinSelectAdapter, with an optional title and
 * either a cancel-button layout or a close-icon layout. initView runs during construction and
 * reads the lateinit views that onViewCreated fills, so onViewCreated must have run first. Callers
 * then chain setData with setListener or setOnSelectListener. setData passes the image and color
 * flags to the adapter, picks the selected row and caps the popup height. Tapping a row marks it
 * selected, reports its position and closes the popup.
 */
package com.app.xt.uikit.popup

import android.content.Context
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.view.animation.Animation
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import animation.AnimationBuilder
import animation.AnimationType
import app.ui.extensions.setSafeOnClickListener
import app.ui.extensions.setVisibleOrGone
import com.app.xt.uikit.R
import razerdp.basepopup.compat.BasePopupWindow

/**
 * 底部弹窗选择
 */
class PopupCoinSelect(
    private val mContext: Context,
    private val isCenterLayout: Boolean = false,
    private var isShowImg: Boolean = false,
    private val selectTextColorChanged: Boolean = false,
    private val title: String? = null,
    private val containDismissIconLayout: Boolean = false //是否包含关闭图标布局
) : BasePopupWindow(mContext, -1, -2) {
    /**
     * Built on first access, so it takes isShowImg and showSelectColor as they are at that moment.
     */
    private val adapter by lazy {
        CoinSelectAdapter(
            selectPos = 0,
            isShowImg = isShowImg,
            showSelectColor = showSelectColor,
            layoutRes =
            when {
                // isCenterLayout is checked first, so it wins when containDismissIconLayout is
                // also true.
                isCenterLayout -> {
                    R.layout.uikit_item_fiat_layout_center
                }
                containDismissIconLayout -> {
                    R.layout.uikit_item_fiat_layout_contain_dismiss_icon
                }
                else -> {
                    R.layout.uikit_item_fiat_layout
                }
            }
        ).apply {
            // The selection is stored before the listener runs. The popup closes after every tap,
            // even on the row that is already selected.
            setOnItemClickListener { _, _, pos ->
                setSelectPos(pos)
                listener?.onItemSelected(pos)
                dismiss()
            }
        }
    }

    private var listener: OnCoinSelectListener? = null
    /**
     * This is declared before the init block, so it is already set when initView first touches the
     * lazy adapter. Placed after init, it would still be false at that point.
     */
    private var showSelectColor = selectTextColorChanged

    interface OnCoinSelectListener {
        fun onItemSelected(pos: Int)
    }

    init {
        setPopupGravity(Gravity.BOTTOM)
        setMinHeight(ViewGroup.LayoutParams.WRAP_CONTENT)
        initView()
    }

    private fun getScreenHeight(context: Context): Int {
        val wm = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
        // 获取屏幕的高
        return wm.defaultDisplay.height
    }

    private fun initView() {
        // containDismissIconLayout swaps the header and cancel footer for the close-icon layout,
        // so only one of the two arrangements is visible.
        topLayout.setVisibleOrGone(!containDismissIconLayout)
        dismissIconLayout.setVisibleOrGone(containDismissIconLayout)
        bottomLayout.setVisibleOrGone(!containDismissIconLayout)
        coinList.layoutManager = LinearLayoutManager(mContext)
        coinList.adapter = adapter
        cancelButton.setSafeOnClickListener {
            dismiss()
        }
        closeIcon.setSafeOnClickListener {
            dismiss()
        }
        val titleView = findViewById(R.id.title) as TextView
        val titleLine = findViewById<View>(R.id.titleLine)
        // An empty title hides both the title and its divider line. titleDismiss is written only
        // when a title exists.
        if (title.isNullOrEmpty()) {
            titleView.visibility = View.GONE
            titleLine.visibility = View.GONE
        } else {
            titleView.visibility = View.VISIBLE
            titleLine.visibility = View.VISIBLE
            titleView.text = title
            titleDismiss.text=title
        }
    }

    fun setData(list: MutableList<String>?, defaultSelName: String? = null): PopupCoinSelect {

        adapter.apply {
            setShowImg(isShowImg)
            setShowSelectColor(showSelectColor)
            if (list != null) {
                // A list whose length differs from the current item count resets the selection to
                // row 0. With the same length, the old position stays unless defaultSelName
                // matches. Example: 3 rows are shown and a new 5-item list has defaultSelName as
                // its third entry, so selectPos goes to 0, then to 2.
                if (list.size != itemCount) {
                    setSelectPos(0)
                }
                if (defaultSelName != null) {
                    for ((index, value) in list.withIndex()) {
                        if (value == defaultSelName) {
                            setSelectPos(index)
                            break
                        }
                    }
                }
            }
        }.setList(list)
        // More than 8 rows caps the popup at half the display height; for example, 9 rows on a
        // 2000-pixel display gives a 1000-pixel limit.
        if (adapter.itemCount > 8) {
            setMaxHeight(getScreenHeight(mContext) / 2)
        } else {
            setMaxHeight(ViewGroup.LayoutParams.WRAP_CONTENT)
        }
        return this
    }

    override fun onCreateDismissAnimation(width: Int, height: Int): Animation? {
        return AnimationBuilder.create().withType(AnimationType.DISMISS).toDismiss()
    }

    override fun onCreateShowAnimation(width: Int, height: Int): Animation? {
        return AnimationBuilder.create().withType(AnimationType.SHOW).toShow()
    }

    override fun onCreateContentView(): View {
        return createPopupById(R.layout.uikit_popup_select_coin)
    }

    private lateinit var coinList: RecyclerView
    private lateinit var cancelButton: TextView
    private lateinit var topLayout: LinearLayout
    private lateinit var titleDismiss: TextView
    private lateinit var closeIcon: ImageView
    private lateinit var bottomLayout: LinearLayout
    private lateinit var dismissIconLayout: LinearLayout

    override fun onViewCreated(contentView: View) {
        coinList = findViewById(R.id.coin_list)
        cancelButton = findViewById(R.id.mBtn_Cancel)
        topLayout = findViewById(R.id.topLayout)
        titleDismiss = findViewById(R.id.titleDismiss)
        closeIcon = findViewById(R.id.ivClose)
        bottomLayout = findViewById(R.id.bottomLayout)
        dismissIconLayout = findViewById(R.id.dismissIconLayout)
    }

    fun setShowImg(mIsShow: Boolean): PopupCoinSelect {
        // Only stored here; the adapter receives it on the next setData call.
        isShowImg = mIsShow
        return this
    }

    fun setListener(clickListener: OnCoinSelectListener): PopupCoinSelect {
        listener = clickListener
        return this
    }

    /** [block] gets the position of the item picked. */
    fun setOnSelectListener(block: (Int) -> Unit): PopupCoinSelect = setListener(object : OnCoinSelectListener {
        override fun onItemSelected(pos: Int) = block(pos)
    })

    fun setCancelText(): PopupCoinSelect {
        cancelButton.text = context.getString(R.string.cancel)
        return this
    }

    fun selectItem(selectPos: Int) {
        // Redraws the list without calling the listener or closing the popup.
        adapter.setSelectPos(selectPos)
    }
}
