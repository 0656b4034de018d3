/*
 * Reads a seed from a text stream whose lines look like map:csf:seed. getSeed checks that the
 * stream is set and that both keys are present. retrieveSeed then scans for the first line with
 * the map:csf: prefix and returns the rest of that line.
 */
package com.welrelin.security.seed.manager;

import com.welrelin.security.seed.exceptions.SeedErrorException;
import com.welrelin.security.seed.utils.SArrayUtils;

import java.io.InputStream;
import java.util.Scanner;

public class FileCsfInfo implements ICsfInfo {

	private InputStream store = null;

	public FileCsfInfo()
	{	
	}

	public FileCsfInfo(InputStream seedStore)
	{
		store = seedStore;
	}

	/**
	 * @see ICsfInfo#getSeed(java.lang.String, java.lang.String)
	 */
	
	@Override
	public char[] getSeed(String map, String csf) throws SeedErrorException 
	{
		char[] seed = null;

		if (store == null)
		  throw new SeedErrorException("The seed store must exist");
		else
		{
			// A null or empty map or csf skips the scan and returns null, leaving the stream
			// untouched.
			if ((map != null) && ((!map.isEmpty()) && ((csf != null) && (!csf.isEmpty()))))
			  seed = retrieveSeed(map, csf); 
		}


		return seed;
	}

	public void setStore(InputStream store)
	{
		this.store = store;
	}
	
	private char[] retrieveSeed(String map, String csf) throws SeedErrorException
	{
		
		boolean trobat = false; 
		char[] line, seed = null;

		try 
		{
			// Closing the Scanner also closes the store stream, so each lookup needs a fresh
			// stream through setStore.
			try (Scanner scanner = new Scanner(store))
			{
				char[] seedmap = new StringBuffer(map).append(':').append(csf).append(':').toString().toCharArray();
	
			    while(scanner.hasNextLine() && !trobat) 
			    {
			        line = scanner.nextLine().toCharArray();
			   	    
			        if (SArrayUtils.startsWith(line, seedmap)) 
			        {
			        	// For map app and csf key the prefix is app:key:, so line app:key:abc
			        	// gives abc. subarray copies, so wiping line below leaves the result
			        	// intact.
			        	seed = SArrayUtils.subarray(line, seedmap.length, line.length);
			        	trobat = true;
			        }
	
			        line = SArrayUtils.wipeSeed(line);
			    }
			}
		} catch (Exception e1) 
		{
			throw new SeedErrorException("The was an error extracting the seed", e1);
		} 

		return seed;
	}

}
