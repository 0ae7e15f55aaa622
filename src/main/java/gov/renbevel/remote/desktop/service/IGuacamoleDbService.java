/*
 * Declares the database service contract for listing, adding and removing connections, connection
 * parameters, entities, users and three kinds of permission, along with read-only access to
 * connection groups. Each of those record kinds follows the same list, create and delete pattern.
 * Create methods return an int or an Integer, and delete methods return an Integer.
 */
package gov.renbevel.remote.desktop.service;

import gov.renbevel.remote.desktop.domain.Connection;
import gov.renbevel.remote.desktop.domain.ConnectionGroup;
import gov.renbevel.remote.desktop.domain.ConnectionGroupPermission;
import gov.renbevel.remote.desktop.domain.ConnectionParameter;
import gov.renbevel.remote.desktop.domain.ConnectionPermission;
import gov.renbevel.remote.desktop.domain.Entity;
import gov.renbevel.remote.desktop.domain.User;
import gov.renbevel.remote.desktop.domain.UserPermission;
import gov.renbevel.remote.desktop.exception.UnexpectedStateForOperationException;

import java.util.List;

public interface IGuacamoleDbService {

	public abstract List<Connection> getConnections();
	
	public abstract int createConnection(Connection connection) throws UnexpectedStateForOperationException;
	
	/**
	 * Connections, entities and users are deleted by id, while parameters and permissions are
	 * deleted by passing the object itself.
	 */
	public abstract Integer deleteConnection(Integer connectionId);

	public abstract ConnectionGroup getConnectionGroupByName(String groupName);
	
	public abstract List<ConnectionParameter> getConnectionParameters();

	public abstract int createConnectionParameter(ConnectionParameter connectionParameter) throws UnexpectedStateForOperationException;
	
	public abstract Integer deleteConnectionParameter(ConnectionParameter connectionParameter);
	
	public abstract List<ConnectionGroup> getConnectionGroups();

	public abstract List<Entity> getEntities();
	
	public abstract Integer createEntity(Entity entity) throws UnexpectedStateForOperationException;
	
	public abstract Integer deleteEntity(Integer entityId);

	public abstract List<User> getUsers();
	
	public abstract int createUser(User user) throws UnexpectedStateForOperationException;
	
	public abstract Integer deleteUser(Integer userId);

	public abstract List<UserPermission> getUserPermissions();
	
	/**
	 * This method and createConnectionGroupPermisssion declare no
	 * UnexpectedStateForOperationException, unlike the other create methods; since the exception
	 * is unchecked, an implementation could still throw it.
	 */
	public abstract Integer createUserPermission(UserPermission userPermission);
	
	public abstract Integer deleteUserPermission(UserPermission userPermission);

	public abstract List<ConnectionGroupPermission> getConnectionGroupPermissions();
	
	public abstract Integer createConnectionGroupPermisssion(ConnectionGroupPermission connectionGroupPermission);
	
	public abstract Integer deleteConnectionGroupPermission(ConnectionGroupPermission connectionGroupPermission);

	public abstract List<ConnectionPermission> getConnectionPermissions();
	
	public abstract Integer createConnectionPermission(ConnectionPermission connectionPermission) throws UnexpectedStateForOperationException;
	
	public abstract Integer deleteConnectionPermission(ConnectionPermission connectionPermission);
	
}
