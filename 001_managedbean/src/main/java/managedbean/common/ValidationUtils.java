/*
 * Validates a DNI or NIE string by recomputing its check letter, using a single static method that
 * keeps no state.
 */
package managedbean.common;

public class ValidationUtils {

	final static String NIF_LETTERS =  "TRWAGMYFPDXBNJZSQVHLCKE";
	final static String NIE_LETTERS =  "XYZ";

	
	public static boolean isValid(String dni) {

		String dniUpper = null;
		
		if (dni != null) {
			dniUpper = dni.toUpperCase().replace("-", "").replace(".", "");
		}
		else
			return false;

		// Length is checked after the separators are stripped, so 12.345.678-Z counts as nine
		// characters.
		if (dniUpper.length() < 2 || dniUpper.length() > 9)
			return false;
		
		// NIE prefix letters map to leading digits
		if(dniUpper.startsWith("X"))
			dniUpper = "0" + dniUpper.substring(1);
		else if(dniUpper.startsWith("Y"))
			dniUpper = "1" + dniUpper.substring(1);
		else if(dniUpper.startsWith("Z"))
			dniUpper = "2" + dniUpper.substring(1);
		

		char lastLetter = dniUpper.charAt(dniUpper.length() - 1);

		
		if(NIF_LETTERS.indexOf(lastLetter)<0)
			return false;

		String dniNumber = dniUpper.substring(0, dniUpper.length() - 1);

		try {
			int iDni = Integer.parseInt(dniNumber);
			// The letter must sit at index number mod 23. For 12345678Z, 12345678 % 23 = 14, and
			// index 14 is Z, so the string is valid; a body that fails to parse ends in the catch
			// and returns false.
			if (!(NIF_LETTERS.charAt(iDni % 23) == lastLetter))
				return false;
		
		} catch (Exception e) {
			return false;
		}

		return true;
	}
	
}
