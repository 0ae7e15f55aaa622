/*
 * Implements IGuacamoleDbService by handing each call to one of eight DAO objects, one for each
 * kind of record: connections, connection groups, connection parameters, entities, users, user
 * permissions, connection group permissions and connection permissions. Every method makes exactly
 * one DAO call and returns its result unchanged, adding no checks, caching or conversion of its
 * own. The DAOs arrive through setters after construction, so the object is usable only once that
 * wiring is done. A method whose DAO was never set fails with a NullPointerException. The class
 * keeps no other state, so its behaviour rests entirely on the injected DAOs.
 */
package gov.renbevel.remote.desktop.service;

import gov.renbevel.remote.desktop.dataaccess.IConnectionDao;
import gov.renbevel.remote.desktop.dataaccess.IConnectionGroupDao;
import gov.renbevel.remote.desktop.dataaccess.IConnectionGroupPermissionDao;
import gov.renbevel.remote.desktop.dataaccess.IConnectionParameterDao;
import gov.renbevel.remote.desktop.dataaccess.IConnectionPermissionDao;
import gov.renbevel.remote.desktop.dataaccess.IEntityDao;
import gov.renbevel.remote.desktop.dataaccess.IUserDao;
import gov.renbevel.remote.desktop.dataaccess.IUserPermissionDao;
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

public class GuacamoleDbService implements IGuacamoleDbService {
	/**
	 * Each DAO field starts as null and is filled only by its setter below, since no constructor
	 * takes them; whatever builds this service must call the setter for every group of methods it
	 * will use.
	 */
	private IConnectionDao connectionDao;
	private IConnectionGroupDao connectionGroupDao;
	private IConnectionParameterDao connectionParameterDao;
	private IEntityDao entityDao;
	private IUserDao userDao;
	private IUserPermissionDao userPermissionDao;
	private IConnectionGroupPermissionDao connectionGroupPermissionDao;
	private IConnectionPermissionDao connectionPermissionDao;

	/* (non-Javadoc)
	 * @see gov.renbevel.remote.desktop.service.IGuacamoleDbService#getConnections()
	 */
	@Override
	public List<Connection> getConnections() {
		// The list goes back exactly as the DAO returned it, with no filtering here, so an empty
		// result reaches the caller as an empty list.
		return connectionDao.getConnections();
	}
	
	/* (non-Javadoc)
	 * @see gov.renbevel.remote.desktop.service.IGuacamoleDbService#createConnection(gov.renbevel.remote.desktop.domain.Connection)
	 */
	@Override
	public int createConnection(Connection connection) throws UnexpectedStateForOperationException {
		// The throws clause only documents the exception, because it is unchecked; nothing here
		// catches anything, so an exception from the DAO reaches the caller untouched.
		return connectionDao.createConnection(connection);
	}
	
	/* (non-Javadoc)
	 * @see gov.renbevel.remote.desktop.service.IGuacamoleDbService#deleteConnection(java.lang.Integer)
	 */
	@Override
	public Integer deleteConnection(Integer connectionId) {
		// Connections are deleted by id alone, and a null id is passed on to the DAO rather than
		// rejected here; the Integer result is returned without being read.
		return connectionDao.deleteConnection(connectionId);
	}

	/* (non-Javadoc)
	 * @see gov.renbevel.remote.desktop.service.IGuacamoleDbService#getConnectionGroupByName(java.lang.String)
	 */
	@Override
	public ConnectionGroup getConnectionGroupByName(String groupName) {
		// Any handling of a missing or null name is left to the group DAO, because this method
		// neither checks the argument nor inspects the result.
		return connectionGroupDao.getConnectionGroupByName(groupName);
	}

	/* (non-Javadoc)
	 * @see gov.renbevel.remote.desktop.service.IGuacamoleDbService#getConnectionGroups()
	 */
	@Override
	public List<ConnectionGroup> getConnectionGroups() {
		// Connection groups can only be listed and looked up through this service; it offers no
		// create or delete for them.
		return connectionGroupDao.getConnectionGroups();
	}

	/* (non-Javadoc)
	 * @see gov.renbevel.remote.desktop.service.IGuacamoleDbService#getConnectionParameters()
	 */
	@Override
	public List<ConnectionParameter> getConnectionParameters() {
		return connectionParameterDao.getConnectionParameters();
	}
	
