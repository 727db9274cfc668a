package clj_jargon;

import clojure.lang.AFn;
import clojure.lang.AFunction;
import clojure.lang.RT;
import clojure.lang.Symbol;

/**
 * The macro's function: expands (print-result form) to (let [res form] (println res) res), so that
 * form is evaluated once.
 */
public final class gen_query$print_result extends AFunction {

	public static AFn letSymbol = Symbol.intern("clojure.core", "let");

	/**
	 * The generated name cannot clash with a res used inside form, so the binding captures
	 * nothing.
	 */
	public static AFn resultSymbol = Symbol.intern(null, "res__2915__auto__");

	public static AFn printlnSymbol = Symbol.intern("clojure.core", "println");

	/**
	 * wholeForm and env are the implicit macro arguments; only form is used.
	 */
	public Object invoke(Object wholeForm, Object env, Object form) {
		return RT.list(letSymbol, RT.vector(resultSymbol, form), RT.list(printlnSymbol, resultSymbol), resultSymbol);
	}
}
