/*
 * JPA entity for a primary health care centre keyed by its name, with a location. It has no
 * setters, so the persistence provider fills its fields.
 */
package jpa;

import java.io.Serializable;

import javax.persistence.Entity;
import javax.persistence.Id;

@Entity
public class PrimaryHealthCareCenterJPA implements Serializable{

	private static final long serialVersionUID = 1L;

	@Id
	private String name;
	private String location;

	protected PrimaryHealthCareCenterJPA() {
	}

	public String getName() {
		return name;
	}

	public String getLocation() {
		return location;
	}

}
