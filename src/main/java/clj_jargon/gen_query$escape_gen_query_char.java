/*
 * Puts a backslash before the match it receives, so ' becomes \' in column-xformer's replace.
 */
package clj_jargon;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.RT;
import clojure.lang.Var;

public final class gen_query$escape_gen_query_char extends AFunction {

	public static Var strVar = RT.var("clojure.core", "str");

	public Object invoke(Object c) {
		return ((IFn) strVar.getRawRoot()).invoke("\\", c);
	}
}
