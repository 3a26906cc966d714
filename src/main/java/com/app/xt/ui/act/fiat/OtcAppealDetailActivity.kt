/*
 * Shows one appeal's details: its time, reason and message, plus a paged list of proof entries,
 * each with text, a time and optional images. Pull-to-refresh resets pageNum to 1 and load-more
 * raises it, and both call loadAppealInfo on the view model. The appealDetail observer then
 * replaces or appends proofs depending on pageNum, while handleError steps pageNum back after a
 * failed load. Submitting proof opens another screen with request code 23, and a RESULT_OK return
 * refreshes the list.
 */
package com.app.xt.ui.act.fiat

import android.content.Context
import android.content.Intent
import android.widget.ImageView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.format.DateUtils
import app.util.HttpResult
import app.util.gone
import app.util.goForResult
import app.util.isEmptyString
import app.util.loadUrl
import app.util.setClickListenerWithDelay
import app.util.visible
import com.app.xt.R
import com.app.xt.call.NotListCallback
import com.app.xt.data.resp.OtcAppealDetailResp
import com.app.xt.databinding.ActivityOtcAppealDetailBinding
import com.app.xt.vm.FiatCoinViewModel
import com.app.xtlib.base.act.BaseVMActivity
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import app.contract.format.DateUtils.formatDateTime
import org.koin.androidx.viewmodel.ext.android.viewModel as koinViewModel

class OtcAppealDetailActivity :
    BaseVMActivity<ActivityOtcAppealDetailBinding>() {
    private val orderId: String? by lazy { intent.getStringExtra("orderId") }

    /**
     * A type of 2 picks the uuex reason map; any other value, including the default 0, picks xt.
     */
    private val mType: Int by lazy { intent.getIntExtra("type", 0) }

    /**
     * Shared by the refresh listeners, the observer and handleError: 1 means the next result
     * replaces the list, and higher values mean it is appended.
     */
    private var pageNum:Int = 1

    private val mAdapter = object : BaseQuickAdapter<OtcAppealDetailResp.AppealBean.AppealproofsBean, BaseViewHolder>(
        R.layout.item_otc_appeal_proof
    ) {
        override fun convert(
            holder: BaseViewHolder,
            item: OtcAppealDetailResp.AppealBean.AppealproofsBean,
        ) {
            holder.setText(R.id.address_text, item.message)
            holder.setText(R.id.date_text, item.createTime.formatDateTime())

            // Each bind builds its own image adapter, so every proof row shows only its own
            // pictures.
            val mAdapter = object : BaseQuickAdapter<String, BaseViewHolder>(
                R.layout.item_otc_appeal_image
            ) {
                override fun convert(holder: BaseViewHolder, item: String) {
                    holder.getView<ImageView>(R.id.imageView).loadUrl(context, item)
                }

            }

            val recyclerView = holder.getView<RecyclerView>(R.id.recyclerView)
            when(item.images.isEmptyString()){
                true ->{
                    recyclerView.gone()
                }
                false->{
                    recyclerView.visible()
                    recyclerView.layoutManager = LinearLayoutManager(recyclerView.context)
                    recyclerView.adapter = mAdapter
                    val result = arrayListOf<String>()
                    // images holds comma-separated URLs, so "a,b" yields two image rows and a
                    // value with no comma yields one.
                    if (item.images.contains(",")){
                        item.images.split(",").forEach {
                            result.add(it)
                        }
                    }else{
                        result.add(item.images)
                    }
                    mAdapter.setList(result)
                }
            }
        }
    }

    private val mViewModel: FiatCoinViewModel by koinViewModel()

    override fun getViewModel(): FiatCoinViewModel {
        return mViewModel
    }

    override fun getLayoutId(): Int = R.layout.activity_otc_appeal_detail

    override fun initView() {
        binding.setVariable(4, getString(R.string.fi_48))
        binding.recyclerView.run {
            layoutManager = LinearLayoutManager(this@OtcAppealDetailActivity)
            setLoadSuccessView(this)

            setAdapter(mAdapter)
        }
    }

    override fun initEvents() {
        binding.appBar.backIcon.setClickListenerWithDelay { finish() }

        binding.refreshLayout.apply {
            setOnRefreshListener {
                pageNum = 1
                loadDetail()
            }
            setOnLoadMoreListener {
                pageNum += 1
                loadDetail()
            }
        }

        binding.actionButton.setClickListenerWithDelay {
            // Opens the proof screen only after details have loaded, passing the appeal id taken
            // from that same loaded value.
            mViewModel.appealDetail.value?.let {
                goForResult(
                    OtcAppealSubmitProofActivity::class,
                    23
                ) {
                    val info = mViewModel.appealDetail.value
                    val appealId = info?.appeal?.appealInfo?.id
                    putExtra("appealId", appealId)
                }
            }
        }
    }

    override fun handleError(code: String?, message: HttpResult?, url: String?, context: Context?) {
        super.handleError(code, message, url, context)
        // Undoes the increment from a failed load-more, so the next load asks for the same page
        // again. A failure while loading page 3 leaves pageNum at 2, while page 1 stays at 1.
        pageNum = if (pageNum > 1){
            pageNum-1
        }else{
            pageNum
        }
        // Stops both spinners, since either gesture may have started the request.
        binding.refreshLayout.apply {
            finishRefresh()
            finishLoadMore()
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when(requestCode){
            23-> {
                if (resultCode== RESULT_OK){
                    //上传证明成功就刷新数据
                    binding.refreshLayout.autoRefresh()
                }
            }
        }
    }

    override fun initListeners() {
        mViewModel.appealDetail.observe(
            this
        ) { resp: OtcAppealDetailResp ->
            binding.subtitleText.text = DateUtils.formatMillis(resp.appeal.appealInfo.createTime)

            // The reason text is looked up in the chosen map using appealReason converted to a
            // string as the key.
            mViewModel.appealType.observe(this) {
                val reason = when(mType){
                    2 -> it.uuex
                    else -> it.xt
                }

                binding.detailText.text = reason[resp.appeal.appealInfo.appealReason.toString()]
            }

            binding.titleText.text = resp.appeal.appealInfo.message
            // Page 1 replaces the list; later pages append only when the response carries a proofs
            // list.
            when (pageNum) {
                1 -> {
                    mAdapter.setList(resp.appeal.appealproofs)
                }
                else -> {
                    resp.appeal.appealproofs?.let {
                        mAdapter.addData(it)
                    }
                }
            }
            // An empty adapter after this update shows the no-list placeholder instead of the
            // list.
            if (mAdapter.itemCount==0){
                loadService?.showCallback(NotListCallback::class.java)
            }else{
                loadService?.showSuccess()
            }
            binding.refreshLayout.apply {
                finishRefresh()
                finishLoadMore()
            }
        }
        // Runs the refresh listener, so the first request (page 1) goes out after the observer
        // above is registered.
        binding.refreshLayout.autoRefresh()
    }

    private fun loadDetail(){
        mViewModel.loadAppealInfo(orderId,pageNum)
    }

}
