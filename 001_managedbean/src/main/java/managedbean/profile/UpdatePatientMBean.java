/*
 * Request-scoped JSF bean whose constructor resolves the remote profile facade by JNDI name into a
 * private field; it has no actions.
 */
package managedbean.profile;

import ejb.profile.ProfileFacadeRemote;

import java.io.Serializable;
import java.util.Properties;

import javax.ejb.EJB;
import javax.enterprise.context.RequestScoped;
import javax.inject.Named;
import javax.naming.InitialContext;

@Named("UpdatePatientMBean")
@RequestScoped
public class UpdatePatientMBean extends ProfileMBeanBase implements Serializable{
	
	private static final long serialVersionUID = 1L;
	@EJB
	private ProfileFacadeRemote remoteManager;
	
	
	public UpdatePatientMBean() throws Exception {

		initializeAdminFacadeRemote();
		
	}

	
	/**
	 * The system properties supply the JNDI environment. The result is stored in the private field
	 * that hides the base class field, and a lookup failure stops bean creation.
	 */
	private void initializeAdminFacadeRemote() throws Exception{
		
		Properties properties =System.getProperties();
		InitialContext initContext = new InitialContext(properties);
		remoteManager = (ProfileFacadeRemote)initContext.lookup("java:app/MyHealth/ProfileFacadeBean!ejb.profile.ProfileFacadeRemote");		
	
	}
	
	

}
