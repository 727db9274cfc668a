/*
 * Builds and runs one general query. The column names, escaped by gen-query-col-names, fill the %s
 * slots of sql in order. The executor found under :executor in cm then runs the query from row
 * zero and gives back its list of result rows.
 */
package clj_jargon;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Var;

import org.irods.jargon.core.pub.IRODSGenQueryExecutor;
import org.irods.jargon.core.query.IRODSGenQuery;

public final class gen_query$execute_gen_query extends AFunction {

	public static Var genQueryColNamesVar = RT.var("clj-jargon.gen-query", "gen-query-col-names");

	public static Keyword executorKeyword = RT.keyword(null, "executor");

	// The most rows that one query asks for.
	public static int resultLimit = 50000;

	public Object invoke(Object cm, Object sql, Object cols) {
		// A %s with no column left for it throws MissingFormatArgumentException, and columns
		// beyond the last %s are ignored.
		IRODSGenQuery query = IRODSGenQuery.instance(String.format((String) sql,
		                      (Object[]) ((IFn) genQueryColNamesVar.getRawRoot()).invoke(cols)), resultLimit);
		return ((IRODSGenQueryExecutor) executorKeyword.invoke(cm)).executeIRODSQueryAndCloseResult(query, 0)
		       .getResults();
	}
}
