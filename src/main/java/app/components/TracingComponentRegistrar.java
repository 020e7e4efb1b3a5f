package app.components;

import com.google.firebase.components.ComponentRegistrar;

import java.util.ArrayList;
import java.util.List;

import registry.ComponentDefinition;
import registry.DependencyContainer;
import registry.RegistrarProcessor;

public class TracingComponentRegistrar implements RegistrarProcessor {

    /**
     * Pushes the name before running the factory and pops it in finally, so the trace stack stays
     * balanced even when creation throws.
     */
    public static Object runTraced(String s, ComponentDefinition rawComponent, DependencyContainer c) {
        try {
            TraceStack.push(s);
            return rawComponent.getFactory().create(c);
        } finally {
            TraceStack.pop();
        }
    }

    @Override
    public List<ComponentDefinition<?>> processRegistrar(ComponentRegistrar registrar) {
        List list = new ArrayList<>();
        for (ComponentDefinition<?> raw : registrar.getComponents()) {
            String ns = raw.getName();
            // Unnamed components pass through unchanged. Named ones keep their place in the list
            // but get a traced factory.
            if (ns != null) {
                // the factory wrapper needs a copy that is not reassigned
                ComponentDefinition original = raw;
                raw = original.withFactory(c -> runTraced(ns, original, c));
            }
            list.add(raw);
        }
        return list;
    }
}
