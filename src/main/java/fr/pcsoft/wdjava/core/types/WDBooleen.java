/*
 * Stores a native boolean; text is parsed as an integer through WDChaineU, so "2" gives true,
 * while "abc" or "" give false.
 */
package fr.pcsoft.wdjava.core.types;

import fr.pcsoft.wdjava.core.WDObjet;

/**
 * Booléen : vaut "1" ou "0" en chaîne, et Vrai pour toute valeur numérique non nulle.
 */
public class WDBooleen extends WDObjet
{
	private boolean m_bValeur;

	public WDBooleen()
	{
	}

	public WDBooleen( boolean valeur )
	{
		m_bValeur = valeur;
	}

	@Override
	public String getString()
	{
		return m_bValeur ? "1" : "0";
	}

	@Override
	public boolean getBoolean()
	{
		return m_bValeur;
	}

	@Override
	public void setValeur( String valeur )
	{
		m_bValeur = new WDChaineU( valeur ).getBoolean();
	}
}
