/*
 * Builds the PrimeFaces navigation menu on each request and offers a few navigation and message
 * actions for JSF pages. init runs once after the request-scoped bean is created and fills model,
 * so the menu matches the login state that SessionUtils reports at that moment. Every item is made
 * by createMenuItem, which turns a view name into a navigation outcome. The go methods return
 * outcome strings for action navigation, while save, update and delete only post an info message
 * through addMessage.
 */
package managedbean.common;

import java.io.Serializable;

import javax.annotation.PostConstruct;
import javax.enterprise.context.RequestScoped;
import javax.faces.application.FacesMessage;
import javax.faces.context.FacesContext;
import javax.inject.Named;

import org.primefaces.model.menu.DefaultMenuItem;
import org.primefaces.model.menu.DefaultMenuModel;
import org.primefaces.model.menu.DefaultSeparator;
import org.primefaces.model.menu.DefaultSubMenu;
import org.primefaces.model.menu.MenuModel;

@Named("menuView")
@RequestScoped
public class MenuMBean implements Serializable {
	private static final long serialVersionUID = 1L;
	private MenuModel model;

	@PostConstruct
	public void init() {

		model = new DefaultMenuModel();

		// Home is the first element of every menu, whether the user is logged in or not.
		model.addElement(createMenuItem("Home", "pi pi-home", "home", null) );

		// The four submenus below are added only for a logged-in session, in this order, so they
		// sit between Home and the profile submenu.
		if (SessionUtils.isLogedIn()) {
			DefaultSubMenu firstSubmenu = new DefaultSubMenu("AdministraciÃ³n del sistema", "pi pi-cog");
			firstSubmenu.addElement(createMenuItem("Esp. mÃ©dicas", "pi pi-calendar", "ManageMedicalSpecialties", null) );
			firstSubmenu.addElement(createMenuItem("Centros At. Primaria", "pi pi-briefcase", "ManageCAPs", null) );
			firstSubmenu.addElement(new DefaultSeparator());
			firstSubmenu.addElement(createMenuItem("AÃ±adir usuario Admin", "pi pi-calendar", "AddUserAdmin", null) );
			model.addElement(firstSubmenu);
			
			DefaultSubMenu secondSubmenu = new DefaultSubMenu("Visitas", "pi pi-calendar");
			secondSubmenu.addElement(createMenuItem("Agendar", "pi pi-calendar", "ScheduleVisit", null) );
			secondSubmenu.addElement(createMenuItem("Consultar", "pi pi-briefcase", "QueryVisit", null) );
			model.addElement(secondSubmenu);

			DefaultSubMenu thirdSubmenu = new DefaultSubMenu("Pruebas Medicas", "pi pi-clone");
			thirdSubmenu.addElement(createMenuItem("AÃ±adir", "pi pi-clone", "AddMedicalTest", null) );
			thirdSubmenu.addElement(createMenuItem("Gestionar", "pi pi-briefcase", "MedicaltestManage", null) );
			thirdSubmenu.addElement(new DefaultSeparator());
			thirdSubmenu.addElement(createMenuItem("Consultar mÃ©dicos pro esp.", "pi pi-search", "QueryDoctorBySpecialty", null) );
			thirdSubmenu.addElement(new DefaultSeparator());
			thirdSubmenu.addElement(createMenuItem("Listar mÃ©dicos", "pi pi-list", "ListDoctorsbySpecialty", null) );
			model.addElement(thirdSubmenu);
			
			DefaultSubMenu forthSubmenu = new DefaultSubMenu("Preguntas", "pi pi-clone");
			forthSubmenu.addElement(createMenuItem("AÃ±adir pregunta", "pi pi-clone", "AskQuestion", null) );
			forthSubmenu.addElement(createMenuItem("Responder pregunta", "pi pi-question", "AnswerQuestion", null) );
			model.addElement(forthSubmenu);
		}
		// Profile submenu

		DefaultSubMenu firstSubmenu = new DefaultSubMenu("Gestionar perfil", "pi pi-id-card");
		
		// A guest sees registration entries, while a logged-in user sees profile, family-doctor
		// and CAP change entries instead.
		if (!SessionUtils.isLogedIn()) {
			firstSubmenu.addElement(createMenuItem("Registro de usuario", "pi pi-users", "RegisterUser", null) );
			firstSubmenu.addElement(createMenuItem("Registro de paciente", "pi pi-user-plus", "AddPatient", null) );
			
			firstSubmenu.addElement(createMenuItem("Registro de mÃ©dico", "pi pi-user-plus", "AddFamilyDoctor", null) );
			firstSubmenu.addElement(createMenuItem("Registro de especialista", "pi pi-user-plus", "AddSpecialistDoctor", null) );
			firstSubmenu.addElement(createMenuItem("Registro de mÃ©dico", "pi pi-user-plus", "AddFamilyDoctor", null) );
			firstSubmenu.addElement(new DefaultSeparator());
		} else {
			
			firstSubmenu.addElement(createMenuItem("Actualizar mi perfil", "pi pi-user-edit", "UpdateProfile", null) );
			firstSubmenu.addElement(new DefaultSeparator());
			firstSubmenu.addElement(createMenuItem("Cambiar mÃ©dico de familia", "pi pi-chevron-circle-right", "ChangeFamilyDoctor", null) );
			firstSubmenu.addElement(new DefaultSeparator());
			firstSubmenu.addElement(createMenuItem("Cambiar CAP", "fa fa-h-square", "changecap", null) );
		}

		// This is added after both branches, so the profile submenu is always the last element of
		// the model.
		model.addElement(firstSubmenu);
	}
	
