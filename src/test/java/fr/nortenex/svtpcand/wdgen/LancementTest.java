/*
 * Drives the app's launch activity under Robolectric and exposes static helpers that ImportTest
 * reuses. installationNeuve mounts the card and empties the data directory. lancer builds the
 * activity and advances the main looper past the splash delay, so the project initialises and
 * FEN_Main opens. carte and nbEnr then let tests inspect files on the card and record counts. The
 * tests check the splash look, the globals, the directories and data files created at startup,
 * that a relaunch does not add records, and how an unmounted card and an uncreatable directory are
 * handled.
 */
package fr.nortenex.svtpcand.wdgen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.AlertDialog;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.ColorDrawable;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.time.Duration;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;

import fr.pcsoft.wdjava.api.WDAPIHF;
import fr.pcsoft.wdjava.core.application.WDActiviteDemarrage;
import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;

import static org.robolectric.Shadows.shadowOf;

/**
 * Le démarrage de l'application par son activité de lancement : écran de démarrage, initialisation du projet, FEN_Main.
 */
@RunWith( RobolectricTestRunner.class )
@GraphicsMode( GraphicsMode.Mode.NATIVE )
public class LancementTest
{
	static File repertoireDonnees()
	{
		// Data files are read from this fixed path inside the app's private storage.
		return new File( "/data/data/fr.nortenex.svtpcand/databases/" );
	}

	/** Carte montée et répertoire des données vide, comme à la première installation. */
	static void installationNeuve() throws IOException
	{
		// Every test starts with a mounted card unless it overrides this state afterwards.
		ShadowEnvironment.setExternalStorageState( Environment.MEDIA_MOUNTED );
		File[] fichiers = repertoireDonnees().listFiles();
		// listFiles returns null when the directory does not exist yet, which ends the loop at
		// once; only direct entries are deleted.
		for ( int i = 0; fichiers != null && i < fichiers.length; i++ )
		{
			fichiers[i].delete();
		}
	}

	/** Lance l'activité du manifeste et laisse s'exécuter init puis run. */
	static Activity lancer()
	{
		// setup runs the activity through create, start and resume, but delayed main-thread work
		// stays queued.
		Activity activite = Robolectric.buildActivity( WDActiviteDemarrage.class ).setup().get();
		attendreLeLanceur();
		return activite;
	}

	static void attendreLeLanceur()
	{
		// Advancing the paused main looper's clock by the splash duration runs the delayed tasks
		// that follow the splash screen.
		shadowOf( Looper.getMainLooper() ).idleFor( Duration.ofMillis( WDActiviteDemarrage.DUREE_SPLASH_SCREEN_MS ) );
	}

	static File carte( String sNom )
	{
		return new File( Environment.getExternalStorageDirectory(), sNom );
	}

	static int nbEnr( String sFichier )
	{
		// The name is first mapped through getFichierSansCasseNiAccent, so callers can pass plain
		// lowercase names.
		return WDAPIHF.hNbEnr( WDAPIHF.getFichierSansCasseNiAccent( sFichier ) ).getInt();
	}

	@Before
	public void setUp() throws IOException
	{
		installationNeuve();
	}

