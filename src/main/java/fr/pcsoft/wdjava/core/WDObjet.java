/*
 * Every conversion and operator of the value types goes through getString and setValeur(String):
 * integer and boolean assignments become text first, and integer reads parse that text. Subclasses
 * that store a native value override these shortcuts.
 */
package fr.pcsoft.wdjava.core;

import fr.pcsoft.wdjava.core.types.WDChaineU;

/**
 * Classe de base de toutes les valeurs manipulées par le code généré.
 * Chaque type sait se lire en chaîne et s'affecter depuis une chaîne ; les autres conversions en découlent.
 */
public abstract class WDObjet
{
	public abstract String getString();

	public abstract void setValeur( String valeur );

	public void setValeur( int valeur )
	{
		setValeur( String.valueOf( valeur ) );
	}

	public void setValeur( boolean valeur )
	{
		// True is stored through the text "1" and false through "0".
		setValeur( valeur ? 1 : 0 );
	}

	public void setValeur( WDObjet valeur )
	{
		setValeur( valeur.getString() );
	}

	/**
	 * Valeur entière : une chaîne qui n'est pas un nombre vaut 0.
	 */
	public int getInt()
	{
		try
		{
			// Surrounding spaces are trimmed, so " 42 " reads as 42, while "4.5" or "abc" read as
			// 0.
			return Integer.parseInt( getString().trim() );
		}
		catch ( NumberFormatException e )
		{
			return 0;
		}
	}

	public boolean getBoolean()
	{
		return getInt() != 0;
	}

	/**
	 * Concaténation (opérateur +).
	 */
	public WDObjet opPlus( String valeur )
	{
		return new WDChaineU( getString() + valeur );
	}

	public WDObjet opPlus( WDObjet valeur )
	{
		return opPlus( valeur.getString() );
	}

	public boolean opEgal( int valeur )
	{
		return getInt() == valeur;
	}

	public boolean opDiff( int valeur )
	{
		return !opEgal( valeur );
	}

	@Override
	public String toString()
	{
		return getString();
	}
}
