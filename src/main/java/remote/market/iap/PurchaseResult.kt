/*
 * IAPManager reports SUCCESS per bought product, USER_CANCELLED on cancel, ERROR otherwise.
 */
package remote.market.iap

enum class PurchaseResult {
    SUCCESS,
    USER_CANCELLED,
    ERROR
}
