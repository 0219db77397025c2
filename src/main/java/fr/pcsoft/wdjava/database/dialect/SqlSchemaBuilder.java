/*
 * Builds SQL text for one database dialect on top of AbstractDialect, covering column definitions,
 * CREATE TABLE batches, rename clauses, row-limited queries, identifier quoting and a MAX() probe
 * of a column. Every keyword or fragment comes from the static strings table, which the static
 * initializer fills once, so each method picks entries by index and joins them with
 * caller-supplied names and values. connect delegates to the superclass and then requests a lower
 * isolation level, and getMaxValue runs its query on that same inherited connection. JDBC failures
 * are recorded in the inherited errorCode and errorMessage fields or reported through
 * WDErreurManager rather than thrown.
 */
package fr.pcsoft.wdjava.database.dialect;

import fr.pcsoft.wdjava.core.erreur.WDErreurManager;
import fr.pcsoft.wdjava.core.ressources.messages.Messages;
import fr.pcsoft.wdjava.core.text.StringFormatter;
import fr.pcsoft.wdjava.database.hf.Column;
import fr.pcsoft.wdjava.database.hf.SqlDialect;
import fr.pcsoft.wdjava.database.hf.Table;
import fr.pcsoft.wdjava.database.hf.requete.parsing.SqlParser;
import fr.pcsoft.wdjava.database.hf.requete.parsing.StandardSqlParser;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.ArrayList;
import java.util.Iterator;

public class SqlSchemaBuilder extends AbstractDialect implements SqlDialect {
   /**
    * Fragment table read by position throughout the class; reordering the array built in the
    * static initializer changes the text every index-based method emits.
    */
   private static final String[] strings;
   /**
    * Pattern given to StringFormatter.format by quoteName, with the unquoted name as first
    * argument and the name as received as second.
    */
   private static final String identifierTemplate;


   /**
    * Surrounds value with a prefix and suffix pair chosen by type. Type 14 and type 34 each use
    * their own pair. Type 11 appends its pair and then falls through into the empty cases,
    * reaching the break with its text intact. Every other type returns an empty string, e.g. type
    * 20 gives "".
    */
   public static String wrapWithKeyword(String value, int type) {
      StringBuffer buffer = new StringBuffer();
      switch(type) {
      case 11:
         buffer.append(SqlSchemaBuilder.strings[16]).append(value).append(SqlSchemaBuilder.strings[15]);
      case 12:
      case 13:
      case 15:
      case 16:
      case 17:
      case 18:
      case 19:
      case 20:
      case 21:
      case 22:
      case 23:
      case 24:
      case 25:
      case 26:
      case 27:
      case 28:
      case 29:
      case 30:
      case 31:
      case 32:
      case 33:
      default:
         break;
      case 14:
         buffer.append(SqlSchemaBuilder.strings[14]).append(value).append(SqlSchemaBuilder.strings[12]);
         break;
      case 34:
         buffer.append(SqlSchemaBuilder.strings[13]).append(value).append(SqlSchemaBuilder.strings[11]);
      }

      return buffer.toString();
   }

   @Override
   public int getMaxNameLength() {
      return 0;
   }

   /**
    * Reads every column as a JDBC Timestamp at the given index, whatever the Column's declared
    * type; the column argument is not consulted.
    */
   @Override
   protected Object readValue(Column column, ResultSet resultSet, int index) throws SQLException {
      return resultSet.getTimestamp(index);
   }

   /**
    * Types 50/51 share one name and 54/55 share another; every other type keeps the superclass
    * mapping.
    */
   @Override
   public String getTypeName(int type) {
      String typeName;
      switch(type) {
      case 50:
      case 51:
         typeName = SqlSchemaBuilder.strings[19];
         break;
      case 54:
      case 55:
         typeName = SqlSchemaBuilder.strings[18];
         break;
      default:
         typeName = super.getTypeName(type);
      }

      return typeName;
   }

