/*
 * One name and value pair for a connection, keyed by connection_id. Provisioning is checked for
 * exactly three rows: hostname, ignore-cert and security.
 */
package gov.renbevel.remote.desktop.domain;

public class ConnectionParameter
{
	private Integer connection_id ;
	private String parameter_name ;
	private String parameter_value ;

	public void setConnection_id(Integer connection_id) 
	{
		this.connection_id = connection_id;
	}

	public void setParameter_name(String parameter_name) 
	{
		this.parameter_name = parameter_name;
	}

	public void setParameter_value(String parameter_value) 
	{
		this.parameter_value = parameter_value;
	}
}
