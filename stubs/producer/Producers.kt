/* Stand-in for an internal of a library the app had shrunk into its code, named by branches of the merged app/core and app/measurement classes (DeviceControlManager cycle) that no job uses; it does nothing of its own. */
package producer

class ChannelProducer(val block: block.BlockRequest)

class DeferredProducer<T> {
    var continuation: Any? = null
}
