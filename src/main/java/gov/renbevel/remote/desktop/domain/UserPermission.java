package gov.renbevel.remote.desktop.domain;

/**
 * affected_user_id is the user the permission applies to. Provisioning grants a new user READ and
 * UPDATE on itself.
 */
public class UserPermission
{
	private Integer entity_id ;
	private Integer affected_user_id ;
	private String permission ;

	public void setEntity_id(Integer entity_id) 
	{
		this.entity_id = entity_id;
	}

	public void setAffected_user_id(Integer affected_user_id) 
	{
		this.affected_user_id = affected_user_id;
	}

	public void setPermission(String permission) 
	{
		this.permission = permission;
	}
}
