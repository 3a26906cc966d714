/*
 * Bottom popup where the user types a new nickname, with the confirm button enabled only when
 * changes remain and the text is not blank. The caller sets the remaining change count with
 * setTimes. That sets the button state and shows the count in the reminder text. After that, each
 * text change re-evaluates the button. Confirm dismisses the popup and passes the entered text to
 * a NickNameConfirmListener.
 */
package com.app.xt.futures.zalmevik2th.setting.popup

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import androidx.core.content.ContextCompat
import app.util.setClickListenerWithDelay
import com.app.xt.futures.R
import com.app.xt.futures.databinding.PopupNickNameBinding
import com.app.xt.uikit.popup.BaseBottomPopup

class NickNamePopup(mContext: Context) : BaseBottomPopup<PopupNickNameBinding>(mContext) {
    private var listener: NickNameConfirmListener? = null

    val mContext: Context = mContext
    /**
     * Starts at 0, so until setTimes supplies a count, every text change leaves the button dimmed.
     */
    private var remainingTimes: Int = 0

    init {
        initView()
    }

    /**
     * Only exactly 0 dims the button. Any other value, negative included, lights it even while the
     * text field is empty, until the next text change re-evaluates it.
     */
    fun setTimes(times: Int) {
        remainingTimes = times
        if (times == 0) {
            binding.tvConfirm.background = mContext.getDrawable(R.drawable.main20_theme_shape_3dp)
            binding.tvConfirm.isClickable = false
            binding.tvConfirm.setTextColor(
                ContextCompat.getColor(
                    context,
                    R.color.textTertiaryColor
                )
            )
        } else {
            binding.tvConfirm.background = mContext.getDrawable(R.drawable.main_theme_shape_3dp)
            binding.tvConfirm.isClickable = true
            binding.tvConfirm.setTextColor(ContextCompat.getColor(context, R.color.textPrimaryColor))

        }
        // Inserts the count as text into the reminder string, for example "2" when times is 2.
        binding.tvNickNameRemind.text = mContext.getString(R.string.zalmevik_input_nickname_remind, times.toString())
    }

    private fun initView() {
        binding.imgClose.setClickListenerWithDelay {
            dismiss()
        }
        binding.tvConfirm.setClickListenerWithDelay {
            // Text that is empty or only whitespace is ignored here, whatever the button's look.
            if (binding.etNickName.text.toString().trim().isEmpty()) return@setClickListenerWithDelay
            dismiss()
            // Passes the untrimmed text, so leading or trailing spaces reach the listener.
            listener?.onNickNameConfirmed(binding.etNickName.text.toString())
        }
        binding.etNickName.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Reads the field rather than s, then trims it. A name of only spaces therefore
                // counts as blank.
                val nickName = binding.etNickName.text.toString().trim()
                if (remainingTimes == 0 || nickName.isBlank()) {
                    binding.tvConfirm.background = mContext.getDrawable(R.drawable.main20_theme_shape_3dp)
                    binding.tvConfirm.isClickable = false
                    binding.tvConfirm.setTextColor(ContextCompat.getColor(context, R.color.textTertiaryColor))
                }else {
                    binding.tvConfirm.background = mContext.getDrawable(R.drawable.main_theme_shape_3dp)
                    binding.tvConfirm.isClickable = true
                    binding.tvConfirm.setTextColor(
                        ContextCompat.getColor(
                            context,
                            R.color.textPrimaryColor
                        )
                    )

                }
            }

            override fun afterTextChanged(s: Editable?) {
            }
        })
    }


    override fun getLayoutRes(): Int {
        return R.layout.popup_nick_name
    }

    /**
     * Returns this so the call can be chained after the constructor.
     */
    fun setClickListener(clickListener: NickNameConfirmListener): NickNamePopup {
        listener = clickListener
        return this
    }

    interface NickNameConfirmListener {
        fun onNickNameConfirmed(nickName: String)
    }

}
