/*
 * Defines an unchecked exception whose four constructors only pass an optional message and cause
 * on to RuntimeException, so callers need not declare or catch it.
 */
package gov.renbevel.remote.desktop.exception;

public class ObjectPersistOrderException extends RuntimeException {

	private static final long serialVersionUID = 1L;

	public ObjectPersistOrderException() {
		super();
	}

	public ObjectPersistOrderException(String message) {
		super(message);
	}

	public ObjectPersistOrderException(String message, Throwable cause) {
		super(message, cause);
	}

	public ObjectPersistOrderException(Throwable cause) {
		super(cause);
	}
}
