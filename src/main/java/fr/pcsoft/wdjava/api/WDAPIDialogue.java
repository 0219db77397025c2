/*
 * Shows an error in an alert on the current activity and keeps the last dialog shown, so
 * WDAPIFenetre.ferme can wait for the user to dismiss it before finishing the screen.
 */
package fr.pcsoft.wdjava.api;

import android.app.AlertDialog;

import fr.pcsoft.wdjava.core.application.WDActiviteDemarrage;

/**
 * Fonctions de dialogue avec l'utilisateur.
 */
public final class WDAPIDialogue
{
	/**
	 * Last dialog opened by erreur, read through getDialogueEnCours; null until the first error.
	 */
	private static AlertDialog ms_dialogueEnCours;

	private WDAPIDialogue()
	{
	}

	/**
	 * Affiche le message d'erreur dans une boîte de dialogue sur l'écran en cours.
	 */
	public static void erreur( String sMessage )
	{
		ms_dialogueEnCours = new AlertDialog.Builder( WDActiviteDemarrage.getActiviteEnCours() )
			.setIcon( android.R.drawable.ic_dialog_alert )
			.setMessage( sMessage )
			.setPositiveButton( android.R.string.ok, null )
			.show();
	}

	static AlertDialog getDialogueEnCours()
	{
		return ms_dialogueEnCours;
	}
}
