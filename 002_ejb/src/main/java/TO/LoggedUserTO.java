/*
 * Serializable record of a logged-in user: a string id, a display name, a password and a UserType
 * value, all fixed by the constructor and only read back afterwards.
 */
package TO;

import common.UserType;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlRootElement;

@XmlRootElement(name="LoggedUser")
public class LoggedUserTO  implements Serializable{

	private static final long serialVersionUID = 1L;

	private String id;
	private String name;
	private String password;
	private UserType userType;

	public LoggedUserTO(String id, String name, String password, UserType userType) {
		this.id = id;
		this.name = name;
		this.password = password;
		this.userType = userType;
	}

	public String getId() {
		return id;
	}

	public String getName() {
		return name;
	}

	public String getPassword() {
		return password;
	}

	public UserType getUserType() {
		return userType;
	}

}
