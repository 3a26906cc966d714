/*
 * Turns a ClassicToastConfig into the classic toast view. It binds or inflates the layout, then
 * applies the background and its tint, the message text style and an optional sized icon on the
 * left or right. A view can be passed back in to be restyled instead of inflated again.
 */
package app.toast.classic

import android.graphics.Color
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.annotation.ColorInt
import androidx.annotation.DrawableRes
import androidx.core.graphics.drawable.DrawableCompat
import app.device2.AppGlobals
import app.device2.AppGlobals.dpPx
import app.device2.AppGlobals.getDrawableOrNull
import app.toast3.BaseToast
import com.coder.vincent.series.annotations.smart_toast.ToastConfig
import com.coder.vincent.series.annotations.smart_toast.ToastView
import com.app.xtlib.R
import com.coder.vincent.smart_toast.databinding.SmartShowClassicToastBinding
import kotlin.jvm.JvmField

class ClassicToastRenderer {
    @ToastConfig
    class ClassicToastConfig : BaseToast("classic") {

        @ColorInt @JvmField var backgroundColor: Int = Color.parseColor("#cc000000")
        @DrawableRes @JvmField var backgroundRes: Int = R.drawable.smart_show_classic_toast_bg
        @ColorInt @JvmField var textColor: Int = Color.WHITE
        @JvmField var textSize: Float = 14f
        @JvmField var boldText: Boolean = false // 粗体
        @JvmField var iconPadding: Float = 10f
        @DrawableRes @JvmField var iconRes: Int? = null
        @JvmField var iconSize: Float? = null
        /**
         * 图标位置: 0-左侧 1-右侧
         */
        @JvmField var iconPosition: Int = 0
    }

    @ToastView
    fun render(cachedView: View?, config: ClassicToastConfig): View {

        // A cachedView is rebound as is; otherwise the layout is inflated with no parent.
        val binding = SmartShowClassicToastBinding.bind(cachedView
            ?: AppGlobals.layoutInflater.inflate(
                R.layout.smart_show_classic_toast,
                null
            )
        )

        // The resource is set first so the tint below applies to it; mutate() keeps that tint from
        // reaching other views that share the drawable's state.
        binding.root.setBackgroundResource(config.backgroundRes)

        val width = AppGlobals.getScreenWidth() - 64.dpPx
        binding.toastMsg.layoutParams = LinearLayout.LayoutParams(width, ViewGroup.LayoutParams.WRAP_CONTENT)

        // 背景色
        DrawableCompat.setTint(binding.root.background.mutate(), config.backgroundColor)
        // 文字
        binding.toastMsg.text = config.message
        binding.toastMsg.setTextColor(config.textColor)
        binding.toastMsg.textSize = config.textSize
        binding.toastMsg.paint.isFakeBoldText = config.boldText
        // 图标
        // 获取原始图标
        val icon = config.iconRes?.let {
            it.getDrawableOrNull()
        }
        if (icon != null) {
            // An intrinsic size of -1 means the drawable has none, so textSize passed through dpPx
            // is used instead.
            val width = if (icon.intrinsicWidth == -1) config.textSize.dpPx else icon.intrinsicWidth
            val height = if (icon.intrinsicHeight == -1) config.textSize.dpPx else icon.intrinsicHeight
            // An explicit iconSize wins; otherwise the icon is made square on its larger side, so
            // a 24 by 16 icon becomes 24 by 24.
            val size = config.iconSize?.dpPx ?: maxOf(width, height)
            icon.setBounds(0, 0, size, size)
        }

        // setCompoundDrawables uses the bounds set above; iconPosition 0 puts the icon on the
        // left, 1 on the right, and any other value shows no icon.
        binding.toastMsg.setCompoundDrawables(
            icon.takeIf { config.iconPosition == 0 },
            null,
            icon.takeIf { config.iconPosition == 1 },
            null
        )
        binding.toastMsg.compoundDrawablePadding = config.iconPadding.dpPx

        return binding.root
    }
}
