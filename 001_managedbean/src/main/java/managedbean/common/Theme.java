/*
 * Serializable holder for one theme choice: a numeric id, a display label and a name, all set by
 * the constructor, with only the two strings read back.
 */
package managedbean.common;

import java.io.Serializable;

public class Theme implements Serializable {

	private static final long serialVersionUID = 1L;

	private int id;
	private String displayName;
	private String name;

	public Theme(int id, String displayName, String name) {
		this.id = id;
		this.displayName = displayName;
		this.name = name;
	}

	public String getDisplayName() {
		return displayName;
	}

	public String getName() {
		return name;
	}

}
