/*
 * Serializable carrier of a patient's id, NIF, name, surname, password and email. All six fields
 * are fixed in the constructor, and getters are the only access because the class has no setters.
 * A JAXB rendering would use the root element name Patient.
 */
package TO;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlRootElement;

@XmlRootElement(name="Patient")
public class PatientTO  implements Serializable{

	private static final long serialVersionUID = 1L;

	private Integer id;
	private String nif;
	private String name;
	private String surname;
	private String password;
	private String email;

	public PatientTO(Integer id, String nif, String name, String surname, String password, String email) {
		this.id = id;
		this.nif = nif;
		this.name = name;
		this.surname = surname;
		this.password = password;
		this.email = email;
	}

	public Integer getId() {
		return id;
	}

	public String getNif() {
		return nif;
	}

	public String getName() {
		return name;
	}

	public String getSurname() {
		return surname;
	}

	public String getPassword() {
		return password;
	}

	public String getEmail() {
		return email;
	}

}
