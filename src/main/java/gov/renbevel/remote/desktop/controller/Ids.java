/*
 * Carries the identifiers gathered while provisioning one remote-desktop user. The constructor
 * fixes username, hostname and name; fqdn and the four numeric ids stay null until their setters
 * are called one at a time. toString gives the text that the driver output shows, as DriverTest
 * checks.
 */
package gov.renbevel.remote.desktop.controller;

public class Ids
{
	private String username ;
	private String hostname ;
	private String name ;
	private String fqdn ;
	private Integer groupId ;
	private Integer entityId ;
	private Integer userId ;
	private Integer connectionId ;

	public Ids(String username, String hostname, String name)
	{
		this.username = username ;
		this.hostname = hostname ;
		this.name = name ;
	}

	public String getFqdn()
	{
		return fqdn;
	}

	public void setFqdn(String fqdn)
	{
		this.fqdn = fqdn;
	}

	public Integer getGroupId()
	{
		return groupId;
	}

	public void setGroupId(Integer groupId)
	{
		this.groupId = groupId;
	}

	public Integer getEntityId()
	{
		return entityId;
	}

	public void setEntityId(Integer entityId)
	{
		this.entityId = entityId;
	}

	public Integer getUserId()
	{
		return userId;
	}

	public void setUserId(Integer userId)
	{
		this.userId = userId;
	}

	public Integer getConnectionId()
	{
		return connectionId;
	}

	public void setConnectionId(Integer connectionId)
	{
		this.connectionId = connectionId;
	}

	/**
	 * Prints all eight fields in this fixed order, with unset ones shown as null. DriverTest
	 * matches this prefix, so an empty username prints as "username=, hostname=lt4".
	 */
	@Override
	public String toString()
	{
		return "username=" + username + ", hostname=" + hostname + ", name=" + name + ", fqdn=" + fqdn
			+ ", groupId=" + groupId + ", entityId=" + entityId + ", userId=" + userId + ", connectionId=" + connectionId ;
	}
}
