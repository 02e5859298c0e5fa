package com.daltevo.glowdrawplus;

/** Values shared across screens. */
public final class Constants {
    /**
     * A single static slot: each write replaces the value seen by every screen.
     */
    public static int deletePos;
}
