/*
 * Request-scoped JSF bean whose constructor looks up the remote profile facade through the base
 * class; it adds no state or actions.
 */
package managedbean.profile;

import java.io.Serializable;

import javax.enterprise.context.RequestScoped;
import javax.inject.Named;

@Named("AddFamilyDoctorMBean")
@RequestScoped
public class AddFamilyDoctorMBean extends ProfileMBeanBase implements Serializable{

	private static final long serialVersionUID = 1L;
	

	public AddFamilyDoctorMBean() throws Exception{
		super.initializeProfileFacadeRemote();
	}
	
	
}
