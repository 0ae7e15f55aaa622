/*
 * Contract for connection parameter rows: list all, insert one and delete one by its object. The
 * insert may throw UnexpectedStateForOperationException and returns an affected-row count.
 */
package gov.renbevel.remote.desktop.dataaccess;

import gov.renbevel.remote.desktop.domain.ConnectionParameter;
import gov.renbevel.remote.desktop.exception.UnexpectedStateForOperationException;

import java.util.List;

public abstract interface IConnectionParameterDao 
{
	public abstract List<ConnectionParameter> getConnectionParameters() ;
	public abstract int createConnectionParameter(ConnectionParameter connectionParameter) throws UnexpectedStateForOperationException ;
	public abstract Integer deleteConnectionParameter(ConnectionParameter connectionParameter) ;

}
