/*
 * Substitutes numbered placeholders by plain text replacement; a placeholder with no matching
 * argument, such as %3 with two arguments, stays in the text.
 */
package fr.pcsoft.wdjava.core.text;

/**
 * Remplit un modèle de texte : %1 est remplacé par le premier argument, %2 par le second, etc.
 */
public final class StringFormatter
{
	private StringFormatter()
	{
	}

	public static String format( String sModele, String[] tabArguments )
	{
		String sResultat = sModele;
		// Du dernier au premier, pour que %1 ne remplace pas le début de %10.
		for ( int i = tabArguments.length; i > 0; i-- )
		{
			sResultat = sResultat.replace( "%" + i, tabArguments[i - 1] );
		}
		return sResultat;
	}
}
