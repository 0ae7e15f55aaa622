/*
 * Provisions one user and one remote-desktop connection in a database through IGuacamoleDbService.
 * run first derives the host's fully qualified name and a connection group from the username. It
 * then inserts an entity, a user, two user permissions, a connection, three connection parameters,
 * a group permission and a connection permission, in that order. Generated ids pass between steps
 * through the shared Ids object, so each step reads what an earlier one stored. The service and
 * url are set through setters before run or printUrl is called.
 */
package gov.renbevel.remote.desktop.controller;

import gov.renbevel.remote.desktop.domain.Connection;
import gov.renbevel.remote.desktop.domain.ConnectionGroup;
import gov.renbevel.remote.desktop.domain.ConnectionGroupPermission;
import gov.renbevel.remote.desktop.domain.ConnectionParameter;
import gov.renbevel.remote.desktop.domain.ConnectionPermission;
import gov.renbevel.remote.desktop.domain.Entity;
import gov.renbevel.remote.desktop.domain.User;
import gov.renbevel.remote.desktop.domain.UserPermission;
import gov.renbevel.remote.desktop.domain.enums.MessageEnum;
import gov.renbevel.remote.desktop.service.IGuacamoleDbService;

import java.security.SecureRandom;
import java.sql.Timestamp;
import java.util.List;

import org.apache.log4j.Logger;

public class Controller
{
	Logger log = Logger.getLogger(Controller.class.getName()) ;
	private static final SecureRandom random = new SecureRandom() ;
	/**
	 * Recreated by each run call; it holds the fqdn, the group id and the generated entity, user
	 * and connection ids that later steps depend on.
	 */
	private Ids ids ;
	private IGuacamoleDbService guacamoleDbService ;
	private String url ;
	
	public void run(String username, String hostname, String name)
	{
		ids = new Ids(username, hostname, name) ;
		// The && chain short-circuits, so the first step that returns false skips every later one
		// and the run reports Error. Rows already inserted by earlier steps are not removed here.
		if(   preProcessing(username, hostname)
			&&  	addEntity(username)
			&& 		addUser( false, false)
			&& 		addUserPermissions()
			&& 		addConnection(name + "-" + hostname)
			&& 		addConnectionParameters()
			&& 		addConnectionGroupPermission()
			&& 		addConnectionPermission()
			) 
			{
				consoleAndLog("OK: " + ids);
			}
			else
			{
				consoleAndLog("Error: " + ids);
			}
	}
	public void printUrl()
	{
		System.out.println(url);
	}
	
	private void consoleAndLog(String msg)
	{
		System.out.println(msg);
		log.info(msg);
	}
	
	private boolean addConnectionPermission() 
	{
		// A missing id here ends the JVM with status 0 after logging, instead of returning false,
		// so run's OK/Error line is never printed. The other add steps guard their ids the same
		// way.
		if(ids.getEntityId() == null || ids.getConnectionId() == null) 
		{ 
			consoleAndLog(MessageEnum.ErrorConnectionPermission.getLabel()); 
			System.exit(0); 
		}
		
		ConnectionPermission connectionPermission = new ConnectionPermission();
		
		connectionPermission.setEntity_id(ids.getEntityId());
		connectionPermission.setConnection_id(ids.getConnectionId());
		connectionPermission.setPermission(MessageEnum.ReadConnectionPermission.getLabel());

		// Success means the insert reported exactly one affected row.
		if (guacamoleDbService.createConnectionPermission(connectionPermission) == 1)
			return true;

		return false ;
	}
	
	private boolean addUserPermission(Integer entityId, Integer userId, String permission)
	{
		UserPermission userPermission = new UserPermission() ;
				
		userPermission.setEntity_id(entityId);
		userPermission.setAffected_user_id(userId);
		userPermission.setPermission(permission);
		
		if (guacamoleDbService.createUserPermission(userPermission) == 1)
			return true;

		return false ;
	}
	
