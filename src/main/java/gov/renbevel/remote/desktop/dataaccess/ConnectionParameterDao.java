/*
 * Lists, inserts and deletes connection parameter rows through a MyBatis SqlSession with
 * connectionParameterMap statements. Each row ties a parameter name and value to a connection id.
 */
package gov.renbevel.remote.desktop.dataaccess;

import gov.renbevel.remote.desktop.domain.ConnectionParameter;
import gov.renbevel.remote.desktop.exception.UnexpectedStateForOperationException;

import java.util.List;

import org.apache.ibatis.session.SqlSession;

public class ConnectionParameterDao implements IConnectionParameterDao
{
	private SqlSession sqlSession ;
	
	@Override
	public List<ConnectionParameter> getConnectionParameters() 
	{
		return sqlSession.selectList("connectionParameterMap.getConnectionParameters");
	}

	@Override
	public int createConnectionParameter(ConnectionParameter connectionParameter) throws UnexpectedStateForOperationException 
	{
		// Although the signature declares UnexpectedStateForOperationException, no check is made
		// here, and the insert's row count is returned as is.
		return sqlSession.insert("connectionParameterMap.createConnectionParameter",connectionParameter) ;
	}

	@Override
	public Integer deleteConnectionParameter(ConnectionParameter connectionParameter) 
	{
		// Deletes using the whole parameter object as the statement argument.
		return sqlSession.delete("connectionParameterMap.deleteConnectionParameter",connectionParameter) ;
	}

	public void setSqlSession(SqlSession sqlSession) 
 	{
		this.sqlSession = sqlSession;
 	}
}
