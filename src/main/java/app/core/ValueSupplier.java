/*
 * Supplies one of two values from a lazily resolved StoreOwner, chosen by the index given at
 * construction. The owner is read from source on each invoke call, not at construction.
 */
package app.core;

public final class ValueSupplier extends LambdaBase implements NoArgFunction {

    public final int index;
    public final LazyValue source;

    public ValueSupplier(LazyValue source, int i) {
        super(0);
        this.index = i;
        this.source = source;
    }

    @Override
    public final Object invoke() {
        int i = this.index;
        LazyValue source = this.source;
        // Index 0 returns the owner's store; any other index returns its default extras.
        switch (i) {
            case 0 -> {
                return ((StoreOwner) source.getValue()).getStore();
            }
            default -> {
                StoreOwner owner = (StoreOwner) source.getValue();
                // Owners that are not a DefaultExtrasProvider get the shared EmptyExtras.INSTANCE,
                // so this branch never depends on the owner offering extras.
                return owner instanceof DefaultExtrasProvider ? ((DefaultExtrasProvider) owner).getDefaultExtras() : EmptyExtras.INSTANCE;
            }
        }
    }
}
