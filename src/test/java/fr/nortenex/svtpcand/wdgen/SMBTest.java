/*
 * Runs the GWDCPCOL_SMB procedures against a live Samba share, so the server must be running
 * before the tests start. Each test gets a fresh directory on the share and uploads small files
 * through envoie. It then checks listings, properties, rename, copy, delete and the text returned
 * by SMBErreurInfo after failures. Listing procedures return full paths joined by CRLF; trie
 * splits and sorts them so assertions don't depend on server order.
 */
package fr.nortenex.svtpcand.wdgen;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Date;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import fr.pcsoft.wdjava.core.types.WDChaineU;

/**
 * Les procédures SMB contre le serveur Samba que smb/start.sh démarre sur 127.0.0.1 (partage "partage").
 */
@RunWith( RobolectricTestRunner.class )
public class SMBTest
{
	/**
	 * Every remote path is built on this share URL, and directories keep a trailing slash.
	 */
	static final String PARTAGE = "smb://127.0.0.1/partage/";
	static final String DOMAINE = "WEPISI";
	static final String UTILISATEUR = "eleve";
	static final String MOT_DE_PASSE = "wepisi";

	@Rule
	public TemporaryFolder local = new TemporaryFolder();

	/** Un répertoire neuf sur le partage pour chaque test. */
	private String rep;

	@Before
	public void setUp()
	{
		// nanoTime makes the directory name unique per test, so leftovers from earlier runs never
		// collide.
		rep = PARTAGE + "test" + System.nanoTime() + "/";
		// A failed creation stops the test here, before any other procedure is blamed.
		assertTrue( GWDCPCOL_SMB.SMBRepCrée( rep, DOMAINE, UTILISATEUR, MOT_DE_PASSE ) );
	}

	private String envoie( String sNom, String sContenu ) throws Exception
	{
		// TemporaryFolder creates a uniquely named empty local file, which is deleted after the
		// test.
		File source = local.newFile();
		Files.write( source.toPath(), sContenu.getBytes( StandardCharsets.UTF_8 ) );
		assertTrue( GWDCPCOL_SMB.SMBEnvoieFichier( source.getPath(), rep + sNom, DOMAINE, UTILISATEUR, MOT_DE_PASSE ) );
		return rep + sNom;
	}

	@Test
	public void envoiRecuperationListesEtProprietes() throws Exception
	{
		// The content is 16 bytes: "Dupont\r\n" and "Martin\r\n" are 8 each, which SMBTaille must
		// report below.
		String sFichier = envoie( "eleves.txt", "Dupont\r\nMartin\r\n" );
		envoie( "notes.txt", "12" );
		assertTrue( GWDCPCOL_SMB.SMBRepCrée( rep + "classes/5A/", DOMAINE, UTILISATEUR, MOT_DE_PASSE ) );
		assertTrue( GWDCPCOL_SMB.SMBRepCrée( rep + "devoirs/", DOMAINE, UTILISATEUR, MOT_DE_PASSE ) );

		File recu = new File( local.getRoot(), "recu.txt" );
		assertTrue( GWDCPCOL_SMB.SMBRécupèreFichier( sFichier, recu.getPath(), DOMAINE, UTILISATEUR, MOT_DE_PASSE ) );
		assertArrayEquals( "Dupont\r\nMartin\r\n".getBytes( StandardCharsets.UTF_8 ), Files.readAllBytes( recu.toPath() ) );
		// A successful call leaves the error text empty.
		assertEquals( "", GWDCPCOL_SMB.SMBErreurInfo() );

		assertEquals( Arrays.asList( rep + "eleves.txt", rep + "notes.txt" ), trie( GWDCPCOL_SMB.SMBListeFichier( rep, DOMAINE, UTILISATEUR, MOT_DE_PASSE ) ) );
		// Directories are listed with a trailing slash, and only immediate children appear, so
		// classes/5A/ is absent.
		assertEquals( Arrays.asList( rep + "classes/", rep + "devoirs/" ), trie( GWDCPCOL_SMB.SMBListeRépertoire( rep, DOMAINE, UTILISATEUR, MOT_DE_PASSE ) ) );

		assertTrue( GWDCPCOL_SMB.SMBExiste( sFichier, DOMAINE, UTILISATEUR, MOT_DE_PASSE ) );
		assertTrue( GWDCPCOL_SMB.SMBExiste( rep + "classes/5A/", DOMAINE, UTILISATEUR, MOT_DE_PASSE ) );
		assertEquals( 16.0, GWDCPCOL_SMB.SMBTaille( sFichier, DOMAINE, UTILISATEUR, MOT_DE_PASSE ), 0 );
		String sDate = GWDCPCOL_SMB.SMBDate( sFichier, DOMAINE, UTILISATEUR, MOT_DE_PASSE );
		// The date string starts with today's yyyyMMdd; only its length range is checked after
		// that.
		assertEquals( new SimpleDateFormat( "yyyyMMdd" ).format( new Date() ), sDate.substring( 0, 8 ) );
		assertTrue( sDate, sDate.length() >= 15 && sDate.length() <= 17 );
		// The parent of a file is its directory URL, trailing slash included.
		assertEquals( rep, GWDCPCOL_SMB.SMBParent( sFichier, DOMAINE, UTILISATEUR, MOT_DE_PASSE ) );
		assertEquals( "eleves.txt", GWDCPCOL_SMB.SMBNom( sFichier, DOMAINE, UTILISATEUR, MOT_DE_PASSE ) );
	}

