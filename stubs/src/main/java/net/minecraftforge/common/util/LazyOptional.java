// Stand-in for Forge's net.minecraftforge.common.util.LazyOptional (not the real class): a lazily resolved value that can be invalidated.
package net.minecraftforge.common.util;

import java.util.Objects;
import java.util.Optional;

public class LazyOptional<T> {
    private static final LazyOptional<Void> EMPTY = new LazyOptional<>(null);
    private final NonNullSupplier<T> supplier;
    private T value;
    private boolean valid = true;

    private LazyOptional(NonNullSupplier<T> supplier) { this.supplier = supplier; }
    public static <T> LazyOptional<T> of(NonNullSupplier<T> supplier) { return supplier == null ? empty() : new LazyOptional<>(supplier); }
    public static <T> LazyOptional<T> empty() { return EMPTY.cast(); }
    @SuppressWarnings("unchecked")
    public <X> LazyOptional<X> cast() { return (LazyOptional<X>) this; }
    public boolean isPresent() { return supplier != null && valid; }
    public Optional<T> resolve() { return Optional.ofNullable(getValue()); }
    public void invalidate() { if (supplier != null) valid = false; }

    private T getValue() {
        if (isPresent() && value == null) value = Objects.requireNonNull(supplier.get(), "Supplier should not return null value");
        return isPresent() ? value : null;
    }

    public <X extends Throwable> T orElseThrow(NonNullSupplier<? extends X> exceptionSupplier) throws X {
        T result = getValue();
        if (result == null) throw exceptionSupplier.get();
        return result;
    }
}
