/*
 * Shows a centred prompt that reports the user's two-factor security level and offers to bind
 * another verification method. `initView`, run from `init`, picks the tip text from `popupType`
 * and fills the bind row and status icons from `App.userInfo`. The bind button goes through
 * `handleBind` to `doAction`, which requests the check items for the chosen business type. When
 * the result lands in `productLiveData`, its observer opens `SecurityAuthActivity` and dismisses
 * the popup. Closing through `tvClose` also broadcasts a `RECHARGE_SAFE` event on `RxBus`.
 */
package com.app.xt.weight.popup

import android.content.Intent
import android.view.View
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.lifecycleScope
import app.util.setClickListenerWithDelay
import app.util.setStyledText
import com.app.xt.App
import com.app.xt.R
import com.app.xt.account.ui.googleAuth.GoogleApproveActivity
import com.app.xt.account.ui.safetys.SecurityAuthActivity
import com.app.xt.data.resp.FaBizType
import com.app.xt.data.resp.ProductResp
import com.app.xt.databinding.PopupBindsafeBinding
import com.app.xt.repository.LoginOrRegisterRepository
import com.app.xt.uikit.popup.BaseCenterPopup
import com.app.xt.uikit.popup.CenterPopupCustom
import com.app.xtlib.base.RxBusData
import com.app.xtlib.util.RxBus
import kotlinx.coroutines.launch

