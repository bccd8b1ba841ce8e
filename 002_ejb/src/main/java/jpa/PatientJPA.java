/*
 * JPA entity for a patient with an integer key, NIF, name, surname, password and email, plus a
 * many-to-one link to the family doctor. Every field except the id can be changed through setters.
 * The doctor link is write-only in this class.
 */
package jpa;

import java.io.Serializable;

import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.ManyToOne;

@Entity
public class PatientJPA implements Serializable{

	private static final long serialVersionUID = 1L;

	/**
	 * No generator is declared, so the id passed to the constructor is the primary key as given.
	 */
	@Id
	private Integer id;
	private String nif;
	private String name;
	private String surname;
	private String password;
	private String email;

	/**
	 * Many patients may share one doctor row.
	 */
	@ManyToOne
	private FamilyDoctorJPA familyDoctor;

	protected PatientJPA() {
	}

	/**
	 * Leaves the family doctor null until setFamilyDoctor is called.
	 */
	public PatientJPA(Integer id, String nif, String name, String surname, String password, String email) {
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

	public void setNif(String nif) {
		this.nif = nif;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getSurname() {
		return surname;
	}

	public void setSurname(String surname) {
		this.surname = surname;
	}

	public String getPassword() {
		return password;
	}

	public void setPassword(String password) {
		this.password = password;
	}

	public String getEmail() {
		return email;
	}

	public void setEmail(String email) {
		this.email = email;
	}

	public void setFamilyDoctor(FamilyDoctorJPA familyDoctor) {
		this.familyDoctor = familyDoctor;
	}

}
