/*
 * Loads the clj-jargon.gen-query namespace when this class is initialized. It builds the vars,
 * keywords and metadata maps the namespace needs, then binds each of its six vars to a function
 * object. The static block runs initConstants first, so every field is set before load reads it.
 * It then runs load inside thread bindings pushed for the namespace and class loader and pops them
 * afterwards, even on failure.
 */
package clj_jargon;

import clojure.lang.AFn;
import clojure.lang.Compiler;
import clojure.lang.IFn;
import clojure.lang.IPersistentMap;
import clojure.lang.Keyword;
import clojure.lang.LockingTransaction;
import clojure.lang.PersistentList;
import clojure.lang.RT;
import clojure.lang.Symbol;
import clojure.lang.Var;

import java.util.Arrays;

public class gen_query__init {

	/**
	 * Holds clojure.core/in-ns, whose root function is called directly to switch namespaces.
	 */
	public static Var inNsVar;

	public static AFn nsSymbol;

	public static AFn clojureCoreSymbol;

	/**
	 * Each Var field is paired with an AFn metadata map holding the var's :arglists, :column,
	 * :line and :file. The Keyword and Object fields are the keys and values used to build those
	 * maps.
	 */
	public static Var resultRowToVecVar;

	public static Keyword fileKeyword;

	public static Keyword columnKeyword;

	public static Object column1Value;

	public static Keyword lineKeyword;

	public static Object line6Value;

	public static Keyword arglistsKeyword;

	public static Object arglistsRr;

	public static AFn resultRowMeta;

	public static Var printResultVar;

	public static Object line10Value;

	public static Object arglistsForm;

	public static AFn printResultMeta;

	public static Var escapeVar;

	public static Object line16Value;

	public static Object arglistsC;

	/**
	 * Appears only in escape-gen-query-char's metadata, where it marks that var private.
	 */
	public static Keyword privateKeyword;

	public static AFn escapeMeta;

	public static Var columnXformerVar;

	public static Object line21Value;

	public static Object arglistsCol;

	public static AFn columnXformerMeta;

	public static Var genQueryColNamesVar;

	public static Object line30Value;

	public static Object arglistsCols;

	public static AFn genQueryColNamesMeta;

	public static Var executeGenQueryVar;

	public static Object line34Value;

	public static Object arglistsCmSqlCols;

	public static AFn executeGenQueryMeta;

	static {
		try {
			initConstants();
			// Pushes thread bindings for the current namespace and loader, using this class's own
			// class loader. The finally below must pop them so the loading thread's bindings are
			// restored.
			Compiler.pushNSandLoader(Class.forName("clj_jargon.gen_query__init").getClassLoader());
			try {
				load();
			}

			finally {
				Var.popThreadBindings();
			}
		} catch (Throwable t) {
			// Throws a checked exception from load on unchanged. Since it leaves a static
			// initializer, the JVM wraps any non-Error throwable in ExceptionInInitializerError.
			throw rethrow(t);
		}
	}

	public static void load() throws Exception {
		((IFn) inNsVar.getRawRoot()).invoke(nsSymbol);
		new gen_query$loading__4910__auto__().invoke();
		// The transaction is skipped only when the namespace being loaded is clojure.core. These
		// symbols always differ, so here it always runs.
		if (!((Symbol) nsSymbol).equals(clojureCoreSymbol)) {
			LockingTransaction.runInTransaction(new gen_query$fn__2911());
		}

		// setMeta replaces a var's whole metadata, so it comes before bindRoot and, for
		// print-result, before setMacro.
		resultRowToVecVar.setMeta((IPersistentMap) resultRowMeta);
		resultRowToVecVar.bindRoot(new gen_query$result_row__GT_vec());
		printResultVar.setMeta((IPersistentMap) printResultMeta);
		printResultVar.bindRoot(new gen_query$print_result());
		// setMacro adds :macro true to the metadata already set. If it were called before setMeta,
		// that flag would be overwritten and print-result would be treated as an ordinary
		// function.
		printResultVar.setMacro();
		escapeVar.setMeta((IPersistentMap) escapeMeta);
		escapeVar.bindRoot(new gen_query$escape_gen_query_char());
		columnXformerVar.setMeta((IPersistentMap) columnXformerMeta);
		columnXformerVar.bindRoot(new gen_query$column_xformer());
		genQueryColNamesVar.setMeta((IPersistentMap) genQueryColNamesMeta);
		genQueryColNamesVar.bindRoot(new gen_query$gen_query_col_names());
		executeGenQueryVar.setMeta((IPersistentMap) executeGenQueryMeta);
		executeGenQueryVar.bindRoot(new gen_query$execute_gen_query());
	}

