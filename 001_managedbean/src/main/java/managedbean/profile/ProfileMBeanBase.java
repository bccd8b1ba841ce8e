/*
 * Shared base for the profile beans. Subclasses get the remote profile facade either by injection
 * or through the lookup helper, and report problems through the message helpers. manageException
 * turns any exception into an error message.
 */
package managedbean.profile;

import ejb.profile.ProfileFacadeRemote;

import java.util.Properties;

import javax.ejb.EJB;
import javax.faces.application.FacesMessage;
import javax.faces.context.FacesContext;
import javax.inject.Named;
import javax.naming.InitialContext;

@Named("profileMBean")
public class ProfileMBeanBase {
	
	@EJB
	protected ProfileFacadeRemote remoteManager;
	
	protected void initializeProfileFacadeRemote() throws Exception{
		Properties properties =System.getProperties();
		InitialContext initContext = new InitialContext(properties);
		remoteManager = (ProfileFacadeRemote)initContext.lookup("java:app/MyHealth/ProfileFacadeBean!ejb.profile.ProfileFacadeRemote");
		}
	
	/**
	 * A null client id makes the message global, so it appears in a messages component that is not
	 * bound to any input.
	 */
	protected void addFacesMessage(FacesMessage.Severity severity, String summary, String detail) {
		FacesContext.getCurrentInstance().addMessage(null, new FacesMessage(severity, summary, detail));
	}  
	
	/**
	 * The detail text appends getLocalizedMessage, which prints "null" when the exception has no
	 * message.
	 */
	protected void manageException(Exception e) {
		addFacesMessage(FacesMessage.SEVERITY_ERROR, "Se ha producido un error inesperado",
				"Descripci\u00c3\u00b3n del error: " + e.getLocalizedMessage());
	}  
	
}
