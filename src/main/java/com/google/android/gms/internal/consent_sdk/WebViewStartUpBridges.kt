package com.google.android.gms.internal.consent_sdk

import androidx.webkit.WebViewStartUpConfig

// The served androidx.webkit (1.14) has no start-up profiles yet: no profile is named to load.
val WebViewStartUpConfig.profilesToLoadDuringStartup: Set<String>? get() = null
