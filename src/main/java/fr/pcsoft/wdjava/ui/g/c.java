package fr.pcsoft.wdjava.ui.g;

import fr.pcsoft.wdjava.core.WDObjet;

/**
 * Interface de gestion des éléments de la liste
 */
public interface c
{
   int getRowCount();

   /**
    * This overload takes an element index, unlike the parameterless total just above.
    */
   int getRowCount( int iEleIndex );

   /**
    * Renvoie le nombre maximum d'éléments par lignes que l'on peut trouver
    * dans la liste
    * 
    * @return le nombre d'éléments par lignes
    */
   int getMaxElementsCountPerRow();

   Object getElementAt( int argIndex );

   Object createElement( int dataSourcePos );

   /**
    * The createElement overloads return the new element, whereas addElement returns nothing, so a
    * caller needing a reference back uses createElement.
    */
   Object createElement( String sDisplayedValue, String sInternalValue, int position );

   /**
    * Same as the overload above, but with the image index passed as a WDObjet.
    */
   Object createElement( String sDisplayedValue, String sInternalValue, WDObjet imageIndex, int position );

   void addElement( String sDisplayedValue, String sInternalValue, int state, int position );

   void addElement( String sDisplayedValue, String sInternalValue, WDObjet imageIndex, int state, int position );

   /**
    * Here the displayed values come as an Object array and the internal value as a plain Object,
    * not as Strings.
    */
   void addElement( Object[] element, Object internalValue, int state, int position );

   void removeElementAt( int index );

   void notifyDataSetChanged();

   /**
    * Renvoie la sélection courante de la liste
    * 
    * @return la sélection courante
    */
   fr.pcsoft.wdjava.ui.champs.b getSelectionModel();

   /**
    * Positionne la valeur associée à un élément dans la liste
    * 
    * @param elementIndex
    *           index de l'élément
    * @param localData
    *           valeur à associer à l'élément
    */
   void setElementStoredValue( int elementIndex, WDObjet localData );

   /**
    * Positionne le premier élément visible de la liste.
    * 
    * @param elementIndex
    *           index de l'élément à placer en première position
    */
   void setFirstVisibleElement( int elementIndex );

   /**
    * Permet de récupérer la premiere ligne affichée dans la table.
    * 
    * @return la premiere ligne affichée
    */
   int getFirstVisibleElement();

   /**
    * Permet de récupérer la derniere ligne affichée dans la table.
    * 
    * @return la derniere ligne affichée
    */
   int getLastVisibleElement();

   /**
    * Pairs with execCodeInit, so a caller can test before running the init code.
    */
   boolean isExecCodeInit();

   void execCodeInit();

   /**
    * Nombre d'élément affichable entièrement dans le controle
    */
   public int getMaxVisibleRowCount();

   public int getHFPositionAt( int index );

   void invalidateDrawCache();

   boolean isChangeSourcePositionOnSelection();

   boolean isVerticalOrientation();

   void onValueChanged();

   void initLiaisons();

   void gestionSaisieCascade();

   boolean isSelectionParProgrammation();

   /**
    * The interface has no other way to clear this flag, so a caller that sets it true must set it
    * back to false.
    */
   void setSelectionParProgrammation( boolean selectionParProgrammation );

   String getName();

   int getElementHeight();

   int getElementsCount();
}
