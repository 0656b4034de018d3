/*
 * Picks a seed source from SeedOrigin: OWSM gives OWSMCsfInfo and FILE gives FileCsfInfo. It reads
 * the raw seed through that source and Base64-decodes it when it looks encoded. The store stream
 * is also kept here, so setSource and setStore work in either order for a file source. A null
 * origin leaves no source, and getSeed then throws.
 */
package com.welrelin.security.seed.manager;

import com.welrelin.security.seed.commons.SeedConstants;
import com.welrelin.security.seed.exceptions.SeedErrorException;
import com.welrelin.security.seed.utils.SArrayUtils;

import java.io.InputStream;

import org.apache.commons.codec.binary.Base64;

public class Seed 
{

	private SeedConstants.SeedOrigin source = null;
	private InputStream store = null;
	private ICsfInfo csfinfo = null;

	public Seed(SeedConstants.SeedOrigin sourceOrig)
	{
		this.source = sourceOrig;
		if ((source != null) && (source.equals(SeedConstants.SeedOrigin.OWSM)))
		  csfinfo = new OWSMCsfInfo();
		else
			if ((source != null) && (source.equals(SeedConstants.SeedOrigin.FILE)))
			  csfinfo = new FileCsfInfo();
	}
	
	/**
	 * The stream is ignored when the origin is OWSM.
	 */
	public Seed(SeedConstants.SeedOrigin sourceOrig, InputStream seedStore)
	{
		this.source = sourceOrig;
		if ((source != null) && (source.equals(SeedConstants.SeedOrigin.OWSM)))
		  {
			  csfinfo = new OWSMCsfInfo();
		  }
		else
			if ((source != null) && (source.equals(SeedConstants.SeedOrigin.FILE)))
			{
			  this.store = seedStore;
			  csfinfo = new FileCsfInfo(store);
			}
	}
	
	public Seed(InputStream seedStore)
	{
	  this.source = SeedConstants.SeedOrigin.FILE;
	  this.store = seedStore;
	  csfinfo = new FileCsfInfo(store);
	}
	
	/**
	 * No source is chosen here, so getSeed throws until setSource picks one.
	 */
	public Seed()
	{
	}

	public char[] getSeed(String property, String seedName)
			throws SeedErrorException
	{
		char[] seed = null;

		if (csfinfo != null)
		{
			// A null result from the source passes through decodeB64Seed unchanged, so callers get
			// null for a missing seed.
			seed = decodeB64Seed(csfinfo.getSeed(property, seedName));
		}
		else
			throw new SeedErrorException("Source does not exist");
		
		return seed;
	}

	private char[] decodeB64Seed(char[] b64Seed)
		throws SeedErrorException
	{
		char[] seed = b64Seed;
		
		// Only arrays made entirely of Base64 characters are decoded, for example YWJj becomes
		// abc; any other seed is returned as read.
		if ((b64Seed != null) && (b64Seed.length > 0) && Base64.isBase64(SArrayUtils.charsToBytes(b64Seed)))
		{
			seed = SArrayUtils.bytesToChars(Base64.decodeBase64(SArrayUtils.charsToBytes(b64Seed)));
			// The encoded array is wiped once decoded, because only the decoded copy is returned.
			SArrayUtils.wipeSeed(b64Seed);
		}

		return seed;
	}

	public void setSource(SeedConstants.SeedOrigin sourceOrig) 
	{
		this.source = sourceOrig;
		csfinfo = null;
		if ((source != null) && (source.equals(SeedConstants.SeedOrigin.OWSM)))
		  csfinfo = new OWSMCsfInfo();
		else
			if ((source != null) && (source.equals(SeedConstants.SeedOrigin.FILE)))
			  csfinfo = new FileCsfInfo(store);
	}
	
	public void setStore(InputStream seedStore) 
	{
		this.store = seedStore;
		// For a non-file source the stream is only kept, ready for a later setSource(FILE).
		if ((source != null) && (source.equals(SeedConstants.SeedOrigin.FILE)))
		  ((FileCsfInfo)csfinfo).setStore(store);
	}


}
