package com.teltario.inputdevices;

public final class R$xml {
    public static final int keyboard_layouts=0x7f020000;
}
