/*
 * Declares overloads that take a v with a column name and flags, a column index with an ascending
 * flag, or a WDObjet with a filter flag, plus five String accessors and one int accessor.
 */
package fr.pcsoft.wdjava.ui.g.a;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.c.a;
import fr.pcsoft.wdjava.database.hf.v;

public interface b extends a
{
   int a( v listDataFile, String columnName, boolean searchInFirstColumn, int firstVisibleIndex );

   void a( int columnIndex, boolean ascending );

   boolean a( WDObjet newValue, boolean filterInvalidValue );

   boolean b( String columnName );

   void c( int columnIndex );

   boolean c( String columnIndex );

   boolean d( String columnIndex );

   boolean e( String columnName );

   boolean f( String columnName );

   String n();

   String o();

   String p();

   String q();

   int r();

   String s();
}
