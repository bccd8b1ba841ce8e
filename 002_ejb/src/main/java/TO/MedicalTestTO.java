/*
 * Serializable transfer object with JAXB root element MedicalTest; it declares no data fields.
 */
package TO;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlRootElement;

@XmlRootElement(name="MedicalTest")
public class MedicalTestTO  implements Serializable{

	private static final long serialVersionUID = 1L;

}
