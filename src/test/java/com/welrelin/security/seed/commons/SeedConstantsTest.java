/*
 * Checks that SeedOrigin.getValueOf matches names regardless of case and returns null for an
 * unknown name or for null.
 */
package com.welrelin.security.seed.commons;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.welrelin.security.seed.commons.SeedConstants.SeedOrigin;

import org.junit.Test;

public class SeedConstantsTest
{
	@Test
	public void getValueOfIgnoresCaseAndGivesNullForUnknownNames()
	{
		assertEquals(SeedOrigin.FILE, SeedOrigin.getValueOf("file"));
		assertNull(SeedOrigin.getValueOf("ldap"));
		assertNull(SeedOrigin.getValueOf(null));
	}
}
