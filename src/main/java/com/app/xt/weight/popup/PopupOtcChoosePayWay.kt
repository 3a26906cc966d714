/*
 * Shows a bottom popup that lists payment methods in a RecyclerView. Tapping one marks it selected
 * in the adapter, reports its position to the listener and closes the popup. The constructor sets
 * gravity and height, then calls initView, which hooks up the list, the close icon and a title
 * chosen by type. setData fills the list, preselects a method by name and caps the height for long
 * lists.
 */
package com.app.xt.weight.popup

import android.content.Context
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import androidx.recyclerview.widget.LinearLayoutManager
import app.format.ScreenUtils
import animation.AnimationBuilder
import animation.AnimationType
import com.app.xt.R
import com.app.xt.adapter.OtcChoosePayWayAdapter
import com.app.xt.data.resp.OtcPayMethodResp
import com.app.xt.databinding.PopupOtcChoosePayWayBinding
import com.app.xt.uikit.popup.BaseDBPopupWindow

class PopupOtcChoosePayWay (private val mContext: Context, private val type: Int?) : BaseDBPopupWindow<PopupOtcChoosePayWayBinding>(mContext) {

    override fun getLayoutRes(): Int {
        return R.layout.popup_otc_choose_pay_way
    }

    private var onItemSelectListener: OnPayWaySelectListener? = null
    private var selectable = true
    /**
     * Called from the init block, so it depends on adapter, selectable and the other fields
     * declared above that block already being initialized.
     */
    private fun initView() {
        binding.payWayList.layoutManager = LinearLayoutManager(mContext)
        binding.payWayList.adapter = adapter
        binding.closeIcon.setOnClickListener { view: View? -> dismiss() }
        // A type of 0 or 1 gives the pay-with title; any other value, null included, gives the
        // select-payment-details title.
        if (type == 0 || type == 1) {
            binding.titleText.text = mContext.getString(R.string.text_pay_with)
        } else {
            binding.titleText.text = mContext.getString(R.string.text_select_payment_details)
        }
    }

    /**
     * Created on first use in initView, and reads selectable at that moment, when it is still
     * true.
     */
    private val adapter: OtcChoosePayWayAdapter by lazy {
        OtcChoosePayWayAdapter(isShowImg = this@PopupOtcChoosePayWay.selectable).apply {
            // The adapter records the position before the listener sees it, and only then does the
            // popup close.
            setOnItemClickListener { _, _, position: Int ->
                setSelectPos(position)
                onItemSelectListener?.onPaySelect(position)
                dismiss()
            }
        }
    }


    /**
     * A null list leaves the items and the height unchanged; the popup is returned either way for
     * chaining.
     */
    fun setData(list: List<OtcPayMethodResp>?, defaultSelName: String?): PopupOtcChoosePayWay {
        adapter.setShowImg(selectable)
        list?.let { newList ->
            payMethods = newList


            // Only the first method whose payName equals defaultSelName is selected. With no match
            // or a null name, the adapter keeps its previous selection.
            defaultSelName?.let { sel ->
                for ((index, methodResp) in newList.withIndex()) {
                    if(methodResp.payName == sel){
                        adapter.setSelectPos(index)
                        break
                    }
                }
            }


            adapter.setList(payMethods)

            // Lists of more than eight items are capped at half the screen height, so nine items
            // on a 2000 px screen get at most 1000 px. Eight or fewer items wrap their content.
            if(adapter.itemCount > 8) {
                setMaxHeight(ScreenUtils.getScreenHeight(mContext) / 2)
            }else {
                setMaxHeight(ViewGroup.LayoutParams.WRAP_CONTENT)
            }
        }

        return this
    }



    private var payMethods: List<OtcPayMethodResp> = emptyList()

    /**
     * Kotlin runs property initializers and init blocks in declaration order, so this block must
     * stay below the fields initView uses. Placed above them, the lazy adapter delegate would not
     * exist yet.
     */
    init {
        setPopupGravity(Gravity.BOTTOM)
        setMinHeight(ViewGroup.LayoutParams.WRAP_CONTENT)
        initView()
    }

    override fun onCreateShowAnimation(w: Int, h: Int): Animation? {
        return AnimationBuilder.create().withType(AnimationType.SHOW).toShow()
    }

    override fun onCreateDismissAnimation(w: Int, h: Int): Animation? {
        return AnimationBuilder.create().withType(AnimationType.DISMISS).toDismiss()
    }


    fun setOnItemSelectListener(clickListener: OnPayWaySelectListener):PopupOtcChoosePayWay{
        onItemSelectListener = clickListener
        return this
    }

    interface OnPayWaySelectListener{

        fun onPaySelect(pos: Int)
    }
}