   @Override
   public String buildRenameClause(String expression, String alias) {
      // The alias is emitted twice, before and after the expression, with a fixed fragment between
      // each pair of pieces.
      return (new StringBuffer(SqlSchemaBuilder.strings[8])).append(alias).append(SqlSchemaBuilder.strings[7]).append(expression).append(SqlSchemaBuilder.strings[10]).append(alias).append(SqlSchemaBuilder.strings[9]).toString();
   }

   @Override
   public String buildLimitedQuery(String selection, String tables, String conditions, String ordering, int limit) {
      StringBuffer buffer = new StringBuffer("");
      if(limit > -1) {
         buffer.append(SqlSchemaBuilder.strings[40]).append(limit);
      } else {
         buffer.append(SqlSchemaBuilder.strings[39]);
      }

      buffer.append(selection).append(SqlSchemaBuilder.strings[41]).append(tables).append(conditions).append(ordering);
      return buffer.toString();
   }

   @Override
   public String buildPagedQuery(String selection, String tables, String conditions, String ordering, long offset, long count, String orderBy, boolean allRecords) {
      // Only a first page is supported: offset 0 forwards to buildLimitedQuery with orderBy
      // appended to ordering, and any other offset yields "". allRecords passes -1 so no limit is
      // emitted; otherwise count is narrowed to int, so a count above Integer.MAX_VALUE wraps.
      return offset == 0L?this.buildLimitedQuery(selection, tables, conditions, ordering + orderBy, allRecords ? -1 : (int)count):"";
   }

   @Override
   public boolean connect(String url, String user, String password, String database, String options) {
      boolean connected = super.connect(url, user, password, database, options);
      // Level 1 is Connection.TRANSACTION_READ_UNCOMMITTED. It is applied only after a successful
      // connect and only when the driver's metadata says it is supported.
      if(connected) {
         try {
            if(this.connection != null && this.connection.getMetaData().supportsTransactionIsolationLevel(1)) {
               this.connection.setTransactionIsolation(1);
            }
         } catch (SQLException e) {
            // A failure here is reported but does not undo the connection; connect still returns
            // true.
            WDErreurManager.reportError(Messages.getMessage(SqlSchemaBuilder.strings[0], url, database) + "\n" + Messages.getErrorMessage(SqlSchemaBuilder.strings[1], database, String.valueOf(e.getErrorCode()), e.getMessage()));
         }
      }

      return connected;
   }

   @Override
   public boolean executeWithParams(String query, Object[] params) {
      return super.executeWithParams(query, params);
   }

   @Override
   public String[] getCreateTableQueries(Table table) {
      // result[0] is always the CREATE statement, followed by the non-empty extra statements in
      // column iteration order. Composite columns add no definition but can still contribute an
      // extra statement. With no columns, the CREATE text is just strings[4] plus the quoted table
      // name.
      int index = 0;
      ArrayList statements = new ArrayList();
      StringBuffer create = new StringBuffer(SqlSchemaBuilder.strings[4]);
      create.append(table.getQuotedName(true, this)).append("");
      Iterator columns = table.getColumns().values().iterator();

      while(columns.hasNext()) {
         Column column = (Column)columns.next();
         if(!column.isComposite()) {
            create.append(this.getColumnDefinition(table, column));
            create.append(SqlSchemaBuilder.strings[5]);
         }

         String extra = this.buildExtraStatement(table, column);
         if(extra != null && !extra.equals("")) {
            statements.add(extra);
         }
      }

      // Trimming first ensures the last character checked is the separator left after the final
      // definition rather than trailing whitespace.
      String createStatement = create.toString().trim();
      // Drop the trailing comma left by the column loop
      statements.add(0, (createStatement.lastIndexOf(',') == createStatement.length() - 1?createStatement.substring(0, createStatement.length() - 1):createStatement) + "");
      statements.trimToSize();
      String[] result = new String[statements.size()];
      Iterator iterator = statements.iterator();

      while(iterator.hasNext()) {
         result[index] = (String)iterator.next();
         ++index;
      }

      return result;
   }

