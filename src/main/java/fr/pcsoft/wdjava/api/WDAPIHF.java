/*
 * Hands generated code one WDFichierHF per data file, keyed by the name folded to lower case
 * without accents, and passes creation, counting and appends on to that object. The static map is
 * the shared state: every spelling of a name gets the same handle, and so the same current record,
 * until hFerme drops it.
 */
package fr.pcsoft.wdjava.api;

import java.io.File;
import java.util.HashMap;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.core.types.WDEntier;
import fr.pcsoft.wdjava.database.hf.WDFichierHF;

/**
 * Fonctions d'accès aux fichiers de données, rangés dans le répertoire "/data/data/" + package + "/databases/".
 * Un fichier reste tenu ouvert, avec son enregistrement en cours, jusqu'à hFerme. Les mots de passe sont acceptés
 * sans être vérifiés.
 */
public final class WDAPIHF
{
	private static final HashMap<String, WDFichierHF> ms_mapFichiersOuverts = new HashMap<String, WDFichierHF>();

	private WDAPIHF()
	{
	}

	public static File getRepertoireDonnees()
	{
		return new File( "/data/data/" + WDProjet.getInstance().getPackageRacine() + "/databases/" );
	}

	public static WDFichierHF getFichierSansCasseNiAccent( String sNom )
	{
		// For example "Élèves" and "eleves" fold to the same key and share one handle.
		String sCle = WDFichierHF.sansCasseNiAccent( sNom );
		WDFichierHF fichier = ms_mapFichiersOuverts.get( sCle );
		if ( fichier == null )
		{
			fichier = new WDFichierHF( getRepertoireDonnees(), sCle );
			ms_mapFichiersOuverts.put( sCle, fichier );
		}
		return fichier;
	}

	public static boolean hCreationSiInexistant( WDFichierHF fichier, WDObjet motDePasse )
	{
		return fichier.creerSiInexistant();
	}

	public static WDObjet hNbEnr( WDFichierHF fichier )
	{
		return new WDEntier( fichier.getNbEnr() );
	}

	public static boolean hAjoute( WDFichierHF fichier )
	{
		return fichier.ajouter();
	}

	/**
	 * Ferme le fichier nommé, ou tous les fichiers avec "*".
	 */
	public static void hFerme( WDObjet nomFichier )
	{
		if ( nomFichier.getString().equals( "*" ) )
		{
			// Dropping a handle discards its current record, and the next lookup builds a new
			// empty one; WDFichierHF keeps no stream open between calls.
			ms_mapFichiersOuverts.clear();
		}
		else
		{
			ms_mapFichiersOuverts.remove( WDFichierHF.sansCasseNiAccent( nomFichier.getString() ) );
		}
	}
}
