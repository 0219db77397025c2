/*
 * SqlHelper walks getColumns to build CREATE TABLE, so the order of that map becomes the order of
 * the column definitions.
 */
package fr.pcsoft.wdjava.database.hf;

import java.util.Map;

/**
 * Description d'une table de l'analyse, pour les dialectes SQL.
 */
public interface Table
{
	/**
	 * @return Les colonnes de la table par nom, dans l'ordre de l'analyse.
	 */
	Map<String, Column> getColumns();

	/**
	 * @return Le nom de la table, délimité par le dialecte si quoted.
	 */
	String getQuotedName( boolean quoted, SqlDialect dialect );

	boolean hasPrimaryKey();
}
