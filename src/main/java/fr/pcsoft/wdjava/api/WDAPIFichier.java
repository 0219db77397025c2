/*
 * Wraps java.io and java.nio file operations for generated code and reports each outcome as a
 * WDBooleen or a plain boolean instead of letting an IOException escape.
 */
package fr.pcsoft.wdjava.api;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.types.WDBooleen;

/**
 * Fonctions de gestion des fichiers externes.
 */
public final class WDAPIFichier
{
	private WDAPIFichier()
	{
	}

	/**
	 * Crée le répertoire et ses parents manquants.
	 * @return Vrai si le répertoire existe ensuite.
	 */
	public static WDObjet fRepCree( String sRepertoire )
	{
		File repertoire = new File( sRepertoire );
		// The mkdirs result is ignored because it is also false when the directory already exists;
		// isDirectory below covers both cases.
		repertoire.mkdirs();
		return new WDBooleen( repertoire.isDirectory() );
	}

	public static WDObjet fFichierExiste( String sFichier )
	{
		// isFile is false for a directory, so a folder with this name gives false.
		return new WDBooleen( new File( sFichier ).isFile() );
	}

	/**
	 * Copie le fichier en remplaçant la destination.
	 * @return Faux si la copie a échoué.
	 */
	public static boolean fCopieFichier( String sSource, String sDestination )
	{
		try
		{
			Files.copy( new File( sSource ).toPath(), new File( sDestination ).toPath(), StandardCopyOption.REPLACE_EXISTING );
			return true;
		}
		catch ( IOException e )
		{
			return false;
		}
	}

	public static boolean fSupprime( String sFichier )
	{
		return new File( sFichier ).delete();
	}
}
