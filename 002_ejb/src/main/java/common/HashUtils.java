/*
 * Hashes a password with MD5 and returns the digest as uppercase hexadecimal text, so stored and
 * compared hashes share one format.
 */
package common;

import java.security.MessageDigest;

import javax.xml.bind.DatatypeConverter;

public class HashUtils {

	public static String hashMD5(String password){
		byte[] hashedPassword = null;
		try{
			MessageDigest md = MessageDigest.getInstance("MD5");
			md.update(password.getBytes());
			hashedPassword = md.digest();
		}catch(Exception e){
			//nothing
		}
		return DatatypeConverter.printHexBinary(hashedPassword).toUpperCase();
	}
}
