/*
 * Backs a view-scoped user registration form. At construction it sets up the inherited profile
 * facade, and after injection it fills the selectable user types and loads medical specialties and
 * primary care centers through a looked-up system-admin bean. The page binds the form fields
 * through the getters and setters, calls onUserTypeChange when the type selection changes, and
 * submits through addNewUser. addNewUser checks the type-specific selection and the NIF,
 * collecting every warning before deciding, then calls the registration method for the chosen
 * type. Lookup and registration failures are passed to the inherited manageException.
 */
package managedbean.profile;

import TO.MedicalSpecialtyTO;
import TO.PrimaryHealthCareCenterTO;

import common.UserType;

import ejb.systemAdmin.SystemAdminFacadeRemote;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Properties;

import javax.annotation.PostConstruct;
import javax.faces.application.FacesMessage;
import javax.faces.view.ViewScoped;
import javax.inject.Named;
import javax.naming.InitialContext;
import javax.naming.NamingException;
import javax.resource.NotSupportedException;

import managedbean.common.ValidationUtils;

import org.primefaces.PrimeFaces;

/**
 * Exposed to EL as registerUser; view scope keeps the entered values and loaded lists across the
 * AJAX requests of one view.
 */
@Named("registerUser")
@ViewScoped
public class RegisterUserMBean extends ProfileMBeanBase implements Serializable {
	
	private static final long serialVersionUID = 1L;
	private Integer id;
	private String nif;
	private String name;
	private String surname;
	private String password;
	private String passwordRepeat;
	private String email;
	
	private List<UserType> userTypes;
	/**
	 * Holds the selection as an enum constant name, defaulting to PATIENT; every is* check and
	 * both switches convert it with UserType.valueOf, so a null or unknown name makes them throw.
	 */
	private String userType;
	
	private PrimaryHealthCareCenterTO primaryHealthCareCenter;
	private MedicalSpecialtyTO medicalSpecialty;
	
	private Collection<MedicalSpecialtyTO> medicalSpecialitiesList;
	private Collection<PrimaryHealthCareCenterTO> primaryHealthCareCentersList;
	
	
	/**
	 * Any failure while setting up the inherited facade propagates out of the constructor and
	 * aborts bean creation.
	 */
	public RegisterUserMBean() throws Exception{
		super.initializeProfileFacadeRemote();
	}
	
	@PostConstruct
    public void init() {
		// Only three types are offered; ADMINISTRADOR is left out, and addNewUser rejects it if it
		// is ever selected.
		userTypes = new ArrayList<>();
		userTypes.add(UserType.PATIENT);
		userTypes.add(UserType.FAMILY_DOCTOR);
		userTypes.add(UserType.SPECIALIST_DOCTOR);
		userType = UserType.PATIENT.name();

		// The JNDI context is built from the JVM system properties.
		Properties properties =System.getProperties();
		try {
			InitialContext initContext = new InitialContext(properties);
			SystemAdminFacadeRemote remoteManager = (SystemAdminFacadeRemote)initContext.lookup("java:app/MyHealth/SystemAdminFacadeBean!ejb.systemAdmin.SystemAdminFacadeRemote");		
		
			// These collections supply the specialty and center choices; if the lookup throws
			// NamingException, both stay null.
			medicalSpecialitiesList = remoteManager.listAllMedicalSpecialities();
			primaryHealthCareCentersList = remoteManager.listAllCAPs();
		}
		catch (NamingException e) {
			manageException(e);
		
		}
		
	}

	public List<UserType> getUserTypes() {
		return userTypes;
	}
	
	/**
	 * Sends one AJAX callback parameter (pats, caps or specs) that tells the client which extra
	 * input to reveal; ADMINISTRADOR falls through to the patient case.
	 */
	public void onUserTypeChange() {
		switch(UserType.valueOf(userType)) {
		case ADMINISTRADOR:
		case PATIENT:
			PrimeFaces.current().ajax().addCallbackParam("pats", true);
			break;
		case FAMILY_DOCTOR:
			try {
				PrimeFaces.current().ajax().addCallbackParam("caps", true);
			} catch (Exception e) {
				manageException(e);
			}
			break;
		case SPECIALIST_DOCTOR:
			try {
				PrimeFaces.current().ajax().addCallbackParam("specs", true);
			} catch (Exception e) {
				manageException(e);
			}
			break;
		default:
    		break;
		}
    }

	public Collection<MedicalSpecialtyTO> getMedicalSpecialtiesList() {
		return medicalSpecialitiesList;
	}
	
	public Collection<PrimaryHealthCareCenterTO> getPhcList() {
		return primaryHealthCareCentersList;
	}

