/*
 * Lists, inserts and deletes connection permission rows through a MyBatis SqlSession using
 * connectionPermissionMap statements. Each row links an entity id to a connection id with a
 * permission label.
 */
package gov.renbevel.remote.desktop.dataaccess;

import gov.renbevel.remote.desktop.domain.ConnectionPermission;
import gov.renbevel.remote.desktop.exception.UnexpectedStateForOperationException;

import java.util.List;

import org.apache.ibatis.session.SqlSession;

public class ConnectionPermissionDao implements IConnectionPermissionDao
{
 	private SqlSession sqlSession ;

	@Override
	public List<ConnectionPermission> getConnectionPermissions() 
	{
		return sqlSession.selectList("connectionPermissionMap.getConnectionPermissions") ;
	}

	@Override
	public Integer createConnectionPermission(ConnectionPermission connectionPermission) throws UnexpectedStateForOperationException 
	{
		// Passes the object straight to the insert and returns the affected row count. The
		// declared UnexpectedStateForOperationException is never thrown here.
		return sqlSession.insert("connectionPermissionMap.createConnectionPermission",connectionPermission) ;
	}

	@Override
	public Integer deleteConnectionPermission(ConnectionPermission connectionPermission) 
	{
		return sqlSession.delete("connectionPermissionMap.deleteConnectionPermission",connectionPermission) ;
	}

	public void setSqlSession(SqlSession sqlSession)  
 	{
		this.sqlSession = sqlSession;
 	}

}
