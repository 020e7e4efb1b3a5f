package app.components;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.google.firebase.components.Component;
import com.google.firebase.components.ComponentRegistrar;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowTrace;

@RunWith(RobolectricTestRunner.class)
public class TracingComponentRegistrarTest {

    @Test
    public void namedFactoriesRunInsideTheirTraceSectionEvenWhenTheyThrow() {
        Component<Long> unnamed = Component.of(Long.class, 7L);
        ComponentRegistrar registrar = () -> Arrays.asList(
                Component.builder(String.class).name("greeting").factory(c -> "hi").build(),
                Component.builder(Integer.class).name("broken")
                        .factory(c -> { throw new IllegalStateException("boom"); }).build(),
                unnamed);

        List<Component<?>> traced = new TracingComponentRegistrar().processRegistrar(registrar);

        assertEquals(3, traced.size());
        assertSame(unnamed, traced.get(2));
        assertEquals("hi", traced.get(0).getFactory().create(null));
        try {
            traced.get(1).getFactory().create(null);
            fail();
        } catch (IllegalStateException expected) {
        }
        assertEquals(Arrays.asList("greeting", "broken"), new ArrayList<>(ShadowTrace.getPreviousSections()));
        assertTrue(ShadowTrace.getCurrentSections().isEmpty());
    }
}
