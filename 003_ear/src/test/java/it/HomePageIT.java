/*
 * Integration tests that drive the deployed home page through HtmlUnit with JavaScript off. They
 * check what a guest and each kind of logged-in user see in the header and menu, and that a failed
 * login leaves the visitor a guest. They also check that a chosen theme sticks within one session
 * but not in a new one, and that each menu link opens a page. Each scenario opens its own
 * WebClient, so it gets a separate HTTP session.
 */
package it;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.gargoylesoftware.htmlunit.WebClient;
import com.gargoylesoftware.htmlunit.html.HtmlElement;
import com.gargoylesoftware.htmlunit.html.HtmlPage;
import com.gargoylesoftware.htmlunit.html.HtmlSelect;

import org.junit.Test;

public class HomePageIT extends WebIT {

	@Test
	public void guestSeesInvitadoAndTheRegistrationMenu() throws Exception {
		try (WebClient client = browser(false)) {
			HtmlPage home = client.getPage(HOME);
			// With nobody logged in, the header name reads Invitado.
			assertEquals("Invitado", home.getHtmlElementById("userName").asNormalizedText());
			String menu = home.getHtmlElementById("menu").asXml();
			assertTrue(menu.contains("Home") && menu.contains("Gestionar perfil") && menu.contains("Registro de usuario"));
			// Guests must not be offered the Visitas entry.
			assertFalse(menu.contains("Visitas"));
			// The specialist registration link must lead to AddSpecialistDoctor.xhtml.
			assertTrue(home.getAnchorByText("Registro de especialista").getHrefAttribute().contains("AddSpecialistDoctor.xhtml"));
		}
	}

	@Test
	public void everyUserTypeLogsInWithItsPasswordAndOutAgain() throws Exception {
		// Each row gives the login name, password, expected header name and expected bracketed id.
		// The administrator logs in by email and sees that email as both name and id, while the
		// others log in with a numeric id.
		String[][] users = { { "admin@myhealth.com", "admin", "admin@myhealth.com", "admin@myhealth.com" },
				{ "1001", "patient", "Ana", "1001" }, { "2001", "doctor", "Luis", "2001" },
				{ "3001", "specialist", "Marta", "3001" } };
		for (String[] user : users) {
			try (WebClient client = browser(false)) {
				HtmlPage home = login(client, user[0], user[1]);
				assertEquals(user[2], home.getHtmlElementById("userName").asNormalizedText());
				// For the patient row this expects the text (1001).
				assertEquals("(" + user[3] + ")", home.getHtmlElementById("userId").asNormalizedText());
				String menu = home.getHtmlElementById("menu").asXml();
				assertTrue(menu.contains("Visitas") && menu.contains("Actualizar mi perfil"));

				// The click returns the page after logout, which must be back in the guest state.
				home = home.getHtmlElementById("logoutForm:logout").click();
				assertEquals("Invitado", home.getHtmlElementById("userName").asNormalizedText());
				assertTrue(home.getHtmlElementById("menu").asXml().contains("Registro de usuario"));
			}
		}
	}

	@Test
	public void wrongPasswordAndUnknownUsersGetLogginError() throws Exception {
		// The cases are a wrong password, the admin email with the patient password, an unknown
		// numeric id and an unknown non-numeric name.
		String[][] attempts = { { "1001", "wrong" }, { "admin@myhealth.com", "patient" }, { "9999", "patient" },
				{ "nobody", "patient" } };
		for (String[] attempt : attempts) {
			try (WebClient client = browser(false)) {
				HtmlPage page = login(client, attempt[0], attempt[1]);
				assertTrue(page.getHtmlElementById("messages").asNormalizedText().contains("Loggin Error"));
				// Reloading the home page in the same client confirms that nothing stayed in the
				// session after the failure.
				assertEquals("Invitado", client.<HtmlPage>getPage(HOME).getHtmlElementById("userName").asNormalizedText());
			}
		}
	}

	@Test
	public void chosenThemeLastsForTheSessionOnly() throws Exception {
		try (WebClient client = browser(false)) {
			HtmlPage home = client.getPage(HOME);
			HtmlSelect theme = home.getHtmlElementById("themeForm:theme_input");
			// Selects the option whose value is vader in the select backing the theme menu.
			theme.setSelectedAttribute("vader", true);
			home = home.getHtmlElementById("themeForm:saveTheme").click();
			assertTrue(home.getHtmlElementById("messages").asNormalizedText().contains("Tema guardado"));
			// Resource URLs carry the theme library name, so ln=primefaces-vader shows the new
			// theme is in use.
			assertTrue(home.asXml().contains("ln=primefaces-vader"));
			// Another page in the same client keeps the theme, which shows that it is held per
			// session.
			assertTrue(client.<HtmlPage>getPage(HOME + "AddPatient.xhtml").asXml().contains("ln=primefaces-vader"));
		}
		try (WebClient client = browser(false)) {
			// A fresh client means a new session, which falls back to nova-light.
			assertTrue(client.<HtmlPage>getPage(HOME).asXml().contains("ln=primefaces-nova-light"));
		}
	}

	@Test
	public void everyMenuEntryOpensItsPage() throws Exception {
		try (WebClient guest = browser(false); WebClient user = browser(false)) {
			// The guest menu must offer 6 .xhtml links, and patient 1001's menu 15.
			openEveryMenuEntry(guest, guest.getPage(HOME), 6);
			openEveryMenuEntry(user, login(user, "1001", "patient"), 15);
		}
	}

	/**
	 * Follows each menu anchor whose href contains .xhtml and skips the rest. Each page must
	 * answer HTTP 200 with exactly one h1, and the number of pages opened must equal entries.
	 */
	private void openEveryMenuEntry(WebClient client, HtmlPage home, int entries) throws Exception {
		int opened = 0;
		for (HtmlElement entry : home.getHtmlElementById("menu").getElementsByTagName("a")) {
			if (entry.getAttribute("href").contains(".xhtml")) {
				// Resolves relative hrefs against the home page URL before fetching.
				HtmlPage page = client.getPage(home.getFullyQualifiedUrl(entry.getAttribute("href")));
				assertEquals(200, page.getWebResponse().getStatusCode());
				assertEquals(1, page.getElementsByTagName("h1").size());
				opened++;
			}
		}
		assertEquals(entries, opened);
	}
}
