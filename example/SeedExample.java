/*
 * Looks up a seed named by a map and a csf from the origin given as the first argument, prints it
 * or a not-found message, then zeroes the returned characters. A store file is opened only when a
 * fourth argument is given.
 */
import com.welrelin.security.seed.commons.SeedConstants;
import com.welrelin.security.seed.exceptions.SeedErrorException;
import com.welrelin.security.seed.manager.Seed;
import com.welrelin.security.seed.utils.SArrayUtils;

import java.io.FileInputStream;
import java.io.InputStream;

/**
 * Prints a seed: SeedExample ORIGIN MAP CSF [STORE_FILE], where the store file is for FILE.
 */
public class SeedExample
{
	public static void main(String[] args) throws Exception
	{
		// With only three arguments the store is null, so only an origin that needs no store can
		// answer.
		InputStream store = (args.length > 3) ? new FileInputStream(args[3]) : null;

		try
		{
			// getValueOf returns null for an unknown origin name.
			Seed seed = new Seed(SeedConstants.SeedOrigin.getValueOf(args[0]), store);
			char[] value = seed.getSeed(args[1], args[2]);

			if (value == null)
				System.out.println("No seed for " + args[1] + ":" + args[2]);
			else
				System.out.println(value);
			SArrayUtils.wipeSeed(value);
		}
		catch (SeedErrorException e)
		{
			// A failed lookup prints its message and ends the process with status 1.
			System.err.println(e.getMessage());
			System.exit(1);
		}
	}
}