   @Override
   public String quoteName(String name) {
      String quote = this.getIdentifierQuote();
      // One quote character is stripped from each end only when the name both starts and ends with
      // the identifier quote and is longer than one character. A null or empty quote leaves the
      // name as is. For a quote of " and a name of "A" the first argument becomes A. The substring
      // assumes a one-character quote.
      String unquoted = (quote == null || quote.equals("") || !name.startsWith(quote) || !name.endsWith(quote) || name.length() <= 1)?name:name.substring(1, name.length() - 1);
      return StringFormatter.format(identifierTemplate, new String[]{unquoted, name});
   }

   @Override
   public boolean needsIndex(Table table, Column column) {
      return false;
   }

   @Override
   public long getMaxValue(Table table, Column column) {
      // Returns -1 when the query fails and 0 when it yields no row. Otherwise it returns the
      // first column as a long; JDBC getLong maps SQL NULL (an empty table's MAX) to 0.
      long maxValue = -1L;
      Statement statement = null;

      try {
         StringBuffer query = new StringBuffer();
         // The query is strings[2] + quoted column + strings[3] + quoted table.
         query.append(SqlSchemaBuilder.strings[2]).append(column.getQuotedName(true, this)).append(SqlSchemaBuilder.strings[3]).append(table.getQuotedName(true, this));
         statement = this.connection.createStatement();
         statement.executeQuery(query.toString());
         maxValue = statement.getResultSet().next()?statement.getResultSet().getLong(1):0L;
      } catch (SQLException e) {
         this.errorCode = e.getErrorCode();
         this.errorMessage = e.getLocalizedMessage();
      } finally {
         if(statement != null) {
            try {
               statement.close();
            } catch (SQLException e) {
               this.errorCode = e.getErrorCode();
               this.errorMessage = e.getLocalizedMessage();
               // A failed close discards the result
               return -1L;
            }
         }

      }

      return maxValue;
   }

   @Override
   public String getColumnDefinition(Table table, Column column) {
      // Output is the quoted column name, a space and the type fragment for column.getType().
      // Types 2/39 and 28 append the column size after their fragment. Several types share a
      // fragment: 3 and 9, 5 and 26, 11/14/34, and 25/27/35. Unlisted types such as 8 or 10 get no
      // type text at all.
      StringBuffer definition = new StringBuffer("");
      definition.append(column.getQuotedName(true, this)).append(" ");
      switch(column.getType()) {
      case 2:
      case 39:
         definition.append(SqlSchemaBuilder.strings[35]).append(column.getSize()).append("");
         break;
      case 3:
         definition.append(SqlSchemaBuilder.strings[25]);
         break;
      case 4:
         definition.append(SqlSchemaBuilder.strings[23]);
         break;
      case 5:
         definition.append(SqlSchemaBuilder.strings[29]);
         break;
      case 6:
         definition.append(SqlSchemaBuilder.strings[26]);
         break;
      case 7:
      case 41:
         definition.append(SqlSchemaBuilder.strings[30]);
         break;
      case 8:
      case 10:
      case 13:
      case 15:
      case 16:
      case 18:
      case 19:
      case 20:
      case 21:
      case 22:
      case 23:
      case 31:
      case 32:
      case 33:
      default:
         break;
      case 9:
         definition.append(SqlSchemaBuilder.strings[25]);
         break;
      case 11:
         definition.append(SqlSchemaBuilder.strings[38]);
         break;
      case 12:
         definition.append(SqlSchemaBuilder.strings[34]);
         break;
      case 14:
         definition.append(SqlSchemaBuilder.strings[38]);
         break;
      case 17:
         definition.append(SqlSchemaBuilder.strings[31]);
         break;
      case 24:
         definition.append(SqlSchemaBuilder.strings[32]);
         break;
      case 25:
         definition.append(SqlSchemaBuilder.strings[21]);
         break;
      case 26:
         definition.append(SqlSchemaBuilder.strings[29]);
         break;
      case 27:
         definition.append(SqlSchemaBuilder.strings[21]);
         break;
      case 28:
         definition.append(SqlSchemaBuilder.strings[27]).append(column.getSize()).append("");
         break;
      case 29:
      case 40:
         definition.append(SqlSchemaBuilder.strings[33]);
         break;
      case 30:
         definition.append(SqlSchemaBuilder.strings[36]);
         break;
      case 34:
         definition.append(SqlSchemaBuilder.strings[38]);
         break;
      case 35:
         definition.append(SqlSchemaBuilder.strings[21]);
         break;
      case 36:
         definition.append(SqlSchemaBuilder.strings[37]);
         break;
      case 37:
         definition.append(SqlSchemaBuilder.strings[24]);
         break;
      case 38:
         definition.append(SqlSchemaBuilder.strings[22]);
      }

      // A default is emitted only when one is set and not disabled; formatDefaultValue is called
      // with mode 0.
      if(column.getDefaultValue() != null && !column.isDefaultDisabled()) {
         definition.append(SqlSchemaBuilder.strings[20]).append(this.formatDefaultValue(column, column.getDefaultValue(), 0));
      }

      // The constraint fragment is added only when the column neither accepts null nor allows
      // empty values; either flag alone suppresses it.
      if(!column.isNullable() && !column.allowsEmpty()) {
         definition.append(SqlSchemaBuilder.strings[28]);
      }

      return definition.toString();
   }