	public boolean isPatient() {
		return UserType.valueOf(userType) == UserType.PATIENT;
	}
	
	public boolean isFamilyDoctor() {
		return UserType.valueOf(userType) == UserType.FAMILY_DOCTOR;
	}

	public boolean isSpecialistDoctor() {
		return UserType.valueOf(userType) == UserType.SPECIALIST_DOCTOR;
	}
	
	/**
	 * True for either doctor type, the two types that need an extra selection before registering.
	 */
	public boolean isDoctor() {
		return (isFamilyDoctor() || isSpecialistDoctor());
	}
	
	public String getEmail() {
		return email;
	}
	
	public void setEmail(String email) {
		this.email = email;
	}
	
	public String getPassword() {
		return password;
	}
	
	public void setPassword(String password) {
		this.password = password;
	}
	
	public String getSurname() {
		return surname;
	}
	
	public void setSurname(String surname) {
		this.surname = surname;
	}
	
	public String getName() {
		return name;
	}
	
	public void setName(String name) {
		this.name = name;
	}
	
	public String getNif() {
		return nif;
	}
	
	public void setNif(String nif) {
		this.nif = nif;
	}
	
	public Integer getId() {
		return id;
	}
	
	public void setId(Integer id) {
		this.id = id;
	}

	public void addNewUser() {

		// Kept across all three checks, so one submit shows every warning at once instead of
		// stopping at the first.
		boolean error = false;
		if (isFamilyDoctor() && primaryHealthCareCenter == null) {
			addFacesMessage(FacesMessage.SEVERITY_WARN, "Centro de atenci\u00c3\u00b3n primaria no seleccionado",
					"Por favor, especifique un centro de atenci\u00c3\u00b3n primaria.");
			error = true;
		}
		
		if (isSpecialistDoctor() && medicalSpecialty == null) {
			addFacesMessage(FacesMessage.SEVERITY_WARN, "Especialidad m\u00c3\u00a9dica no seleccionada",
					"Por favor, especifique una especialidad m\u00c3\u00a9dica.");
			error = true;
		}
		
		// Runs for every user type, so a patient with an invalid NIF is also stopped here.
		if (!ValidationUtils.isValid(nif)) {
			addFacesMessage(FacesMessage.SEVERITY_WARN, "El NIF indicado no es v\u00c3\u00a1lido",
					"Por favor, especifique un NIF v\u00c3\u00a1lido.");
			error = true;
		}
		
		// The remote registration call is reached only when the type-specific selection and the
		// NIF have all passed.
		if (!error) {
			try {
				switch (UserType.valueOf(userType)) {
				case FAMILY_DOCTOR: {
					remoteManager.registerFamilyDoctor(id, nif, name, surname, password, email, primaryHealthCareCenter);
					break;
				}
				case PATIENT: {
					// Patients need no extra selection, so only the common fields are sent.
					remoteManager.registerPatient(id, nif, name, surname, password, email);
					break;
				}
				case SPECIALIST_DOCTOR: {
					remoteManager.registerSpecialistDoctor(id, nif, name, surname, password, email, medicalSpecialty);
					break;
				}
				// Thrown inside the try, so it is reported through manageException like a remote
				// failure and the success message is skipped.
				case ADMINISTRADOR: {
					throw new NotSupportedException("No se soporta el registro directo de administradores.");
				}
				}
				// Reached only when the registration call returned without throwing; the message
				// is built from the entered name and surname.
				addFacesMessage(FacesMessage.SEVERITY_INFO, "Alta realizada",
						"El usuario " + name + " " + surname + " se ha registrado correctamente."
								+ " Por favor, comprueba su correo electr\u00c3\u00b3nico para verificar su cuenta.");

			} catch (Exception e) {
				manageException(e);
			}
		}
	}

	public String getPasswordRepeat() {
		return passwordRepeat;
	}

	public void setPasswordRepeat(String passwordRepeat) {
		this.passwordRepeat = passwordRepeat;
	}

	public String getUserType() {
		return userType;
	}

	public void setUserType(String userType) {
		this.userType = userType;
	}

	public MedicalSpecialtyTO getMedicalSpecialty() {
		return medicalSpecialty;
	}
	
	public void setMedicalSpecialty(MedicalSpecialtyTO medicalSpecialty) {
		this.medicalSpecialty = medicalSpecialty;
	}
	
	public PrimaryHealthCareCenterTO getPrimaryHealthCareCenter() {
		return primaryHealthCareCenter;
	}
	
	public void setPrimaryHealthCareCenter(PrimaryHealthCareCenterTO primaryHealthCareCenter) {
		this.primaryHealthCareCenter = primaryHealthCareCenter;
	}

}
