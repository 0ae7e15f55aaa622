/*
 * Read-only contract for connection groups: fetch one by name or list them all.
 */
package gov.renbevel.remote.desktop.dataaccess;

import gov.renbevel.remote.desktop.domain.ConnectionGroup;

import java.util.List;

public interface IConnectionGroupDao 
{
	public abstract ConnectionGroup getConnectionGroupByName(String groupName) ;
	public abstract List<ConnectionGroup> getConnectionGroups() ;
}
