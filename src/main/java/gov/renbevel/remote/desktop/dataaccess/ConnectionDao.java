/*
 * Lists, inserts and deletes connection rows through a MyBatis SqlSession using statements in the
 * connectionMap namespace. The session is set through setSqlSession and must be set before any
 * call.
 */
package gov.renbevel.remote.desktop.dataaccess;

import gov.renbevel.remote.desktop.domain.Connection;
import gov.renbevel.remote.desktop.exception.UnexpectedStateForOperationException;

import java.util.List;

import org.apache.ibatis.session.SqlSession;

public class ConnectionDao implements IConnectionDao
{
 	private SqlSession sqlSession ;
 	
	@Override
	public List<Connection> getConnections() 
	{
		return sqlSession.selectList("connectionMap.getConnections");
	}

	@Override
	public int createConnection(Connection connection) throws UnexpectedStateForOperationException 
	{
		// A connection that already has an id is refused with UnexpectedStateForOperationException
		// before anything is written.
		if (connection.getConnection_id() != null)
		{
			throw new UnexpectedStateForOperationException("ID must be null for create");
		}
		
		// Returns the affected row count, which Controller treats as success only when it is 1.
		return sqlSession.insert("connectionMap.createConnection",connection);
	}

	@Override
	public Integer deleteConnection(Integer connectionId) 
	{
		return sqlSession.delete("connectionMap.deleteConnection",connectionId) ;
	}

	public void setSqlSession(SqlSession sqlSession) 
 	{
		this.sqlSession = sqlSession;
 	}

}