	private boolean addUserPermissions()
	{
		if(ids.getEntityId() == null || ids.getUserId() == null) 
		{ 
			consoleAndLog(MessageEnum.ErrorUserPermission.getLabel()); 
			System.exit(0); 
		}
		
		// The read permission is inserted first, and the update permission is tried only if that
		// insert affected one row.
		if(addUserPermission(ids.getEntityId(), ids.getUserId(), MessageEnum.ReadUserPermission.getLabel())
		&& addUserPermission(ids.getEntityId(), ids.getUserId(), MessageEnum.UpdateUserPermission.getLabel()))
			return true ;
		
		return false ;
	}
	
	private boolean addConnectionGroupPermission()
	{
		if(ids.getEntityId() == null || ids.getGroupId() == null) 
		{ 
			consoleAndLog(MessageEnum.ErrorConnectionGroupPermission.getLabel()); 
			System.exit(0); 
		}
		
		ConnectionGroupPermission connectionGroupPermission = new ConnectionGroupPermission();
		
		connectionGroupPermission.setEntity_id(ids.getEntityId());
		connectionGroupPermission.setConnection_group_id(ids.getGroupId());
		connectionGroupPermission.setPermission(MessageEnum.ReadConnectionGroupPermission.getLabel());

		if (guacamoleDbService.createConnectionGroupPermisssion(connectionGroupPermission) == 1)
			return true;

		return false ;
	}

	private int addConnectionParameter(Integer connectionId, String parameterName, String parameterValue)
	{
		ConnectionParameter connectionParameter = new ConnectionParameter() ;
		
		connectionParameter.setConnection_id(connectionId);
		connectionParameter.setParameter_name(parameterName);
		connectionParameter.setParameter_value(parameterValue);
		
		return guacamoleDbService.createConnectionParameter(connectionParameter);
	}
	
	private boolean addConnectionParameters()
	{
		if(ids.getConnectionId() == null || ids.getFqdn() == null) 
		{ 
			consoleAndLog(MessageEnum.ErrorConnectionParameter.getLabel()); 
			System.exit(0); 
		}
		
		// Three parameters are written for the connection: the fqdn as hostname, then the
		// certificate and security settings from MessageEnum. Each must affect one row before the
		// next is tried.
		if ( addConnectionParameter(ids.getConnectionId(), MessageEnum.ConnectionParameterHostname.getLabel(), ids.getFqdn()) == 1
			&& addConnectionParameter(ids.getConnectionId(), MessageEnum.ConnectionParameterIgnoreCert.getLabel(), MessageEnum.ConnectionParameterIgnoreCertValue.getLabel()) == 1
			&& addConnectionParameter(ids.getConnectionId(), MessageEnum.ConnectionParameterSecurity.getLabel(), MessageEnum.ConnectionParameterSecurityValue.getLabel()) == 1
				)
		return true ;
		
		return false ;
	}
	
	private boolean addConnection(String connectionName)
	{
		if(ids.getGroupId() == null) 
		{ 
			consoleAndLog(MessageEnum.ErrorConnection.getLabel()); 
			System.exit(0); 
		}
		
		Connection connection = new Connection() ; 
		
		connection.setConnection_name(connectionName);
		connection.setParent_id(ids.getGroupId());
		connection.setProtocol(MessageEnum.ConnectionParameterProtocol.getLabel());
		connection.setFailover_only(0);
			
		// The connection id is read back from the same object after the insert, so the insert is
		// expected to fill it in. ConnectionDao refuses an object whose id is already set.
		if(guacamoleDbService.createConnection(connection) == 1)
		{
			ids.setConnectionId(connection.getConnection_id()) ;
			return true ;
		}
		
		return false ;
	}
	
