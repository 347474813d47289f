package app.core;

/**
 * A class used as a lookup key; two references to the same class are equal.
 */
public final class JvmClassRef {
    public final Class<?> jClass;

    private JvmClassRef(Class<?> jClass) {
        this.jClass = jClass;
    }

    public static JvmClassRef of(Class<?> jClass) {
        return new JvmClassRef(jClass);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof JvmClassRef && ((JvmClassRef) other).jClass == jClass;
    }

    @Override
    public int hashCode() {
        return jClass.hashCode();
    }

    @Override
    public String toString() {
        return "class " + jClass.getName();
    }
}
