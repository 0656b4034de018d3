/*
 * Exercises Seed with the FILE origin against an in-memory store of "map:csf:value" lines. The
 * tests cover Base64 decoding, the raw value kept when it isn't Base64, and null for no match or
 * an empty input. They also cover errors when the store or source is missing and configuration set
 * after construction. FileCsfInfo is checked alone to show that it returns the stored text
 * undecoded, so decoding happens in Seed.
 */
package com.welrelin.security.seed.manager;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;

import com.welrelin.security.seed.commons.SeedConstants.SeedOrigin;
import com.welrelin.security.seed.exceptions.SeedErrorException;

import java.io.ByteArrayInputStream;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;

import org.junit.Test;

public class FileSeedTest
{
	/**
	 * A fresh stream is built for each use because a stream can be read only once.
	 */
	private static InputStream store()
	{
		return new ByteArrayInputStream("a:b:plain-text!\nm:k:YWJj\n".getBytes(StandardCharsets.UTF_8));
	}

	@Test
	public void readsAndDecodesAnEntryPastTheFirstLine() throws Exception
	{
		assertArrayEquals("abc".toCharArray(), new Seed(SeedOrigin.FILE, store()).getSeed("m", "k"));
	}

	@Test
	public void returnsAValueThatIsNotBase64Unchanged() throws Exception
	{
		// Without an origin, this one-argument constructor still reads the same file format.
		assertArrayEquals("plain-text!".toCharArray(), new Seed(store()).getSeed("a", "b"));
	}

	@Test
	public void givesNullForNoMatchOrAnEmptyMapOrCsf() throws Exception
	{
		assertNull(new Seed(store()).getSeed("m", "x"));
		assertNull(new Seed(store()).getSeed("", "k"));
		assertNull(new Seed(store()).getSeed("m", null));
	}

	@Test
	public void throwsWithoutAStoreOrASource()
	{
		assertThrows(SeedErrorException.class, () -> new Seed(SeedOrigin.FILE).getSeed("m", "k"));
		// The no-argument Seed has neither source nor store, so the lookup throws.
		assertThrows(SeedErrorException.class, () -> new Seed().getSeed("m", "k"));
	}

	@Test
	public void setSourceAndSetStoreTakeEffectAfterConstruction() throws Exception
	{
		Seed seed = new Seed();
		seed.setSource(SeedOrigin.FILE);
		seed.setStore(store());
		assertArrayEquals("abc".toCharArray(), seed.getSeed("m", "k"));

		seed = new Seed(SeedOrigin.FILE);
		seed.setStore(store());
		assertArrayEquals("abc".toCharArray(), seed.getSeed("m", "k"));
	}

	@Test
	public void fileCsfInfoGivesTheRawValue() throws Exception
	{
		assertArrayEquals("YWJj".toCharArray(), new FileCsfInfo(store()).getSeed("m", "k"));

		FileCsfInfo info = new FileCsfInfo();
		info.setStore(store());
		assertArrayEquals("YWJj".toCharArray(), info.getSeed("m", "k"));
	}
}
