/*
 * Appends the platform separator to a directory path when it is missing, and returns the path
 * wrapped as a WDChaineU value.
 */
package fr.pcsoft.wdjava.api;

import java.io.File;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.types.WDChaineU;

/**
 * Fonctions de manipulation des chaînes.
 */
public final class WDAPIChaine
{
	private WDAPIChaine()
	{
	}

	/**
	 * Ajoute le séparateur de répertoire à la fin du chemin s'il n'y est pas.
	 */
	public static WDObjet completeRep( String sRepertoire )
	{
		// With "/" as separator, "/sdcard/app" gains a trailing "/", while "/sdcard/app/" comes
		// back unchanged.
		return new WDChaineU( sRepertoire.endsWith( File.separator ) ? sRepertoire : sRepertoire + File.separator );
	}
}
