/*
 * Wraps each named component from a registrar so that creating its instance runs inside a trace
 * section labelled with the component's name. Unnamed components pass through untouched, and the
 * returned list keeps the registrar's order.
 */
package app.components;

import com.google.firebase.components.Component;
import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.ComponentRegistrar;
import com.google.firebase.components.ComponentRegistrarProcessor;
import com.google.firebase.tracing.FirebaseTrace;

import java.util.ArrayList;
import java.util.List;

public class TracingComponentRegistrar implements ComponentRegistrarProcessor {

    /**
     * Pushes the trace before the component's own factory runs and pops it in finally, so the
     * trace stack stays balanced even when creation throws.
     */
    public static Object runTraced(String s, Component rawComponent, ComponentContainer c) {
        try {
            FirebaseTrace.pushTrace(s);
            return rawComponent.getFactory().create(c);
        } finally {
            FirebaseTrace.popTrace();
        }
    }

    @Override
    public List<Component<?>> processRegistrar(ComponentRegistrar registrar) {
        List list = new ArrayList<>();
        for (Component<?> raw : registrar.getComponents()) {
            String ns = raw.getName();
            if (ns != null) {
                // the factory wrapper needs a copy that is not reassigned
                Component original = raw;
                raw = original.withFactory(c -> runTraced(ns, original, c));
            }
            list.add(raw);
        }
        return list;
    }
}
