/*
 * Logs a user in through the system admin facade, which is looked up by JNDI on each call. On
 * success it stores the returned user in the HTTP session and redirects to home. On failure it
 * queues a FacesMessage, sends a loggedIn callback parameter to the PrimeFaces Ajax caller and
 * stays on the current view. Logout queues a farewell message and invalidates the session.
 */
package managedbean.systemAdmin;

import TO.LoggedUserTO;

import ejb.systemAdmin.SystemAdminFacadeRemote;

import java.util.Properties;

import javax.enterprise.context.RequestScoped;
import javax.faces.application.FacesMessage;
import javax.faces.context.FacesContext;
import javax.inject.Named;
import javax.naming.InitialContext;
import javax.servlet.http.HttpSession;

import managedbean.common.SessionUtils;

import org.primefaces.PrimeFaces;

@Named("loginView")
@RequestScoped
public class LoginMBean {
	
	private String username;
	private String password;
	
	public String getUsername() {
		return username;
	}
	public void setUsername(String username) {
		this.username = username;
	}
	public String getPassword() {
		return password;
	}
	public void setPassword(String password) {
		this.password = password;
	}
	
	public String login() {
		
		FacesMessage message = null;
        boolean loggedIn = false;
		LoggedUserTO loggedInUser = null;
        
        // Only null is rejected here, so empty strings still go to the facade.
        if(username != null && password != null) {
        	
        	try {
        		// Builds a new InitialContext from the JVM system properties on every attempt, and
        		// a failed lookup falls into the fatal catch below.
        		Properties props = System.getProperties();
 	            InitialContext context = new InitialContext(props);
 	            SystemAdminFacadeRemote facadeRemote = (SystemAdminFacadeRemote) context.lookup("java:app/MyHealth/SystemAdminFacadeBean!ejb.systemAdmin.SystemAdminFacadeRemote");
	        	
	        	// A null result means the facade rejected the credentials.
	        	loggedInUser = facadeRemote.login(username, password);
	        	
	            if(loggedInUser != null) {
	                loggedIn = true;
	                
	                HttpSession session = SessionUtils.getSession();
	                session.setAttribute("username", loggedInUser.getName());
	                session.setAttribute("userid", loggedInUser.getId());
	                session.setAttribute("loggedInUser", loggedInUser);
	                
	                message = new FacesMessage(FacesMessage.SEVERITY_INFO, "Bienvenido", loggedInUser.getName());
	                // Returning here skips the addMessage and callback steps at the end, so those
	                // steps run only for failed attempts.
	                return "home?faces-redirect=true";
	            }
	            else {
	                message = new FacesMessage(FacesMessage.SEVERITY_WARN, "Loggin Error", "El usuario o la contraseÃ±a son incorrectos");
	            }
	        } catch (Exception err) {
	        	// Any exception, from the lookup or from the facade call, is shown with its own
	        	// message at fatal severity.
	        	message = new FacesMessage(FacesMessage.SEVERITY_FATAL, "Error fatal", err.getMessage());
	        }
        } else {
        	message = new FacesMessage(FacesMessage.SEVERITY_WARN, "Loggin Error", "El usuario o la contraseÃ±a son incorrectos");
        }

		
		FacesContext.getCurrentInstance().addMessage(null, message);
        // Reached only when login failed, so the value sent is false.
        PrimeFaces.current().ajax().addCallbackParam("loggedIn", loggedIn);
        
        // An empty outcome keeps the user on the current view.
        return "";
	}
	
	public String logout() {
		FacesMessage message = new FacesMessage(FacesMessage.SEVERITY_INFO, "SessiÃ³n cerrada", "Ha cerrado correctament su ssesiÃ³n. Hasta la vista");
		
		FacesContext.getCurrentInstance().addMessage(null, message);
		// The message is queued before the session is dropped, and the redirect then goes to home.
		SessionUtils.getSession().invalidate();
		return "home?faces-redirect=true";
	}
}
