/*
 * Runs clj-jargon.gen-query against four files in a temporary folder. Setup points irods.vault at
 * that folder, requires the namespace and builds a connection map that holds only :executor. The
 * tests cover equals and like queries, escaping, column order and print-result.
 */
package clj_jargon;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import clojure.lang.IPersistentVector;
import clojure.lang.RT;
import clojure.lang.Symbol;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;

import org.irods.jargon.core.connection.IRODSAccount;
import org.irods.jargon.core.pub.IRODSFileSystem;
import org.irods.jargon.core.query.RodsGenQueryEnum;
import org.junit.BeforeClass;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class GenQueryTest {

	@ClassRule
	public static TemporaryFolder vault = new TemporaryFolder();

	private static Object cm;

	@BeforeClass
	public static void loadNamespace() throws Exception {
		// Each file holds its own path, so that sizes differ.
		for (String file : new String[] {"home/rods/a.txt", "home/rods/it's.txt", "home/rods/b.csv", "trash/c.txt"}) {
			Path path = vault.getRoot().toPath().resolve("tempZone/" + file);
			Files.createDirectories(path.getParent());
			// Each file's content is its relative path, so home/rods/a.txt is 15 bytes and
			// trash/c.txt is 11, which are the DATA_SIZE values asserted below.
			Files.write(path, file.getBytes());
		}
		// The executor reads this property on each query to find the files.
		System.setProperty("irods.vault", vault.getRoot().getPath());
		RT.var("clojure.core", "require").invoke(Symbol.intern("clj-jargon.gen-query"));
		cm = RT.map(RT.keyword(null, "executor"), IRODSFileSystem.instance().getIRODSAccessObjectFactory()
		            .getIRODSGenQueryExecutor(IRODSAccount.instance("localhost", 1247, "rods", "rods",
		                                      "/tempZone/home/rods", "tempZone", "")));
	}

	private static List<Object> query(String sql, Object... cols) {
		List<Object> rows = new ArrayList<>();
		for (Object row : (List<?>) RT.var("clj-jargon.gen-query", "execute-gen-query").invoke(cm, sql, RT.vector(cols))) {
			rows.add(RT.var("clj-jargon.gen-query", "result-row->vec").invoke(row));
		}
		return rows;
	}

	@Test
	public void executeGenQuerySelectsWithEqualsAndLike() {
		// Rows come in path order, so a.txt, then b.csv, then it's.txt; only the first column is
		// filled from a %s.
		assertEquals(List.of(List.of("a.txt", "15"), List.of("b.csv", "15"), List.of("it's.txt", "18")),
		             query("select %s, DATA_SIZE where COLL_NAME = '%s'", RodsGenQueryEnum.COL_DATA_NAME,
		                   "/tempZone/home/rods"));
		// The like pattern %.txt leaves out b.csv and matches in both home/rods and trash.
		assertEquals(List.of(List.of("/tempZone/home/rods", "a.txt"), List.of("/tempZone/home/rods", "it's.txt"),
		                     List.of("/tempZone/trash", "c.txt")),
		             query("select COLL_NAME, %s where %s like '%s'", RodsGenQueryEnum.COL_DATA_NAME,
		                   RodsGenQueryEnum.COL_DATA_NAME, "%.txt"));
	}

	@Test
	public void quotesAndBackslashesInValuesAreEscaped() {
		// Without escaping, the quote in it's would end the quoted value early.
		assertEquals(List.of(List.of("it's.txt")), query("select DATA_NAME where DATA_NAME = '%s'", "it's.txt"));
		// Each quote or backslash gains a leading backslash, so a'b\c becomes a\'b\\c.
		assertEquals("a\\'b\\\\c", RT.var("clj-jargon.gen-query", "column-xformer").invoke("a'b\\c"));
	}

	@Test
	public void resultRowToVecKeepsColumnOrder() {
		Object row = query("select DATA_SIZE, DATA_NAME where DATA_NAME = 'c.txt'").get(0);
		assertTrue(row instanceof IPersistentVector);
		assertEquals(List.of("11", "c.txt"), row);
	}

	@Test
	public void printResultPrintsAndReturnsItsFormOnce() {
		// The atom counts evaluations: v and n both equal 1, so the form ran once, and *out* is
		// bound to catch the printed line.
		assertEquals(List.of("1\n", 1L, 1L), RT.var("clojure.core", "load-string").invoke(
		                 "(let [n (atom 0) out (java.io.StringWriter.)"
		                 + " v (binding [*out* out] (clj-jargon.gen-query/print-result (swap! n inc)))]"
		                 + " [(str out) v @n])"));
	}
}
