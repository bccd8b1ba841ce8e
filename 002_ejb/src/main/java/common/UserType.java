/*
 * Defines four user kinds, each carrying a display label fixed when the constant is created.
 */
package common;

public enum UserType {
	PATIENT("Paciente"),
	FAMILY_DOCTOR("MÃ©dico de familia"),
	SPECIALIST_DOCTOR("MÃ©dico especialista"),
	ADMINISTRADOR("Administrador");
	
	private String userTypename;
	
	private UserType(String userTypename){
		this.userTypename = userTypename;
	}
	
	public String getUserTypename(){
		return this.userTypename;
	}

	/**
	 * Returns the constant's identifier, such as PATIENT, rather than its display label.
	 */
	public String getName() {
		return name();
	}
}
