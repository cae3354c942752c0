// Stand-in for Brigadier's CommandSyntaxException: a readable command error.
package com.mojang.brigadier.exceptions;

import com.mojang.brigadier.Message;

public class CommandSyntaxException extends Exception {
    private final transient Message message;
    public CommandSyntaxException(Message message) { super(message.getString(), null, false, false); this.message = message; }
    public Message getRawMessage() { return message; }
}
