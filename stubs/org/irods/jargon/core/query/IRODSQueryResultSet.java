// Stand-in for Jargon's IRODSQueryResultSet, which no reachable registry serves.
package org.irods.jargon.core.query;

import java.util.List;

public class IRODSQueryResultSet {

	private final List<IRODSQueryResultRow> results;

	public IRODSQueryResultSet(List<IRODSQueryResultRow> results) {
		this.results = results;
	}

	public List<IRODSQueryResultRow> getResults() {
		return results;
	}
}
