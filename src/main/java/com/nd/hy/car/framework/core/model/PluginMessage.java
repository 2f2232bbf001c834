/*
 * Broadcast payload: one Serializable value set at construction, so the message as a whole can be
 * serialized.
 */
package com.nd.hy.car.framework.core.model;

import java.io.Serializable;

public class PluginMessage implements Serializable {
    private Serializable data;

    public PluginMessage(Serializable data) {
        this.data = data;
    }

    public Serializable getData() {
        return data;
    }
}
