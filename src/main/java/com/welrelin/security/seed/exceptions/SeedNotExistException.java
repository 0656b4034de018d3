/*
 * Checked exception for a seed that does not exist, with the same message and cause constructors
 * as SeedErrorException.
 */
package com.welrelin.security.seed.exceptions;

public class SeedNotExistException extends Exception {
	private static final long serialVersionUID = -211750789841784100L;

	public SeedNotExistException() {
		super();
	}

	public SeedNotExistException(String message) {
		super(message);
	}

	public SeedNotExistException(String msg, Throwable cause)
	{
		super(msg, cause);
	}


}
