/*
 * Looks up connection groups through a MyBatis SqlSession with connectionGroupMap statements;
 * nothing here writes to them.
 */
package gov.renbevel.remote.desktop.dataaccess;

import gov.renbevel.remote.desktop.domain.ConnectionGroup;

import java.util.List;

import org.apache.ibatis.session.SqlSession;

public class ConnectionGroupDao implements IConnectionGroupDao
{
	private SqlSession sqlSession ;
	
	@Override
	public ConnectionGroup getConnectionGroupByName(String groupName) 
	{
		// MyBatis selectOne gives null when no row matches and throws if more than one does.
		return sqlSession.selectOne("connectionGroupMap.getConnectionGroupByName",groupName) ;
	}

	@Override
	public List<ConnectionGroup> getConnectionGroups() 
	{
		return sqlSession.selectList("connectionGroupMap.getConnectionGroups") ;
	}

	public void setSqlSession(SqlSession sqlSession) 
	{
		this.sqlSession = sqlSession;
	}
}
