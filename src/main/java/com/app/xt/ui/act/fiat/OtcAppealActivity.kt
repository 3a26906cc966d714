/*
 * Shows a single-choice list of appeal reasons for an OTC order, takes a typed explanation, and
 * submits both before moving to the appeal detail screen. The reason options come from the view
 * model's appealType LiveData, and the "type" extra decides which of its two maps is used.
 * selectedId is shared by the adapter's binding, its click handler and the submit check, so the
 * list and the submit rule stay in step.
 */
package com.app.xt.ui.act.fiat

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.app.xt.BR
import com.app.xt.R
import com.app.xt.data.resp.AppealResp
import com.app.xt.databinding.ActivityOtcAppealBinding
import com.app.xt.vm.FiatCoinViewModel
import com.app.xtlib.base.act.BaseVMActivity
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.util.goAndFinish
import app.util.gone
import app.util.isEmptyString
import app.util.setClickListenerWithDelay
import app.util.showToast
import app.util.visible

class OtcAppealActivity : BaseVMActivity<ActivityOtcAppealBinding>() {

    private val orderId by lazy { intent.getStringExtra("orderId") }
    /**
     * Defaults to 0 when the extra is absent. It picks the reason map and is passed on to the
     * detail screen.
     */
    private val appealType by lazy { intent.getIntExtra("type", 0) }
    /**
     * -1 means no reason chosen yet. The submit handler refuses to send while it holds this value.
     */
    private var selectedId = -1
    private val appealList: ArrayList<AppealResp> =  ArrayList()


    private val appealAdapter =
        object :
            BaseQuickAdapter<AppealResp, BaseViewHolder>(R.layout.item_otc_coin_list) {
            override fun convert(holder: BaseViewHolder, item: AppealResp) {
                holder.setText(R.id.tvCoinName, item.TypeName)
                holder.getView<View>(R.id.ivCoinIcon).gone()
                // A row shows its tag only when its id equals selectedId, so clearing or changing
                // selectedId hides the old tag on the next rebind.
                val isSelected = selectedId == item.id.toInt()
                if (!isSelected) {
                    holder.getView<View>(R.id.flSelectTagOtc).gone()
                } else {
                    holder.getView<View>(R.id.flSelectTagOtc).visible()
                }
                // The last row has no divider
                if (holder.adapterPosition == data.size - 1) {
                    holder.getView<View>(R.id.viewLine).gone()
                } else {
                    holder.getView<View>(R.id.viewLine).visible()
                }
            }

        }.apply {
            // The position indexes appealList because the adapter's rows are loaded from that
            // list. notifyDataSetChanged rebinds every row, which hides the previously chosen
            // row's tag.
            setOnItemClickListener { _, view, position ->
                selectedId = appealList[position].id.toInt()
                view.findViewById<View>(R.id.flSelectTagOtc).visible()
                notifyDataSetChanged()
            }
        }

    override fun getLayoutId2(): Int {
        return R.layout.activity_otc_appeal
    }

    val fiatViewModel: FiatCoinViewModel by viewModel()

    override fun getViewModel(): FiatCoinViewModel {
        return fiatViewModel
    }

    override fun initData2() {
        mBinding.appBar.backIcon.setClickListenerWithDelay {
            finish()
        }

        mBinding.submitButton.setClickListenerWithDelay {
            val inputText = mBinding.inputText.text.toString().trim()
            // Empty text is rejected before the selection is checked, and both failures show the
            // same toast.
            if (isEmptyString(inputText)) {
                getString(R.string.otc_appeal_other_reason_tips_toast).showToast()
                return@setClickListenerWithDelay
            }

            val isSelected = selectedId != -1
            if (isSelected) {
                submitAppeal()
            } else {
                getString(R.string.otc_appeal_other_reason_tips_toast).showToast()
            }
        }
    }

    override fun initView2() {
        mBinding.setVariable(BR.globalTitle, getString(R.string.otc_appeal_title))
        mBinding.recyclerView.layoutManager = LinearLayoutManager(this)
        mBinding.recyclerView.adapter = appealAdapter
    }

    private fun submitAppeal() {
        // Any value emitted by the returned LiveData navigates to the detail screen, passing
        // orderId and type along. Each tap starts a new observation.
        fiatViewModel.submitAppeal(orderId.toString(), selectedId, mBinding.inputText.text.toString().trim())
            .observe(this) {
                goAndFinish(OtcAppealDetailActivity::class) {
                    putExtra("orderId", orderId)
                    putExtra("type", appealType)
                }
            }
    }

    override fun initListeners() {
        // Each emission rebuilds the list from scratch. Clearing first keeps repeated emissions
        // from duplicating rows, and the map's iteration order becomes the row order.
        fiatViewModel.appealType.observe(this) {
            // Appeal type 2 uses the uuex reason list, every other type the xt list
            val appealTypeMap: Map<String, String> = if (appealType == 2) {
                it.uuex
            } else {
                it.xt
            }
            appealList.clear()
            appealTypeMap.forEach {
                val typeList = AppealResp(it.key, it.value)
                appealList.add(typeList)
            }
            appealAdapter.setList(appealList)
        }
    }
}
