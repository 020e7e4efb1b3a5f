// Registers the stand-ins of the corelib native libraries with Robolectric for every run (META-INF/services).
package com.lanvalix.corelib.shadows;

import org.robolectric.internal.ClassTracker;
import org.robolectric.internal.ShadowProvider;

import java.util.AbstractMap;
import java.util.Arrays;
import java.util.Collection;
import java.util.Map;

public class CorelibShadowProvider implements ShadowProvider {

    @Override
    public void reset(ClassTracker classTracker) {
        if (classTracker.isClassLoaded("com.lanvalix.corelib.mnet.ConnectionsManager")) {
            NetTransport.INSTANCE.reset();
        }
    }

    @Override
    public String[] getProvidedPackageNames() {
        return new String[] {"com.lanvalix.corelib.mnet", "com.lanvalix.corelib.mlog", "com.lanvalix.corelib.mdig"};
    }

    @Override
    public Collection<Map.Entry<String, String>> getShadows() {
        return Arrays.asList(
                new AbstractMap.SimpleImmutableEntry<>("com.lanvalix.corelib.mnet.ConnectionsManager",
                        ShadowConnectionsManager.class.getName()),
                new AbstractMap.SimpleImmutableEntry<>("com.lanvalix.corelib.mlog.MNativeLog",
                        ShadowMNativeLog.class.getName()),
                new AbstractMap.SimpleImmutableEntry<>("com.lanvalix.corelib.mdig.MdigLogic",
                        ShadowMdigLogic.class.getName()));
    }
}
