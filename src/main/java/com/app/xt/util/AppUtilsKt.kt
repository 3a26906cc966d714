/*
 * Shared helpers for views, session teardown, device and process state, RSA encryption and
 * signing, MD5 request signing, sharing, copyable text and size formatting. Session teardown goes
 * through interceptorTokenFailure, which logout, handleLogout and resetUnlockState all call.
 * Request signing starts in signRequest, which builds a sorted key=value query with
 * getSignListQuery or getSignMapParamsQuery, joins it with user id, time and token, and hashes the
 * result with md5 and toHex. State shared across calls sits in the top-level vars
 * lastBackPressTime, used by the double-back exit, and rsaAlgorithm, read by parsePublicKey.
 */
package com.app.xt.util

import android.annotation.SuppressLint
import android.app.ActivityManager
import android.app.AppOpsManager
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.content.res.Configuration
import android.graphics.Bitmap
import android.net.Uri
import android.os.Build
import android.os.Process
import android.provider.MediaStore
import android.text.Spannable
import android.text.SpannableString
import android.text.Spanned
import android.text.TextUtils
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ImageSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.annotation.LayoutRes
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import com.alibaba.fastjson.JSON
import com.alibaba.fastjson.TypeReference
import com.app.xt.App
import com.app.xt.R
import com.app.xt.account.UserInfoUseCase
import com.app.xt.apiservices.account.data.LoginResp
import com.app.xt.data.BaseReq
import com.app.xt.ui.act.login.LoginActivity
import com.app.xtlib.base.RxBusData
import com.app.xtlib.util.RxBus
import com.blankj.utilcode.util.LogUtils
import common.Base64Codec
import app.contract.format.ContractSettings
import app.contract.format.StringComparator
import app.util.stripTrailingZeros
import app.util.go
import app.util.isEmptyObject
import app.util.isEmptyString
import app.util.showToast
import app.util.toJsonWithNulls
import app.format.ActivityStack
import app.format.AppContext
import rxhttp.wrapper.entity.KeyValuePair
import rxhttp.wrapper.param.FormParam
import rxhttp.wrapper.param.JsonParam
import rxhttp.wrapper.param.NoBodyParam
import rxhttp.wrapper.param.Param
import app.lang.AppSettings
import v4.TokenManager
import java.math.BigDecimal
import java.security.KeyFactory
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException
import java.security.PrivateKey
import java.security.PublicKey
import java.security.Signature
import java.security.interfaces.RSAPublicKey
import java.security.spec.InvalidKeySpecException
import java.security.spec.PKCS8EncodedKeySpec
import java.security.spec.X509EncodedKeySpec
import java.util.Calendar
import java.util.Collections
import java.util.TreeMap
import java.util.function.Consumer
import javax.crypto.Cipher
import kotlin.math.floor

/**
 * Inflating against the parent with attachToRoot false makes the parent create the root's
 * layoutParams without adding the view. Both dimensions are then forced to MATCH_PARENT, so a root
 * declared as wrap_content by 200dp comes back as MATCH_PARENT on both axes.
 */
fun inflateFullScreen(parent: ViewGroup ,@LayoutRes layoutId:Int): View {
    val inflate = LayoutInflater.from(parent.context).inflate(layoutId, parent, false)
    val layoutParams: ViewGroup.LayoutParams = inflate.layoutParams
    if(layoutParams.height !=  ViewGroup.LayoutParams.MATCH_PARENT
        || layoutParams.width != ViewGroup.LayoutParams.MATCH_PARENT){
        layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT
        layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT
        // Assigning the same params object back makes the view apply the changed sizes.
        inflate.layoutParams = layoutParams
    }
    return inflate
}

/**
 * 退出登录
 * isJump true 有跳转行为，false 无跳转行为
 */
