/*
 * Imports a ZIP archive at a fixed name in the import directory held in
 * GWDPSvtPcAnd.vWD_gsCheminBaseImport and extracts it in place. It then moves four data files and
 * their index files into the base directory vWD_gsCheminBase. The single static procedure is
 * bracketed by initExecProcGlobale and finExecProcGlobale, the latter in a finally block so it
 * runs even when a call throws. When opening or extracting fails, the archive is deleted, the
 * library's message is shown and the window is closed. Afterwards each of the four files is
 * created if absent, and any empty one triggers a parameter-file error.
 */
package fr.nortenex.svtpcand.wdgen;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.application.WDCollProcAndroid;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDEntier;

/**
 * Classe de gestion des procédures globales pour l'application
 * 
 */
class GWDCPCOL_ProceduresGlobales extends WDCollProcAndroid
{
	
   /**
    * Importe un fichier ZIP<br>
    * Procédure globale
    */
   public static void fWD_installeZIP()
   {
      // Starts the execution context for this procedure by name; finExecProcGlobale in the finally
      // block ends it on every exit path.
      initExecProcGlobale( "InstalleZIP" );
      try {
         WDObjet vlsMonZip = new WDChaineU();
         // Return codes from opening and extracting the archive; the checks below treat 0 as
         // success and any other value as an error code.
         WDObjet vlIndROuv = new WDEntier();
         WDObjet vlIndRExtrait = new WDEntier();
         // These four variables receive the record counts of leseleves, listecla, paragene and
         // infogene, in that order.
         WDObjet vlNombreEnregistrement = new WDEntier();
         WDObjet vlNombreLig = new WDEntier();
         WDObjet vlNombreEnr = new WDEntier();
         WDObjet vlNombreEnregi = new WDEntier();
         // Constantes locales
         final String cs_gsBaseImport = "/wepesi.zip";   
         // The archive path is the import directory string with the constant appended as is; no
         // separator is added or removed.
         vlsMonZip.setValeur( GWDPSvtPcAnd.vWD_gsCheminBaseImport.opPlus( cs_gsBaseImport ) );
         // The archive is opened under the logical name "MonArchive", and every later zip call
         // refers to that name rather than to the path.
         vlIndROuv.setValeur( fr.pcsoft.wdjava.api.WDAPIZip.zipOuvre( "MonArchive", vlsMonZip.getString() ) );
         if ( vlIndROuv.opEgal( 0 ) )  // Archive ouverte
         {
            // On extrait les données de l'archive vers le répertoire d'import
            vlIndRExtrait.setValeur( fr.pcsoft.wdjava.api.WDAPIZip.zipExtraitTout( "MonArchive", GWDPSvtPcAnd.vWD_gsCheminBaseImport ) );
            // On an extraction error the archive is closed first, then deleted, and the numeric
            // code is turned into text by zipMsgErreur for the error dialog.
            if ( vlIndRExtrait.opDiff( 0 ) )  // Erreur d'extraction
            {
               fr.pcsoft.wdjava.api.WDAPIZip.zipFerme( "MonArchive" );
               fr.pcsoft.wdjava.api.WDAPIFichier.fSupprime( vlsMonZip.getString() ); // Supprime l'archive
               fr.pcsoft.wdjava.api.WDAPIDialogue.erreur( fr.pcsoft.wdjava.api.WDAPIZip.zipMsgErreur( vlIndRExtrait.getInt() ).getString() );
               fr.pcsoft.wdjava.api.WDAPIFenetre.ferme();
            }
         } else {
            // Opening failed, so no extraction was attempted; only the archive file is removed
            // before the message is shown.
            fr.pcsoft.wdjava.api.WDAPIFichier.fSupprime( vlsMonZip.getString() ); // Supprime l'archive
            fr.pcsoft.wdjava.api.WDAPIDialogue.erreur( fr.pcsoft.wdjava.api.WDAPIZip.zipMsgErreur( vlIndROuv.getInt() ).getString() );
            fr.pcsoft.wdjava.api.WDAPIFenetre.ferme();
         }
         // Closes the archive on the normal path once its content has been extracted to the import
         // directory.
         fr.pcsoft.wdjava.api.WDAPIZip.zipFerme( "MonArchive" );
   
         // Fermeture de tous les fichiers
         fr.pcsoft.wdjava.api.WDAPIHF.hFerme( new WDChaineU("*") );
   
         // remplacement des fichiers importés
   
         if ( fr.pcsoft.wdjava.api.WDAPIFichier.fFichierExiste( GWDPSvtPcAnd.vWD_gsCheminBaseImport.opPlus( "leseleves.fic" ).getString() ).getBoolean() ) {
            // The move block runs only when leseleves.fic was extracted; the other five files are
            // copied without their own existence check.
            WDObjet vlsSourceCopie = new WDChaineU();
            WDObjet vlsDestCopie = new WDChaineU();
            // Each file is moved as a copy to the base directory followed by deletion from the
            // import directory, with every .fic data file handled together with its .ndx index.
            vlsSourceCopie.setValeur( GWDPSvtPcAnd.vWD_gsCheminBaseImport.opPlus( "leseleves.fic" ) );
            vlsDestCopie.setValeur( GWDPSvtPcAnd.vWD_gsCheminBase.opPlus( "leseleves.fic" ) );
            fr.pcsoft.wdjava.api.WDAPIFichier.fCopieFichier( vlsSourceCopie.getString(), vlsDestCopie.getString() );
            fr.pcsoft.wdjava.api.WDAPIFichier.fSupprime( vlsSourceCopie.getString() );
            vlsSourceCopie.setValeur( GWDPSvtPcAnd.vWD_gsCheminBaseImport.opPlus( "leseleves.ndx" ) );
            vlsDestCopie.setValeur( GWDPSvtPcAnd.vWD_gsCheminBase.opPlus( "leseleves.ndx" ) );
            fr.pcsoft.wdjava.api.WDAPIFichier.fCopieFichier( vlsSourceCopie.getString(), vlsDestCopie.getString() );
            fr.pcsoft.wdjava.api.WDAPIFichier.fSupprime( vlsSourceCopie.getString() );
            vlsSourceCopie.setValeur( GWDPSvtPcAnd.vWD_gsCheminBaseImport.opPlus( "listecla.fic" ) );
            vlsDestCopie.setValeur( GWDPSvtPcAnd.vWD_gsCheminBase.opPlus( "listecla.fic" ) );
            fr.pcsoft.wdjava.api.WDAPIFichier.fCopieFichier( vlsSourceCopie.getString(), vlsDestCopie.getString() );
            fr.pcsoft.wdjava.api.WDAPIFichier.fSupprime( vlsSourceCopie.getString() );
            vlsSourceCopie.setValeur( GWDPSvtPcAnd.vWD_gsCheminBaseImport.opPlus( "listecla.ndx" ) );
            vlsDestCopie.setValeur( GWDPSvtPcAnd.vWD_gsCheminBase.opPlus( "listecla.ndx" ) );
            fr.pcsoft.wdjava.api.WDAPIFichier.fCopieFichier( vlsSourceCopie.getString(), vlsDestCopie.getString() );
            fr.pcsoft.wdjava.api.WDAPIFichier.fSupprime( vlsSourceCopie.getString() );
            vlsSourceCopie.setValeur( GWDPSvtPcAnd.vWD_gsCheminBaseImport.opPlus( "paragene.fic" ) );
            vlsDestCopie.setValeur( GWDPSvtPcAnd.vWD_gsCheminBase.opPlus( "paragene.fic" ) );
            fr.pcsoft.wdjava.api.WDAPIFichier.fCopieFichier( vlsSourceCopie.getString(), vlsDestCopie.getString() );
            fr.pcsoft.wdjava.api.WDAPIFichier.fSupprime( vlsSourceCopie.getString() );
            vlsSourceCopie.setValeur( GWDPSvtPcAnd.vWD_gsCheminBaseImport.opPlus( "paragene.ndx" ) );
            vlsDestCopie.setValeur( GWDPSvtPcAnd.vWD_gsCheminBase.opPlus( "paragene.ndx" ) );
            fr.pcsoft.wdjava.api.WDAPIFichier.fCopieFichier( vlsSourceCopie.getString(), vlsDestCopie.getString() );
            fr.pcsoft.wdjava.api.WDAPIFichier.fSupprime( vlsSourceCopie.getString() );
            // infogene is the last pair; a new imported data file needs its own .fic and .ndx
            // steps here, plus a matching creation call and record-count check below.
            vlsSourceCopie.setValeur( GWDPSvtPcAnd.vWD_gsCheminBaseImport.opPlus( "infogene.fic" ) );
            vlsDestCopie.setValeur( GWDPSvtPcAnd.vWD_gsCheminBase.opPlus( "infogene.fic" ) );
            fr.pcsoft.wdjava.api.WDAPIFichier.fCopieFichier( vlsSourceCopie.getString(), vlsDestCopie.getString() );
            fr.pcsoft.wdjava.api.WDAPIFichier.fSupprime( vlsSourceCopie.getString() );
            vlsSourceCopie.setValeur( GWDPSvtPcAnd.vWD_gsCheminBaseImport.opPlus( "infogene.ndx" ) );
            vlsDestCopie.setValeur( GWDPSvtPcAnd.vWD_gsCheminBase.opPlus( "infogene.ndx" ) );
            fr.pcsoft.wdjava.api.WDAPIFichier.fCopieFichier( vlsSourceCopie.getString(), vlsDestCopie.getString() );
            fr.pcsoft.wdjava.api.WDAPIFichier.fSupprime( vlsSourceCopie.getString() );
         }
         // Effacer le fichier ZIP importé
         fr.pcsoft.wdjava.api.WDAPIFichier.fSupprime( vlsMonZip.getString() ); 
         // Each data file is created with the given password if it does not exist yet, so the
         // record counts below can be read even when the archive lacked it.
         fr.pcsoft.wdjava.api.WDAPIHF.hCreationSiInexistant( fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent( "leseleves" ), new WDChaineU("<HF_FILE_PASSWORD>"));
         fr.pcsoft.wdjava.api.WDAPIHF.hCreationSiInexistant( fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent( "listecla" ), new WDChaineU("<HF_FILE_PASSWORD>"));
         fr.pcsoft.wdjava.api.WDAPIHF.hCreationSiInexistant( fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent( "paragene" ), new WDChaineU("<HF_FILE_PASSWORD>"));
         fr.pcsoft.wdjava.api.WDAPIHF.hCreationSiInexistant( fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent( "infogene" ), new WDChaineU("<HF_FILE_PASSWORD>"));
         // A file that hCreationSiInexistant just created is empty, so its count is 0.
         vlNombreEnregistrement.setValeur( fr.pcsoft.wdjava.api.WDAPIHF.hNbEnr( fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent( "leseleves" ) ) );
         vlNombreLig.setValeur( fr.pcsoft.wdjava.api.WDAPIHF.hNbEnr( fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent( "listecla" ) ) );
         vlNombreEnr.setValeur( fr.pcsoft.wdjava.api.WDAPIHF.hNbEnr( fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent( "paragene" ) ) );
         vlNombreEnregi.setValeur( fr.pcsoft.wdjava.api.WDAPIHF.hNbEnr( fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent( "infogene" ) ) );
         // The non-short-circuit | evaluates all four comparisons, and a single zero count is
         // enough to fail: counts of 120, 5, 1 and 0 raise the error because infogene is empty.
         if ( ( vlNombreEnregistrement.opEgal( 0 ) | vlNombreLig.opEgal( 0 ) | vlNombreEnr.opEgal( 0 ) | vlNombreEnregi.opEgal( 0 ) ) ) {
            fr.pcsoft.wdjava.api.WDAPIDialogue.erreur( "Erreur dans les fichiers de paramétrage" );
            fr.pcsoft.wdjava.api.WDAPIFenetre.ferme();
         }
      } finally {
         // Runs whether the body completes or throws, closing the context opened by
         // initExecProcGlobale.
         finExecProcGlobale();
      }
   }
   
}
