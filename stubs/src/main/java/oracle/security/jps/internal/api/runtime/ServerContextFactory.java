// Stand-in for OPSS (Oracle Platform Security Services), which no registry serves.
package oracle.security.jps.internal.api.runtime;

import oracle.security.jps.JpsContext;
import oracle.security.jps.JpsContextFactory;
import oracle.security.jps.JpsException;
import oracle.security.jps.service.credstore.CredentialStore;

/**
 * A scope's credential store is the properties file named by the system property
 * jps.credstore.system or jps.credstore.application; a scope whose property is unset has none.
 */
public class ServerContextFactory extends JpsContextFactory
{
	public enum Scope
	{
		SYSTEM, APPLICATION
	}

	public JpsContext getContext(Scope scope) throws JpsException
	{
		String file = System.getProperty("jps.credstore." + scope.name().toLowerCase());

		return new JpsContext(file == null ? null : new CredentialStore(file));
	}
}
