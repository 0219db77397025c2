/*
 * Base of the generated project, registered as a static singleton when constructed so framework
 * code can reach it through getInstance. initialiserProjet records the name and arguments, calls
 * declarerRessources to register windows, globals and files, then runs initProjet. lancerProjet
 * later opens a window by the name it was registered under.
 */
package fr.pcsoft.wdjava.core.application;

import java.util.HashMap;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;

/**
 * Classe de base du projet généré : ses paramètres, ses fenêtres, ses variables globales et ses ressources.
 */
public abstract class WDProjet
{
	/**
	 * Last project constructed, null before any subclass is instantiated; WDAPIHF reads the
	 * package name through it.
	 */
	private static WDProjet ms_instance;

	private final HashMap<String, WDFenetre> m_mapFenetres = new HashMap<String, WDFenetre>();
	private final HashMap<String, WDObjet> m_mapVariablesGlobales = new HashMap<String, WDObjet>();
	private final HashMap<String, Integer> m_mapFichiersAssocies = new HashMap<String, Integer>();
	private int[] m_tabLangues;
	private int[] m_tabLanguesAnalyse;
	private int m_nLangueDefaut;
	private String m_sNomAnalyse;
	private boolean m_bModeGestionFichier;
	private boolean m_bCreationAutomatiqueFichierDonnees;
	private String[] m_tabNomsCollectionsProcedures;
	private String m_sNomApplication;
	private String m_sTitreApplication;
	private String[] m_tabArguments;

	protected WDProjet()
	{
		// Assigned in the base constructor, so getInstance already returns this project while the
		// subclass constructor is still running.
		ms_instance = this;
	}

	public static WDProjet getInstance()
	{
		return ms_instance;
	}

	public void setLangueProjet( int[] tabLangues, int[] tabLanguesAnalyse, int nLangueDefaut )
	{
		m_tabLangues = tabLangues;
		m_tabLanguesAnalyse = tabLanguesAnalyse;
		m_nLangueDefaut = nLangueDefaut;
	}

	public void setNomAnalyseProjet( String sNomAnalyse )
	{
		m_sNomAnalyse = sNomAnalyse;
	}

	public void setModeGestionFichier( boolean bModeGestionFichier )
	{
		m_bModeGestionFichier = bModeGestionFichier;
	}

	public void setCreationAutomatiqueFichierDonnees( boolean bCreationAutomatique )
	{
		m_bCreationAutomatiqueFichierDonnees = bCreationAutomatique;
	}

	public void setNomCollectionProcedure( String[] tabNoms )
	{
		m_tabNomsCollectionsProcedures = tabNoms;
	}

	protected void ajouterFenetre( String sNom, WDFenetre fenetre )
	{
		// The window receives its name before it is stored, and a second window registered under
		// the same name replaces the first.
		fenetre.setNom( sNom );
		m_mapFenetres.put( sNom, fenetre );
	}

	protected void ajouterVariableGlobale( String sNom, WDObjet variable )
	{
		m_mapVariablesGlobales.put( sNom, variable );
	}

	public WDObjet getVariableGlobale( String sNom )
	{
		// Returns null for a name that was never registered.
		return m_mapVariablesGlobales.get( sNom );
	}

	protected void ajouterFichierAssocie( String sFichier, int nIdRessource, String sOptions )
	{
		// Keeps the resource id under the file name; a repeated name replaces the earlier id.
		m_mapFichiersAssocies.put( sFichier, nIdRessource );
	}

	/**
	 * Déclare les ressources puis exécute le code d'initialisation du projet.
	 */
	public void initialiserProjet( String sNomApplication, String sTitreApplication, String[] tabArguments )
	{
		m_sNomApplication = sNomApplication;
		m_sTitreApplication = sTitreApplication;
		m_tabArguments = tabArguments;
		// Resources are declared before initProjet so that the initialisation code can already
		// reach windows and global variables.
		declarerRessources();
		initProjet();
	}

	/**
	 * Ouvre la fenêtre déclarée sous ce nom.
	 */
	public void lancerProjet( String sNomFenetre )
	{
		// The name must have gone through ajouterFenetre; an unknown name makes get return null
		// and this call throw NullPointerException.
		m_mapFenetres.get( sNomFenetre ).ouvrir();
	}

	public String getNomApplication()
	{
		return m_sNomApplication;
	}

	public abstract int getInfoPlateforme( EWDInfoPlateforme info );

	public abstract void initProjet();

	public abstract String getVersionApplication();

	public abstract String getNomAPK();

	public abstract int getIdNomApplication();

	public abstract boolean isModeAnsi();

	public abstract boolean isAffectationTableauParCopie();

	public abstract boolean isAssistanceAutoHFActive();

	public abstract String getPackageRacine();

	public abstract int getIdIconeApplication();

	protected abstract void declarerRessources();
}
