/*
 * Provides a placeholder dialect: most operations return null, false or 0, the error status is
 * always 0, and table creation is reported as unsupported. Only buildLimitedQuery, buildKeyList,
 * getName and getIdentifierQuote produce text, from the six-entry SQL array and the table's column
 * names.
 */
package fr.pcsoft.wdjava.database.dialect;

import fr.pcsoft.wdjava.database.hf.SqlDialect;
import fr.pcsoft.wdjava.database.hf.Table;
import fr.pcsoft.wdjava.database.hf.Column;

import java.util.Iterator;

public class NullDialect
	extends AbstractDialect	
	implements SqlDialect	
{	
	private static final String SQL[] = 
		new String[]{decode(decode("")),decode(decode("")),decode(decode("")),decode(decode("")),decode(decode("")),decode(decode(""))};
	// Decodes an entry of the obfuscated string table
	private static String decode(char[] x) {
		int size = x.length;
		for (int i = 0; size > i; i++) {
			char ch = x[i];
			int key = 0;
			// Same position-keyed XOR as in the other dialects, with this class's own five keys;
			// position 5 has remainder 0 and uses key 20.
			switch(i % 5) {
				case 0: key = 20; break;
				case 1: key = 23; break;
				case 2: key = 17; break;
				case 3: key = 32; break;
				default: key = 98;break;
			}
			x[i] = (char) (0xFFFF & (key ^ ch));
		}
		return new String(x).intern();
	}
	private static char[] decode(String s) {
		char[] rc = s.toCharArray();
		if (rc.length < 2)
			rc[0] ^= 'b';
		return rc;
	}
	
	@Override
	public int getErrorStatus() {
		return 0;
	}

	@Override
	public String buildLimitedQuery(String pcdbms, String filtre, String colonnes, String table, int limite) {
		StringBuffer sql = new StringBuffer("");
		sql.append(SQL[1]).append(pcdbms);
		sql.append(SQL[0]).append(filtre).append(colonnes).append(table);
		// Unlike the MySQL version, SQL[2], limite and SQL[3] are always appended, so a negative
		// limite such as -1 is written as is.
		sql.append(SQL[2]).append(limite).append(SQL[3]);
		return sql.toString();
	}

	@Override
	public String buildPagedQuery(String pcdbms, String filtre, String colonnes, String table, long pDebut, long pTaille, String orderBy, boolean pbTousLesEnregistrements) {
		// Paging is not built: null is returned for every input.
		return null;
	}

	@Override
	public String[] getCreateTableQueries(Table table) {
		return null;
	}

	@Override
	public String buildKeyList(Table table) {
		// Walks getColumns(), so every column name is listed, not only key columns. The output
		// starts with one space; bAjouterVirgule adds the separator literal only before the second
		// and later names, and an empty table yields just the space.
		StringBuffer cles = new StringBuffer(" ");
		boolean bAjouterVirgule = false;
		for (Iterator iter = table.getColumns().keySet().iterator(); iter.hasNext();) {
			Object nomChampCle = iter.next();
			if (bAjouterVirgule == true)
				cles.append("");
			cles.append("").append(nomChampCle).append("");
			bAjouterVirgule = true;
		}
		return cles.toString();

	}

	@Override
	public String buildCommand(String pcdbms) {
		return null;
	}

	@Override
	public boolean isAutoIncrement(Table table, Column champ) {
		return false;
	}

	@Override
	public long getMaxValue(Table table, Column champ) {
		return 0;
	}

	@Override
	public String getColumnDefinition(Table table, Column champ) {
		return null;
	}

	@Override
	public String getName() {
		// Both text getters read fixed entries: SQL[5] for the name and SQL[4] for the quote.
		return SQL[5];
	}

	@Override
	public boolean isTableCreationSupported() {
		return false;
	}

	public String getIdentifierQuote() {
		return SQL[4];
	}
}
