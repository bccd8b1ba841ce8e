/*
 * Serializable transfer object with JAXB root element Visit; it declares no fields.
 */
package TO;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlRootElement;

@XmlRootElement(name="Visit")
public class VisitTO  implements Serializable{

	private static final long serialVersionUID = 1L;

}
