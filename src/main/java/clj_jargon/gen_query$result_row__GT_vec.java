/*
 * Turns one Jargon result row into a Clojure vector of its column values, in the order the query
 * selected them.
 */
package clj_jargon;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.RT;
import clojure.lang.Var;

import org.irods.jargon.core.query.IRODSQueryResultRow;

public final class gen_query$result_row__GT_vec extends AFunction {

	public static Var vecVar = RT.var("clojure.core", "vec");

	public Object invoke(Object rr) {
		return ((IFn) vecVar.getRawRoot()).invoke(((IRODSQueryResultRow) rr).getColumnsAsList());
	}
}
