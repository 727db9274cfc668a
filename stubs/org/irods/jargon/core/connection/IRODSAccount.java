// Stand-in for Jargon's IRODSAccount, which no reachable registry serves. Only the zone is kept:
// the stand-in executor reads no server, so host, port, user, password and resource go unused.
package org.irods.jargon.core.connection;

public class IRODSAccount {

	private final String zone;

	private IRODSAccount(String zone) {
		this.zone = zone;
	}

	public static IRODSAccount instance(String host, int port, String userName, String password,
	                                    String homeDirectory, String zone, String defaultStorageResource) {
		return new IRODSAccount(zone);
	}

	public String getZone() {
		return zone;
	}
}
