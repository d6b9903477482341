/*
 * Collects the text of a device description's elements as SAX events arrive. It writes the known
 * elements onto the given SsdpDevice and stores every element's text in fields, keyed by qualified
 * name. startElement clears the buffer, characters appends to it, and endElement stores and then
 * clears it, so each stored value is the text read since the last tag.
 */
package ssdp

import org.xml.sax.Attributes
import org.xml.sax.helpers.DefaultHandler

internal class DeviceXmlHandler(private val device: SsdpDevice) : DefaultHandler() {
    private var text: String? = null
    internal val fields = HashMap<String, String>()

    override fun characters(ch: CharArray?, start: Int, length: Int) {
        ch?.let {
            // SAX may split one element's text across several calls, so chunks are appended rather
            // than replacing each other.
            text = text?.run { "$this${String(ch, start, length)}" } ?: String(ch, start, length)
        }
    }

    override fun endElement(uri: String?, localName: String?, qName: String?) {
        qName?.let { name ->
            if ("friendlyName" == name) {
                device.friendlyName = text
            } else if ("manufacturer" == name) {
                device.manufacturer = text
            } else if ("modelNumber" == name) {
                device.modelNumber = text
            } else if ("modelName" == name) {
                device.modelName = text
            } else if ("UDN" == name) {
                device.udn = text
            } else if ("sec:ProductCap" == name) {
                device.productCap = text
            }
            fields[name] = text.orEmpty()
            text = null
        }
    }

    override fun startElement(
        uri: String?,
        localName: String?,
        qName: String?,
        attributes: Attributes?,
    ) {
        text = null
    }
}
