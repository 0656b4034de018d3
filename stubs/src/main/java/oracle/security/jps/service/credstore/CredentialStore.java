// Stand-in for OPSS (Oracle Platform Security Services), which no registry serves.
package oracle.security.jps.service.credstore;

import java.io.FileReader;
import java.io.IOException;
import java.io.Reader;
import java.util.Properties;

import oracle.security.jps.JpsException;

/**
 * A credential store read from a Java properties file, one entry "map/key=password".
 */
public class CredentialStore
{
	private final Properties entries = new Properties();

	public CredentialStore(String file) throws JpsException
	{
		try (Reader reader = new FileReader(file))
		{
			entries.load(reader);
		}
		catch (IOException e)
		{
			throw new JpsException("Cannot read the credential store " + file, e);
		}
	}

	public Credential getCredential(String map, String key)
	{
		String password = entries.getProperty(map + "/" + key);

		return password == null ? null : new PasswordCredential(password.toCharArray());
	}
}
