/*
 * Merges two interfaces both named a, from different packages, and adds element-level members
 * taking element and column indexes, selection and visibility flags, or a WDObjet value.
 */
package fr.pcsoft.wdjava.ui.g;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.ui.e.a;

/**
 * Interface de gestion de la liste
 */
public interface b extends a, fr.pcsoft.wdjava.core.c.a
{
   void t();

   boolean u();

   boolean d( int elementIndex );

   boolean e( int indiceElt );

   boolean a( int indiceElt, int indexColonne );

   void a( int iEleIndex, int iSelIndex, boolean selected );

   void a( int iEleIndex, boolean enabled, boolean visible );

   void a( boolean selectable );

   boolean v();

   boolean a( WDObjet value );
}
