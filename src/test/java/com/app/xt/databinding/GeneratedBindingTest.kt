package com.app.xt.databinding

import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.app.xt.spot.R
import com.app.xt.spot.databinding.CommonAppBarSpotBindingImpl
import com.app.xt.spot.databinding.CommonTradeDetailHeadBindingImpl
import com.app.xt.wallets.databinding.ActivityAddressBookBindingImpl
import com.app.xt.wallets.withdrawv2.ui.SlideRecyclerView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The layouts aapt links (data binding markup stripped, tags added) against the first commit's binding classes. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class GeneratedBindingTest {

    private val inflater: LayoutInflater
        get() = LayoutInflater.from(Robolectric.buildActivity(AppCompatActivity::class.java).setup().get())

    @Test
    fun tradeDetailHeadFindsItsViewsById() {
        val root = inflater.inflate(R.layout.common_trade_detail_head, null)
        assertEquals("layout/common_trade_detail_head_0", root.tag)
        val binding = CommonTradeDetailHeadBindingImpl(null, root)
        assertSame(root.findViewById<TextView>(R.id.stateTv), binding.stateTv)
        assertSame(root.findViewById<TextView>(R.id.order_no), binding.orderNo)
        assertSame(root.findViewById<TextView>(R.id.detailTitleTv), binding.detailTitleTv)
        assertNull(root.tag)
    }

    @Test
    fun spotAppBarShowsItsTitlesThroughTheBindingTags() {
        val binding = CommonAppBarSpotBindingImpl(null, inflater.inflate(R.layout.common_app_bar_spot, null))
        binding.setHeadTitle("Spot")
        binding.setRightTitle("Orders")
        binding.executePendingBindings()
        assertEquals("Spot", binding.tvTopTitle.text.toString())
        assertEquals("Orders", binding.tvTopRight.text.toString())
    }

    @Test
    fun walletsMapperBindsTheAddressBookScreenItsActivityShows() {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val root = LayoutInflater.from(activity).inflate(R.layout.activity_address_book, null)
        val binding = com.app.xt.wallets.DataBinderMapperImpl()
            .getDataBinder(null, root, R.layout.activity_address_book)
        assertTrue(binding is ActivityAddressBookBindingImpl)
        binding as ActivityAddressBookBindingImpl
        activity.setContentView(binding.root)
        assertSame(activity.findViewById<SlideRecyclerView>(R.id.rvList), binding.rvList)
        assertSame(activity.findViewById<View>(R.id.tvConfirm), binding.tvConfirm)
    }
}
