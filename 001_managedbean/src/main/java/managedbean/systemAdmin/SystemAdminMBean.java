/*
 * Request-scoped bean that holds a remote reference to the system admin facade, fetched by a JNDI
 * lookup in its constructor, so every request creates an instance that repeats the lookup.
 */
package managedbean.systemAdmin;

import ejb.systemAdmin.SystemAdminFacadeRemote;

import java.io.Serializable;
import java.util.Properties;

import javax.ejb.EJB;
import javax.enterprise.context.RequestScoped;
import javax.inject.Named;
import javax.naming.InitialContext;

@Named("SystemAdminMBean")
@RequestScoped
public class SystemAdminMBean implements Serializable{
	
	
	private static final long serialVersionUID = 1L;

	/* EJB instance */
	@EJB
	private SystemAdminFacadeRemote remoteManager;
	
	

	/* Constructor */
	public SystemAdminMBean() throws Exception {
		// A failed lookup propagates out of the constructor, so the bean cannot be created.
		this.initializeAdminFacadeRemote();

	}
	
	
	/**
	 * Initializes the remote access to the system admin facade
	 */
	private void initializeAdminFacadeRemote() throws Exception {

		/* Get Remote object */
		Properties props = System.getProperties();
		InitialContext context = new InitialContext(props);
		// The cast throws ClassCastException if the bound object does not implement the remote
		// interface.
		this.remoteManager = (SystemAdminFacadeRemote) context
				.lookup("java:app/MyHealth/SystemAdminFacadeBean!ejb.systemAdmin.SystemAdminFacadeRemote");

	}
}
