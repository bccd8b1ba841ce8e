/*
 * Serializable pair of a primary health care centre's name and location, fixed by the constructor.
 * The remote tests build one with an empty location to name a centre.
 */
package TO;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlRootElement;

@XmlRootElement(name="PrimaryHealthCareCenter")
public class PrimaryHealthCareCenterTO  implements Serializable{

	private static final long serialVersionUID = 1L;

	private String name;
	private String location;

	public PrimaryHealthCareCenterTO(String name, String location) {
		this.name = name;
		this.location = location;
	}

	public String getName() {
		return name;
	}

	public String getLocation() {
		return location;
	}

}
