/*
 * User row tied to an entity, holding the password hash, salt and date plus the disabled and
 * expired flags. Only user_id can be read through a method.
 */
package gov.renbevel.remote.desktop.domain;

import java.sql.Timestamp;

public class User
{
	private Integer user_id ;
	private Integer entity_id ;
	/**
	 * The setters keep the caller's arrays, not copies, so later changes to those arrays show up
	 * here.
	 */
	private byte[] password_hash ;
	private byte[] password_salt ;
	private Timestamp password_date ;
	private boolean disabled ;
	private boolean expired ;

	public Integer getUser_id() 
	{
		return user_id;
	}

	public void setEntity_id(Integer entity_id) 
	{
		this.entity_id = entity_id;
	}

	public void setPassword_hash(byte[] password_hash) 
	{
		this.password_hash = password_hash;
	}

	public void setPassword_salt(byte[] password_salt) 
	{
		this.password_salt = password_salt;
	}

	public void setPassword_date(Timestamp password_date) 
	{
		this.password_date = password_date;
	}

	public void setDisabled(boolean disabled) 
	{
		this.disabled = disabled;
	}

	public void setExpired(boolean expired) 
	{
		this.expired = expired;
	}
}
