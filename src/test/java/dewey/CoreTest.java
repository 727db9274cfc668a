/*
 * Runs dewey's main over files in a temporary folder and checks that it prints one vector per row
 * of the asked collection, with *out* bound to a StringWriter.
 */
package dewey;

import static org.junit.Assert.assertEquals;

import clojure.lang.RT;
import clojure.lang.Var;

import java.io.StringWriter;
import java.nio.file.Files;
import java.nio.file.Path;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class CoreTest {

	@Rule
	public TemporaryFolder vault = new TemporaryFolder();

	@Test
	public void mainPrintsTheRowsOfTheAskedCollectionOnly() throws Exception {
		for (String file : new String[] {"home/rods/a.txt", "home/rods/b.txt", "home/other/c.txt"}) {
			Path path = vault.getRoot().toPath().resolve("tempZone/" + file);
			Files.createDirectories(path.getParent());
			Files.write(path, file.getBytes());
		}
		System.setProperty("irods.vault", vault.getRoot().getPath());
		StringWriter out = new StringWriter();
		// Bound on this thread so that main's println goes to out, and popped in finally so a
		// failure leaves no binding behind.
		Var.pushThreadBindings(RT.map(RT.OUT, out));
		try {
			core.main(new String[] {"localhost", "1247", "rods", "rods", "tempZone",
			                        "select DATA_NAME, DATA_SIZE where COLL_NAME = '%s'", "/tempZone/home/rods"});
		} finally {
			Var.popThreadBindings();
		}
		// home/other/c.txt is left out, and a.txt and b.txt each hold a 15-byte path.
		assertEquals("[a.txt 15]\n[b.txt 15]\n", out.toString());
	}
}