fun interceptorTokenFailure(isJump: Boolean = true) {
    // Stored user data, settings, contract flags and the token are all cleared before anything is
    // announced.
    UserInfoUseCase().clearUserInfo()
    AppSettings.xtUserInfo = ""
    AppSettings.allCoinToken = ""
    AppSettings.financialToken = ""
    AppSettings.financialUserId = 0L
    AppSettings.hasFinger = false
    AppSettings.guideFinger = true
    AppSettings.gesturesInfo = "" //清除手势缓存
    ContractSettings.isUFutureOpened = false
    ContractSettings.isDemoFutureOpened = false
    ContractSettings.isWorldCheck = false
    TokenManager.clearToken()
    // The user is replaced with a freshly constructed LoginResp rather than set to null.
    App.userInfo = LoginResp()

    // This is posted only after every field above is reset, so subscribers that read the settings
    // see the logged-out values.
    RxBus.post(RxBusData.Action.LOGIN_STATUS.createRxBusData(false))
    if (isJump) {
        // The application context has no task of its own, so FLAG_ACTIVITY_NEW_TASK is needed for
        // startActivity to succeed from it.
        AppContext.getAppContext()
            .go(LoginActivity::class) {
                flags = Intent.FLAG_ACTIVITY_NEW_TASK
            }
    }
}

/** 退出登录 as the account screens call it; isJump as in [interceptorTokenFailure]. */
fun logout(isJump: Boolean = true) = interceptorTokenFailure(isJump)

/**
 * This runs the same teardown as logout, and the login screen opens unless isJump is false.
 */
fun handleLogout(isJump: Boolean = true) = interceptorTokenFailure(isJump)

/**
 * Leaves the gesture or fingerprint lock without unlocking it: the session and both locks are
 * cleared, as on a token failure, and the login screen opens.
 */
fun resetUnlockState() = interceptorTokenFailure(true)

/**
 * 比较两个版本号大小
 * version1 版本1
 * version2 版本2
 * return 结果 true(version2 > version1) false (version2 <= version1)
 *
 * demo： version1 = "1.6.1";version2 = "1.6.2" ---> true  version2 > version1
 */
fun compareVersions(version1: String?, version2: String?): Boolean {
    // Equal strings, including two nulls, count as not newer.
    if (version1 == version2) {
        return false
    }

    // A null version gives a null array, and each of its parts is then read as "0".
    val version1Array = version1?.split(".")
    val version2Array = version2?.split(".")

    // The loop walks the longer array and pads missing parts with "0", so "1.6" against "1.6.0"
    // returns false. For "1.6.1" against "1.6.2" the parts compare 1=1 and 6=6, then 2-1=1, which
    // is positive, so the result is true.
    val maxSize = maxOf(version1Array?.size ?: 0, version2Array?.size ?: 0)
    for (i in 0 until maxSize) {
        // Parts are compared as integers, so "1.10" is newer than "1.9". A part that is not a
        // plain integer makes toInt throw NumberFormatException out of this function.
        val num1 = (version2Array?.getOrNull(i) ?: "0").toInt()
        val num2 = (version1Array?.getOrNull(i) ?: "0").toInt()
        val diff = num1 - num2

        if (diff > 0) {
            return true
        } else if (diff < 0) {
            return false
        }
    }

    // Every part was equal.
    return false
}

@SuppressLint("NewApi")
fun isNotificationEnabled(context: Context): Boolean {
    // From Android O on, an importance of NONE means notifications are fully blocked, so the check
    // stops here.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
        val notificationManager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        val importance = notificationManager.importance
        if (importance == NotificationManager.IMPORTANCE_NONE) {
            return false
        }
    }
    val mAppOps = context.getSystemService(Context.APP_OPS_SERVICE) as AppOpsManager

    val appInfo = context.applicationInfo

    val pkg = context.applicationContext.packageName

    val uid = appInfo.uid

    // The hidden AppOpsManager.checkOpNoThrow(op, uid, package) is called through reflection,
    // using the hidden OP_POST_NOTIFICATION constant. Only MODE_ALLOWED counts as enabled.
    try {
        val appOpsClass = Class.forName(AppOpsManager::class.java.name)

        val checkOpNoThrowMethod = appOpsClass.getMethod(
            "checkOpNoThrow", Integer.TYPE, Integer.TYPE,
            String::class.java
        )

        val opPostNotificationValue = appOpsClass.getDeclaredField("OP_POST_NOTIFICATION")

        // The field is static, so the argument passed to get is ignored.
        val value = opPostNotificationValue.get(Integer.TYPE) as Int

        return checkOpNoThrowMethod.invoke(
            mAppOps, value, uid, pkg
        ) as Int == AppOpsManager.MODE_ALLOWED

    } catch (e: Exception) {
        e.printStackTrace()
    }
    // When reflection fails, for example because the method or field is not found, the result is
    // false.
    return false

}


