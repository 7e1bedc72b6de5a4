package com.solbevia.fespli;

public class FespliApplication extends android.app.Application {
}
