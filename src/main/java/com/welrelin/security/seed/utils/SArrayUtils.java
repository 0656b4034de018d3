/*
 * Char-array helpers for seeds: prefix matching, slicing, UTF-8 conversion between chars and
 * bytes, and zeroing arrays in place.
 */
package com.welrelin.security.seed.utils;

import com.welrelin.security.seed.exceptions.SeedErrorException;

import java.io.ByteArrayInputStream;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.nio.CharBuffer;
import java.nio.charset.Charset;

import org.apache.commons.io.IOUtils;
import org.apache.commons.lang3.ArrayUtils;

public class SArrayUtils 
{
    private final static String C_UTF_8 = "UTF-8";

	public static boolean startsWith(char[] carray, char[] prefix)
	{
		
		boolean starts = false;
		
		// Null or empty arrays, and a prefix longer than the array, never match.
		if ((carray != null) && (prefix != null) && (carray.length > 0) && (prefix.length > 0))
		  if (carray.length >= prefix.length)
		  {
			  boolean trobat = true;
			  int j = 0;
			  while ((j < prefix.length) && trobat)
			  {
				  // The loop stops at the first differing char.
				  trobat = (carray[j] == prefix[j]);
				  j++;
			  }
	
			  starts = trobat;
		  }
	
		return starts;
	}

	public static char[] subarray(char[] carray, int startIndex, int endIndexExclusive)
	{
		
		return ArrayUtils.subarray(carray, startIndex, endIndexExclusive);
	}

	
	 public static byte[] charsToBytes(char[] charArray)
	 {
	     CharBuffer cb = CharBuffer.wrap(charArray);
	     ByteBuffer bb = Charset.forName(C_UTF_8).encode(cb);
	     // The encoder's backing buffer can be longer than its content, so only the bytes up to
	     // limit are copied.
	     int len = bb.limit();
	     byte[] bytes = new byte[len];
	     bb.get(bytes, 0, len);
	     
	     return bytes;
	 }

	 public static char[] bytesToChars(byte[] bytes)
	 	throws SeedErrorException
	 {
		 char[] buffer = null;
		 
		try 
		 {
		  try (InputStream bis = new ByteArrayInputStream(bytes))
		  {					     
			  // Any exception here, including stream errors, is wrapped in SeedErrorException.
			  buffer = IOUtils.toCharArray(bis, Charset.forName(C_UTF_8)); 
		  } 
		 } catch (Exception e1) 
		 {
		 	throw new SeedErrorException("The was an error extracting the seed", e1);
		 } 

		 return buffer;
	 }

 	 public static char[] wipeSeed(char[] seed)
	 {
		 // The array is overwritten in place and the same array is returned, so callers can wipe
		 // and discard it in one step; null comes back as null.
		 if (seed == null) return seed;
		 	
		 for (int i=0; i < seed.length; i++)
		 	seed[i]='\0';
		 
		 return seed;
	 }

}