	/**
	 * The title and icon go into the item. A non-null url becomes the JSF navigation outcome, a
	 * view name such as home, and a non-null update becomes a server-side command expression.
	 * Every call in init passes null for update, so these items navigate by outcome only.
	 */
	private DefaultMenuItem createMenuItem(String title, String icon, String url, String update) {
	    DefaultMenuItem item = new DefaultMenuItem(title, icon);

	    if(url != null) 
	    	item.setOutcome(url);
	    
	    if(update != null)
	    	item.setCommand(update);

	    return item;
	}

	public MenuModel getModel() {
		return model;
	}

	/**
	 * save, update and delete change no data; each one only queues an info message through
	 * addMessage.
	 */
	public void save() {
		addMessage("Success", "Data saved");
	}

	public void update() {
		addMessage("Success", "Data updated");
	}

	public void delete() {
		addMessage("Success", "Data deleted");
	}

	/**
	 * The return values are JSF navigation outcomes resolved as view names, so goVisit, for
	 * example, leads to VisitView.
	 */
	public String goManageSpecialties() {
		return "ManageSpecialties";
	}
	
	public String goVisit() {
		return "VisitView";
	}
	
	public String goMedicalTests() {
		return "MedicalTests";
	}
	
	/**
	 * These five methods all return header, so they all navigate to the same view.
	 */
	public String goListSpecialistDoctors() {
		return "header";
	}
	
	public String goListSpecialistDoctorsBySpecialty() {
		return "header";
	}
	
	public String goListaFamilyDoctors() {
		return "header";
	}
	
	public String goChangeDoctor() {
		return "header";
	}
	
	public String goChangeCAP() {
		return "header";
	}
	
	public String goAddPatient() {
		return "profile/AddPaciente";
	}

	/**
	 * A null client id makes the message global, so any messages component on the page shows it
	 * instead of tying it to one input.
	 */
	public void addMessage(String summary, String detail) {
		FacesMessage message = new FacesMessage(FacesMessage.SEVERITY_INFO, summary, detail);
		FacesContext.getCurrentInstance().addMessage(null, message);
	}
}
