/*
 * Declares an interface with no members, so implementing it imposes nothing.
 */
package fr.pcsoft.wdjava.core.c;

public interface a
{
}