/**
 * Only a process whose name equals the app's main process name (applicationInfo.processName) with
 * IMPORTANCE_FOREGROUND counts, so the app's other processes are ignored.
 */
fun isAppInForeground(context: Context): Boolean {
    val service = context.getSystemService(Context.ACTIVITY_SERVICE)
    val manager:ActivityManager = service  as ActivityManager
    val runningAppProcesses: List<ActivityManager.RunningAppProcessInfo> = manager.runningAppProcesses
    for (running in runningAppProcesses) {
        if (running.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND && running.processName == context.applicationInfo.processName)
            return true
    }
    return false
}
/**
 * The top activity of the most recent task is compared with clazz by fully qualified class name.
 * Any exception, including a null topActivity, gives false.
 */
fun isTopActivity(context: Context, clazz: Class<*>): Boolean {

    return try {
        val am = context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
        val runningTasks = am.getRunningTasks(1)
        if (runningTasks != null && runningTasks.isNotEmpty()) {
            val topActivity = runningTasks[0].topActivity!!.className
            clazz.name == topActivity
        } else {
            false
        }
    } catch (e: Exception) {
        false
    }
}

/**
 * Holds the time in ms of the last back press that showed the exit toast. It is shared by every
 * caller and starts at 0, so the first press always shows the toast.
 */
var lastBackPressTime = 0L

/**
 * 用两次点击退出应用。防止误触
 * @param twiceBackIntervalTime 两次点击退出的时间间隔
 */
fun exitOnDoubleBack(context: Context, twiceBackIntervalTime: Int, activity: AppCompatActivity) {
    val currentTime = System.currentTimeMillis()
    when {
        // With an interval of 2000, a press at 10000 shows the toast and stores 10000. A second
        // press at 11500 is 1500 later, which is not more than 2000, so the app exits. A press at
        // 12500 instead would show the toast again and restart the window.
        currentTime - lastBackPressTime > twiceBackIntervalTime -> {
            //两次pressed时间间隔大于twiceBackIntervalTime, 第一次由于lastBackPressTime初始=0也会进入这里
            showToast(context.getString(R.string.app_exit))
            lastBackPressTime = currentTime

        }
        else -> exitProcess(context)
    }
}

/**
 * 退出App的方法
 */
fun exitProcess(context: Context) {
    // restartApp runs first because exitProcess(0) ends the process and nothing after it runs.
    ActivityStack.restartApp(context)
    kotlin.system.exitProcess(0)
}

/**
 * 通过RSA的公钥对字符串进行非对称加密。支持中文。
 * @param value 加密的字符串
 * @param pubKey 公钥
 * @return 加密后的数据，并转换成字符串
 */
//rsa加密版本
fun encryptWithPublicKey(value: String?,pubKey: String?):String?{
    // Empty input returns "" without parsing the key.
    if(isEmptyString(value)) return  ""
    var result: String? = ""
    try {
        // parsePublicKey throws on a bad key, which is caught below, so the result stays "".
        val publicKey:PublicKey = parsePublicKey(pubKey)

        // Kotlin's toByteArray encodes as UTF-8. Under PKCS1 padding the input may be at most the
        // key size minus 11 bytes, for example 117 bytes with a 1024-bit key. Longer input makes
        // rsaEncrypt return null, and "" is returned.
        val data = rsaEncrypt((value ?: "").toByteArray(), publicKey)
        if(data != null && !isEmptyObject(data)){
            data.let{
                // The ciphertext is returned Base64-encoded.
                result = Base64Codec.encode(it)
            }
        }
        return result
    }catch (error: Exception){
        error.printStackTrace()
    }
    return result
}



