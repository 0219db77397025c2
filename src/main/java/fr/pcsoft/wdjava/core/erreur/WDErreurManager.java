/*
 * Logs framework errors at error level under the "WD" tag, prefixed with the innermost global
 * procedure from WDCollProcAndroid.
 */
package fr.pcsoft.wdjava.core.erreur;

import android.util.Log;

import fr.pcsoft.wdjava.core.application.WDCollProcAndroid;

/**
 * Signale les erreurs non fatales du framework dans le journal, avec la procédure globale en cours.
 */
public final class WDErreurManager
{
	private WDErreurManager()
	{
	}

	public static void reportError( String sMessage )
	{
		String sProcedure = WDCollProcAndroid.getProcedureEnCours();
		// Outside any procedure the message is logged alone: "P : msg" inside P, plain "msg"
		// otherwise.
		Log.e( "WD", sProcedure == null ? sMessage : sProcedure + " : " + sMessage );
	}
}
