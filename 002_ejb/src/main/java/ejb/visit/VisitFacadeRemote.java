/*
 * Remote business interface through which clients, possibly in other JVMs, call the visit session
 * bean.
 */
package ejb.visit;

import javax.ejb.Remote;

@Remote
public interface VisitFacadeRemote {
    
    public void ejbMethod(String value);
    
}
