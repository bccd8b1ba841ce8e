/*
 * Stateless remote session bean with an entity manager injected for the MyHealth persistence unit;
 * ejbMethod has an empty body.
 */
package ejb.medicalTest;

import javax.ejb.Stateless;
import javax.persistence.EntityManager;
import javax.persistence.PersistenceContext;

@Stateless
public class MedicalTestFacadeBean implements MedicalTestFacadeRemote{

	@PersistenceContext(unitName="MyHealth")
	private EntityManager entman;
	
	@Override
	public void ejbMethod(String value) {

	}

}
