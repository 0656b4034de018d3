// Stand-in for OPSS (Oracle Platform Security Services), which no registry serves.
package oracle.security.jps;

import oracle.security.jps.internal.api.runtime.ServerContextFactory;

public abstract class JpsContextFactory
{
	public static JpsContextFactory getContextFactory()
	{
		return new ServerContextFactory();
	}
}
