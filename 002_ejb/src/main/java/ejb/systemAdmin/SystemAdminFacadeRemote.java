/*
 * Remote interface exposing full listings and login; the paged list variants of the bean are not
 * available to remote clients.
 */
package ejb.systemAdmin;

import TO.LoggedUserTO;
import TO.MedicalSpecialtyTO;
import TO.PrimaryHealthCareCenterTO;

import java.util.Collection;

import javax.ejb.Remote;

@Remote
public interface SystemAdminFacadeRemote {
		
	public Collection<MedicalSpecialtyTO> listAllMedicalSpecialities();
	
	public Collection<PrimaryHealthCareCenterTO> listAllCAPs();
	
	public LoggedUserTO login(String login, String password);
	
}
