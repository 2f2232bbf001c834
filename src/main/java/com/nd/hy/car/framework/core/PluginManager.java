/*
 * Loads plugin definitions from an XML file, builds the plugin objects and serves as their shared
 * context for lookup, broadcasts and display. load must run first: it fills pluginList, which
 * getPlugin, start, unload and broadcast delivery all iterate and would fail on while it is still
 * null. Broadcasts are posted to a Handler and reach enabled plugins later, on that handler's
 * thread, not inside sendBroadcast.
 */
package com.nd.hy.car.framework.core;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;

import com.nd.hy.car.framework.core.base.BasePlugin;
import com.nd.hy.car.framework.core.base.IPlugin;
import com.nd.hy.car.framework.core.base.IPluginContext;
import com.nd.hy.car.framework.core.common.PluginBuilder;
import com.nd.hy.car.framework.core.common.XmlParser;
import com.nd.hy.car.framework.core.common.XmlReader;
import com.nd.hy.car.framework.core.model.PluginEntry;
import com.nd.hy.car.framework.core.model.PluginMessage;
import com.nd.hy.car.framework.core.widget.impl.WidgetAction;

import java.util.List;

public class PluginManager implements IPluginContext {
    private List<BasePlugin> pluginList;
    private PluginManagerConfiguration pluginManagerConfiguration;
    private IPluginApp pluginApp;

    public PluginManager(PluginManagerConfiguration pluginManagerConfiguration) {
        this.pluginManagerConfiguration = pluginManagerConfiguration;
    }

    public PluginManagerConfiguration getPluginManagerConfiguration() {
        return pluginManagerConfiguration;
    }

    public PluginManager load(IPluginApp pluginApp) {
        this.pluginApp = pluginApp;
        String pluginPath = pluginManagerConfiguration.getPluginPath();
        final XmlReader xmlReader = new XmlReader(pluginManagerConfiguration.getContext());
        List<PluginEntry> pluginEntryList = XmlParser.parser(pluginManagerConfiguration.getContext(), xmlReader.open(pluginPath));
        // Passing this lets each built plugin reach the manager as its IPluginContext.
        pluginList = PluginBuilder.build(this, pluginEntryList);
        return this;
    }

    @Override
    public IPlugin getPlugin(String id) {
        // Linear search that returns the first plugin whose entry id matches, or null when none
        // does; a later plugin with a duplicate id is never reached.
        for (BasePlugin plugin : pluginList) {
            if (plugin.getPluginEntry().attribute.id.equals(id)) {
                return (IPlugin) plugin;
            }
        }
        return null;
    }

    @Override
    public Context getContext() {
        return pluginManagerConfiguration.getContext();
    }

    @Override
    public void sendBroadcast(String action, PluginMessage pluginMessage) {
        Bundle bundle = new Bundle();
        bundle.putSerializable(PluginMessage.class.getName(), pluginMessage);
        bundle.putString("ACTION", action);
        Message message = new Message();
        message.setData(bundle);
        // A new no-argument Handler binds to the calling thread's Looper, so sendBroadcast must be
        // called from a thread that has one; handleMessage then runs after this method returns.
        new BroadcastHandler().sendMessage(message);
    }

    private class BroadcastHandler extends Handler {
        @Override
        public void handleMessage(Message msg) {
            try {
                Bundle bundle = msg.getData();
                if (bundle != null) {
                    String action = bundle.getString("ACTION");
                    PluginMessage message = (PluginMessage) bundle.getSerializable(PluginMessage.class.getName());
                    for (BasePlugin plugin : pluginList) {
                        if (plugin.getPluginEntry().attribute.enabled) {
                            // The per-plugin try keeps one plugin's exception from stopping
                            // delivery to the rest.
                            try {
                                plugin.onReceived(action, message);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public IPluginApp getApp() {
        return pluginApp;
    }

    public void start(int containerId) {
        for (BasePlugin plugin : pluginList) {
            // Only entries marked start are shown. Each one is cast to Plugin, so a BasePlugin of
            // another type would throw ClassCastException here.
            if (plugin.getPluginEntry().attribute.start) {
                show((Plugin) plugin, containerId);
            }
        }
    }

    public void show(Plugin plugin, int containerId) {
        // A fresh WidgetAction per call ties the configured FragmentManager to the given
        // container, and the entry's visible flag is passed through to plugin.show.
        WidgetAction widgetAction = new WidgetAction(pluginManagerConfiguration.getFragmentManager(), containerId);
        plugin.show(widgetAction, plugin.getPluginEntry().attribute.visible);
    }

    public void unload() {
        for (BasePlugin plugin : pluginList) {
            // Every plugin gets onUnLoad, enabled or not, and pluginList itself is kept.
            plugin.onUnLoad();
        }
    }
}
