/*
 * Supplies a generic JDBC dialect. Most query building, value conversion and column definitions
 * are handed to SqlHelper, while this class keeps connection setup, error classification and two
 * metadata probes. Fixed text comes from the SQL array, which is built once when the class loads.
 * connect rewrites its arguments into a driver string and a database name, then delegates to the
 * inherited connect. isAutoIncrement and getMaxValue run statements on the inherited connection
 * and store any SQLException in the inherited errorCode and errorMessage fields.
 */
package fr.pcsoft.wdjava.database.dialect;

import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.database.hf.SqlDialect;
import fr.pcsoft.wdjava.database.hf.Table;
import fr.pcsoft.wdjava.database.hf.Column;
import fr.pcsoft.wdjava.database.hf.sql.SqlHelper;

import java.sql.SQLException;
import java.sql.Statement;

public class JdbcDialect
	extends AbstractDialect
	implements SqlDialect	
{
	/**
	 * Entries are read by fixed index throughout the class, so reordering them changes which text
	 * each method uses.
	 */
	private static final String SQL[] = 
		new String[]{decode(decode("")),decode(decode("")),decode(decode("")),decode(decode("")),decode(decode("")),decode(decode("")),decode(decode("")),decode(decode("")),decode(decode("")),decode(decode("")),decode(decode("")),decode(decode(""))};
	// Decodes an entry of the obfuscated string table
	private static String decode(char[] x) {
		int size = x.length;
		// Each character is XORed in place with one of five keys picked by its position modulo 5;
		// for example, position 7 has remainder 2 and uses key 64.
		for (int i = 0; size > i; i++) {
			char ch = x[i];
			int key = 0;
			switch(i % 5) {
				case 0: key = 27; break;
				case 1: key = 110; break;
				case 2: key = 64; break;
				case 3: key = 123; break;
				default: key = 109; break;
			}
			x[i] = (char) (0xFFFF & (key ^ ch));
		}
		// intern returns the pooled instance, so equal entries share one String object.
		return new String(x).intern();
	}
	private static char[] decode(String s) {
		// The literal becomes a mutable array for the XOR pass; a one-character literal is XORed
		// with 'm' first.
		char[] rc = s.toCharArray();
		if (rc.length < 2)
			rc[0] ^= 'm';
		return rc;
	}

	@Override
	public int getErrorStatus() {
		// Returns errorCode exactly as the catch blocks stored it, with no mapping to status
		// values.
		return errorCode;
	}

	@Override
	protected int computeErrorStatus(SQLException exception) {
		// Classification uses the lower-cased message text, not the vendor code: a message
		// starting with SQL[0] gives 70018, one containing SQL[1] anywhere gives 1, and anything
		// else gives 99.
		int iCode = 1;
		String messageLCase = exception.getMessage().toLowerCase();
		if (messageLCase.startsWith(SQL[0])) {
			iCode = 70018;
		}
		else if (messageLCase.indexOf(SQL[1]) >= 0) {
			iCode = 1;
		}
		else {
			iCode = 99;
		}
		return iCode;
	}

	@Override
	public Object convertValue(Object dataVal, int iDataType) {
		return SqlHelper.convertValue(dataVal, iDataType);
	}

	@Override
	public String getFormat(int format) {
		String chaineFormat;
		// Format codes 42 and 44 share SQL[2]; every other code falls back to the inherited
		// format.
		switch (format) {
			case 42 :
			case 44 :
				chaineFormat = SQL[2];
				break;
			default :
				chaineFormat = super.getFormat(format);
		}
		return chaineFormat;
	}

	@Override
	public String buildLimitedQuery(String pcdbms, String filtre, String colonnes,
		String table, int limite) {
		return SqlHelper.buildLimitedQuery(pcdbms, filtre, colonnes, table, limite);
	}

	@Override
	public String buildPagedQuery(String pcdbms, String filtre, String colonnes,
		String table, long pDebut, long pTaille, String orderBy, boolean pbTousLesEnregistrements) {
		return SqlHelper.buildPagedQuery(pcdbms, filtre, colonnes, table, pDebut,pTaille, orderBy,pbTousLesEnregistrements);
	}

	@Override
	public boolean connect(String database, String destination, String table, String requeteWD, String bInclureVueOuProcedure) {
		String driverAUtiliser;
		// With no database, the name comes from requeteWD: an empty value defaults to the
		// application name plus SQL[11], and a name with no '.' gets SQL[11] appended, while one
		// containing a dot is kept as it is.
		if(database.equals("")) {
			if( requeteWD.equals("") ) {
				requeteWD = WDProjet.getInstance().getNomApplication() + SQL[11];
			}
			int pointIndex=requeteWD.indexOf('.');
			if( pointIndex==-1 ) {
				requeteWD+=SQL[11];
			}
			driverAUtiliser=SQL[9]+requeteWD;
			database=requeteWD;
		} else {
			// A database that does not start with SQL[10], checked case-insensitively, gets SQL[9]
			// prefixed; otherwise it is used directly as the driver string. In both branches
			// requeteWD becomes the database argument.
			if(!database.toLowerCase().startsWith(SQL[10])) {
				driverAUtiliser=SQL[9]+database;
				database=requeteWD;
			} else {
				driverAUtiliser=database;
				database=requeteWD;
			}
		}
		// The driver string takes the place of the database parameter, and the resolved name takes
		// the place of requeteWD.
		return super.connect(driverAUtiliser,destination,table,database,bInclureVueOuProcedure);
	}

	@Override
	public String[] getCreateTableQueries(Table table) {
		return SqlHelper.getCreateTableQueries(table);
	}

	@Override
	public String buildCommand(String pcdbms) {
		return SqlHelper.buildCommand(pcdbms);
	}

	@Override
	public boolean isAutoIncrement(Table table, Column chAuto) {
		boolean bAutoIncr = false;
		Statement stmt = null;
		try {
			StringBuffer requete = new StringBuffer();
			// The query is SQL[3], column, SQL[5], table, SQL[4], quoted through this dialect;
			// only the result-set metadata is read, so no row is fetched.
			requete.append(SQL[3]).append(chAuto.getQuotedName(true, this))
					.append(SQL[5]).append(table.getQuotedName(true, this)).append(
							SQL[4]);
			stmt = connection.createStatement();
			stmt.executeQuery(requete.toString());
			bAutoIncr = stmt.getResultSet().getMetaData().isAutoIncrement(1);
		}
		catch (SQLException exception) {
			errorCode = exception.getErrorCode();
			errorMessage = exception.getLocalizedMessage();
			bAutoIncr = false;
		}
		finally {
			// A close failure overwrites the error fields but leaves the returned flag unchanged.
			if (stmt != null) {
				try {
					stmt.close();
				}
				catch (SQLException exception) {
					errorCode = exception.getErrorCode();
					errorMessage = exception.getLocalizedMessage();
				}
			}
		}
		return bAutoIncr;

	}

	@Override
	public long getMaxValue(Table table, Column chAuto) {
		// -1 signals failure; a query that returns no row gives 0 instead.
		long lValMax = -1;
		Statement stmt = null;
		try {
			StringBuffer requete = new StringBuffer();
			requete.append(SQL[7]).append(chAuto.getQuotedName(true, this)).append(SQL[8]).append(table.getQuotedName(true, this));
			stmt = connection.createStatement();
			stmt.executeQuery(requete.toString());
			// Returning from inside try still runs the finally block, so the statement is closed
			// before the value reaches the caller.
			return stmt.getResultSet().next() ? stmt.getResultSet().getLong(1) : 0L;
		}
		catch (SQLException exception) {
			errorCode = exception.getErrorCode();
			errorMessage = exception.getLocalizedMessage();
		}
		finally {
			if (stmt != null) {
				try {
					stmt.close();
				}
				catch (SQLException exception) {
					errorCode = exception.getErrorCode();
					errorMessage = exception.getLocalizedMessage();
					// a failed close always yields -1
					return lValMax;
				}
			}
		}
		return lValMax;

	}

	@Override
	public String getColumnDefinition(Table table, Column champ) {
		return SqlHelper.getColumnDefinition(table, champ);
	}

	@Override
	public String getName() {
		return SQL[6];
	}

	@Override
	public boolean isTableCreationSupported() {
		return true;
	}

	@Override
	public boolean isExtendedModeEnabled() {
		return false;
	}

	@Override
	public boolean isStrictModeEnabled() {
		return false;
	}
}
