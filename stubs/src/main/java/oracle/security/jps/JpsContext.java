// Stand-in for OPSS (Oracle Platform Security Services), which no registry serves.
package oracle.security.jps;

import oracle.security.jps.service.credstore.CredentialStore;

/**
 * The services of one scope: here only its credential store, or none.
 */
public class JpsContext
{
	private final CredentialStore credStore;

	public JpsContext(CredentialStore credStore)
	{
		this.credStore = credStore;
	}

	public <T> T getServiceInstance(Class<T> serviceClass)
	{
		return serviceClass.isInstance(credStore) ? serviceClass.cast(credStore) : null;
	}
}