	/**
	 * Turns each pair of hex digits into one byte, high digit first, so "1f0a" gives {0x1F, 0x0A}.
	 * An odd length makes charAt(i+1) throw StringIndexOutOfBoundsException, and a non-hex
	 * character counts as -1 from Character.digit.
	 */
	public static byte[] hexStringToByteArray(String s) {
	    int len = s.length();
	    byte[] data = new byte[len / 2];
	    for (int i = 0; i < len; i += 2) {
	        data[i / 2] = (byte) ((Character.digit(s.charAt(i), 16) << 4)
	                             + Character.digit(s.charAt(i+1), 16));
	    }
	    return data;
	}
	/**
	 * Both flags are stored as given; run passes false for each.
	 */
	private boolean addUser(boolean disabled, boolean expired)
	{
		if(ids.getEntityId() == null) 
		{ 
			consoleAndLog(MessageEnum.ErrorUser.getLabel()); 
			System.exit(0); 
		}
		
		User user = new User() ;
		
		user.setEntity_id(ids.getEntityId());
		user.setDisabled(disabled);
		user.setExpired(expired);
		// no password is known for a new user: a random hash and salt of its own, so no two users share a credential
		byte[] passwordHash = new byte[32], passwordSalt = new byte[32] ;
		random.nextBytes(passwordHash);
		random.nextBytes(passwordSalt);
		user.setPassword_hash(passwordHash);
		user.setPassword_salt(passwordSalt);
		user.setPassword_date(new Timestamp(System.currentTimeMillis()));
		
		if(guacamoleDbService.createUser(user) == 1)
		{
			ids.setUserId(user.getUser_id()) ;
			return true ;
		}
		
		return false ;
	}
	
	private boolean addEntity(String username)
	{
		Entity entity = new Entity() ;
		entity.setName(username);
		entity.setType(MessageEnum.EntityType.getLabel());
		
		if(guacamoleDbService.createEntity(entity) == 1)
		{
			ids.setEntityId(entity.getEntity_id()) ;
			return true ;
		}
		
		return false ;
	}
	
	/**
	 * The domain suffix comes from the first username prefix that matches, checked
	 * case-insensitively in the order shown, with the AocDomain label as the fallback; the
	 * hostname is uppercased. A null or empty username yields null, which preProcessing rejects. A
	 * null hostname with a non-empty username throws NullPointerException.
	 */
	private String getFQDN(String username, String hostname)
	{
		if (username == null || username.length() == 0 )
			return null ;
		
		if (username.toUpperCase().startsWith(MessageEnum.AlbdStart.getLabel()))
			return hostname.toUpperCase() + MessageEnum.AlbdDomain.getLabel() ;
		
		if (username.toUpperCase().startsWith(MessageEnum.SfedStart.getLabel()))
			return hostname.toUpperCase() + MessageEnum.SfedDomain.getLabel() ;
		
		return hostname.toUpperCase() + MessageEnum.AocDomain.getLabel();
	}
	
	/**
	 * Returns the id of the first group, in query order, whose name is a case-insensitive prefix
	 * of the username, e.g. group "ab" for username "AB123". Failing that, it returns the id of
	 * the last group seen whose uppercased name equals the DefaultGroup label, or 0 if there is
	 * none or the list is empty.
	 */
	private Integer getConnectionGroupId(String username)
	{
			List<ConnectionGroup> results = guacamoleDbService.getConnectionGroups() ;
			Integer defaultId = 0 ;
			
			for(ConnectionGroup result : results)
			{
				if (username.toUpperCase().startsWith(result.getConnection_group_name().toUpperCase() ))
					return result.getConnection_group_id() ;
				
				if (result.getConnection_group_name().toUpperCase().equals(MessageEnum.DefaultGroup.getLabel()))
					defaultId = result.getConnection_group_id() ;
			}
			
			return defaultId ;
	}
	
	/**
	 * Fills ids with the fqdn and group id that addConnectionParameters and addConnection need. It
	 * returns false with a message when either cannot be found.
	 */
	private boolean preProcessing(String username, String hostname)
	{
		String fqdn = getFQDN(username, hostname) ;
		
		if (fqdn == null || fqdn.length() == 0 )
		{
			consoleAndLog(MessageEnum.ErrorPreProcessingUsername.getLabel()) ;
			return false ;
		}
		
		ids.setFqdn(fqdn);
		
		Integer groupId = getConnectionGroupId(username) ;
		
		if (groupId != null)
		{
			ids.setGroupId(groupId);
		}
		else
		{
			consoleAndLog(MessageEnum.ErrorPreProcessingGroup.getLabel()) ;
			return false ;
		}
		
		return true ;
	}

	/**
	 * Must be set before run, since every step calls this service.
	 */
	public void setGuacamoleDbService(IGuacamoleDbService guacamoleDbService) 
	{
		this.guacamoleDbService = guacamoleDbService ;
	}
	
	/**
	 * Only printUrl reads this value.
	 */
	public void setUrl(String url) 
	{
		this.url = url;
	}


}
