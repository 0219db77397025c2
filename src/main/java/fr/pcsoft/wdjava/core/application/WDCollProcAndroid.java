/*
 * Keeps a static stack of global procedure names so error reports can name the innermost procedure
 * that is running.
 */
package fr.pcsoft.wdjava.core.application;

import java.util.ArrayDeque;

/**
 * Classe de base des collections de procédures globales : tient la pile des procédures en cours d'exécution.
 */
public abstract class WDCollProcAndroid
{
	private static final ArrayDeque<String> ms_pileProcedures = new ArrayDeque<String>();

	protected static void initExecProcGlobale( String sNomProcedure )
	{
		// Each call must be matched by one finExecProcGlobale; a pop on an empty stack throws
		// NoSuchElementException.
		ms_pileProcedures.push( sNomProcedure );
	}

	protected static void finExecProcGlobale()
	{
		ms_pileProcedures.pop();
	}

	/**
	 * @return Le nom de la procédure globale en cours, null hors de toute procédure.
	 */
	public static String getProcedureEnCours()
	{
		return ms_pileProcedures.peek();
	}
}
