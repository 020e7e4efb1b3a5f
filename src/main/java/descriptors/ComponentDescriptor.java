package descriptors;

/**
 * Describes one component that a module supplies.
 */
public interface ComponentDescriptor {
}
