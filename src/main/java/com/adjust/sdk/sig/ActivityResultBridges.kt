package com.adjust.sdk.sig

import android.content.Intent
import androidx.activity.result.ActivityResult

// androidx.activity's ActivityResult read under the shrunk field names its caller (OooO0O0_2) uses.
val ActivityResult.Oooo00o: Int get() = resultCode

val ActivityResult.Oooo0: Intent? get() = data