	@Test
	public void demarrageAfficheLeSplashPuisOuvreFEN_Main() throws IOException
	{
		// Built without attendreLeLanceur, so the splash screen is still the content when these
		// checks run.
		Activity activite = Robolectric.buildActivity( WDActiviteDemarrage.class ).setup().get();
		// The splash layout is the first child of the activity's content frame.
		ViewGroup splash = (ViewGroup) ( (ViewGroup) activite.findViewById( android.R.id.content ) ).getChildAt( 0 );
		assertEquals( 0xFFDCAA34, ( (ColorDrawable) splash.getBackground() ).getColor() );
		TextView titre = (TextView) splash.getChildAt( 1 );
		assertEquals( "WEPISI : Echanges Prof Eleves / WiFi", titre.getText().toString() );
		assertEquals( 0xFFFFFFFF, titre.getCurrentTextColor() );
		assertTrue( splash.getChildAt( 2 ) instanceof ProgressBar );
		capture( activite, "splash.png" );

		// Only after the splash delay do the project init and the opening of FEN_Main happen.
		attendreLeLanceur();

		WDFenetre fenetre = WDFenetre.getFenetreEnCours();
		assertEquals( "FEN_Main", fenetre.getNom() );
		// The current window must be the very instance the project object holds.
		assertSame( fenetre, GWDPSvtPcAnd.ms_Project.getFEN_Main() );
		assertEquals( "WEPISI : Echanges Prof Eleves / WiFi", activite.getTitle().toString() );
		System.out.println( "Fenêtre ouverte : " + fenetre.getNom() );
		capture( activite, "FEN_Main.png" );

		// initProjet : les globales, les répertoires de la carte, les fichiers de données
		assertSame( GWDPSvtPcAnd.vWD_gsCheminBase, WDProjet.getInstance().getVariableGlobale( "gsCheminBase" ) );
		// Globals are looked up by their source names, accents included, and must be the same
		// objects as the generated fields.
		assertSame( GWDPSvtPcAnd.vWD_gnNbFichiersSMBSelectionnes, WDProjet.getInstance().getVariableGlobale( "gnNbFichiersSMBSélectionnés" ) );
		assertEquals( 8, GWDPSvtPcAnd.vWD_gnNumRefreshMax.getInt() );
		assertTrue( carte( "Sil_Bases" ).isDirectory() );
		assertTrue( carte( "_svt" ).isDirectory() );
		// The import path is the card's Sil_Bases directory with a trailing slash.
		assertEquals( carte( "Sil_Bases" ).getPath() + "/", GWDPSvtPcAnd.vWD_gsCheminBaseImport.getString() );
		for ( String sFichier : new String[] { "leseleves", "listecla", "paragene", "infogene" } )
		{
			assertTrue( sFichier, new File( repertoireDonnees(), sFichier + ".fic" ).isFile() );
		}
		assertEquals( 0, nbEnr( "leseleves" ) );
		// A first launch creates empty data files, except infogene, which gets one record.
		assertEquals( 1, nbEnr( "infogene" ) );
		assertNull( ShadowDialog.getLatestDialog() );
	}

	@Test
	public void unDeuxiemeDemarrageNAjoutePasDeSecondEnregistrementInfogene()
	{
		lancer();
		// The second launch finds infogene already filled and must leave its single record alone.
		lancer();
		assertEquals( 1, nbEnr( "infogene" ) );
	}

	@Test
	public void sansCarteLesRepertoiresNeSontPasCreesMaisLesFichiersDeDonneesLeSont()
	{
		ShadowEnvironment.setExternalStorageState( Environment.MEDIA_UNMOUNTED );
		lancer();
		// With no card, the import path stays an empty string and no dialog is shown.
		assertEquals( "", GWDPSvtPcAnd.vWD_gsCheminBaseImport.getString() );
		assertFalse( carte( "Sil_Bases" ).exists() );
		assertEquals( 1, nbEnr( "infogene" ) );
		assertNull( ShadowDialog.getLatestDialog() );
	}

	@Test
	public void unRepertoireImpossibleACreerAfficheLErreurEtFermeLApplication() throws IOException
	{
		// Un fichier porte déjà le nom du répertoire d'import.
		assertTrue( carte( "Sil_Bases" ).createNewFile() );
		Activity activite = lancer();
		AlertDialog dialogue = (AlertDialog) ShadowDialog.getLatestDialog();
		assertEquals( "Problème d'accès à la carte mémoire", shadowOf( dialogue ).getMessage().toString() );
		assertTrue( carte( "_svt" ).isDirectory() );
		// The error dialog keeps the activity alive until the user dismisses it.
		assertFalse( activite.isFinishing() );
		dialogue.dismiss();
		// Running the queued main-thread work lets the dismissal handler finish the activity.
		shadowOf( Looper.getMainLooper() ).idle();
		assertTrue( activite.isFinishing() );
	}

	private static void capture( Activity activite, String sNom ) throws IOException
	{
		View ecran = activite.getWindow().getDecorView();
		// The bitmap takes the decor view's laid-out size, and drawing into it renders the whole
		// window.
		Bitmap image = Bitmap.createBitmap( ecran.getWidth(), ecran.getHeight(), Bitmap.Config.ARGB_8888 );
		ecran.draw( new Canvas( image ) );
		// The relative target directory must already exist, or FileOutputStream throws.
		try ( FileOutputStream sortie = new FileOutputStream( new File( "target", sNom ) ) )
		{
			image.compress( Bitmap.CompressFormat.PNG, 100, sortie );
		}
	}
}
