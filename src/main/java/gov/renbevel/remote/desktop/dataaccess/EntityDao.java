/*
 * Lists, inserts and deletes entity rows through a MyBatis SqlSession using entityMap statements;
 * the session must be set through setSqlSession first.
 */
package gov.renbevel.remote.desktop.dataaccess;

import gov.renbevel.remote.desktop.domain.Entity;
import gov.renbevel.remote.desktop.exception.UnexpectedStateForOperationException;

import java.util.List;

import org.apache.ibatis.session.SqlSession;

public class EntityDao implements IEntityDao 
{
	private SqlSession sqlSession ;

	@Override
	public List<Entity> getEntities() 
	{
		return sqlSession.selectList("entityMap.getEntities") ;
	}

	@Override
	public Integer createEntity(Entity entity) throws UnexpectedStateForOperationException 
	{
		// An entity whose id is already set is refused before any insert.
		if (entity.getEntity_id() != null)
			throw new UnexpectedStateForOperationException("ID must be null for create");
			
		return sqlSession.insert("entityMap.createEntity", entity) ;
	}

	@Override
	public Integer deleteEntity(Integer entityId) 
	{
		// Deletes by entity id and returns the affected row count.
		return sqlSession.delete("entityMap.deleteEntity",entityId) ;
	}

	public void setSqlSession(SqlSession sqlSession) 
	{
		this.sqlSession = sqlSession;
	}
}
