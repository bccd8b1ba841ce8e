/*
 * Request-scoped bean that gets the medical-test EJB remote interface by a JNDI lookup in its
 * constructor.
 */
package managedbean.medicalTest;

import ejb.medicalTest.MedicalTestFacadeRemote;

import java.io.Serializable;
import java.util.Properties;

import javax.ejb.EJB;
import javax.enterprise.context.RequestScoped;
import javax.inject.Named;
import javax.naming.InitialContext;

@Named("MedicalTestMBean")
@RequestScoped
public class MedicalTestMBean implements Serializable {
	private static final long serialVersionUID = 1L;
	@EJB
	private MedicalTestFacadeRemote remoteManager;

	/**
	 * Default constructor.
	 */
	public MedicalTestMBean() throws Exception {
		// Any naming failure is thrown out of the constructor, so the bean cannot be created.
		this.initializeAdminFacadeRemote();
	}

	@SuppressWarnings("restriction")
	private void initializeAdminFacadeRemote() throws Exception {

		Properties prop = System.getProperties();
		InitialContext ic = new InitialContext(prop);
		// This is a portable java:app name made of the MyHealth module, the bean
		// MedicalTestFacadeBean and, after the !, the interface.
		remoteManager = (MedicalTestFacadeRemote) ic.lookup(
				"java:app/MyHealth/MedicalTestFacadeBean!ejb.medicalTest.MedicalTestFacadeRemote");
	}
}
