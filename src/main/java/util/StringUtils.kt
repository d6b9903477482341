package util

/** stringutil.StringUtils under the name some callers import. */
typealias StringUtils = stringutil.StringUtils
