/*
 * Runs when the namespace loads, with this class's own loader bound as Compiler.LOADER so that the
 * namespaces it loads resolve their classes through it.
 */
package clj_jargon;

import clojure.lang.AFn;
import clojure.lang.AFunction;
import clojure.lang.Compiler;
import clojure.lang.IFn;
import clojure.lang.RT;
import clojure.lang.Symbol;
import clojure.lang.Var;

/**
 * The namespace's loading function: refers clojure.core and loads clojure.string, which
 * column-xformer calls.
 */
public final class gen_query$loading__4910__auto__ extends AFunction {

	public static Var referVar = RT.var("clojure.core", "refer");

	public static AFn clojureCoreSymbol = Symbol.intern(null, "clojure.core");

	public static Var requireVar = RT.var("clojure.core", "require");

	public static AFn clojureStringSymbol = Symbol.intern(null, "clojure.string");

	public Object invoke() {
		// The binding is popped in finally, so a require that throws still leaves nothing on this
		// thread's binding stack.
		Var.pushThreadBindings(RT.map(Compiler.LOADER, getClass().getClassLoader()));
		try {
			((IFn) referVar.getRawRoot()).invoke(clojureCoreSymbol);
			return ((IFn) requireVar.getRawRoot()).invoke(clojureStringSymbol);
		}

		finally {
			Var.popThreadBindings();
		}
	}
}
