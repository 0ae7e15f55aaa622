/*
 * Contract for connection group permission rows: list all, insert one and delete one, with insert
 * and delete returning an affected-row count.
 */
package gov.renbevel.remote.desktop.dataaccess;

import gov.renbevel.remote.desktop.domain.ConnectionGroupPermission;

import java.util.List;

public  interface IConnectionGroupPermissionDao
{
	public abstract List<ConnectionGroupPermission> getConnectionGroupPermissions() ;
	public abstract Integer createConnectionGroupPermisssion(ConnectionGroupPermission connectionGroupPermission) ;
	public abstract Integer deleteConnectionGroupPermission(ConnectionGroupPermission connectionGroupPermission);

}
