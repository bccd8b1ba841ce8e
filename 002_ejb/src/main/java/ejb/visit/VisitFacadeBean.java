/*
 * Stateless session bean serving the remote visit interface, holding an entity manager the
 * container injects from the MyHealth persistence unit.
 */
package ejb.visit;

import javax.ejb.Stateless;
import javax.persistence.EntityManager;
import javax.persistence.PersistenceContext;

@Stateless
public class VisitFacadeBean implements VisitFacadeRemote {

    @PersistenceContext(unitName = "MyHealth")
    private EntityManager entman;

    @Override
    public void ejbMethod(String value) {
        
    }
}
