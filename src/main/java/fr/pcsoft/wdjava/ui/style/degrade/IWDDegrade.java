package fr.pcsoft.wdjava.ui.style.degrade;

/**
 * Dégradé de couleurs d'un fond.
 */
public interface IWDDegrade
{
}
