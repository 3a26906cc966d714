/*
 * Runs the identity-verification screens against StandIn's Kyc book and account props. It covers
 * the primary photo upload, which frame counts as the card's front, the advanced video check, the
 * Jumio capture and its review, and resetting a lost Google key. Photos reach a screen through
 * pickPhoto, which calls the activity's onActivityResult the way the picker's result would. Camera
 * and storage permissions are granted on the shadow application before the screens that use them
 * are launched. Results are read back from Kyc.book and account.props.
 */
package com.app.xt.account

import android.Manifest
import android.app.Activity
import android.content.Intent
import com.app.xt.R
import com.app.xt.ScreenTest
import com.app.xt.account.ui.kyc.AdvancedNameAuthActivity
import com.app.xt.account.ui.kyc.AdvancedVideoAuthActivity
import com.app.xt.account.ui.kyc.PrimaryAuthActivity
import com.app.xt.account.ui.kyc.PrimaryAuthUploadActivity
import com.app.xt.account.ui.kyc.RealNameAuthActivity
import com.app.xt.data.JumioComfirmBean
import com.app.xt.jumio.ui.JumioAuditResultsActivity
import com.app.xt.jumio.ui.JumioStepActivity
import com.jumio.defaultui.JumioActivity
import app.util.toJsonWithNulls
import org.robolectric.Robolectric
import com.app.xt.account.ui.safetys.SecurityAuthActivity
import com.app.xt.account.ui.reset.ResetAnswerActivity
import com.app.xt.account.ui.reset.ResetAuthResultActivity
import com.app.xt.account.ui.reset.ResetAuthSelectActivity
import com.app.xt.account.ui.reset.ResetKycAuthActivity
import com.app.xt.texts
import com.app.xt.ui.act.login.LoginActivity
import com.app.xt.uikit.textview.XTSmartEditText
import android.view.View
import android.widget.EditText
import exchange.Accounts
import exchange.Totp
import com.app.xt.app
import com.app.xt.frames
import com.app.xt.lastToast
import com.app.xt.launch
import com.app.xt.logIn
import com.app.xt.settle
import com.app.xt.string
import app.contract.format.formatNumber
import com.app.xt.startedIntent
import com.luck.picture.lib.config.PictureConfig
import com.luck.picture.lib.entity.LocalMedia
import exchange.Kyc
import exchange.StandIn
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.robolectric.annotation.GraphicsMode
import org.robolectric.Shadows.shadowOf
import java.io.File

/** Identity verification on the exchange's stand-in. */
@GraphicsMode(GraphicsMode.Mode.NATIVE) // a sandbox of their own: other tests' screens still listen on the app's bus
class KycJobsTest : ScreenTest() {
    /**
     * Runs before every test, so popups are shown and found under this test's application.
     */
    @Before
    fun popupsOfThisTest() = freshPopups()

    @Test
    fun thePrimaryVerificationGoesToReviewWithItsThreePhotosAfterTheEmailedCode() {
        val account = logIn()
        // Granted up front on the shadow application, so the screen's permission checks pass
        // without a system prompt.
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE)
        // The extras carry the country, name and card the flow's earlier screen would pass along.
        // The test does not open that screen.
        val upload = launch(PrimaryAuthUploadActivity::class.java, "countryId" to "1", "countryCode" to "65",
            "realName" to "Ann Lee", "cardId" to "S1234567A", "cardType" to "1", "cardName" to "Passport")
        // The frames are tapped left, centre, right, and after each tap one photo is picked. The
        // files are id0.jpg to id2.jpg in the cache dir, each 64 bytes counting 0 to 63.
        listOf(upload.mBinding.leftFrame, upload.mBinding.centerFrame, upload.mBinding.rightFrame).forEachIndexed { i, frame ->
            frame.tapAndSettle()
            upload.pickPhoto(File(app.cacheDir, "id$i.jpg").apply { writeBytes(ByteArray(64) { it.toByte() }) })
        }
        upload.mBinding.submitButton.tapAndSettle()
        (popupView(R.id.et_deal_code) as EditText).setText("135790") // the fund password that the submit asks for
        // The dialog's right button confirms the fund password. By then the three photos must be
        // on StandIn as three uploads.
        popupView(R.id.tv_hint_dialog_right).tapAndSettle()
        assertEquals(3, Kyc.book.uploads.size)

