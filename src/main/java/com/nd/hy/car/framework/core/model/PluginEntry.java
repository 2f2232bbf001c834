/*
 * Class name to instantiate plus id and flags; Attribute exists from creation, so the parser fills
 * it in place.
 */
package com.nd.hy.car.framework.core.model;

/**
 * 插件配置文件中的一个插件
 */
public class PluginEntry {
    public String className;
    public Attribute attribute = new Attribute();

    public static class Attribute {
        public String id;
        public boolean enabled;
        public boolean start;
        public boolean visible;
    }
}
