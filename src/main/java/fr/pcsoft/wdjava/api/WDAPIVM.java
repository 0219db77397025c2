/*
 * Answers questions about the runtime environment and ends the program by showing a last error
 * dialog and then closing the current window.
 */
package fr.pcsoft.wdjava.api;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.types.WDBooleen;

/**
 * Fonctions de la machine virtuelle.
 */
public final class WDAPIVM
{
	private WDAPIVM()
	{
	}

	/**
	 * L'application s'exécute sur un appareil Android, jamais dans le simulateur.
	 */
	public static WDObjet enModeSimulateur()
	{
		return new WDBooleen( false );
	}

	/**
	 * Affiche les messages, un par ligne, puis termine le programme.
	 */
	public static void finProgramme( WDObjet[] tabMessages )
	{
		StringBuilder message = new StringBuilder();
		for ( WDObjet ligne : tabMessages )
		{
			// The separator goes only between lines: messages "A" and "B" give "A\nB", with no
			// leading newline.
			message.append( message.length() > 0 ? "\n" : "" ).append( ligne.getString() );
		}
		WDAPIDialogue.erreur( message.toString() );
		// ferme finds the dialog just shown, so the activity finishes only after the user
		// dismisses it.
		WDAPIFenetre.ferme();
	}
}
