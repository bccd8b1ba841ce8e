/*
 * Request-scoped JSF bean that obtains the remote profile facade by JNDI lookup during
 * construction and stores it in its own field; no actions are defined.
 */
package managedbean.profile;

import ejb.profile.ProfileFacadeRemote;

import java.io.Serializable;
import java.util.Properties;

import javax.ejb.EJB;
import javax.enterprise.context.RequestScoped;
import javax.inject.Named;
import javax.naming.InitialContext;

@Named("ShowSpecialistDoctorMBean")
@RequestScoped
public class ShowSpecialistDoctorMBean extends ProfileMBeanBase implements Serializable{

	private static final long serialVersionUID = 1L;
	@EJB
	private ProfileFacadeRemote remoteManager;
	

	public ShowSpecialistDoctorMBean() throws Exception{
		initializeAdminFacadeRemote();	
	}
	
	
	/**
	 * The InitialContext takes the system properties. The assignment fills the private field
	 * shadowing the inherited one, and a NamingException propagates so the container cannot build
	 * the bean.
	 */
	private void initializeAdminFacadeRemote() throws Exception{
		
		Properties properties =System.getProperties();
		InitialContext initContext = new InitialContext(properties);
		remoteManager = (ProfileFacadeRemote)initContext.lookup("java:app/MyHealth/ProfileFacadeBean!ejb.profile.ProfileFacadeRemote");		
	
	}
	
}
