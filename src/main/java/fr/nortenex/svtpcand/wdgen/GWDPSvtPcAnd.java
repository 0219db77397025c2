/*
 * Sets up the single running project object and the global state its windows share. Each global
 * starts as the unallocated reference and only gets a typed value and a registered name inside
 * initProjet. The static block applies project settings to ms_Project as soon as the class loads,
 * and the constructor registers the one main window. The nested launcher first triggers
 * initialisation with the project name and title, then opens that window by name. initProjet also
 * derives storage paths, creates four local data files when they are absent, and seeds one default
 * record.
 */
package fr.nortenex.svtpcand.wdgen;

import fr.pcsoft.wdjava.api.WDAPIChaine;
import fr.pcsoft.wdjava.api.WDAPIDialogue;
import fr.pcsoft.wdjava.api.WDAPIFenetre;
import fr.pcsoft.wdjava.api.WDAPIFichier;
import fr.pcsoft.wdjava.api.WDAPIHF;
import fr.pcsoft.wdjava.api.WDAPISys;
import fr.pcsoft.wdjava.api.WDAPIVM;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.WDVarNonAllouee;
import fr.pcsoft.wdjava.core.application.EWDInfoPlateforme;
import fr.pcsoft.wdjava.core.application.WDAbstractLanceur;
import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDChaineOptionnelle;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDEntier;
import fr.pcsoft.wdjava.core.types.tableau.WDTableauSimple;
import fr.nortenex.svtpcand.R;

 /**
  * Everything goes through the static ms_Project instance: the launcher, the window accessor and
  * the termination hook all reach the project through it, and each global is reachable both as a
  * static field here and by the name it is registered under.
  */
 public class GWDPSvtPcAnd extends WDProjet
 {
	/**
	 * Variable globale AUT_DOMAINE
	 */
	public static WDObjet vWD_AUT_DOMAINE = WDVarNonAllouee.ref;

	/**
	 * Variable globale AUT_UTILISATEUR
	 */
	public static WDObjet vWD_AUT_UTILISATEUR = WDVarNonAllouee.ref;

	/**
	 * Variable globale AUT_MOTDEPASSE
	 */
	public static WDObjet vWD_AUT_MOTDEPASSE = WDVarNonAllouee.ref;

	/**
	 * Variable globale AUT_REPERTOIRE
	 */
	public static WDObjet vWD_AUT_REPERTOIRE = WDVarNonAllouee.ref;

	/**
	 * Variable globale AUT_PASSEPERSO
	 */
	public static WDObjet vWD_AUT_PASSEPERSO = WDVarNonAllouee.ref;

	/**
	 * Variable globale gnNbFichiersSMBSelectionnés
	 */
	public static WDObjet vWD_gnNbFichiersSMBSelectionnes = WDVarNonAllouee.ref;

	/**
	 * Variable globale gnNbFichiersLocauxSelectionnés
	 */
	public static WDObjet vWD_gnNbFichiersLocauxSelectionnes = WDVarNonAllouee.ref;

	/**
	 * Variable globale gbPatientez
	 */
	public static WDObjet vWD_gbPatientez = WDVarNonAllouee.ref;

	/**
	 * Variable globale gnNumPatientezAccueilEnCours
	 */
	public static WDObjet vWD_gnNumPatientezAccueilEnCours = WDVarNonAllouee.ref;

	/**
	 * Variable globale gnNumPatientezAccueilMax
	 */
	public static WDObjet vWD_gnNumPatientezAccueilMax = WDVarNonAllouee.ref;

	/**
	 * Variable globale gnNumRefreshEnCours
	 */
	public static WDObjet vWD_gnNumRefreshEnCours = WDVarNonAllouee.ref;

	/**
	 * Variable globale gnNumRefreshMax
	 */
	public static WDObjet vWD_gnNumRefreshMax = WDVarNonAllouee.ref;

	/**
	 * Variable globale gnTrieEnCoursSMB
	 */
	public static WDObjet vWD_gnTrieEnCoursSMB = WDVarNonAllouee.ref;

	/**
	 * Variable globale gnTrieEnCoursLocal
	 */
	public static WDObjet vWD_gnTrieEnCoursLocal = WDVarNonAllouee.ref;

	/**
	 * Variable globale gsRepSMBEncours
	 */
	public static WDObjet vWD_gsRepSMBEncours = WDVarNonAllouee.ref;

	/**
	 * Variable globale gsRepLocalEncours
	 */
	public static WDObjet vWD_gsRepLocalEncours = WDVarNonAllouee.ref;

	/**
	 * Variable globale gtabEnvoiEnCours
	 */
	public static WDObjet vWD_gtabEnvoiEnCours = WDVarNonAllouee.ref;

	/**
	 * Variable globale gtabRécupérationEnCours
	 */
	public static WDObjet vWD_gtabRecuperationEnCours = WDVarNonAllouee.ref;

	/**
	 * Variable globale gbEnEnvoi
	 */
	public static WDObjet vWD_gbEnEnvoi = WDVarNonAllouee.ref;

	/**
	 * Variable globale gsCheminBase
	 */
	public static WDObjet vWD_gsCheminBase = WDVarNonAllouee.ref;

	/**
	 * Variable globale gsCheminBaseImport
	 */
	public static WDObjet vWD_gsCheminBaseImport = WDVarNonAllouee.ref;

	/**
	 * Variable globale gsRep
	 */
	public static WDObjet vWD_gsRep = WDVarNonAllouee.ref;

	/**
	 * Variable globale gnEtat
	 */
	public static WDObjet vWD_gnEtat = WDVarNonAllouee.ref;

	/**
	 * Variable globale gsRepSvt
	 */
	public static WDObjet vWD_gsRepSvt = WDVarNonAllouee.ref;



	/**
	 * Instance du projet en cours d'exécution.
	 */
	public static GWDPSvtPcAnd ms_Project = new GWDPSvtPcAnd();

	/**
	 * Fenêtre Main
	 */
	public GWDFFEN_Main mWD_FEN_Main = new GWDFFEN_Main();

	// Paramètres du projet, une fois l'instance créée
	static
	{
		// Runs once at class load, right after ms_Project is constructed, so these settings are
		// already in place on that instance before the launcher's init or run is called.
		ms_Project.setLangueProjet(new int[] { 1 }, new int[] { 0 }, 1 );
		ms_Project.setNomAnalyseProjet("svtpcand");
		ms_Project.setModeGestionFichier(true);
		// Automatic data-file creation is switched on here, and initProjet still calls
		// hCreationSiInexistant on each of the four files it relies on.
		ms_Project.setCreationAutomatiqueFichierDonnees(true);
		// The procedure collections are given only as plain strings, so the Java compiler does not
		// check these names against any class.
		ms_Project.setNomCollectionProcedure(new String[] { "GWDCPCOL_SMB","GWDCPCOL_ProceduresGlobales" });
	}

	/**
	 * Contructeur du projet.
	 */
	public GWDPSvtPcAnd()
	{		
		// The window is stored under the key FEN_Main, the same string the launcher's run passes
		// to lancerProjet, so the two strings have to match.
		ajouterFenetre("FEN_Main", mWD_FEN_Main);
	}

	/**
	 * Accesseur de la fenêtre {@link GWDFFEN_Main}.
	 */
	public GWDFFEN_Main getFEN_Main()
	{
		// The window object exists from construction onward, so verifierOuverte is the only check
		// made when a caller goes through this accessor rather than reading the field directly.
		mWD_FEN_Main.verifierOuverte();
		return mWD_FEN_Main;
	}

	/**
	 * Retourne les informations de la plateforme du projet.
	 */
	@Override
	public int getInfoPlateforme(EWDInfoPlateforme info)
	{
		// Returns fixed design-time metrics rather than measuring the device: DPI_ECRAN gives 320
		// and HAUTEUR_ECRAN gives 640, for example. Any constant not listed falls to default and
		// yields 0, so a 0 means the metric is not described here.
		int rResult = 0;
		switch(info)
		{
			case LARGEUR_ECRAN :
			 	// With a width of 384 and a height of 640, the reference screen is taller than it
			 	// is wide.
			 	rResult = 384 ;
			 	break ;
			case HAUTEUR_ECRAN :
			 	rResult = 640 ;
			 	break ;
			case DPI_ECRAN :
			 	rResult = 320 ;
			 	break ;
			case HAUTEUR_BARRE_SYSTEME :
			 	rResult = 25 ;
			 	break ;
			case HAUTEUR_BARRE_BAS :
			 	rResult = 48 ;
			 	break ;
			case HAUTEUR_BARRE_TITRE :
			 	rResult = 48 ;
			 	break ;
			case HAUTEUR_ACTION_BAR :
			 	rResult = 44 ;
			 	break ;
			default :
			 	rResult = 0 ;
			 	break ;
		}
		return rResult ;
	}

	/**
	 * Entry object for the runtime. init only supplies the project name and title. run depends on
	 * ms_Project having been built and configured by the static initialiser when the class loaded.
	 */
	public static class WDLanceur extends WDAbstractLanceur
	{
		@Override
		public void init()
		{
			// The null is forwarded unchanged as pArgvPrm to initialiserProjet.
			GWDPSvtPcAnd.GWDPSvtPcAnd_InitProjet (null);
		};

		@Override
		public void run()
		{
			GWDPSvtPcAnd.ms_Project.lancerProjet("FEN_Main") ;
		}
	}

	
	/**
	 * Package-private, so it is reachable from the launcher and other classes in this package. It
	 * passes the short project name, the display title and the caller's argument array, which may
	 * be null.
	 */
	static void GWDPSvtPcAnd_InitProjet(String[] pArgvPrm)
	{
		ms_Project.initialiserProjet("SvtPcAnd","WEPISI : Echanges Prof Eleves / WiFi",pArgvPrm);
	}
	
	/**
	 * Initialisation de l'analyse
	 */
	@Override
 	public void initProjet()
	{		
        // In simulator mode the program is stopped through finProgramme, and the two string
        // objects passed to it make up the message shown.
        if (WDAPIVM.enModeSimulateur().getBoolean())
        {
           	WDAPIVM.finProgramme(new WDObjet[]{ 
           			new WDChaineU("Cet exemple ne peut pas être exécuté en mode simulateur."),
					new WDChaineU("Merci de l'installer sur un périphérique Android.")});
        }
		
        
        // Each global gets a typed value here, replacing the unallocated reference it has held
        // since class load, and only then is registered under its name. Code that reads a static
        // field before this method runs sees the unallocated reference.
        vWD_AUT_DOMAINE = new WDChaineU();
        super.ajouterVariableGlobale("AUT_DOMAINE", vWD_AUT_DOMAINE);
                
        vWD_AUT_UTILISATEUR = new WDChaineU();
        super.ajouterVariableGlobale("AUT_UTILISATEUR", vWD_AUT_UTILISATEUR);
                
        vWD_AUT_MOTDEPASSE = new WDChaineU();
        super.ajouterVariableGlobale("AUT_MOTDEPASSE", vWD_AUT_MOTDEPASSE);
                
        vWD_AUT_REPERTOIRE = new WDChaineU();                
        super.ajouterVariableGlobale("AUT_REPERTOIRE", vWD_AUT_REPERTOIRE);
        
        vWD_AUT_PASSEPERSO = new WDChaineU();
        super.ajouterVariableGlobale("AUT_PASSEPERSO", vWD_AUT_PASSEPERSO);

        
        vWD_gnNbFichiersSMBSelectionnes = new WDEntier();
        vWD_gnNbFichiersSMBSelectionnes.setValeur(0);
        // The registered name keeps its accented spelling while the Java field name drops the
        // accents, so a lookup by name has to use the accented form.
        super.ajouterVariableGlobale("gnNbFichiersSMBSélectionnés", vWD_gnNbFichiersSMBSelectionnes);
        
        vWD_gnNbFichiersLocauxSelectionnes = new WDEntier();
        vWD_gnNbFichiersLocauxSelectionnes.setValeur(0);
        super.ajouterVariableGlobale("gnNbFichiersLocauxSélectionnés", vWD_gnNbFichiersLocauxSelectionnes);
        
        // The wait flag starts true. The wait and refresh counters both start at 1 with a maximum
        // of 8, which matches the eight patientez and eight refresh images declared in
        // declarerRessources.
        vWD_gbPatientez = new WDBooleen();
        vWD_gbPatientez.setValeur(true);
        super.ajouterVariableGlobale("gbPatientez", vWD_gbPatientez);
        
        vWD_gnNumPatientezAccueilEnCours = new WDEntier();
        vWD_gnNumPatientezAccueilEnCours.setValeur(1);
        super.ajouterVariableGlobale("gnNumPatientezAccueilEnCours", vWD_gnNumPatientezAccueilEnCours);
        
        vWD_gnNumPatientezAccueilMax = new WDEntier();
        vWD_gnNumPatientezAccueilMax.setValeur(8);
        super.ajouterVariableGlobale("gnNumPatientezAccueilMax", vWD_gnNumPatientezAccueilMax);
        
        vWD_gnNumRefreshEnCours = new WDEntier();
        vWD_gnNumRefreshEnCours.setValeur(1);
        super.ajouterVariableGlobale("gnNumRefreshEnCours", vWD_gnNumRefreshEnCours);
        
        vWD_gnNumRefreshMax = new WDEntier();
        vWD_gnNumRefreshMax.setValeur(8);
        super.ajouterVariableGlobale("gnNumRefreshMax", vWD_gnNumRefreshMax);
        
        
        vWD_gnTrieEnCoursSMB = new WDEntier();
        vWD_gnTrieEnCoursSMB.setValeur(3);
        super.ajouterVariableGlobale("gnTrieEnCoursSMB", vWD_gnTrieEnCoursSMB);
        
        vWD_gnTrieEnCoursLocal = new WDEntier();
        vWD_gnTrieEnCoursLocal.setValeur(3);
        super.ajouterVariableGlobale("gnTrieEnCoursLocal", vWD_gnTrieEnCoursLocal);

        vWD_gsRepSMBEncours = new WDChaineU();
        super.ajouterVariableGlobale("gsRepSMBEncours", vWD_gsRepSMBEncours);
        
        vWD_gsRepLocalEncours = new WDChaineU();
        // Builds a slash, then the storage directory, then a slash: for a directory value S the
        // result is /S/, whatever S holds.
        vWD_gsRepLocalEncours.setValeur(new WDChaineOptionnelle("/").opPlus(WDAPISys.sysRepCarteStockage()).opPlus(new WDChaineOptionnelle("/")));
        super.ajouterVariableGlobale("gsRepLocalEncours", vWD_gsRepLocalEncours);
        
        // The two transfer arrays are built with identical constructor arguments and start alike.
        // A change to one array's layout has to be repeated on the other to keep them matching.
        vWD_gtabEnvoiEnCours = new WDTableauSimple(1, new int[] {0}, 0, 16);
        super.ajouterVariableGlobale("gtabEnvoiEnCours", vWD_gtabEnvoiEnCours);
        
        vWD_gtabRecuperationEnCours = new WDTableauSimple(1, new int[] {0}, 0, 16);
        super.ajouterVariableGlobale("gtabRécupérationEnCours", vWD_gtabRecuperationEnCours);
        
        vWD_gbEnEnvoi = new WDBooleen();
        vWD_gbEnEnvoi.setValeur(false);
        super.ajouterVariableGlobale("gbEnEnvoi", vWD_gbEnEnvoi);
        
        vWD_gsCheminBase = new WDChaineU();
        super.ajouterVariableGlobale("gsCheminBase", vWD_gsCheminBase);
        
        vWD_gsCheminBaseImport = new WDChaineU();
        super.ajouterVariableGlobale("gsCheminBaseImport", vWD_gsCheminBaseImport);
        
        vWD_gsRep = new WDChaineU();
        super.ajouterVariableGlobale("gsRep", vWD_gsRep);
        
        vWD_gnEtat = new WDEntier();
        super.ajouterVariableGlobale("gnEtat", vWD_gnEtat);
        
        vWD_gsRepSvt = new WDChaineU();
        super.ajouterVariableGlobale("gsRepSvt", vWD_gsRepSvt);
		
    	/* Gestion de la base de données locale
    	 * Les fichiers leseleves, listecla, paragene et infogene
    	 * sont créés s'ils n'existent pas, pour ne pas avoir d'erreur d'accès ;
    	 * infogene reçoit un enregistrement par défaut s'il est vide. */
    	vWD_gnEtat.setValeur(WDAPISys.sysEtatCarteStockage());
    	// gnEtat holds the value returned by sysEtatCarteStockage. Only the value 1 leads to
    	// building the two storage paths; otherwise gsRep, gsCheminBaseImport and gsRepSvt keep
    	// the fresh values given above.
    	if (vWD_gnEtat.opEgal(1))
    	{
    		vWD_gsRep.setValeur(WDAPISys.sysRepCarteStockage());
    		// completeRep makes sure the directory ends with a separator before Sil_Bases/ is
    		// appended, so a storage directory S gives S, a separator, then Sil_Bases/.
    		vWD_gsCheminBaseImport.setValeur(WDAPIChaine.completeRep(vWD_gsRep.getString()).opPlus("Sil_Bases/"));
    		// The boolean from fRepCree decides whether the storage error is shown and the current
    		// window closed. The steps after this block follow either way.
    		if (!WDAPIFichier.fRepCree(vWD_gsCheminBaseImport.getString()).getBoolean())
            {
                WDAPIDialogue.erreur("Problème d'accès à la carte mémoire");
                WDAPIFenetre.ferme();
            }
    		
    		// Built from the same base gsRep, this time with the _svt/ subfolder, and checked the
    		// same way as the import folder.
    		vWD_gsRepSvt.setValeur(WDAPIChaine.completeRep(vWD_gsRep.getString()).opPlus("_svt/"));
    		if (!WDAPIFichier.fRepCree(vWD_gsRepSvt.getString()).getBoolean())
            {
                WDAPIDialogue.erreur("Problème d'accès à la carte mémoire");
                WDAPIFenetre.ferme();
            }
    	}
        // Set to the application's private databases directory, named after the package, whatever
        // the storage state turned out to be.
        vWD_gsCheminBase.setValeur("/data/data/fr.nortenex.svtpcand/databases/");
        // Each of the four files is created only when it does not exist yet, all with the same
        // password argument, so data already on the device is left as it is.
        WDAPIHF.hCreationSiInexistant(WDAPIHF.getFichierSansCasseNiAccent("leseleves"), new WDChaineU("<HF_FILE_PASSWORD>"));
        WDAPIHF.hCreationSiInexistant(WDAPIHF.getFichierSansCasseNiAccent("listecla"), new WDChaineU("<HF_FILE_PASSWORD>"));
        WDAPIHF.hCreationSiInexistant(WDAPIHF.getFichierSansCasseNiAccent("paragene"), new WDChaineU("<HF_FILE_PASSWORD>"));
        WDAPIHF.hCreationSiInexistant(WDAPIHF.getFichierSansCasseNiAccent("infogene"), new WDChaineU("<HF_FILE_PASSWORD>"));
        // Seeds infogene only when it holds zero records. After one successful hAjoute the count
        // is at least 1 on later starts, so these defaults are written only once.
        if (WDAPIHF.hNbEnr(WDAPIHF.getFichierSansCasseNiAccent("infogene")).opEgal(0))
        {
            // The four named fields are set first and then written together as one record by the
            // hAjoute below.
            WDAPIHF.getFichierSansCasseNiAccent("infogene").getRubriqueSansCasseNiAccent("anneescolaire").setValeur("2014-2015");
            WDAPIHF.getFichierSansCasseNiAccent("infogene").getRubriqueSansCasseNiAccent("etablissement").setValeur("CLG TEST");
            WDAPIHF.getFichierSansCasseNiAccent("infogene").getRubriqueSansCasseNiAccent("responsable").setValeur("A. Durand");
            WDAPIHF.getFichierSansCasseNiAccent("infogene").getRubriqueSansCasseNiAccent("titreserveur").setValeur("Salle SVT A5");
            WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("infogene"));
        }
     	        
	}

	/**
	 * Clears the shared instance. Any later use of ms_Project, such as the launcher's run, would
	 * then meet a null reference.
	 */
	protected static void GWDPSvtPcAnd_TermineProjet()
	{
		ms_Project = null;
	}

	/**
	 * Retourne la version de l'application.
     * @return La version.
	 */
	@Override
	public String getVersionApplication()
	{
	  return "1.1.1.1";
	}

	/**
	 * Retourne le nom de l'application.
     * @return Le nom de l'APK.
	 */
	@Override
	public String getNomAPK()
	{
	  return "svtpcand";
	}

	/**
	 * Retourne l'identifiant de la chaîne (dans le fichier de chaînes) du nom de l'application.
     * @return L'identifiant de la chaîne (dans le fichier de chaînes) du nom de l'application.
	 */
	@Override
	public int getIdNomApplication()
	{
	  return R.string.app_name;
	}
  
	/**
	 * Indique s'il faut utiliser les caractères ANSI pour les saisies dans le projet
     * @return <code>true</code> s'il faut utiliser les caractères ANSI, <code>false</code> sinon.
	 */
	@Override
	public boolean isModeAnsi()
	{
	  return false;
	}

	/**
	 * Indique la norme d'affectation par copie des tableaux
     * @return <code>true</code> si la norme pour l'affectation par copie de tableaux sera appliquée,
     * <code>false</code> si la norme pour l'affectation par référence de tableaux sera appliquée.
	 */
	@Override
	public boolean isAffectationTableauParCopie()
	{
	  // Applies copy semantics to array assignment, which covers the two transfer arrays created
	  // in initProjet whenever they are assigned to another variable.
	  return true;
	}
	
	/**
	 * Indique si l'assistance automatique HF est active.
     * 
     * @return <code>true</code> si l'assistance est active, <code>false</code> sinon.
	 */
	@Override
	public boolean isAssistanceAutoHFActive()
	{
	  return true;
	}

	/**
	 * Retourne le nom du package afin de faciliter l'utilisation de fichier dans l'application.
     * @return L'identifiant du package.
	 */
	@Override
	public String getPackageRacine()
	{
	  // The same package name appears inside the databases path set in initProjet, so renaming the
	  // package means changing both strings.
	  return "fr.nortenex.svtpcand";
	}

	@Override
	public int getIdIconeApplication() 
	{
        // The id comes from the generated R class, so renaming or removing that drawable breaks
        // compilation here rather than at run time.
        return R.drawable.i_c_o_n_e________2;
    }
		
	/**
	 * Déclaration de toutes les ressources  utilisés par l'application.
	 */
	@Override
	protected void declarerRessources()
	{
      	// Each call links a design-time source path, passed verbatim including any text after a
      	// question mark, to a packaged drawable id. Only the R.drawable id ties the key to an
      	// actual image.
      	ajouterFichierAssocie("C:\\MES PROJETS MOBILE\\SVTPCAND\\IMAGES\\IC_ZR_FICHIER_ON.PNG",R.drawable.ic_zr_fichier_on_37,"");
      	ajouterFichierAssocie("C:\\MES PROJETS MOBILE\\SVTPCAND\\IMAGES\\IC_ZR_FICHIER_OFF.PNG",R.drawable.ic_zr_fichier_off_36,"");
      	ajouterFichierAssocie("C:\\MES PROJETS MOBILE\\SVTPCAND\\IMAGES\\IC_ZR_DOSSIER_OFF.PNG",R.drawable.ic_zr_dossier_off_35,"");
      	ajouterFichierAssocie("C:\\MES PROJETS MOBILE\\SVTPCAND\\IMAGES\\IC_REFRESH_NORMAL.PNG?E2",R.drawable.ic_refresh_normal_34_selector,"");
      	ajouterFichierAssocie("C:\\MES PROJETS MOBILE\\SVTPCAND\\IMAGES\\IC_MENU_FORWARD.PNG?E2",R.drawable.ic_menu_forward_33_selector,"");
      	ajouterFichierAssocie("C:\\MES PROJETS MOBILE\\SVTPCAND\\IMAGES\\IC_MENU_DELETE.PNG?E2",R.drawable.ic_menu_delete_32_selector,"");
      	ajouterFichierAssocie("C:\\MES PROJETS MOBILE\\SVTPCAND\\IMAGES\\IC_BACK_NORMAL_2ETATS.PNG?E2",R.drawable.ic_back_normal_2etats_31_selector,"");
      	ajouterFichierAssocie("C:\\MES PROJETS MOBILE\\SVTPCAND\\IMAGES\\IC_ADD_2ETATS.PNG?E2",R.drawable.ic_add_2etats_30_selector,"");
      	ajouterFichierAssocie("C:\\MES PROJETS MOBILE\\SVTPCAND\\IMAGES\\EVOLUTION_FRAME.PNG?_3NP_25_25_25_25",R.drawable.evolution_frame_29_np3_25_25_25_25,"");
      	ajouterFichierAssocie("C:\\MES PROJETS MOBILE\\SVTPCAND\\IMAGES\\BTN_CONNEXION.PNG?E2_3NP_6_6_6_6",R.drawable.btn_connexion_28_np3_6_6_6_6_selector,"");
      	ajouterFichierAssocie("C:\\MES PROJETS MOBILE\\SVTPCAND\\IMAGES\\BTN_ACTION.PNG?E3_3NP_9_6_13_10",R.drawable.btn_action_27_np3_9_6_13_10_selector,"");
      	ajouterFichierAssocie("C:\\MES PROJETS MOBILE\\SVTPCAND\\IC_REFRESH_BLANC.PNG",R.drawable.ic_refresh_blanc_26,"");
      	ajouterFichierAssocie("C:\\MES PROJETS MOBILE\\SVTPCAND\\FERMER_24_1.PNG",R.drawable.fermer_24_1_25,"");
      	ajouterFichierAssocie("C:\\MES PROJETS MOBILE\\SVTPCAND\\ACTIVANDROID_TABLE_COLTITLE.GIF",R.drawable.activandroid_table_coltitle_24,"");
      	ajouterFichierAssocie("C:\\MES PROJETS MOBILE\\SVTPCAND\\ACTIVANDROID 4-HOLOLIGHT_EDT.PNG?E5_3NP_8_8_8_8",R.drawable.activandroid_4_hololight_edt_23_np3_8_8_8_8_selector,"");
      	ajouterFichierAssocie("C:\\MES PROJETS MOBILE\\SVTPCAND\\ACTIVANDROID 4-HOLOLIGHT_BTN_STD.PNG?E5_3NP_9_6_10_10",R.drawable.activandroid_4_hololight_btn_std_22_np3_9_6_10_10_selector,"");
      	ajouterFichierAssocie("C:\\MES PROJETS MOBILE\\SVTPCAND\\ACTIVANDROID 4-HOLODARK_SELECT.PNG?E5_3NP_4_4_4_4",R.drawable.activandroid_4_holodark_select_21_np3_4_4_4_4_selector,"");
      	ajouterFichierAssocie("C:\\MES PROJETS MOBILE\\SVTPCAND\\ACTIVANDROID 4-HOLODARK_ROLLOVER.PNG",R.drawable.activandroid_4_holodark_rollover_20,"");
      	// From here on, most keys are bare file names instead of full paths.
      	ajouterFichierAssocie("patientez_4.png",R.drawable.patientez_4_19,"");
      	ajouterFichierAssocie("refresh_6.png",R.drawable.refresh_6_18,"");
      	ajouterFichierAssocie("patientez_3.png",R.drawable.patientez_3_17,"");
      	ajouterFichierAssocie("refresh_5.png",R.drawable.refresh_5_16,"");
      	ajouterFichierAssocie("patientez_2.png",R.drawable.patientez_2_15,"");
      	ajouterFichierAssocie("refresh_4.png",R.drawable.refresh_4_14,"");
      	ajouterFichierAssocie("patientez_1.png",R.drawable.patientez_1_13,"");
      	// patientez_1.png is registered twice, once by bare name and once by full path, and both
      	// keys map to the same drawable, so either key finds it.
      	ajouterFichierAssocie("C:\\Mes Projets Mobile\\SvtPcAnd\\images\\patientez\\patientez_1.png",R.drawable.patientez_1_13,"");
      	ajouterFichierAssocie("refresh_3.png",R.drawable.refresh_3_12,"");
      	ajouterFichierAssocie("refresh_2.png",R.drawable.refresh_2_11,"");
      	ajouterFichierAssocie("refresh_1.png",R.drawable.refresh_1_10,"");
      	ajouterFichierAssocie("patientez_8.png",R.drawable.patientez_8_9,"");
      	ajouterFichierAssocie("patientez_7.png",R.drawable.patientez_7_8,"");
      	ajouterFichierAssocie("patientez_6.png",R.drawable.patientez_6_7,"");
      	ajouterFichierAssocie("refresh_8.png",R.drawable.refresh_8_6,"");
      	ajouterFichierAssocie("patientez_5.png",R.drawable.patientez_5_5,"");
      	ajouterFichierAssocie("refresh_7.png",R.drawable.refresh_7_4,"");
	}
	
 }
