/*
 * Empty marker type; IPluginContext.getPlugin returns plugins as it.
 */
package com.nd.hy.car.framework.core.base;

public interface IPlugin {
}
