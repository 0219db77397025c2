/*
 * Generated code fills the current record, an ordered map from folded field names to values,
 * through getRubriqueSansCasseNiAccent; ajouter then appends it to the .fic file as one line. The
 * record stays as it is after an append, so fields left untouched carry over into the next record.
 */
package fr.pcsoft.wdjava.database.hf;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStreamWriter;
import java.io.UncheckedIOException;
import java.io.Writer;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.text.Normalizer;
import java.util.LinkedHashMap;
import java.util.Map;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.types.WDChaineU;

/**
 * Fichier de données : un fichier texte .fic dans le répertoire des données, un enregistrement par ligne, chaque
 * rubrique sous la forme nom=valeur, les rubriques séparées par une tabulation. Les rubriques de l'enregistrement
 * en cours sont affectées avant que hAjoute ne l'écrive.
 */
public class WDFichierHF
{
	private final File m_fichier;
	/**
	 * Insertion order fixes the order of the fields on every written line.
	 */
	private final LinkedHashMap<String, WDObjet> m_enregistrement = new LinkedHashMap<String, WDObjet>();

	public WDFichierHF( File repertoire, String sNom )
	{
		m_fichier = new File( repertoire, sNom + ".fic" );
	}

	/**
	 * Nom sans majuscules ni accents, sous lequel un fichier ou une rubrique est retrouvé.
	 */
	public static String sansCasseNiAccent( String sNom )
	{
		// NFD splits accented letters into a base letter plus combining marks, which \p{M}
		// removes: "Élève" becomes "eleve".
		return Normalizer.normalize( sNom, Normalizer.Form.NFD ).replaceAll( "\\p{M}", "" ).toLowerCase();
	}

	public WDObjet getRubriqueSansCasseNiAccent( String sNom )
	{
		String sCle = sansCasseNiAccent( sNom );
		// A field read before any assignment is created empty and kept, so the next append writes
		// it as "nom=".
		WDObjet rubrique = m_enregistrement.get( sCle );
		if ( rubrique == null )
		{
			rubrique = new WDChaineU();
			m_enregistrement.put( sCle, rubrique );
		}
		return rubrique;
	}

	/**
	 * Crée le fichier vide, et son répertoire, s'il n'existe pas.
	 * @return Vrai si le fichier existe ensuite.
	 */
	public boolean creerSiInexistant()
	{
		m_fichier.getParentFile().mkdirs();
		try
		{
			// createNewFile returns false when the file already exists, which is fine here; isFile
			// gives the result.
			m_fichier.createNewFile();
		}
		catch ( IOException e )
		{
			return false;
		}
		return m_fichier.isFile();
	}

	public int getNbEnr()
	{
		if ( !m_fichier.isFile() )
		{
			return 0;
		}
		int nNbEnr = 0;
		try
		{
			for ( String sLigne : Files.readAllLines( m_fichier.toPath(), StandardCharsets.UTF_8 ) )
			{
				if ( !sLigne.isEmpty() )
				{
					// Blank lines are skipped, so they never count as records.
					nNbEnr++;
				}
			}
		}
		catch ( IOException e )
		{
			throw new UncheckedIOException( e );
		}
		return nNbEnr;
	}

	/**
	 * Ajoute l'enregistrement en cours à la fin du fichier.
	 */
	public boolean ajouter()
	{
		StringBuilder ligne = new StringBuilder();
		for ( Map.Entry<String, WDObjet> rubrique : m_enregistrement.entrySet() )
		{
			// Fields nom and ville set to "Ana" and "Lyon" give the line "nom=Ana\tville=Lyon".
			ligne.append( ligne.length() > 0 ? "\t" : "" ).append( rubrique.getKey() ).append( '=' ).append( rubrique.getValue().getString() );
		}
		// Append mode keeps the existing records, and the trailing newline ends this one so
		// getNbEnr counts it.
		try ( Writer sortie = new OutputStreamWriter( new FileOutputStream( m_fichier, true ), StandardCharsets.UTF_8 ) )
		{
			sortie.write( ligne.append( '\n' ).toString() );
			return true;
		}
		catch ( IOException e )
		{
			return false;
		}
	}
}
