package app.roku

import com.connectsdk.service.capability.listeners.ResponseListener

/** A TV command's pending reply: the value handed to its success listener once the command succeeds. */
class TvSession(val successListener: ResponseListener<Any?>?, val successValue: Any?)
