/*
 * Contract for user permission rows: list all, insert one and delete one, each change reporting
 * affected rows.
 */
package gov.renbevel.remote.desktop.dataaccess;

import gov.renbevel.remote.desktop.domain.UserPermission;

import java.util.List;

public abstract interface IUserPermissionDao
{
	public abstract List<UserPermission> getUserPermissions() ;
	public abstract Integer createUserPermission(UserPermission userPermission) ;
	public abstract Integer deleteUserPermission(UserPermission userPermission) ;

}
