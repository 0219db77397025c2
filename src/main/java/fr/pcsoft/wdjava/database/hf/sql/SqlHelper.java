/*
 * Builds SQL text by joining the caller's fragments as given, so conditions, ordering and orderBy
 * must carry their own keywords and leading spaces. CREATE TABLE text is derived from the Table
 * and Column descriptions, using JDBC type names.
 */
package fr.pcsoft.wdjava.database.hf.sql;

import java.sql.JDBCType;
import java.sql.Types;
import java.util.Map;

import fr.pcsoft.wdjava.database.hf.Column;
import fr.pcsoft.wdjava.database.hf.Table;

/**
 * Requêtes en SQL standard, pour les dialectes qui n'ont pas de syntaxe propre. Les types des colonnes sont ceux
 * de java.sql.Types.
 */
public final class SqlHelper
{
	private SqlHelper()
	{
	}

	/**
	 * Les valeurs des colonnes de texte sont passées en chaînes, les autres telles quelles.
	 */
	public static Object convertValue( Object value, int type )
	{
		switch ( type )
		{
			case Types.CHAR :
			case Types.VARCHAR :
			case Types.NCHAR :
			case Types.NVARCHAR :
				// A null value stays null rather than becoming the text "null".
				return value == null ? null : String.valueOf( value );
			default :
				return value;
		}
	}

	public static String buildLimitedQuery( String selection, String tables, String conditions, String ordering, int limit )
	{
		String query = "SELECT " + selection + " FROM " + tables + conditions + ordering;
		// A limit below 0 means no limit; a limit of 10 ends the query with " FETCH FIRST 10 ROWS
		// ONLY".
		return limit > -1 ? query + " FETCH FIRST " + limit + " ROWS ONLY" : query;
	}

	public static String buildPagedQuery( String selection, String tables, String conditions, String ordering, long offset, long count, String orderBy, boolean allRecords )
	{
		String query = "SELECT " + selection + " FROM " + tables + conditions + ordering + orderBy + " OFFSET " + offset + " ROWS";
		// Offset 20 with count 10 ends the query with " OFFSET 20 ROWS FETCH NEXT 10 ROWS ONLY";
		// allRecords drops the FETCH clause so reading goes to the end.
		return allRecords ? query : query + " FETCH NEXT " + count + " ROWS ONLY";
	}

	public static String[] getCreateTableQueries( Table table )
	{
		StringBuilder columns = new StringBuilder();
		StringBuilder keys = new StringBuilder();
		for ( Map.Entry<String, Column> entry : table.getColumns().entrySet() )
		{
			Column column = entry.getValue();
			// Composite keys get no column definition of their own but can still be named in the
			// PRIMARY KEY clause below.
			if ( !column.isComposite() )
			{
				columns.append( columns.length() > 0 ? ", " : "" ).append( getColumnDefinition( table, column ) );
			}
			if ( column.isPrimaryKey() )
			{
				// The key list uses the map keys, not the quoted column names.
				keys.append( keys.length() > 0 ? ", " : "" ).append( entry.getKey() );
			}
		}
		if ( keys.length() > 0 )
		{
			columns.append( ", PRIMARY KEY (" ).append( keys ).append( ')' );
		}
		return new String[] { "CREATE TABLE " + table.getQuotedName( false, null ) + " (" + columns + ")" };
	}

	public static String buildCommand( String procedure )
	{
		return "CALL " + procedure;
	}

	public static String getColumnDefinition( Table table, Column column )
	{
		// JDBCType.valueOf throws IllegalArgumentException for a code outside java.sql.Types; a
		// non-nullable VARCHAR column named name of size 50 gives "name VARCHAR(50) NOT NULL".
		StringBuilder definition = new StringBuilder( column.getQuotedName( false, null ) ).append( ' ' ).append( JDBCType.valueOf( column.getType() ).getName() );
		if ( column.getSize() > 0 )
		{
			definition.append( '(' ).append( column.getSize() ).append( ')' );
		}
		if ( !column.isNullable() )
		{
			definition.append( " NOT NULL" );
		}
		return definition.toString();
	}
}
