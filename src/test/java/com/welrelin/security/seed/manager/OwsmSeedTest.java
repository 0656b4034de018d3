/*
 * Tests Seed with the OWSM origin, whose entries come from properties files named by the
 * jps.credstore.system and jps.credstore.application system properties. Each test writes
 * "map/key=value" lines into a temporary file and points one property at it. The values in effect
 * before the test are captured when the test object is built and restored afterwards, so property
 * changes don't leak between tests. The cases are Base64 decoding, preference for the application
 * store, null for a missing entry or no store, and an exception for an unreadable file.
 */
package com.welrelin.security.seed.manager;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;

import com.welrelin.security.seed.commons.SeedConstants.SeedOrigin;
import com.welrelin.security.seed.exceptions.SeedErrorException;

import java.io.File;
import java.nio.file.Files;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class OwsmSeedTest
{
	private static final String SYSTEM = "jps.credstore.system";
	private static final String APPLICATION = "jps.credstore.application";

	@Rule
	public TemporaryFolder folder = new TemporaryFolder();

	private final String savedSystem = System.getProperty(SYSTEM);
	private final String savedApplication = System.getProperty(APPLICATION);

	@After
	public void restoreProperties()
	{
		restore(SYSTEM, savedSystem);
		restore(APPLICATION, savedApplication);
	}

	private static void restore(String name, String value)
	{
		// A property that was unset before must be cleared, because setProperty rejects a null
		// value.
		if (value == null)
			System.clearProperty(name);
		else
			System.setProperty(name, value);
	}

	private void credStore(String scope, String entries) throws Exception
	{
		File file = folder.newFile();
		Files.writeString(file.toPath(), entries);
		System.setProperty(scope, file.getPath());
	}

	@Test
	public void readsAndDecodesFromTheSystemStore() throws Exception
	{
		System.clearProperty(APPLICATION);
		credStore(SYSTEM, "m/k=YWJj\n");
		assertArrayEquals("abc".toCharArray(), new Seed(SeedOrigin.OWSM).getSeed("m", "k"));
		// OWSMCsfInfo gives the stored text without decoding it.
		assertArrayEquals("YWJj".toCharArray(), new OWSMCsfInfo().getSeed("m", "k"));
	}

	@Test
	public void prefersTheApplicationStore() throws Exception
	{
		credStore(SYSTEM, "m/k=c3lzdGVt\n");
		credStore(APPLICATION, "m/k=YXBw\n");
		assertArrayEquals("app".toCharArray(), new Seed(SeedOrigin.OWSM).getSeed("m", "k"));
	}

	@Test
	public void givesNullForAMissingEntryOrStore() throws Exception
	{
		credStore(APPLICATION, "m/k=YWJj\n");
		assertNull(new Seed(SeedOrigin.OWSM).getSeed("m", "x"));
		// With both properties cleared neither store exists, which gives null rather than an
		// error.
		System.clearProperty(APPLICATION);
		System.clearProperty(SYSTEM);
		assertNull(new Seed(SeedOrigin.OWSM).getSeed("m", "k"));
	}

	@Test
	public void throwsWhenTheStoreCannotBeRead()
	{
		// The property names a file that doesn't exist, so reading the store fails.
		System.setProperty(SYSTEM, new File(folder.getRoot(), "missing.properties").getPath());
		assertThrows(SeedErrorException.class, () -> new Seed(SeedOrigin.OWSM).getSeed("m", "k"));
	}
}
