/*
 * Robolectric tests of fWD_installeZIP. Each test starts from a fresh install and a full launch,
 * and may write an archive to Sil_Bases/wepesi.zip on the emulated card. It then runs the
 * procedure and checks three things: the dialog messages shown, what is left on the card, and the
 * record counts in the application's data directory.
 */
package fr.nortenex.svtpcand.wdgen;

import static fr.nortenex.svtpcand.wdgen.LancementTest.carte;
import static fr.nortenex.svtpcand.wdgen.LancementTest.nbEnr;
import static fr.nortenex.svtpcand.wdgen.LancementTest.repertoireDonnees;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;


/**
 * InstalleZIP : l'import de Sil_Bases/wepesi.zip, que le PC du professeur dépose sur la carte de la tablette.
 */
@RunWith( RobolectricTestRunner.class )
public class ImportTest
{
	/**
	 * Position in this array sets the default record count in creerZip: index i gets i + 2
	 * records.
	 */
	private static final String[] FICHIERS = { "leseleves", "listecla", "paragene", "infogene" };

	private File zip;

	@Before
	public void setUp() throws Exception
	{
		LancementTest.installationNeuve();
		LancementTest.lancer();
		zip = carte( "Sil_Bases/wepesi.zip" );
	}

	/** Une archive des huit fichiers, chaque .fic avec autant d'enregistrements que son rang, listecla avec nbListecla. */
	private void creerZip( int nbListecla ) throws Exception
	{
		try ( ZipOutputStream sortie = new ZipOutputStream( new FileOutputStream( zip ) ) )
		{
			for ( int i = 0; i < FICHIERS.length; i++ )
			{
				StringBuilder fic = new StringBuilder();
				// For example, creerZip(3) gives leseleves 2, listecla 3, paragene 4 and infogene
				// 5 records; creerZip(0) leaves listecla.fic empty.
				for ( int n = FICHIERS[i].equals( "listecla" ) ? nbListecla : i + 2; n > 0; n-- )
				{
					// Records are written counting down, so the first line of each file names the
					// highest number, such as infogene5.
					fic.append( "nom=" ).append( FICHIERS[i] ).append( n ).append( "\tclasse=5A\n" );
				}
				sortie.putNextEntry( new ZipEntry( FICHIERS[i] + ".fic" ) );
				sortie.write( fic.toString().getBytes( StandardCharsets.UTF_8 ) );
				sortie.putNextEntry( new ZipEntry( FICHIERS[i] + ".ndx" ) );
				// Each .fic gets a companion .ndx entry with three arbitrary bytes, so the tests
				// can check that both extensions are moved.
				sortie.write( new byte[] { 1, 2, 3 } );
			}
		}
	}

	private static List<String> messages()
	{
		List<String> liste = new ArrayList<String>();
		// Robolectric keeps every dialog shown since the test began, so indices count all messages
		// from earlier calls in the same test.
		for ( Dialog dialogue : ShadowDialog.getShownDialogs() )
		{
			liste.add( shadowOf( (AlertDialog) dialogue ).getMessage().toString() );
		}
		return liste;
	}

	@Test
	public void lImportRemplaceLesFichiersDeDonnees() throws Exception
	{
		creerZip( 3 );
		GWDCPCOL_ProceduresGlobales.fWD_installeZIP();
		assertEquals( new ArrayList<String>(), messages() );
		// After a successful import, the archive and the extracted copies on the card are gone,
		// while the .ndx files now sit in the data directory.
		assertFalse( zip.exists() );
		for ( String sFichier : FICHIERS )
		{
			assertTrue( new File( repertoireDonnees(), sFichier + ".ndx" ).isFile() );
			assertFalse( carte( "Sil_Bases/" + sFichier + ".fic" ).exists() );
			assertFalse( carte( "Sil_Bases/" + sFichier + ".ndx" ).exists() );
		}
		// These counts match the ranks given by creerZip(3).
		assertEquals( 2, nbEnr( "leseleves" ) );
		assertEquals( 3, nbEnr( "listecla" ) );
		assertEquals( 4, nbEnr( "paragene" ) );
		assertEquals( 5, nbEnr( "infogene" ) );
		assertEquals( "nom=infogene5\tclasse=5A", Files.readAllLines( new File( repertoireDonnees(), "infogene.fic" ).toPath() ).get( 0 ) );
	}

	@Test
	public void uneArchiveAbsenteOuInvalideEstSignaleeEtSupprimee() throws Exception
	{
		GWDCPCOL_ProceduresGlobales.fWD_installeZIP();
		// Without an archive, the first call reports that the archive is missing.
		assertEquals( "L'archive n'existe pas.", messages().get( 0 ) );

		Files.write( zip.toPath(), "pas une archive".getBytes( StandardCharsets.UTF_8 ) );
		GWDCPCOL_ProceduresGlobales.fWD_installeZIP();
		// The garbage file is the second call's input, and its message is read at index 2 because
		// the earlier messages of this test are still listed.
		assertEquals( "Le fichier n'est pas une archive ZIP valide.", messages().get( 2 ) );
		assertFalse( zip.exists() );
		// Les fichiers de la première installation restent, sans enregistrement : l'erreur de paramétrage suit.
		assertEquals( "Erreur dans les fichiers de paramétrage", messages().get( 3 ) );

		// Un répertoire non vide occupe la place d'un fichier de l'archive : l'extraction échoue.
		creerZip( 3 );
		// A non-empty directory named paragene.fic stands where the archive extracts a file, which
		// makes extraction fail at the fourth message.
		assertTrue( carte( "Sil_Bases/paragene.fic/occupe" ).mkdirs() );
		GWDCPCOL_ProceduresGlobales.fWD_installeZIP();
		assertEquals( "Erreur pendant l'extraction des fichiers de l'archive.", messages().get( 4 ) );
		assertFalse( zip.exists() );
	}

	@Test
	public void unFichierImporteVideEstUneErreurDeParametrage() throws Exception
	{
		creerZip( 0 );
		GWDCPCOL_ProceduresGlobales.fWD_installeZIP();
		assertEquals( 0, nbEnr( "listecla" ) );
		assertEquals( 2, nbEnr( "leseleves" ) );
		List<String> liste = messages();
		// A single message means the only complaint about an empty listecla is the settings error;
		// the other files still import their records.
		assertEquals( 1, liste.size() );
		assertEquals( "Erreur dans les fichiers de paramétrage", liste.get( 0 ) );
	}
}
