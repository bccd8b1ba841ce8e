/*
 * Stateless facade that lists medical specialties and primary health care centers and checks user
 * logins. Both list methods call paged variants with a page size of 0, which turns paging off, so
 * all rows are returned sorted by name. Login first tries the login string as an administrator
 * key, then as a numeric id for a patient, a family doctor and a specialist doctor, in that order.
 * The stored hash is then compared with the MD5 hash of the given password.
 */
package ejb.systemAdmin;

import TO.LoggedUserTO;
import TO.MedicalSpecialtyTO;
import TO.PrimaryHealthCareCenterTO;

import common.HashUtils;
import common.UserType;

import java.util.ArrayList;
import java.util.Collection;

import javax.ejb.Stateless;
import javax.persistence.EntityManager;
import javax.persistence.PersistenceContext;
import javax.persistence.Query;

import jpa.AdministratorJPA;
import jpa.FamilyDoctorJPA;
import jpa.MedicalSpecialtyJPA;
import jpa.PatientJPA;
import jpa.PrimaryHealthCareCenterJPA;
import jpa.SpecialistDoctorJPA;

@Stateless
public class SystemAdminFacadeBean implements SystemAdminFacadeRemote{

	@PersistenceContext(unitName="MyHealth")
	private EntityManager entman;

	@Override
	public Collection<MedicalSpecialtyTO> listAllMedicalSpecialities() {
		return listPagedMedicalSpecialities(0,0);
	}

	/**
	 * The page number starts at 0 and applies only when pageSize is positive; for example, page 2
	 * with pageSize 10 skips 20 rows and returns rows 21 to 30. A negative page with a positive
	 * size gives a negative first result, which setFirstResult rejects.
	 */
	public Collection<MedicalSpecialtyTO> listPagedMedicalSpecialities(
			int page, int pageSize) {
		// Sorting by name keeps the page boundaries stable between calls.
		Query query = entman.createQuery("from MedicalSpecialtyJPA order by name");
		if(pageSize > 0){
			query.setFirstResult(page*pageSize);
			query.setMaxResults(pageSize);
		}
		Collection<MedicalSpecialtyJPA> specialties = query.getResultList();
		Collection<MedicalSpecialtyTO> ret = new ArrayList<MedicalSpecialtyTO>();
		for(MedicalSpecialtyJPA s:specialties)
			ret.add(new MedicalSpecialtyTO(s.getName(),s.getDescription()));
		return ret;	
	}

	@Override
	public Collection<PrimaryHealthCareCenterTO> listAllCAPs() {
		return listPagedAllCAPs(0,0);
	}

	/**
	 * Uses the same paging rules as listPagedMedicalSpecialities, applied to health care centers.
	 */
	public Collection<PrimaryHealthCareCenterTO> listPagedAllCAPs(int page,
			int pageSize) {
		Query query = entman.createQuery("from PrimaryHealthCareCenterJPA order by name");
		if(pageSize > 0){
			query.setFirstResult(page*pageSize);
			query.setMaxResults(pageSize);
		}
		Collection<PrimaryHealthCareCenterJPA> caps = query.getResultList();
		Collection<PrimaryHealthCareCenterTO> ret = new ArrayList<PrimaryHealthCareCenterTO>();
		for(PrimaryHealthCareCenterJPA p:caps)
			ret.add(new PrimaryHealthCareCenterTO(p.getName(),p.getLocation()));
		return ret;
	}

	@Override
	public LoggedUserTO login(String login, String password) {
		LoggedUserTO to = null;
		// The administrator key is the raw login string; the transfer object uses the admin email
		// for both its first and second fields.
		AdministratorJPA admin = entman.find(AdministratorJPA.class, login);
		if(admin != null)
			to = new LoggedUserTO(admin.getEmail(), admin.getEmail(), admin.getPassword(), UserType.ADMINISTRADOR);
		else{
			try{
				// A login that is neither an administrator key nor an integer throws
				// NumberFormatException, which is caught below and gives a null result.
				int id_user = Integer.parseInt(login);
				// The lookup order matters: if the same id exists in more than one table, the
				// patient wins over the family doctor, and the family doctor over the specialist.
				PatientJPA patient = entman.find(PatientJPA.class, id_user);
				if(patient != null)
					to = new LoggedUserTO(patient.getId()+"",patient.getName(), patient.getPassword(), UserType.PATIENT);
				else{
					FamilyDoctorJPA familyD = entman.find(FamilyDoctorJPA.class, id_user);
					if(familyD != null)
						to = new LoggedUserTO(familyD.getId()+"",familyD.getName(), familyD.getPassword(), UserType.FAMILY_DOCTOR);
					else{
						SpecialistDoctorJPA specialistD = entman.find(SpecialistDoctorJPA.class, id_user);
						if(specialistD != null)
							to = new LoggedUserTO(specialistD.getId()+"",specialistD.getName(), specialistD.getPassword(), UserType.SPECIALIST_DOCTOR);
					}
				}
			}catch(NumberFormatException e){
				to = null;
			}
		}
			
		// A null result means either an unknown user or a wrong password; the two cases cannot be
		// told apart from the return value.
		if(to!=null && (!to.getPassword().equals(HashUtils.hashMD5(password))))
			to = null;	
		return to;
	}

}
