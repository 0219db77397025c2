/*
 * Holds one empty WDChaineU per slot of the first size in tabTailles. Conversion to or from text
 * throws UnsupportedOperationException, so every inherited WDObjet conversion fails on a table
 * too.
 */
package fr.pcsoft.wdjava.core.types.tableau;

import java.util.ArrayList;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.types.WDChaineU;

/**
 * Tableau simple : des éléments d'un même type, vides, autant que la taille de la première dimension à la déclaration.
 */
public class WDTableauSimple extends WDObjet
{
	private final ArrayList<WDObjet> m_tabElements = new ArrayList<WDObjet>();

	public WDTableauSimple( int nNbDimensions, int[] tabTailles, int nOptions, int nTypeElement )
	{
		// tabTailles needs at least one size; a size of 0 or below leaves the list empty.
		for ( int i = 0; i < tabTailles[0]; i++ )
		{
			m_tabElements.add( new WDChaineU() );
		}
	}

	@Override
	public String getString()
	{
		throw new UnsupportedOperationException( "Un tableau ne peut pas être converti en chaîne." );
	}

	@Override
	public void setValeur( String valeur )
	{
		throw new UnsupportedOperationException( "Une chaîne ne peut pas être affectée à un tableau." );
	}
}
