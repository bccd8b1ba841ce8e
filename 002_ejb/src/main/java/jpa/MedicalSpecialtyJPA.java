/*
 * JPA entity for a medical specialty keyed by its name, with a description. It has no setters, so
 * rows come in through the persistence provider.
 */
package jpa;

import java.io.Serializable;

import javax.persistence.Entity;
import javax.persistence.Id;

@Entity
public class MedicalSpecialtyJPA implements Serializable{

	private static final long serialVersionUID = 1L;

	@Id
	private String name;
	private String description;

	protected MedicalSpecialtyJPA() {
	}

	public String getName() {
		return name;
	}

	public String getDescription() {
		return description;
	}

}
