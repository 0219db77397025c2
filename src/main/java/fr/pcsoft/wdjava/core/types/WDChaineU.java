/*
 * Holds a Java string as given; the inherited getInt parses it, and the no-argument constructor
 * starts from an empty string.
 */
package fr.pcsoft.wdjava.core.types;

import fr.pcsoft.wdjava.core.WDObjet;

/**
 * Chaîne Unicode.
 */
public class WDChaineU extends WDObjet
{
	private String m_sValeur;

	public WDChaineU()
	{
		this( "" );
	}

	public WDChaineU( String valeur )
	{
		m_sValeur = valeur;
	}

	@Override
	public String getString()
	{
		return m_sValeur;
	}

	@Override
	public void setValeur( String valeur )
	{
		m_sValeur = valeur;
	}
}
