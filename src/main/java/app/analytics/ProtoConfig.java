package app.analytics;

/**
 * Settings handed to the proto helpers when they are built.
 */
public final class ProtoConfig {
}
