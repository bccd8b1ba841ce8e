/*
 * Serializable transfer object with JAXB root element SystemAdmin; it declares no data fields.
 */
package TO;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlRootElement;

@XmlRootElement(name="SystemAdmin")
public class SystemAdminTO  implements Serializable{

	private static final long serialVersionUID = 1L;

}
