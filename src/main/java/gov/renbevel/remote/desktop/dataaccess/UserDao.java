/*
 * Lists, inserts and deletes user rows through a MyBatis SqlSession using userMap statements;
 * setSqlSession must be called before use.
 */
package gov.renbevel.remote.desktop.dataaccess;

import gov.renbevel.remote.desktop.domain.User;
import gov.renbevel.remote.desktop.exception.UnexpectedStateForOperationException;

import java.util.List;

import org.apache.ibatis.session.SqlSession;

public class UserDao implements IUserDao
{
	private SqlSession sqlSession ;
	
	@Override
	public List<User> getUsers() 
	{
		return sqlSession.selectList("userMap.getUsers") ;
	}

	@Override
	public int createUser(User user) throws UnexpectedStateForOperationException 
	{
		// A user that already has an id is refused with UnexpectedStateForOperationException, and
		// nothing is written.
		if (user.getUser_id() != null)
			throw new UnexpectedStateForOperationException("ID must be null for create");
			
		return sqlSession.insert("userMap.createUser", user) ; 
	}

	@Override
	public Integer deleteUser(Integer userId) 
	{
		// Deletes by user id and returns the affected row count.
		return sqlSession.delete("userMap.deleteUser",userId) ;
	}

	public void setSqlSession(SqlSession sqlSession) 
	{
		this.sqlSession = sqlSession;
	}
}
