/*
 * Exposes static helpers that read, write, list, copy, rename, delete and inspect files on SMB
 * shares through the jcifs library, for a WinDev-style Android app. Each helper builds its own
 * NTLM credentials and an SmbFile from a URL plus domain, user and password, so calls share no
 * connection. Failures are caught rather than thrown: the helper returns a fallback value and
 * stores the exception text in one static field, which SMBErreurInfo returns. The wrapper for
 * WinDev procedures turns its parameters into a URL and lists the directories found there.
 */
package fr.nortenex.svtpcand.wdgen;

import android.util.Log;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.application.WDCollProcAndroid;
import fr.pcsoft.wdjava.core.application.WDParametre;
import fr.pcsoft.wdjava.core.types.WDChaineU;

import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.text.SimpleDateFormat;
import java.util.Date;

import jcifs.smb.NtlmPasswordAuthentication;
import jcifs.smb.SmbFile;
import jcifs.smb.SmbFileOutputStream;

class GWDCPCOL_SMB extends WDCollProcAndroid
{
	// accès à jcifs via une interface simili-WinDev
	static String gsError = "";

	public static boolean SMBRécupèreFichier( String asURLFichier, String asFichierCible, String asDomaine, String asUtilisateur, String asMotDePasse )
	{
		try
		{
			SmbFile lSmbFile  = new SmbFile( asURLFichier, jSMBDonneAuthentification( asDomaine, asUtilisateur, asMotDePasse ) );
			// The remote stream opens before the local one, so a remote failure leaves the target
			// file uncreated. Both close on exit, and a failure while closing also ends in the
			// catch and returns false.
			try ( InputStream lInput = lSmbFile.getInputStream(); FileOutputStream lOutput = new FileOutputStream( asFichierCible ) )
			{
				byte[] buffer = new byte[1024];
				int iToRead;
				// The last read may fill only part of the buffer, so only iToRead bytes are
				// written each time.
				while ( (iToRead = lInput.read(buffer)) != -1 )
				{
					lOutput.write(buffer, 0, iToRead);
				}
			}
			gsError = "";
			return true;
		}
		catch (Exception eExcept)
		{
			gsError = eExcept.toString();
			Log.e("WM", gsError);
		}
		return  false;
	}
	
	/**
	 * A new credential object is made on each call; every helper here gets its authentication only
	 * through this method.
	 */
	public static NtlmPasswordAuthentication jSMBDonneAuthentification( String asDomaine, String asUtilisateur, String asMotDePasse )
	{
		return  new NtlmPasswordAuthentication( asDomaine, asUtilisateur, asMotDePasse );
	}

	public static String SMBErreurInfo()
	{
		return  gsError;
	}
	
	public static String SMBListeFichier(	String	asURL, String asDomaine, String asUtilisateur, String asMotDePasse	)
	{
		return jSMBListe( asURL, asDomaine, asUtilisateur, asMotDePasse, true );
		
	}
	/**
	 * abFichier picks what is kept: true keeps entries for which isFile() holds, false keeps
	 * directories. Entries are full paths joined by CRLF, with no separator before the first. For
	 * example, three matching files give "a\r\nb\r\nc".
	 */
	public static String jSMBListe(	String	asURL, String asDomaine, String asUtilisateur, String asMotDePasse, boolean abFichier	)
	{
		SmbFile[] laSmbFichiers;
		String 		sResultat = "";
		try
		{
			SmbFile lSmbFile  = new SmbFile( asURL, jSMBDonneAuthentification( asDomaine, asUtilisateur, asMotDePasse ) );
			laSmbFichiers = lSmbFile.listFiles();
			for ( int i =0; i< laSmbFichiers.length; i++)
			{
				if ( ( laSmbFichiers[i].isFile() && abFichier ) || ( laSmbFichiers[i].isDirectory() && !abFichier )	)
				{
					// An empty result means nothing has been added yet, so no separator goes
					// before the first path.
					if ( !sResultat.equals("") )
					{
						sResultat += "\r\n";
					}
					sResultat += laSmbFichiers[i].getPath();
				}
			}
			gsError = "";
		}
		catch (Exception eExcept)
		{
			gsError = eExcept.toString();
			Log.e("WM", gsError);
			// An empty listing and a failure both return "", so callers must check SMBErreurInfo
			// to tell them apart.
			sResultat = "";
		}
		return sResultat;
	}
	
