/*
 * Base for brand-specific handlers; the default handleAction ignores every action.
 */
package app.connectsdk

abstract class ActionHandler {

    open fun handleAction(device: BrandDevice, eventCommand: Enum<*>?, eventInfo: Any?) {

    }

}
