/*
 * Read-only connection group row. Tests look a group up by name and use its id as a connection's
 * parent.
 */
package gov.renbevel.remote.desktop.domain;

public class ConnectionGroup
{
	private Integer connection_group_id ;
	private String connection_group_name ;

	public Integer getConnection_group_id() 
	{
		return connection_group_id;
	}

	public String getConnection_group_name() 
	{
		return connection_group_name;
	}
}
