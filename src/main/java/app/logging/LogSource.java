/*
 * Mutable holder for one Model, public and null until assigned.
 */
package app.logging;

import app.model.Model;

public final class LogSource {
    public Model model;
}
