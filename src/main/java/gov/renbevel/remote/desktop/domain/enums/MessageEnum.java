/*
 * Fixed strings the provisioning code uses for table values, connection parameter names and
 * values, group and domain choices, and error messages. Each is read through getLabel.
 */
package gov.renbevel.remote.desktop.domain.enums;

public enum MessageEnum
{
	EntityType("USER"),
	/**
	 * Three constants share the label READ, so a label does not point back to a single constant.
	 */
	ReadUserPermission("READ"),
	UpdateUserPermission("UPDATE"),
	ReadConnectionPermission("READ"),
	ReadConnectionGroupPermission("READ"),
	ConnectionParameterProtocol("rdp"),
	ConnectionParameterHostname("hostname"),
	ConnectionParameterIgnoreCert("ignore-cert"),
	ConnectionParameterIgnoreCertValue("true"),
	ConnectionParameterSecurity("security"),
	ConnectionParameterSecurityValue("nla"),
	DefaultGroup("DEFAULT"),
	/**
	 * Usernames starting with one of these prefixes go to that group and domain; all others go to
	 * DEFAULT and AocDomain. DriverTest expects lower-case usernames to match as well.
	 */
	AlbdStart("ALBD"),
	SfedStart("SFED"),
	AlbdDomain(".ALBD.RENBEVEL.GOV"),
	SfedDomain(".SFED.RENBEVEL.GOV"),
	AocDomain(".AOC.RENBEVEL.GOV"),
	ErrorPreProcessingUsername("Username is empty"),
	ErrorPreProcessingGroup("No connection group id"),
	ErrorUser("No entity id to add the user"),
	ErrorUserPermission("No entity id or user id to add the user permissions"),
	ErrorConnection("No connection group id to add the connection"),
	ErrorConnectionParameter("No connection id or fqdn to add the connection parameters"),
	ErrorConnectionGroupPermission("No entity id or connection group id to add the connection group permission"),
	ErrorConnectionPermission("No entity id or connection id to add the connection permission");

	private String label ;

	private MessageEnum(String label)
	{
		this.label = label ;
	}

	public String getLabel()
	{
		return label ;
	}
}
