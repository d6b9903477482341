/*
 * Builds a device record by downloading the description at location while the object is
 * constructed. It keeps the raw XML, parses it with DeviceXmlHandler to fill the named fields, and
 * copies every element's text into elements. The constructor blocks on the network; an error
 * opening the connection reaches the caller. A failure while reading or parsing is swallowed and
 * leaves the fields as far as they got.
 */
package ssdp

import java.io.BufferedInputStream
import java.net.URL
import java.util.Scanner
import javax.xml.parsers.SAXParserFactory

class SsdpDevice(val location: URL, val uuid: String, val searchTarget: String) {
    internal var host: String = ""
    internal var descriptionXml: String? = null
    internal var elements: HashMap<String, String>? = null
    internal var friendlyName: String? = null
    internal var manufacturer: String? = null
    internal var modelNumber: String? = null
    internal var modelName: String? = null
    internal var udn: String? = null
    internal var productCap: String? = null

    init {
        location.openConnection().getInputStream().also {
            with(BufferedInputStream(it)) {
                var stream: Scanner? = null
                try {
                    // The \A delimiter makes next() return the whole stream as one token; an empty
                    // stream gives an empty string.
                    stream = Scanner(this).useDelimiter("\\A")
                    descriptionXml = if (stream.hasNext()) stream.next() else ""
                    val handler = DeviceXmlHandler(this@SsdpDevice)
                    val factory = SAXParserFactory.newInstance()
                    // Refuse external entities; the description is not parsed if the platform parser cannot
                    factory.setFeature("http://xml.org/sax/features/external-general-entities", false)
                    factory.setFeature("http://xml.org/sax/features/external-parameter-entities", false)
                    val parser = factory.newSAXParser()
                    parser.parse(descriptionXml.orEmpty().toByteArray().inputStream(), handler)
                    if (elements == null) {
                        elements = HashMap<String, String>().apply { putAll(handler.fields) }
                    }
                } catch (_: Exception) {
                } finally {
                    close()
                    stream?.close()
                }
            }
        }
        host = location.host.orEmpty()
    }
}
