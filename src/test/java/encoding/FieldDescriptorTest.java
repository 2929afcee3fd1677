/*
 * Checks that a FieldDescriptor built from a builder keeps its name and its annotations by type,
 * stays unchanged when the builder is used again, and compares equal by name and annotations.
 */
package encoding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import java.lang.annotation.Retention;

import org.junit.Test;

public class FieldDescriptorTest {

    @Deprecated
    private static final int MARKED = 0;

    @Test
    public void builderKeepsItsAnnotationsByType() throws Exception {
        // A real annotation instance can only come from reflection, so it is read from the MARKED
        // field above.
        Deprecated deprecated = FieldDescriptorTest.class.getDeclaredField("MARKED").getAnnotation(Deprecated.class);
        FieldDescriptor.Builder builder = FieldDescriptor.builder("name").add(deprecated);
        FieldDescriptor built = builder.build();
        // Adding to the builder after build must not reach the descriptor that was already built,
        // as the assertNull below shows. JUnit's Test annotation type carries a runtime Retention,
        // which gives a second annotation to add.
        builder.add(Test.class.getAnnotation(Retention.class));
        assertEquals("name", built.getName());
        assertSame(deprecated, built.getAnnotation(Deprecated.class));
        assertNull(built.getAnnotation(Retention.class));
        // Two separately built descriptors with the same name and the same annotation are equal,
        // and a bare descriptor with that name is not.
        assertEquals(built, FieldDescriptor.builder("name").add(deprecated).build());
        assertNotEquals(built, FieldDescriptor.of("name"));
    }
}
