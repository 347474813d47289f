/*
 * Supplier and Provider that returns the one object it was built with on every get.
 */
package app.core;

public final class InstanceSupplier implements Supplier, Provider {
    public final Object instance;

    public InstanceSupplier(Object instance) {
        this.instance = instance;
    }

    public static InstanceSupplier of(Object instance) {
        // A null instance goes to Preconditions.fail; null is returned only if that call does not
        // throw.
        if (instance == null) {
            Preconditions.fail("instance cannot be null");
            return null;
        }
        return new InstanceSupplier(instance);
    }

    @Override
    public Object get() {
        return instance;
    }
}
