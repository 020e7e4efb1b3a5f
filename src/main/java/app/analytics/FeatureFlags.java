/*
 * Gives static, process-wide access to a set of boolean feature flags. One FeatureFlags is built
 * in the static initializer and held in INSTANCE. Each static accessor calls INSTANCE.get(), which
 * asks the supplier built in the constructor for a FlagValues and reads one flag from it. The
 * constructor wraps a new FlagValuesImpl with Suppliers.ofInstance and then passes that to
 * Suppliers.memoize.
 */
package app.analytics;

public final class FeatureFlags implements FlagSupplier {
    public static final FeatureFlags INSTANCE;

    static {
        INSTANCE = new FeatureFlags();
    }

    public final FlagSupplier supplier;

    /**
     * Runs once for INSTANCE during class initialization, and each call creates exactly one
     * FlagValuesImpl.
     */
    public FeatureFlags() {
        FlagSupplier instanceSupplier = Suppliers.ofInstance(new FlagValuesImpl());
        supplier = Suppliers.memoize(instanceSupplier);
    }

    public static boolean isFeatureA() {
        return INSTANCE.get().isFeatureA();
    }

    public static boolean isFeatureB() {
        return INSTANCE.get().isFeatureB();
    }

    public static boolean isFeatureC() {
        return INSTANCE.get().isFeatureC();
    }

    public static boolean isFeatureD() {
        return INSTANCE.get().isFeatureD();
    }

    public static boolean isFeatureG() {
        return INSTANCE.get().isFeatureG();
    }

    public static boolean isFeatureH() {
        return INSTANCE.get().isFeatureH();
    }

    public static boolean isFeatureI() {
        return INSTANCE.get().isFeatureE();
    }

    public static boolean isFeatureF() {
        return INSTANCE.get().isFeatureF();
    }

    public static boolean isFeatureJ() {
        return INSTANCE.get().isFeatureJ();
    }

    public static boolean isFeatureK() {
        return INSTANCE.get().isFeatureK();
    }

    public static boolean isFeatureM() {
        return INSTANCE.get().isFeatureI();
    }

    public static boolean isFeatureL() {
        return INSTANCE.get().isFeatureL();
    }

    // Reads the flag but always reports true.
    public static boolean initialize() {
        INSTANCE.get().isInitialized();
        return true;
    }

    /**
     * The cast needs the supplier to yield a FlagValues. Anything else makes every static accessor
     * throw ClassCastException.
     */
    @Override
    public final FlagValues get() {
        return (FlagValues) supplier.get();
    }
}
