/*
 * Common state of every plugin, fixed at construction: the context used to reach other plugins and
 * the host, and the entry it was built from; PluginBuilder passes both when it creates subclasses
 * by reflection.
 */
package com.nd.hy.car.framework.core.base;

import com.nd.hy.car.framework.core.model.PluginEntry;
import com.nd.hy.car.framework.core.model.PluginMessage;

/**
 * 所有插件的基类，子类须有 (IPluginContext, PluginEntry) 构造方法
 */
public abstract class BasePlugin {
    private IPluginContext pluginContext;
    private PluginEntry pluginEntry;

    public BasePlugin(IPluginContext pluginContext, PluginEntry pluginEntry) {
        this.pluginContext = pluginContext;
        this.pluginEntry = pluginEntry;
    }

    public IPluginContext getPluginContext() {
        return pluginContext;
    }

    public PluginEntry getPluginEntry() {
        return pluginEntry;
    }

    public abstract void onReceived(String action, PluginMessage message);

    public abstract void onUnLoad();
}
