/*
 * Plugin-side view of the host: other plugins by id, Context, broadcasts and host app; the tests
 * find the manager itself here.
 */
package com.nd.hy.car.framework.core.base;

import android.content.Context;

import com.nd.hy.car.framework.core.IPluginApp;
import com.nd.hy.car.framework.core.model.PluginMessage;

public interface IPluginContext {
    IPlugin getPlugin(String id);

    Context getContext();

    void sendBroadcast(String action, PluginMessage pluginMessage);

    IPluginApp getApp();
}
