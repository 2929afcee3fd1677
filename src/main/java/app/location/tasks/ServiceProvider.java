/*
 * Three provider choices, with NONE standing for neither of the others.
 */
package app.location.tasks;

public enum ServiceProvider {

    HMS,

    GMS,

    NONE
}
