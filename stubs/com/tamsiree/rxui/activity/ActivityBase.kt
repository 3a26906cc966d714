// Stand-in for RxTool's base screen (com.tamsiree.rxui.activity.ActivityBase), which no registry serves.
package com.tamsiree.rxui.activity

import android.content.Context
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity

abstract class ActivityBase : AppCompatActivity() {
    lateinit var mContext: Context

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mContext = this
    }
}
