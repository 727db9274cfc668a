package clj_jargon;

import clojure.lang.AFn;
import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.RT;
import clojure.lang.Symbol;
import clojure.lang.Var;

/**
 * Records the namespace in *loaded-libs*, so that require finds it loaded.
 */
public final class gen_query$fn__2911 extends AFunction {

	public static Var commuteVar = RT.var("clojure.core", "commute");

	public static Var loadedLibsVar = RT.var("clojure.core", "*loaded-libs*");

	public static Var conjVar = RT.var("clojure.core", "conj");

	/**
	 * Unqualified, matching the name that require records and checks.
	 */
	public static AFn nsSymbol = Symbol.intern(null, "clj-jargon.gen-query");

	/**
	 * Runs only inside the transaction that load starts, since commute throws outside one.
	 */
	public Object invoke() {
		// The Var holds the ref that is changed, not the set itself.
		return ((IFn) commuteVar.getRawRoot()).invoke(loadedLibsVar.deref(), conjVar.getRawRoot(), nsSymbol);
	}
}
