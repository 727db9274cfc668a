/*
 * Turns one query column into query text: an enum constant gives its column name unchanged, and
 * any other value goes through str, after which replace escapes each quote or backslash in it.
 */
package clj_jargon;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.RT;
import clojure.lang.Var;

import java.util.regex.Pattern;

import org.irods.jargon.core.query.RodsGenQueryEnum;

public final class gen_query$column_xformer extends AFunction {

	public static Var replaceVar = RT.var("clojure.string", "replace");

	public static Var strVar = RT.var("clojure.core", "str");

	// A quote or a backslash, either of which would end or break a quoted value.
	public static Object quoteOrBackslashPattern = Pattern.compile("['\\\\]");

	public static Var escapeVar = RT.var("clj-jargon.gen-query", "escape-gen-query-char");

	public Object invoke(Object col) {
		if (col instanceof RodsGenQueryEnum) {
			return ((RodsGenQueryEnum) col).getName();
		}
		// Given a pattern and a function, replace calls the function once per match, so it's
		// becomes it\'s.
		return ((IFn) replaceVar.getRawRoot()).invoke(((IFn) strVar.getRawRoot()).invoke(col), quoteOrBackslashPattern,
		                                              escapeVar.getRawRoot());
	}
}
