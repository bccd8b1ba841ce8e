/*
 * A stateless session bean that registers and edits patients, specialist doctors and family
 * doctors through a JPA persistence context, and returns transfer objects copied from the stored
 * entities. Each method except registerPatient first finds the related rows by primary key and
 * returns null if any required row is missing. Otherwise it changes or persists the entity and
 * builds a new TO from its getters. Passwords are replaced by their MD5 hash before storage, so
 * every returned TO carries the hash, not the plain text.
 */
package ejb.profile;

import TO.FamilyDoctorTO;
import TO.MedicalSpecialtyTO;
import TO.PatientTO;
import TO.PrimaryHealthCareCenterTO;
import TO.SpecialistDoctorTO;

import common.HashUtils;

import javax.ejb.Stateless;
import javax.persistence.EntityManager;
import javax.persistence.PersistenceContext;

import jpa.FamilyDoctorJPA;
import jpa.MedicalSpecialtyJPA;
import jpa.PatientJPA;
import jpa.PrimaryHealthCareCenterJPA;
import jpa.SpecialistDoctorJPA;

@Stateless
public class ProfileFacadeBean implements ProfileFacadeRemote{

	/**
	 * The container injects this entity manager for the MyHealth unit. Entities found through it
	 * stay managed for the current transaction, so setter calls are written back on commit.
	 */
	@PersistenceContext(unitName="MyHealth")
	private EntityManager entman;
	
	/**
	 * Both ids must resolve. If either find returns null, nothing changes and null is returned. No
	 * persist call is needed because the found patient is already managed.
	 */
	@Override
	public PatientTO changeFamilyDoctor(Integer id_patient,
			Integer id_doctor) {
		PatientTO p =null;
		FamilyDoctorJPA fdj =entman.find(FamilyDoctorJPA.class, id_doctor);
		PatientJPA pj=entman.find(PatientJPA.class, id_patient);
		if(fdj != null && pj != null){
			pj.setFamilyDoctor(fdj);
			p= new PatientTO(pj.getId(),pj.getNif(), pj.getName(), pj.getSurname(), pj.getPassword(),
					pj.getEmail());
		}
		return p;
	}

	@Override
	public PatientTO registerPatient(Integer id,String nif,String name, String surname, String password,
			String email) {
		PatientTO p = null;
		// The password is hashed before construction, so the TO built below holds the hash. The id
		// comes from the caller and nothing checks whether it exists, so a duplicate id fails in
		// the persistence layer instead of returning null.
		PatientJPA pat =new PatientJPA(id, nif, name, surname, HashUtils.hashMD5(password), email);
		entman.persist(pat);
		p= new PatientTO(pat.getId(),pat.getNif(), pat.getName(), pat.getSurname(), pat.getPassword(),
				pat.getEmail());
		return p;
	}

	@Override
	public SpecialistDoctorTO registerSpecialistDoctor(Integer id,String nif,String name, String surname, String password,
			String email, MedicalSpecialtyTO  medicalSpecialty) {
		SpecialistDoctorTO s =null;
		// Specialties are keyed by name. medicalSpecialty must be non-null because getName runs
		// before any check. An unknown name makes the method return null without persisting
		// anything.
		MedicalSpecialtyJPA spejpa	= entman.find(MedicalSpecialtyJPA.class, medicalSpecialty.getName());
		if (spejpa != null){
			SpecialistDoctorJPA spdoctor = new SpecialistDoctorJPA(id,nif, name, surname, HashUtils.hashMD5(password),
					email);
			spdoctor.setMedicalSpecialty(spejpa);
			entman.persist(spdoctor);
			s = new SpecialistDoctorTO(spdoctor.getId(),spdoctor.getNif(),spdoctor.getName(),spdoctor.getSurname(),spdoctor.getPassword(),
					spdoctor.getEmail());
		}
		return s;
	}

