/*
 * Row of the connection table. connection_id has no setter and is only read, so it is filled from
 * outside. Name, parent group, protocol and failover flag are only written here; tests read them
 * back by their private field names.
 */
package gov.renbevel.remote.desktop.domain;

public class Connection
{
	private Integer connection_id ;
	private String connection_name ;
	private Integer parent_id ;
	private String protocol ;
	private Integer failover_only ;

	public Integer getConnection_id() 
	{
		return connection_id;
	}

	public void setConnection_name(String connection_name) 
	{
		this.connection_name = connection_name;
	}

	public void setParent_id(Integer parent_id) 
	{
		this.parent_id = parent_id;
	}

	public void setProtocol(String protocol) 
	{
		this.protocol = protocol;
	}

	public void setFailover_only(Integer failover_only) 
	{
		this.failover_only = failover_only;
	}
}
