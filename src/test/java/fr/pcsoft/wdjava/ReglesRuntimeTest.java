/*
 * Plain JUnit checks, without Robolectric, of runtime rules that startup and import depend on. The
 * first test covers value conversion in WDEntier and path completion in WDAPIChaine. The second
 * builds a WDFichierHF in a temporary folder and exercises creating, naming, adding and counting
 * records, with names matched regardless of case and accents.
 */
package fr.pcsoft.wdjava;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.nio.file.Files;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import fr.pcsoft.wdjava.api.WDAPIChaine;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDEntier;
import fr.pcsoft.wdjava.database.hf.WDFichierHF;

/**
 * Les règles du runtime sur lesquelles reposent le démarrage et l'import.
 */
public class ReglesRuntimeTest
{
	@Rule
	public TemporaryFolder dossier = new TemporaryFolder();

	@Test
	public void conversionsDesValeurs()
	{
		WDEntier entier = new WDEntier();
		// A non-numeric string converts to 0 instead of throwing.
		entier.setValeur( "pas un nombre" );
		assertTrue( entier.opEgal( 0 ) );
		// A true boolean converts to 1.
		entier.setValeur( new WDBooleen( true ) );
		assertFalse( entier.opDiff( 1 ) );
		// completeRep adds a slash only when it is missing, so the next two checks give the same
		// prefix either way.
		assertEquals( "/mnt/sdcard/Sil_Bases/", WDAPIChaine.completeRep( "/mnt/sdcard" ).opPlus( "Sil_Bases/" ).getString() );
		assertEquals( "/mnt/sdcard/", WDAPIChaine.completeRep( "/mnt/sdcard/" ).getString() );
	}

	@Test
	public void unFichierDeDonneesCompteSesEnregistrementsEtIgnoreCasseEtAccents() throws Exception
	{
		// The normalised name of "InfoGène" is infogene, which gives the infogene.fic file checked
		// below.
		WDFichierHF fichier = new WDFichierHF( dossier.getRoot(), WDFichierHF.sansCasseNiAccent( "InfoGène" ) );
		// A file not yet created counts zero records.
		assertEquals( 0, fichier.getNbEnr() );
		assertTrue( fichier.creerSiInexistant() );
		assertTrue( new File( dossier.getRoot(), "infogene.fic" ).isFile() );
		// Accented and plain spellings resolve to one shared rubric object.
		assertSame( fichier.getRubriqueSansCasseNiAccent( "Année" ), fichier.getRubriqueSansCasseNiAccent( "annee" ) );
		fichier.getRubriqueSansCasseNiAccent( "Année" ).setValeur( "2014-2015" );
		fichier.getRubriqueSansCasseNiAccent( "titre" ).setValeur( "Salle" );
		assertTrue( fichier.ajouter() );
		// Each ajouter appends the current rubric values as a new record, so two calls give two
		// identical lines.
		assertTrue( fichier.ajouter() );
		assertEquals( 2, fichier.getNbEnr() );
		// A record is stored as name=value pairs joined by a tab, with the accent-free rubric name
		// annee.
		assertEquals( "annee=2014-2015\ttitre=Salle", Files.readAllLines( new File( dossier.getRoot(), "infogene.fic" ).toPath() ).get( 0 ) );
	}
}