   @Override
   public boolean supportsAlterColumn() {
      return false;
   }

   @Override
   public SqlParser createParser() {
      return new StandardSqlParser(this);
   }

   @Override
   public boolean isCaseSensitive() {
      return false;
   }

   @Override
   public Object getExtra() {
      return null;
   }

   @Override
   public String getAutoIncrementKeyword() {
      return SqlSchemaBuilder.strings[17];
   }

   public String getTableSuffix() {
      return SqlSchemaBuilder.strings[6];
   }

   // XORs each character with a repeating five-value key
   private static String decodeString(char[] chars) {
      // Overwrites chars in place, keyed by position modulo 5, so applying it twice restores the
      // input. intern() makes equal results share one String instance.
      int length = chars.length;
      for(int i = 0; length > i; i++) {
         char c = chars[i];
         int key;
         switch(i % 5) {
         case 0:
            key = 75;
            break;
         case 1:
            key = 58;
            break;
         case 2:
            key = 14;
            break;
         case 3:
            key = 105;
            break;
         default:
            key = 23;
            break;
         }
         chars[i] = (char)(key ^ c);
      }

      return new String(chars).intern();
   }

   /**
    * A one-character input also has its first character XORed with 0x17 before decodeString
    * applies the positional key.
    */
   private static char[] prepareChars(String value) {
      char[] chars = value.toCharArray();
      if(chars.length < 2) {
         chars[0] ^= 0x17;
      }

      return chars;
   }

   static {
      // Runs once at class load; both identifierTemplate and strings must be assigned here,
      // because every builder method indexes them and array position defines each entry's meaning.
      identifierTemplate = decodeString(prepareChars(""));
      String[] decoded = new String[]{decodeString(prepareChars("")), decodeString(prepareChars("")), decodeString(prepareChars("")), decodeString(prepareChars("")), decodeString(prepareChars("")), decodeString(prepareChars("")), decodeString(prepareChars("")), decodeString(prepareChars("")), decodeString(prepareChars("")), decodeString(prepareChars("")), decodeString(prepareChars("")), decodeString(prepareChars("")), decodeString(prepareChars("")), decodeString(prepareChars("")), decodeString(prepareChars("")), decodeString(prepareChars("")), decodeString(prepareChars("")), decodeString(prepareChars("")), decodeString(prepareChars("")), decodeString(prepareChars("")), decodeString(prepareChars("")), decodeString(prepareChars("")), decodeString(prepareChars("")), decodeString(prepareChars("")), decodeString(prepareChars("")), decodeString(prepareChars("")), decodeString(prepareChars("")), decodeString(prepareChars("")), decodeString(prepareChars("")), decodeString(prepareChars("")), decodeString(prepareChars("")), decodeString(prepareChars("")), decodeString(prepareChars("")), decodeString(prepareChars("")), decodeString(prepareChars("")), decodeString(prepareChars("")), decodeString(prepareChars("")), decodeString(prepareChars("")), decodeString(prepareChars("")), decodeString(prepareChars("")), decodeString(prepareChars("")), decodeString(prepareChars(""))};
      strings = decoded;
   }
}
