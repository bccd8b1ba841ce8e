/*
 * Request-scoped bean that holds a remote reference to the visit facade, fetched by a JNDI lookup
 * in its constructor on every request.
 */
package managedbean.visit;

import ejb.visit.VisitFacadeRemote;

import java.io.Serializable;
import java.util.Properties;

import javax.ejb.EJB;
import javax.enterprise.context.RequestScoped;
import javax.inject.Named;
import javax.naming.InitialContext;

@Named("VisitMBean")
@RequestScoped
public class VisitMBean implements Serializable{
	
	
	private static final long serialVersionUID = 1L;

	/* EJB instance */
	@EJB
	private VisitFacadeRemote remoteManager;
	
	

	/* Constructor */
	public VisitMBean() throws Exception {
		// A failed lookup propagates out of the constructor and aborts bean creation.
		this.initializeAdminFacadeRemote();

	}
	
	
	/**
	 * Initializes the remote access to the visit facade
	 */
	private void initializeAdminFacadeRemote() throws Exception {

		/* Get Remote object */
		Properties props = System.getProperties();
		InitialContext context = new InitialContext(props);
		// The JNDI name must match where the visit facade bean is bound in the application.
		this.remoteManager = (VisitFacadeRemote) context
				.lookup("java:app/MyHealth/VisitFacadeBean!ejb.visit.VisitFacadeRemote");

	}
}
