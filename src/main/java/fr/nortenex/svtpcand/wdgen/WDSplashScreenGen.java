package fr.nortenex.svtpcand.wdgen;

import fr.pcsoft.wdjava.core.application.IWDSplashScreen;
import fr.pcsoft.wdjava.ui.style.degrade.IWDDegrade;
import fr.nortenex.svtpcand.R;

/**
 * Descriptif : Ecran de démarrage<br>
 */
public class WDSplashScreenGen implements IWDSplashScreen
{
	/**
	 * Retourne la couleur du fond de l'écran de présentation.
	 * @return La valeur de la couleur.
	 */
	@Override
	public int getCouleurFond()
	{
	  // The int packs red, green and blue as 0xRRGGBB: 220*65536 + 170*256 + 52 = 14461492.
	  return 14461492;  // #DCAA34
	}

	/**
	 * Retourne la couleur du libellé de l'écran de présentation.
	 * @return La valeur de la couleur.
	 */
	@Override
	public int getCouleurLibelle()
	{
	  // White is 255 in each channel: 255*65536 + 255*256 + 255 = 16777215.
	  return 16777215;  // #FFFFFF
	}

	/**
	 * Retourne l'identifiant de l'image du logo de présentation
	 * @return L'identifiant de l'image (R.drawable.).
	 */
	@Override
	public int getIdLogo()
	{
		return R.drawable.reseau_96_1_96_3;
	}
	
	/**
	 * Retourne l'identifiant de l'image du fond de l'écran de présentation
	 * @return L'identifiant de l'image, 0 ici.
	 */
	@Override
	public int getIdImageFond()
	{
	  return 0;
	}

	/**
	 * Retourne l'identifiant de la chaîne de caractère correspond à l'information identifiant le projet sur l'écran de démarrage.
	 * @return L'identifiant de la chaîne, 0 ici.
	 */
	@Override
	public int getIdInfoVersion()
	{
	  return 0;
	}
	
	@Override
	public boolean isAvecAnimationChargement()
	{
	  return true;
	}

	@Override
	public int getIdMessageChargement()
	{
	  return 0;
	}
	
	@Override
	public IWDDegrade getFondDegrade()
	{
	  // No gradient object is supplied, and getIdImageFond returns 0, so only getCouleurFond gives
	  // the background.
	  return null;
	}
	
	/**
	 * Retourne l'identifiant de la chaîne (dans le fichier de chaînes) du nom de l'application.
	 * @return L'identifiant de la chaîne (dans le fichier de chaînes) du nom de l'application.
	 */
	@Override
	public int getIdNomApplication()
	{
	  return R.string.splashscreen_title;
	}
 }
