/*
 * Contract for connection storage: list all connections, insert one that has no id yet, and delete
 * by id, returning an affected-row count.
 */
package gov.renbevel.remote.desktop.dataaccess;

import gov.renbevel.remote.desktop.domain.Connection;
import gov.renbevel.remote.desktop.exception.UnexpectedStateForOperationException;

import java.util.List;

public interface IConnectionDao
{
	public abstract List<Connection> getConnections() ;
	public abstract int createConnection(Connection connection) throws UnexpectedStateForOperationException ;
	public abstract Integer deleteConnection(Integer connectionId) ;
}
