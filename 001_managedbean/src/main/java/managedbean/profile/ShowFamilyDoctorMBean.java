/*
 * Request-scoped JSF bean that resolves the remote profile facade by JNDI name as it is
 * constructed and holds it in its own field; it defines no actions.
 */
package managedbean.profile;

import ejb.profile.ProfileFacadeRemote;

import java.io.Serializable;
import java.util.Properties;

import javax.ejb.EJB;
import javax.enterprise.context.RequestScoped;
import javax.inject.Named;
import javax.naming.InitialContext;

@Named("ShowFamilyDoctorMBean")
@RequestScoped
public class ShowFamilyDoctorMBean extends ProfileMBeanBase implements Serializable{
	
	private static final long serialVersionUID = 1L;
	@EJB
	private ProfileFacadeRemote remoteManager;
		
	public ShowFamilyDoctorMBean() throws Exception {
		initializeAdminFacadeRemote();	
	}
	
	
	/**
	 * The naming context comes from the system properties. The lookup result goes to this class's
	 * private field rather than the inherited one, and a failure propagates so the bean is not
	 * created.
	 */
	private void initializeAdminFacadeRemote() throws Exception{
		
		Properties properties =System.getProperties();
		InitialContext initContext = new InitialContext(properties);
		remoteManager = (ProfileFacadeRemote)initContext.lookup("java:app/MyHealth/ProfileFacadeBean!ejb.profile.ProfileFacadeRemote");		
	
	}
	

}
