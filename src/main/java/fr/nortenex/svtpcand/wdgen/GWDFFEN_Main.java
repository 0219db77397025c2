package fr.nortenex.svtpcand.wdgen;

import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;

/**
 * Fenêtre Main
 */
public class GWDFFEN_Main extends WDFenetre
{
}
