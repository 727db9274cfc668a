/*
 * Forwards clone, hashCode, toString, equals and main to functions in the dewey.core Clojure
 * namespace, each found through a private Var. The static initializer loads that namespace when
 * the class initializes, so the functions can be bound before any call. An unbound Var makes an
 * instance method fall back to Object's behavior, while main throws instead.
 */
package dewey;

import clojure.lang.IFn;
import clojure.lang.RT;
import clojure.lang.Var;

public class core {
    private static final Var mainVar = Var.internPrivate("dewey.core", "-main");

    private static final Var equalsVar = Var.internPrivate("dewey.core", "-equals");

    private static final Var toStringVar = Var.internPrivate("dewey.core", "-toString");

    private static final Var hashCodeVar = Var.internPrivate("dewey.core", "-hashCode");

    private static final Var cloneVar = Var.internPrivate("dewey.core", "-clone");

    static {
        // Load the Clojure namespace
        RT.var("clojure.core", "load").invoke("/dewey/core");
    }

    @Override
    public Object clone() {
        try {
            IFn fn = cloneVar.isBound() ? (IFn) cloneVar.get() : null;
            if (fn != null) {
                return fn.invoke(this);
            } else {
                return super.clone();
            }
        } catch (Throwable t) {
            // Rethrows any Throwable unchanged, checked ones included, though clone declares none.
            throw sneakyThrow(t);
        }
    }

    @Override
    public int hashCode() {
        IFn fn = hashCodeVar.isBound() ? (IFn) hashCodeVar.get() : null;
        if (fn != null) {
            // Any Number result is narrowed by intValue; a long 4294967297 becomes 1.
            return ((Number) fn.invoke(this)).intValue();
        } else {
            return super.hashCode();
        }
    }

    @Override
    public String toString() {
        IFn fn = toStringVar.isBound() ? (IFn) toStringVar.get() : null;
        if (fn != null) {
            return (String) fn.invoke(this);
        } else {
            return super.toString();
        }
    }

    @Override
    public boolean equals(Object other) {
        IFn fn = equalsVar.isBound() ? (IFn) equalsVar.get() : null;
        if (fn != null) {
            // The function must return a Boolean; nil fails on unboxing.
            return (Boolean) fn.invoke(this, other);
        } else {
            return super.equals(other);
        }
    }

    public static void main(String[] args) {
        IFn fn = mainVar.isBound() ? (IFn) mainVar.get() : null;
        if (fn != null) {
            // Spreads args as separate arguments; an empty array calls the function with none.
            fn.applyTo(RT.seq(args));
        } else {
            throw new UnsupportedOperationException("dewey.core/-main not defined");
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable t) throws T {
        // T is erased, so the cast never checks and the original Throwable propagates.
        throw (T) t;
    }
}