/**
 * Returns the name of the running process whose pid matches this one, or null when none matches.
 */
fun getCurrentProcessName(context: Context): String? {
    val pid = Process.myPid()
    val activityManager = context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
    if (activityManager.runningAppProcesses.size > 0) {
        val iterator: Iterator<*> = activityManager.runningAppProcesses.iterator()
        while (iterator.hasNext()) {
            val process = iterator.next() as ActivityManager.RunningAppProcessInfo
            if (process.pid == pid) {
                return process.processName
            }
        }
    }
    return null
}

/**
 * Runs only when isAppInForeground is false. It scans up to 100 tasks and brings to front the
 * first one whose top activity belongs to this package.
 */
fun bringAppToFront(context: Context) {
    if (!isAppInForeground(context)) {
        val activityManager = context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
        val appTasks = activityManager.getRunningTasks(100)
        for (task in appTasks) {
            if (task.topActivity?.packageName == context.packageName) {
                activityManager.moveTaskToFront(task.id, 0)
                break
            }
        }
    }
}
/**
 * @Description 分享图片或文本
 */
fun share(
    context: Context,
    bitmap: Bitmap?,
    title: String,
    isImg: Boolean = true,
    text: String? = null
) {
    val shareIntent = Intent()
    shareIntent.action = Intent.ACTION_SEND
    shareIntent.type =
        if(isImg) "image/*" else "text/plain"
    if(isImg){
        // The bitmap is written into the MediaStore images collection under a title built from the
        // current time, and the content URI it returns is what gets shared.
        val url = MediaStore.Images.Media.insertImage(
            context.contentResolver,
            bitmap,
            "IMG${Calendar.getInstance().time}",
            null
        )
        if (url != null) {
            shareIntent.putExtra(Intent.EXTRA_STREAM, Uri.parse(url))
        } else {
            // If the insert fails, the chooser still opens, but with no EXTRA_STREAM attached.
            LogUtils.e("分享图片失败，插入图片失败")
        }
    }else{
        // text may be null, in which case EXTRA_TEXT carries null.
        shareIntent.putExtra(Intent.EXTRA_TEXT, text)
    }
    context.startActivity(Intent.createChooser(shareIntent, title))
}
/**
 * 使用MD5算法对字节数组进行摘要，返回十六进制字符串
 */
fun md5(bytes: ByteArray): String {
    // Gives 32 lowercase hex characters through toHex. Any exception gives "".
    try {
        val instance = MessageDigest.getInstance("MD5")
        instance.reset()
        instance.update(bytes)
        return toHex(instance.digest())
    } catch (e: Exception) {
        return ""
    }
}

/**
 * 通过RSA的私钥签名。支持中文。
 */
fun signWithPrivateKey(data: String, privateKey: PrivateKey): String? {
    // The key is rebuilt from its encoded form through a PKCS#8 spec, so that form must be PKCS#8.
    // Exceptions are not caught and reach the caller.
    val encodedKey = privateKey.encoded
    val pkcs8KeySpec = PKCS8EncodedKeySpec(encodedKey)
    val keyFactory = KeyFactory.getInstance("RSA")
    val signPrivate = keyFactory.generatePrivate(pkcs8KeySpec)
    //SHA1withRSA
    val signature = Signature.getInstance("SHA1withRSA")
    signature.initSign(signPrivate)
    // The data is signed as UTF-8 bytes with SHA1withRSA, and the signature is returned
    // Base64-encoded.
    signature.update(data.toByteArray())
    val signed = signature.sign()
    return Base64Codec.encode(signed)
}
/**
 * rsa 非对称加密方式
 */
var rsaAlgorithm = "RSA"


/**
 * 通过RSA公钥对数据进行加密
 * @param data 原始的数据数组
 * @return 加密后的数据数组
 */
