package com.teltario.inputdevices;

public final class R {
}
