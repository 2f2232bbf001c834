/*
 * Reads the plugin list XML with a pull parser into PluginEntry objects, one per plugin element,
 * in document order.
 */
package com.nd.hy.car.framework.core.common;

import android.content.Context;
import android.util.Xml;

import com.nd.hy.car.framework.core.model.PluginEntry;

import org.xmlpull.v1.XmlPullParser;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

public class XmlParser {
    public static List<PluginEntry> parser(Context context, InputStream inputStream) {
        List<PluginEntry> pluginEntryList = new ArrayList<>();
        // try-with-resources closes the caller's stream whether parsing succeeds or fails.
        try (InputStream in = inputStream) {
            XmlPullParser parser = Xml.newPullParser();
            parser.setInput(in, "UTF-8");
            PluginEntry pluginEntry = null;
            // Only start tags count and nesting isn't checked: an attribute element fills the last
            // plugin opened, inside it or not, and one before any plugin is skipped.
            for (int event = parser.getEventType(); event != XmlPullParser.END_DOCUMENT; event = parser.next()) {
                if (event != XmlPullParser.START_TAG) {
                    continue;
                }
                if ("plugin".equals(parser.getName())) {
                    pluginEntry = new PluginEntry();
                    pluginEntry.className = parser.getAttributeValue(null, "class");
                    pluginEntryList.add(pluginEntry);
                } else if ("attribute".equals(parser.getName()) && pluginEntry != null) {
                    PluginEntry.Attribute attribute = pluginEntry.attribute;
                    attribute.id = parser.getAttributeValue(null, "id");
                    // parseBoolean gives false for a missing value or anything other than true in
                    // any case, so absent flags are off.
                    attribute.enabled = Boolean.parseBoolean(parser.getAttributeValue(null, "enabled"));
                    attribute.start = Boolean.parseBoolean(parser.getAttributeValue(null, "start"));
                    attribute.visible = Boolean.parseBoolean(parser.getAttributeValue(null, "visible"));
                }
            }
        } catch (Exception e) {
            throw new RuntimeException("Plugin file can't be read", e);
        }
        return pluginEntryList;
    }
}
