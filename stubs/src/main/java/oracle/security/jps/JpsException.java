// Stand-in for OPSS (Oracle Platform Security Services), which no registry serves.
package oracle.security.jps;

public class JpsException extends Exception
{
	private static final long serialVersionUID = 1L;

	public JpsException(String msg, Throwable cause)
	{
		super(msg, cause);
	}
}
