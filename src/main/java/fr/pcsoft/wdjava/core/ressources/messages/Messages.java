/*
 * Fills framework message templates through StringFormatter; getErrorMessage applies the same
 * substitution as getMessage.
 */
package fr.pcsoft.wdjava.core.ressources.messages;

import fr.pcsoft.wdjava.core.text.StringFormatter;

/**
 * Messages du framework : le texte du message, dont les %1, %2... reçoivent les arguments.
 */
public final class Messages
{
	private Messages()
	{
	}

	public static String getMessage( String sMessage, String... tabArguments )
	{
		return StringFormatter.format( sMessage, tabArguments );
	}

	public static String getErrorMessage( String sMessage, String... tabArguments )
	{
		return getMessage( sMessage, tabArguments );
	}
}
