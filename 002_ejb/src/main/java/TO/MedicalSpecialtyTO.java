/*
 * Serializable pair of a medical specialty's name and description, set by the constructor. The
 * remote tests build one with an empty description to name a specialty.
 */
package TO;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlRootElement;

@XmlRootElement(name="MedicalSpecialty")
public class MedicalSpecialtyTO  implements Serializable{

	private static final long serialVersionUID = 1L;

	private String name;
	private String description;

	public MedicalSpecialtyTO(String name, String description) {
		this.name = name;
		this.description = description;
	}

	public String getName() {
		return name;
	}

	public String getDescription() {
		return description;
	}

}
