/*
 * Lists, inserts and deletes connection group permission rows through a MyBatis SqlSession using
 * the connectionGroupPermissionMap namespace. Unlike the connection, entity and user DAOs, the
 * insert makes no check on the object before writing.
 */
package gov.renbevel.remote.desktop.dataaccess;

import gov.renbevel.remote.desktop.domain.ConnectionGroupPermission;

import java.util.List;

import org.apache.ibatis.session.SqlSession;

public class ConnectionGroupPermissionDao implements IConnectionGroupPermissionDao
{
 	private SqlSession sqlSession ;
 	
	@Override
	public List<ConnectionGroupPermission> getConnectionGroupPermissions() 
	{
		return sqlSession.selectList("connectionGroupPermissionMap.getConnectionGroupPermissions") ;
	}

	@Override
	public Integer createConnectionGroupPermisssion(ConnectionGroupPermission connectionGroupPermission) 
	{
		// Returns the insert's affected row count; Controller expects 1.
		return sqlSession.insert("connectionGroupPermissionMap.createConnectionGroupPermisssion", connectionGroupPermission) ;
	}

	@Override
	public Integer deleteConnectionGroupPermission(ConnectionGroupPermission connectionGroupPermission) 
	{
		// Deletes by the whole permission object, not by a single id.
		return sqlSession.delete("connectionGroupPermissionMap.deleteConnectionGroupPermission", connectionGroupPermission) ;
	}

	public void setSqlSession(SqlSession sqlSession) 
 	{
		this.sqlSession = sqlSession;
 	}

}