	@Test
	public void renommageCopieEtSuppressionChangentLePartage() throws Exception
	{
		String sFichier = envoie( "a.txt", "contenu" );
		// The new name is given without a path, and the file stays in the same directory.
		assertTrue( GWDCPCOL_SMB.SMBRenomme( sFichier, "b.txt", DOMAINE, UTILISATEUR, MOT_DE_PASSE ) );
		assertFalse( GWDCPCOL_SMB.SMBExiste( sFichier, DOMAINE, UTILISATEUR, MOT_DE_PASSE ) );
		assertTrue( GWDCPCOL_SMB.SMBCopieFichier( rep + "b.txt", rep + "c.txt", DOMAINE, UTILISATEUR, MOT_DE_PASSE ) );
		assertEquals( Arrays.asList( rep + "b.txt", rep + "c.txt" ), trie( GWDCPCOL_SMB.SMBListeFichier( rep, DOMAINE, UTILISATEUR, MOT_DE_PASSE ) ) );
		// "contenu" is 7 bytes, and the copy must keep that size.
		assertEquals( 7.0, GWDCPCOL_SMB.SMBTaille( rep + "c.txt", DOMAINE, UTILISATEUR, MOT_DE_PASSE ), 0 );
		assertTrue( GWDCPCOL_SMB.SMBSupprime( rep + "b.txt", DOMAINE, UTILISATEUR, MOT_DE_PASSE ) );
		// With one entry left, the list is the bare path with no separator.
		assertEquals( rep + "c.txt", GWDCPCOL_SMB.SMBListeFichier( rep, DOMAINE, UTILISATEUR, MOT_DE_PASSE ) );
	}

	@Test
	public void lesMachinesDuDomaineDonnentLesPartagesDuServeur()
	{
		String sListe = GWDCPCOL_SMB.fWD_sMBListeMachinesDomaine( new WDChaineU( "127.0.0.1" ), new WDChaineU( UTILISATEUR ), new WDChaineU( MOT_DE_PASSE ) ).getString();
		assertTrue( sListe, trie( sListe ).contains( PARTAGE ) );
	}

	@Test
	public void lesErreursDuServeurSontRapportees() throws Exception
	{
		envoie( "a.txt", "x" );
		// A wrong password gives an empty list rather than an exception, and the server's logon
		// error is kept for SMBErreurInfo.
		assertEquals( "", GWDCPCOL_SMB.SMBListeFichier( rep, DOMAINE, UTILISATEUR, "faux" ) );
		assertTrue( GWDCPCOL_SMB.SMBErreurInfo(), GWDCPCOL_SMB.SMBErreurInfo().contains( "Logon failure" ) );
		assertFalse( GWDCPCOL_SMB.SMBExiste( rep + "a.txt", DOMAINE, UTILISATEUR, "faux" ) );
		assertTrue( GWDCPCOL_SMB.SMBErreurInfo().contains( "Logon failure" ) );

		File cible = new File( local.getRoot(), "absent.txt" );
		assertFalse( GWDCPCOL_SMB.SMBRécupèreFichier( rep + "absent.txt", cible.getPath(), DOMAINE, UTILISATEUR, MOT_DE_PASSE ) );
		assertTrue( GWDCPCOL_SMB.SMBErreurInfo(), GWDCPCOL_SMB.SMBErreurInfo().contains( "cannot find the file" ) );
		assertFalse( GWDCPCOL_SMB.SMBSupprime( rep + "absent.txt", DOMAINE, UTILISATEUR, MOT_DE_PASSE ) );
		// Sending a local file that does not exist fails instead of creating an empty remote file.
		assertFalse( GWDCPCOL_SMB.SMBEnvoieFichier( cible.getPath(), rep + "b.txt", DOMAINE, UTILISATEUR, MOT_DE_PASSE ) );

		// Asking the size of a directory returns 0 and sets a fixed French message rather than a
		// server error.
		assertEquals( 0.0, GWDCPCOL_SMB.SMBTaille( rep, DOMAINE, UTILISATEUR, MOT_DE_PASSE ), 0 );
		assertEquals( "La taille n'est pas disponible sur les répertoires.", GWDCPCOL_SMB.SMBErreurInfo() );
	}

	private static java.util.List<String> trie( String sListe )
	{
		// An empty input yields a single empty element, so a list always has at least one entry.
		String[] tab = sListe.split( "\r\n" );
		Arrays.sort( tab );
		return Arrays.asList( tab );
	}
}
