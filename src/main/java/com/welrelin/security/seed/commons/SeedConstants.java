/*
 * Holds shared seed constants and the SeedOrigin enum, which names where a seed is read from: a
 * file or an OWSM credential store.
 */
package com.welrelin.security.seed.commons;

public final class SeedConstants 
{
	private SeedConstants()
	{

	}

	public static final int KEY_MIN_LENGTH = 8;
	public static final int KEY_MAX_LENGTH = 128;

	public enum SeedOrigin
	{
		
		FILE("FILE"), OWSM("OWSM");

		private String name;    

		private SeedOrigin(String n) 
			{ 
				name = n;    
			}
		public String getName()
		{
			return name; 
		}
	    public String toString() {
		        return name;
	    }
	    /**
	     * Matching ignores case, so "file" gives FILE; a null or unknown name gives null.
	     */
	    public static SeedOrigin getValueOf(String origenName) 
	    {
	        for(SeedOrigin origin: SeedOrigin.values())
	        {
	            if(origin.getName().equalsIgnoreCase(origenName))
	                return origin;
	        }
	        return null;
	    }
	}


}
