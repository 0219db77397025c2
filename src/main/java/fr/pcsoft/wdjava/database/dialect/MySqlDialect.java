/*
 * Produces MySQL-specific SQL text for limited and paged queries, table creation with key and
 * index clauses, per-column type definitions and the identifier quote, all assembled from fixed
 * fragments in the SQL array. getCreateTableQueries calls getColumnDefinition for each
 * non-composite column. It collects key clauses in a second buffer that is attached after all
 * columns. getErrorStatus maps the errorCode stored by the inherited methods, isAutoIncrement or
 * getMaxValue to status values.
 */
package fr.pcsoft.wdjava.database.dialect;

import fr.pcsoft.wdjava.database.hf.SqlDialect;
import fr.pcsoft.wdjava.database.hf.Table;
import fr.pcsoft.wdjava.database.hf.Column;

import java.sql.SQLException;
import java.sql.Statement;
import java.util.Iterator;

public class MySqlDialect
	extends AbstractDialect
	implements SqlDialect {
	/**
	 * The 39 entries are read by fixed index, so their order must stay in step with every SQL[n]
	 * below.
	 */
	private static final String SQL[] =	
		new String[]{decode(decode("")),decode(decode("")),decode(decode("")),decode(decode("")),decode(decode("")),decode(decode("")),decode(decode("")),decode(decode("")),decode(decode("")),decode(decode("")),
			decode(decode("")),decode(decode("")),decode(decode("")),decode(decode("")),decode(decode("")),decode(decode("")),decode(decode("")),decode(decode("")),decode(decode("")),decode(decode("")),
			decode(decode("")),decode(decode("")),decode(decode("")),decode(decode("")),decode(decode("")),decode(decode("")),decode(decode("")),decode(decode("")),decode(decode("")),decode(decode("")),
			decode(decode("")),decode(decode("")),decode(decode("")),decode(decode("")),decode(decode("")),decode(decode("")),decode(decode("")),decode(decode("")),decode(decode(""))};
	// Decodes an entry of the obfuscated string table
	private static String decode(char[] x) {
		int size = x.length;
		for (int i = 0; size > i; i++) {
			char ch = x[i];
			int key = 0;
			// Key choice cycles by position modulo 5; for example, position 6 has remainder 1 and
			// uses key 39.
			switch(i % 5) {
				case 0: key = 39; break;
				case 1: key = 39; break;
				case 2: key = 100; break;
				case 3: key = 24; break;
				default: key = 115; break;
			}
			x[i] = (char) (0xFFFF & (key ^ ch));
		}
		return new String(x).intern();
	}
	private static char[] decode(String s) {
		char[] rc = s.toCharArray();
		if (rc.length < 2)
			rc[0] ^= 's';
		return rc;
	}

	@Override
	public int getErrorStatus() {
		int ret;
		// Vendor codes map as 1054 to 3, 1146 to 70018 and 1062 to 1; any other value, including 0
		// when no error was stored, gives 99.
		switch (errorCode) {
			case 1054 : 
				ret = 3;
				break;
			case 1146 : 
				ret = 70018;
				break;
			case 1062 : 
				ret = 1;
				break;
			default :
				ret = 99;
				break;
		}
		return ret;
	}

	@Override
	public String buildLimitedQuery(String pcdbms, String filtre, String colonnes, String table, int limite) {
		StringBuffer sql = new StringBuffer("");
		sql.append(SQL[2]).append(pcdbms);
		sql.append(SQL[1]).append(filtre).append(colonnes).append(table);
		// Any limite of 0 or more appends SQL[0] and the number, so 0 still adds the clause; -1 or
		// lower leaves it out.
		if (limite > -1) {
			sql.append(SQL[0]).append(limite);
		}
		return sql.toString();
	}

	@Override
	public String buildPagedQuery(String pcdbms, String filtre, String colonnes, String table, long pDebut, long pTaille, String orderBy, boolean pbTousLesEnregistrements) {
		StringBuffer sql = new StringBuffer("");
		sql.append(SQL[2]).append(pcdbms);
		// Unlike buildLimitedQuery, orderBy follows the table, and the tail is always SQL[0], the
		// offset pDebut, SQL[31], then the count; for example, pDebut 20 and pTaille 10 without
		// the flag end in 20, SQL[31], 10.
		sql.append(SQL[1]).append(filtre).append(colonnes).append(table).append(orderBy);
		// all records: every row after pDebut (the largest row count MySQL takes)
		sql.append(SQL[0]).append(pDebut).append(SQL[31]).append(pbTousLesEnregistrements ? "18446744073709551615" : String.valueOf(pTaille));
		return sql.toString();
	}
	
	@Override
	public boolean execute(String requete, int limite) {
		// Only a positive limite appends SQL[0] and the number, so 0 adds nothing here, unlike
		// buildLimitedQuery; limite is still passed on to super.
		if (limite > 0) {
			requete = requete + SQL[0] + limite;
		}
		return super.execute(requete, limite);
	}

	@Override
	public String[] getCreateTableQueries(Table table) {
		// requete collects column definitions, each followed by SQL[31], while cles gathers key
		// and index clauses so they can follow all columns.
		StringBuffer requete = new StringBuffer(SQL[34]);
		requete.append(table.getQuotedName(true, this)).append("");
		StringBuffer cles = new StringBuffer();
		// Records whether a clause opened with SQL[36] has already been written; later keys use
		// SQL[35].
		boolean bAuMoinsUneCle = false;
		for (Iterator iter = table.getColumns().values().iterator(); iter.hasNext();) {
			Column champ = (Column) iter.next();
			String nomChamp = champ.getQuotedName(true, this);
			if (!champ.isComposite()) {
				requete.append(getColumnDefinition(table, champ));
				requete.append(SQL[31]);
			}
			// The first primary-key column opens with SQL[36]. A unique column takes SQL[36] only
			// when nothing has opened yet and the table has no primary key at all, so a unique
			// column seen before the primary key does not take its place.
			if (champ.isPrimaryKey()) {
				if (bAuMoinsUneCle == false) {
					cles.append(SQL[36]);
					bAuMoinsUneCle = true;
				}
				else {
					cles.append(SQL[35]);
				}
			}
			else if (champ.isUniqueKey()) {
				if ((bAuMoinsUneCle == false) && (table.hasPrimaryKey() == false)) {
					cles.append(SQL[36]);
					bAuMoinsUneCle = true;
				}
				else {
					cles.append(SQL[35]);
				}
			}
			else {
				// Plain columns add SQL[35] for index type 1 and SQL[32] for type 2; other types
				// add no prefix, though an indexed column's name is still appended below.
				if (champ.getIndexType() == 1) {
					cles.append(SQL[35]);
				}
				else if (champ.getIndexType() == 2) {
					cles.append(SQL[32]);
				}
			}
			// Component names are joined by SQL[31] in key-set order, with no separator before the
			// first.
			if (champ.isComposite()) {
				cles.append(nomChamp).append("");
				boolean bAjouterVirgule = false;
				for (Iterator keyIterator = champ.getComponents().keySet().iterator(); keyIterator.hasNext();) {
					String clefElement = (String) keyIterator.next();
					if (bAjouterVirgule == true)
						cles.append(SQL[31]);
					cles.append(clefElement);
					bAjouterVirgule = true;
				}
				cles.append("");
			}
			else if (champ.isIndexed() || champ.isPrimaryKey()) {
				cles.append("").append(nomChamp);
				int iType = champ.getType();
				// Types 2 and 39 with size above 256 get the size and SQL[33] after the name,
				// matching the over-256 branch of getColumnDefinition; for example, size 300
				// appends 300 then SQL[33].
				if ((iType == 2 || iType == 39)
					&& (champ.getSize() > 256)) {
					cles.append("").append(champ.getSize()).append(SQL[33]);
				}
				else {
					cles.append("");
				}
			}
		}
		String requeteSql = requete.toString().trim();
		// If the trimmed column list ends with ',', that character is dropped before the key
		// clauses are attached.
		if (requeteSql.lastIndexOf(',') == (requeteSql.length() - 1)) {
			requeteSql = requeteSql.substring(0, requeteSql.length() - 1);
		}
		requeteSql = requeteSql + cles.toString().trim();
		requeteSql = requeteSql + "";
		// The array always holds exactly one statement.
		return new String[] { requeteSql };

	}

	@Override
	public String buildCommand(String pcdbms) {
		return SQL[38] + pcdbms;
	}

	@Override
	public boolean isAutoIncrement(Table table, Column chAuto) {
		boolean bAutoIncr = false;
		Statement stmt = null;
		try {
			StringBuffer requete = new StringBuffer();
			// The probe uses SQL[27], SQL[1] and SQL[26] around column and table and reads only
			// metadata; failures are stored and reported as false.
			requete.append(SQL[27]).append(chAuto.getQuotedName(true, this)).append(SQL[1]).append(table.getQuotedName(true, this)).append(SQL[26]);
			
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
		// Result is -1 when the query fails or the close fails, 0 when no row comes back, and
		// otherwise the long in column 1.
		long lValMax = -1;
		Statement stmt = null;
		try {
			StringBuffer requete = new StringBuffer();
			requete.append(SQL[29]).append(chAuto.getQuotedName(true, this)).append(SQL[28]).append(table.getQuotedName(true, this));
			stmt = connection.createStatement();
			stmt.executeQuery(requete.toString());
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
		// Cleared for the over-256 branch of types 2 and 39 and for types 24 and 38, which skips
		// the default-value clause for those columns.
		boolean bGestionChaineVarLong = true;
		StringBuffer requete = new StringBuffer("");
		requete.append(champ.getQuotedName(true,this)).append(" ");
		int iType = champ.getType();
		// Each type code selects a fixed fragment, and several share one: 5 and 35, 4 and 37, 7
		// and 41, 29 and 40. Unlisted codes append nothing after the name.
		switch (iType) {
			case 2 :
			case 39 :
				int iTailleMax = champ.getSize();
				// Sizes up to 256 use SQL[19] with the size; for example, size 50 gives SQL[19]
				// followed by 50.
				if (iTailleMax > 256) {
					requete.append(SQL[13]);
					bGestionChaineVarLong = false;
				}
				else {
					requete.append(SQL[19]).append(iTailleMax).append("");
				}
				break;
			case 3 : 
				requete.append(SQL[12]);
				break;
			case 4 :
				requete.append(SQL[10]);
				break;
			case 5 : 
				requete.append(SQL[9]);
				break;
			case 6 :
				requete.append(SQL[6]);
				break;
			case 7 :
			case 41 :
				requete.append(SQL[17]);
				break;
			case 9 :
				requete.append(SQL[25]);
				break;
			case 11 :
				requete.append(SQL[21]);
				break;
			case 12 :
				requete.append(SQL[14]);
				break;
			case 14 :
				requete.append(SQL[20]);
				break;
			case 17 :
				requete.append(SQL[11]);
				break;
			case 24 :
				requete.append(SQL[16]);
				bGestionChaineVarLong = false;
				break;
			case 25 :
				requete.append(SQL[7]);
				break;
			case 26 :
				requete.append(SQL[24]);
				break;
			case 27 :
				requete.append(SQL[18]);
				break;
			case 28 :
				// Type 28 uses the same SQL[19]-plus-size form but has no 256 cap.
				requete.append(SQL[19]).append(champ.getSize()).append("");
				break;
			case 29 :
			case 40 :
				requete.append(SQL[22]);
				break;
			case 30 :
				requete.append(SQL[3]);
				break;
			case 34 :
				requete.append(SQL[23]);
				break;
			case 35 :
				requete.append(SQL[9]);
				break;
			case 36 :
				requete.append(SQL[8]);
				break;
			case 37 :
				requete.append(SQL[10]);
				break;
			case 38 :
				requete.append(SQL[5]);
				bGestionChaineVarLong = false;
				break;
		}
		// When a default value is written, SQL[15] is not added even for a nullable column. When
		// the flag is cleared, a nullable column still gets SQL[15].
		if (champ.getDefaultValue() != null && bGestionChaineVarLong) {
			requete.append(SQL[4]).append(formatDefaultValue(champ, champ.getDefaultValue(), 0));
		}
		else if (champ.isNullable()) {
			requete.append(SQL[15]);
		}
		return requete.toString();

	}

	@Override
	public String getName() {
		return SQL[30];
	}

	@Override
	public boolean isTableCreationSupported() {
		return true;
	}
	
	public String getIdentifierQuote() {
		return SQL[37];
	}
}
