/*
 * Static helpers that read login state from the current JSF request's HTTP session. Each getter
 * goes through getSession, so a guest without a session gets a new one and sees null attributes.
 */
package managedbean.common;

import javax.faces.context.FacesContext;
import javax.servlet.http.HttpSession;

/**
 * Reads the HTTP session attributes that LoginMBean stores: "username" and "userid".
 */
public class SessionUtils {

	public static HttpSession getSession() {
		return (HttpSession) FacesContext.getCurrentInstance().getExternalContext().getSession(true);
	}

	public static boolean isLogedIn() {
		// A user counts as logged in only when the username attribute is set; the userid attribute
		// is not consulted.
		return getUserName() != null;
	}

	public static String getUserName() {
		return (String) getSession().getAttribute("username");
	}

	public static String getUserId() {
		return (String) getSession().getAttribute("userid");
	}

}
