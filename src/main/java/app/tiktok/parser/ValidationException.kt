package app.tiktok.parser

/** A page that can't be parsed (empty, or a captcha page), with what caused it if anything. */
class ValidationException(message: String, cause: Throwable?) : Exception(message, cause)
