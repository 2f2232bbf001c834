/*
 * Drives PluginManager on a Robolectric activity whose content is a container with id 42; setUp
 * loads the list named plugins.xml, and the tests expect TestPlugins with ids shown, hidden and
 * disabled, each holding the manager as context. Broadcasts and widget changes land on the main
 * looper, so tests idle it before checking.
 */
package com.nd.hy.car.framework.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Fragment;
import android.os.Looper;
import android.widget.FrameLayout;

import com.nd.hy.car.framework.core.base.IPluginContext;
import com.nd.hy.car.framework.core.model.PluginEntry;
import com.nd.hy.car.framework.core.model.PluginMessage;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class PluginManagerTest {
    private static final int CONTAINER_ID = 42;

    /**
     * Public and static with the two-argument constructor, so it can be created by class name
     * through reflection; it records calls instead of acting.
     */
    public static class TestPlugin extends Plugin {
        /**
         * One Fragment per plugin, so each getWidget call returns the same instance the tests
         * inspect.
         */
        final Fragment widget = new Fragment();
        final List<String> received = new ArrayList<>();
        boolean unloaded;

        public TestPlugin(IPluginContext pluginContext, PluginEntry pluginEntry) {
            super(pluginContext, pluginEntry);
        }

        @Override
        public Fragment getWidget() {
            return widget;
        }

        @Override
        public void onReceived(String action, PluginMessage message) {
            received.add(action + ":" + message.getData());
        }

        @Override
        public void onUnLoad() {
            unloaded = true;
        }
    }

    private PluginManager manager;

    @Before
    public void setUp() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        FrameLayout container = new FrameLayout(activity);
        // This id ties the FrameLayout to the container id given to start and show.
        container.setId(CONTAINER_ID);
        activity.setContentView(container);
        // load returns the manager, so creation and loading chain; the empty anonymous IPluginApp
        // serves as host app.
        manager = new PluginManager(new PluginManagerConfiguration(activity, activity.getFragmentManager(), "plugins.xml"))
                .load(new IPluginApp() {
                });
    }

    private TestPlugin plugin(String id) {
        return (TestPlugin) manager.getPlugin(id);
    }

    @Test
    public void loadBuildsEveryListedPluginWithItsEntryAndContext() {
        for (String id : new String[]{"shown", "hidden", "disabled"}) {
            assertEquals(id, plugin(id).getPluginEntry().attribute.id);
            assertSame(manager, plugin(id).getPluginContext());
        }
        PluginEntry.Attribute hidden = plugin("hidden").getPluginEntry().attribute;
        assertTrue(hidden.enabled && hidden.start && !hidden.visible);
    }

    @Test
    public void getPluginFindsNoneForUnknownId() {
        assertNull(manager.getPlugin("unknown"));
    }

    @Test
    public void broadcastReachesEnabledPluginsOnMainLooper() {
        plugin("shown").getPluginContext().sendBroadcast("refresh", new PluginMessage("now"));
        // Nothing is delivered synchronously; it arrives once the main looper is idled.
        assertTrue(plugin("shown").received.isEmpty());
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(List.of("refresh:now"), plugin("shown").received);
        assertEquals(List.of("refresh:now"), plugin("hidden").received);
        // hidden still gets the broadcast; disabled is built and found by id but gets nothing.
        assertTrue(plugin("disabled").received.isEmpty());
    }

    @Test
    public void startShowsStartPluginsInContainerAndShowAddsOne() {
        manager.start(CONTAINER_ID);
        shadowOf(Looper.getMainLooper()).idle();
        Fragment shown = plugin("shown").widget;
        assertTrue(shown.isAdded());
        // An added fragment's id is its container's id.
        assertEquals(CONTAINER_ID, shown.getId());
        assertFalse(shown.isHidden());
        assertTrue(plugin("hidden").widget.isAdded());
        assertTrue(plugin("hidden").widget.isHidden());
        assertFalse(plugin("disabled").widget.isAdded());

        // show adds even the disabled plugin's widget, and visibly.
        manager.show(plugin("disabled"), CONTAINER_ID);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(plugin("disabled").widget.isAdded());
        assertFalse(plugin("disabled").widget.isHidden());
    }

    @Test
    public void unloadTellsEveryPlugin() {
        manager.unload();
        // unload reaches the disabled plugin too, unlike broadcasts.
        assertTrue(plugin("shown").unloaded && plugin("hidden").unloaded && plugin("disabled").unloaded);
    }
}
