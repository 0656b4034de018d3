/*
 * Fetches a seed as the password of a credential in the Oracle JPS credential store, keyed by map
 * and csf. getCredStore uses the application-scope store and falls back to the system scope.
 * getSeed reads the credential inside a privileged block. Null or empty keys, no store, or no
 * credential all give null. JPS and privileged-action failures become SeedErrorException.
 */
package com.welrelin.security.seed.manager;

import com.welrelin.security.seed.exceptions.SeedErrorException;

import java.security.AccessController;
import java.security.PrivilegedActionException;
import java.security.PrivilegedExceptionAction;

import oracle.security.jps.JpsContext;
import oracle.security.jps.JpsContextFactory;
import oracle.security.jps.JpsException;
import oracle.security.jps.internal.api.runtime.ServerContextFactory;
import oracle.security.jps.service.credstore.Credential;
import oracle.security.jps.service.credstore.CredentialStore;
import oracle.security.jps.service.credstore.PasswordCredential;

public class OWSMCsfInfo implements ICsfInfo {

	@Override
	public char[] getSeed(final String map, final String csf)
		throws SeedErrorException {
		
		PasswordCredential passwordCredential = null;
		char[] seed = null;

		try 
		{
			// Empty keys return before any JPS context is looked up.
			if ((map !=null) && ((!map.isEmpty()) && ((csf != null) && (!csf.isEmpty()))))
			{
				final CredentialStore credStore = getCredStore();
				
				if (credStore != null)
				{ 
					try 
					{ 
						// doPrivileged runs the lookup with this class's own permissions rather
						// than those of its callers, so callers need not hold credential store
						// permissions.
						passwordCredential = (PasswordCredential)AccessController.doPrivileged 
																 (new PrivilegedExceptionAction<Credential>() 
												        		   {
																	@Override
																	public Credential run() throws Exception 
																	{															
																		return  credStore.getCredential(map, csf);
																	}
						
												                   }
																 );
					} 
					catch (PrivilegedActionException e) 
					{
						// The credential store's exception arrives as the cause of
						// PrivilegedActionException, which is kept here as the cause.
						throw new SeedErrorException("Error getting the seed", e);
					}
				}

				if (passwordCredential != null)
				{
					seed = passwordCredential.getPassword();
				}
			}
				
		}
		catch (JpsException e) 
		{
			throw new SeedErrorException("Error getting the seed", e);
		}

		return seed;
	}


	private CredentialStore getCredStore() throws JpsException
	{ 
		CredentialStore appCsfStore    = null; 
		CredentialStore systemCsfStore = null;
		JpsContext      jpsCtxAppDefault, jpsCtxSystemDefault;
		final ServerContextFactory factory = (ServerContextFactory)JpsContextFactory.getContextFactory(); 
		
		jpsCtxSystemDefault = factory.getContext(ServerContextFactory.Scope.SYSTEM); 
		jpsCtxAppDefault = factory.getContext(ServerContextFactory.Scope.APPLICATION);

		// A missing application context is handled the same as an application context without a
		// credential store.
		appCsfStore = (jpsCtxAppDefault != null ? jpsCtxAppDefault.getServiceInstance(CredentialStore.class): null);

		if (appCsfStore == null)
		{
			systemCsfStore = jpsCtxSystemDefault.getServiceInstance(CredentialStore.class);
			return systemCsfStore; 
		}
		else
		{
			return appCsfStore;
		}
	}

}
