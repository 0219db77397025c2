package fr.pcsoft.wdjava.database.hf;

/**
 * Dialecte SQL d'une base de données accédée par JDBC.
 */
public interface SqlDialect
{
	/**
	 * @return Le nom d'identifiant entre les délimiteurs du dialecte.
	 */
	String quoteName( String name );
}
