/*
 * Tracks which generated window is on screen. ouvrir titles the activity from WDActiviteDemarrage
 * with the project's application name, replaces its content with an empty FrameLayout and records
 * this window in a static slot shared by all instances. fermer clears the open flag, and
 * verifierOuverte throws while that flag is false.
 */
package fr.pcsoft.wdjava.ui.champs.fenetre;

import android.app.Activity;
import android.widget.FrameLayout;

import fr.pcsoft.wdjava.core.application.WDActiviteDemarrage;
import fr.pcsoft.wdjava.core.application.WDProjet;

/**
 * Classe de base des fenêtres générées : ouverte, elle devient l'écran en cours, sous le titre de l'application.
 */
public abstract class WDFenetre
{
	private static WDFenetre ms_fenetreEnCours;

	private String m_sNom;
	private boolean m_bOuverte;

	public void setNom( String sNom )
	{
		m_sNom = sNom;
	}

	public String getNom()
	{
		return m_sNom;
	}

	public void ouvrir()
	{
		Activity activite = WDActiviteDemarrage.getActiviteEnCours();
		activite.setTitle( WDProjet.getInstance().getIdNomApplication() );
		activite.setContentView( new FrameLayout( activite ) );
		m_bOuverte = true;
		ms_fenetreEnCours = this;
	}

	public void fermer()
	{
		m_bOuverte = false;
		// If another window was opened later, it already holds the slot, and closing this one must
		// not clear it.
		if ( ms_fenetreEnCours == this )
		{
			ms_fenetreEnCours = null;
		}
	}

	public static WDFenetre getFenetreEnCours()
	{
		return ms_fenetreEnCours;
	}

	/**
	 * Les champs d'une fenêtre ne sont accessibles que tant qu'elle est ouverte.
	 */
	public void verifierOuverte()
	{
		if ( !m_bOuverte )
		{
			throw new IllegalStateException( "La fenêtre " + m_sNom + " n'est pas ouverte." );
		}
	}
}
