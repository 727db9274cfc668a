// Stand-in for Jargon's IRODSAccessObjectFactory, which no reachable registry serves.
package org.irods.jargon.core.pub;

import org.irods.jargon.core.connection.IRODSAccount;

public class IRODSAccessObjectFactory {

	public IRODSGenQueryExecutor getIRODSGenQueryExecutor(IRODSAccount account) {
		return new IRODSGenQueryExecutor(account);
	}
}
