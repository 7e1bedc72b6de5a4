/*
 * Keeps the app-wide objects as public mutable fields on the Application, where any code holding
 * the Application can reach them. Nothing is set here: each field stays null, false or 0 until
 * assigned, apart from the reminder offset. getStore and getAppState both return the same store
 * field.
 */
package com.solbevia.fespli;

import admission.AdmissionModel;

import app.bridge.AuthService;
import app.config.AppConfig;
import app.host.MainStore;
import app.reservation2.ReservationActionRouter;

import com.solbevia.fespli.model.Walkthrough;
import com.solbevia.fespli.service.TicketUpdater;

/**
 * Base application: holds the app-wide store and the services built at start-up
 * (set by the tenant's Application subclass in onCreate).
 */
public class FespliApplication extends android.app.Application {
    /**
     * A static int shared by the whole process that starts at 0; nothing in this class reads or
     * writes it.
     */
    public static int INIT_FLAG;

    public MainStore store;
    public ReservationActionRouter reservationActionRouter;
    public AdmissionModel admissionModel;
    public AuthService authService;
    public TicketUpdater ticketUpdater;
    public Walkthrough walkthrough;
    public String environment;
    public boolean featureEnabled;
    public Object pendingConfig;
    /** Minutes before a performance's start that its my-timetable reminder fires. */
    public int alarmOffsetMinutes = 15;
    public AppConfig appConfig;

    public final MainStore getStore() {
        return store;
    }

    public final MainStore getAppState() {
        return store;
    }
}
