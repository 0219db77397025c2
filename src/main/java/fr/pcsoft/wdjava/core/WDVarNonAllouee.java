/*
 * A single shared sentinel; since every inherited WDObjet conversion goes through getString or
 * setValeur, reading, comparing or assigning it throws IllegalStateException.
 */
package fr.pcsoft.wdjava.core;

/**
 * Valeur des variables globales tant que le projet ne les a pas allouées : toute lecture ou affectation est une erreur.
 */
public final class WDVarNonAllouee extends WDObjet
{
	public static final WDVarNonAllouee ref = new WDVarNonAllouee();

	private WDVarNonAllouee()
	{
	}

	@Override
	public String getString()
	{
		throw new IllegalStateException( "Variable non allouée." );
	}

	@Override
	public void setValeur( String valeur )
	{
		throw new IllegalStateException( "Variable non allouée." );
	}
}
