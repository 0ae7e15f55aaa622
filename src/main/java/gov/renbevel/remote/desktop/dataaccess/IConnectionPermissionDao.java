/*
 * Contract for connection permission rows: list all, insert one and delete one. The insert may
 * throw UnexpectedStateForOperationException, and both insert and delete report affected rows.
 */
package gov.renbevel.remote.desktop.dataaccess;

import gov.renbevel.remote.desktop.domain.ConnectionPermission;
import gov.renbevel.remote.desktop.exception.UnexpectedStateForOperationException;

import java.util.List;

public abstract interface IConnectionPermissionDao
{
	public abstract List<ConnectionPermission> getConnectionPermissions() ;
	public abstract Integer createConnectionPermission(ConnectionPermission connectionPermission) throws UnexpectedStateForOperationException ;
	public abstract Integer deleteConnectionPermission(ConnectionPermission connectionPermission) ;

}
