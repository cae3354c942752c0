// Stand-in for Brigadier's LiteralMessage: a Message holding a plain String.
package com.mojang.brigadier;

public record LiteralMessage(String getString) implements Message {
    @Override public String toString() { return getString; }
}