	@Override
	public FamilyDoctorTO registerFamilyDoctor(Integer id, String nif,
			String name, String surname, String password, String email,
			PrimaryHealthCareCenterTO primaryHealthCareCenterTO) {
		FamilyDoctorTO f = null;
		// Centers are keyed by name, and primaryHealthCareCenterTO must be non-null for the same
		// reason. If no center matches, no doctor is created.
		PrimaryHealthCareCenterJPA ph= entman.find(PrimaryHealthCareCenterJPA.class, primaryHealthCareCenterTO.getName());
		if(ph != null){
			FamilyDoctorJPA fD =new FamilyDoctorJPA(id, nif, name, surname, HashUtils.hashMD5(password), email);
			fD.setPrimaryHealthCareCenter(ph);
			entman.persist(fD);
			f= new FamilyDoctorTO(fD.getId(),fD.getNif(),fD.getName(),fD.getSurname(),fD.getPassword(),fD.getEmail());
		}
		return f;
	}

	/**
	 * Every field is overwritten, so callers must pass all values, including the plain password,
	 * which is hashed again here. An unknown id leaves the database untouched and returns null.
	 */
	@Override
	public PatientTO updatePacientData(Integer id, String nif, String name,
			String surname, String password, String email) {
		PatientJPA patient =entman.find(PatientJPA.class,id);
		PatientTO p =null;
		if(patient != null){
			patient.setNif(nif);
			patient.setName(name);
			patient.setSurname(surname);
			patient.setPassword(HashUtils.hashMD5(password));
			patient.setEmail(email);
			entman.persist(patient);
			p= new PatientTO(patient.getId(),patient.getNif(), patient.getName(), patient.getSurname(), patient.getPassword(),
					patient.getEmail());
		}
				
		return p;
	}

	@Override
	public SpecialistDoctorTO updateSpecialistDoctorData(Integer id,
			String nif, String name, String surname, String password,
			String email, MedicalSpecialtyTO medicalSpecialty) {
		
		SpecialistDoctorTO spdTO= null;
		SpecialistDoctorJPA spdjpa=entman.find(SpecialistDoctorJPA.class, id);
		// The doctor and the specialty must both exist. If either is missing, no field is changed.
		MedicalSpecialtyJPA msjpa=entman.find(MedicalSpecialtyJPA.class, medicalSpecialty.getName());
		
		if(spdjpa!=null && msjpa!=null){
			spdjpa.setNif(nif);
			spdjpa.setName(name);
			spdjpa.setSurname(surname);
			spdjpa.setPassword(HashUtils.hashMD5(password));
			spdjpa.setEmail(email);
			spdjpa.setMedicalSpecialty(msjpa);
			entman.persist(spdjpa);
			spdTO= new SpecialistDoctorTO(spdjpa.getId(), spdjpa.getNif(), spdjpa.getName(), spdjpa.getSurname(),spdjpa.getPassword(),spdjpa.getEmail());
		}	
		
		
		return spdTO;
	}

	@Override
	public FamilyDoctorTO updateFamilyDoctorData(Integer id, String nif,
			String name, String surname, String password, String email,
			String primaryHealthCareCenter) {
		FamilyDoctorTO pd = null;
		FamilyDoctorJPA fd= entman.find(FamilyDoctorJPA.class, id);
		// The center arrives as a plain name string and is used directly as the lookup key.
		PrimaryHealthCareCenterJPA ph= entman.find(PrimaryHealthCareCenterJPA.class, primaryHealthCareCenter);
		if (fd != null && ph != null){
			fd.setNif(nif);
			fd.setName(name);
			fd.setSurname(surname);
			fd.setPassword(HashUtils.hashMD5(password));
			fd.setEmail(email);
			fd.setPrimaryHealthCareCenter(ph);
			entman.persist(fd);
			pd = new FamilyDoctorTO(fd.getId(),fd.getNif(),fd.getName(),fd.getSurname(),fd.getPassword(),fd.getEmail());
		}
		return pd;
	}

	/**
	 * Only the center link changes. The other stored fields are left as they are, and the TO
	 * reports them.
	 */
	@Override
	public FamilyDoctorTO changePrimaryHealthCareCenter(Integer id, PrimaryHealthCareCenterTO center) {
		FamilyDoctorTO pd = null;
		PrimaryHealthCareCenterJPA ph = entman.find(PrimaryHealthCareCenterJPA.class, center.getName());
		FamilyDoctorJPA fd = entman.find(FamilyDoctorJPA.class, id);
		if(ph != null && fd != null ){
			fd.setPrimaryHealthCareCenter(ph);
			pd = new FamilyDoctorTO(fd.getId(),fd.getNif(),fd.getName(),fd.getSurname(),fd.getPassword(),fd.getEmail());
		}
		return pd;
	}

}
