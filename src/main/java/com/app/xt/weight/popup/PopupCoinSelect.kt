/*
 * A bottom-anchored popup that lists strings in a RecyclerView and lets the user pick one row. A
 * tap marks that row in the adapter, reports its index to the listener and dismisses the popup.
 * The view fields are bound in onViewCreated, and then init connects the list and the cancel
 * button. Callers chain the setters and finish with showWithSelection, which pushes the flags and
 * the data into the adapter and sizes the popup.
 */
package com.app.xt.weight.popup

import android.content.Context
import android.view.Gravity
import android.view.View
import android.view.animation.Animation
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import animation.AnimationBuilder
import animation.AnimationType
import com.app.xt.R
import com.app.xt.adapter.CoinSelectAdapter
import app.util.setClickListenerWithDelay
import razerdp.basepopup.compat.BasePopupWindow
import app.format.ScreenUtils

class PopupCoinSelect(
    private val mContext: Context,
    private val isCenterLayout: Boolean = false
) : BasePopupWindow(mContext, -1, -2) {

    private lateinit var mBtnCancel: TextView
    private lateinit var coinList: RecyclerView
    private var clickListener: OnPosSelectListener? = null
    /**
     * Read when the lazy adapter is first built and again in showWithSelection, so a later setShow
     * takes effect at the next showWithSelection.
     */
    private var isShow = true
    @JvmField
    var showSelectedMark: Boolean

    /**
     * Built on first access; isCenterLayout picks the row layout once and cannot change
     * afterwards.
     */
    private val mAdapter: CoinSelectAdapter by lazy {
        CoinSelectAdapter(
            isShowImg = isShow,
            layoutRes = if (isCenterLayout) R.layout.item_select_currency_center else R.layout.item_coin_detail_view
        ).also {
            // The adapter's selection is updated before the listener runs, so a listener that
            // reads the adapter sees the new position.
            it.setOnItemClickListener { _, _, position ->
                it.setSelectPos(position)
                clickListener?.onSelected(position)
                dismiss()
            }
        }
    }

    /**
     * initView reads the lateinit views, so onViewCreated must already have assigned them;
     * otherwise the lateinit access throws.
     */
    init {
        showSelectedMark = false
        setPopupGravity(Gravity.BOTTOM)
        setMinHeight(-2)
        initView()
    }

    fun initView() {
        coinList.layoutManager = LinearLayoutManager(mContext)
        coinList.adapter = mAdapter
        mBtnCancel.setClickListenerWithDelay {
            dismiss()
        }
    }

    fun setShow(mIsShow: Boolean): PopupCoinSelect {
        this.isShow = mIsShow
        return this
    }

    fun setClickListener(clickListener: OnPosSelectListener): PopupCoinSelect {
        this.clickListener = clickListener
        return this
    }

    fun setCancelText(): PopupCoinSelect {
        val string = context.getString(R.string.all_cancel)
        mBtnCancel.text = string
        return this
    }

    /**
     * Unlike the other setters this returns nothing, so it cannot be chained.
     */
    fun selectPosition(selectPos: Int) {
        mAdapter.setSelectPos(selectPos)
    }

    fun setShowSelectedMark(mShow: Boolean): PopupCoinSelect {
        showSelectedMark = mShow
        return this
    }

    /**
     * If the new list's size differs from the current item count, the selection resets to 0; the
     * first entry equal to defaultSelName then overrides it. Example: 3 rows shown, new list of 5
     * with the name at index 2 gives 0 and then 2. A null list skips both steps.
     */
    fun showWithSelection(list: List<String>?, defaultSelName: String? = null): PopupCoinSelect {
        mAdapter.setIsShowImg(isShow)
        mAdapter.setShowSelectColor(showSelectedMark)
        list?.let {
            if (list.size != mAdapter.itemCount) {
                mAdapter.setSelectPos(0)
            }
            defaultSelName?.let { name ->
                for ((index, value) in list.withIndex()) {
                    if (value == name) {
                        mAdapter.setSelectPos(index)
                        break
                    }
                }
            }
        }
        mAdapter.setList(list)
        // More than 8 rows caps the height at half the screen so the list scrolls; 8 or fewer
        // passes -2 instead.
        if (mAdapter.itemCount > 8) {
            setMaxHeight(ScreenUtils.getScreenHeight(mContext) / 2)
        } else {
            setMaxHeight(-2)
        }
        return this
    }

    override fun onCreateDismissAnimation(width: Int, height: Int): Animation? =
        AnimationBuilder.asAnimation().withType(AnimationType.DISMISS).toDismiss()

    override fun onCreateShowAnimation(width: Int, height: Int): Animation? =
        AnimationBuilder.asAnimation().withType(AnimationType.SHOW).toShow()

    override fun onViewCreated(contentView: View) {
        coinList = contentView.findViewById(R.id.coin_list)
        mBtnCancel = contentView.findViewById(R.id.mBtn_Cancel)
    }

    override fun onCreateContentView(): View = createPopupById(R.layout.popup_select_coin)

    fun interface OnPosSelectListener {
        fun onSelected(pos: Int)
    }
}
