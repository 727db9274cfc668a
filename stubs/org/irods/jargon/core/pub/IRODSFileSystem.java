// Stand-in for Jargon's IRODSFileSystem, which no reachable registry serves.
package org.irods.jargon.core.pub;

public class IRODSFileSystem {

	public static IRODSFileSystem instance() {
		return new IRODSFileSystem();
	}

	public IRODSAccessObjectFactory getIRODSAccessObjectFactory() {
		return new IRODSAccessObjectFactory();
	}
}
