/*
 * Shows a paged list of partner records from CommonViewModel.getRecommendRefundFee, driven by a
 * pull-to-refresh layout. The "type" argument picks which records are requested, whether the
 * header row shows and how each row is labelled. Refresh resets page to 1 and replaces the list,
 * while load-more raises page and appends, stepping page back when a page comes back empty or the
 * request fails. initView3 attaches the adapter and shows the empty-list view, and autoRefresh in
 * initData4 then starts the first load.
 */
package com.app.xt.ui.frg.mine

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import app.contract.format.formatNumber
import app.format.DateUtils
import app.util.HttpResult
import app.util.gone
import app.util.visible
import com.app.xt.R
import com.app.xt.call.NotListCallback
import com.app.xt.data.resp.PatnerRecordBean
import com.app.xt.databinding.FrgPartnerRecordBinding
import com.app.xt.vm.CommonViewModel
import com.app.xtlib.base.frg.BaseFragment
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import org.koin.androidx.viewmodel.ext.android.viewModel
import java.math.BigDecimal
import java.text.SimpleDateFormat
import java.util.Locale

class PartnerRecordFragment : BaseFragment<FrgPartnerRecordBinding>()  {

    private val viewModel by viewModel<CommonViewModel>()

    /**
     * Page number sent with each request; it is raised only by load-more and lowered again when
     * that load fails or returns nothing.
     */
    private var page = 1

    private var type = 0

    override fun getLayoutRes(): Int =R.layout.frg_partner_record

    override fun provideViewModel(): CommonViewModel = viewModel

    override fun setArguments(args: Bundle?) {
        super.setArguments(args)
        // A missing bundle or missing key leaves type at 0.
        type = args?.getInt("type")?:0
    }


    /**
     * Stops whichever indicator is running so the layout does not stay in its loading state.
     */
    override fun handleError(code: String?, message: HttpResult?, url: String?, context: Context?) {
        super.handleError(code, message, url, context)
        // a failed load-more goes back to the last loaded page
        if (page == 1) mBinding.refreshLayout.finishRefresh() else { mBinding.refreshLayout.finishLoadMore(); page-- }
    }


    override fun initListener() {
        mBinding.refreshLayout.setOnRefreshListener { page = 1; loadData(false) }
        // The page is raised before the request, so after page 2 a load-more asks for page 3, and
        // an empty result or error brings it back to 2.
        mBinding.refreshLayout.setOnLoadMoreListener { page++;loadData(true)}
    }

    override fun initView3() {

        // The header row is shown only for type 1.
        if (type == 1) mBinding.llInviteTitle.visible() else mBinding.llInviteTitle.gone()

        mBinding.recyclerViewPartnerRecord.layoutManager = LinearLayoutManager(context)

        mBinding.recyclerViewPartnerRecord.adapter = adapter


        setLoadSuccessView(mBinding.recyclerViewPartnerRecord)

        // The empty-list view stays until a response arrives.
        getLoadService()?.showCallback(NotListCallback::class.java)
    }


    private fun loadData(isMore: Boolean) {

        // Each load observes the result for the current page and type.
        viewModel.getRecommendRefundFee(page,type).observe(this){
            if (!isMore){
                mBinding.refreshLayout.finishRefresh()
                adapter.setList(it)
            }else{
                // An empty page ends paging, so later load-more gestures stop triggering requests.
                if (it.isEmpty() ){
                    mBinding.refreshLayout.finishLoadMoreWithNoMoreData()
                    page--
                }else{
                    adapter.addData(it)
                    mBinding.refreshLayout.finishLoadMore()
                }
            }
            // Decided from the total item count after the update, so an empty refresh shows the
            // empty view and an empty load-more keeps the rows already shown.
            if (adapter.itemCount > 0 ) getLoadService()?.showSuccess() else getLoadService()?.showCallback(NotListCallback::class.java)
        }
    }

    override fun initData4() {
        mBinding.refreshLayout.autoRefresh() //（自动请求数据）
    }

    /**
     * Created on first use in initView3, and its rows read the fragment's type when they bind.
     */
    private val adapter by lazy {
        object : BaseQuickAdapter<PatnerRecordBean, BaseViewHolder>(R.layout.item_partner_record) {
            override fun convert(holder: BaseViewHolder, item: PatnerRecordBean) {

                // With type 0 the fee column shows returnFee as a plain decimal followed by the
                // upper-cased fundName (for example "1E+2" becomes "100" before formatting), or
                // "0" when it is empty. Other types show the trade status text and format
                // registerTime as a date instead of using date.
                holder.setText(R.id.tvType,item.type )
                    .setText(R.id.tvFeeType,getString(if (type == 0) R.string.tuiguang_loaded else R.string.consume))
                    .setText(R.id.tvTime ,if (type == 0) item.date.toString() else DateUtils.formatMillis(item.registerTime, SimpleDateFormat("yyyy-MM-dd")))
                    .setText(R.id.tvNick,item.userName)
                    .setText(R.id.tvUserType , getString(if (item.status == 1)   R.string.partner else  R.string.sheifu_user ))
                    .setText(R.id.tvFeeTag ,getString(if (type == 0  )   R.string.tuiguang_fee else  R.string.consume_fee))
                    .setText(R.id.tvFee,   if (type == 0 ){ if (item.returnFee.isNullOrEmpty()) "0" + item.fundName?.uppercase(Locale.ROOT) else formatNumber(context, BigDecimal(item.returnFee).toPlainString()) + item.fundName?.uppercase(Locale.ROOT) } else {if (item.isTrade == 1) getString(R.string.trade_ok) else getString(R.string.partner_invite_record_no)} )



                // Type 1 rows hide the type, user-type and fee labels.
                if (type == 1){
                    holder.getView<View>(R.id.tvType).gone()
                    holder.getView<View>(R.id.tvUserType).gone()
                    holder.getView<View>(R.id.tvFeeType).gone()
                    holder.getView<View>(R.id.tvFeeHint).gone()
                    holder.getView<View>(R.id.tvFeeTag).gone()

                }else{
                    holder.getView<View>(R.id.tvType).visible()
                    holder.getView<View>(R.id.tvUserType).visible()
                }
            }

        }
    }
}
