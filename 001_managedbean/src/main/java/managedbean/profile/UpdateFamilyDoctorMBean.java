/*
 * Request-scoped JSF bean that looks up the remote profile facade when constructed and keeps it in
 * a field declared here; it defines no actions.
 */
package managedbean.profile;

import ejb.profile.ProfileFacadeRemote;

import java.io.Serializable;
import java.util.Properties;

import javax.ejb.EJB;
import javax.enterprise.context.RequestScoped;
import javax.inject.Named;
import javax.naming.InitialContext;

@Named("UpdateFamilyDoctorMBean")
@RequestScoped
public class UpdateFamilyDoctorMBean extends ProfileMBeanBase implements Serializable{
	
	private static final long serialVersionUID = 1L;
	@EJB
	private ProfileFacadeRemote remoteManager;
	
	
	public UpdateFamilyDoctorMBean() throws Exception {

		initializeAdminFacadeRemote();

	}

	
	/**
	 * Builds the naming context from the system properties. The lookup sets this class's private
	 * field, not the inherited one, and any failure is thrown out of the constructor.
	 */
	private void initializeAdminFacadeRemote() throws Exception{
		
		Properties properties =System.getProperties();
		InitialContext initContext = new InitialContext(properties);
		remoteManager = (ProfileFacadeRemote)initContext.lookup("java:app/MyHealth/ProfileFacadeBean!ejb.profile.ProfileFacadeRemote");		
	
	}
	
	

}
