/*
 * Write-only row that grants an entity a permission string on a connection group. DriverTest
 * expects READ on the user's group.
 */
package gov.renbevel.remote.desktop.domain;

public class ConnectionGroupPermission
{
	private Integer entity_id ;
	private Integer connection_group_id ;
	private String permission ;

	public void setEntity_id(Integer entity_id) 
	{
		this.entity_id = entity_id;
	}

	public void setConnection_group_id(Integer connection_group_id) 
	{
		this.connection_group_id = connection_group_id;
	}

	public void setPermission(String permission) 
	{
		this.permission = permission;
	}
}
