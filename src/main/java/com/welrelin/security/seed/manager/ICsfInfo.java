/*
 * Source contract that returns a seed's characters for a map and a csf name.
 */
package com.welrelin.security.seed.manager;

import com.welrelin.security.seed.exceptions.SeedErrorException;

public interface ICsfInfo {

	public char[] getSeed(String map, String csf)
		throws SeedErrorException;
}