	public static boolean SMBEnvoieFichier( String asFichierSource, String asURLFichier, String asDomaine, String asUtilisateur, String asMotDePasse )
	{
		try
		{
			SmbFile lSmbFile = new SmbFile( asURLFichier, jSMBDonneAuthentification( asDomaine, asUtilisateur, asMotDePasse ) );
			// The remote output stream is opened first and the local source second; they close in
			// reverse order when the block ends.
			try ( SmbFileOutputStream lOutput = new SmbFileOutputStream( lSmbFile ); FileInputStream lInput = new FileInputStream( asFichierSource ) )
			{
				byte[]buffer=new byte[1024];
				int iToRead;
				while ( (iToRead = lInput.read(buffer)) != -1 )
				{
					lOutput.write(buffer, 0, iToRead);
				}
			}
			gsError = "";
			return true;
		}
		catch (Exception eExcept)
		{
			gsError = eExcept.toString();
			Log.e("WM", gsError);
		}
		return  false;
	}

	public static String SMBListeRépertoire(	String	asURL, String asDomaine, String asUtilisateur, String asMotDePasse	)
	{
		return jSMBListe( asURL, asDomaine, asUtilisateur, asMotDePasse, false );
	}

	public static WDObjet fWD_sMBListeMachinesDomaine(WDObjet wdP1, WDObjet wdP2, WDObjet wdP3)
	{
		// The matching finExecProcGlobale call sits in finally, so the procedure context is closed
		// even if a parameter conversion or the listing throws.
		initExecProcGlobale("SMBListeMachinesDomaine");
		try
		{
			wdP1=WDParametre.traiterParametre(wdP1,1,false,16);
			wdP2=WDParametre.traiterParametre(wdP2,2,false,16);
			wdP3=WDParametre.traiterParametre(wdP3,3,false,16);

			return new WDChaineU( SMBListeRépertoire( new WDChaineU( "smb://" ).opPlus(wdP1).getString(), wdP1.getString(), wdP2.getString(), wdP3.getString() ) );
		}
		finally
		{
			finExecProcGlobale();
		}
	}

	public static boolean SMBRenomme( String asURLFichier, String asNouveauNom, String asDomaine, String asUtilisateur, String asMotDePasse )
	{
		try
		{
			NtlmPasswordAuthentication lNTLMPassword = jSMBDonneAuthentification( asDomaine, asUtilisateur, asMotDePasse );
			SmbFile lOldSmbFile  = new SmbFile( asURLFichier, lNTLMPassword );
			// The new name is resolved against the old URL, which gives the target that renameTo
			// moves the old file to.
			SmbFile lNewSmbFile  = new SmbFile( asURLFichier, asNouveauNom, lNTLMPassword );
			lOldSmbFile.renameTo( lNewSmbFile );
			gsError = "";
			return true;
		}
		catch (Exception eExcept)
		{
			gsError = eExcept.toString();
			Log.e("WM", gsError);
		}
		return false;
	}

	public static boolean SMBSupprime( String asURLFichier, String asDomaine, String asUtilisateur, String asMotDePasse )
	{
		try
		{
			SmbFile lSmbFile  = new SmbFile( asURLFichier, jSMBDonneAuthentification( asDomaine, asUtilisateur, asMotDePasse ) );
			lSmbFile.delete();
			gsError = "";
			return true;
		}
		catch (Exception eExcept)
		{
			gsError = eExcept.toString();
			Log.e("WM", gsError);
		}
		return false;
	}

	public static boolean SMBCopieFichier( String asURLFichierSource, String asURLFichierCible, String asDomaine, String asUtilisateur, String asMotDePasse )
	{
		try
		{
			NtlmPasswordAuthentication lNTLMPassword = jSMBDonneAuthentification( asDomaine, asUtilisateur, asMotDePasse );
			SmbFile lSourceSmbFile  = new SmbFile( asURLFichierSource, lNTLMPassword );
			SmbFile lCibleSmbFile  = new SmbFile( asURLFichierCible, lNTLMPassword );
			lSourceSmbFile.copyTo( lCibleSmbFile );
			gsError = "";
			return true;
		}
		catch (Exception eExcept)
		{
			gsError = eExcept.toString();
			Log.e("WM", gsError);
		}
		return false;
	}

