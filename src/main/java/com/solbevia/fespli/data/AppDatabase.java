package com.solbevia.fespli.data;

public class AppDatabase {
}