class PopupBindSafe(
    private val hostActivity: FragmentActivity,
    private val popupType: Int = 0,
) : BaseCenterPopup<PopupBindsafeBinding>(hostActivity) {

    /**
     * Outside taps and back presses are turned off, so the popup closes only through the dismiss
     * calls in this class: the close button, the Google bind button, or the observer in `doAction`
     * once its result arrives.
     */
    init {
        initView()
        setOutSideDismiss(false)
        setBackPressEnable(false)
    }

    override fun onViewCreated(contentView: View) {
        // Besides dismissing, posts `RECHARGE_SAFE` on `RxBus`, so subscribers elsewhere learn
        // that the user closed the prompt.
        binding.tvClose.setClickListenerWithDelay {
            dismiss()
            RxBus.instance.post(RxBusData.Action.RECHARGE_SAFE.createRxBusData())
        }
    }

    override fun getLayoutRes(): Int {
        return R.layout.popup_bindsafe
    }

    /**
     * Created on first use, which is the first `doAction` call.
     */
    val repository by lazy {
        LoginOrRegisterRepository()
    }
    /**
     * Carries the `getCheckItem` result from the coroutine in `doAction` to the observer that
     * starts `SecurityAuthActivity`.
     */
    val productLiveData = MutableLiveData<ProductResp>()

    private fun doAction(type: Int, faBizType: FaBizType) {
        // The observer is tied to hostActivity's lifecycle, so it stops receiving once that
        // activity is destroyed.
        // Only one observer is kept, and a value left from an earlier request is skipped.
        productLiveData.removeObservers(hostActivity)
        // `LiveData` hands its current value to a newly added observer once the host is active.
        // Without this snapshot and the identity check, a second bind tap would open the activity
        // at once with the old result, before the new request returns.
        val previous = productLiveData.value
        productLiveData.observe(hostActivity) {
            if (previous != null && it === previous) return@observe
            // The response is copied field by field, with the last argument replaced by the
            // requested `type`, so the started screen carries the business type of this bind.
            SecurityAuthActivity.startWithParams(context, faBizType, ProductResp(it.email,it.mobile,it.faCheckId,it.productType,it.validateItem,type),"","")
            dismiss()
        }
        // Runs on `hostActivity`'s `lifecycleScope`, so the request is cancelled if that activity
        // is destroyed. It runs on the main dispatcher, where assigning `value` directly is
        // allowed.
        hostActivity.lifecycleScope.launch {
            val result = repository.getCheckItem(type)
            productLiveData.value = result
        }
    }

    private fun initView() {
        // `popupType` 1 and 2 pick alternative tips, and any other value, including the default 0,
        // uses the general one. Each tip embeds the `tfa_low` label.
        val textContent = when (popupType) {
            1 -> {
                context.getString(R.string.anquan_tb_content1, context.getString(R.string.tfa_low))
            }
            2 -> {
                context.getString(R.string.anquan_tb_content2, context.getString(R.string.tfa_low))
            }
            else -> {
                context.getString(R.string.anquan_tb_content, context.getString(R.string.tfa_low))
            }
        }
        // Highlights the `tfa_low` substring inside the tip in the `on_main` colour. The arrays
        // run in parallel, one entry per highlighted piece.
        setStyledText(
            binding.tvTips,
            textContent,
            arrayOf(context.getString(R.string.tfa_low)),
            arrayOf(ContextCompat.getColor(context, R.color.on_main)),
            arrayOf(1f),
            null
        )
        // Counts how many of the mobile, email and Google methods are enabled.
        var count = 0
        val userInfo = App.userInfo
        // The three checks are not exclusive. Each match overwrites the labels and click
        // listeners, so the last matching branch wins. For example, with `mobileAuth` and
        // `emailAuth` both 1, the email branch's labels show, `tvBind` binds `BIND_PHONE`, and
        // `count` ends at 2.
        if (userInfo.mobileAuth == 1) {
            ++count
            binding.tvBindName.text = context.getString(R.string.mobile)
            binding.tvBindState.text = context.getString(R.string.bangding)
            // A user with mobile verification is offered email binding.
            binding.tvBind.setClickListenerWithDelay {
                handleBind(FaBizType.BIND_EMAIL, false)
            }
            binding.tvGoogleBind.setClickListenerWithDelay {
                context.startActivity(Intent(context, GoogleApproveActivity::class.java))
                dismiss()
            }
        }
        if (userInfo.emailAuth == 1) {
            ++count
            binding.tvBindName.text = context.getString(R.string.bangdingemail)
            binding.tvBindState.text = context.getString(R.string.bangding)
            // A user with email verification is offered phone binding.
            binding.tvBind.setClickListenerWithDelay {
                handleBind(FaBizType.BIND_PHONE, false)
            }
            binding.tvGoogleBind.setClickListenerWithDelay {
                context.startActivity(Intent(context, GoogleApproveActivity::class.java))
                dismiss()
            }
        }
        if (userInfo.googleAuth == 1) {
            ++count
            // The Google branch reuses the email branch's label and the phone binding.
            binding.tvBindName.text = context.getString(R.string.bangdingemail)
            binding.tvBindState.text = context.getString(R.string.bangding)
            binding.tvBind.setClickListenerWithDelay {
                handleBind(FaBizType.BIND_PHONE, false)
            }
            binding.tvGoogleBind.setClickListenerWithDelay {
                context.startActivity(Intent(context, GoogleApproveActivity::class.java))
                dismiss()
            }
        }
        // Only exactly one enabled method updates the lock icons and sets the level text to low.
        // With zero, two or three methods, the icons and level keep whatever the layout defines.
        if (count == 1) {
            binding.ivStatusFirst.setImageResource(R.mipmap.ic_suo_on)
            binding.ivStatusSecond.setImageResource(R.mipmap.ic_yuan_1)
            binding.ivStatusThird.setImageResource(R.mipmap.ic_yuan_1)
            binding.tvSafeLevel.text = context.getString(R.string.tfa_low)
        }
    }

    /**
     * 绑定
     */
    private fun handleBind(faBizType: FaBizType, isShow: Boolean) {
        if (isShow) {
            val popup = CenterPopupCustom(context)
            popup.updateContent(
                content = popup.context.getString(R.string.tips_popup_unbind_2)
            )
            popup.setFinishListener {
                doAction(faBizType.value, faBizType)
            }
            popup.showPopupWindow()
        } else {
            // The enum's `value` serves as the check-item type sent to `getCheckItem` and stamped
            // into the copied `ProductResp`.
            doAction(faBizType.value, faBizType)
        }
    }
}
