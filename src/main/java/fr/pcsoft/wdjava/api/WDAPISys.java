/*
 * Reports whether external storage is usable and where it is, using android.os.Environment.
 */
package fr.pcsoft.wdjava.api;

import android.os.Environment;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.types.WDChaineU;

/**
 * Fonctions système.
 */
public final class WDAPISys
{
	/** La carte de stockage est montée, en lecture et écriture. */
	public static final int CARTE_DISPONIBLE = 1;
	/** La carte de stockage n'est pas utilisable. */
	public static final int CARTE_INDISPONIBLE = 0;

	private WDAPISys()
	{
	}

	public static int sysEtatCarteStockage()
	{
		// Only MEDIA_MOUNTED counts; a read-only, removed or shared card gives CARTE_INDISPONIBLE.
		return Environment.MEDIA_MOUNTED.equals( Environment.getExternalStorageState() ) ? CARTE_DISPONIBLE : CARTE_INDISPONIBLE;
	}

	public static WDObjet sysRepCarteStockage()
	{
		return new WDChaineU( Environment.getExternalStorageDirectory().getPath() );
	}
}
