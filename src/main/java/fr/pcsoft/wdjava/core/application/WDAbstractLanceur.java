/*
 * Subclasses hold the project's startup code, which runs on the main thread after the splash
 * delay.
 */
package fr.pcsoft.wdjava.core.application;

/**
 * Lanceur du projet : l'activité de démarrage appelle init puis run.
 */
public abstract class WDAbstractLanceur
{
	public abstract void init();

	public abstract void run();
}
