// Stand-in for Connect SDK's Roku media-player parser (the SDK is not served): reads position,
// duration and is_live from the ECP /query/media-player reply, as written there.
package com.connectsdk.service.roku;

import org.xml.sax.Attributes;
import org.xml.sax.helpers.DefaultHandler;

public class RokuMediaInfoXMLParser extends DefaultHandler {
    private final StringBuilder text = new StringBuilder();
    private String position;
    private String duration;
    private String live;

    public String getPosition() { return position; }
    public String getDuration() { return duration; }
    public String isLive() { return live; }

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
        String value = text.toString().trim();
        if ("position".equals(qName)) position = value;
        else if ("duration".equals(qName)) duration = value;
        else if ("is_live".equals(qName)) live = value;
        text.setLength(0);
    }
}