	/* (non-Javadoc)
	 * @see gov.renbevel.remote.desktop.service.IGuacamoleDbService#createConnectionParameter(gov.renbevel.remote.desktop.domain.ConnectionParameter)
	 */
	@Override
	public int createConnectionParameter(ConnectionParameter connectionParameter) throws UnexpectedStateForOperationException {
		// The int from the DAO is returned unchanged, and any unchecked exception passes through
		// here as it does for connections.
		return connectionParameterDao.createConnectionParameter(connectionParameter);
	}
	
	/* (non-Javadoc)
	 * @see gov.renbevel.remote.desktop.service.IGuacamoleDbService#deleteConnectionParameter(gov.renbevel.remote.desktop.domain.ConnectionParameter)
	 */
	@Override
	public Integer deleteConnectionParameter(ConnectionParameter connectionParameter) {
		// Unlike connections, entities and users, a parameter is deleted by passing the whole
		// object, so deciding which row matches is left to the DAO.
		return connectionParameterDao.deleteConnectionParameter(connectionParameter);
	}

	/* (non-Javadoc)
	 * @see gov.renbevel.remote.desktop.service.IGuacamoleDbService#getEntities()
	 */
	@Override
	public List<Entity> getEntities() {
		return entityDao.getEntities();		
	}
	
	/* (non-Javadoc)
	 * @see gov.renbevel.remote.desktop.service.IGuacamoleDbService#createEntity(gov.renbevel.remote.desktop.domain.Entity)
	 */
	@Override
	public Integer createEntity(Entity entity) throws UnexpectedStateForOperationException {
		// Unlike createConnection and createUser, this returns a boxed Integer, so the value comes
		// back from the DAO as a boxed number.
		return entityDao.createEntity(entity);
	}
	
	/* (non-Javadoc)
	 * @see gov.renbevel.remote.desktop.service.IGuacamoleDbService#deleteEntity(java.lang.Integer)
	 */
	@Override
	public Integer deleteEntity(Integer entityId) {
		// Entities are deleted by id, passed straight to the DAO.
		return entityDao.deleteEntity(entityId);
	}

	/* (non-Javadoc)
	 * @see gov.renbevel.remote.desktop.service.IGuacamoleDbService#getUsers()
	 */
	@Override
	public List<User> getUsers() {
		return userDao.getUsers();		
	}
	
	/* (non-Javadoc)
	 * @see gov.renbevel.remote.desktop.service.IGuacamoleDbService#createUser(gov.renbevel.remote.desktop.domain.User)
	 */
	@Override
	public int createUser(User user) throws UnexpectedStateForOperationException {
		// The int from the DAO is returned as is; a caller that needs to spot failure must rely on
		// that value or on the unchecked exception.
		return userDao.createUser(user);
	}
	
	/* (non-Javadoc)
	 * @see gov.renbevel.remote.desktop.service.IGuacamoleDbService#deleteUser(java.lang.Integer)
	 */
	@Override
	public Integer deleteUser(Integer userId) {
		// Users are deleted by id, which goes to the DAO without any check here.
		return userDao.deleteUser(userId);
	}

	/* (non-Javadoc)
	 * @see gov.renbevel.remote.desktop.service.IGuacamoleDbService#getUserPermissions()
	 */
	@Override
	public List<UserPermission> getUserPermissions() {
		return userPermissionDao.getUserPermissions();
	}
	
	/* (non-Javadoc)
	 * @see gov.renbevel.remote.desktop.service.IGuacamoleDbService#createUserPermission(gov.renbevel.remote.desktop.domain.UserPermission)
	 */
	@Override
	public Integer createUserPermission(UserPermission userPermission) {
		// This create method declares no exception, unlike the create methods for connections,
		// parameters, entities, users and connection permissions.
		return userPermissionDao.createUserPermission(userPermission);
	}
	
	/* (non-Javadoc)
	 * @see gov.renbevel.remote.desktop.service.IGuacamoleDbService#deleteUserPermission(gov.renbevel.remote.desktop.domain.UserPermission)
	 */
	@Override
	public Integer deleteUserPermission(UserPermission userPermission) {
		// Permissions are removed by passing the whole permission object, not an id.
		return userPermissionDao.deleteUserPermission(userPermission);
	}

