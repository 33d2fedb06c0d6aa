// Stand-in for the Obsalio push SDK's optional user value: a field left null is not sent, an Optional holding null
// clears the value.
package com.obsalio.internal;

public final class Optional<T> {
    private final T value;

    private Optional(T value) {
        this.value = value;
    }

    public static <T> Optional<T> fromNullable(T value) {
        return new Optional<>(value);
    }

    public T orNull() {
        return value;
    }
}
