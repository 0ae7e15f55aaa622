/*
 * Contract for entity rows: list all, insert one that may be refused with
 * UnexpectedStateForOperationException, and delete by id.
 */
package gov.renbevel.remote.desktop.dataaccess;

import gov.renbevel.remote.desktop.domain.Entity;
import gov.renbevel.remote.desktop.exception.UnexpectedStateForOperationException;

import java.util.List;

public abstract interface IEntityDao
{
	public abstract List<Entity> getEntities() ;
	public abstract Integer createEntity(Entity entity) throws UnexpectedStateForOperationException ;
	public abstract Integer deleteEntity(Integer entityId) ;
}
