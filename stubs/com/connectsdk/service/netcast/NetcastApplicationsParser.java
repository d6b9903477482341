// Stand-in for Connect SDK's NetcastApplicationsParser (the SDK is not served): reads a NetCast
// TV's app list XML into a JSON array, one object per <data> element (id, title, icon_name, ...).
package com.connectsdk.service.netcast;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.xml.sax.Attributes;
import org.xml.sax.helpers.DefaultHandler;

public class NetcastApplicationsParser extends DefaultHandler {
    public JSONArray applications = new JSONArray();
    private JSONObject current;
    private final StringBuilder text = new StringBuilder();

    @Override
    public void startElement(String uri, String localName, String qName, Attributes attributes) {
        if (qName.equalsIgnoreCase("data")) current = new JSONObject();
        text.setLength(0);
    }

    @Override
    public void characters(char[] ch, int start, int length) {
        text.append(ch, start, length);
    }

    @Override
    public void endElement(String uri, String localName, String qName) {
        if (current == null) return;
        try {
            String value = text.toString().trim();
            switch (qName.toLowerCase(java.util.Locale.ROOT)) {
                case "data": applications.put(current); current = null; break;
                case "auid": current.put("id", value); break;
                case "name": current.put("title", value); break;
                default: current.put(qName.toLowerCase(java.util.Locale.ROOT), value);
            }
        } catch (JSONException ignored) {
        }
    }
}
