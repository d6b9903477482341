// Stand-in for Connect SDK's Roku device-info parser (the SDK is not served): reads the ECP
// /query/device-info reply into a map of element name to text.
package com.connectsdk.service.roku;

import org.xml.sax.Attributes;
import org.xml.sax.helpers.DefaultHandler;

import java.util.HashMap;
import java.util.Map;

public class RokuDeviceInfoXMLParser extends DefaultHandler {
    private final Map<String, String> deviceInfoMap = new HashMap<>();
    private final StringBuilder text = new StringBuilder();

    public Map<String, String> getDeviceInfoMap() {
        return deviceInfoMap;
    }

    @Override
    public void startElement(String uri, String localName, String qName, Attributes attributes) {
        text.setLength(0);
    }

    @Override
    public void characters(char[] ch, int start, int length) {
        text.append(ch, start, length);
    }

    @Override
    public void endElement(String uri, String localName, String qName) {
        if (!"device-info".equals(qName)) deviceInfoMap.put(qName, text.toString().trim());
        text.setLength(0);
    }
}
