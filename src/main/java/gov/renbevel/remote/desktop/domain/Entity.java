/*
 * Named entity row whose type is USER for provisioned users. entity_id is only read, after a
 * create fills it.
 */
package gov.renbevel.remote.desktop.domain;

public class Entity
{
	private Integer entity_id ;
	private String name ;
	private String type ;

	public Integer getEntity_id() 
	{
		return entity_id;
	}

	public void setName(String name) 
	{
		this.name = name;
	}

	public void setType(String type) 
	{
		this.type = type;
	}
}
