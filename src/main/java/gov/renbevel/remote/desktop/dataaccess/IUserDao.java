/*
 * Contract for user rows: list all, insert one that may be refused with
 * UnexpectedStateForOperationException, and delete by user id.
 */
package gov.renbevel.remote.desktop.dataaccess;

import gov.renbevel.remote.desktop.domain.User;
import gov.renbevel.remote.desktop.exception.UnexpectedStateForOperationException;

import java.util.List;

public abstract interface IUserDao
{
	public abstract List<User> getUsers() ;
	public abstract int createUser(User user) throws UnexpectedStateForOperationException ;
	public abstract Integer deleteUser(Integer userId) ;
}