	public static boolean SMBRepCrée( String asURLFichier, String asDomaine, String asUtilisateur, String asMotDePasse )
	{
		try
		{
			SmbFile lSmbFile = new SmbFile( asURLFichier, jSMBDonneAuthentification( asDomaine, asUtilisateur, asMotDePasse ) );
			// mkdirs also creates any missing parent directories in the URL path. On success this
			// method leaves gsError as it was.
			lSmbFile.mkdirs();
		}
		catch (Exception eExcept)
		{
			gsError = eExcept.toString();
			Log.e("WM", gsError);
			return  false;
		}
		return true;
	}

	public static boolean SMBExiste( String asURLFichier, String asDomaine, String asUtilisateur, String asMotDePasse )
	{
		boolean	aResultat = false;
		try
		{
			SmbFile lSmbFile  = new SmbFile( asURLFichier, jSMBDonneAuthentification( asDomaine, asUtilisateur, asMotDePasse ) );
			// gsError is cleared before exists() runs, so an exception thrown by exists() still
			// replaces it. A missing file and a failure both return false.
			gsError = "";
			aResultat = lSmbFile.exists();
		}
		catch (Exception eExcept)
		{
			gsError = eExcept.toString();
			Log.e("WM", gsError);
		}
		return aResultat;
	}

	public static double SMBTaille( String asURLFichier, String asDomaine, String asUtilisateur, String asMotDePasse )
	{
		double	aResultat = 0.0;
		try
		{
			SmbFile lSmbFile  = new SmbFile( asURLFichier, jSMBDonneAuthentification( asDomaine, asUtilisateur, asMotDePasse ) );
			// Directories give 0.0 with a message in gsError, and this case is not logged.
			if (!lSmbFile.isFile())
			{
				gsError = "La taille n'est pas disponible sur les répertoires.";
			}
			else
			{
				gsError = "";
				// The long byte count is widened to double for the caller.
				aResultat = lSmbFile.length();
			}
		}
		catch (Exception eExcept)
		{
			gsError = eExcept.toString();
			Log.e("WM", gsError);
		}
		return aResultat;
	}

	public static String SMBDate( String asURLFichier, String asDomaine, String asUtilisateur, String asMotDePasse )
	{
		// "0" is returned if building the file or reading its date fails.
		String	aResultat = "0";
		try
		{
			SmbFile lSmbFile  = new SmbFile( asURLFichier, jSMBDonneAuthentification( asDomaine, asUtilisateur, asMotDePasse ) );
		  Date lDate=new Date(lSmbFile.lastModified());
		  // The single S prints the milliseconds without padding, so the result is 14 digits plus
		  // 1 to 3 millisecond digits. For example, 5 ms ends in "5" and 123 ms ends in "123". The
		  // formatter uses the device's default time zone.
		  SimpleDateFormat sdf=new SimpleDateFormat ("yyyyMMddHHmmssS");
			gsError = "";
			aResultat = sdf.format(lDate);
		}
		catch (Exception eExcept)
		{
			gsError = eExcept.toString();
			Log.e("WM", gsError);
		}
		return aResultat;
	}

	public static String SMBParent( String asURLFichier, String asDomaine, String asUtilisateur, String asMotDePasse )
	{
		String	aResultat = "smb://";
		try
		{
			SmbFile lSmbFile  = new SmbFile( asURLFichier, jSMBDonneAuthentification( asDomaine, asUtilisateur, asMotDePasse ) );
			gsError = "";
			aResultat = lSmbFile.getParent();
		}
		catch (Exception eExcept)
		{
			gsError = eExcept.toString();
			Log.e("WM", gsError);
		}
		return aResultat;
	}

	public static String SMBNom( String asURLFichier, String asDomaine, String asUtilisateur, String asMotDePasse )
	{
		String	aResultat = "smb://";
		try
		{
			SmbFile lSmbFile  = new SmbFile( asURLFichier, jSMBDonneAuthentification( asDomaine, asUtilisateur, asMotDePasse ) );
			gsError = "";
			aResultat = lSmbFile.getName();
		}
		catch (Exception eExcept)
		{
			gsError = eExcept.toString();
			Log.e("WM", gsError);
		}
		return aResultat;
	}
}
