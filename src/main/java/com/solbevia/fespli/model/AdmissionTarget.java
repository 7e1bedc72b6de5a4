package com.solbevia.fespli.model;

public class AdmissionTarget {
}
