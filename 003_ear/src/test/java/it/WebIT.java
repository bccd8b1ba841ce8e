package it;

import com.gargoylesoftware.htmlunit.WebClient;
import com.gargoylesoftware.htmlunit.html.HtmlPage;

/** Opens the deployed application's pages with a browser of its own (one HTTP session per client). */
abstract class WebIT {

	static final String HOME = "http://localhost:8080/MyHealth/";

	static WebClient browser(boolean javaScript) {
		WebClient client = new WebClient();
		client.getOptions().setJavaScriptEnabled(javaScript);
		client.getOptions().setCssEnabled(false);
		return client;
	}

	static HtmlPage login(WebClient client, String user, String password) throws Exception {
		HtmlPage home = client.getPage(HOME);
		home.getHtmlElementById("loginForm:username").type(user);
		home.getHtmlElementById("loginForm:password").type(password);
		return home.getHtmlElementById("loginForm:login").click();
	}
}
