package app.base

/** The screens ConsentFormListener serves: ChromecastBaseBindingActivity and app.ui5.BaseActivity share this root. */
typealias BaseActivity = app.ui7.ImmersiveActivity
