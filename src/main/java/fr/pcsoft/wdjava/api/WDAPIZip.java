/*
 * Opens ZIP archives under a name chosen by the caller, extracts their entries into a directory
 * and closes them, and reports outcomes as integer codes that zipMsgErreur turns into text. The
 * static map from name to open ZipFile is shared by all calls, so zipOuvre must come before
 * zipExtraitTout or zipFerme with the same name.
 */
package fr.pcsoft.wdjava.api;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.types.WDChaineU;

/**
 * Fonctions de gestion des archives ZIP. Une archive ouverte est désignée par le nom que lui donne zipOuvre.
 */
public final class WDAPIZip
{
	/**
	 * Codes returned by the functions below, where 0 always means success; zipMsgErreur maps each
	 * code to a message.
	 */
	public static final int ERR_ARCHIVE_INEXISTANTE = 1;
	public static final int ERR_ARCHIVE_INVALIDE = 2;
	public static final int ERR_ARCHIVE_NON_OUVERTE = 3;
	public static final int ERR_EXTRACTION = 4;

	private static final HashMap<String, ZipFile> ms_mapArchives = new HashMap<String, ZipFile>();

	private WDAPIZip()
	{
	}

	/**
	 * @return 0 si l'archive est ouverte, un code d'erreur sinon.
	 */
	public static int zipOuvre( String sNomArchive, String sChemin )
	{
		// This check runs first so a missing file gives ERR_ARCHIVE_INEXISTANTE rather than the
		// ERR_ARCHIVE_INVALIDE that an IOException from the ZipFile constructor would give.
		if ( !new File( sChemin ).isFile() )
		{
			return ERR_ARCHIVE_INEXISTANTE;
		}
		try
		{
			ms_mapArchives.put( sNomArchive, new ZipFile( sChemin ) );
			return 0;
		}
		catch ( IOException e )
		{
			return ERR_ARCHIVE_INVALIDE;
		}
	}

	/**
	 * Extrait tous les fichiers de l'archive dans le répertoire, avec leurs sous-répertoires.
	 * @return 0 si tout est extrait, un code d'erreur sinon.
	 */
	public static int zipExtraitTout( String sNomArchive, WDObjet repertoire )
	{
		ZipFile archive = ms_mapArchives.get( sNomArchive );
		if ( archive == null )
		{
			return ERR_ARCHIVE_NON_OUVERTE;
		}
		try
		{
			for ( Enumeration<? extends ZipEntry> entrees = archive.entries(); entrees.hasMoreElements(); )
			{
				ZipEntry entree = entrees.nextElement();
				// Entry names resolve against the target directory, so "img/a.png" lands in
				// repertoire/img/a.png.
				File cible = new File( repertoire.getString(), entree.getName() );
				if ( entree.isDirectory() )
				{
					cible.mkdirs();
					continue;
				}
				// Parents are created even when the archive lists no directory entry for them.
				cible.getParentFile().mkdirs();
				InputStream contenu = archive.getInputStream( entree );
				try
				{
					Files.copy( contenu, cible.toPath(), StandardCopyOption.REPLACE_EXISTING );
				}
				finally
				{
					// Closed in finally, so each entry stream is released even when the copy
					// fails.
					contenu.close();
				}
			}
			// Any IOException stops the loop, and files already extracted stay in place.
			return 0;
		}
		catch ( IOException e )
		{
			return ERR_EXTRACTION;
		}
	}

	public static void zipFerme( String sNomArchive )
	{
		ZipFile archive = ms_mapArchives.remove( sNomArchive );
		if ( archive == null )
		{
			return;
		}
		try
		{
			archive.close();
		}
		catch ( IOException e )
		{
			// L'archive n'est plus utilisée.
		}
	}

	public static WDObjet zipMsgErreur( int nCodeErreur )
	{
		switch ( nCodeErreur )
		{
			case 0 :
				return new WDChaineU( "" );
			case ERR_ARCHIVE_INEXISTANTE :
				return new WDChaineU( "L'archive n'existe pas." );
			case ERR_ARCHIVE_INVALIDE :
				return new WDChaineU( "Le fichier n'est pas une archive ZIP valide." );
			case ERR_ARCHIVE_NON_OUVERTE :
				return new WDChaineU( "L'archive n'est pas ouverte." );
			default :
				return new WDChaineU( "Erreur pendant l'extraction des fichiers de l'archive." );
		}
	}
}
