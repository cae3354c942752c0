// Stand-in for Brigadier's Message: user-facing text.
package com.mojang.brigadier;

public interface Message { String getString(); }
