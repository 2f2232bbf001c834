/*
 * Base for plugins with a visible widget: the subclass supplies a Fragment, and show places it
 * through a WidgetAction.
 */
package com.nd.hy.car.framework.core;

import android.app.Fragment;

import com.nd.hy.car.framework.core.base.BasePlugin;
import com.nd.hy.car.framework.core.base.IPlugin;
import com.nd.hy.car.framework.core.base.IPluginContext;
import com.nd.hy.car.framework.core.model.PluginEntry;
import com.nd.hy.car.framework.core.widget.impl.WidgetAction;

public abstract class Plugin extends BasePlugin implements IPlugin {
    public Plugin(IPluginContext pluginContext, PluginEntry pluginEntry) {
        super(pluginContext, pluginEntry);
    }

    public abstract Fragment getWidget();

    /**
     * Each call adds getWidget's Fragment in one new transaction; with visible false it is added
     * but hidden.
     */
    public void show(WidgetAction widgetAction, boolean visible) {
        widgetAction.add(getWidget(), visible);
    }
}
