/*
 * Request-scoped JSF bean that fetches the remote profile facade through JNDI on construction and
 * keeps it in its own private field; no actions are defined.
 */
package managedbean.profile;

import ejb.profile.ProfileFacadeRemote;

import java.io.Serializable;
import java.util.Properties;

import javax.ejb.EJB;
import javax.enterprise.context.RequestScoped;
import javax.inject.Named;
import javax.naming.InitialContext;

@Named("UpdateSpecialistDoctorMBean")
@RequestScoped
public class UpdateSpecialistDoctorMBean extends ProfileMBeanBase implements Serializable {
	
	private static final long serialVersionUID = 1L;
	@EJB
	private ProfileFacadeRemote remoteManager;

	
	
	public UpdateSpecialistDoctorMBean() throws Exception{
		
		initializeAdminFacadeRemote();
	
	}

	
	/**
	 * Creates the InitialContext from the system properties. The assignment goes to the field
	 * declared in this class, which shadows the inherited one, and a NamingException propagates
	 * out of the constructor.
	 */
	private void initializeAdminFacadeRemote() throws Exception{
		
		Properties properties =System.getProperties();
		InitialContext initContext = new InitialContext(properties);
		remoteManager = (ProfileFacadeRemote)initContext.lookup("java:app/MyHealth/ProfileFacadeBean!ejb.profile.ProfileFacadeRemote");		
	
	}
	
	

}
