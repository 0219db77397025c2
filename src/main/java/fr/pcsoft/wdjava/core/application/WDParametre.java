/*
 * Decides whether a procedure receives the caller's object or a fresh copy.
 */
package fr.pcsoft.wdjava.core.application;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.types.WDChaineU;

/**
 * Réception des paramètres des procédures.
 */
public final class WDParametre
{
	/** Type chaîne Unicode. */
	public static final int TYPE_CHAINE_UNICODE = 16;

	private WDParametre()
	{
	}

	/**
	 * Un paramètre passé par valeur devient une copie locale du type déclaré ; passé par référence, il reste la
	 * variable de l'appelant.
	 */
	public static WDObjet traiterParametre( WDObjet valeur, int nRang, boolean bParReference, int nType )
	{
		// Only by-value Unicode strings are copied, so assigning to such a parameter leaves the
		// caller's variable unchanged; other types are passed as the same object.
		if ( bParReference || nType != TYPE_CHAINE_UNICODE )
		{
			return valeur;
		}
		return new WDChaineU( valeur.getString() );
	}
}
