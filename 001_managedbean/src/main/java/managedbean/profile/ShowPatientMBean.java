/*
 * Request-scoped JSF bean that looks up the remote profile facade in its constructor and keeps the
 * reference in a private field; it has no actions.
 */
package managedbean.profile;

import ejb.profile.ProfileFacadeRemote;

import java.io.Serializable;
import java.util.Properties;

import javax.ejb.EJB;
import javax.enterprise.context.RequestScoped;
import javax.inject.Named;
import javax.naming.InitialContext;

@Named("ShowPatientMBean")
@RequestScoped
public class ShowPatientMBean extends ProfileMBeanBase implements Serializable{
	
	private static final long serialVersionUID = 1L;
	@EJB
	private ProfileFacadeRemote remoteManager;
		
	public ShowPatientMBean() throws Exception {
		initializeAdminFacadeRemote();
		
	}
	
	
	/**
	 * Uses the system properties as the JNDI environment. It assigns the private field that hides
	 * the base class field, and a lookup failure escapes the constructor and prevents creation.
	 */
	private void initializeAdminFacadeRemote() throws Exception{
		
		Properties properties =System.getProperties();
		InitialContext initContext = new InitialContext(properties);
		remoteManager = (ProfileFacadeRemote)initContext.lookup("java:app/MyHealth/ProfileFacadeBean!ejb.profile.ProfileFacadeRemote");		
	
	}
	

}
