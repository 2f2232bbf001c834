/*
 * Holds, with no setters, what the plugin manager is built from: an Android Context, the
 * FragmentManager for widget transactions and the plugin file path (the test passes the asset name
 * plugins.xml).
 */
package com.nd.hy.car.framework.core;

import android.app.FragmentManager;
import android.content.Context;

public class PluginManagerConfiguration {
    private Context context;
    private FragmentManager fragmentManager;
    private String pluginPath;

    public PluginManagerConfiguration(Context context, FragmentManager fragmentManager, String pluginPath) {
        this.context = context;
        this.fragmentManager = fragmentManager;
        this.pluginPath = pluginPath;
    }

    public Context getContext() {
        return context;
    }

    public FragmentManager getFragmentManager() {
        return fragmentManager;
    }

    public String getPluginPath() {
        return pluginPath;
    }
}
