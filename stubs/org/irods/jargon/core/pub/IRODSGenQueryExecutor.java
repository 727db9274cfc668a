// Stand-in for Jargon's general-query executor, which no reachable registry serves. It stands in
// for the iRODS server too: it answers "select C1, C2 [where COND and COND]" over a catalogue of
// the files under <irods.vault>/<zone>, one row a file, in path order.
package org.irods.jargon.core.pub;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import org.irods.jargon.core.connection.IRODSAccount;
import org.irods.jargon.core.query.IRODSGenQuery;
import org.irods.jargon.core.query.IRODSQueryResultRow;
import org.irods.jargon.core.query.IRODSQueryResultSet;
import org.irods.jargon.core.query.RodsGenQueryEnum;

public class IRODSGenQueryExecutor {

	private static final Pattern QUERY = Pattern.compile("\\s*select\\s+(.+?)(?:\\s+where\\s+(.+?))?\\s*",
	                                                     Pattern.CASE_INSENSITIVE | Pattern.DOTALL);

	// COLUMN = 'value' or COLUMN like 'pattern', where a backslash makes the next character plain.
	private static final Pattern CONDITION = Pattern.compile("(\\w+)\\s*(=|like)\\s*'((?:\\\\.|[^\\\\'])*)'\\s*(?:and\\s+|$)",
	                                                         Pattern.CASE_INSENSITIVE | Pattern.DOTALL);

	private final IRODSAccount account;

	IRODSGenQueryExecutor(IRODSAccount account) {
		this.account = account;
	}

	/**
	 * Unlike Jargon, which sends the query to an iRODS server, this stub matches it against files
	 * under the irods.vault folder and understands only a select list with = or like conditions
	 * joined by and.
	 */
	public IRODSQueryResultSet executeIRODSQueryAndCloseResult(IRODSGenQuery query, int partialStartIndex) {
		Matcher parts = QUERY.matcher(query.getQueryString());
		// Jargon reports a bad query with its own JargonQueryException, while this stub throws
		// IllegalArgumentException.
		if (!parts.matches()) {
			throw new IllegalArgumentException("not a general query: " + query.getQueryString());
		}
		List<String> columns = new ArrayList<>();
		for (String column : parts.group(1).split("\\s*,\\s*")) {
			columns.add(known(column));
		}
		List<Map.Entry<String, Pattern>> conditions = new ArrayList<>();
		String where = parts.group(2) == null ? "" : parts.group(2);
		Matcher condition = CONDITION.matcher(where);
		for (int at = 0; at < where.length(); at = condition.end()) {
			if (!condition.region(at, where.length()).lookingAt()) {
				throw new IllegalArgumentException("not a condition: " + where.substring(at));
			}
			conditions.add(Map.entry(known(condition.group(1)),
			                         pattern(condition.group(3), condition.group(2).equals("="))));
		}
		List<IRODSQueryResultRow> rows = catalogue().stream()
		        .filter(row -> conditions.stream().allMatch(c -> c.getValue().matcher(row.get(c.getKey())).matches()))
		        .skip(partialStartIndex)
		        .limit(query.getNumberOfResultsDesired())
		        .map(row -> new IRODSQueryResultRow(columns.stream().map(row::get).collect(Collectors.toList())))
		        .collect(Collectors.toList());
		return new IRODSQueryResultSet(rows);
	}

	private List<Map<String, String>> catalogue() {
		Path zone = Paths.get(System.getProperty("irods.vault"), account.getZone());
		List<Map<String, String>> rows = new ArrayList<>();
		try (Stream<Path> paths = Files.walk(zone)) {
			for (Path file : (Iterable<Path>) paths.filter(Files::isRegularFile).sorted()::iterator) {
				rows.add(Map.of("COLL_NAME", "/" + zone.getParent().relativize(file.getParent()),
				                "DATA_NAME", file.getFileName().toString(),
				                "DATA_SIZE", String.valueOf(Files.size(file))));
			}
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
		return rows;
	}

	private static String known(String column) {
		for (RodsGenQueryEnum known : RodsGenQueryEnum.values()) {
			if (known.getName().equals(column)) {
				return column;
			}
		}
		throw new IllegalArgumentException("unknown column: " + column);
	}

	// Matches the whole value: % is any run of characters in a like pattern, plain after '='.
	private static Pattern pattern(String quoted, boolean exact) {
		StringBuilder regex = new StringBuilder();
		for (int i = 0; i < quoted.length(); i++) {
			char c = quoted.charAt(i);
			if (c == '%' && !exact) {
				regex.append(".*");
			} else {
				regex.append(Pattern.quote(String.valueOf(c == '\\' ? quoted.charAt(++i) : c)));
			}
		}
		return Pattern.compile(regex.toString(), Pattern.DOTALL);
	}
}