	/* (non-Javadoc)
	 * @see gov.renbevel.remote.desktop.service.IGuacamoleDbService#getConnectionGroupPermissions()
	 */
	@Override
	public List<ConnectionGroupPermission> getConnectionGroupPermissions() {
		return connectionGroupPermissionDao.getConnectionGroupPermissions();
	}
	
	/* (non-Javadoc)
	 * @see gov.renbevel.remote.desktop.service.IGuacamoleDbService#createConnectionGroupPermisssion(gov.renbevel.remote.desktop.domain.ConnectionGroupPermission)
	 */
	@Override
	public Integer createConnectionGroupPermisssion(ConnectionGroupPermission connectionGroupPermission) {
		// The method name must match the interface and DAO spelling exactly, or the override and
		// the call would no longer compile.
		return connectionGroupPermissionDao.createConnectionGroupPermisssion(connectionGroupPermission);
	}
	
	/* (non-Javadoc)
	 * @see gov.renbevel.remote.desktop.service.IGuacamoleDbService#deleteConnectionGroupPermission(gov.renbevel.remote.desktop.domain.ConnectionGroupPermission)
	 */
	@Override
	public Integer deleteConnectionGroupPermission(ConnectionGroupPermission connectionGroupPermission) {
		// The permission object goes to the DAO unchanged, and its Integer result is returned
		// without being read.
		return connectionGroupPermissionDao.deleteConnectionGroupPermission(connectionGroupPermission);
	}

	/* (non-Javadoc)
	 * @see gov.renbevel.remote.desktop.service.IGuacamoleDbService#getConnectionPermissions()
	 */
	@Override
	public List<ConnectionPermission> getConnectionPermissions() {
		return connectionPermissionDao.getConnectionPermissions();
	}
	
	/* (non-Javadoc)
	 * @see gov.renbevel.remote.desktop.service.IGuacamoleDbService#createConnectionPermission(gov.renbevel.remote.desktop.domain.ConnectionPermission)
	 */
	@Override
	public Integer createConnectionPermission(ConnectionPermission connectionPermission) throws UnexpectedStateForOperationException {
		// Any unchecked exception from the DAO reaches the caller here, because nothing in this
		// method catches it.
		return connectionPermissionDao.createConnectionPermission(connectionPermission);
	}
	
	/* (non-Javadoc)
	 * @see gov.renbevel.remote.desktop.service.IGuacamoleDbService#deleteConnectionPermission(gov.renbevel.remote.desktop.domain.ConnectionPermission)
	 */
	@Override
	public Integer deleteConnectionPermission(ConnectionPermission connectionPermission) {
		// Like the other permission deletes, this passes the full object rather than an id.
		return connectionPermissionDao.deleteConnectionPermission(connectionPermission);
	}
	
	/**
	 * Setters are the only way to supply the DAOs; calling one again replaces the previous DAO for
	 * every later call.
	 */
	public void setConnectionDao(IConnectionDao connectionDao) {
		this.connectionDao = connectionDao;
	}
	
	public void setConnectionGroupDao(IConnectionGroupDao connectionGroupDao) {
		this.connectionGroupDao = connectionGroupDao;
	}
	
	/**
	 * This is the only DAO with a getter, so code outside the service can reach the group DAO
	 * directly, bypassing these methods.
	 */
	public IConnectionGroupDao getConnectionGroupDao() {
		return connectionGroupDao;
	}
	
	public void setConnectionParameterDao(IConnectionParameterDao connectionParameterDao) {
		this.connectionParameterDao = connectionParameterDao;
	}

	public void setEntityDao(IEntityDao entityDao) {
		this.entityDao = entityDao;
	}

	public void setUserDao(IUserDao userDao) {
		this.userDao = userDao;
	}

	public void setUserPermissionDao(IUserPermissionDao userPermissionDao) {
		this.userPermissionDao = userPermissionDao;
	}

	public void setConnectionGroupPermissionDao(IConnectionGroupPermissionDao connectionGroupPermissionDao) {
		this.connectionGroupPermissionDao = connectionGroupPermissionDao;
	}
	
	public void setConnectionPermissionDao(IConnectionPermissionDao connectionPermissionDao) {
		this.connectionPermissionDao = connectionPermissionDao;
	}
}
