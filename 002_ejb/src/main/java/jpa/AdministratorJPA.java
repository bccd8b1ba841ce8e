/*
 * JPA entity for an administrator account keyed by email, holding its password. The class has no
 * setters, so its field values come from the persistence provider.
 */
package jpa;

import java.io.Serializable;

import javax.persistence.Entity;
import javax.persistence.Id;

@Entity
public class AdministratorJPA implements Serializable{

	private static final long serialVersionUID = 1L;

	@Id
	private String email;
	private String password;

	protected AdministratorJPA() {
	}

	public String getEmail() {
		return email;
	}

	public String getPassword() {
		return password;
	}

}
