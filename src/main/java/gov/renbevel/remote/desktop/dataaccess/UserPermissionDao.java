/*
 * Lists, inserts and deletes user permission rows through a MyBatis SqlSession using
 * userPermissionMap statements. Each row links an entity id to an affected user id and a
 * permission label.
 */
package gov.renbevel.remote.desktop.dataaccess;

import gov.renbevel.remote.desktop.domain.UserPermission;

import java.util.List;

import org.apache.ibatis.session.SqlSession;

public class UserPermissionDao implements IUserPermissionDao
{
	private SqlSession sqlSession ;
	
	@Override
	public List<UserPermission> getUserPermissions() 
	{
		return sqlSession.selectList("userPermissionMap.getUserPermissions");
	}

	@Override
	public Integer createUserPermission(UserPermission userPermission) 
	{
		// The object is not checked before the insert, and the affected row count is returned as
		// is.
		return sqlSession.insert("userPermissionMap.createUserPermission",userPermission) ;
	}

	@Override
	public Integer deleteUserPermission(UserPermission userPermission) 
	{
		return sqlSession.delete("userPermissionMap.deleteUserPermission",userPermission) ;
	}

	public void setSqlSession(SqlSession sqlSession) 
 	{
		this.sqlSession = sqlSession;
 	}
}