	public static void initConstants() {
		// RT.var interns each var in its namespace, creating it unbound if absent, so the objects
		// stored here are the same ones load later binds.
		inNsVar = RT.var("clojure.core", "in-ns");
		nsSymbol = Symbol.intern(null, "clj-jargon.gen-query");
		clojureCoreSymbol = Symbol.intern(null, "clojure.core");
		resultRowToVecVar = RT.var("clj-jargon.gen-query", "result-row->vec");
		fileKeyword = RT.keyword(null, "file");
		columnKeyword = RT.keyword(null, "column");
		column1Value = Integer.valueOf(1);
		lineKeyword = RT.keyword(null, "line");
		line6Value = Integer.valueOf(6);
		arglistsKeyword = RT.keyword(null, "arglists");
		arglistsRr = ((Object) (PersistentList.create(Arrays.asList(RT.vector(Symbol.intern(null, "rr"))))));
		resultRowMeta = ((AFn) (RT.map(arglistsKeyword,
		                               ((Object) (PersistentList
		                                          .create(Arrays.asList(RT.vector(Symbol.intern(null, "rr")))))),
		                               columnKeyword, column1Value, lineKeyword, line6Value, fileKeyword,
		                               "clj_jargon/gen_query.clj")));
		printResultVar = RT.var("clj-jargon.gen-query", "print-result");
		line10Value = Integer.valueOf(10);
		arglistsForm = ((Object) (PersistentList.create(Arrays.asList(RT.vector(Symbol.intern(null, "form"))))));
		printResultMeta = ((AFn) (RT.map(arglistsKeyword,
		                                 ((Object) (PersistentList
		                                            .create(Arrays.asList(RT.vector(Symbol.intern(null, "form")))))),
		                                 columnKeyword, column1Value, lineKeyword, line10Value, fileKeyword,
		                                 "clj_jargon/gen_query.clj")));
		escapeVar = RT.var("clj-jargon.gen-query", "escape-gen-query-char");
		line16Value = Integer.valueOf(16);
		arglistsC = ((Object) (PersistentList.create(Arrays.asList(RT.vector(Symbol.intern(null, "c"))))));
		privateKeyword = RT.keyword(null, "private");
		// Only this map carries :private true, so escape-gen-query-char is the one var not meant
		// for use outside the namespace.
		escapeMeta = ((AFn) (RT.map(arglistsKeyword,
		                            ((Object) (PersistentList.create(Arrays.asList(RT.vector(Symbol.intern(null, "c")))))),
		                            columnKeyword, column1Value, privateKeyword, Boolean.TRUE, lineKeyword, line16Value,
		                            fileKeyword, "clj_jargon/gen_query.clj")));
		columnXformerVar = RT.var("clj-jargon.gen-query", "column-xformer");
		line21Value = Integer.valueOf(21);
		arglistsCol = ((Object) (PersistentList.create(Arrays.asList(RT.vector(Symbol.intern(null, "col"))))));
		columnXformerMeta = ((AFn) (RT.map(arglistsKeyword,
		                                   ((Object) (PersistentList
		                                              .create(Arrays.asList(RT.vector(Symbol.intern(null, "col")))))),
		                                   columnKeyword, column1Value, lineKeyword, line21Value, fileKeyword,
		                                   "clj_jargon/gen_query.clj")));
		genQueryColNamesVar = RT.var("clj-jargon.gen-query", "gen-query-col-names");
		line30Value = Integer.valueOf(30);
		arglistsCols = ((Object) (PersistentList.create(Arrays.asList(RT.vector(Symbol.intern(null, "cols"))))));
		genQueryColNamesMeta = ((AFn) (RT.map(arglistsKeyword,
		                                      ((Object) (PersistentList
		                                                 .create(Arrays.asList(RT.vector(Symbol.intern(null,
		                                                                                               "cols")))))),
		                                      columnKeyword, column1Value, lineKeyword, line30Value, fileKeyword,
		                                      "clj_jargon/gen_query.clj")));

		executeGenQueryVar = RT.var("clj-jargon.gen-query", "execute-gen-query");
		line34Value = Integer.valueOf(34);
		// execute-gen-query is the only var with more than one parameter; its single arglist is
		// [cm sql cols].
		arglistsCmSqlCols = ((Object) (PersistentList
		                               .create(Arrays.asList(RT.vector(Symbol.intern(null, "cm"), Symbol.intern(null,
		                                               "sql"), Symbol.intern(null, "cols"))))));
		executeGenQueryMeta = ((AFn) (RT.map(arglistsKeyword,
		                                     ((Object) (PersistentList
		                                                .create(Arrays.asList(RT.vector(Symbol.intern(null, "cm"),
		                                                        Symbol.intern(null, "sql"),
		                                                        Symbol.intern(null, "cols")))))),
		                                     columnKeyword, column1Value, lineKeyword, line34Value, fileKeyword,
		                                     "clj_jargon/gen_query.clj")));
	}

	// rethrows any throwable unchanged, bypassing checked-exception rules
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
		throw (T) thrown;
	}
}
