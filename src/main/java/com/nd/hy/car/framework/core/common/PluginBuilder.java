/*
 * Instantiates each parsed entry's class by reflection, in list order, with the shared context and
 * its entry.
 */
package com.nd.hy.car.framework.core.common;

import com.nd.hy.car.framework.core.base.BasePlugin;
import com.nd.hy.car.framework.core.base.IPluginContext;
import com.nd.hy.car.framework.core.model.PluginEntry;

import java.util.ArrayList;
import java.util.List;

public class PluginBuilder {
    public static List<BasePlugin> build(IPluginContext pluginContext, List<PluginEntry> pluginEntryList) {
        List<BasePlugin> pluginList = new ArrayList<>();
        for (PluginEntry pluginEntry : pluginEntryList) {
            try {
                // getConstructor finds only a public constructor with exactly these parameter
                // types.
                pluginList.add((BasePlugin) Class.forName(pluginEntry.className)
                        .getConstructor(IPluginContext.class, PluginEntry.class)
                        .newInstance(pluginContext, pluginEntry));
            } catch (Exception e) {
                // Any failure, including a constructor that throws or a class that isn't a
                // BasePlugin, aborts the whole build naming the class.
                throw new RuntimeException("Plugin can't be built: " + pluginEntry.className, e);
            }
        }
        return pluginList;
    }
}
