// Stand-in for OPSS (Oracle Platform Security Services), which no registry serves.
package oracle.security.jps.service.credstore;

public class PasswordCredential implements Credential
{
	private final char[] password;

	public PasswordCredential(char[] password)
	{
		this.password = password;
	}

	public char[] getPassword()
	{
		return password;
	}
}
