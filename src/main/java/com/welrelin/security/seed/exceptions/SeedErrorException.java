/*
 * Checked exception thrown when a seed lookup or decode fails, often wrapping the underlying
 * failure as its cause.
 */
package com.welrelin.security.seed.exceptions;

public class SeedErrorException extends Exception {
	private static final long serialVersionUID = -7030922135118085829L;

	public SeedErrorException() {
		super();
	}

	public SeedErrorException(String message) {
		super(message);
	}

	public SeedErrorException(String msg, Throwable cause)
	{
		super(msg, cause);
	}

}
