/*
 * Integration tests that look up the two remote facade beans over JNDI once per class and call
 * them directly. They check that profile updates change the stored data and password, and that a
 * reference to a missing doctor, centre or specialty gives null. They also check that the admin
 * facade lists specialties and centres sorted by name. Passwords are checked through
 * systemAdmin.login, which must return non-null for the new password and null for the old one.
 */
package it;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import TO.FamilyDoctorTO;
import TO.MedicalSpecialtyTO;
import TO.PatientTO;
import TO.PrimaryHealthCareCenterTO;
import TO.SpecialistDoctorTO;

import ejb.profile.ProfileFacadeRemote;
import ejb.systemAdmin.SystemAdminFacadeRemote;

import java.util.Arrays;
import java.util.Properties;
import java.util.stream.Collectors;

import javax.naming.Context;
import javax.naming.InitialContext;

import org.junit.BeforeClass;
import org.junit.Test;

/** Calls the facades as a remote EJB client does; rows 1002, 2002 and 3002 are this class's own. */
public class RemoteProfileIT {

	/**
	 * Set once by lookUpFacades and shared by every test in the class.
	 */
	static ProfileFacadeRemote profile;
	static SystemAdminFacadeRemote systemAdmin;

	@BeforeClass
	public static void lookUpFacades() throws Exception {
		Properties env = new Properties();
		// WildFly's naming client factory with a remote+http URL reaches the server's EJB remoting
		// over port 8080.
		env.put(Context.INITIAL_CONTEXT_FACTORY, "org.wildfly.naming.client.WildFlyInitialContextFactory");
		env.put(Context.PROVIDER_URL, "remote+http://localhost:8080");
		InitialContext context = new InitialContext(env);
		// The ejb: name is application/module/bean!interface, here MyHealthEAR, MyHealth and
		// ProfileFacadeBean with its remote interface.
		profile = (ProfileFacadeRemote) context.lookup("ejb:MyHealthEAR/MyHealth/ProfileFacadeBean!ejb.profile.ProfileFacadeRemote");
		systemAdmin = (SystemAdminFacadeRemote) context
				.lookup("ejb:MyHealthEAR/MyHealth/SystemAdminFacadeBean!ejb.systemAdmin.SystemAdminFacadeRemote");
	}

	@Test
	public void updatePacientDataChangesThePatientAndItsPassword() {
		// The arguments are id, NIF, name, surname, password and email. The returned TO must echo
		// all of them except the password.
		PatientTO patient = profile.updatePacientData(1002, "12345678Z", "Pau", "Serra Nou", "newPatient", "nou@myhealth.com");
		assertEquals(Arrays.asList(1002, "12345678Z", "Pau", "Serra Nou", "nou@myhealth.com"), Arrays.asList(patient.getId(),
				patient.getNif(), patient.getName(), patient.getSurname(), patient.getEmail()));
		assertNotNull(systemAdmin.login("1002", "newPatient"));
		// The old password patient must stop working.
		assertNull(systemAdmin.login("1002", "patient"));
		// An unknown id gives null rather than an exception.
		assertNull(profile.updatePacientData(9999, "12345678Z", "Nadie", "Nadie", "x", "x@myhealth.com"));
	}

	@Test
	public void updateFamilyDoctorDataChangesTheDoctor() {
		// The last argument names the centre by its name.
		FamilyDoctorTO doctor = profile.updateFamilyDoctorData(2002, "87654321X", "Rosa", "Puig Nou", "newDoctor", "r@myhealth.com", "CAP Raval");
		assertEquals("Puig Nou", doctor.getSurname());
		assertEquals("r@myhealth.com", doctor.getEmail());
		assertNotNull(systemAdmin.login("2002", "newDoctor"));
		assertNull(systemAdmin.login("2002", "doctor"));
	}

	@Test
	public void updateSpecialistDoctorDataNeedsAnExistingSpecialty() {
		// A specialty name with no row must give null and leave the doctor unchanged, which the
		// next line checks with the old password specialist.
		assertNull(profile.updateSpecialistDoctorData(3002, "44444444A", "Joan", "Vila", "lost", "j@myhealth.com",
				new MedicalSpecialtyTO("Magia", "")));
		assertNotNull(systemAdmin.login("3002", "specialist"));
		SpecialistDoctorTO doctor = profile.updateSpecialistDoctorData(3002, "44444444A", "Joan", "Vila Nou", "newSpecialist",
				"j@myhealth.com", new MedicalSpecialtyTO("Dermatologia", ""));
		assertEquals("Vila Nou", doctor.getSurname());
		assertNotNull(systemAdmin.login("3002", "newSpecialist"));
		assertNull(systemAdmin.login("3002", "specialist"));
	}

	@Test
	public void changeFamilyDoctorNeedsAnExistingDoctor() {
		// Moving patient 1002 to doctor 2002 returns a result, while the missing doctor 9999 gives
		// null.
		assertNotNull(profile.changeFamilyDoctor(1002, 2002));
		assertNull(profile.changeFamilyDoctor(1002, 9999));
	}

	@Test
	public void changePrimaryHealthCareCenterNeedsAnExistingCentre() {
		// Only the centre name is filled in; the returned doctor must be 2002.
		assertEquals(Integer.valueOf(2002), profile.changePrimaryHealthCareCenter(2002, new PrimaryHealthCareCenterTO("CAP Eixample", "")).getId());
		assertNull(profile.changePrimaryHealthCareCenter(2002, new PrimaryHealthCareCenterTO("CAP Nowhere", "")));
	}

	@Test
	public void listsAreOrderedByName() {
		// Whole lists are compared, so both the names and their alphabetical order must match
		// exactly.
		assertEquals(Arrays.asList("Cardiologia", "Dermatologia", "Pediatria", "Traumatologia"), systemAdmin.listAllMedicalSpecialities()
				.stream().map(MedicalSpecialtyTO::getName).collect(Collectors.toList()));
		assertEquals(Arrays.asList("CAP Eixample", "CAP Gracia", "CAP Raval"),
				systemAdmin.listAllCAPs().stream().map(PrimaryHealthCareCenterTO::getName).collect(Collectors.toList()));
	}
}
