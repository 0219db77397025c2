/*
 * Holds the dialect given at construction and exposes it; it declares no parsing of its own.
 */
package fr.pcsoft.wdjava.database.hf.requete.parsing;

import fr.pcsoft.wdjava.database.hf.SqlDialect;

/**
 * Analyseur des requêtes en SQL standard, pour le dialecte qui le crée.
 */
public class StandardSqlParser implements SqlParser
{
	private final SqlDialect m_dialecte;

	public StandardSqlParser( SqlDialect dialecte )
	{
		m_dialecte = dialecte;
	}

	public SqlDialect getDialecte()
	{
		return m_dialecte;
	}
}
