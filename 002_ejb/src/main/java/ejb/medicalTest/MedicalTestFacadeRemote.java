/*
 * Remote business interface for the medical test session bean.
 */
package ejb.medicalTest;

import javax.ejb.Remote;

@Remote
public interface MedicalTestFacadeRemote {

	public void ejbMethod(String value);
}
