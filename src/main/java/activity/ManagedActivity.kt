package activity

/** The immersive screens' base under the name LifecycleManager tests for. */
typealias ManagedActivity = app.ui7.ImmersiveActivity
