// Stand-in for Brigadier's CommandSyntaxException.
package com.mojang.brigadier.exceptions;

import com.mojang.brigadier.*;

public class CommandSyntaxException extends Exception {
    /**
     * No input or cursor context, unlike Brigadier.
     */
    public CommandSyntaxException(Message message) { super(message.getString(), null, false, false); }
}
