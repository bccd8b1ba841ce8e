/*
 * A remote business interface for registering and maintaining user profiles, implemented by the
 * stateless profile bean. Clients call it across the container boundary and receive transfer
 * objects back.
 */
package ejb.profile;

import TO.FamilyDoctorTO;
import TO.MedicalSpecialtyTO;
import TO.PatientTO;
import TO.PrimaryHealthCareCenterTO;
import TO.SpecialistDoctorTO;

import javax.ejb.Remote;

@Remote
public interface ProfileFacadeRemote {

	/**
	 * Except for registerPatient, each method returns null when a referenced record is not found,
	 * so callers must check the result.
	 */
	public PatientTO changeFamilyDoctor(Integer id_patient, Integer id_doctor);
	
	public PatientTO registerPatient(Integer id,String nif,String name, String surname, String password,
			String email);
	
	public SpecialistDoctorTO registerSpecialistDoctor(Integer id,String nif,String name, String surname, String password,
			String email,MedicalSpecialtyTO medicalSpecialtyTO);
	
	public FamilyDoctorTO registerFamilyDoctor(Integer id,String nif,String name, String surname, String password,
			String email,PrimaryHealthCareCenterTO primaryHealthCareCenterTO);
	
	public PatientTO updatePacientData(Integer id,String nif,String name, String surname, String password,
			String email);
	
	public SpecialistDoctorTO updateSpecialistDoctorData(Integer id,String nif,
			String name, String surname, String password, String email, MedicalSpecialtyTO medicalSpecialty);
	
	/**
	 * This method takes the center as a name string, while registerFamilyDoctor and
	 * changePrimaryHealthCareCenter take a PrimaryHealthCareCenterTO.
	 */
	public FamilyDoctorTO updateFamilyDoctorData(Integer id,String nif,
			String name, String surname, String password, String email, String primaryHealthCareCenter);

	public FamilyDoctorTO changePrimaryHealthCareCenter(Integer id, PrimaryHealthCareCenterTO center);
	
}
