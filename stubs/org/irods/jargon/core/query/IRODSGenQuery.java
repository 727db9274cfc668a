// Stand-in for Jargon's IRODSGenQuery, which no reachable registry serves.
package org.irods.jargon.core.query;

public class IRODSGenQuery {

	private final String queryString;

	private final int numberOfResultsDesired;

	private IRODSGenQuery(String queryString, int numberOfResultsDesired) {
		this.queryString = queryString;
		this.numberOfResultsDesired = numberOfResultsDesired;
	}

	/**
	 * Accepts any arguments, whereas Jargon rejects an empty query or a count below one.
	 */
	public static IRODSGenQuery instance(String queryString, int numberOfResultsDesired) {
		return new IRODSGenQuery(queryString, numberOfResultsDesired);
	}

	public String getQueryString() {
		return queryString;
	}

	public int getNumberOfResultsDesired() {
		return numberOfResultsDesired;
	}
}
