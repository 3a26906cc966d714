package com.app.xt.account.ui.kyc

import android.os.Bundle
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import app.util.go
import app.util.isEmptyString
import app.util.setClickListenerWithDelay
import app.util.showToast
import com.app.xt.R

/**
 * Level-1 (basic) KYC step opened from the real-name screen: the real name for the country chosen
 * there (extras realName, countryId, countryCode). Next hands them on to PrimaryAuthActivity, the
 * document step.
 */
class BasicAuthActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_basic_auth)
        val realNameEt = findViewById<EditText>(R.id.basicRealNameEt)
        realNameEt.setText(intent.getStringExtra("realName"))
        findViewById<TextView>(R.id.basicNextTv).setClickListenerWithDelay {
            val realName = realNameEt.text.toString().trim()
            if (realName.isEmptyString()) {
                showToast(getString(R.string.name_can_not_be_empty))
                return@setClickListenerWithDelay
            }
            go(PrimaryAuthActivity::class) {
                putExtra("realName", realName)
                putExtra("countryId", intent.getStringExtra("countryId"))
                putExtra("countryCode", intent.getStringExtra("countryCode"))
            }
            finish()
        }
    }
}
