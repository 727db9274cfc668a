// Stand-in for Jargon's RodsGenQueryEnum, which no reachable registry serves: only the columns
// that the project and the stand-in catalogue use.
package org.irods.jargon.core.query;

public enum RodsGenQueryEnum {
	COL_COLL_NAME("COLL_NAME"),
	COL_DATA_NAME("DATA_NAME"),
	COL_DATA_SIZE("DATA_SIZE");

	private final String name;

	RodsGenQueryEnum(String name) {
		this.name = name;
	}

	public String getName() {
		return name;
	}
}