fun rsaEncrypt(data: ByteArray, publicKey: PublicKey): ByteArray? {
    return try {
        // The transformation is fixed. Any failure is logged and gives null instead of an
        // exception.
        val c = Cipher.getInstance("RSA/ECB/PKCS1Padding")
        c.init(Cipher.ENCRYPT_MODE, publicKey)
        c.doFinal(data)
    } catch (e: Exception) {
        e.printStackTrace()
        null
    }

}
/**
 * 将Base64字符串解析为RSA公钥
 * @param keyBytes Base64字符串的公钥
 * @return
 */
@Throws(Exception::class)
fun parsePublicKey(keyBytes: String?): PublicKey {
    // Three failure types become plain Exceptions with short messages, and the original cause is
    // dropped. Other exception types propagate unchanged.
    try {
        val decodePublicKey = Base64Codec.decode(keyBytes)
        val keyFactory = KeyFactory.getInstance(rsaAlgorithm)
        val encodePublicKey = X509EncodedKeySpec(decodePublicKey)
        return keyFactory.generatePublic(encodePublicKey) as RSAPublicKey
    } catch (e: NoSuchAlgorithmException) {
        throw java.lang.Exception("无此算法")
    } catch (e: InvalidKeySpecException) {
        throw java.lang.Exception("公钥非法")
    } catch (e: NullPointerException) {
        throw java.lang.Exception("公钥数据为空")
    }
}
/**
 * Decodes a Base64 PKCS#8 private key. No errors are mapped here, so they reach the caller as
 * thrown.
 */
fun parsePrivateKey(private: String?): PrivateKey {
    val keyFactory: KeyFactory = KeyFactory.getInstance("RSA")
    val decodePriKey = Base64Codec.decode(private)
    val pkcs8KeySpec = PKCS8EncodedKeySpec(decodePriKey)
    return keyFactory.generatePrivate(pkcs8KeySpec)
}

/**
 * @Description 生成请求签名
 */
fun Param<*>?.signRequest(time: String?, userid: String?, token: String?): String {
    // NoBodyParam and FormParam sign their key-value pairs and JsonParam signs its map. Any other
    // type, or a null receiver, leaves both null and signs as "".
    val keyValuePairs: List<KeyValuePair>? = when (this) {
        is NoBodyParam -> keyValuePairs

        is FormParam -> keyValuePairs

        else -> null
    }

    val mapValue: Map<String, Any?>? = if (this is JsonParam) {
        params
    } else {
        null
    }

    // The list path takes priority, and a JsonParam never has a list.
    val sign = if (keyValuePairs != null) getSignListQuery(keyValuePairs) else getSignMapParamsQuery(
        mapValue
    )

    // A null userid or token adds nothing, but a null time is appended by StringBuffer as "null".
    // For userid "12", time "1700", sign "a=1&b=2" and token "t", the hashed string is
    // "121700a=1&b=2t".
    val signString = StringBuffer().append(userid.orEmpty()).append(time).append(sign).append(token.orEmpty()).toString()

    return md5(signString.toByteArray())
}

fun getSignListQuery(keyValuePairs: List<KeyValuePair>?): String {
    val sign = StringBuffer()
    keyValuePairs?.run {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            // This sorts the caller's own list in place. String.compareTo is case-sensitive, so
            // uppercase keys sort before lowercase ones. The sort is stable, so duplicate keys
            // stay in their original order.
            Collections.sort(
                this
            ) { o1: KeyValuePair, o2: KeyValuePair ->
                o1.key.compareTo(
                    o2.key
                )
            }
            // Both branches give the same text, and the list [b=2, a=1] becomes "a=1&b=2". Null
            // values are written as "null".
            forEach(
                Consumer<KeyValuePair> { k: KeyValuePair ->
                    sign.append(k.key)
                    sign.append("=")
                    sign.append(k.value)
                    sign.append("&")
                })
        } else {
            Collections.sort(
                this
            ) { o1: KeyValuePair, o2: KeyValuePair ->
                o1.key.compareTo(
                    o2.key
                )
            }
            for (k: KeyValuePair in keyValuePairs) {
                sign.append(k.key)
                sign.append("=")
                sign.append(k.value)
                sign.append("&")
            }
        }
        // Drops the trailing "&".
        sign.deleteCharAt(sign.lastIndex)
    }
    return sign.toString()
}