        // The check screen opens with the intent the upload screen started. The e-mailed code then
        // has to record kycStatus "1" and the real name, and finish the upload screen.
        val check = launch(SecurityAuthActivity::class.java, upload.startedIntent()!!)
        settle()
        check.type(R.id.codeEditText, StandIn.lastCode(account.email!!)!!)
        assertEquals("1", account.props["kycStatus"])
        assertEquals("Ann Lee", account.props["realName"])
        assertTrue(upload.isFinishing)
    }
    @Test
    fun thePhotoPickedUnderTheCardsFrontIsTheFront() {
        // Same launch as the test above, but only the left frame gets a photo before submitting.
        logIn()
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE)
        val upload = launch(PrimaryAuthUploadActivity::class.java, "countryId" to "1", "countryCode" to "65",
            "realName" to "Ann Lee", "cardId" to "S1234567A", "cardType" to "1", "cardName" to "Passport")
        upload.findViewById<View>(R.id.left_frame).tapAndSettle() // the frame that reads "Front of the card"
        upload.pickPhoto(File(app.cacheDir, "front.jpg").apply { writeBytes(ByteArray(64) { it.toByte() }) })
        upload.mBinding.submitButton.tapAndSettle()
        assertEquals(string(R.string.card_reverse_img_can_not_be_empty), lastToast()) // the front is there, the back is next
    }
    @Test
    fun theRecordedVideoGoesUpForTheAdvancedCheckAfterTheEmailedCode() {
        val account = logIn()
        // The card id is stored first so the identity dialog and the video screen's tip can show
        // it. The primary level is then approved through Kyc.review.
        account.props["cardId"] = "S1234567A"
        Kyc.review(account, 1, approve = true)
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO,
            Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
        val realName = launch(RealNameAuthActivity::class.java)
        settle()
        // the levels' limits (the withdraw and P2P lists): 100000 a day at the primary level
        assertEquals(string(R.string.fiatLimit, formatNumber(realName, "100000")), realName.mBinding.lv1FiatLimit.text.toString())
        // The identity dialog is read from the top window. The card id must be among its texts.
        realName.mBinding.authInfoTv.tapAndSettle() // the identity on file
        assertTrue(texts(com.app.xt.topWindow()).contains("S1234567A"))
        // Tapping the second level's status leads through PrimaryAuthActivity to the recording
        // screen, each opened with the previous screen's startedIntent().
        realName.mBinding.lv2AuthStatus.tapAndSettle()
        val level = launch(PrimaryAuthActivity::class.java, realName.startedIntent()!!)
        settle()
        val record = launch(AdvancedNameAuthActivity::class.java, level.startedIntent()!!)
        assertEquals("S1234567A", record.mBinding.tipView.text.toString())
        // backIconView is tapped twice. The sleep keeps the second tap out of the half-second in
        // which a repeated tap is ignored.
        record.mBinding.backIconView.tapAndSettle()
        Thread.sleep(600) // a button takes one tap in half a second
        record.mBinding.backIconView.tapAndSettle()
        val video = launch(AdvancedVideoAuthActivity::class.java, record.startedIntent()!!)
        // button2 on the video screen leads to the check screen. After the e-mailed code, the
        // advanced level must be recorded.
        video.mBinding.button2.tapAndSettle()
        val check = launch(SecurityAuthActivity::class.java, video.startedIntent()!!)
        settle()
        check.type(R.id.codeEditText, StandIn.lastCode(account.email!!)!!)
        assertEquals("1", account.props["kycAdvanced"])
        // single() fails unless exactly one upload exists. The video path stored on the account
        // must contain that upload's id.
        assertTrue(account.props["kycVideo"]!!.contains("/uploads/${Kyc.book.uploads.single().id}/"))
        assertTrue(video.isFinishing)
    }

    @Test
    fun theJumioCaptureLeavesThePrimaryCheckUnderReviewUntilTheReviewerPassesIt() {
        val account = logIn()
        // The camera permission and a camera feature on the shadow package manager are both set
        // before the step screen starts.
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA)
        shadowOf(app.packageManager).setSystemFeature(android.content.pm.PackageManager.FEATURE_CAMERA_ANY, true)
        // The bean is turned into JSON with its nulls kept and passed as the ObjectBean extra,
        // which is how JumioStepActivity receives it here.
        val bean = JumioComfirmBean("", "Singapore", "Ann Lee", "1990-01-02", "Passport", "1", "65", "1")
        val step = Robolectric.buildActivity(JumioStepActivity::class.java,
            Intent(app, JumioStepActivity::class.java).putExtra("ObjectBean", bean.toJsonWithNulls())).setup()
        step.get().binding.nextBtn.tapAndSettle()
        // The intent the step screen starts for the SDK is used to build JumioActivity. That
        // activity's result code and intent are then fed back to the step screen with
        // receiveResult, as if the capture had returned.
        val sdk = step.get().startedIntent()!!
        val capture = Robolectric.buildActivity(JumioActivity::class.java, sdk).setup().get()
        shadowOf(step.get()).receiveResult(sdk, shadowOf(capture).resultCode, shadowOf(capture).resultIntent)
        settle()
        assertEquals("1", account.props["kycStatus"])
        assertEquals("Ann Lee", account.props["realName"])

        // Right after the capture the audit screen shows "under review". Only after Kyc.review
        // approves level 1 does a freshly launched audit screen, with no extras, show "passed".
        val audit = launch(JumioAuditResultsActivity::class.java, step.get().startedIntent()!!)
        settle()
        assertEquals(app.getString(R.string.text_under_review), audit.mBinding.amountText.text.toString())
        Kyc.review(account, 1, approve = true)
        val passed = launch(JumioAuditResultsActivity::class.java)
        settle()
        assertEquals(app.getString(R.string.identity_verify_passed), passed.mBinding.amountText.text.toString())
    }

    @Test
    fun aLostGoogleKeyIsResetWithTheEmailedCodeTheAnswersAndAnIdentityPhoto() {
        val account = Accounts.register("fay@mail.example.com", "Passw0rd1")
        StandIn.deposit("fay@mail.example.com", "usdt", java.math.BigDecimal.TEN) // an account with deposits is asked about them
        // A Google key, a KYC status, a name and a card are put on the account, so the reset has
        // an identity on file to show and check.
        account.props += mapOf("googleKey" to Totp.newKey(), "kycStatus" to "2", "realName" to "Fay Ng", "cardId" to "E7654321", "cardType" to "1")
        account.phone = "15550003" // a phone bound too (as the security settings bind ann's): the check asks for its texted code as well
        val login = launch(LoginActivity::class.java)
        login.type(R.id.et_account, "fay@mail.example.com")
        login.type(R.id.et_password, "Passw0rd1")
        login.mBinding.btnLogin.tapAndSettle()
        val google = launch(SecurityAuthActivity::class.java, login.startedIntent()!!)
        // On the Google code check, tapping primaryText leads to the reset type selection.
        google.window.decorView.findViewById<View>(R.id.primaryText).tapAndSettle()

        val select = launch(ResetAuthSelectActivity::class.java, google.startedIntent()!!)
        select.mBinding.tvGoogleReset.tapAndSettle()
        select.mBinding.button.tapAndSettle()
        val check = launch(SecurityAuthActivity::class.java, select.startedIntent()!!)
        // sendText on each field asks StandIn to send a code. Only after that can lastCode return
        // it, and the `!!` fails if nothing was sent.
        check.window.decorView.findViewById<XTSmartEditText>(R.id.emailCodeInput).sendText.tapAndSettle()
        check.type(R.id.emailCodeInput, StandIn.lastCode("fay@mail.example.com")!!)
        check.window.decorView.findViewById<XTSmartEditText>(R.id.phoneCodeInput).sendText.tapAndSettle()
        check.type(R.id.phoneCodeInput, StandIn.lastCode("15550003")!!)
        check.mBinding.authButton.tapAndSettle()

        val answers = launch(ResetAnswerActivity::class.java, check.startedIntent()!!)
        // Frames are let through so the question list lays out its items before they are read by
        // position below.
        answers.frames()
        // For each of the first three questions, the first answer in its grid is tapped.
        repeat(3) { q ->
            val grid = answers.binding.recyclerQuestion.getChildAt(q).findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.recycler_answer)
            grid.getChildAt(0).findViewById<View>(R.id.tv).tapAndSettle()
        }
        answers.binding.submitButton.tapAndSettle()
        val kyc = launch(ResetKycAuthActivity::class.java, answers.startedIntent()!!)
        settle()
        // The identity screen must show the name stored on the account before the photo is picked
        // and submitted.
        assertTrue(texts(kyc.window.decorView).contains("Fay Ng"))
        kyc.pickPhoto(File(app.cacheDir, "me.jpg").apply { writeBytes(ByteArray(64) { it.toByte() }) })
        kyc.mBinding.btnSubmit.tapAndSettle()
        // single() fails unless exactly one reset request reached StandIn. Its answers must be a
        // JSON array of three, one per question answered above.
        val reset = Kyc.book.resets.single()
        assertEquals(5, reset.resetType)
        assertTrue(reset.authImg!!.endsWith("/me.jpg"))
        assertEquals(3, com.google.gson.JsonParser.parseString(reset.answers).asJsonArray.size())
        // After submitting, the screen must start ResetAuthResultActivity.
        assertEquals(ResetAuthResultActivity::class.java.name, kyc.startedIntent()!!.component!!.className)
    }
}

/** The picture the picker hands back (its compressed copy), as PictureSelector returns it to the screen. */
fun Activity.pickPhoto(photo: File) {
    // Builds the result intent with one LocalMedia whose path and compressPath both point at the
    // file.
    val data = Intent().putParcelableArrayListExtra(PictureConfig.EXTRA_RESULT_SELECTION,
        arrayListOf(LocalMedia().apply { compressPath = photo.path; path = photo.path }))
    // getDeclaredMethod finds only a method declared on the activity's own class. A screen that
    // does not override onActivityResult itself makes this throw NoSuchMethodException. The call
    // passes request code 188 with RESULT_OK.
    javaClass.getDeclaredMethod("onActivityResult", Int::class.java, Int::class.java, Intent::class.java)
        .apply { isAccessible = true }.invoke(this, 188, Activity.RESULT_OK, data)
}
