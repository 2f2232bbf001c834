/*
 * Opens a file from the app's assets by path, turning a missing file into an unchecked error that
 * names it; XmlParser.parser closes the stream it is given.
 */
package com.nd.hy.car.framework.core.common;

import android.content.Context;

import java.io.IOException;
import java.io.InputStream;

public class XmlReader {
    private Context context;

    public XmlReader(Context context) {
        this.context = context;
    }

    public InputStream open(String path) {
        try {
            return context.getAssets().open(path);
        } catch (IOException e) {
            throw new RuntimeException("Plugin file not found: " + path, e);
        }
    }
}
