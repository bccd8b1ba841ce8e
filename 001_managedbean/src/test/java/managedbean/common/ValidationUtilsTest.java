/*
 * Unit tests that fix the behaviour of ValidationUtils.isValid on NIF and NIE strings, listing
 * literal inputs it must accept and inputs it must reject.
 */
package managedbean.common;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class ValidationUtilsTest {

	@Test
	public void acceptsNifsAndNiesWithTheirControlLetter() {
		assertTrue(ValidationUtils.isValid("12345678Z"));
		assertTrue(ValidationUtils.isValid("12345678z"));
		// A seven-digit body is expected to pass, as well as the usual eight digits.
		assertTrue(ValidationUtils.isValid("1234567L"));
		assertTrue(ValidationUtils.isValid("X0000000T"));
		assertTrue(ValidationUtils.isValid("Y1234567X"));
		assertTrue(ValidationUtils.isValid("Z1234567R"));
	}

	@Test
	public void ignoresHyphensAndDots() {
		assertTrue(ValidationUtils.isValid("12.345.678-Z"));
		assertTrue(ValidationUtils.isValid("X-0000000-T"));
	}

	@Test
	public void refusesWrongOrMissingControlLetter() {
		assertFalse(ValidationUtils.isValid("12345678A"));
		// Nine digits with no control letter must fail.
		assertFalse(ValidationUtils.isValid("123456789"));
	}

	@Test
	public void refusesBadLengthBodyAndNull() {
		assertFalse(ValidationUtils.isValid("Z"));
		assertFalse(ValidationUtils.isValid("123456789Z"));
		// A letter inside the digit body must fail.
		assertFalse(ValidationUtils.isValid("1234A678Z"));
		// Null must give false rather than throw.
		assertFalse(ValidationUtils.isValid(null));
	}
}
