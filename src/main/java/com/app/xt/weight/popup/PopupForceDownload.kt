/*
 * Shows a centred popup that cannot be closed by outside taps or the back key while it downloads
 * an APK, and then starts the system installer for it. startDownload fixes the target file as
 * xt.apk in the app's external Downloads folder and stores that path. It then runs the suspend
 * download inside the view model's launchWithError, which shows any error as a toast. Progress
 * callbacks write the percent and sizes into the views found in onViewCreated. At 100 percent,
 * openApk launches the install intent, and the popup dismisses itself when startDownload was given
 * true.
 */
package com.app.xt.weight.popup

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.view.Gravity
import android.view.View
import android.widget.ProgressBar
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.FileProvider
import app.util.showToast
import com.app.xt.R
import com.app.xt.vm.MainViewModel
import razerdp.basepopup.compat.BasePopupWindow
import rxhttp.toDownload
import rxhttp.wrapper.param.RxHttp
import java.io.File

class PopupForceDownload(
    context: Context,
    private val mViewModel: MainViewModel,
    private val activity: AppCompatActivity
) : BasePopupWindow(context) {

    private lateinit var tvCurrentSize: TextView
    private lateinit var tvTotalSize: TextView
    private lateinit var downloadProgress: ProgressBar
    private lateinit var tvProgress: TextView
    /**
     * Set by startDownload; when false, the popup stays open after the installer is launched.
     */
    private var isFinalDismiss = false

    init {
        setOutSideTouchable(false)
        setOutSideDismiss(false)
        setBackPressEnable(false)
        setPopupGravity(Gravity.CENTER)
    }


    // 下载文件到指定路径并更新进度
    private suspend fun downloadFile(url: String?, pathstr: String?) {  //url为下载的地址
        // A null path ends the download before any request is made.
        if (pathstr == null) return  //pathstr为空，返回
        val param = RxHttp.get(url)
        param.toDownload(pathstr) { progress ->//创建下载请求，传入完整路径
            val progressInt = progress.progress //当前进度 0-100
            val currentSize = progress.currentSize //当前已下载的字节大小
            val totalSize = progress.totalSize //要下载的总字节大小

            //更新进度
            downloadProgress.progress = progressInt
            tvProgress.text = progressInt.toString() + "%"
            tvCurrentSize.text = formatSize(currentSize)
            tvTotalSize.text = formatSize(totalSize)

            //已完成
            if (progressInt >= 100) {
                // The installer reads downloadPath, which startDownload sets before the download
                // is launched.
                openApk()
                if (isFinalDismiss) {
                    dismiss()
                }
            }
        }.await()   //Kotlin语法，调用挂起函数，在suspend函数中进行堵塞任务完成后，才往下走
    }

    // 将字节数转换为文件大小字符串。
    private fun formatSize(mSize: Long): String {
        // Integer division at each step drops the remainder, e.g. 1500 bytes gives 1500 / 1024 = 1
        // and prints 1KB.
        val kb: Long = 1024
        if (mSize < kb)
            return "${mSize}B"

        val mKb = mSize / kb
        if (mKb < kb)
            return "${mKb}KB"

        val mMb = mKb / kb
        // Only whole megabytes remain here, so 5,000,000 bytes gives 4 MB, size 400 and the text
        // 4.0MB.
        if (mMb < kb) {
            val size = mMb * 100
            return "${size / 100}.${size % 100}MB"
        } else {
            // Hundredths of a gigabyte are computed here, e.g. 1536 MB gives 153600 / 1024 = 150
            // and prints 1.50GB.
            val size = mMb * 100 / kb
            return "${size / 100}.${size % 100}GB"
        }
    }

    //下载路径
    var downloadPath: String? = null
        private set

    private fun openApk() {
        val intent = Intent(Intent.ACTION_VIEW).apply {
            // NEW_TASK lets the popup's context, typed only as Context, start the installer
            // activity.
            flags = Intent.FLAG_ACTIVITY_NEW_TASK
        }

        val uri: Uri

        // From API 24 a file URI handed to another app is refused, so a FileProvider content URI
        // with a read grant is used. Its authority, packageName.fileprovider, must match a
        // provider declared in the manifest.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            // 通过FileProvider创建一个Content类型的Uri
            val apkFile = File(downloadPath)
            uri = FileProvider.getUriForFile(
                context,
                context.packageName + ".fileprovider",
                apkFile
            )
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
            intent.setDataAndType(uri, "application/vnd.android.package-archive")
        } else {
            uri = Uri.fromFile(File(downloadPath))
            intent.setDataAndType(uri, "application/vnd.android.package-archive")
        }
        context.startActivity(intent)
    }


    fun startDownload(url: String?, isFinalDismiss: Boolean): PopupForceDownload {
        this.isFinalDismiss = isFinalDismiss
        // App-specific external storage needs no storage permission, and every call reuses the
        // same file name.
        val apkFile =
            File(context.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS), "xt.apk")
        downloadPath = apkFile.absolutePath

        mViewModel.launchWithError(onError = { showToast(it.message.toString()) }) {
            downloadFile(
                url,
                downloadPath
            )
        }
        return this
    }

    override fun onViewCreated(contentView: View) {
        tvCurrentSize = contentView.findViewById(R.id.tv_current_size)
        tvTotalSize = contentView.findViewById(R.id.tv_total_size)
        downloadProgress = contentView.findViewById(R.id.download_progress)
        tvProgress = contentView.findViewById(R.id.tv_progress)
    }

    override fun onCreateContentView(): View {
        return createPopupById(R.layout.dialog_force_download)
    }

}
