/*
 * Supplies the colours, ids and options from which WDActiviteDemarrage builds the startup screen;
 * the logo and name ids go to setImageResource and setText.
 */
package fr.pcsoft.wdjava.core.application;

import fr.pcsoft.wdjava.ui.style.degrade.IWDDegrade;

/**
 * Description de l'écran de démarrage ; les couleurs sont en 0xRRGGBB.
 */
public interface IWDSplashScreen
{
	int getCouleurFond();

	int getCouleurLibelle();

	int getIdLogo();

	int getIdImageFond();

	int getIdInfoVersion();

	boolean isAvecAnimationChargement();

	int getIdMessageChargement();

	IWDDegrade getFondDegrade();

	int getIdNomApplication();
}
