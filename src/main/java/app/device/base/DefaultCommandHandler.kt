/*
 * ActionHandler subclass that overrides nothing and keeps every inherited behavior.
 */
package app.device.base

import app.connectsdk.ActionHandler

class DefaultCommandHandler: ActionHandler()
