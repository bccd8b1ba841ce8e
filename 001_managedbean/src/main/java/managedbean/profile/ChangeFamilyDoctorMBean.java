/*
 * Request-scoped JSF bean that, when constructed, looks up the remote profile facade by its
 * application JNDI name and keeps it in its own field; it defines no actions.
 */
package managedbean.profile;

import ejb.profile.ProfileFacadeRemote;

import java.io.Serializable;
import java.util.Properties;

import javax.ejb.EJB;
import javax.enterprise.context.RequestScoped;
import javax.inject.Named;
import javax.naming.InitialContext;

@Named("ChangeFamilyDoctorMBean")
@RequestScoped
public class ChangeFamilyDoctorMBean extends ProfileMBeanBase implements Serializable {
	
	private static final long serialVersionUID = 1L;
	@EJB
	private ProfileFacadeRemote remoteManager;
		
	public ChangeFamilyDoctorMBean() throws Exception {
		
		initializeAdminFacadeRemote();
		
	}
	
	
	/**
	 * The JVM system properties serve as the naming environment, so JNDI settings passed on the
	 * command line apply. The assignment targets this class's private field, which hides the
	 * inherited one, and a NamingException propagates out of the constructor.
	 */
	private void initializeAdminFacadeRemote() throws Exception{
		
		Properties properties =System.getProperties();
		InitialContext initContext = new InitialContext(properties);
		remoteManager = (ProfileFacadeRemote)initContext.lookup("java:app/MyHealth/ProfileFacadeBean!ejb.profile.ProfileFacadeRemote");		
	
	}
	

}
