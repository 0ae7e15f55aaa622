/*
 * Write-only row that gives an entity a permission string on one connection. Tests match it by
 * entity_id and connection_id.
 */
package gov.renbevel.remote.desktop.domain;

public class ConnectionPermission
{
	private Integer entity_id ;
	private Integer connection_id ;
	private String permission ;

	public void setEntity_id(Integer entity_id) 
	{
		this.entity_id = entity_id;
	}

	public void setConnection_id(Integer connection_id) 
	{
		this.connection_id = connection_id;
	}

	public void setPermission(String permission) 
	{
		this.permission = permission;
	}
}
