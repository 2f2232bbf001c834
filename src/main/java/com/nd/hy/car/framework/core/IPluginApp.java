/*
 * Empty marker type for the host app object that IPluginContext.getApp returns.
 */
package com.nd.hy.car.framework.core;

public interface IPluginApp {
}
