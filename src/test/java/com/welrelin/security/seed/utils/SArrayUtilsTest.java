/*
 * Checks SArrayUtils prefix matching on char arrays, the in-place zeroing done by wipeSeed, and
 * UTF-8 conversion between chars and bytes.
 */
package com.welrelin.security.seed.utils;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class SArrayUtilsTest
{
	@Test
	public void startsWithMatchesPrefixesAndNeverEmptyArrays()
	{
		assertTrue(SArrayUtils.startsWith("m:k:v".toCharArray(), "m:k:".toCharArray()));
		assertFalse(SArrayUtils.startsWith("m:x:v".toCharArray(), "m:k:".toCharArray()));
		assertFalse(SArrayUtils.startsWith("m:".toCharArray(), "m:k:".toCharArray()));
		// Even an empty prefix tested against an empty array gives false.
		assertFalse(SArrayUtils.startsWith(new char[0], new char[0]));
	}

	@Test
	public void wipeSeedZeroesInPlace()
	{
		char[] seed = "abc".toCharArray();
		// wipeSeed returns the same array it was given, now zeroed.
		assertSame(seed, SArrayUtils.wipeSeed(seed));
		assertArrayEquals(new char[3], seed);
	}

	@Test
	public void charsAndBytesRoundTripAsUtf8() throws Exception
	{
		char[] text = "caf\u00e9".toCharArray();
		byte[] bytes = SArrayUtils.charsToBytes(text);
		// The four characters become five bytes because é is encoded as 0xC3 0xA9.
		assertArrayEquals(new byte[] { 'c', 'a', 'f', (byte) 0xC3, (byte) 0xA9 }, bytes);
		assertArrayEquals(text, SArrayUtils.bytesToChars(bytes));
	}
}
