/*
 * Closes the current window and finishes the activity that displays it, deferring the finish while
 * an error dialog is still on screen so that its message stays readable.
 */
package fr.pcsoft.wdjava.api;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;

import fr.pcsoft.wdjava.core.application.WDActiviteDemarrage;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;

/**
 * Fonctions de gestion des fenêtres.
 */
public final class WDAPIFenetre
{
	private WDAPIFenetre()
	{
	}

	/**
	 * Ferme la fenêtre en cours et l'écran qui l'affiche ; un message encore affiché est d'abord lu par
	 * l'utilisateur, l'écran se ferme quand il le valide.
	 */
	public static void ferme()
	{
		WDFenetre fenetre = WDFenetre.getFenetreEnCours();
		if ( fenetre != null )
		{
			fenetre.fermer();
		}
		// Captured in a final local so the deferred listener finishes the activity that was
		// current at this call.
		final Activity activite = WDActiviteDemarrage.getActiviteEnCours();
		AlertDialog dialogue = WDAPIDialogue.getDialogueEnCours();
		// Finishing now would take the dialog down with its activity, so the finish waits for the
		// dismissal; a dialog already dismissed, or none at all, lets the activity finish at once.
		if ( dialogue != null && dialogue.isShowing() )
		{
			dialogue.setOnDismissListener( new DialogInterface.OnDismissListener()
			{
				@Override
				public void onDismiss( DialogInterface d )
				{
					activite.finish();
				}
			} );
		}
		else
		{
			activite.finish();
		}
	}
}
