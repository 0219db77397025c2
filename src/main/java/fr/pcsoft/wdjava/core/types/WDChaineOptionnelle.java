/*
 * Behaves exactly as WDChaineU and adds only a distinct type for literals.
 */
package fr.pcsoft.wdjava.core.types;

/**
 * Chaîne littérale du code généré.
 */
public class WDChaineOptionnelle extends WDChaineU
{
	public WDChaineOptionnelle( String valeur )
	{
		super( valeur );
	}
}
