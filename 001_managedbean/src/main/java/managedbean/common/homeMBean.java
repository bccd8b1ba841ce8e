/*
 * Gives the home page its login state, user name and id, and the theme list. The login state is
 * read from SessionUtils once per request in init and then reused by isLogedIn and getUserName.
 */
package managedbean.common;

import java.io.Serializable;
import java.util.List;

import javax.annotation.PostConstruct;
import javax.enterprise.context.RequestScoped;
import javax.inject.Named;

@Named("home")
@RequestScoped
public class homeMBean implements Serializable {
	private static final long serialVersionUID = 1L;

	private boolean isLogedIn;
	
	private int refresh;

	public homeMBean() {
		super();
	}
	
	@PostConstruct
	public void init() {
		this.isLogedIn = SessionUtils.isLogedIn();		
	}
	
	public List<Theme> getThemes() {
		return ThemeService.THEMES;
	}

	
	public boolean isLogedIn()
	{
		return this.isLogedIn;
		
	}
	
	
	public String getUserName() {
		
		if (!this.isLogedIn) {
			return "Invitado";
		}
		else {
			return SessionUtils.getUserName();
		}
	}

	/**
	 * Unlike getUserName, this delegates to SessionUtils even for a guest.
	 */
	public String getUserId() {
		return SessionUtils.getUserId();
	}

	
	public int getRefresh()
	{
		return this.refresh;
		
	}
	public void setRefresh(int refresh)
	{
		this.refresh=refresh;
	}
}
