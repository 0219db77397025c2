/*
 * Declares a public interface with no members to implement.
 */
package fr.pcsoft.wdjava.ui.champs;

public interface b
{
}
