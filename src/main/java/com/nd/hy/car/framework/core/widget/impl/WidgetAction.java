/*
 * Puts plugin Fragments into one container view through a FragmentManager, one committed
 * transaction per add.
 */
package com.nd.hy.car.framework.core.widget.impl;

import android.app.Fragment;
import android.app.FragmentManager;
import android.app.FragmentTransaction;

public class WidgetAction {
    private FragmentManager fragmentManager;
    private int containerId;

    public WidgetAction(FragmentManager fragmentManager, int containerId) {
        this.fragmentManager = fragmentManager;
        this.containerId = containerId;
    }

    public void add(Fragment fragment, boolean visible) {
        FragmentTransaction transaction = fragmentManager.beginTransaction().add(containerId, fragment);
        if (!visible) {
            transaction.hide(fragment);
        }
        // commit only schedules the transaction; it runs later on the main looper, so tests idle
        // the looper before checking.
        transaction.commit();
    }
}
