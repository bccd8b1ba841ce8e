/*
 * Request-scoped JSF bean whose constructor fills the inherited profile facade reference by JNDI
 * lookup; it defines no actions.
 */
package managedbean.profile;

import ejb.profile.ProfileFacadeRemote;

import java.io.Serializable;

import javax.ejb.EJB;
import javax.enterprise.context.RequestScoped;
import javax.inject.Named;

@Named("AddSpecialistDoctorMBean")
@RequestScoped
public class AddSpecialistDoctorMBean extends ProfileMBeanBase implements Serializable{

	private static final long serialVersionUID = 1L;
	/**
	 * This private field hides the inherited field of the same name inside this class, and the
	 * constructor's lookup sets only the inherited one.
	 */
	@EJB
	private ProfileFacadeRemote remoteManager;
	

	public AddSpecialistDoctorMBean() throws Exception{
		super.initializeProfileFacadeRemote();
	}
	
	
}
