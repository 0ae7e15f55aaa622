/*
 * Defines the unchecked exception that several create methods of the database service declare; its
 * four constructors only pass an optional message and cause on to RuntimeException.
 */
package gov.renbevel.remote.desktop.exception;

public class UnexpectedStateForOperationException extends RuntimeException {

	private static final long serialVersionUID = 1L;

	public UnexpectedStateForOperationException() {
		super();
	}

	public UnexpectedStateForOperationException(String message) {
		super(message);
	}

	public UnexpectedStateForOperationException(String message, Throwable cause) {
		super(message, cause);
	}

	public UnexpectedStateForOperationException(Throwable cause) {
		super(cause);
	}
}
