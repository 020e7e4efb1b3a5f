/*
 * Declares a module by its component descriptors, its type and a fallback module.
 */
package app.modules;

import descriptors.ComponentDescriptor;

public interface ComponentModule {
    ComponentDescriptor[] getComponents();

    Class<?> getType();

    ComponentModule getFallback();
}
