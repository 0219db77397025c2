/*
 * Stores a native int and overrides getInt and setValeur(int) to skip the text round trip; text
 * goes through WDChaineU.getInt, so "12" gives 12 and "1e3" gives 0.
 */
package fr.pcsoft.wdjava.core.types;

import fr.pcsoft.wdjava.core.WDObjet;

/**
 * Entier sur 4 octets ; une chaîne qui n'est pas un nombre s'affecte comme 0.
 */
public class WDEntier extends WDObjet
{
	private int m_nValeur;

	public WDEntier()
	{
	}

	public WDEntier( int valeur )
	{
		m_nValeur = valeur;
	}

	@Override
	public String getString()
	{
		return String.valueOf( m_nValeur );
	}

	@Override
	public int getInt()
	{
		return m_nValeur;
	}

	@Override
	public void setValeur( int valeur )
	{
		m_nValeur = valeur;
	}

	@Override
	public void setValeur( String valeur )
	{
		m_nValeur = new WDChaineU( valeur ).getInt();
	}
}
