/*
 * Keys for WDProjet.getInfoPlateforme, which answers each screen metric with an integer.
 */
package fr.pcsoft.wdjava.core.application;

/**
 * Informations sur la plateforme cible du projet.
 */
public enum EWDInfoPlateforme
{
	LARGEUR_ECRAN,
	HAUTEUR_ECRAN,
	DPI_ECRAN,
	HAUTEUR_BARRE_SYSTEME,
	HAUTEUR_BARRE_BAS,
	HAUTEUR_BARRE_TITRE,
	HAUTEUR_ACTION_BAR
}
