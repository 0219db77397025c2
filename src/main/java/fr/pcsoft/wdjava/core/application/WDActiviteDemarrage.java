/*
 * Reads two class names from this activity's manifest meta-data and instantiates both by
 * reflection. It shows the splash screen built from the first, then posts the launcher's init and
 * run to the main looper after DUREE_SPLASH_SCREEN_MS. The static current activity set here is the
 * context WDAPIDialogue uses for its dialogs and the screen WDAPIFenetre finishes.
 */
package fr.pcsoft.wdjava.core.application;

import android.app.Activity;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

/**
 * Activité de lancement de l'application : affiche l'écran de démarrage, puis exécute le lanceur du projet
 * (init puis run). Le manifeste nomme les deux classes générées dans ses méta-données "splashscreen" et "lanceur".
 */
public class WDActiviteDemarrage extends Activity
{
	/** Durée pendant laquelle l'écran de démarrage est affiché avant que l'initialisation du projet n'occupe le thread principal. */
	public static final long DUREE_SPLASH_SCREEN_MS = 500;

	/**
	 * Set at the start of onCreate, before the launcher runs, so dialogs opened during init
	 * already have a context.
	 */
	private static Activity ms_activiteEnCours;

	/**
	 * @return L'activité qui affiche l'écran en cours.
	 */
	public static Activity getActiviteEnCours()
	{
		return ms_activiteEnCours;
	}

	@Override
	protected void onCreate( Bundle savedInstanceState )
	{
		super.onCreate( savedInstanceState );
		ms_activiteEnCours = this;
		final WDAbstractLanceur lanceur;
		try
		{
			Bundle metaDonnees = getPackageManager().getActivityInfo( getComponentName(), PackageManager.GET_META_DATA ).metaData;
			// Both classes need a public no-argument constructor; any failure, including missing
			// meta-data, becomes an IllegalStateException and aborts creation.
			afficherSplashScreen( (IWDSplashScreen) Class.forName( metaDonnees.getString( "splashscreen" ) ).newInstance() );
			lanceur = (WDAbstractLanceur) Class.forName( metaDonnees.getString( "lanceur" ) ).newInstance();
		}
		catch ( Exception e )
		{
			throw new IllegalStateException( "Lanceur du projet introuvable.", e );
		}
		// The delay lets the splash screen draw first, since init and run then occupy the main
		// thread.
		new Handler( Looper.getMainLooper() ).postDelayed( new Runnable()
		{
			@Override
			public void run()
			{
				lanceur.init();
				lanceur.run();
			}
		}, DUREE_SPLASH_SCREEN_MS );
	}

	private void afficherSplashScreen( IWDSplashScreen splashScreen )
	{
		LinearLayout ecran = new LinearLayout( this );
		ecran.setOrientation( LinearLayout.VERTICAL );
		ecran.setGravity( Gravity.CENTER );
		// Colours are 0xRRGGBB, so full alpha is ORed in: 0x336699 becomes 0xFF336699 rather than
		// a transparent colour.
		ecran.setBackgroundColor( 0xFF000000 | splashScreen.getCouleurFond() );
		ImageView logo = new ImageView( this );
		logo.setImageResource( splashScreen.getIdLogo() );
		ecran.addView( logo );
		TextView titre = new TextView( this );
		titre.setText( splashScreen.getIdNomApplication() );
		titre.setTextColor( 0xFF000000 | splashScreen.getCouleurLibelle() );
		titre.setGravity( Gravity.CENTER );
		ecran.addView( titre );
		if ( splashScreen.isAvecAnimationChargement() )
		{
			ecran.addView( new ProgressBar( this ) );
		}
		setContentView( ecran );
	}
}
