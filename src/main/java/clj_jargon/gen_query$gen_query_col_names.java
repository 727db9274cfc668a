/*
 * Maps column-xformer over the columns and gathers the results into an array, which
 * execute-gen-query spreads as String.format's arguments.
 */
package clj_jargon;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.RT;
import clojure.lang.Var;

public final class gen_query$gen_query_col_names extends AFunction {

	public static Var intoArrayVar = RT.var("clojure.core", "into-array");

	public static Var mapVar = RT.var("clojure.core", "map");

	public static Var columnXformerVar = RT.var("clj-jargon.gen-query", "column-xformer");

	/**
	 * An empty collection gives an empty array.
	 */
	public Object invoke(Object cols) {
		return ((IFn) intoArrayVar.getRawRoot()).invoke(((IFn) mapVar.getRawRoot()).invoke(columnXformerVar.getRawRoot(),
		                                                cols));
	}
}
