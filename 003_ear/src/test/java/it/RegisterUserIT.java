package it;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.gargoylesoftware.htmlunit.WebClient;
import com.gargoylesoftware.htmlunit.html.HtmlSelect;
import com.gargoylesoftware.htmlunit.html.HtmlPage;

import org.junit.Test;

public class RegisterUserIT extends WebIT {

	/**
	 * These are option positions in the userType menu. For PATIENT no menu is touched, so the
	 * form's default user type is what gets sent.
	 */
	static final int PATIENT = 0, FAMILY_DOCTOR = 1, SPECIALIST_DOCTOR = 2;

	/** Fills RegisterUser as a user does, picking the nth centre or specialty (0 is none), and sends it. */
	private String register(int userType, int id, String nif, int choice) throws Exception {
		try (WebClient client = browser(true)) {
			HtmlPage page = client.getPage(HOME + "RegisterUser.xhtml");
			if (userType != PATIENT) {
				pick(client, page, "registerForm:userType", userType);
				// The second menu is chosen only after the user type, and it is the centre menu
				// for family doctors or the specialty menu otherwise.
				pick(client, page, userType == FAMILY_DOCTOR ? "registerForm:center" : "registerForm:specialty", choice);
			}
			page.getHtmlElementById("registerForm:id").type(String.valueOf(id));
			page.getHtmlElementById("registerForm:nif").type(nif);
			page.getHtmlElementById("registerForm:name").type("Nuevo");
			page.getHtmlElementById("registerForm:surname").type("Usuario" + id);
			page.getHtmlElementById("registerForm:password").type("secret" + id);
			page.getHtmlElementById("registerForm:passwordRepeat").type("secret" + id);
			page.getHtmlElementById("registerForm:email").type(id + "@myhealth.com");
			page.getHtmlElementById("registerForm:register").click();
			// Waits up to 10000 ms for background scripts so the reply is in the messages area
			// before the same page object is read.
			client.waitForBackgroundJavaScript(10000);
			return page.getHtmlElementById("messages").asNormalizedText();
		}
	}

	private void pick(WebClient client, HtmlPage page, String menu, int item) throws Exception {
		// The visible menu is backed by a select whose id ends in _input, and choosing its option
		// by index drives the widget.
		HtmlSelect select = page.getHtmlElementById(menu + "_input");
		select.setSelectedAttribute(select.getOption(item), true);
		client.waitForBackgroundJavaScript(10000);
	}

	private String nameAfterLogin(String user, String password) throws Exception {
		try (WebClient client = browser(false)) {
			return login(client, user, password).getHtmlElementById("userName").asNormalizedText();
		}
	}

	@Test
	public void eachUserTypeRegistersAndLogsIn() throws Exception {
		// Ids 5001 to 5003 each register once with a valid NIF. The family doctor takes choice 1
		// and the specialist choice 2, and each then logs in with secretN and must show the name
		// Nuevo.
		assertTrue(register(PATIENT, 5001, "12345678Z", 0).contains("Alta realizada"));
		assertTrue(register(FAMILY_DOCTOR, 5002, "87654321X", 1).contains("Alta realizada"));
		assertTrue(register(SPECIALIST_DOCTOR, 5003, "11111111H", 2).contains("Alta realizada"));
		for (String id : new String[] { "5001", "5002", "5003" })
			assertEquals("Nuevo", nameAfterLogin(id, "secret" + id));
	}

	@Test
	public void nifWithWrongLetterIsRefused() throws Exception {
		assertTrue(register(PATIENT, 5004, "12345678A", 0).contains("El NIF indicado no es v"));
		// The refused id must not be able to log in, so the header still reads Invitado.
		assertEquals("Invitado", nameAfterLogin("5004", "secret5004"));
	}

	@Test
	public void doctorsWithoutCentreOrSpecialtyAreRefused() throws Exception {
		// Choice 0 leaves the centre or specialty unset, and the message names the missing field.
		assertTrue(register(FAMILY_DOCTOR, 5005, "12345678Z", 0).contains("Centro de atenci"));
		assertTrue(register(SPECIALIST_DOCTOR, 5006, "12345678Z", 0).contains("Especialidad m"));
		assertEquals("Invitado", nameAfterLogin("5005", "secret5005"));
		assertEquals("Invitado", nameAfterLogin("5006", "secret5006"));
	}

	@Test
	public void takenIdGivesAnErrorAndKeepsTheFirstUser() throws Exception {
		// 1001 already belongs to the patient Ana. The attempt must fail with the generic error
		// and leave her login with password patient working.
		assertTrue(register(PATIENT, 1001, "12345678Z", 0).contains("Se ha producido un error inesperado"));
		assertEquals("Ana", nameAfterLogin("1001", "patient"));
	}
}
