/*
 * Read-only view of a column's type, size, nullability, default value and key or index flags,
 * which SqlHelper reads to write CREATE TABLE statements.
 */
package fr.pcsoft.wdjava.database.hf;

import java.util.Map;

/**
 * Description d'une colonne (rubrique) de l'analyse, pour les dialectes SQL. Une clé composée réunit d'autres
 * colonnes, ses composantes.
 */
public interface Column
{
	String getQuotedName( boolean quoted, SqlDialect dialect );

	int getType();

	int getSize();

	Object getDefaultValue();

	boolean isDefaultDisabled();

	boolean isNullable();

	boolean allowsEmpty();

	boolean isPrimaryKey();

	boolean isUniqueKey();

	boolean isIndexed();

	/**
	 * @return 1 pour un index simple, 2 pour un index plein texte, 0 sinon.
	 */
	int getIndexType();

	boolean isComposite();

	/**
	 * Only meaningful for composite columns, which SqlHelper leaves out of the column list.
	 */
	Map<String, Column> getComponents();
}