fun BaseReq.getSignFromRequest(): String {
    // Serializing with nulls keeps null fields as keys whose value is null, and these are then
    // signed as "null".
    val jsonMap = JSON.parseObject<Map<String, Any?>>(this.toJsonWithNulls(), object : TypeReference<Map<String, Any?>>() {})
    return getSignMapQuery(jsonMap)
}

fun getSignMapParamsQuery(mMapParams: Map<String, Any?>?): String {
    val sign = StringBuffer()
    mMapParams?.run {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            // From API 24 on, entries with empty keys are dropped and the rest are sorted by the
            // natural key order.
            entries.stream()
                .filter { entry ->
                    !TextUtils.isEmpty(
                        entry.key
                    )
                }
                .sorted(java.util.Map.Entry.comparingByKey<String, Any?>()).forEach { k ->
                    sign.append(k.key).append("=").append(k.value).append("&")
                }
        } else {
            // Below API 24 the order comes from StringComparator, and empty keys are kept. A null
            // map or an empty map gives "".
            val treeMap = toSortedMap(this)
            treeMap?.run {
                for (entry: Map.Entry<String, Any?> in entries) {
                    sign.append(entry.key).append("=").append(entry.value).append("&")
                }
            }
        }
        // an empty body (a POST or DELETE whose parameters are in its path) signs as ""
        if (sign.isNotEmpty()) sign.deleteCharAt(sign.lastIndex)
    }

    return sign.toString()
}

/**
 * 按key排序后的新map，空map返回null
 */
fun toSortedMap(map: Map<String, Any?>): Map<String, Any?>? {
    // An empty map gives null, which the callers treat as nothing to sign.
    if (map.isEmpty()) {
        return null
    }
    val sortedMap = TreeMap<String, Any?>(StringComparator())
    sortedMap.putAll(map)
    return sortedMap
}

fun getSignMapQuery(mStrmap: Map<String,Any?>?):String{
    val params = StringBuffer()
    mStrmap?.run {
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.N){
            // Keys and values are joined with no separators, so {b:"2", a:"1"} becomes "a1b2". The
            // value is cast to String only when the key is empty, because || short-circuits.
            entries
                .stream()
                .filter { it != null && (!TextUtils.isEmpty(it.key) || !TextUtils.isEmpty(it.value as String)) }
                .sorted(java.util.Map.Entry.comparingByKey<String, Any?>())
                .forEachOrdered { e -> params.append(e.key + e.value) }
        }else{
            // This path applies no filter, and null values become "null".
            val treeMap: Map<String,Any?>? = toSortedMap(mStrmap)
            treeMap?.run {
                for ((key, value) in this.entries) {
                    params.append(key + value)
                }
            }
        }
    }
    val originDatas = params.toString()
    val originDatasMd5= md5(originDatas.toByteArray())
    //拼接key、raw 及 sign，再次进行 md5 加密得到 sign
    val key = "YOUR_APP_KEY"
    // The final sign is md5(key + md5(raw) + salt), with both digests in lowercase hex.
    return md5(key.plus(originDatasMd5).plus("YOUR_APP_SALT").toByteArray())
}

/**
 * 文本末尾附加复制图标，点击图标复制文本
 * @param spanText 需要复制(携带)的文本
 */
