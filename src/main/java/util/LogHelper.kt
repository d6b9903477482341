/*
 * logging.LogHelper reached through util; an alias, not a new class.
 */
package util

typealias LogHelper = logging.LogHelper
