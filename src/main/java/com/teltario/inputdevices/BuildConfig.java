package com.teltario.inputdevices;

public final class BuildConfig {
    public final static boolean DEBUG = false;
}