fun setClickableSpanText(context: Context, textView: TextView, spanText: String, activity: AppCompatActivity) {
    textView.text = spanText
    // Posting defers the work until the TextView is laid out. If the layout is still null, only
    // the plain text stays.
    textView.post {
        //计算TextView显示的有效文本长度，并手动插入空格，ssc是为了携带复制的内容。
        if (textView.layout != null) {
            //换行处理
            val side = (textView.layout.getLineWidth(0)) / (textView.layout.getLineEnd(0) + 1)
            val fOneLineCount: Float = textView.width.toFloat() / side
            val iOneLineCount: Int = floor(fOneLineCount).toInt()
            val sb = StringBuilder(spanText)
            val time = spanText.length / iOneLineCount
            for (i in 1..time) {
                sb.insert(iOneLineCount * i - 1, " ")
            }
            // Three spaces are appended, and the icon replaces only the last one.
            val ssc = SpannableString("${sb.toString()}   ")
            val drawable = ContextCompat.getDrawable(context, R.drawable.ic_copy)
            drawable?.run {
                setBounds(0, 0, intrinsicWidth, intrinsicHeight)
            }
            //设置复制占位图
            if (drawable != null) {
                val span = ImageSpan(drawable, ImageSpan.ALIGN_BASELINE)
                ssc.setSpan(span, ssc.length - 1, ssc.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
                // The text is set here and set again below, once the click span has been attached.
                textView.text = ssc

                //设置可以点击的文本，也成为一个span
                val start: Int = ssc.getSpanStart(span)
                val end: Int = ssc.getSpanEnd(span)

                // The span copies the original spanText, not the text with the inserted spaces.
                val copySpan = CopyTextSpan(context, spanText)
                //删除以前的点击事件
                val clickableSpans = ssc.getSpans(start, end, ClickableSpan::class.java)
                if (clickableSpans.isNotEmpty()) {
                    for (i in clickableSpans.indices) {
                        ssc.removeSpan(clickableSpans[i])
                    }
                }
                //重新设置点击事件
                ssc.setSpan(copySpan, start, end, Spanned.SPAN_INCLUSIVE_INCLUSIVE)
                textView.text = ""
                textView.append(ssc)
                // LinkMovementMethod is what delivers taps to the ClickableSpan.
                textView.movementMethod = LinkMovementMethod.getInstance()
            }
        }
    }
}
/**
 * 字节数组转十六进制字符串
 */
fun toHex(bytes: ByteArray): String {
    val sb = StringBuilder()
    var byte: Int
    for (b in bytes) {
        byte = b.toInt()
        // Masking gives the unsigned value 0..255. For example, -1 becomes 255, written "ff", and
        // 10 becomes "a", padded to "0a".
        byte = byte and 0xFF
        val hexString = Integer.toHexString(byte)
        if (hexString.length == 1) {
            sb.append("0")
        }
        sb.append(hexString)
    }
    return sb.toString()
}
/**
 * 判断是使用phone还是pad适配
 */
fun isTablet(context: Context): Boolean {
    // LARGE and XLARGE screens both count as tablets, because the size constants rise from small
    // to xlarge.
    return (context.resources.configuration.screenLayout and Configuration.SCREENLAYOUT_SIZE_MASK) >= Configuration.SCREENLAYOUT_SIZE_LARGE
}

/**
 * The size is divided by 1024 at each step, and the first unit where the value is at least 1 is
 * used. For example, 1536 gives 1.5, rounded HALF_UP to 2 places and passed through
 * stripTrailingZeros, then suffixed "KB". Anything of 1024 TB or more stays in TB.
 */
fun formatFileSize(size: Double): String {
    val kiloByte = (size / 1024)
    if (kiloByte < 1) {
        // Below 1024 the value uses Double.toString, for example "512.0", before
        // stripTrailingZeros.
        return  "${size.toString().stripTrailingZeros()}Byte"
    }

    val megaByte = (kiloByte / 1024)
    if (megaByte < 1) {
        return  "${BigDecimal(kiloByte).setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString().stripTrailingZeros()}KB"
    }

    val gigaByte = (megaByte / 1024)
    if (gigaByte < 1) {
        return "${BigDecimal(megaByte).setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString().stripTrailingZeros()}MB"
    }

    val teraBytes = (gigaByte / 1024)
    if (teraBytes < 1) {
        return "${BigDecimal(gigaByte).setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString().stripTrailingZeros()}GB"
    }

    return "${BigDecimal(teraBytes).setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString().stripTrailingZeros()}TB"
}
