// Stand-in for Jargon's IRODSQueryResultRow, which no reachable registry serves.
package org.irods.jargon.core.query;

import java.util.List;

public class IRODSQueryResultRow {

	private final List<String> columns;

	public IRODSQueryResultRow(List<String> columns) {
		this.columns = columns;
	}

	public List<String> getColumnsAsList() {
		return columns;
	}
}
