/*
 * Keeps the chosen theme name for the whole HTTP session, starting from
 * ThemeService.DEFAULT_THEME, and lets a page confirm the choice.
 */
package managedbean.common;

import java.io.Serializable;

import javax.annotation.ManagedBean;
import javax.enterprise.context.SessionScoped;
import javax.faces.application.FacesMessage;
import javax.faces.context.FacesContext;
import javax.inject.Named;

@ManagedBean
@Named("sessionPreferences")
@SessionScoped
public class SessionPreferences implements Serializable {

	private static final long serialVersionUID = 1L;

	private String currentTheme = ThemeService.DEFAULT_THEME;

	public String getCurrentTheme() {
		return this.currentTheme;
	}
	
	public void setCurrentTheme(String value) {
		this.currentTheme = value;
	}

	/**
	 * This only posts a global info message; the theme itself is already stored by setCurrentTheme
	 * when the form value is applied.
	 */
	public void updateCurrentTheme() {
		FacesContext.getCurrentInstance().addMessage(null, new FacesMessage(
				FacesMessage.SEVERITY_INFO, "Tema guardado", "El tema seleccionado serÃ¡ utilizado durante esta sesiÃ³n."));
	}

}
